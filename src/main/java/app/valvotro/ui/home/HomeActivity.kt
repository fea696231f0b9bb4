package app.valvotro.ui.home

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.valvotro.R
import app.valvotro.databinding.ActivityNavBinding
import app.valvotro.ui.gallery.GalleryFragment
import app.valvotro.ui.settings.SettingsFragment
import app.valvotro.utils.SharedPref
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Drawer screen with a bottom navigation that switches between the Home, Gallery and Settings
 * tabs, each shown in the nav_host_container frame. Home is shown first.
 */
@AndroidEntryPoint
class HomeActivity : Hilt_HomeActivity() {

    /*VIEW BINDING*/
    lateinit var binding: ActivityNavBinding

    /*SHARED PREFERENCES*/
    @Inject
    lateinit var sharedPref: SharedPref

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNavBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The toolbar shows the app's label from the manifest, not a fixed string.
        binding.appBarNav.toolbar.title = applicationInfo.loadLabel(packageManager)

        val bottomNavigationView = binding.appBarNav.contentNavigation.bottomNavigationView
        // Returning true marks the tapped item as selected; false for an unknown id leaves the
        // selection unchanged.
        bottomNavigationView.setOnItemSelectedListener { item ->
            when (item.itemId) {
                R.id.navigation_home -> {
                    showFragment(HomeFragment())
                    true
                }
                R.id.navigation_gallery -> {
                    showFragment(GalleryFragment())
                    true
                }
                R.id.navigation_settings -> {
                    showFragment(SettingsFragment())
                    true
                }
                else -> false
            }
        }
        // Tapping the tab that is already shown keeps its fragment as it is.
        bottomNavigationView.setOnItemReselectedListener { }

        // After recreation the fragment manager restores the tab that was shown.
        if (savedInstanceState == null) {
            showFragment(HomeFragment())
        }
    }

    /**
     * replace drops the current tab fragment, so each switch builds a new one and loses its view
     * state. Nothing is put on the back stack, so Back leaves the activity.
     */
    private fun showFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.nav_host_container, fragment)
            .commit()
    }
}
