/*
 * Robolectric tests of ChargeCollectionActivity against the StubServer that AppTestSupport starts
 * before each test. Each test signs in and opens the screen through openScreen, which waits until
 * the first ward and road have loaded their citizens. The helpers then read or drive spinners, the
 * citizen autocomplete and the month list as taps do. Network answers arrive on other threads, so
 * every check of loaded data runs inside waitUntil, while plain UI reactions need only idle. The
 * cash test also reads the server's collection report back to see what the screen posted.
 */
package app.valvotro

import android.view.View
import android.widget.Spinner
import app.valvotro.ui.charge.ChargeCollectionActivity
import app.valvotro.ui.dashboard.DashBoardActivity
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.YearMonth

@RunWith(RobolectricTestRunner::class)
class ChargeCollectionTest : AppTestSupport() {

    private fun openScreen(): ChargeCollectionActivity {
        signIn()
        // setup() runs the activity through create, start and resume, so its first loads are
        // already under way when the wait begins.
        val screen = launch(ChargeCollectionActivity::class.java).get()
        // The first ward and its first road are selected on their own: Ward 1, Station Road.
        waitUntil("citizens of Station Road") { "Meena Das" in citizens(screen) }
        return screen
    }

    /**
     * Gives a spinner's entries as text. A spinner that has no adapter yet gives an empty list,
     * because the count falls back to 0 and getItem is never reached.
     */
    private fun items(spinner: Spinner) = (0 until (spinner.adapter?.count ?: 0)).map { spinner.adapter.getItem(it).toString() }

    /**
     * The citizen autocomplete's suggestions as text, or an empty list until its adapter is set.
     */
    private fun citizens(screen: ChargeCollectionActivity) = screen.binding.autoCitizen.adapter?.let { a -> (0 until a.count).map { a.getItem(it).toString() } } ?: emptyList()

    /**
     * Waits 100 ms so the recycler lays out rows for its latest data, then takes the first text of
     * each row, the month label such as 04-2025. Only laid-out children are counted.
     */
    private fun monthRows(screen: ChargeCollectionActivity): List<String> {
        idle(100)
        val rv = screen.binding.rvMonthYeary
        return (0 until rv.childCount).map { allTexts(rv.getChildAt(it)).first() }
    }

    /**
     * findViewHolderForAdapterPosition gives null for a row that is not laid out, so the test
     * stops here if row i is not on screen.
     */
    private fun tapMonth(screen: ChargeCollectionActivity, i: Int) {
        screen.binding.rvMonthYeary.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
        idle()
    }

    /**
     * Picks the payment type, then presses the screen's save button, btLogin. Position 0 is
     * refused with "Please choose payment method"; position 2 saves as Cash.
     */
    private fun submit(screen: ChargeCollectionActivity, paymentPosition: Int) {
        select(screen.binding.spnPaymentType, paymentPosition)
        idle()
        screen.binding.btLogin.performClick()
        idle()
    }

    @Test
    fun wardRoadAndCitizenLoadTheCitizensDetailsAndCharge() {
        val screen = openScreen()
        val b = screen.binding
        // The server lists three wards, and the first one is selected on its own at launch.
        assertEquals(listOf("Ward 1", "Ward 2", "Ward 3"), items(b.spnWard))

        // Ward 2 brings its own roads. Its first road, Market Road, has Ganesh Traders among its
        // citizens.
        select(b.spnWard, 1)
        idle()
        waitUntil("roads of Ward 2") { "Ganesh Traders" in citizens(screen) }
        assertEquals(listOf("Market Road", "Lake View Lane"), items(b.spnRoad))

        select(b.spnRoad, 1)
        idle()
        waitUntil("citizens of Lake View Lane") { citizens(screen) == listOf("Lata Sen") }

        pickCitizen(screen, "Lata Sen")
        // Picking a citizen fills the details and the charge separately, so the wait holds until
        // both fields have text.
        waitUntil("details and charge") { b.tvOwnerShip.text.isNotEmpty() && b.tvCitizenCharge.text.isNotEmpty() }
        assertEquals(
            listOf("Residential", "Small (up to 1000 sq ft)", "9830000005", "H-22-001", "EN-0005", "Government", "50"),
            listOf(b.tvPropertyType, b.tvHoldingType, b.tvUserMobile, b.tvHoldingNumber, b.tvEnumerationNumber, b.tvOwnerShip, b.tvCitizenCharge)
                .map { it.text.toString() }
        )

        select(b.spnWard, 2)
        idle()
        // Ward 3 holds two citizens with the same name. Only the holding number tells them apart:
        // H-31-002 is the second one.
        waitUntil("citizens of Ward 3") { citizens(screen) == listOf("Arun Ghosh", "Arun Ghosh") }
        // The second of two namesakes is the one picked (again, if a late list answer clears the pick).
        waitUntil("second namesake") {
            if (b.autoCitizen.text.isEmpty()) pickCitizen(screen, "Arun Ghosh", 1)
            b.tvHoldingNumber.text.toString() == "H-31-002"
        }
    }

    @Test
    fun payableIsChargeTimesMonthsOrDays() {
        val screen = openScreen()
        val b = screen.binding
        pickCitizen(screen, "Meena Das")
        // Meena Das has paid up to 03-2025, so the screen offers the twelve months after that,
        // 04-2025 through 03-2026.
        waitUntil("months after 2025-03") { monthRows(screen).size == 12 }
        assertEquals((1..12).map { YearMonth.of(2025, 3).plusMonths(it.toLong()).run { "%02d-%d".format(monthValue, year) } }, monthRows(screen))

        // The charge is 50 per month, so three picked months give 150.0. Tapping the middle month
        // again unpicks it, which leaves 2 × 50 = 100.0.
        tapMonth(screen, 0)
        tapMonth(screen, 1)
        tapMonth(screen, 2)
        assertEquals("Rs. 150.0", b.tvPayableAmount.text.toString())
        tapMonth(screen, 1)
        assertEquals("Rs. 100.0", b.tvPayableAmount.text.toString())

        // Position 1 is van fare at 10 per day. The day field takes the place of the month list,
        // and 4 days give 4 × 10 = 40.0.
        select(b.spnChargeType, 1)
        idle()
        waitUntil("van fare charge") { b.tvCitizenCharge.text.toString() == "10" }
        assertEquals(View.VISIBLE, b.etNumberOfDays.visibility)
        assertEquals(View.GONE, b.llChargeCollection.visibility)
        b.etNumberOfDays.setText("4")
        assertEquals("Rs. 40.0", b.tvPayableAmount.text.toString())
    }

    @Test
    fun cashCollectionIsSavedAndTheNextMonthsAreOffered() {
        var screen = openScreen()
        pickCitizen(screen, "Meena Das")
        waitUntil("months") { monthRows(screen).size == 12 }
        tapMonth(screen, 0)
        tapMonth(screen, 1)

        // Without a payment method, the save is refused by a toast and the screen stays open.
        submit(screen, 0)
        assertEquals("Please choose payment method", latestToastText())

        // Another charge type rebuilds the months, and the months picked before go with them.
        select(screen.binding.spnChargeType, 1); idle()
        waitUntil("van fare charge") { screen.binding.tvCitizenCharge.text.toString() == "10" }
        select(screen.binding.spnChargeType, 0); idle()
        waitUntil("usage charge") { screen.binding.tvCitizenCharge.text.toString() == "50" && monthRows(screen).size == 12 }
        tapMonth(screen, 0)
        tapMonth(screen, 1)

        // A cash save starts the dashboard, shows the success toast and finishes the screen. This
        // month's report then holds exactly one row: months 04-2025 to 05-2025 at 2 × 50 = 100.
        submit(screen, 2)
        waitForStarted(DashBoardActivity::class.java)
        assertEquals("Collection saved successfully", latestToastText())
        assertTrue(screen.isFinishing)
        val saved = reportRows().single()
        assertEquals(
            listOf("Cash", "1", "1001", "100", "04-2025", "05-2025"),
            listOf("payment_name", "charges_type", "citizen_id", "amount").map { saved.get(it).asString } +
                listOf("from", "to").map { saved.get("${it}_month").asString + "-" + saved.get("${it}_year").asString }
        )

        // Reopening offers months from 06-2025 on, because the save moved the last paid month to
        // 05-2025.
        screen = openScreen()
        pickCitizen(screen, "Meena Das")
        waitUntil("months after 2025-05") { monthRows(screen).size == 12 }
        assertEquals("06-2025", monthRows(screen).first())

        // Refused save: van fare for 0 days comes to 0.0, which the server turns down.
        select(screen.binding.spnChargeType, 1)
        idle()
        waitUntil("van fare charge") { screen.binding.tvCitizenCharge.text.toString() == "10" }
        submit(screen, 2)
        // An empty day count is caught by the screen itself with a toast. A count of 0 reaches the
        // server, and the server's refusal text is shown while the screen stays open.
        assertEquals("Please enter number of days", latestToastText())
        screen.binding.etNumberOfDays.setText("0")
        submit(screen, 2)
        waitUntil("refusal") { latestToastText() == "Invalid amount" }
        assertFalse(screen.isFinishing)
    }

    /** Collections paid this month, as the server's report lists them. */
    private fun reportRows(): List<com.google.gson.JsonObject> {
        // The report query covers only the current month, with both ends as zero-padded month and
        // year, e.g. from_month=07&to_month=07.
        val now = YearMonth.now()
        val form = "from_year=${now.year}&to_year=${now.year}&from_month=%02d&to_month=%02d".format(now.monthValue, now.monthValue)
        val answer = JsonParser.parseString(post("api/driver/citizen-charges-collection-report-for-api", form)).asJsonObject
        // The rows are under list.charges_collection_list in the JSON answer.
        return answer.getAsJsonObject("list").getAsJsonArray("charges_collection_list").map { it.asJsonObject }
    }
}
