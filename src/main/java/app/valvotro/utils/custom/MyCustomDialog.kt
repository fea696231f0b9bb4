package app.valvotro.utils.custom

import android.app.Dialog
import android.content.Context
import android.view.Window
import app.valvotro.R

/**
 * A custom dialog utility class for showing and hiding a custom dialog in the application.
 * This utility provides a static way of displaying a custom dialog with a layout
 * without the use of `AlertDialog`. The dialog is displayed with a transparent background
 * and a custom layout file.
 */
object MyCustomDialog {

    /**
     * Private variable to store the instance of the current dialog being shown.
     * This ensures that only one instance of the dialog is displayed at a time.
     */
    private var myDialog: Dialog? = null

    /**
     * Displays a custom dialog on the screen.
     *
     * This function dismisses any existing dialog and then shows a new one by creating
     * a new `Dialog` with a custom layout and transparent background.
     *
     * @param context The context in which the dialog will be displayed. It should be the context
     *      of the activity or fragment where the dialog is being shown.
     */
    fun showDialog(context:Context){
        // Dismiss any existing dialog before showing a new one
        myDialog?.dismiss()

        // Initialize a new Dialog with a full-screen translucent theme
        myDialog = Dialog(context,android.R.style.Theme_Translucent_NoTitleBar_Fullscreen).apply {
            // requestWindowFeature must run before setContentView; once content is set the window
            // features are fixed and the call would throw. The dialog holds the given context, so
            // the reference here keeps that activity alive until the dialog is hidden.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
        }

        // Set the content view of the dialog to the custom layout
        myDialog?.setContentView(R.layout.my_custom_dialog_layout)

        // Set the background of the dialog to be transparent
        myDialog?.window?.setBackgroundDrawableResource(R.color.transparent)

        // Show the custom dialog
        myDialog?.show()
    }

    /**
     * Hides the currently displayed custom dialog.
     *
     * This function dismisses the dialog if it is currently showing. It is useful
     * when you need to hide the dialog based on some event or action.
     */
    fun hideDialog(){
        // Dismiss the dialog if it is currently being shown, and let go of it and its activity
        myDialog?.dismiss()
        myDialog = null
    }
}
