/*
 * Drives the dashboard screen: it loads dashboard details, posts a scanned barcode to the API and
 * logs the user out, each inside viewModelScope. Results reach the UI through three channels:
 * dashState holds the latest dashboard details or barcode result, barcodeScanApiCallEvents carries
 * one-shot completion or error messages, and logoutStates tracks logout progress. A barcode result
 * is written to SharedPref before dashState changes and before any event is emitted.
 */
package app.valvotro.ui.dashboard

import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.valvotro.base.BaseViewModel
import app.valvotro.response.GeneralResponse
import app.valvotro.response.barcodescan.BarcodeScanResponse
import app.valvotro.response.dashboard.Details
import app.valvotro.utils.NetworkHelper
import app.valvotro.utils.SharedPref
import app.valvotro.utils.retrofit.Apis
import com.google.gson.Gson
import com.google.gson.JsonObject
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import retrofit2.HttpException

@HiltViewModel
class DashBoardViewModel @Inject constructor(
    val client: Apis,
    val pref: SharedPref,
    private val networkHelper: NetworkHelper,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * With default settings this flow has no replay, so an event emitted while no collector is
     * active is dropped rather than delivered later.
     */
    private val _event = MutableSharedFlow<DashboardEvents>()
    val barcodeScanApiCallEvents: SharedFlow<DashboardEvents> = _event

    /**
     * A StateFlow keeps only its latest value and ignores a new value equal to the current one, so
     * the same data class result assigned twice notifies collectors once.
     */
    private val _state = MutableStateFlow<DashBoardStates>(DashBoardStates.Loading(false))
    /**
     * Exposed with the mutable type, so observers can also write to it.
     */
    val dashState: MutableStateFlow<DashBoardStates> = _state

    private val _stateLogout = MutableStateFlow<LogoutStates>(LogoutStates.Loading(false))
    val logoutStates: MutableStateFlow<LogoutStates> = _stateLogout

    /**
     * Only a "success" status changes dashState; any other status or exception is only logged, so
     * the UI sees no change on failure.
     */
    fun getDashBoardDetails() {
        viewModelScope.launch {
            try {
                val response = client.fetchDashBoardDetails()
                if (response.status == "success") {
                    Log.d("Dashboard Api call result -> ", response.toString())
                    _state.value = DashBoardStates.Success(response.details)
                } else {
                    Log.d("Dashboard Api call error->", "Error")
                }

            } catch (e: HttpException) {
                Log.e("login: error HttpException", e.message())
            } catch (e: Exception) {
                Log.e("login: Exception", e.message.toString())
            }
        }
    }

    /**
     * Sends {"barcode": scanData}. The two status checks are separate, so a status that is neither
     * "success" nor "failed" produces no state, no event and no saved preferences.
     */
    fun barcodeScanApiCall(scanData: String){
        val scanDataRequest = JsonObject()
        scanDataRequest.addProperty("barcode", scanData)

        viewModelScope.launch {
            try {
                Log.d("Scan Data xyxyxy", scanData)
                val response = client.fetchBarcodeScanDetails(scanDataRequest)
                if (response.status == "success") {
                    Log.d("BarcodeScan Api call result -> ", response.toString())
                    saveDataToSharedPreference(response)
                    _state.value = DashBoardStates.BarcodeData(response)
                    // Emitted after dashState is set, so a collector reacting to completion can
                    // already read the BarcodeData value.
                    _event.emit(DashboardEvents.BarcodeScanApiCallComplete)
                }

                if (response.status.equals("failed")) {
                    Log.d("Barcode Api call error->", "Error")
                    saveFailedScanToSharedPreference(response)
                    _state.value = DashBoardStates.BarcodeData(response)
                    // Uses the server message when present and the generic text when msg is null.
                    _event.emit(DashboardEvents.ShowErrorMessage(response.msg?: "Something went wrong, please try again"))
                }

            } catch (e: HttpException) {
                Log.e("login: HttpException", e.message())
                _event.emit(DashboardEvents.ShowErrorMessage("Something went wrong, please try again"))

            } catch (e: Exception) {
                Log.e("login: Exception", e.message.toString())
                _event.emit(DashboardEvents.ShowErrorMessage("Something went wrong, please try again"))
            }
        }
    }

    /**
     * Keys are fixed strings; any reader of these preferences must use the same names.
     */
    private fun saveDataToSharedPreference(response: BarcodeScanResponse) {
        Log.e("response", "response ==> " + Gson().toJson(response))
        pref.saveData("sample name", response.details.name)
        pref.saveData("no", response.details.id)
        pref.saveData("ward_id", response.details.ward_id)
        pref.saveData("sample road name", response.details.road_name)
        pref.saveData("status", response.status)
        pref.saveData("msg", response.msg)

    }

    /**
     * Overwrites only status and msg, so name, id, ward and road values saved by an earlier
     * successful scan remain in preferences.
     */
    private fun saveFailedScanToSharedPreference(response: BarcodeScanResponse) {
        Log.e("response02", "response ==> " + Gson().toJson(response))
        pref.saveData("status", response.status)
        pref.saveData("msg", response.msg)
        Log.d("dashboardResponse", response.status + ", " + response.msg)
    }

    fun logoutFromApp(lat: String, lon: String) {
        viewModelScope.launch {

            // Loading(true) is set before the network check; on the no-network path it is replaced
            // directly by NoInternet without a Loading(false).
            _stateLogout.value = LogoutStates.Loading(true)
            if (networkHelper.isNetworkConnected()) {
                try {

                    val response = client.logoutFromApp(lat, lon)
                    // Loading(false) and Success are assigned back to back, so a slow collector
                    // may only see Success.
                    _stateLogout.value = LogoutStates.Loading(false)
                    _stateLogout.value = LogoutStates.Success(response)

                } catch (e: HttpException) {

                    Log.e("login: error", e.message())
                    _stateLogout.value = LogoutStates.Loading(false)
                    _stateLogout.value = LogoutStates.Failure("Something went wrong. Please try again")

                } catch (e: Exception) {

                    Log.e("login: error", e.message.toString())
                    _stateLogout.value = LogoutStates.Loading(false)
                    _stateLogout.value = LogoutStates.Failure("Something went wrong. Please try again")

                }
            } else
                _stateLogout.value = LogoutStates.NoInternet
        }
    }

    sealed class DashBoardStates {
        data class Success(val data: Details) : DashBoardStates()
        data class BarcodeData(val details: BarcodeScanResponse) : DashBoardStates()
        /**
         * Apart from the initial Loading(false), this class never assigns Loading to dashState.
         */
        data class Loading(val isLoading: Boolean) : DashBoardStates()

    }

    sealed class LogoutStates {
        data class Success(val data: GeneralResponse?) : LogoutStates()
        data class Failure(val message: String) : LogoutStates()
        data class Loading(val isLoading: Boolean) : LogoutStates()
        object NoInternet : LogoutStates()
    }

    /**
     * One-shot signals sent through the shared flow, unlike the state classes, which are kept in
     * StateFlows.
     */
    sealed class DashboardEvents {
        object BarcodeScanApiCallComplete : DashboardEvents()
        data class ShowErrorMessage(val msg: String) : DashboardEvents()
    }

}
