/*
 * Streams device location fixes to observers, but listens to the fused location provider only
 * while the LiveData has active observers. When it becomes active, onActive needs fine or coarse
 * permission, posts the last known fix if one exists, then registers the callback with the shared
 * request. When it becomes inactive, onInactive removes that same callback object. Cached and live
 * fixes both go through setLocationData.
 */
package app.valvotro.utils.locationLiveData

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.os.Looper
import androidx.core.app.ActivityCompat
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority

class LocationLiveData(var context: Context) : MutableLiveData<Location>() {

    private var fusedLocationProviderClient: FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(context)

    companion object{
        // Built once and shared by every instance: it asks for high-accuracy fixes about every
        // 1000 ms and accepts them as often as every 500 ms.
        val locationRequest: LocationRequest = LocationRequest.create().apply {
            interval = INTERVAL
            fastestInterval = FASTEST_INTERVAL
            priority = Priority.PRIORITY_HIGH_ACCURACY
        }
    }

    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            // A result can carry a batch of fixes; each one is set in turn, so the last one stays
            // as the current value.
            for (location in locationResult.locations) {
                setLocationData(location)
            }
        }
    }

    private fun setLocationData(location: Location) {
        value = location
    }

    override fun onInactive() {
        super.onInactive()
        fusedLocationProviderClient.removeLocationUpdates(locationCallback)
    }

    override fun onActive() {
        super.onActive()
        if (ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {

            // With neither permission granted, nothing is registered, and a later grant has no
            // effect until the LiveData goes inactive and then active again.
            return
        }
        fusedLocationProviderClient.lastLocation.addOnSuccessListener {
            it?.also {
                setLocationData(it)
            }
        }
       startLocationUpdates()
    }
    private fun startLocationUpdates() {
        if (ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {

            return
        }
        // Looper.myLooper() is the calling thread's looper; onActive runs on the main thread, so
        // fixes are delivered there, where setting value is allowed.
        fusedLocationProviderClient.requestLocationUpdates(
            locationRequest,
            locationCallback,
            Looper.myLooper()!!
        )
    }
}
