/*
 * Drives the main screen after login: it shows the user's details and collection totals, starts QR
 * scans, handles logout and keeps the device location up to date. Clicks and the scanner result
 * call DashBoardViewModel. Two coroutines collect its dashState and logoutStates flows and turn
 * each emitted state into UI updates or navigation. EasyWayLocation callbacks write the latest
 * coordinates into SharedPref, and the logout request later reads them back from there. Permission
 * and GPS checks run in onCreate and again in onStart, and location updates are started in
 * onResume and stopped in onPause.
 */
package app.valvotro.ui.dashboard

import android.Manifest
import android.content.pm.PackageManager
import android.icu.text.SimpleDateFormat
import android.location.Location
import android.os.Bundle
import android.util.Log
import android.content.Intent
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.lifecycle.lifecycleScope
import app.valvotro.R
import app.valvotro.databinding.ActivityDashBoardBinding
import app.valvotro.response.barcodescan.BarcodeScanResponse
import app.valvotro.response.dashboard.Details
import app.valvotro.ui.charge.ChargeCollectionActivity
import app.valvotro.ui.collectionReport.CollectionReportActivity
import app.valvotro.ui.login.LoginActivity
import app.valvotro.ui.scandata.ScanDataActivity
import app.valvotro.ui.submit.SubmitActivity
import app.valvotro.utils.errorToast
import app.valvotro.utils.successToast
import app.valvotro.utils.warningToast
import app.valvotro.utils.LocationUtil
import app.valvotro.utils.SharedPref
import com.androidisland.ezpermission.EzPermission
import com.example.easywaylocation.EasyWayLocation
import com.example.easywaylocation.GetLocationDetail
import com.example.easywaylocation.Listener
import com.example.easywaylocation.LocationData
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanOptions
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

/**
 * Implements Listener to receive location fixes and LocationData.AddressCallBack to receive the
 * address and city resolved for a fix.
 */
@AndroidEntryPoint
class DashBoardActivity : Hilt_DashBoardActivity(), Listener, LocationData.AddressCallBack {
    lateinit var binding: ActivityDashBoardBinding

    @Inject
    lateinit var sharedPref: SharedPref

    /**
     * Declared but never assigned here, so reading it would throw an uninitialized-property error.
     */
    lateinit var eventJobs: Job

    /**
     * Holds the coroutine that collects logout states; it belongs to lifecycleScope, so it is
     * cancelled when the activity is destroyed.
     */
    lateinit var eventJobsLogout: Job

    private val dashBoardViewModel: DashBoardViewModel by viewModels()

    // Location
    private var easyWayLocation: EasyWayLocation? = null
    var getLocationDetail: GetLocationDetail? = null

    /**
     * Both coordinates stay 0.0 until the first currentLocation callback overwrites them.
     */
    var currentLongitude: Double = 0.0
    var currentLatitude: Double = 0.0

    /**
     * Starts false and changes only through the LocationUtil callback registered at the end of
     * onCreate.
     */
    private var isGPSEnabled = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDashBoardBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        val pInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
        binding.tvVersionCode.text = "Version " + pInfo.versionName

        val c = Calendar.getInstance()
        // The pattern gives a zero-padded two-digit day and month and a four-digit year, joined by
        // hyphens.
        val df = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
        val formattedDate = df.format(c.time)
        binding.date.text = formattedDate

        binding.btnLogout.setOnClickListener {
            showLogoutConfirmationDialog()
        }

        // Each value falls back to an empty string when the key has not been saved, so the fields
        // show blank instead of failing.
        binding.userName.text = sharedPref.getData("full_name","").toString()
        binding.phoneNo.text = sharedPref.getData("mobile_no","").toString()
        binding.userId.text = sharedPref.getData("user_name","").toString()

        // Requests the totals now; they arrive later as a Success state on dashState and are drawn
        // by showCollectionCounts.
        dashBoardViewModel.getDashBoardDetails()

        binding.constraintLayout4.setOnClickListener {
            startActivity(Intent(this, ChargeCollectionActivity::class.java))
        }

        binding.constraintLayout5.setOnClickListener {
            startActivity(Intent(this, CollectionReportActivity::class.java))
        }

        binding.scanQrCode.setOnClickListener {
            scanQrCode()
        }

        lifecycleScope.launch {
            // The collector runs for the activity's lifecycle, and each emitted state is handled
            // in arrival order.
            dashBoardViewModel.dashState.collect { state ->
                when (state) {
                    is DashBoardViewModel.DashBoardStates.Loading -> {
                        if (state.isLoading){
                            Log.d("Show fake loading", "Fake loading")
                        }
                    }

                    is DashBoardViewModel.DashBoardStates.Success -> {
                        val data = state.data

                        showCollectionCounts(data)
                    }

                    is DashBoardViewModel.DashBoardStates.BarcodeData -> {
                        Log.d("DashBoardActivity.kt", "Barcode api call data")
                        // Only an exact "success" status moves on to the submit screen; any other
                        // status shows the already-collected error.
                        if (state.details.status == "success"){
                            goToSubmitPage()
                        } else {
                            errorToast(this@DashBoardActivity,"Garbage Already Collected")
                        }
                    }


                }
            }
        }

        eventJobsLogout = lifecycleScope.launch {
            dashBoardViewModel.logoutStates.collect { state ->
                when (state) {
                    is DashBoardViewModel.LogoutStates.Loading -> {
                        if (state.isLoading){
                            Log.d("Show fake loading", "Fake loading")
                        }
                    }
                    is DashBoardViewModel.LogoutStates.Success -> {
                        val data = state.data

                        // A status other than "success" does nothing here, so the user stays
                        // logged in and sees no message.
                        if (data!!.status == "success") {
                            successToast(this@DashBoardActivity, data.msg)

                            // Clearing the token and login flag before opening LoginActivity means
                            // a fresh start no longer finds a saved session.
                            sharedPref.clearData("ACCESS_TOKEN")
                            sharedPref.clearData("isLogin")
                            sharedPref.clearData("full_name")
                            sharedPref.clearData("id")
                            sharedPref.clearData("mobile_no")
                            sharedPref.clearData("type")
                            sharedPref.clearData("sample name")
                            sharedPref.clearData("no")
                            sharedPref.clearData("no")
                            sharedPref.clearData("sample road name")
                            sharedPref.clearData("status")
                            sharedPref.clearData("msg")

                            val intent = Intent(this@DashBoardActivity, LoginActivity::class.java)
                            startRightAnimatedActivity(intent)
                            // Finishing the dashboard removes it from the back stack, so Back from
                            // the login screen cannot return to it.
                            finish()
                        }
                    }
                    is DashBoardViewModel.LogoutStates.Failure -> {
                        hideLoading()
                        errorToast(this@DashBoardActivity, state.message)
                    }
                    is DashBoardViewModel.LogoutStates.NoInternet -> {
                        hideLoading()
                        errorToast(this@DashBoardActivity, "Check Internet Connection.")
                    }

                }
            }
        }

        getLocationDetail = GetLocationDetail(this, this)
        // Both objects take this activity as their callback target, so fixes arrive in
        // currentLocation and addresses arrive in locationData.
        easyWayLocation = EasyWayLocation(this, false, true, this)

        // Checks only fine location here; if it is missing, the EzPermission request also asks for
        // coarse location.
        if (permissionIsGranted()) {
            //we have the permission
            doLocationWork()
        } else {
            askLocationPermission()
        }

        // The callback only records whether GPS is on; startLocationUpdates reads that flag later.
        LocationUtil(this).turnGPSOn(object : LocationUtil.OnLocationOnListener {
            override fun locationStatus(isLocationOn: Boolean) {
                isGPSEnabled = isLocationOn
            }
        })
    }

    private fun showLogoutConfirmationDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Logout")
            .setMessage("Do you want to logout?")
            .setPositiveButton("Yes") { dialog, which ->
                dashBoardViewModel.logoutFromApp(sharedPref.getData("LATEST_LAT","").toString(),sharedPref.getData("LATEST_LON","").toString())
            }
            .setNegativeButton("No") { dialog, which ->
            }
            .show()
    }

    internal fun goToSubmitPage(){
        val intent = Intent(this, SubmitActivity::class.java)
        startLeftAnimatedActivity(intent, true)
    }

    private fun goToScanDataPage(details: BarcodeScanResponse){
        var bundle = Bundle()
        if (details.status == "success"){
            bundle.putString("status", details.status)
            bundle.putString("name", details.details.name)
            bundle.putString("houseNo", details.details.road_id)
            bundle.putString("wardNo", details.details.ward_id)
            bundle.putString("roadName", details.details.road_name)
        } else {
            bundle.putString("status", details.status)
            bundle.putString("msg", details.msg)
        }

        val intent = Intent(this, ScanDataActivity::class.java).apply {
            putExtras(bundle) }
        startLeftAnimatedActivity(intent, true)
    }



    private var qrCodeScanData: String? = null

    /**
     * Limits the scanner to QR codes with the beep turned off; the result comes back through
     * barcodeLauncher.
     */
    private fun scanQrCode() {
        val options = ScanOptions()
        options.setDesiredBarcodeFormats(ScanOptions.QR_CODE)
        options.setPrompt("Scan a QR code")
        options.setBeepEnabled(false)
        barcodeLauncher.launch(options)
    }

    /**
     * Registered as a property initializer so the registration happens while the activity is being
     * constructed, which AndroidX requires before the activity is started.
     */
    private val barcodeLauncher = registerForActivityResult(
        ScanContract()
    ) { result ->

        if (result.contents == null) {
            // The scan contract returns null contents when the user backs out without scanning.
            warningToast(this, "Cancelled")
        } else {
            qrCodeScanData = result.contents
            Log.d("QR Code scan data -> ", qrCodeScanData.toString())
            if (qrCodeScanData != null) {
                // The server answer comes back as a BarcodeData state on dashState, where the
                // status decides between the submit screen and an error toast.
                dashBoardViewModel.barcodeScanApiCall(qrCodeScanData.toString())
            }
        }
    }

    internal fun showCollectionCounts(data : Details?) {
        // A null Details leaves the two counters showing whatever text they already had.
        if (data != null) {
            binding.todayReportNumber.text = data.todays_collection.toString()
            binding.overallReportNumber.text = data.total_collection.toString()
        }
    }

    fun permissionIsGranted(): Boolean {
        val permissionState =
            ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
        return permissionState == PackageManager.PERMISSION_GRANTED
    }

    private fun doLocationWork() {
        easyWayLocation!!.startLocation()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results with request code 5 are passed on to EasyWayLocation; all others go only to
        // the superclass.
        if (requestCode == 5) {
            easyWayLocation!!.onActivityResult(resultCode)
        }
    }

    override fun onResume() {
        super.onResume()
        // Paired with endUpdates in onPause, so updates run only while the activity is in the
        // foreground; this can repeat the start already made in onCreate.
        easyWayLocation!!.startLocation()
    }

    override fun onPause() {
        super.onPause()
        easyWayLocation!!.endUpdates()
    }

    override fun locationOn() {
        Toast.makeText(this, "Location On", Toast.LENGTH_SHORT).show()
    }

    override fun currentLocation(location: Location) {
        currentLongitude = location.longitude
        currentLatitude = location.latitude

        // The coordinates are saved as strings so the logout dialog can read them back with
        // getData and pass them to logoutFromApp.
        sharedPref.saveData("LATEST_LAT", currentLatitude.toString())

        sharedPref.saveData("LATEST_LON", currentLongitude.toString())


        Log.e("SplashScreen", "longitude > " + location.longitude + " and latitude > " + location.latitude)
    }

    override fun locationCancelled() {
        Toast.makeText(this, "Location Cancelled", Toast.LENGTH_SHORT).show()
    }

    override fun locationData(locationData: LocationData) {
        // Overwrites the previous address and city each time a lookup result arrives.
        sharedPref.saveData("LATEST_FULL_ADDRESS", locationData.full_address)
        sharedPref.saveData("LATEST_CITY", locationData.city)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so a permission revoked while the activity was stopped is asked for
        // again.
        startLocationUpdates()
    }

    //region location permission control
    private val locationPermissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )

    private fun startLocationUpdates() {
        // With GPS off it only logs and does not ask for permission; with GPS on and both
        // permissions granted it does nothing, because updates are started elsewhere.
        if (!isGPSEnabled) {
            Log.e("GPS", "GPS ERROR==>" + getString(R.string.enable_gps))
        } else if (!isLocationPermissionsGranted()) {
            askLocationPermission()
        }
    }

    private fun isLocationPermissionsGranted(): Boolean {
        // Both fine and coarse location must be granted for this to return true.
        return EzPermission.isGranted(this, locationPermissions[0])
                && EzPermission.isGranted(this, locationPermissions[1])
    }

    private fun askLocationPermission() {
        EzPermission.with(this)
            .permissions(locationPermissions[0], locationPermissions[1])
            .request { granted, denied, permanentlyDenied ->
                if (granted.contains(locationPermissions[0]) && granted.contains(locationPermissions[1])
                ) {
                    startLocationUpdates()
                    doLocationWork()
                } else if (denied.contains(locationPermissions[0]) || denied.contains(locationPermissions[1])) {
                    showDeniedDialog()
                } else if (permanentlyDenied.contains(locationPermissions[0]) || permanentlyDenied.contains(
                        locationPermissions[1]
                    )
                ) {
                    showPermanentlyDeniedDialog()
                }
            }
    }

    private fun showPermanentlyDeniedDialog() {
        AlertDialog.Builder(this).run {
            setTitle(getString(R.string.title_permission_permanently_denied))
            setMessage(getString(R.string.message_permission_permanently_denied))
            setNegativeButton(getString(R.string.not_now)) { _, _ -> }
            // Opens the app's system settings page, the only place left to grant a permanently
            // denied permission; "Not now" just closes the dialog.
            setPositiveButton(getString(R.string.settings)) { _, _ ->
                startActivity(EzPermission.appDetailSettingsIntent(this@DashBoardActivity))
            }
            setOnCancelListener {}
            show()
        }
    }

    private fun showDeniedDialog() {
        AlertDialog.Builder(this).run {
            setTitle(getString(R.string.title_permission_denied))
            setMessage(getString(R.string.message_permission_denied))
            setNegativeButton(getString(R.string.cancel)) { _, _ -> }
            // "Allow" runs the whole request again, so repeated refusals bring this dialog back
            // each time.
            setPositiveButton(getString(R.string.allow)) { _, _ -> askLocationPermission() }
            setOnCancelListener {}
            show()
        }
    }
}
