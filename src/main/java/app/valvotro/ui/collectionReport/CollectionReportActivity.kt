/*
 * Shows a collection report for a chosen from–to range and charge type, and lists the returned
 * rows in a RecyclerView. Two labels hold the range as "dd MMM, yyyy" text, defaulting to one
 * month ago and today. Each date picker and the spinner re-read both labels and reduce them to
 * month and year strings. They then call CollectionViewModel.getCollectionReport with charge type
 * "1" or "2". Results come back through collectionStates, which onCreate collects: Success goes to
 * setCollectionReport, and other states drive the loading view, a toast or a no-internet alert.
 * The two labels are therefore the state that the pickers and the spinner share.
 */
package app.valvotro.ui.collectionReport

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.valvotro.R
import app.valvotro.databinding.ActivityCollectionReportBinding
import app.valvotro.response.chargeCollectionReport.ChargeCollectionReportModel
import app.valvotro.ui.scandata.ScanDataActivity
import app.valvotro.utils.errorToast
import app.valvotro.utils.setSafeOnClickListener
import app.valvotro.utils.SharedPref
import com.applandeo.materialcalendarview.CalendarView
import com.applandeo.materialcalendarview.DatePicker
import com.applandeo.materialcalendarview.builders.DatePickerBuilder
import com.applandeo.materialcalendarview.listeners.OnSelectDateListener
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.Job

@AndroidEntryPoint
class CollectionReportActivity : Hilt_CollectionReportActivity() {
    lateinit var binding: ActivityCollectionReportBinding
    lateinit var collectionReportAdapter: CollectionReportAdapter
    private val collectionViewModel: CollectionViewModel by viewModels()
    var deviceToken: String = ""
    /**
     * Mirrors the from label in the same format; every request reads the label text, not this
     * field, and the same holds for dateTo.
     */
    var date: String = ""
    var dateTo: String = ""
    lateinit var eventJobs: Job
    /**
     * Positions in this list are the spinner positions, so its order makes position 0, "Usage
     * Charges", the default, which maps to type "1".
     */
    var chargeTypeList = ArrayList<String>()
    var chargeTypeAdapter: ArrayAdapter<String>? = null

    @Inject
    lateinit var sharedPref: SharedPref

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCollectionReportBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // setDateDetails must run before setToDateDetails, because the latter parses binding.date
        // to send the first request. setMonthYearList must run before any Success is handled.
        setDateDetails()
        setToDateDetails()
        setCollectionTypeSpinner()
        setMonthYearList()
        // launchWhenStarted suspends collection while the activity is below STARTED, so states are
        // handled only while it is started; the Job is kept in eventJobs.
        eventJobs = lifecycleScope.launchWhenStarted {
            collectionViewModel.collectionStates.collect { events ->
                when (events) {
                    is CollectionViewModel.CollectionReportStates.Loading -> {
                        // Loading carries a flag, so this one state both shows and hides the
                        // progress view.
                        if (events.isLoading) showLoading()
                        else hideLoading()
                    }
                    is CollectionViewModel.CollectionReportStates.Success -> {
                        hideLoading()
                        setCollectionReport(events.data)
                    }
                    is CollectionViewModel.CollectionReportStates.Failure -> {
                        hideLoading()
                        errorToast(events.message)
                    }
                    is CollectionViewModel.CollectionReportStates.NoInternet -> {
                        hideLoading()
                        showNoInternetAlert()
                    }
                    else -> Unit
                }
            }
        }
    }

    private fun setMonthYearList() {
        try {
            Log.e("SetMonths", "Set RecyclerViewData with Month Year and Amount")

            binding.rvMonthYeary.layoutManager = LinearLayoutManager(this)
            // The adapter starts with an empty click callback and no rows; rows arrive only
            // through setCollectionReport.
            collectionReportAdapter = CollectionReportAdapter(this) {}
            binding.rvMonthYeary.adapter = collectionReportAdapter
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    // From date field and its picker
    private fun setDateDetails() {
        val c = Calendar.getInstance()
        // The default from date is one month before now. Calendar clamps the day, so the 31st of a
        // month that follows a 30-day month becomes the 30th.
        c.add(Calendar.MONTH, -1)
        var mSelectedTime = SimpleDateFormat("dd MMM, yyyy").format(c.getTime())
        var selectedTime = SimpleDateFormat("dd MMM, yyyy").format(c.getTime())
        binding.date.text = mSelectedTime
        date = selectedTime
        Log.e("dateClicked", "dateClicked== $date")
        // Runs when a day is picked; only the first entry of eventDays is used, which fits
        // ONE_DAY_PICKER.
        val dateSetListener = object : OnSelectDateListener { override fun onSelect(eventDays: List<Calendar>) {
            var mSelectedTime = SimpleDateFormat("dd MMM, yyyy").format(eventDays[0].time)
            binding.date.text = mSelectedTime
            var selectedTime = SimpleDateFormat("dd MMM, yyyy").format(eventDays[0].time)
            date = selectedTime
            Log.e("dateClicked", "dateClicked== $date")

            val monthDate = SimpleDateFormat("dd MMM, yyyy")
            val monthDateNew = SimpleDateFormat("dd-MM-yyyy")
            val cal = Calendar.getInstance()
            // Re-parses both labels instead of using eventDays, so the request always pairs the
            // newly picked from date with whatever the to label currently shows, for the charge
            // type the spinner shows.
            cal.time = monthDate.parse(binding.date.text.toString().trim())
            val calTo = Calendar.getInstance()
            calTo.time = monthDate.parse(binding.endDate.text.toString().trim())
            var fromMonthYear = monthDateNew.format(cal.time)
            // After reformatting, split("-") yields day, month and year. Index 2 is the four-digit
            // year and index 1 the zero-padded month, such as "02". The day is dropped, so the
            // request covers whole months.
            var toMonthYear = monthDateNew.format(calTo.time)
            // selectedItem is compared with a String through equals. This matches because the
            // spinner items are the Strings from chargeTypeList, and any item other than "Van
            // Fare" sends "1".
            collectionViewModel.getCollectionReport(fromMonthYear.split("-")[2], toMonthYear.split("-")[2], fromMonthYear.split("-")[1], toMonthYear.split("-")[1], if (binding.spnCollectionType.selectedItem == "Van Fare") "2" else "1")
        } }
        binding.date.setSafeOnClickListener {
            Calendar.getInstance().add(Calendar.DATE, -24)
            val calMax = Calendar.getInstance()
            // Adding zero months leaves calMax at the current moment, so the picker disables days
            // after today.
            calMax.add(Calendar.MONTH, 0)
            val builder = DatePickerBuilder(this, dateSetListener)
                .pickerType(CalendarView.ONE_DAY_PICKER)
                .headerColor(R.color.white)
                .headerLabelColor(R.color.gray_text)
                .abbreviationsLabelsColor(R.color.gray_text)
                .dialogButtonsColor(R.color.confirmed_color)
                .selectionColor(R.color.gray_text)
                .highlightedDaysLabelsColor(R.color.confirmed_color)
                .disabledDaysLabelsColor(R.color.gray_text)
                .maximumDate(calMax)
            val datePicker: DatePicker = builder.build()
            datePicker.show()
        }
    }

    // To date field and its picker; also loads the initial report
    private fun setToDateDetails() {
        val c = Calendar.getInstance()
        // The default to date is today.
        c.add(Calendar.MONTH, 0)
        var mSelectedTime = SimpleDateFormat("dd MMM, yyyy").format(c.getTime())
        var selectedTime = SimpleDateFormat("dd MMM, yyyy").format(c.getTime())
        binding.endDate.text = mSelectedTime
        dateTo = selectedTime
        Log.e("DateClicked", "ToDateClicked== $dateTo")

        val monthDate = SimpleDateFormat("dd MMM, yyyy")
        val monthDateNew = SimpleDateFormat("dd-MM-yyyy")
        val cal = Calendar.getInstance()
        cal.time = monthDate.parse(binding.date.text.toString().trim())
        val calTo = Calendar.getInstance()
        calTo.time = monthDate.parse(binding.endDate.text.toString().trim())
        var fromMonthYear = monthDateNew.format(cal.time)
        var toMonthYear = monthDateNew.format(calTo.time)
        // The initial request uses the default range and always type "1", which matches the
        // spinner's default position.
        collectionViewModel.getCollectionReport(fromMonthYear.split("-")[2], toMonthYear.split("-")[2], fromMonthYear.split("-")[1], toMonthYear.split("-")[1], "1")
        val dateSetListener = object : OnSelectDateListener { override fun onSelect(eventDays: List<Calendar>) {
            var mSelectedTime = SimpleDateFormat("dd MMM, yyyy").format(eventDays[0].time)
            binding.endDate.text = mSelectedTime
            var selectedTime = SimpleDateFormat("dd MMM, yyyy").format(eventDays[0].time)
            dateTo = selectedTime
            Log.e("dateClicked", "dateClicked== $dateTo")

            val monthDate = SimpleDateFormat("dd MMM, yyyy")
            val monthDateNew = SimpleDateFormat("dd-MM-yyyy")
            val cal = Calendar.getInstance()
            // Also reads the from label, so picking a to date re-requests with the from date
            // already shown.
            cal.time = monthDate.parse(binding.date.text.toString().trim())
            val calTo = Calendar.getInstance()
            calTo.time = monthDate.parse(binding.endDate.text.toString().trim())
            var fromMonthYear = monthDateNew.format(cal.time)
            var toMonthYear = monthDateNew.format(calTo.time)
            collectionViewModel.getCollectionReport(fromMonthYear.split("-")[2], toMonthYear.split("-")[2], fromMonthYear.split("-")[1], toMonthYear.split("-")[1], if (binding.spnCollectionType.selectedItem == "Van Fare") "2" else "1")
        } }
        binding.endDate.setSafeOnClickListener {
            Calendar.getInstance().add(Calendar.DATE, -24)
            val calMax = Calendar.getInstance()
            // As in the from picker, the latest selectable day is today.
            calMax.add(Calendar.MONTH, 0)
            val builder = DatePickerBuilder(this, dateSetListener)
                .pickerType(CalendarView.ONE_DAY_PICKER)
                .headerColor(R.color.white)
                .headerLabelColor(R.color.gray_text)
                .abbreviationsLabelsColor(R.color.gray_text)
                .dialogButtonsColor(R.color.confirmed_color)
                .selectionColor(R.color.gray_text)
                .highlightedDaysLabelsColor(R.color.confirmed_color)
                .disabledDaysLabelsColor(R.color.gray_text)
                .maximumDate(calMax)
            val datePicker: DatePicker = builder.build()
            datePicker.show()
        }
    }

    private fun setCollectionTypeSpinner() {
        // Clearing first keeps the list at exactly two entries if this method runs again.
        chargeTypeList.clear()
        chargeTypeList.add("Usage Charges")
        chargeTypeList.add("Van Fare")
        chargeTypeAdapter = ArrayAdapter(this, R.layout.simple_spinner_item, chargeTypeList)
        chargeTypeAdapter!!.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
        binding.spnCollectionType.adapter = chargeTypeAdapter
        // Android spinners normally report their initial selection once laid out, so this listener
        // may send a type "1" request right after the one from setToDateDetails.
        binding.spnCollectionType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parentView: AdapterView<*>?, selectedItemView: View?, position: Int, id: Long) {
                Log.e("Charge", "Selected  >> ${chargeTypeList[position]}")

                // The match is on label text, not position. Renaming an entry in chargeTypeList
                // must therefore be mirrored here and in the pickers' "Van Fare" test.
                when (chargeTypeList[position]) {
                    "Van Fare" -> {
                        val monthDate = SimpleDateFormat("dd MMM, yyyy")
                        val monthDateNew = SimpleDateFormat("dd-MM-yyyy")
                        val cal = Calendar.getInstance()
                        cal.time = monthDate.parse(binding.date.text.toString().trim())
                        val calTo = Calendar.getInstance()
                        calTo.time = monthDate.parse(binding.endDate.text.toString().trim())
                        var fromMonthYear = monthDateNew.format(cal.time)
                        var toMonthYear = monthDateNew.format(calTo.time)
                        // "Van Fare" maps to charge type "2"; the date pickers send the code of
                        // the type shown here.
                        collectionViewModel.getCollectionReport(fromMonthYear.split("-")[2], toMonthYear.split("-")[2], fromMonthYear.split("-")[1], toMonthYear.split("-")[1], "2")
                    }
                    "Usage Charges" -> {
                        val monthDate = SimpleDateFormat("dd MMM, yyyy")
                        val monthDateNew = SimpleDateFormat("dd-MM-yyyy")
                        val cal = Calendar.getInstance()
                        cal.time = monthDate.parse(binding.date.text.toString().trim())
                        val calTo = Calendar.getInstance()
                        calTo.time = monthDate.parse(binding.endDate.text.toString().trim())
                        var fromMonthYear = monthDateNew.format(cal.time)
                        var toMonthYear = monthDateNew.format(calTo.time)
                        collectionViewModel.getCollectionReport(fromMonthYear.split("-")[2], toMonthYear.split("-")[2], fromMonthYear.split("-")[1], toMonthYear.split("-")[1], "1")
                    }
                }
            }

            override fun onNothingSelected(parentView: AdapterView<*>?) {
            }
        }
    }

    // Set collection report
    internal fun setCollectionReport(data: ChargeCollectionReportModel?) {
        // Gson serializes the whole payload for the log; a null payload logs as "null".
        Log.e("Collection Report", "Data == >>> ${Gson().toJson(data)}")
        // A null payload changes nothing, so the previously shown rows stay visible.
        if (data != null) {
            // An empty list hides the report block but still reaches the adapter below, which
            // clears the old rows.
            if (data.list.chargesCollectionList.isNotEmpty()) {
                binding.llCollectionReport.visibility = View.VISIBLE
            } else {
                binding.llCollectionReport.visibility = View.GONE
            }

            Log.e("Set Collection Report", "Total Collection==${data.list.chargesCollectionList.size}")
            // collectionReportAdapter is lateinit and set in setMonthYearList; a Success before
            // that runs would throw.
            collectionReportAdapter.list = data.list.chargesCollectionList
            // The whole list is replaced, so every row is redrawn rather than updated item by
            // item.
            collectionReportAdapter.notifyDataSetChanged()
        }
    }

    private fun gotoScanDataPage() {
        // Opens ScanDataActivity through startLeftAnimatedActivity with true as the second
        // argument.
        val i = Intent(this, ScanDataActivity::class.java)
        startLeftAnimatedActivity(i, true)
    }
}
