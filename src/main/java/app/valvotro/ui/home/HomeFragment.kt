/*
 * Inflates the home tab's layout. Hilt_HomeFragment injects sharedPref during onAttach, so it is
 * set before onCreateView runs.
 */
package app.valvotro.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.valvotro.R
import app.valvotro.utils.SharedPref
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Home tab of HomeActivity.
 */
@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment() {

    /*SHARED PREFERENCES*/
    @Inject
    lateinit var sharedPref: SharedPref

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_home, container, false)
    }
}
