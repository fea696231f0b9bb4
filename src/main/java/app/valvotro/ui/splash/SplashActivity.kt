/*
 * Picks the next screen after the splash, once location permission is granted or a location fix
 * arrives. onCreate builds the location helpers. After a two-second delay it either starts updates
 * or asks for fine and coarse location, then asks LocationUtil to turn GPS on. Each fix is cached
 * in SharedPref. The same routing then runs in currentLocation and in the permission-granted
 * branch: first launch, then a changed day, then the stored login flag.
 */
package app.valvotro.ui.splash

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
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.lifecycle.lifecycleScope
import app.valvotro.R
import app.valvotro.databinding.ActivitySplashBinding
import app.valvotro.ui.biometric.BiometricActivity
import app.valvotro.ui.dashboard.DashBoardActivity
import app.valvotro.ui.home.HomeActivity
import app.valvotro.ui.login.LoginActivity
import app.valvotro.ui.scan.ScanActivity
import app.valvotro.utils.AppUtil
import app.valvotro.utils.LocationUtil
import app.valvotro.utils.SharedPref
import com.androidisland.ezpermission.EzPermission
import com.example.easywaylocation.EasyWayLocation
import com.example.easywaylocation.GetLocationDetail
import com.example.easywaylocation.Listener
import com.example.easywaylocation.LocationData
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.delay

/**
 * Implements Listener and LocationData.AddressCallBack, so the location library calls back into
 * locationOn, currentLocation, locationCancelled and locationData.
 */
@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity(), Listener,
    LocationData.AddressCallBack {


     // location
    var isGPSEnabled = false
    var getLocationDetail: GetLocationDetail? = null
    /**
     * Hold the latest fix and stay 0.0 until currentLocation first runs.
     */
    var currentLatitude = 0.0
    var currentLongitude = 0.0
    /**
     * Set in onCreate; onResume, onPause, onActivityResult and doLocationWork dereference it with
     * !!, which relies on onCreate having run first.
     */
    private var easyWayLocation: EasyWayLocation? = null

    lateinit var binding: ActivitySplashBinding

    @Inject
    lateinit var sharedPref: SharedPref


    /**
     * Index 0 is fine and index 1 is coarse location; the checks and the permission request read
     * them by position, so reordering changes what each check names.
     */
    private val locationPermissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )

    private val splashViewModel: SplashViewModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
       binding= ActivitySplashBinding.inflate(layoutInflater)
        val view=binding.root
        setContentView(view)

        getLocationDetail = GetLocationDetail(this, this)
        easyWayLocation = EasyWayLocation(this, false, true, this)
            // The block runs only while the activity is at least started; the 2000 ms delay keeps
            // the splash layout on screen before any prompt or location start.
            lifecycleScope.launchWhenStarted {
                delay(2000)  // wait for 2s
                // Only fine location is checked here; when it is missing, the permission dialog's
                // callback is what starts updates and routes.
                if (permissionIsGranted())
                    doLocationWork()
                else askLocationPermission()
               // isGPSEnabled stays false until this callback reports, so the startLocationUpdates
               // call from the first onStart sees false and only logs.
               LocationUtil(this@SplashActivity).turnGPSOn(object : LocationUtil.OnLocationOnListener {
                   override fun locationStatus(isLocationOn: Boolean) {
                       isGPSEnabled = isLocationOn
                   }
               })
            }



    }

    /**
     * Each navigation helper starts one screen and finishes the splash, so Back does not return
     * here.
     */
    private fun goToScanActivity() {
        startActivity(Intent(this, ScanActivity::class.java))
        finish()
    }

    private fun goToBiometricScreen() {
        startActivity(Intent(this, BiometricActivity::class.java))
        finish()
    }

    private fun goToDashBoard() {
        startActivity(Intent(this, DashBoardActivity::class.java))
        finish()
    }

    private fun goToHome() {
        startActivity(Intent(this, HomeActivity::class.java))
        finish()
    }

    private fun goToOnBoarding() {
        startActivity(Intent(this, LoginActivity::class.java))
        finish()
    }


    private fun gotoOnAuthenticationScreen() {
        startActivity(Intent(this,LoginActivity::class.java))
        finish()
    }

     /**
      * Checks only ACCESS_FINE_LOCATION, while isLocationPermissionsGranted requires both fine and
      * coarse.
      */
     fun permissionIsGranted(): Boolean {
        val permissionState =  ActivityCompat.checkSelfPermission(this,Manifest.permission.ACCESS_FINE_LOCATION)
        return permissionState == PackageManager.PERMISSION_GRANTED
    }

    private fun doLocationWork() {
        easyWayLocation!!.startLocation()
    }

    /**
     * Only request code 5 is handed to EasyWayLocation, and only its result code; other results go
     * to the superclass alone.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 5) {
            easyWayLocation!!.onActivityResult(resultCode)
        }
    }

    override fun onResume() {
        super.onResume()
        easyWayLocation!!.startLocation()
    }

    override fun onPause() {
        super.onPause()
        // stop location updates
        easyWayLocation!!.endUpdates()
    }

    override fun locationOn() {
        Toast.makeText(this, "Location On", Toast.LENGTH_SHORT).show()
    }

    // To get Current Location
    override fun currentLocation(location: Location) {
        currentLongitude = location.longitude
        currentLatitude = location.latitude
        // Coordinates are stored as strings, so a latitude of 12.5 is saved as "12.5" under
        // LATEST_LAT, and readers must parse them back.
        sharedPref.saveData("LATEST_LAT", "" + currentLatitude)
        sharedPref.saveData("LATEST_LON", "" + currentLongitude)
        // here you get location on the go
        Log.e(
            "SplashScreen",
            "longitude > " + location.longitude + " and latitude > " + location.latitude
        );
        // Today's date as dd-MM-yyyy in the default locale and time zone, compared as a plain
        // string with the value under date; a missing stored value falls back to the default and
        // so counts as a changed day.
        val c = Calendar.getInstance()
        val df = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
        val formattedDate = df.format(c.time)

        val storedDate = sharedPref.getData("date", "")

        // Used only in the log line; routing asks sharedPref.isFirstLaunch instead.
        val isFirstTime = AppUtil.isFirstLaunch(this)
        Log.d(
            "Formated Date & sharedPrefStoredDate",
            "$formattedDate $storedDate $isFirstTime"
        )

        // Routing order matters: first launch wins, then a changed day, and only then the login
        // flag. Each branch calls finish, and a later location fix in a finishing activity starts
        // no other screen.
        if (isFinishing) return
        if (sharedPref.isFirstLaunch()) {

            Log.d("AppUtil-FirstTime", "If block")
            goToOnBoarding()

        } else if (formattedDate != storedDate) {

            Log.d("AppUtil-date changed", "elseIf block")

            // Writes false under the key "false", the same key read below as the biometric flag,
            // before sending the user to LoginActivity.
            sharedPref.saveData("false", false)
            goToOnBoarding()

        } else {

            // The cast needs isLogin to come back as a Boolean; any other value throws
            // ClassCastException.
            val isLogin = sharedPref.getData("isLogin", false) as Boolean
            if (isLogin) {

                Log.d("AppUtil - IsLogin true", "else then If block")
                val isBiometric = sharedPref.getData("false", false) as Boolean
                if (isBiometric) {

                    goToDashBoard()

                } else {

                    goToDashBoard()

                }

            } else {
                Log.d("AppUtil - IsLogin false", "else then else block")

                gotoOnAuthenticationScreen()

            }


        }
    }

    override fun locationCancelled() {
        Toast.makeText(this, "Location Cancelled", Toast.LENGTH_SHORT).show()
    }

    override fun locationData(locationData: LocationData) {
        // cache the resolved address
        sharedPref.saveData("LATEST_FULL_ADDRESS", locationData.full_address)

        sharedPref.saveData("LATEST_CITY", locationData.city)
    }

    override fun onStart() {
        super.onStart()
        startLocationUpdates()
    }

    /**
     * Requests permissions only when GPS is reported on and either permission is missing; it never
     * starts updates itself.
     */
    private fun startLocationUpdates() {
        if (!isGPSEnabled) {
            Log.e("GPS", "GPS ERROR==>" + getString(R.string.enable_gps))
        } else if (!isLocationPermissionsGranted()) {
            askLocationPermission()
        }
    }

    private fun isLocationPermissionsGranted(): Boolean {
        return EzPermission.isGranted(this, locationPermissions[0]) && EzPermission.isGranted(
            this,
            locationPermissions[1]
        )
    }

    private fun askLocationPermission() {


        // The callback sorts each permission into granted, denied or permanentlyDenied, and the
        // branches are tried in that order, so one plain denial shows the retry dialog even if the
        // other permission is permanently denied.
        EzPermission.with(this)
            .permissions(locationPermissions[0], locationPermissions[1])
            .request { granted, denied, permanentlyDenied ->

                if (granted.contains(locationPermissions[0]) && granted.contains(locationPermissions[1])) {

                    // With both permissions held, startLocationUpdates at most logs, and
                    // doLocationWork starts the fixes.
                    startLocationUpdates()

                    doLocationWork()

                    // Same routing as in currentLocation, run at once so a grant leaves the splash
                    // without waiting for a fix; the two copies must be changed together.
                    val c = Calendar.getInstance()
                    val df = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
                    val formattedDate = df.format(c.time)

                    val storedDate = sharedPref.getData("date", "")

                    val isFirstTime = AppUtil.isFirstLaunch(this@SplashActivity)
                    Log.d(
                        "Formated Date & sharedPrefStoredDate",
                        "$formattedDate $storedDate $isFirstTime"
                    )

                    if (sharedPref.isFirstLaunch()) {

                        Log.d("AppUtil-FirstTime", "If block")
                        goToOnBoarding()

                    } else if (formattedDate != storedDate) {

                        Log.d("AppUtil-date changed", "elseIf block")

                        sharedPref.saveData("false", false)
                        goToOnBoarding()

                    } else {

                        val isLogin = sharedPref.getData("isLogin", false) as Boolean
                        if (isLogin) {

                            Log.d("AppUtil - IsLogin true", "else then If block")
                            val isBiometric = sharedPref.getData("false", false) as Boolean
                            if (isBiometric) {

                                goToDashBoard()

                            } else {

                                goToDashBoard()

                            }

                        } else {
                            Log.d("AppUtil - IsLogin false", "else then else block")

                            gotoOnAuthenticationScreen()

                        }
                    }

                } else if (denied.contains(locationPermissions[0]) || denied.contains(
                        locationPermissions[1]
                    )
                ) {

                    // Its positive button calls askLocationPermission again, so the user can retry
                    // after each denial.
                    showDeniedDialog()

                } else if (permanentlyDenied.contains(locationPermissions[0]) || permanentlyDenied.contains(
                        locationPermissions[1]
                    )
                ) {

                    // Offers the app's settings page, since the system no longer shows the runtime
                    // prompt for a permanently denied permission.
                    showPermanentlyDeniedDialog()

                }
            }
    }

    private fun showPermanentlyDeniedDialog() {
        val dialog = AlertDialog.Builder(this)
        dialog.setTitle(getString(R.string.title_permission_permanently_denied))
        dialog.setMessage(getString(R.string.message_permission_permanently_denied))
        // Not now and cancel do nothing, leaving the splash screen in place with no route taken.
        dialog.setNegativeButton(getString(R.string.not_now)) { _, _ -> }
        dialog.setPositiveButton(getString(R.string.settings)) { _, _ ->
            startActivity(
                EzPermission.appDetailSettingsIntent(this)
            )
        }
        dialog.setOnCancelListener { }
        dialog.show()
    }

    private fun showDeniedDialog() {
        val dialog = AlertDialog.Builder(this)
        dialog.setTitle(getString(R.string.title_permission_denied))
        dialog.setMessage(getString(R.string.message_permission_denied))
        dialog.setNegativeButton(getString(R.string.cancel)) { _, _ -> }
        dialog.setPositiveButton(getString(R.string.allow)) { _, _ ->
            askLocationPermission()
        }
        dialog.setOnCancelListener { }
        dialog.show()
    }


}
