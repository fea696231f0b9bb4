/*
 * Smoke-tests app start: the splash is launched under the app's own application class, reaches
 * RESUMED, has its SharedPref injected and shows its bound layout on screen. A launch or injection
 * failure in the dependency graph would fail this test before any other screen is checked.
 */
package app.valvotro

import app.valvotro.ui.splash.SplashActivity
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest : AppTestSupport() {

    @Test
    fun splashStartsThroughTheHiltGraph() {
        val splash = launch(SplashActivity::class.java).get()
        assertTrue(app is app.valvotro.app.MyApplication)
        assertTrue(splash.lifecycle.currentState.isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED))
        assertNotNull(splash.sharedPref)
        assertTrue(splash.findViewById<android.view.View>(android.R.id.content)!!.isShown)
        assertTrue(splash.binding.root.isShown)
    }
}
