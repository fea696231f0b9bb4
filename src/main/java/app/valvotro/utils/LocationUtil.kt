package app.valvotro.utils

import android.app.Activity
import android.content.Context
import android.location.LocationManager

/**
 * Checks whether the device's location service is switched on (GPS or network provider) and
 * reports it to the caller; the caller decides what to do when it is off.
 */
class LocationUtil(private val activity: Activity) {

    fun interface OnLocationOnListener {
        fun locationStatus(isLocationOn: Boolean)
    }

    /**
     * The listener is called exactly once, on the calling thread, before this returns.
     */
    fun turnGPSOn(listener: OnLocationOnListener) {
        val locationManager =
            activity.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
        // With no location service, location is reported off; the listener is still called.
        if (locationManager == null) {
            listener.locationStatus(false)
            return
        }
        // Either provider counts as on. Once GPS reports on, the network provider is not queried.
        val isLocationOn = isProviderOn(locationManager, LocationManager.GPS_PROVIDER) ||
                isProviderOn(locationManager, LocationManager.NETWORK_PROVIDER)
        listener.locationStatus(isLocationOn)
    }

    private fun isProviderOn(locationManager: LocationManager, provider: String): Boolean {
        return try {
            locationManager.isProviderEnabled(provider)
        } catch (e: Exception) {
            false
        }
    }
}
