package app.valvotro.utils.custom

import android.app.Dialog
import android.content.Context
import android.view.Window
import app.valvotro.R

/**
 * A custom dialog utility class for showing and hiding a dialog that includes a warning message.
 * This utility is used to display a custom dialog with a full-screen translucent background,
 * where the dialog content includes a warning message or similar content.
 */
object MyCustomDialogWithWarning {

    /**
     * Private variable to store the instance of the current dialog being shown.
     * This ensures that only one instance of the dialog is displayed at a time.
     */
    private var myDialog: Dialog? = null

    /**
     * Displays a custom dialog with a warning message on the screen.
     *
     * This function dismisses any existing dialog and then displays a new one.
     * The dialog is shown with a transparent background and a layout specified by
     * the `my_custom_dialog_layout_with_warning` resource.
     *
     * @param context The context in which the dialog will be displayed. It should be the context
     *      of the activity or fragment where the dialog is being shown.
     */
    fun showDialog(context:Context){
        // Dismiss any existing dialog before showing a new one
        myDialog?.dismiss()

        // Initialize a new Dialog with a full-screen translucent theme
        myDialog = Dialog(context,android.R.style.Theme_Translucent_NoTitleBar_Fullscreen).apply {
            // requestWindowFeature must run before setContentView, which follows. This object
            // keeps its own dialog reference, so it never dismisses one shown by MyCustomDialog;
            // both can be on screen together.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
        }

        // Set the content view of the dialog to the custom layout
        myDialog?.setContentView(R.layout.my_custom_dialog_layout_with_warning)

        // Set the background of the dialog to be transparent
        myDialog?.window?.setBackgroundDrawableResource(R.color.transparent)

        // Show the custom dialog
        myDialog?.show()
    }

    /**
     * Hides the currently displayed custom dialog.
     *
     * This function dismisses the dialog if it is currently showing. It is useful
     * when you need to hide the dialog based on some event or action in the application.
     */
    fun hideDialog(){
        // Dismiss the dialog if it is currently being shown, and let go of it and its activity
        myDialog?.dismiss()
        myDialog = null
    }
}
