/*
 * Gallery tab fragment. Its view is the FragmentGalleryBinding root, and Hilt injects SharedPref
 * during onAttach.
 */
package app.valvotro.ui.gallery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.valvotro.databinding.FragmentGalleryBinding
import app.valvotro.utils.SharedPref
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Gallery tab of HomeActivity.
 */
@AndroidEntryPoint
class GalleryFragment : Hilt_GalleryFragment() {

    /*SHARED PREFERENCES*/
    @Inject
    lateinit var sharedPref: SharedPref

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned view to container
        // itself.
        return FragmentGalleryBinding.inflate(inflater, container, false).root
    }
}
