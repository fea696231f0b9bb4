/*
 * Collects a usage or van-fare charge from a citizen chosen by ward, road and name, then records
 * it as a cash payment or starts a UPI payment. Each selection triggers the next ChargeViewModel
 * request: a ward loads its roads, a road loads its citizens, and a picked citizen loads both
 * details and charge details. Each answer arrives on its own state flow, which onCreate collects.
 * The charge amount and the citizen's last paid month build a list of the following twelve months.
 * The payable total is amount times the months picked, or amount times the days typed. Submitting
 * sends the months or days with the total, and the payment answer either builds a UPI link for
 * PaymentWaitingActivity or returns to DashBoardActivity.
 */
package app.valvotro.ui.charge

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.valvotro.R
import app.valvotro.databinding.ActivityChargeCollectionBinding
import app.valvotro.response.SelectChargableMonths
import app.valvotro.response.charge.CitizenDetails
import app.valvotro.response.charge.CitizenDetailsDao
import app.valvotro.response.charge.CitizenModel
import app.valvotro.response.charge.CitizenModelList
import app.valvotro.response.charge.RoadModel
import app.valvotro.response.charge.RoadModelList
import app.valvotro.response.charge.WardListModel
import app.valvotro.response.charge.WardModel
import app.valvotro.response.citizenChargeDetails.CitizenChargeDetailsDao
import app.valvotro.ui.dashboard.DashBoardActivity
import app.valvotro.ui.paymentStatus.PaymentWaitingActivity
import app.valvotro.ui.scandata.ScanDataActivity
import app.valvotro.utils.SharedPref
import app.valvotro.utils.errorToast
import app.valvotro.utils.successToast
import com.applandeo.materialcalendarview.listeners.OnSelectDateListener
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.Job

@AndroidEntryPoint
class ChargeCollectionActivity : Hilt_ChargeCollectionActivity(), AdapterView.OnItemClickListener {
    lateinit var binding: ActivityChargeCollectionBinding
    var chargeTypeAdapter: ArrayAdapter<String>? = null
    var paymentTypeAdapter: ArrayAdapter<String>? = null

    private val chargeViewModel: ChargeViewModel by viewModels()
    lateinit var eventJobsRoad: Job
    lateinit var eventJobsCitizens: Job
    lateinit var eventJobsCitizenDetails: Job
    lateinit var eventJobsCitizenChargeDetails: Job
    lateinit var eventJobsCitizenChargeCollection: Job
    lateinit var monthsAdapter: ChargeMonthsAdapter
    /**
     * Mode of the pending submission: "1" for UPI or "2" for cash. The payment answer handler
     * reads this field to choose between building the UPI link and finishing as cash.
     */
    var paymentMode: String = ""
    /**
     * Set only for UPI submissions: the stored "id" value followed by the current epoch
     * milliseconds, so id "17" with a clock of 12345 gives "1712345". It becomes the transaction
     * reference and note of the UPI link.
     */
    var order_id: String = ""

    @Inject
    lateinit var sharedPref: SharedPref
    /**
     * Month keys sent with a usage-charge submission. They are rebuilt from selectedMonths on
     * every submit and left empty for van fare.
     */
    var month_selection: ArrayList<String> = ArrayList()

    /**
     * The months offered for payment, rebuilt by setNextDateList. Each entry carries the amount
     * current when it was built and an is_selected flag of 0 or 1.
     */
    var allDates: MutableList<SelectChargableMonths> = ArrayList()
    var selectedMonths: ArrayList<SelectChargableMonths> = ArrayList()
    /**
     * Total as Double text, such as "450.0". It is sent with the payment and placed in the UPI
     * link. The month toggles and the day-count watcher write it, and a charge-type change resets
     * it to "0".
     */
    var totalPayableAmount: String = ""
    var date: String = ""
    /**
     * Order matters in both lists: the charge listener maps labels to chargeID, and the submit
     * button treats payment position 1 as UPI and 2 as cash, with 0 as the placeholder.
     */
    var chargeTypeList: ArrayList<String> = ArrayList()
    var paymentTypeList: ArrayList<String> = ArrayList()
    /**
     * Id of the citizen picked in onItemClick, kept as text. While it is empty, a charge-type
     * change requests no charge details.
     */
    var citizenID: String = ""
    var numberOfDays: String = ""
    /**
     * Empty until the charge-type spinner reports a selection, then "1" for usage charges or "2"
     * for van fare.
     */
    var chargeID: String = ""
    /**
     * Per-unit charge as text from the latest charge-details answer. It starts as "0", so totals
     * computed before that answer come out as 0.0.
     */
    var amount: String = "0"
    /**
     * First copied from the picked citizen row, then replaced by the details answer. Both values
     * are sent with every charge-details request.
     */
    var propertyType: String = ""
    var holdingType: String = ""
    var citizenAdapter: ArrayAdapter<String>? = null
    var roadAdapter: ArrayAdapter<String>? = null
    var wardAdapter: ArrayAdapter<String>? = null
    /**
     * Each model list and its name list stay index-aligned. The adapters show the names, and the
     * listeners look up the model at the same position.
     */
    var citizenModelList: ArrayList<CitizenModel> = ArrayList()
    var citizenList: ArrayList<String> = ArrayList()
    var citizenModel: CitizenDetails? = null
    var roadModelList: ArrayList<RoadModel> = ArrayList()
    var roadList: ArrayList<String> = ArrayList()
    var wardModelList: ArrayList<WardModel> = ArrayList()
    var wardList: ArrayList<String> = ArrayList()
    /**
     * Id of the last selected ward as text. The road listener pairs it with the road id to request
     * citizens.
     */
    var selectedWardId: String = "0"
    var dialogLogoutAlert: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChargeCollectionBinding.inflate(layoutInflater)
        val view = binding.getRoot()
        setContentView(view)
        // Spinners and the month adapter are set up before any collector starts.
        // refreshCitizenData and setNextDateList use monthsAdapter, which is a lateinit
        // property and would throw if still unset.
        setChargeTypeAndPaymentModeSpinner()
        setDateDetails()
        setMonthYearList()
        // Van-fare total is amount times the typed days. For example, amount "40" and "5" give
        // "200.0", shown as "Rs. 200.0". Clearing the field leaves the last total in place.
        binding.etNumberOfDays.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                sequence: CharSequence?, i: Int, i2: Int, i3: Int
            ) {
            }

            @SuppressLint("SetTextI18n")
            override fun onTextChanged(
                sequence: CharSequence?, i: Int, i2: Int, i3: Int
            ) {
                if (sequence.toString().trim().isNotEmpty()) {
                    var value = sequence.toString().trim().toInt()
                    try {
                        totalPayableAmount = "" + (amount.toDouble() * value)
                        binding.tvPayableAmount.text = "Rs. " + totalPayableAmount
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            override fun afterTextChanged(editable: Editable?) {}
        })
        // Only wards are requested up front. Roads and citizens are requested by the ward and road
        // selection listeners once those spinners are filled.
        chargeViewModel.getAllWard()
        // Every collector below follows the same pattern: Loading shows or hides progress by its
        // flag, and Success, Failure and NoInternet hide progress before acting. launchWhenStarted
        // suspends collection while the activity is below STARTED.
        lifecycleScope.launchWhenStarted {
            chargeViewModel.wardStates.collect {
                when (it) {
                    is ChargeViewModel.ClassStates.Loading -> {
                        if (it.isLoading) showLoading() else hideLoading()
                    }
                    is ChargeViewModel.ClassStates.Success -> {
                        hideLoading()
                        setWardSpinner(it.data)
                    }
                    is ChargeViewModel.ClassStates.Failure -> {
                        hideLoading()
                        errorToast(it.message)
                    }
                    is ChargeViewModel.ClassStates.NoInternet -> {
                        hideLoading()
                        showNoInternetAlert()
                    }
                }
            }
        }



        // Charge-details answers set amount and rebuild the month list through
        // setCitizenChargeItemList.
        eventJobsCitizenChargeDetails = lifecycleScope.launchWhenStarted {
            chargeViewModel.chargeTypeStates.collect {
                when (it) {
                    is ChargeViewModel.ChargeTypeStates.Loading -> {
                        if (it.isLoading) showLoading() else hideLoading()
                    }
                    is ChargeViewModel.ChargeTypeStates.Success -> {
                        hideLoading()
                        setCitizenChargeItemList(it.data)
                    }
                    is ChargeViewModel.ChargeTypeStates.Failure -> {
                        hideLoading()
                        errorToast(it.message)
                    }
                    is ChargeViewModel.ChargeTypeStates.NoInternet -> {
                        hideLoading()
                        showNoInternetAlert()
                    }
                }
            }
        }


        eventJobsCitizenChargeCollection = lifecycleScope.launchWhenStarted {
            chargeViewModel.citizenPaymentStates.collect {
                when (it) {
                    is ChargeViewModel.CitizenPaymentDetailsStates.Loading -> {
                        if (it.isLoading) showLoading() else hideLoading()
                    }
                    is ChargeViewModel.CitizenPaymentDetailsStates.Success -> {
                        hideLoading()
                        try {

                            // A null answer does nothing. A status of "success" completes the
                            // payment, and any other status shows the answer's list text as an
                            // error. On success in cash mode, the same list text is shown as the
                            // confirmation.
                            if (it.data != null) {
                                if (it.data.status.equals("success")) {
                                    // The mode comes from the field set at submit time, not from
                                    // the answer.
                                    if (paymentMode.equals("1")) {

                                        generatePaymentQRCode()

                                    } else {
                                        successToast(it.data.list)
                                        startActivity(
                                            Intent(
                                                this@ChargeCollectionActivity,
                                                DashBoardActivity::class.java
                                            )
                                        )
                                        finish()
                                    }
                                } else {
                                    errorToast(it.data.list)
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    }
                    is ChargeViewModel.CitizenPaymentDetailsStates.Failure -> {
                        hideLoading()
                        errorToast(it.message)
                    }
                    is ChargeViewModel.CitizenPaymentDetailsStates.NoInternet -> {
                        hideLoading()
                        showNoInternetAlert()
                    }
                }
            }
        }


        eventJobsRoad = lifecycleScope.launchWhenStarted {
            chargeViewModel.roadStates.collect {
                when (it) {
                    is ChargeViewModel.WardStates.Loading -> {
                        if (it.isLoading) showLoading() else hideLoading()
                    }
                    is ChargeViewModel.WardStates.Success -> {
                        hideLoading()
                        setRoadSpinner(it.data)
                    }
                    is ChargeViewModel.WardStates.Failure -> {
                        hideLoading()
                        errorToast(it.message)
                    }
                    is ChargeViewModel.WardStates.NoInternet -> {
                        hideLoading()
                        showNoInternetAlert()
                    }
                }
            }
        }

        eventJobsCitizens = lifecycleScope.launchWhenStarted {
            chargeViewModel.citizenStates.collect {
                when (it) {
                    is ChargeViewModel.CitizenStates.Loading -> {
                        if (it.isLoading) showLoading() else hideLoading()
                    }
                    is ChargeViewModel.CitizenStates.Success -> {
                        hideLoading()
                        // Wiping first keeps the previous road's citizen details and months off
                        // the screen while the new road's citizens are listed.
                        refreshCitizenData()
                        setCitizenSpinner(it.data)
                    }
                    is ChargeViewModel.CitizenStates.Failure -> {
                        hideLoading()
                        errorToast(it.message)
                    }
                    is ChargeViewModel.CitizenStates.NoInternet -> {
                        hideLoading()
                        showNoInternetAlert()
                    }
                }
            }
        }

        eventJobsCitizenDetails = lifecycleScope.launchWhenStarted {
            chargeViewModel.citizenDetailsStates.collect {
                when (it) {
                    is ChargeViewModel.CitizenDetailsStates.Loading -> {
                        if (it.isLoading) showLoading() else hideLoading()
                    }
                    is ChargeViewModel.CitizenDetailsStates.Success -> {
                        hideLoading()
                        setCitizenDetails(it.data)
                    }
                    is ChargeViewModel.CitizenDetailsStates.Failure -> {
                        hideLoading()
                        errorToast(it.message)
                    }
                    is ChargeViewModel.CitizenDetailsStates.NoInternet -> {
                        hideLoading()
                        showNoInternetAlert()
                    }
                }
            }
        }



        // Checks the input for the current charge type, stores the payment mode and, for UPI, a
        // new order id, then submits.
        binding.btLogin.setOnClickListener {
            binding.spnPaymentType.selectedItem.toString()
            // Usage charges need at least one picked month. With none picked, the click shows
            // nothing and sends nothing.
            if ((chargeID.equals("1"))) {

                if (selectedMonths.isNotEmpty()) {
                    if (binding.tvPayableAmount.text.toString().trim().isNotEmpty()) {
                        if (binding.spnPaymentType.selectedItemPosition == 1) {
                            paymentMode = "1"
                            // A fresh order id on every UPI submit, so a retried payment gets a
                            // different transaction reference.
                            order_id = "" + sharedPref.getData("id", "") + System.currentTimeMillis()
                            submitPaymentCollection("1", order_id)
                        } else if ((binding.spnPaymentType.selectedItemPosition == 2)) {
                            paymentMode = "2"
                            submitPaymentCollection("2", "")
                        } else {
                            errorToast("Please choose payment method")
                        }
                    } else {
                        errorToast("Please choose payment month(s)")
                    }
                }
            } else {
                // Van fare path: a day count must be typed, so an empty field sends no zero
                // amount.
                if (binding.etNumberOfDays.text.toString().trim().isNotEmpty()) {
                    if (binding.spnPaymentType.selectedItemPosition == 1) {
                        order_id = "" + sharedPref.getData("id", "") + System.currentTimeMillis()
                        paymentMode = "1"
                        submitPaymentCollection("1", order_id)
                    } else if ((binding.spnPaymentType.selectedItemPosition == 2)) {
                        paymentMode = "2"
                        submitPaymentCollection("2", "")
                    } else {
                        errorToast("Please choose payment method")
                    }
                } else {
                    errorToast("Please enter number of days")
                }
            }
        }
    }

    /**
     * Clears every citizen-dependent field, the month list and the months picked from it. It does
     * not reset citizenID, chargeID or amount.
     */
    fun refreshCitizenData() {
        binding.tvPropertyType.text = ""
        binding.tvHoldingType.text = ""
        binding.tvUserMobile.text = ""
        binding.tvHoldingNumber.text = ""
        binding.tvEnumerationNumber.text = ""
        binding.tvOwnerShip.text = ""
        binding.tvCitizenCharge.text = ""
        binding.tvPayableAmount.text = ""
        binding.autoCitizen.setText("")
        allDates.clear()
        selectedMonths.clear()
        // monthsAdapter holds the same allDates object, so this assignment and notify redraw an
        // empty list.
        monthsAdapter.list = allDates
        monthsAdapter.notifyDataSetChanged()
    }

    /**
     * Packs the current selection for saveCitizenPaymentDetails. Usage charges send the MM-yyyy
     * keys of the picked months and an empty day count. Van fare sends the typed day count and no
     * months. totalPayableAmount is sent as already computed and is not recomputed here.
     */
    private fun submitPaymentCollection(payment_mode: String, order_id: String) {
        if (chargeID == "1") {
            month_selection.clear()
            for (month: SelectChargableMonths in selectedMonths) {
                month_selection.add(month.monthYear)
            }
            numberOfDays = ""
        } else {
            month_selection.clear()
            numberOfDays = binding.etNumberOfDays.text.toString().trim()
        }
        chargeViewModel.saveCitizenPaymentDetails(
            payment_mode,
            chargeID,
            month_selection,
            citizenID,
            totalPayableAmount,
            numberOfDays,
            order_id
        )
    }


    internal fun generatePaymentQRCode() {
        try {
            val payeeAddress = "townpayee@examplebank"
            val payeeName = "Example Town Council"
            val transactionId = order_id
            val transactionNote = order_id
            val payeeMerchantCode = "6012"
            val payeeAmount = totalPayableAmount
            val currencyCode = "INR"
            val enableQRMode = "03"


            // The query keys follow the UPI deep-link form: pa and pn for the payee, am for the
            // amount, mc for the merchant code, tr and tn for the transaction reference and note,
            // and cu for the currency. The same order_id fills both tr and tn.
            val uri = ("upi://pay?pa="
                    + payeeAddress
                    + "&am=" + payeeAmount + "&pn=" + payeeName + "&mc=" + payeeMerchantCode + "&tr=" + transactionId + "&tn=" + transactionNote + "&mode=" + enableQRMode + "&cu=" + currencyCode)

            Log.e("Link","Payment Link ==> "+uri)
            startActivity(Intent(this, PaymentWaitingActivity::class.java)
                .putExtra("paymentLink", uri)
                .putExtra("order_code", order_id))
            finish()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds the twelve months after lastDate, which must be yyyy-MM. If parsing fails, the
     * exception is caught before anything is cleared, so the list and picks stay as they were.
     * Each entry is priced with amount at call time. This is why both the details answer and the
     * charge answer call this method again.
     */
    @SuppressLint("SimpleDateFormat")
    private fun setNextDateList(lastDate: String) {
        try {
            Log.e("Selected Date", "Selected Date===> " + lastDate)
            var monthDate = SimpleDateFormat("yyyy-MM")
            var monthDateNew = SimpleDateFormat("MM-yyyy")
            val cal = Calendar.getInstance()
            cal.time = monthDate.parse(lastDate)
            allDates.clear()
            // The picks belonged to the list being replaced.
            selectedMonths.clear()
            // 0..12 is inclusive, so this adds thirteen MM-yyyy entries starting at lastDate's own
            // month. For a last paid month of 03, the entries run from 03 of that year through 03
            // of the next.
            for (i in 0..12) {
                val month_name = monthDateNew.format(cal.time)
                allDates.add(SelectChargableMonths(month_name, amount, 0))
                cal.add(Calendar.MONTH, 1)
            }
            // Dropping lastDate's own month leaves exactly the twelve months after it.
            allDates.removeAt(0)
            monthsAdapter.list = allDates
            monthsAdapter.notifyDataSetChanged()
            Log.e("Dates", "Date List ==> " + Gson().toJson(allDates))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setMonthYearList() {
        try {
            Log.e("SetMonths", "Set RecyclerViewData with Month Year and Amount");
            // The adapter is created without a list. setNextDateList and refreshCitizenData assign
            // allDates to it later.
            val recyclerView = binding.rvMonthYeary
            recyclerView.layoutManager = LinearLayoutManager(this)
            // Tapping a month toggles it. selectedMonths holds the picked entries, and allDates
            // holds the same objects with their selected flag. The two must stay in step, because
            // the payable total counts selectedMonths and submission reads its monthYear values.
            monthsAdapter = ChargeMonthsAdapter(this) { it: SelectChargableMonths ->
                    if (selectedMonths.contains(it)) {
                        selectedMonths.remove(it)
                        monthsAdapter.notifyItemChanged(
                            allDates.indexOf(it),
                            allDates.get(allDates.indexOf(it))
                        )
                        allDates.get(allDates.indexOf(it)).is_selected = 0
                        calculatePayableAmount()
                    } else {
                        allDates.get(allDates.indexOf(it)).is_selected = 1
                        monthsAdapter.notifyItemChanged(
                            allDates.indexOf(it),
                            allDates.get(allDates.indexOf(it))
                        )
                        selectedMonths.add(it)
                        calculatePayableAmount()
                    }
                }
            recyclerView.adapter = monthsAdapter
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Usage total is amount times the number of picked months. For example, amount "150" with
     * three months gives "450.0", shown as "Rs. 450.0". Numbers that fail to parse are caught and
     * leave the total unchanged.
     */
    private fun calculatePayableAmount() {
        try {
            if (selectedMonths.isNotEmpty()) {
                totalPayableAmount = "" + (amount.toDouble() * selectedMonths.size)
                binding.tvPayableAmount.text = "Rs. " + totalPayableAmount
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows today as dd MMM, yyyy and keeps the same day as dd-MM-yyyy in date.
     */
    @SuppressLint("SimpleDateFormat")
    private fun setDateDetails() {
        val dateFormatForDisplaying = SimpleDateFormat(
            "dd MMM, yyyy"
        )
        val dateFormatForMonth = SimpleDateFormat(
            "dd-MM-yyyy"
        )
        val c = Calendar.getInstance()
        val mDisplayedDate = dateFormatForDisplaying.format(c.time)
        val mSelectedTime = dateFormatForMonth.format(c.time)

        binding.date.text = mDisplayedDate
        date = mSelectedTime

        Log.e("dateClicked", "dateClicked== " + mSelectedTime)
        object : OnSelectDateListener {
            override fun onSelect(calendar: List<Calendar>) {
                val dateFormatForDisplaying = SimpleDateFormat(
                    "dd MMM, yyyy"
                )
                val dateFormatForMonth = SimpleDateFormat(
                    "dd-MM-yyyy"
                )
                val mDisplayedDate = dateFormatForDisplaying.format(calendar[0].time)
                val mSelectedTime = dateFormatForMonth.format(calendar[0].time)
                binding.date.text = mDisplayedDate
                date = mSelectedTime
                Log.e("dateClicked", "dateClicked== " + mSelectedTime)
            }
        }
    }

    /**
     * Fills the two fixed spinners. It also wires the charge-type listener, which keeps chargeID,
     * the visible input (month list or day field) and the charge request in step with the chosen
     * charge.
     */
    private fun setChargeTypeAndPaymentModeSpinner() {
        chargeTypeList.clear()
        chargeTypeList.add("Usage Charges")
        chargeTypeList.add("Van Fare")

        paymentTypeList.clear()
        paymentTypeList.add("Select Payment Mode")
        paymentTypeList.add("UPI")
        paymentTypeList.add("Cash")

        // Initialize charge type spinner
        chargeTypeAdapter = ArrayAdapter<String>(
            this@ChargeCollectionActivity,
            R.layout.simple_spinner_item,
            chargeTypeList
        )
        chargeTypeAdapter?.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
        binding.spnChargeType.adapter = chargeTypeAdapter

        paymentTypeAdapter = ArrayAdapter<String>(
            this@ChargeCollectionActivity,
            R.layout.simple_spinner_item,
            paymentTypeList
        )
        paymentTypeAdapter?.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
        binding.spnPaymentType.adapter = paymentTypeAdapter

        binding.spnChargeType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                Log.e("Charge", "Selected  >> " + chargeTypeList.get(position))
                // This matches on label text, so these strings must equal the ones added to
                // chargeTypeList above.
                when (chargeTypeList.get(position)) {
                    "Usage Charges" -> {
                        chargeID = "1"
                        try {
                            if (citizenModel != null) {
                                // Rebuilding the months also empties selectedMonths, so the reset
                                // total below matches an empty pick. The rebuild uses the
                                // citizenModel from the last details answer.
                                if (citizenModel!!.usageFeeLastpayYm.isNotEmpty()) {
                                    setNextDateList(citizenModel!!.usageFeeLastpayYm)
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        totalPayableAmount = "0"
                        binding.tvPayableAmount.text = "Rs. " + totalPayableAmount
                        binding.llChargeCollection.visibility = View.VISIBLE
                        binding.etNumberOfDays.visibility = View.GONE
                    }
                    "Van Fare" -> {
                        // Switching to van fare clears neither the picked months nor the typed
                        // days. Submission ignores the months because chargeID is "2".
                        chargeID = "2"
                        try {
                            totalPayableAmount = "0"
                            binding.tvPayableAmount.text = "Rs. " + totalPayableAmount
                            binding.llChargeCollection.visibility = View.GONE
                            binding.etNumberOfDays.visibility = View.VISIBLE
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                // A citizen already picked gets a new charge-details request for the chosen type.
                // Its answer replaces amount and rebuilds the months.
                if (citizenID.isNotEmpty()) {
                    chargeViewModel.getCitizenChargeDetails(
                        citizenID,
                        chargeID,
                        propertyType,
                        holdingType
                    )
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        binding.spnPaymentType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Position 0 is the "Select Payment Mode" placeholder, which the submit button
                // rejects.
                if (position != 0) {
                    Log.e("Payment Type", "Selected  >> " + paymentTypeList.get(position))
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    /**
     * Copies the per-unit charge from a charge-details answer into the label and into amount, then
     * rebuilds the months so every entry carries that amount. A null answer changes nothing. If
     * reading the nested fields throws, the label is cleared and amount keeps its old value.
     */
    internal fun setCitizenChargeItemList(data: CitizenChargeDetailsDao?) {
        if (data != null) {
            try {
                binding.tvCitizenCharge.text = "" + data.details.chargesData.amount
                amount = "" + data.details.chargesData.amount

                // A failure while rebuilding the months is caught separately, so it does not clear
                // the charge label.
                try {
                    if (citizenModel != null) {
                        if (citizenModel!!.usageFeeLastpayYm.isNotEmpty()) {
                            setNextDateList(citizenModel!!.usageFeeLastpayYm)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                binding.tvCitizenCharge.text = ""
            }
        }
    }

    /**
     * Fills the read-only citizen fields from a details answer. propertyType and holdingType take
     * the answer's values, and later charge-details requests use them. A null answer changes
     * nothing.
     */
    internal fun setCitizenDetails(data: CitizenDetailsDao?) {
        if (data != null) {
            binding.tvPropertyType.text = "" + data.details.propertyTypeName
            binding.tvHoldingType.text = "" + data.details.holdingTypeName
            binding.tvUserMobile.text = "" + data.details.mobileNo
            binding.tvHoldingNumber.text = "" + data.details.holdingNo
            binding.tvEnumerationNumber.text = "" + data.details.enumerationNo
            binding.tvOwnerShip.text = "" + data.details.ownershipTypeName
            propertyType = "" + data.details.propertyType
            holdingType = "" + data.details.holdingType
            // citizenModel supplies usageFeeLastpayYm, the starting point for the month list.
            // Until it is set, no months are offered. The charge answer may come back first, so
            // the months are listed here too.
            this.citizenModel = data.details
            if (data.details.usageFeeLastpayYm.isNotEmpty()) {
                setNextDateList(data.details.usageFeeLastpayYm)
            }
        }
    }

    /**
     * A null response keeps the previous names and models, so the adapter is rebuilt with the old
     * list; an empty one clears them. citizenList and citizenModelList must stay index-aligned,
     * because onItemClick maps one to the other.
     */
    internal fun setCitizenSpinner(data: CitizenModelList?) {
        if (data != null) {
            val arrayList = data.list
            citizenModelList.clear()
            citizenList.clear()
            if (arrayList != null && !arrayList.isEmpty()) {
                citizenModelList = arrayList
                for (i in citizenModelList.indices) {
                    citizenList.add(citizenModelList[i].name)
                }
            }
        }

        citizenAdapter = ArrayAdapter<String>(
            this@ChargeCollectionActivity,
            R.layout.simple_spinner_item,
            citizenList
        )
        // The autocomplete filters its suggestions as the user types. A pick goes to onItemClick,
        // which maps it back to citizenModelList.
        binding.autoCitizen.setAdapter(citizenAdapter)
        binding.autoCitizen.onItemClickListener = this
        binding.spnCitizen.visibility = View.GONE
    }

    /**
     * Unlike setCitizenSpinner, a null or empty answer here keeps the previous roads, and the
     * adapter is rebuilt over them.
     */
    internal fun setRoadSpinner(data: RoadModelList?) {
        if (data != null) {
            val arrayList = data.list
            if (arrayList != null && !arrayList.isEmpty()) {
                roadModelList.clear()
                roadList.clear()
                roadModelList = arrayList
                for (i in roadModelList.indices) {
                    roadList.add(roadModelList[i].name)
                }
            }
        }
        roadAdapter = ArrayAdapter<String>(
            this@ChargeCollectionActivity,
            R.layout.simple_spinner_item,
            roadList
        )
        roadAdapter?.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
        binding.spnRoad.adapter = roadAdapter

        // A road selection requests that road's citizens within selectedWardId. Their answer wipes
        // the current citizen's data through refreshCitizenData.
        binding.spnRoad.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?, v: View?, position: Int, id: Long
            ) {
                Log.e("Ward", "Selected  >> " + roadModelList.get(position).name)
                chargeViewModel.getCitizenByRoad(
                    selectedWardId,
                    roadModelList.get(position).id
                )
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    /**
     * Follows the same rules as setRoadSpinner: a null or empty answer keeps the previous wards,
     * and the adapter is always rebuilt.
     */
    internal fun setWardSpinner(data: WardListModel?) {
        if (data != null) {
            val arrayList = data.list
            if (arrayList != null && !arrayList.isEmpty()) {
                wardModelList.clear()
                wardList.clear()
                wardModelList = arrayList
                for (i in wardModelList.indices) {
                    wardList.add(wardModelList[i].name)
                }
            }
        }

        wardAdapter = ArrayAdapter<String>(
            this@ChargeCollectionActivity,
            R.layout.simple_spinner_item,
            wardList
        )
        wardAdapter?.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
        binding.spnWard.adapter = wardAdapter

        binding.spnWard.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?, v: View?, position: Int, id: Long
            ) {
                Log.e("Ward", "Selected  >> " + wardModelList.get(position).name)
                // Stored before the road request, so the road listener can pair the ward with a
                // road when it requests citizens.
                selectedWardId = "" + wardModelList.get(position).id
                chargeViewModel.getRoadByWard(wardModelList.get(position).id)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    private fun gotoScanDataPage() {
        startLeftAnimatedActivity(Intent(this@ChargeCollectionActivity, ScanDataActivity::class.java), true)
    }

    @SuppressLint("SuspiciousIndexOf")
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // parent holds the filtered suggestions, so position counts within that filtered list and
        // not within citizenList. The lookup below maps it back.
        val item = parent!!.getItemAtPosition(position).toString()
        Log.e("Item", "Selected  >> " + item)
        Log.e("Position", "Selected  >> " + item)
        // The suggestions hold the very name objects of citizenList, so an identical name
        // matches this citizen and not the first one that shares it.
        val originalPosition = citizenList.indexOfFirst { it === item }
        Log.e("Item", "Original Position  >> " + originalPosition)
        Log.e("Citizen", "Selected  >> " + citizenModelList.get(originalPosition).name)
        // Kept as text because they are reused here and by any later charge-type change.
        citizenID = "" + citizenModelList.get(originalPosition).id
        propertyType = "" + citizenModelList.get(originalPosition).propertyType
        holdingType = "" + citizenModelList.get(originalPosition).holdingType

        // The details request and the charge request are sent together and can answer in either
        // order. Both answers rebuild the month list.
        chargeViewModel.getCitizenDetails(citizenModelList.get(originalPosition).id)
        // chargeID is empty only before the charge spinner has reported a selection. In that case,
        // the charge request is left to the charge-type listener.
        if (chargeID.isNotEmpty()) {
            chargeViewModel.getCitizenChargeDetails(
                citizenID,
                chargeID,
                propertyType,
                holdingType
            )
        }
    }

}
