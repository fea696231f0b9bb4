/*
 * Runs the login screen: the user signs in with a user name and password, or with a strong
 * biometric check that replays stored credentials, and each attempt also sends the last saved
 * latitude and longitude. Location callbacks from EasyWayLocation and GetLocationDetail write
 * coordinates and address text into SharedPref, and the login paths read them back from there, so
 * no login starts until at least one location fix has been saved. LoginViewModel reports results
 * through two flows: one drives navigation and error toasts, the other shows or hides the loader.
 * onCreate sets up binding, location helpers, collectors and the optional biometric prompt;
 * onResume and onPause start and stop location updates.
 */
package app.valvotro.ui.login

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.icu.text.SimpleDateFormat
import android.location.Location
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE
import androidx.biometric.BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED
import androidx.biometric.BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE
import androidx.biometric.BiometricManager.BIOMETRIC_SUCCESS
import androidx.biometric.BiometricPrompt
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.valvotro.R
import app.valvotro.databinding.ActivityLoginBinding
import app.valvotro.ui.dashboard.DashBoardActivity
import app.valvotro.ui.scan.ScanActivity
import app.valvotro.utils.LocationUtil
import app.valvotro.utils.SharedPref
import app.valvotro.utils.errorToast
import app.valvotro.utils.warningToast
import com.androidisland.ezpermission.EzPermission
import com.example.easywaylocation.EasyWayLocation
import com.example.easywaylocation.GetLocationDetail
import com.example.easywaylocation.Listener
import com.example.easywaylocation.LocationData
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.Executor
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

/**
 * Implements Listener and AddressCallBack, so the EasyWayLocation and GetLocationDetail instances
 * built in onCreate, which receive this activity, can report fixes and addresses back through the
 * override methods below.
 */
@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity(), Listener,
    LocationData.AddressCallBack {


    /*VIEW BINDING*/
    lateinit var binding: ActivityLoginBinding

    /*JOBS*/
    lateinit var eventJobs: Job


    /*SHARED PREFERENCES*/
    @Inject
    lateinit var sharedPref: SharedPref

    /**
     * Both dates are set in onCreate before any login can finish, so the LoginComplete handler can
     * compare them safely.
     */
    lateinit var todayDate: String
    lateinit var sharedPrefStoredDate: String


    /*Live DATA VIEW MODEL*/
    private val loginViewModel by viewModels<LoginViewModel>()

    var deviceToken = ""

    /*Location*/
    var getLocationDetail: GetLocationDetail? = null
    /**
     * Holds 0.0 until the first currentLocation callback; the login paths read the SharedPref
     * copy, not these fields.
     */
    var currentLatitude: Double = 0.0
    var currentLongitude: Double = 0.0
    private lateinit var easyWayLocation: EasyWayLocation
    /**
     * Stays false until the LocationUtil callback in the delayed coroutine reports, so the first
     * onStart check always sees false.
     */
    var isGPSEnabled = false
    private val locationPermissions = arrayOf(
        android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION
    )


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        /*view model reference for data binding */
        binding.login = loginViewModel
        binding.lifecycleOwner = this
        binding.executePendingBindings()
        /*Location init*/
        getLocationDetail = GetLocationDetail(this, this)
        // Must be built before onStart and onResume run, because both use easyWayLocation and the
        // lateinit would throw if it were unset.
        easyWayLocation = EasyWayLocation(this, false, true, this)
        /*checking Permission*/
        lifecycleScope.launchWhenStarted {
            // launchWhenStarted suspends while the activity is stopped, so the permission check
            // runs two seconds after the activity first becomes started.
            delay(2000)
            // Only the fine-location permission is checked here, while
            // isLocationPermissionsGranted needs both fine and coarse.
            if (permissionIsGranted()) {
                doLocationWork()
            } else {
                askLocationPermission()
            }
            val locationUtil = LocationUtil(this@LoginActivity)
            locationUtil.turnGPSOn { isGPSEnable ->
                isGPSEnabled = isGPSEnable
            }
        }
        /*JOB INIT*/
        setEventListener()

        /*DATE FORMATTING*/
        val calendar = Calendar.getInstance()
        val simpleDateFormat =
            SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
        // The format gives day-month-year with dashes, and it must match the value stored under
        // the "date" key for the comparison in the LoginComplete handler to be equal.
        todayDate = simpleDateFormat.format(calendar.time)
        // With no stored value the default is an empty string, which never equals todayDate, so
        // the first login resets the "false" flag.
        sharedPrefStoredDate = sharedPref.getData("date", "") as String
        binding.btLogin.setOnClickListener {
            if (validDetails()) {
                // Login is blocked until a latitude has been saved by currentLocation, in this run
                // or an earlier one; the longitude is read without a check.
                if (sharedPref.getData("LATEST_LAT", "").toString().trim().isNotEmpty()) {
                    showLoading()
                    loginViewModel.login(
                        binding.etUserNameValue.text.toString(),
                        binding.etPasswordValue.text.toString(),
                        sharedPref.getData("LATEST_LAT", "").toString(),
                        sharedPref.getData("LATEST_LON", "").toString()
                    )
                }else {
                    Log.e("Location", "Location Not Found!!!")
                    errorToast("Location not found, please try again")
                }
            }
        }
        // The first launch only clears the flag; each later launch shows the fingerprint prompt
        // when strong biometrics are usable.
        if (sharedPref.isFirstLaunch()) {
            sharedPref.setFirstLaunch(false)
        } else {
            if (isBiometricSupported()) {
                // Both setup calls must come before authenticate, because biometricPrompt and
                // promptInfo are lateinit and are set only there.
                createBiometricListener()
                createPromptInfo()
                biometricPrompt.authenticate(promptInfo)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        startLocationUpdates()
    }

    private fun setEventListener() {
        // Only this first collector's job is kept in eventJobs; the loading-state collector below
        // is not stored.
        eventJobs = lifecycleScope.launchWhenStarted {
            loginViewModel.loginEvents.collect { events ->
                when (events) {
                    is LoginViewModel.LoginEvents.ShowErrorMessage -> {
                        errorToast(events.msg)
                    }
                    is LoginViewModel.LoginEvents.LoginComplete -> {
                        sharedPref.saveData("isLogin", true)
                        /*to check date changed*/
                        if (todayDate != sharedPrefStoredDate) {
                            sharedPref.saveData("false", false)
                        }
                        // Both branches call goToDashBoard, so every LoginComplete opens the
                        // dashboard whatever the flag holds.
                        if (sharedPref.getData("false", false) as Boolean) {
                            goToDashBoard()
                        } else if (!(sharedPref.getData("false", false) as Boolean)) {
                            goToDashBoard()
                        }
                    }
                }
            }
        }
        lifecycleScope.launchWhenStarted {
            loginViewModel.loginStates.collect { events ->
                when (events) {//show loader
                    is LoginViewModel.LoginStates.Loading -> {
                        // The loader shown directly in the click and biometric handlers is hidden
                        // here when the view model reports isLoading false.
                        if (events.isLoading) showLoading() else hideLoading()
                    }
                }
            }
        }
    }

    internal fun goToDashBoard() {
        startLeftAnimatedActivity(Intent(this, DashBoardActivity::class.java), true)
    }

    private fun gotoScanActivity() {
        startLeftAnimatedActivity(Intent(this, ScanActivity::class.java), true)
    }

    private fun validDetails(): Boolean {
        val userName = binding.etUserNameValue.text.toString()
        val userPassword = binding.etPasswordValue.text.toString()
        // The user name is checked first, and only for length zero, so a name of only spaces
        // passes and only one toast shows per click.
        if (userName.isEmpty()) {
            errorToast("User name is empty")
            return false
        } else if (userPassword.isEmpty()) {
            errorToast("Password is empty")
            return false
        }
        return true
    }


    /*Biometric Authenticate Methods*/
    private lateinit var promptInfo: BiometricPrompt.PromptInfo
    private lateinit var biometricPrompt: BiometricPrompt
    private lateinit var executor: Executor//create a listener for biometricPrompt(fingerprint auth)

    private fun createBiometricListener() {
        // The main executor makes the callbacks run on the UI thread, where the toasts and the
        // view model calls are made.
        executor = ContextCompat.getMainExecutor(this)
        val callback = object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                super.onAuthenticationError(errorCode, errString)
                // The text is compared with the same "Cancel" label given as the negative button
                // in createPromptInfo; other errors except lockout get no message.
                if (errString == "Cancel") {
                    this@LoginActivity.warningToast("Cancelled fingerprint login")
                } else if (errorCode == BiometricPrompt.ERROR_LOCKOUT) {
                    this@LoginActivity.errorToast("Too many attempts, try again later")
                }
            }

            override fun onAuthenticationFailed() {
                super.onAuthenticationFailed()
            }

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                super.onAuthenticationSucceeded(result)
                // Biometric login needs both a saved latitude and a saved user name; if either is
                // blank after trimming, the user is sent to the form instead.
                if (sharedPref.getData("LATEST_LAT", "").toString()
                        .trim().isNotEmpty() && sharedPref.getData("user_name", "").toString()
                        .trim().isNotEmpty()
                ) {
                    showLoading()
                    loginViewModel.login(
                        sharedPref.getData("user_name", "").toString(),
                        sharedPref.getData("password", "").toString(),
                        sharedPref.getData("LATEST_LAT", "").toString(),
                        sharedPref.getData("LATEST_LON", "").toString()
                    )
                } else {
                    this@LoginActivity.errorToast("Unable to log in with fingerprint, please log in with user name and password")
                }
            }
        }
        biometricPrompt = BiometricPrompt(this, executor, callback)
    }

    private fun createPromptInfo() {//fingerprint dialog content
        promptInfo =
            BiometricPrompt.PromptInfo.Builder().setTitle("Unlock Valvotro Municipality").setSubtitle(
                "Use Fingerprint to Open 'Valvotro Municipality'"
            ).setNegativeButtonText("Cancel").build()
    }

    private fun isBiometricSupported(): Boolean {
        val biometricManager = BiometricManager.from(this)
        // Only BIOMETRIC_SUCCESS returns true; every other status returns false, and only the
        // no-enrolment case also shows a warning.
        return when (biometricManager.canAuthenticate(BIOMETRIC_STRONG)) {
            BIOMETRIC_SUCCESS -> true
            BIOMETRIC_ERROR_HW_UNAVAILABLE -> false
            BIOMETRIC_ERROR_NONE_ENROLLED -> {
                this@LoginActivity.warningToast("Set fingerprint on your device to use fingerprint")
                false
            }
            BIOMETRIC_ERROR_NO_HARDWARE -> false
            else -> false
        }
    }

    /*LOCATION PROVIDER*/
    fun permissionIsGranted(): Boolean {
        val permissionState =
            ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
        return permissionState == PackageManager.PERMISSION_GRANTED
    }


    /*DO LOCATION WORK*/
    private fun doLocationWork() {
        easyWayLocation.startLocation()
    }


    /*ON ACTIVITY RESULT ---- LOCATION*/
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results with request code 5 are passed to easyWayLocation; all others go just to
        // the superclass.
        if (requestCode == 5) {
            easyWayLocation.onActivityResult(resultCode)
        }
    }

    /*ON RESUME --- LOCATION*/
    override fun onResume() {
        super.onResume()
        // Paired with endUpdates in onPause, so location updates run only while the activity is in
        // the foreground.
        easyWayLocation.startLocation()
    }

    /*ON PAUSE --- LOCATION*/
    override fun onPause() {
        super.onPause()
        easyWayLocation.endUpdates()
    }

    /*LOCATION PROVIDER CALLBACK METHODS*/
    override fun locationOn() {
        Toast.makeText(this, "Location On", Toast.LENGTH_SHORT).show()
    }

    override fun currentLocation(location: Location) {
        currentLongitude = location.longitude
        currentLatitude = location.latitude
        // Coordinates are stored as text, so a latitude of 12.5 is saved as "12.5", which is the
        // string the login calls later send.
        sharedPref.saveData("LATEST_LAT", currentLatitude.toString())
        sharedPref.saveData("LATEST_LON", currentLongitude.toString())
        Log.e(
            "SplashScreen",
            "longitude > ${location.longitude} and latitude > ${location.latitude}"
        )
    }

    override fun locationCancelled() {
        Toast.makeText(this, "Location Cancelled", Toast.LENGTH_SHORT).show()
    }

    override fun locationData(locationData: LocationData) {
        // Address and city are only saved here; nothing on this screen reads them.
        sharedPref.saveData(
            "LATEST_FULL_ADDRESS", locationData.full_address
        )
        sharedPref.saveData("LATEST_CITY", locationData.city)
    }


    private fun startLocationUpdates() {
        // With GPS reported off this only logs, and permission is not requested from here, even
        // when it is missing.
        if (!isGPSEnabled) {
            Log.e("GPS", "GPS ERROR==>" + getString(R.string.enable_gps))
        } else if (!isLocationPermissionsGranted()) {
            askLocationPermission()
        }
    }

    private fun isLocationPermissionsGranted(): Boolean {
        // Both permissions must be granted; having coarse without fine counts as not granted.
        return EzPermission.isGranted(this, locationPermissions[0]) && EzPermission.isGranted(this, locationPermissions[1])
    }

    /*
     * Ask user to allow the [locationPermissions] to get current location.
     * Shows 'Denied' and 'Permanently Denied' dialog for respective scenarios.
     * See [showPermanentlyDeniedDialog] and [showDeniedDialog]
     */
    private fun askLocationPermission() {
        EzPermission.with(this).permissions(locationPermissions[0], locationPermissions[1])
            .request { granted, denied, permanentlyDenied ->
                /*
                 * 'granted' contains [locationPermissions] that are granted after asking the permissions.
                 * 'denied' contains [locationPermissions] that are denied after asking the permissions.
                 * 'permanentlyDenied' contains [locationPermissions] that are never allowed to ask by the user.
                 */
                if (granted.contains(locationPermissions[0]) && granted.contains(locationPermissions[1])) {
                    /*
                     * All permission is allowed by the user, start location service.
                     */
                    startLocationUpdates()
                    // Both permissions were just granted, so startLocationUpdates can only log or
                    // do nothing, and doLocationWork starts the fixes.
                    doLocationWork()
                } else if (denied.contains(locationPermissions[0]) || denied.contains(locationPermissions[1])) {
                    /*
                     * At-least one permission is denied, notify user about the usage and ask again.
                     */
                    showDeniedDialog()
                } else if (permanentlyDenied.contains(locationPermissions[0]) || permanentlyDenied.contains(
                        locationPermissions[1]
                    )
                ) {
                    /*
                     * At-least one permission is permanently denied, notify user and offer the app settings.
                     */
                    showPermanentlyDeniedDialog()
                }
            }
    }

    private fun showPermanentlyDeniedDialog() {
        val dialog = AlertDialog.Builder(this)
        dialog.setTitle(getString(R.string.title_permission_permanently_denied))
        dialog.setMessage(getString(R.string.message_permission_permanently_denied))
        dialog.setNegativeButton(getString(R.string.not_now)) { _, _ -> }
        // The positive button opens this app's system settings page, the only way back once a
        // permission can no longer be requested.
        dialog.setPositiveButton(getString(R.string.settings)) { _, _ ->
            startActivity(EzPermission.appDetailSettingsIntent(this))
        }
        dialog.setOnCancelListener { }
        dialog.show()
    }

    private fun showDeniedDialog() {
        val dialog = AlertDialog.Builder(this)
        dialog.setTitle(getString(R.string.title_permission_denied))
        dialog.setMessage(getString(R.string.message_permission_denied))
        dialog.setNegativeButton(getString(R.string.cancel)) { _, _ -> }
        // Allow asks again, so the request-and-dialog cycle repeats as long as the user keeps
        // denying and choosing Allow.
        dialog.setPositiveButton(getString(R.string.allow)) { _, _ -> askLocationPermission() }
        dialog.setOnCancelListener { }
        dialog.show()
    }
}
