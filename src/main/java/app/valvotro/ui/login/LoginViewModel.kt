/*
 * Handles login for a data-bound form. The user's credentials and location are posted as JSON to
 * the API. Progress is published through a state flow and results through a one-shot event flow.
 * On each path, the loading flag is set back to false before the result event is emitted. A
 * successful response is saved to SharedPref before LoginComplete goes out, so collectors reacting
 * to it can read the stored values.
 */
package app.valvotro.ui.login

import android.icu.text.SimpleDateFormat
import android.text.TextUtils
import android.util.Log
import androidx.databinding.Bindable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.valvotro.BR
import app.valvotro.base.BaseViewModel
import app.valvotro.utils.NetworkHelper
import app.valvotro.utils.SharedPref
import app.valvotro.utils.ValidationUtils
import app.valvotro.utils.retrofit.Apis
import app.valvotro.response.login.LoginResponseGcims as LoginResponse
import com.google.gson.JsonObject
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import retrofit2.HttpException

@HiltViewModel
class LoginViewModel @Inject constructor(
    val client: Apis,
    val pref: SharedPref,
    private val networkHelper: NetworkHelper,
    private val savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    /**
     * This has no replay and no buffer, so an event emitted while nothing is collecting is dropped
     * and not delivered later.
     */
    private val _event = MutableSharedFlow<LoginEvents>()
    val loginEvents: SharedFlow<LoginEvents> = _event

    /**
     * Starts as Loading(false), so the first value an observer sees is the idle state.
     */
    private val _state = MutableStateFlow<LoginStates>(LoginStates.Loading(false))
    val loginStates: MutableStateFlow<LoginStates> = _state

    /**
     * The longitude is sent under the key "long", not "lng".
     */
    fun login(userName: String, password: String, lat: String, lng: String) {
        val postData = JsonObject()

        postData.addProperty("username", userName)
        postData.addProperty("password", password)
        postData.addProperty("lat", lat)
        postData.addProperty("long", lng)

        viewModelScope.launch {
            try {
                _state.value = LoginStates.Loading(true)

                val response = client.login(postData)

                // Only the exact string "success" counts as a successful login; any other status,
                // including null, takes the error branch.
                if(response.status == "success"){

                    _state.value = LoginStates.Loading(false)

                    // Saving happens before LoginComplete is emitted.
                    saveDataToSharedPreference(response, password)

                    _event.emit(LoginEvents.LoginComplete)
                }else{
                    _state.value = LoginStates.Loading(false)
                    // Falls back to a generic message when the server sends no msg.
                    val msg = response.msg ?: "Something went wrong, please try again"
                    _event.emit(LoginEvents.ShowErrorMessage(msg))
                }
            }catch (ex: retrofit2.HttpException){
                Log.e("login: error", ex.message())
                _state.value = LoginStates.Loading(false)

                _event.emit(LoginEvents.ShowErrorMessage("Something went wrong catch01, please try again"))

            }catch (ex: Exception){
                Log.e("login: error", ex.message.toString())
                _state.value = LoginStates.Loading(false)

                _event.emit(LoginEvents.ShowErrorMessage("Something went wrong catch 02, please try again"))
            }
        }
    }

    private fun saveDataToSharedPreference(response: LoginResponse, userPassword: String) {

        val currentDate =  Calendar.getInstance()
        // Produces a two-digit day, a two-digit month and a four-digit year separated by dashes,
        // in the device's default locale.
        val dateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
        val current_date = dateFormat.format(currentDate.time)

        pref.saveData("ACCESS_TOKEN", response.details.access_token)
        pref.saveData("full_name", response.details.name)
        // The id is converted to a string before saving.
        pref.saveData("id", response.details.id.toString())
        pref.saveData("mobile_no", response.details.mobile_no)
        pref.saveData("user_name", response.details.username)
        pref.saveData("isLogin", true)
        pref.saveData("password", userPassword)
        pref.saveData("date", current_date)
    }

    // Form fields bound through data binding
    @get:Bindable
    var email: String? = null
        set(value) {
            // Notifying here lets bound views refresh and makes isEnabled re-evaluate.
            field = value
            notifyPropertyChanged(BR.email)
        }

    @get:Bindable
    var password: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.password)
        }

    /**
     * The result is recomputed whenever email or password changes. It is true only when both are
     * non-empty and pass their ValidationUtils checks.
     */
    @Bindable("email", "password")
    fun isEnabled(): Boolean {
        return !TextUtils.isEmpty(email) && ValidationUtils.isValidEmail(email)
                && !TextUtils.isEmpty(password) && ValidationUtils.isValidPassword(password)
    }

    sealed class LoginEvents{
        object LoginComplete: LoginEvents()
        data class ShowErrorMessage(val msg: String): LoginEvents()
    }

    sealed class LoginStates{
        data class Loading(val isLoading: Boolean): LoginStates()
    }

}
