/*
 * Robolectric tests of the dashboard and the screens it leads to: session details and collection
 * counts, logout, QR scanning through zxing's capture screen, and the submit and result screens.
 * Most tests sign in, grant location and launch DashBoardActivity. Scans are answered through
 * answerScan, and what a scan saves in SharedPref is read back directly. One test restarts the
 * StubServer on a MovableClock so that a collection can be dated yesterday before the clock moves
 * to now.
 */
package app.valvotro

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.valvotro.ui.dashboard.DashBoardActivity
import app.valvotro.ui.login.LoginActivity
import app.valvotro.ui.scandata.ScanDataActivity
import app.valvotro.ui.submit.SubmitActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer
import java.text.SimpleDateFormat
import java.time.Clock
import java.time.Duration
import java.time.Instant
import java.time.ZoneId
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class DashBoardTest : AppTestSupport() {

    /**
     * A clock whose instant the test sets by hand. withZone returns this same clock, so a zone
     * change never leaves a copy that misses later changes of at.
     */
    private class MovableClock(var at: Instant) : Clock() {
        override fun getZone(): ZoneId = ZoneId.systemDefault()
        override fun withZone(zone: ZoneId?) = this
        override fun instant() = at
    }

    /** The session LoginViewModel leaves for collector1, then the dashboard with location granted. */
    private fun dashboard(): DashBoardActivity {
        signIn()
        grantLocation()
        return launch(DashBoardActivity::class.java).get()
    }

    /**
     * Records a one-day cash van fare for the given citizen straight in the server.
     */
    private fun cashVanFare(citizen: Int, amount: Int) = post(
        "api/driver/citizen-charges-collection-save-for-api",
        "payment_mode=2&charges_type=2&citizen_id=$citizen&amount=$amount&number_of_days=1&order_code="
    )

    /**
     * Opens the logout confirmation and checks its message. The caller then presses one of its
     * buttons.
     */
    private fun logoutDialog(dash: DashBoardActivity): AlertDialog {
        dash.binding.btnLogout.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Do you want to logout?", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        return dialog
    }

    @Test
    fun dashboardShowsSessionDateVersionAndCollections() {
        // Restarting the server with the clock a day back dates the first save yesterday. The base
        // URL property is reset because the new server gets a new port.
        val clock = MovableClock(Instant.now().minus(Duration.ofDays(1)))
        server.stop()
        server = StubServer.start(0, clock)
        System.setProperty("valvotro.baseUrl", server.baseUrl())
        cashVanFare(1001, 40)
        // Citizen 1001 paid yesterday and 1002 paid twice today. That gives one household today
        // and two overall, since repeat payments by one household count once.
        clock.at = Instant.now()
        cashVanFare(1002, 30)
        cashVanFare(1002, 30)

        // Homes: distinct households with a paid collection today, and at all.
        val b = dashboard().binding
        waitUntil("dashboard counts") { b.todayReportNumber.text.toString() == "1" }
        assertEquals("2", b.overallReportNumber.text.toString())
        assertEquals("Asha Rao", b.userName.text.toString())
        assertEquals("9800000001", b.phoneNo.text.toString())
        assertEquals("collector1", b.userId.text.toString())
        assertEquals(SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(Date()), b.date.text.toString())
        assertEquals("Version 1.0", b.tvVersionCode.text.toString())
    }

    @Test
    fun logoutAsksThenClearsSessionAndOpensLogin() {
        val dash = dashboard()
        // The fix is saved as text under LATEST_LAT, e.g. "22.57".
        deliverFix(22.57, 88.36)
        assertEquals("22.57", pref.getData("LATEST_LAT", ""))

        // No keeps the session: the token stays, no screen starts and the dashboard stays open.
        // idle(500) gives delayed work time to run first.
        logoutDialog(dash).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle(500)
        assertEquals("token-101", pref.getData("ACCESS_TOKEN", ""))
        assertNull(nextStarted())
        assertFalse(dash.isFinishing)

        logoutDialog(dash).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitForStarted(LoginActivity::class.java)
        assertEquals("Logged out successfully", latestToastText())
        // Each session key comes back as the default that getData was given, which shows the key
        // was removed.
        for (key in listOf("ACCESS_TOKEN", "isLogin", "full_name", "id", "mobile_no")) {
            assertEquals(key, "", pref.getData(key, ""))
        }
        assertTrue(dash.isFinishing)
    }

    @Test
    fun scannedHouseholdIsSavedAndOpensSubmit() {
        val dash = dashboard()
        // A successful scan of CIT-1001 stores the status, name, number, ward and road under the
        // keys read below.
        answerScan(dash, dash.binding.scanQrCode, "CIT-1001")
        waitForStarted(SubmitActivity::class.java)
        assertEquals("success", pref.getData("status", ""))
        assertEquals("Meena Das", pref.getData("sample name", ""))
        // The number is stored as an Int, so it is compared with 1001 and not "1001".
        assertEquals(1001, pref.getData("no", 0))
        assertEquals("1", pref.getData("ward_id", ""))
        assertEquals("Station Road", pref.getData("sample road name", ""))
    }

    @Test
    fun cancelledOrAlreadyCollectedScanStaysOnDashboard() {
        // Scanning CIT-1002 once before the dashboard opens makes the app's scan the second one,
        // which the server answers as already collected.
        post("api/driver/barcode-scan", """{"barcode":"CIT-1002"}""", "application/json")
        val dash = dashboard()

        // A cancelled scan only shows the Cancelled toast.
        answerScan(dash, dash.binding.scanQrCode, null)
        idle()
        assertEquals("Cancelled", latestToastText())

        answerScan(dash, dash.binding.scanQrCode, "CIT-1002")
        waitUntil("already-collected toast") { latestToastText() == "Garbage Already Collected" }
        assertNull(nextStarted())
        assertFalse(dash.isFinishing)

        // The result screen shows the saved failure message.
        val result = launch(ScanDataActivity::class.java).get().binding
        assertEquals(View.VISIBLE, result.statusFail.visibility)
        assertEquals(View.GONE, result.statusSuccess.visibility)
        assertEquals("Garbage Already Collected", result.statusFailMsg.text.toString())
    }

    @Test
    fun wasteTypeIsRequiredThenResultShowsHouseholdAndReturnsHome() {
        // What DashBoardViewModel saves after a successful scan of CIT-1001.
        pref.saveData("sample name", "Meena Das")
        pref.saveData("ward_id", "1")
        pref.saveData("sample road name", "Station Road")
        pref.saveData("status", "success")
        val submit = launch(SubmitActivity::class.java).get()

        // Without a waste type, submit shows a toast and starts nothing.
        submit.binding.btSubmit.performClick()
        assertEquals("Please select the Type of Waste", latestToastText())
        assertNull(nextStarted())

        submit.binding.biodegradableWaste.performClick()
        submit.binding.btSubmit.performClick()
        // The started intent is relaunched, so the result screen gets the extras that
        // SubmitActivity sent.
        val result = launch(ScanDataActivity::class.java, waitForStarted(ScanDataActivity::class.java)).get()
        assertEquals(View.VISIBLE, result.binding.statusSuccess.visibility)
        assertEquals(View.GONE, result.binding.statusFail.visibility)
        assertEquals("Meena Das", result.binding.name.text.toString())
        assertEquals("1", result.binding.wardNo.text.toString())
        assertEquals("Station Road", result.binding.roadName.text.toString())

        // Going home starts DashBoardActivity again.
        result.binding.btngoToHome.performClick()
        waitForStarted(DashBoardActivity::class.java)
    }
}
