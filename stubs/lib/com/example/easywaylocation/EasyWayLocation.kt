// Stand-in for the EasyWayLocation library (com.example.easywaylocation), which no registry serves.
// Written for this app from its calls in SplashActivity, LoginActivity and DashBoardActivity;
// it is not the library's own code. It reads locations from the framework's LocationManager.
package com.example.easywaylocation

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import androidx.core.content.ContextCompat

/**
 * Location updates for [listener].
 *
 * [requireFineGranularity]: use the GPS provider only; otherwise GPS and network, whichever are
 * enabled and permitted. [requireLastLocation]: on [startLocation], hand the newest last-known fix
 * to the listener before live updates arrive.
 *
 * Location permission is not requested here (the app asks for it itself); without it
 * [startLocation] does nothing. When location is switched off, the first [startLocation] from an
 * Activity opens the location settings for result with request code 5, whose result the app
 * passes back through [onActivityResult].
 */
class EasyWayLocation(
    private val context: Context,
    private val requireFineGranularity: Boolean,
    private val requireLastLocation: Boolean,
    private val listener: Listener
) {
    private val locationManager =
        context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private val mainHandler = Handler(Looper.getMainLooper())
    private var lastLocationTask: Runnable? = null
    private var askedToEnableLocation = false

    private val locationListener = object : LocationListener {
        override fun onLocationChanged(location: Location) {
            listener.currentLocation(location)
        }

        override fun onProviderEnabled(provider: String) {}

        override fun onProviderDisabled(provider: String) {}

        @Deprecated("Called only before API 29")
        override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}
    }

    @SuppressLint("MissingPermission")
    fun startLocation() {
        val providers = permittedProviders()
        if (providers.isEmpty()) return
        val enabled = providers.filter { locationManager.isProviderEnabled(it) }
        if (enabled.isEmpty()) {
            askToEnableLocation()
            return
        }
        endUpdates()
        if (requireLastLocation) {
            val last = enabled.mapNotNull { locationManager.getLastKnownLocation(it) }
                .maxByOrNull { it.time }
            if (last != null) {
                val task = Runnable { listener.currentLocation(last) }
                lastLocationTask = task
                mainHandler.post(task)
            }
        }
        for (provider in enabled) {
            locationManager.requestLocationUpdates(
                provider, UPDATE_INTERVAL_MS, 0f, locationListener, Looper.getMainLooper()
            )
        }
    }

    fun endUpdates() {
        lastLocationTask?.let { mainHandler.removeCallbacks(it) }
        lastLocationTask = null
        locationManager.removeUpdates(locationListener)
    }

    /** Result of the location-settings screen opened with request code 5. */
    fun onActivityResult(resultCode: Int) {
        // The settings screen returns RESULT_CANCELED even when the user turned location on,
        // so the providers' state decides as well.
        if (resultCode == Activity.RESULT_OK || isLocationEnabled()) {
            listener.locationOn()
            startLocation()
        } else {
            listener.locationCancelled()
        }
    }

    private fun permittedProviders(): List<String> {
        val fine = isGranted(Manifest.permission.ACCESS_FINE_LOCATION)
        val coarse = isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)
        val providers = mutableListOf<String>()
        if (fine) providers += LocationManager.GPS_PROVIDER
        if ((fine || coarse) && !requireFineGranularity) providers += LocationManager.NETWORK_PROVIDER
        return providers
    }

    private fun isGranted(permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    private fun isLocationEnabled(): Boolean =
        locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)

    /** Opens the location settings once per instance, so onResume does not reopen them. */
    private fun askToEnableLocation() {
        val activity = context as? Activity
        if (activity == null) {
            listener.locationCancelled()
            return
        }
        if (askedToEnableLocation) return
        askedToEnableLocation = true
        try {
            activity.startActivityForResult(
                Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), LOCATION_SETTINGS_REQUEST_CODE
            )
        } catch (e: ActivityNotFoundException) {
            listener.locationCancelled()
        }
    }

    private companion object {
        const val LOCATION_SETTINGS_REQUEST_CODE = 5
        const val UPDATE_INTERVAL_MS = 10_000L
    }
}
