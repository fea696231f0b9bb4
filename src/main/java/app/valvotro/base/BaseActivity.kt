package app.valvotro.base

import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import app.valvotro.utils.NetworkHelper
import app.valvotro.utils.custom.MyCustomDialog
import javax.inject.Inject

/**
 * Common parent of the app's screens: loading overlay, no-internet alert and screen transitions.
 * networkHelper is filled in by Hilt only for @AndroidEntryPoint subclasses (BiometricActivity and
 * SubmitActivity are not injected), so nothing here reads it during onCreate.
 */
abstract class BaseActivity : AppCompatActivity() {

    @Inject
    lateinit var networkHelper: NetworkHelper

    /*NO INTERNET ALERT*/
    private var noInternetDialog: AlertDialog? = null

    /*LOADER*/
    fun showLoading() {
        // Showing a dialog on a finishing activity risks an invalid or leaked window.
        if (!isFinishing) {
            MyCustomDialog.showDialog(this)
        }
    }

    fun hideLoading() {
        MyCustomDialog.hideDialog()
    }

    fun showNoInternetAlert() {
        // Keeps at most one alert on screen when several callers report a missing connection.
        if (isFinishing || noInternetDialog?.isShowing == true) return
        noInternetDialog = AlertDialog.Builder(this)
            .setTitle("No Internet Connection")
            .setMessage("Please check your internet connection and try again.")
            .setCancelable(true)
            .setPositiveButton("OK") { dialog, _ -> dialog.dismiss() }
            .show()
    }

    /*SCREEN TRANSITIONS*/
    fun startLeftAnimatedActivity(intent: Intent, finish: Boolean) {
        startActivity(intent)
        // Called right after startActivity so that the override applies to this transition.
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
        if (finish) {
            finish()
        }
    }

    fun startRightAnimatedActivity(intent: Intent) {
        startActivity(intent)
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
    }

    override fun onDestroy() {
        // Dismissed here so the alert window does not outlive the activity.
        noInternetDialog?.dismiss()
        noInternetDialog = null
        super.onDestroy()
    }
}
