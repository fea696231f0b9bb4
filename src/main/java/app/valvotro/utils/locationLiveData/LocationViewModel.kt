/*
 * Gives the UI a read-only LiveData of location fixes, backed by a LocationLiveData built on the
 * application context rather than an activity.
 */
package app.valvotro.utils.locationLiveData

import android.app.Application
import android.location.Location
import androidx.lifecycle.LiveData
import app.valvotro.base.BaseViewModel
import javax.inject.Inject

class LocationViewModel @Inject constructor(val application: Application) : BaseViewModel() {
    private val locationData = LocationLiveData(application)

    val getLocationData: LiveData<Location> get() = locationData
}
