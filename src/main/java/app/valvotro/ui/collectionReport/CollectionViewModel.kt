/*
 * Fetches the charge collection report for a range of years and months and a type, and publishes
 * each step as a CollectionReportStates value through a StateFlow. getCollectionReport first emits
 * Loading(true). If the network check fails it emits NoInternet; otherwise it calls Apis and emits
 * Loading(false) followed by Success or Failure. The coroutine runs in viewModelScope, so it is
 * cancelled when the ViewModel is cleared.
 */
package app.valvotro.ui.collectionReport

import android.util.Log

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import app.valvotro.base.BaseViewModel
import app.valvotro.response.chargeCollectionReport.ChargeCollectionReportModel
import app.valvotro.utils.NetworkHelper
import app.valvotro.utils.SharedPref
import app.valvotro.utils.retrofit.Apis

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import retrofit2.HttpException

class CollectionViewModel @Inject constructor(
    val client: Apis,
    val pref: SharedPref,
    private val networkHelper: NetworkHelper,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Starts as Loading(false), so a collector sees a not-loading state before any request is
     * made.
     */
    private val _stateCollectionReport = MutableStateFlow<CollectionReportStates>(CollectionReportStates.Loading(false))
    val collectionStates = _stateCollectionReport

    /** Loads the collection report **/
    fun getCollectionReport(
        from_year: String,
        to_year: String,
        from_month: String,
        to_month: String,
        type: String
    ) {
        viewModelScope.launch {
            _stateCollectionReport.value = CollectionReportStates.Loading(true)
            if (networkHelper.isNetworkConnected()) {
                try {
                    val response = client.getCollectionReport(from_year, to_year, from_month, to_month, type)
                    // Loading(false) is set just before the result, but StateFlow conflates
                    // values, so a slow collector may see only the final Success.
                    _stateCollectionReport.value = CollectionReportStates.Loading(false)
                    _stateCollectionReport.value = CollectionReportStates.Success(response)
                } catch (e: HttpException) {
                    Log.e("login: error", e.message())

                    _stateCollectionReport.value = CollectionReportStates.Loading(false)
                    _stateCollectionReport.value =
                        CollectionReportStates.Failure("Something went wrong. Please try again")
                } catch (e: Exception) {
                    Log.e("login: error", "${e.message}")

                    _stateCollectionReport.value = CollectionReportStates.Loading(false)
                    _stateCollectionReport.value =
                        CollectionReportStates.Failure( "Something went wrong. Please try again")
                }
            } else {
                _stateCollectionReport.value = CollectionReportStates.NoInternet
            }

        }
    }

    sealed class CollectionReportStates {
        data class Loading(val isLoading: Boolean) : CollectionReportStates()
        data class Success(val data: ChargeCollectionReportModel?) : CollectionReportStates()
        data class Failure(val message: String) : CollectionReportStates()
        object NoInternet : CollectionReportStates()
    }



}
