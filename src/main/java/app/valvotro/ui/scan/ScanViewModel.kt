/*
 * Looks up a vehicle from scanned barcode text through the Apis client and publishes the outcome
 * as a state flow that ScanActivity collects. getVehicleDetails wraps the text in a JSON body and
 * calls the API on viewModelScope. Only a "success" status changes state: it first writes a
 * preference, then emits Success carrying the response. The flow starts at Loading(false).
 */
package app.valvotro.ui.scan

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.valvotro.base.BaseViewModel
import app.valvotro.response.vehicleBarcodeScan.VehicleBarcodeScanResponse
import app.valvotro.utils.SharedPref
import app.valvotro.utils.retrofit.Apis
import com.google.gson.JsonObject
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import retrofit2.HttpException

@HiltViewModel
class ScanViewModel @Inject constructor(
    val client: Apis,
    val pref: SharedPref
) : BaseViewModel() {


    sealed class ScanActivityStates {
        data class Loading(val isLoading: Boolean) : ScanActivityStates()
        data class Success(val data: VehicleBarcodeScanResponse) : ScanActivityStates()
    }

    private val _state = MutableStateFlow<ScanActivityStates>(ScanActivityStates.Loading(false))
    /**
     * Exposed as MutableStateFlow rather than read-only because ScanActivity writes Loading(false)
     * back after handling Success.
     */
    val scanActivityState: MutableStateFlow<ScanActivityStates> = _state

    fun getVehicleDetails(vehicleBarcodeScanData: String) {
        // The body sent is {"barcode": <scanned text>}.
        val apiRequest = JsonObject()
        apiRequest.addProperty(
            "barcode",
            vehicleBarcodeScanData
        )
        viewModelScope.launch {
            try {
                val response = client.fetchVehicleDetails(
                    fetchDataRequest = apiRequest
                )
                // Any status other than "success", including "failed", leaves the state unchanged,
                // so the screen gets no update.
                if (response.status == "success") {
                    Log.d("Vehicle Details -> ", response.toString())
                    pref.saveData("false", true)
                    _state.value = ScanActivityStates.Success(response)
                } else if (response.status == "failed") {
                    Log.d("getVehicleDetails Api call status : failed ->", "Error")
                }
            } catch (e: HttpException) {
                Log.e("getVehicleDetails: error HttpException", e.message())
            } catch (e: Exception) {
                Log.e("getVehicleDetails: Exception", e.message.toString())
            }
        }
    }
}
