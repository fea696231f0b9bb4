/*
 * Inflates the settings tab's layout. sharedPref is injected by Hilt_SettingsFragment during
 * onAttach, so it is already set when onCreateView runs.
 */
package app.valvotro.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.valvotro.R
import app.valvotro.utils.SharedPref
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Settings tab of HomeActivity.
 */
@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment() {

    /*SHARED PREFERENCES*/
    @Inject
    lateinit var sharedPref: SharedPref

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager itself places the returned view into
        // the container.
        return inflater.inflate(R.layout.fragment_settings, container, false)
    }
}
