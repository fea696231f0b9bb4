/*
 * Gates entry to the scan screen behind a strong biometric check. onCreate asks BiometricManager
 * whether BIOMETRIC_STRONG can authenticate, then builds the prompt and its callback, builds the
 * prompt text, and starts authentication. The callback decides what happens next: success opens
 * ScanActivity and closes this screen, and the Cancel button or a lockout closes it. A single
 * failed match only shows a toast while the prompt stays up for another try.
 */
package app.valvotro.ui.biometric

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Toast

import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat

import app.valvotro.R
import app.valvotro.base.BaseActivity
import app.valvotro.ui.scan.ScanActivity

import java.util.concurrent.Executor

class BiometricActivity : BaseActivity() {
    private lateinit var executor: Executor
    private lateinit var biometricPrompt: BiometricPrompt
    private lateinit var promptInfo: BiometricPrompt.PromptInfo


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_biometric)
        // Later steps run only when a strong biometric can authenticate, as the biometric-only
        // prompt needs; otherwise the screen stays open with no prompt shown.
        if (isBiometricSupported()) {
            // The two builders fill the lateinit fields, so they must run before authenticate;
            // reading an unset field throws UninitializedPropertyAccessException.
            createBiometricListener()
            createPromptInfo()
            biometricPrompt.authenticate(promptInfo)
        }
    }

    private fun createBiometricListener() {
        // The main executor runs every callback on the UI thread, which the toasts and finish
        // calls need.
        executor = ContextCompat.getMainExecutor(this)
        biometricPrompt = BiometricPrompt(this@BiometricActivity, executor, object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                super.onAuthenticationError(errorCode, errString)
                // Compares the error text with the negative button label set in createPromptInfo,
                // so renaming that label stops this branch from matching and a Cancel press then
                // takes the toast path.
                if (errString == "Cancel") {
                    finish()
                } else {
                    Toast.makeText(this@BiometricActivity, "Authentication error: $errorCode $errString", Toast.LENGTH_SHORT).show()
                    // Only a lockout closes the screen by itself, two seconds after the toast; any
                    // other error leaves the activity open with no prompt showing.
                    if (errorCode == BiometricPrompt.ERROR_LOCKOUT) {
                        Handler(Looper.getMainLooper()).postDelayed({
                            // Finish the activity after a delay
                            finish()
                        }, 2000)
                    }
                }
            }

            // A rejected match that the prompt keeps open for another attempt; nothing here ends
            // the activity.
            override fun onAuthenticationFailed() {
                super.onAuthenticationFailed()
                Toast.makeText(this@BiometricActivity, "Authentication failed!", Toast.LENGTH_SHORT).show()

            }

            // This is the only path that leads on to ScanActivity.
            override fun onAuthenticationSucceeded(
                result: BiometricPrompt.AuthenticationResult
            ) {
                super.onAuthenticationSucceeded(result)
                Toast.makeText(this@BiometricActivity, "Authentication succeeded", Toast.LENGTH_SHORT).show()
                gotoScanActivity()

            }
        })
    }

    private fun createPromptInfo() {
        promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle("Unlock GCIMS")
            .setSubtitle("Use Fingerprint to Open 'GCIMS'")
            .setNegativeButtonText("Cancel").build()
    }

    /**
     * Returns true only for BIOMETRIC_SUCCESS; every other status, including any that falls to
     * else, yields false. Only the no-enrollment case tells the user why.
     */
    private fun isBiometricSupported(): Boolean {
        val biometricManager: BiometricManager =
            BiometricManager.from(this)
        return when(biometricManager.canAuthenticate(
            BIOMETRIC_STRONG
        )) {
            BiometricManager.BIOMETRIC_SUCCESS -> {
                true
            }
            //Biometric features are currently unavailable
            BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> {
                false
            }
            //The device has no biometric hardware
            BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> {
                false
            }
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                Toast.makeText(this,"Please set the fingerprint on your device!",Toast.LENGTH_SHORT).show()
                false
            }
            else -> false
        }
    }

    /**
     * finish removes this screen from the back stack, so pressing Back in ScanActivity does not
     * return to the prompt.
     */
    private fun gotoScanActivity() {
        val intent = Intent(this,ScanActivity::class.java);
        startActivity(intent);
        finish();
    }
}
