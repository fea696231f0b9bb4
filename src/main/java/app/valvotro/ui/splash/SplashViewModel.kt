/*
 * Receives a repository, network helper and saved state through its @Inject constructor, but
 * declares no members, so the activity reads nothing from it.
 */
package app.valvotro.ui.splash

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.valvotro.repository.SplashRepository
import app.valvotro.utils.NetworkHelper
import javax.inject.Inject

class SplashViewModel @Inject constructor(
    private val repository: SplashRepository,
    private val networkHelper: NetworkHelper,
    private val savedStateHandle: SavedStateHandle

) : ViewModel() {}
