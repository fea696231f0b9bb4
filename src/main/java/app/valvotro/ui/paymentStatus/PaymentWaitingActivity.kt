/*
 * Shows a QR code for a payment link passed in the launch intent and waits for the payment to be
 * confirmed. Two things run at once on the main thread: a Handler chain that asks ChargeViewModel
 * for the order's status every 5 seconds, and a five-minute CountDownTimer that shows the time
 * left. Results come back through the view model's status flow, which is collected while the
 * screen is started, and a paid status stops the chain and opens the dashboard. The timer ending
 * or the poll limit also opens the dashboard, with a notice, and onDestroy clears both so neither
 * fires later.
 */
package app.valvotro.ui.paymentStatus

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast
import androidmads.library.qrgenearator.QRGContents
import androidmads.library.qrgenearator.QRGEncoder
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.valvotro.databinding.ActivityPaymentWaitingBinding
import app.valvotro.ui.charge.ChargeViewModel
import app.valvotro.ui.dashboard.DashBoardActivity
import app.valvotro.utils.SharedPref
import app.valvotro.utils.errorToast
import app.valvotro.utils.successToast
import com.google.zxing.WriterException
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Hilt injects sharedPref and supplies chargeViewModel, which holds the status flow this screen
 * reads.
 */
@AndroidEntryPoint
class PaymentWaitingActivity : Hilt_PaymentWaitingActivity() {
    private val viewBinding by lazy { ActivityPaymentWaitingBinding.inflate(layoutInflater) }
    lateinit var eventJobsWallet: Job
    /**
     * Length of the countdown in minutes; it is multiplied by 60000 to get milliseconds.
     */
    var timerDuration = 5
    lateinit var eventJobsCitizenChargeCollection: Job
    /**
     * Both values come from the launch extras; they stay empty if the extras or keys are missing.
     */
    var paymentLink = ""
    var order_code = ""

    var doubleBackToExitPressedOnce = false

    /**
     * Set only when a paid status arrives; schedulePaymentStatusCheck then stops posting checks.
     */
    var isActionAchieved = false
    var checkPaymentStatus = false
    /**
     * Despite its name, this counts poll runs, not seconds: each posted run adds one after a 5000
     * ms delay.
     */
    var secondsPassed = 0
    var alreadyCalled = false
    var transactionId: String? = null
    var transactionMsg: String? = null
    /**
     * Bound to the main looper, so every posted status check runs on the UI thread alongside the
     * flow collector.
     */
    private val handler = Handler(Looper.getMainLooper())
    private lateinit var countDownTimer: CountDownTimer

    private val chargeViewModel: ChargeViewModel by viewModels()

    @Inject
    lateinit var sharedPref: SharedPref

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(viewBinding.root)

        intent.extras?.let {
            // The two-argument getString returns "" when the key is absent, so these fields are
            // never null.
            paymentLink = it.getString("paymentLink", "")
            order_code = it.getString("order_code", "")
        }

        Log.e("Link", "Payment Link ==> $paymentLink")

        // Encodes the link as plain text into a 500-pixel bitmap; the second argument passes no
        // extra bundle.
        val qrgEncoder = QRGEncoder(
            paymentLink, null, QRGContents.Type.TEXT, 500
        )

        // The two colour fields are set to the opposite colours of their names.
        qrgEncoder.colorBlack = Color.WHITE
        qrgEncoder.colorWhite = Color.BLACK

        Log.e("Step", "Generate QR Code")

        try {
            // Reading the bitmap can throw WriterException; if it does, the image stays empty but
            // polling and the countdown still start.
            val bitmap = qrgEncoder.bitmap
            Log.e("Step", "Generate QR Code Bitmap")
            viewBinding.ivQrCode.setImageBitmap(bitmap)
        } catch (e: WriterException) {
            e.printStackTrace()
            Log.e("TAG", e.toString())
        }
        // The collector is set up before the first check is posted, so no status reply is missed.
        setWalletPaymentEventListener()

        // Posts only the first check; each run then posts the next one.
        repeater()

        //start a timer for timerDuration
        countDownTimer = object : CountDownTimer((timerDuration * 60000).toLong(), 1000) {
            //function on every second left on timer until finished
            override fun onTick(millisUntilFinished: Long) {
                // Shows minutes and leftover seconds: with 125000 ms left, toMinutes gives 2 and
                // 125 minus 120 gives 5, shown as "2:05".
                viewBinding.textView14.setText(
                    "" + String.format(
                        "%d:%02d",
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                            TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                        )
                    )
                )
            }

            //function when timerDuration finished
            override fun onFinish() {
                successToast(
                    this@PaymentWaitingActivity,
                    "Unable to get the payment status. Please check your bank transaction."
                )
                startActivity(Intent(this@PaymentWaitingActivity, DashBoardActivity::class.java))
                finish()
            }
        }.start()
    }

    fun schedulePaymentStatusCheck() {
        // Past 300 runs of 5000 ms each, or 1500 s, the chain would stop, but the 300000 ms
        // countdown finishes first under normal timing.
        if (!isActionAchieved && secondsPassed < 300) {
            handler.postDelayed(
                { // send call here
                    // The reply arrives on citizenPaymentStatusStates and is handled in
                    // setWalletPaymentEventListener.
                    chargeViewModel.checkCitizenPaymentStatus(order_code)
                    // Re-entering here posts the next run before this one counts itself, so the
                    // limit check sees the count from before this run.
                    repeater()
                    secondsPassed++
                }, 5000
            )
        } else {
            // Reached when a paid status set isActionAchieved or the run count hit 300.
            successToast(
                this@PaymentWaitingActivity,
                "Unable to get the payment status. Please check your bank transaction."
            )
            startActivity(Intent(this@PaymentWaitingActivity, DashBoardActivity::class.java))
            finish()
        }
    }

    fun repeater() {
        schedulePaymentStatusCheck()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The poll chain and the countdown end with the screen, so neither opens the dashboard
        // again after it has been left.
        handler.removeCallbacksAndMessages(null)
        countDownTimer.cancel()
    }

    override fun onResume() {
        super.onResume()
        if (checkPaymentStatus) {
            checkPaymentStatus = true
        } else {
            checkPaymentStatus = true
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setWalletPaymentEventListener() {
        // launchWhenStarted suspends collection while the activity is below STARTED, so replies
        // wait until the screen is visible again.
        eventJobsCitizenChargeCollection = lifecycleScope.launchWhenStarted {
            chargeViewModel.citizenPaymentStatusStates.collect {
                when (it) {
                    is ChargeViewModel.CitizenPaymentStatusStates.Loading -> if (it.isLoading) {
                        showLoading()
                    } else {
                        hideLoading()
                    }
                    is ChargeViewModel.CitizenPaymentStatusStates.Success -> {
                        hideLoading()
                        // Any exception raised while reading the reply is printed and caught here,
                        // so the collector keeps running for later replies.
                        try {
                            it.data?.let {
                                if (it.status == "success") {
                                    // A status of 2, or any value other than 1, is only logged and
                                    // the poll chain keeps going.
                                    if (it.details.status == 2) {
                                        Log.e(
                                            "Payment Status",
                                            "Check Payment Status==> ${it.details.status}"
                                        )
                                    } else {
                                        if (it.details.status == 1) {
                                            // Paid: the pending poll is dropped and
                                            // schedulePaymentStatusCheck schedules no other.
                                            isActionAchieved = true
                                            handler.removeCallbacksAndMessages(null)
                                            successToast(
                                                this@PaymentWaitingActivity,
                                                it.msg
                                            )
                                            startActivity(
                                                Intent(
                                                    this@PaymentWaitingActivity,
                                                    DashBoardActivity::class.java
                                                )
                                            )
                                            finish()
                                        } else {
                                            Log.e(
                                                "Payment Status",
                                                "Check Payment Status==> ${it.details.status}"
                                            )
                                        }
                                    }
                                } else {
                                    // A non-success reply shows its message as an error, but
                                    // polling is not stopped.
                                    errorToast(this@PaymentWaitingActivity, it.msg)
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    is ChargeViewModel.CitizenPaymentStatusStates.Failure -> {
                        hideLoading()

                        // Failures and the no-internet case only tell the user; the next posted
                        // check still runs.
                        errorToast(this@PaymentWaitingActivity, it.message)
                    }
                    is ChargeViewModel.CitizenPaymentStatusStates.NoInternet -> {
                        hideLoading()
                        showNoInternetAlert()
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        backFromTransactionConfirmation()
    }

    /**
     * A first press only warns; a second press within 2000 ms leaves for the dashboard.
     */
    private fun backFromTransactionConfirmation() {
        // Check if already pressed once
        if (doubleBackToExitPressedOnce) {
            goToDashBoard()
            return
        }

        doubleBackToExitPressedOnce = true
        Toast.makeText(
            this,
            "Your payment is in progress, please wait for the confirmation or press back again.",
            Toast.LENGTH_SHORT
        ).show()

        // Clears the flag after 2000 ms, so a later press starts the warning again.
        Handler().postDelayed({ doubleBackToExitPressedOnce = false }, 2000)
    }

    private fun goToDashBoard() {
        // Leaving this way lets onDestroy cancel the poll chain and the countdown.
        startActivity(Intent(this, DashBoardActivity::class.java))
        finish()
    }

}
