/*
 * Injection supplies the API client and shared preferences; the view model adds nothing beyond
 * BaseViewModel.
 */
package app.valvotro.ui.submit

import app.valvotro.base.BaseViewModel
import app.valvotro.utils.SharedPref
import app.valvotro.utils.retrofit.Apis

import javax.inject.Inject

class SubmitViewModel @Inject constructor(val client: Apis, val pref: SharedPref) :
    BaseViewModel() {

}
