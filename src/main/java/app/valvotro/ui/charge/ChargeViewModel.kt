/*
 * Runs the network lookups for a charge-collection screen: ward list, roads for a ward, citizens
 * for a ward and road, one citizen's details, a citizen's charge details, saving a payment, and
 * checking a payment's status. Each public method owns one private MutableStateFlow whose values
 * come from a sealed state class nested at the end of the file, and it writes nothing else. Every
 * method follows the same path: it launches in viewModelScope, publishes Loading(true), checks
 * connectivity, awaits one Apis suspend call, then publishes Loading(false) followed by Success or
 * Failure. When offline it publishes NoInternet instead. Because getRoadByWard takes a ward id and
 * getCitizenByRoad takes ward and road ids, a screen can narrow its choice step by step from ward
 * to road to citizen.
 */
package app.valvotro.ui.charge

import android.util.Log

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import app.valvotro.base.BaseViewModel
import app.valvotro.response.charge.CitizenDetailsDao
import app.valvotro.response.charge.CitizenModelList
import app.valvotro.response.charge.RoadModelList
import app.valvotro.response.charge.WardListModel
import app.valvotro.response.chargeCollectionSubmit.ChargeCollectionSaveDao
import app.valvotro.response.citizenChargeDetails.CitizenChargeDetailsDao
import app.valvotro.ui.paymentStatus.PaymentStatusResponse
import app.valvotro.utils.NetworkHelper
import app.valvotro.utils.SharedPref
import app.valvotro.utils.retrofit.Apis

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow

import retrofit2.HttpException

/**
 * client supplies the suspend calls and networkHelper gates each one. Work runs in viewModelScope,
 * so a request still in flight is cancelled along with that scope.
 */
class ChargeViewModel @Inject constructor(
    val client: Apis,
    val pref: SharedPref,
    private val networkHelper: NetworkHelper,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {


    /**
     * Starts as Loading(false), so a collector's first value is an idle state rather than a
     * spinner.
     */
    private val _stateWardList = MutableStateFlow<ClassStates>(ClassStates.Loading(false))
    /**
     * Returns the same mutable instance as the private field, so collectors see every value that
     * getAllWard writes.
     */
    val wardStates: MutableStateFlow<ClassStates> get() = _stateWardList



    /**
     * Holds the results of getCitizenChargeDetails.
     */
    private val _stateChargeTypeList = MutableStateFlow<ChargeTypeStates>(
        ChargeTypeStates.Loading(false)
    )
    val chargeTypeStates: MutableStateFlow<ChargeTypeStates> get() = _stateChargeTypeList



    /**
     * Holds the road list from getRoadByWard, carried in WardStates.
     */
    private val _stateRoadList = MutableStateFlow<WardStates>(WardStates.Loading(false))
    val roadStates: MutableStateFlow<WardStates> get() = _stateRoadList


    /**
     * Holds the citizen list from getCitizenByRoad.
     */
    private val _stateCitizenList = MutableStateFlow<CitizenStates>(CitizenStates.Loading(false))
    val citizenStates: MutableStateFlow<CitizenStates> get() = _stateCitizenList



    /**
     * Holds the single-citizen result from getCitizenDetails.
     */
    private val _stateCitizenDetails = MutableStateFlow<CitizenDetailsStates>(CitizenDetailsStates.Loading(false))
    val citizenDetailsStates: MutableStateFlow<CitizenDetailsStates> get() = _stateCitizenDetails



    /**
     * Holds the outcome of saveCitizenPaymentDetails.
     */
    private val _stateSaveCitizenPayment = MutableStateFlow<CitizenPaymentDetailsStates>(
        CitizenPaymentDetailsStates.Loading(false))
    val citizenPaymentStates: MutableStateFlow<CitizenPaymentDetailsStates> get() = _stateSaveCitizenPayment



    /**
     * Holds the outcome of checkCitizenPaymentStatus.
     */
    private val _stateCheckPaymentStatus = MutableStateFlow<CitizenPaymentStatusStates>(
        CitizenPaymentStatusStates.Loading(false))
    val citizenPaymentStatusStates: MutableStateFlow<CitizenPaymentStatusStates> get() = _stateCheckPaymentStatus



    /**
     * Calls are not de-duplicated: two quick calls run as separate coroutines, and whichever
     * response arrives last sets the final value.
     */
    fun getAllWard() {
        viewModelScope.launch {
            // Published before the connectivity check. When offline it is replaced at once by
            // NoInternet, so a conflating StateFlow collector may see only NoInternet.
            _stateWardList.value = ClassStates.Loading(true)

            // Connectivity is checked only here, at the start. If the connection drops during the
            // request, the call throws and one of the catch blocks below handles it.
            if (networkHelper.isNetworkConnected()) {
                try {

                    // The coroutine suspends here until the API call returns or throws.
                    val response = client.getAllWard()
                    // StateFlow keeps only the latest value, so a slow collector may skip
                    // Loading(false) and see Success directly. Success or Failure by itself
                    // therefore means loading has ended.
                    _stateWardList.value = ClassStates.Loading(false)
                    _stateWardList.value = ClassStates.Success(response)

                } catch (e: HttpException) {
                    // HttpException is caught before Exception because it is the narrower type.
                    // Its message() is the HTTP status message.
                    Log.e("login: error", e.message())
                    _stateWardList.value = ClassStates.Loading(false)
                    _stateWardList.value =
                        ClassStates.Failure("Something went wrong. Please try again")

                } catch (e: Exception) {
                    // Every other exception leads to the same user-facing text as an HTTP error;
                    // only the log entry differs.
                    Log.e("login: error", "" + e.message.toString())
                    _stateWardList.value = ClassStates.Loading(false)
                    _stateWardList.value =
                        ClassStates.Failure("Something went wrong. Please try again")
                }

            } else {
                // No Loading(false) is sent first; NoInternet replaces Loading(true) directly.
                _stateWardList.value = ClassStates.NoInternet
            }

        }
    }


    /**
     * All four values are passed through as strings, with no parsing or checks.
     */
    fun getCitizenChargeDetails(
        citizen_id:String,
        charges_type:String,
        property_type:String,
        holding_type:String,
    ){
        viewModelScope.launch {
            _stateChargeTypeList.value = ChargeTypeStates.Loading(true)

            if (networkHelper.isNetworkConnected()) {
                try {

                    // Arguments are positional, so their order must match the parameter order of
                    // Apis.getCitizenChargeDetails.
                    val response = client.getCitizenChargeDetails(citizen_id, charges_type,property_type,holding_type)
                    _stateChargeTypeList.value = ChargeTypeStates.Loading(false)
                    _stateChargeTypeList.value = ChargeTypeStates.Success(response)

                } catch (e: HttpException) {
                    Log.e("login: error", e.message())
                    _stateChargeTypeList.value = ChargeTypeStates.Loading(false)
                    _stateChargeTypeList.value =
                        ChargeTypeStates.Failure("Something went wrong. Please try again")

                } catch (e: Exception) {
                    Log.e("login: error", "" + e.message.toString())
                    _stateChargeTypeList.value = ChargeTypeStates.Loading(false)
                    _stateChargeTypeList.value =
                        ChargeTypeStates.Failure("Something went wrong. Please try again")
                }

            } else {
                // Offline, ChargeTypeStates.NoInternet replaces Loading(true) directly.
                _stateChargeTypeList.value = ChargeTypeStates.NoInternet
            }

        }
    }


    /**
     * The Int id is turned into text for the API. For example, ward_id 12 is sent as "12".
     */
    fun getRoadByWard(
        ward_id: Int,
    ) {
        viewModelScope.launch {
            _stateRoadList.value = WardStates.Loading(true)

            if (networkHelper.isNetworkConnected()) {
                try {

                    // The template turns the ward id into a string; the result is published as
                    // WardStates.Success.
                    val response = client.getAllRoads("$ward_id")
                    _stateRoadList.value = WardStates.Loading(false)
                    _stateRoadList.value = WardStates.Success(response)

                } catch (e: HttpException) {
                    Log.e("login: error", e.message())
                    _stateRoadList.value = WardStates.Loading(false)
                    _stateRoadList.value =
                        WardStates.Failure("Something went wrong. Please try again")

                } catch (e: Exception) {
                    Log.e("login: error", "" + e.message.toString())
                    _stateRoadList.value = WardStates.Loading(false)
                    _stateRoadList.value =
                        WardStates.Failure("Something went wrong. Please try again")
                }

            } else {
                // Offline, WardStates.NoInternet replaces Loading(true) directly.
                _stateRoadList.value = WardStates.NoInternet
            }

        }
    }


    /**
     * ward_id arrives as a String and road_id as an Int; both reach the API as strings.
     */
    fun getCitizenByRoad(
        ward_id: String,
        road_id: Int,
    ) {
        viewModelScope.launch {
            _stateCitizenList.value = CitizenStates.Loading(true)

            if (networkHelper.isNetworkConnected()) {
                try {

                    // For ward_id "3" and road_id 5, the call receives "3" and "5". The template
                    // leaves the String argument unchanged.
                    val response = client.getCitizenByRoad("$ward_id", "$road_id")
                    _stateCitizenList.value = CitizenStates.Loading(false)
                    _stateCitizenList.value = CitizenStates.Success(response)

                } catch (e: HttpException) {
                    Log.e("login: error", e.message())
                    _stateCitizenList.value = CitizenStates.Loading(false)
                    _stateCitizenList.value =
                        CitizenStates.Failure("Something went wrong. Please try again")

                } catch (e: Exception) {
                    Log.e("login: error", "" + e.message.toString())
                    _stateCitizenList.value = CitizenStates.Loading(false)
                    _stateCitizenList.value =
                        CitizenStates.Failure("Something went wrong. Please try again")
                }

            } else {
                // Offline, CitizenStates.NoInternet replaces Loading(true) directly.
                _stateCitizenList.value = CitizenStates.NoInternet
            }

        }
    }


    /**
     * The Int id is converted to a string and passed to client.getCitizenDetails. The result is
     * published as a CitizenDetailsDao.
     */
    fun getCitizenDetails(
        citizen_id: Int,
    ) {
        viewModelScope.launch {
            _stateCitizenDetails.value = CitizenDetailsStates.Loading(true)

            if (networkHelper.isNetworkConnected()) {
                try {

                    // For citizen_id 42 the request carries "42".
                    val response = client.getCitizenDetails("$citizen_id")
                    _stateCitizenDetails.value = CitizenDetailsStates.Loading(false)
                    _stateCitizenDetails.value = CitizenDetailsStates.Success(response)

                } catch (e: HttpException) {
                    Log.e("login: error", e.message())
                    _stateCitizenDetails.value = CitizenDetailsStates.Loading(false)
                    _stateCitizenDetails.value =
                        CitizenDetailsStates.Failure("Something went wrong. Please try again")

                } catch (e: Exception) {
                    Log.e("login: error", "" + e.message.toString())
                    _stateCitizenDetails.value = CitizenDetailsStates.Loading(false)
                    _stateCitizenDetails.value =
                        CitizenDetailsStates.Failure("Something went wrong. Please try again")
                }

            } else {
                // Offline, CitizenDetailsStates.NoInternet replaces Loading(true) directly.
                _stateCitizenDetails.value = CitizenDetailsStates.NoInternet
            }

        }
    }


    /**
     * The arguments are passed to the API in the order of this signature. Amounts and day counts
     * are passed as strings without any parsing or checks here.
     */
    fun saveCitizenPaymentDetails(
        payment_mode:String,
        chargeID:String,
        month_selection:ArrayList<String>,
        citizenID:String,
        totalPayableAmount:String,
        number_of_days:String,
        order_code:String,
    ){
        viewModelScope.launch {
            // Same loading, success and failure sequence as the lookup methods, applied to the
            // payment save.
            _stateSaveCitizenPayment.value = CitizenPaymentDetailsStates.Loading(true)
            if (networkHelper.isNetworkConnected()){
                try {
                    // month_selection is handed over as the same list object. Changing it while
                    // this call is pending changes what the call receives.
                    val data = client.saveCitizenPaymentDetails(
                        payment_mode,
                        chargeID,
                        month_selection,
                        citizenID,
                        totalPayableAmount,
                        number_of_days,
                        order_code
                    )
                    _stateSaveCitizenPayment.value = CitizenPaymentDetailsStates.Loading(false)
                    // data is the ChargeCollectionSaveDao from the API, which may be null because
                    // Success accepts a nullable value.
                    _stateSaveCitizenPayment.value = CitizenPaymentDetailsStates.Success(data)

                }catch (e: HttpException){
                    Log.e("login: error",e.message())
                    _stateSaveCitizenPayment.value = CitizenPaymentDetailsStates.Loading(false)
                    _stateSaveCitizenPayment.value = CitizenPaymentDetailsStates.Failure("Something went wrong. Please try again")

                }catch (e:Exception){
                    Log.e("login: error",""+e.message.toString())
                    _stateSaveCitizenPayment.value = CitizenPaymentDetailsStates.Loading(false)
                    _stateSaveCitizenPayment.value = CitizenPaymentDetailsStates.Failure("Something went wrong. Please try again")
                }

            }else{
                // Offline, no save request is sent at all.
                _stateSaveCitizenPayment.value = CitizenPaymentDetailsStates.NoInternet
            }
        }
    }

    /**
     * Takes an order code, the same kind of value that saveCitizenPaymentDetails sends as its last
     * argument.
     */
    fun checkCitizenPaymentStatus(order_code:String){
        viewModelScope.launch {
            _stateCheckPaymentStatus.value = CitizenPaymentStatusStates.Loading(true)

            if (networkHelper.isNetworkConnected()){
                try {
                        // The status answer from checkTransactionStatus is published as a
                        // PaymentStatusResponse.
                        val data = client.checkTransactionStatus(order_code)
                        _stateCheckPaymentStatus.value = CitizenPaymentStatusStates.Loading(false)
                        _stateCheckPaymentStatus.value = CitizenPaymentStatusStates.Success(data)
                }catch (e: HttpException){
                    Log.e("login: error",e.message())
                    _stateCheckPaymentStatus.value = CitizenPaymentStatusStates.Loading(false)
                    _stateCheckPaymentStatus.value = CitizenPaymentStatusStates.Failure("Something went wrong. Please try again")

                }catch (e:Exception){
                    Log.e("login: error",""+e.message.toString())
                    _stateCheckPaymentStatus.value = CitizenPaymentStatusStates.Loading(false)
                    _stateCheckPaymentStatus.value = CitizenPaymentStatusStates.Failure("Something went wrong. Please try again")
                }
            }else{
                // Offline, no status request is sent.
                _stateCheckPaymentStatus.value = CitizenPaymentStatusStates.NoInternet
            }
        }
    }


    /**
     * Holds the ward list. Every state class below has the same four cases: Success with a
     * nullable payload, Failure with a message, Loading with a flag, and the NoInternet singleton.
     */
    sealed class ClassStates {
        data class Success(val data: WardListModel?) : ClassStates()
        data class Failure(val message: String) : ClassStates()
        /**
         * true while a request is pending. false is both the initial idle value and the value sent
         * just before a result.
         */
        data class Loading(val isLoading: Boolean) : ClassStates()
        /**
         * Declared as an object, so every offline result is the same instance and can be matched
         * without comparing fields.
         */
        object NoInternet : ClassStates()
    }


    /**
     * Carries the CitizenChargeDetailsDao from getCitizenChargeDetails.
     */
    sealed class ChargeTypeStates  {
        data class Success(val data: CitizenChargeDetailsDao?) : ChargeTypeStates()
        data class Failure(val message: String) : ChargeTypeStates()
        data class Loading(val isLoading: Boolean) : ChargeTypeStates()
        object NoInternet : ChargeTypeStates()
    }


    /**
     * Carries RoadModelList, the result of getRoadByWard.
     */
    sealed class WardStates {
        data class Success(val data: RoadModelList?) : WardStates()
        data class Failure(val message: String) : WardStates()
        data class Loading(val isLoading: Boolean) : WardStates()
        object NoInternet : WardStates()
    }


    /**
     * Carries CitizenModelList, the result of getCitizenByRoad.
     */
    sealed class CitizenStates {
        data class Success(val data: CitizenModelList?) : CitizenStates()
        data class Failure(val message: String) : CitizenStates()
        data class Loading(val isLoading: Boolean) : CitizenStates()
        object NoInternet : CitizenStates()
    }

    /**
     * Carries CitizenDetailsDao, the result of getCitizenDetails.
     */
    sealed class CitizenDetailsStates {
        data class Success(val data: CitizenDetailsDao?) : CitizenDetailsStates()
        data class Failure(val message: String) : CitizenDetailsStates()
        data class Loading(val isLoading: Boolean) : CitizenDetailsStates()
        object NoInternet : CitizenDetailsStates()
    }


    /**
     * Carries the save result from saveCitizenPaymentDetails.
     */
    sealed class CitizenPaymentDetailsStates {
        data class Success(val data: ChargeCollectionSaveDao?) : CitizenPaymentDetailsStates()
        data class Failure(val message: String) : CitizenPaymentDetailsStates()
        data class Loading(val isLoading: Boolean) : CitizenPaymentDetailsStates()
        object NoInternet : CitizenPaymentDetailsStates()
    }

    /**
     * Carries the status result from checkCitizenPaymentStatus.
     */
    sealed class CitizenPaymentStatusStates {
        data class Success(val data: PaymentStatusResponse?) : CitizenPaymentStatusStates()
        data class Failure(val message: String) : CitizenPaymentStatusStates()
        data class Loading(val isLoading: Boolean) : CitizenPaymentStatusStates()
        object NoInternet : CitizenPaymentStatusStates()
    }


}
