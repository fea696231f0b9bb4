/*
 * Runs a ten-minute session screen where the user scans a vehicle QR code, and moves to the
 * dashboard once the view model reports a successful lookup. onCreate starts a countdown that ends
 * by writing false to shared preferences and returning to login. It also wires the scan button to
 * the barcode scanner launcher and collects the view model's state. Scanned text goes from the
 * launcher callback into getVehicleDetails, and a Success state coming back through the flow
 * triggers navigation. onDestroy cancels the timer.
 */
package app.valvotro.ui.scan

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.lifecycleScope
import androidx.activity.viewModels
import app.valvotro.base.BaseActivity
import app.valvotro.databinding.ActivityScanBinding
import app.valvotro.ui.dashboard.DashBoardActivity
import app.valvotro.ui.login.LoginActivity
import app.valvotro.utils.SharedPref
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanIntentResult
import com.journeyapps.barcodescanner.ScanOptions
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ScanActivity : Hilt_ScanActivity() {
    lateinit var binding: ActivityScanBinding

    private val scanViewModel: ScanViewModel by viewModels()

    private lateinit var countdownTimer: CountDownTimer

    @Inject
    lateinit var sharedPref: SharedPref

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityScanBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // 600000 ms is ten minutes; with a 1000 ms interval, onTick fires about once per second.
        val initialTimeMillis = 600000L
        countdownTimer = object : CountDownTimer(initialTimeMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Whole seconds are split into minutes and remainder: 125000 ms gives 125 s, so 2
                // and 5, shown as "02:05".
                val minutes = millisUntilFinished / 1000 / 60
                val seconds = millisUntilFinished / 1000 % 60
                binding.time.text = String.format("%02d:%02d", minutes, seconds)
            }

            override fun onFinish() {
                // The last onTick may not land exactly on zero, so the display is set explicitly
                // before leaving.
                binding.time.text = "00:00"
                // Timer has finished: log out.
                sharedPref.saveData("false", false)
                val signOut = Intent(this@ScanActivity, LoginActivity::class.java)
                startActivity(signOut)
                // Finishing removes the scan screen from the task, so backing out of login does
                // not return to it.
                finish()
            }
        }
        countdownTimer.start()

        binding.btnQrcodeScan.setOnClickListener {
            scanQrCode()
        }

        // A StateFlow replays its current value, so a handled Success is replaced before a
        // recreated screen can navigate to the dashboard again.
        lifecycleScope.launch {
            scanViewModel.scanActivityState.collect { state ->
                when (state) {
                    is ScanViewModel.ScanActivityStates.Loading -> {
                        // Only a true flag is logged; Loading(false), which is both the initial
                        // and the reset value, does nothing.
                        if (state.isLoading) {
                            Log.d("Show fake loading", "Fake loading")
                        }
                    }

                    is ScanViewModel.ScanActivityStates.Success -> {
                        scanViewModel.scanActivityState.value = ScanViewModel.ScanActivityStates.Loading(false)
                        goToDashBoard()
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops pending ticks and onFinish, which would otherwise touch the binding and
        // start the login screen after this activity is gone.
        countdownTimer.cancel()
    }

    /**
     * Registered as a property initializer so registration happens during construction, before the
     * activity reaches STARTED, as the Activity Result API requires.
     */
    private val barcodeLauncher: ActivityResultLauncher<ScanOptions> =
        registerForActivityResult(ScanContract()) { result: ScanIntentResult ->
            if (result.contents == null) {
                Toast.makeText(this, "Cancelled", Toast.LENGTH_LONG).show()
            } else {
                val qrCodeScanData = result.contents
                Log.d("QR Code scan data -> ", qrCodeScanData.toString())
                // The text is sent as-is; the lookup result arrives later through
                // scanActivityState, not here.
                qrCodeScanData?.let { scanViewModel.getVehicleDetails(it) }
            }
        }

    private fun scanQrCode() {
        val options = ScanOptions()
        // Restricting to QR_CODE makes the scanner ignore other barcode formats.
        options.setDesiredBarcodeFormats(ScanOptions.QR_CODE)
        options.setPrompt("Scan Vehicle QR code")
        options.setBeepEnabled(false)
        barcodeLauncher.launch(options)
    }

    private fun goToDashBoard() {
        startLeftAnimatedActivity(Intent(this, DashBoardActivity::class.java), true)
    }
}
