/*
 * Home tab view model with an empty body. Hilt supplies its API client, preferences, network
 * helper and saved state through the constructor.
 */
package app.valvotro.ui.home

import androidx.lifecycle.SavedStateHandle
import app.valvotro.base.BaseViewModel
import app.valvotro.utils.NetworkHelper
import app.valvotro.utils.SharedPref
import app.valvotro.utils.retrofit.Apis
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class HomeViewModel @Inject constructor(
    val client: Apis,
    val pref: SharedPref,
    private val networkHelper: NetworkHelper,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel()
