/*
 * Robolectric tests of CollectionReportActivity. Each test records collections straight into the
 * StubServer, opens the report screen and compares CollectionViewModel's latest successful report,
 * and the list it fills, with what was recorded. The screen opens on the span from one month back
 * to today. A change of the charge type spinner or of either date field requests the report again,
 * and waitForReport polls the view model's state until a matching answer arrives. pick drives the
 * calendar dialog that the date fields open, so dates are set the way a user taps them.
 */
package app.valvotro

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import androidx.lifecycle.ViewModelProvider
import app.valvotro.response.chargeCollectionReport.ChargeCollectionReportModel
import app.valvotro.ui.collectionReport.CollectionReportActivity
import app.valvotro.ui.collectionReport.CollectionViewModel
import app.valvotro.ui.collectionReport.CollectionViewModel.CollectionReportStates
import com.applandeo.materialcalendarview.R as CalendarR
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class CollectionReportTest : AppTestSupport() {

    @Test
    fun openingShowsLastMonthToTodayAndListsEachCollection() {
        // Records a usage charge (type 1) paid in cash by citizen 1001 and dated today, so the
        // opening span includes it.
        record("payment_mode=2&charges_type=1&month_selection%5B%5D=04-2025&citizen_id=1001&amount=50&number_of_days=&order_code=")
        val screen = launch(CollectionReportActivity::class.java).get()
        // The fields show dd MMM, yyyy. The request carries the same span as two-digit months and
        // years, e.g. a screen opened in July 2025 asks for 06/2025 to 07/2025.
        val monthBack = Calendar.getInstance().apply { add(Calendar.MONTH, -1) }
        val today = Calendar.getInstance()
        assertEquals(label(monthBack.time), screen.binding.date.text.toString())
        assertEquals(label(today.time), screen.binding.endDate.text.toString())

        val report = waitForReport(screen) { it.list.chargesCollectionList.isNotEmpty() }
        assertEquals(listOf(mm(monthBack), yyyy(monthBack), mm(today), yyyy(today)),
            report.list.let { listOf(it.fromMonth, it.fromYear, it.toMonth, it.toYear) })
        idle(100)
        assertEquals(View.VISIBLE, screen.binding.llCollectionReport.visibility)
        // One recorded row gives one laid-out row. Its texts are citizen, amount, payment,
        // holding, ward and the date as dd-MM-yyyy.
        assertEquals(1, screen.binding.rvMonthYeary.childCount)
        assertEquals(listOf("Meena Das", "50", "Cash", "H-11-001", "Ward 1", SimpleDateFormat("dd-MM-yyyy").format(today.time)),
            allTexts(screen.binding.rvMonthYeary.getChildAt(0)))
    }

    @Test
    fun newChargeTypeOrDatesRequestTheReportAgainAndTheListFollows() {
        record("payment_mode=2&charges_type=1&month_selection%5B%5D=04-2025&citizen_id=1001&amount=50&number_of_days=&order_code=")
        val screen = launch(CollectionReportActivity::class.java).get()
        idle(100) // first layout: the spinner reports its first entry, a second opening request
        waitForReport(screen) { it.list.chargesCollectionList.size == 1 }
        Thread.sleep(1000); idle() // let both opening answers land before recording more

        // Records a van fare (type 2) for citizen 1002. Selecting the second spinner entry brings
        // that citizen, Suresh Pal, into the report.
        record("payment_mode=2&charges_type=2&citizen_id=1002&amount=30&number_of_days=3&order_code=")
        select(screen.binding.spnCollectionType, 1)
        waitForReport(screen) { it.list.chargesCollectionList.any { row -> row.citizenName == "Suresh Pal" } }

        // Day 15 exists in every month, so moving back two months never lands on a day that the
        // month lacks.
        val twoMonthsBack = Calendar.getInstance().apply { add(Calendar.MONTH, -2); set(Calendar.DAY_OF_MONTH, 15) }
        pick(screen.binding.date, twoMonthsBack, 2)
        assertEquals(label(twoMonthsBack.time), screen.binding.date.text.toString())
        val vanFares = waitForReport(screen) { it.list.fromMonth == mm(twoMonthsBack) && it.list.chargesCollectionList.isNotEmpty() }
        idle(100)
        assertEquals(View.VISIBLE, screen.binding.llCollectionReport.visibility)
        // New dates keep the charge type that the spinner shows.
        assertEquals(listOf("Suresh Pal"), vanFares.list.chargesCollectionList.map { it.citizenName })
        pick(screen.binding.endDate, Calendar.getInstance(), 0)
        // it !== vanFares waits for a new answer object, because the report after picking today
        // again can hold the same rows.
        assertEquals(listOf("Suresh Pal"), waitForReport(screen) { it !== vanFares }.list.chargesCollectionList.map { it.citizenName })

        // A to date in last month leaves out this month's collections: the empty report hides the list.
        val lastMonth = Calendar.getInstance().apply { add(Calendar.MONTH, -1); set(Calendar.DAY_OF_MONTH, 15) }
        pick(screen.binding.endDate, lastMonth, 1)
        // Waiting on toMonth keeps the earlier answer, which is still the current state, from
        // being taken.
        val empty = waitForReport(screen) { it.list.toMonth == mm(lastMonth) }
        assertEquals(0, empty.list.chargesCollectionList.size)
        assertEquals(View.GONE, screen.binding.llCollectionReport.visibility)
        assertEquals(0, screen.binding.rvMonthYeary.adapter!!.itemCount)
    }

    private fun label(date: Date) = SimpleDateFormat("dd MMM, yyyy").format(date)
    /**
     * Calendar.MONTH counts from 0, so July (6) becomes "07".
     */
    private fun mm(c: Calendar) = String.format("%02d", c.get(Calendar.MONTH) + 1)
    private fun yyyy(c: Calendar) = c.get(Calendar.YEAR).toString()

    /** Test data: a collection saved in the stand-in server, as the charge screen would. */
    private fun record(form: String) {
        // A stored collection is answered with text holding "success"; any other answer fails the
        // test before the screen opens.
        check(post("api/driver/citizen-charges-collection-save-for-api", form).contains("\"success\""))
    }

    /**
     * ViewModelProvider on the activity returns the activity's own view model. The helper waits
     * for a Success state whose data meets cond, idles 100 ms so the list can lay out, and returns
     * that data.
     */
    private fun waitForReport(screen: CollectionReportActivity, cond: (ChargeCollectionReportModel) -> Boolean) =
        ViewModelProvider(screen)[CollectionViewModel::class.java].collectionStates.let { states ->
            waitUntil("collection report") { (states.value as? CollectionReportStates.Success)?.data?.let(cond) == true }
            idle(100)
            (states.value as CollectionReportStates.Success).data!!
        }

    /** Opens the field's date picker, pages back, taps the day and presses OK. */
    private fun pick(field: View, day: Calendar, pagesBack: Int) {
        idle(1000) // past the field's guard against quick repeated clicks
        field.performClick()
        idle(100)
        // getShownDialogs keeps every dialog shown so far, so the filter takes the last one that
        // is still showing and holds the calendar.
        val dialog: Dialog = ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(CalendarR.id.calendarContainer) != null }
        // Each press of previous turns the calendar back one month. The 1000 ms idle lets the page
        // change settle.
        repeat(pagesBack) { dialog.findViewById<View>(CalendarR.id.previousButton)!!.performClick(); idle(1000) }
        val sameDay = { d: Any? -> SimpleDateFormat("yyyyMMdd").format(d as Date) == SimpleDateFormat("yyyyMMdd").format(day.time) }
        // The grid items are Date objects. Comparing them as yyyyMMdd ignores the time of day, and
        // the first grid among the dialog's views that holds the day is used.
        val grid = views(dialog.window!!.decorView).filterIsInstance<GridView>().first { g -> (0 until g.count).any { sameDay(g.getItemAtPosition(it)) } }
        val pos = (0 until grid.count).first { sameDay(grid.getItemAtPosition(it)) }
        // The grid's children are counted from its first visible position, so the adapter position
        // is shifted to find the view to click.
        grid.performItemClick(grid.getChildAt(pos - grid.firstVisiblePosition), pos, grid.getItemIdAtPosition(pos))
        // OK closes the dialog and sets the field, which makes the screen request the report
        // again.
        dialog.findViewById<View>(CalendarR.id.positiveButton)!!.performClick()
        idle(100)
    }

    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()
}
