/*
 * Follows a UPI collection from the charge form to the payment-waiting screen, then through its
 * polling, timeout and back-press handling. The first test builds the order on the charge screen
 * and checks the order code and UPI link it hands to the waiting screen. The other tests save an
 * order by posting the collection form directly, then launch the waiting screen with that link and
 * code. The waiting screen draws the link as a QR code and polls about every five seconds against
 * a five-minute countdown. It returns to the dashboard on payment, on timeout or on a quick second
 * back press.
 */
package app.valvotro

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import android.widget.TextView
import app.valvotro.ui.charge.ChargeCollectionActivity
import app.valvotro.ui.dashboard.DashBoardActivity
import app.valvotro.ui.paymentStatus.PaymentWaitingActivity
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class UpiPaymentTest : AppTestSupport() {

    @Test
    fun upiChargeSavesTheOrderAndOpensTheWaitingScreen() {
        // The collector id becomes the prefix of the order code checked below.
        pref.saveData("id", "101")
        val charge = launch(ChargeCollectionActivity::class.java).get()
        val b = charge.binding
        // Ward 1 and its first road, Station Road, are selected on their own once their lists arrive.
        waitUntil("citizens of Station Road") { (b.autoCitizen.adapter?.count ?: 0) > 0 }
        pickCitizen(charge, "Meena Das")                                      // paid to 2025-03
        // Waits until the property details and a monthly rate of 50 are shown before picking a
        // month.
        waitUntil("details and rate") { b.tvPropertyType.text.isNotEmpty() && b.tvCitizenCharge.text.toString() == "50" }
        waitUntil("months") { b.rvMonthYeary.findViewHolderForAdapterPosition(0) != null }
        b.rvMonthYeary.findViewHolderForAdapterPosition(0)!!.itemView.performClick()   // 04-2025
        select(b.spnPaymentType, 1); idle(100)                           // UPI
        // Times taken around the click let the test check that the order code's millisecond part
        // falls inside its own window.
        val before = System.currentTimeMillis()
        b.btLogin.performClick()

        // waitForStarted returns the started intent, which carries the order code and the payment
        // link as extras.
        val waiting = waitForStarted(PaymentWaitingActivity::class.java)
        val order = waiting.getStringExtra("order_code")!!
        assertTrue(order, order.startsWith("101") && order.removePrefix("101").toLong() in before..System.currentTimeMillis())
        // The link carries the amount as 50.0 and the order code twice, as tr and as tn.
        assertEquals(
            "upi://pay?pa=townpayee@examplebank&am=50.0&pn=Example Town Council&mc=6012&tr=$order&tn=$order&mode=03&cu=INR",
            waiting.getStringExtra("paymentLink")
        )
        // markPaid returning true shows that the server saved the collection under exactly this
        // order code.
        assertTrue("the server holds the collection under the order code", server.markPaid(order))
        assertTrue(charge.isFinishing)
    }

    @Test
    fun waitingScreenShowsTheQrAndWaitsUntilTheOrderIsPaid() {
        // Each waiting-screen test starts from an order the server already holds as pending, so
        // every poll has an order to look up.
        val order = saveUpiOrder()
        val link = "upi://pay?pa=townpayee@examplebank&am=50.0&tr=$order"
        val controller = launchWaiting(link, order)
        val screen = controller.get()

        // The QR is read back from the image view's pixels, so the test checks that the encoded
        // text is exactly the link.
        val bitmap = (screen.findViewById<ImageView>(R.id.iv_qr_code)!!.drawable as BitmapDrawable).bitmap
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        // The screen draws light modules on dark, so the luminance is inverted before decoding.
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels).invert()
        assertEquals(link, QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text)
        // The minutes are not zero-padded, and the countdown already stands one second below five
        // minutes.
        assertEquals("4:59", countdown(screen))

        idle(5_000)                                                           // first poll: pending
        // A dialog is shown during the poll; the test waits for it to close before reading the
        // screen.
        waitUntil("pending answer") { !ShadowDialog.getLatestDialog().isShowing }
        // Five seconds of idling moves the countdown from 4:59 to 4:54.
        assertEquals("4:54", countdown(screen))
        assertNull(nextStarted())
        assertFalse(screen.isFinishing)

        // Only after the server marks the order paid does the next poll finish the screen.
        server.markPaid(order)
        idle(5_000)                                                           // next poll: paid
        waitForStarted(DashBoardActivity::class.java)
        assertEquals("Payment received", latestToastText())
        assertTrue(screen.isFinishing)
        // Once left, the screen neither polls on nor opens the dashboard again when its countdown ends.
        controller.pause().stop().destroy()
        // Five more minutes of looper time covers the whole countdown; no new start and the
        // unchanged toast show that both polling and timer stopped with the screen.
        idle(300_000)
        assertNull(nextStarted())
        assertEquals("Payment received", latestToastText())
    }

    @Test
    fun waitingScreenLeavesAfterFiveMinutesOrOnDoubleBack() {
        val order = saveUpiOrder()
        val timedOut = launchWaiting("upi://pay?tr=$order", order).get()
        // At 299 seconds nothing has happened; the final second brings the timeout's dashboard
        // start and toast.
        idle(299_000)
        assertNull(nextStarted())
        idle(1_000)
        assertEquals(DashBoardActivity::class.java.name, nextStarted()?.component?.className)
        assertEquals("Unable to get the payment status. Please check your bank transaction.", latestToastText())
        assertTrue(timedOut.isFinishing)

        val screen = launchWaiting("upi://pay?tr=$order", order).get()
        // The first back press only warns; a second press within a short window leaves the screen.
        val warning = "Your payment is in progress, please wait for the confirmation or press back again."
        screen.onBackPressed()
        assertEquals(warning, latestToastText())
        idle(2_100)                                                           // the second press came too late
        // 2.1 seconds is past the window, so this press counts as a first press again and only
        // warns.
        screen.onBackPressed()
        assertNull(nextStarted())
        assertFalse(screen.isFinishing)
        // Pressed right after the warning, this press is inside the window, so the screen leaves
        // for the dashboard.
        screen.onBackPressed()
        assertEquals(DashBoardActivity::class.java.name, nextStarted()?.component?.className)
        assertTrue(screen.isFinishing)
    }

    private fun countdown(screen: PaymentWaitingActivity) = screen.findViewById<TextView>(R.id.textView14)!!.text.toString()

    /**
     * Builds the launch intent with the two extras the waiting screen reads: the link and the
     * order code.
     */
    private fun launchWaiting(link: String, order: String) = launch(
        PaymentWaitingActivity::class.java,
        Intent(app, PaymentWaitingActivity::class.java).putExtra("paymentLink", link).putExtra("order_code", order)
    )

    /** Saves a pending UPI collection (Lata Sen, 03-2025) on the stand-in server, as the charge screen would. */
    private fun saveUpiOrder(): String {
        // Built the same way as the charge screen's codes: the collector id 101 followed by the
        // current milliseconds.
        val order = "101" + System.currentTimeMillis()
        // The form describes a one-month collection of 50.0; the reply must say the collection is
        // awaiting UPI payment.
        val form = "payment_mode=1&charges_type=1&month_selection[]=03-2025&citizen_id=1005&amount=50.0&number_of_days=&order_code=$order"
        assertTrue(post("api/driver/citizen-charges-collection-save-for-api", form).contains("awaiting UPI payment"))
        return order
    }
}
