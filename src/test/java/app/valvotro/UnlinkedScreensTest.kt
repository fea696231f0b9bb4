/*
 * Covers screens reached directly rather than through the login flow: the scan session, the
 * fingerprint gate and the home screen with its drawer and bottom tabs. Each test launches its
 * activity on its own and drives it with looper idling, scan answers and the shadowed biometric
 * prompt. The scan tests rely on a ten-minute countdown that follows looper time. They also rely
 * on a preference flag stored under the key "false", which a scanned vehicle sets and an expired
 * session clears.
 */
package app.valvotro

import android.hardware.biometrics.BiometricManager
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import app.valvotro.ui.biometric.BiometricActivity
import app.valvotro.ui.dashboard.DashBoardActivity
import app.valvotro.ui.gallery.GalleryFragment
import app.valvotro.ui.home.HomeActivity
import app.valvotro.ui.home.HomeFragment
import app.valvotro.ui.login.LoginActivity
import app.valvotro.ui.scan.ScanActivity
import app.valvotro.ui.settings.SettingsFragment
import app.valvotro.utils.SharedPref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadow.api.Shadow

@RunWith(RobolectricTestRunner::class)
class UnlinkedScreensTest : AppTestSupport() {


    /**
     * Shadow of the framework BiometricManager; each test sets on it whether authentication is
     * available.
     */
    private fun biometricManager() =
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java))

    @Test
    fun scanSessionCountsDownAndAScannedVehicleOpensTheDashboard() {
        val controller = launch(ScanActivity::class.java)
        val scan = controller.get()
        // mm:ss of what is left: the first tick shows just under ten minutes, then one per second.
        fun shownSeconds() = scan.binding.time.text.split(":").let { (m, s) -> m.toInt() * 60 + s.toInt() }
        // The range 599..600 lets the check hold whether or not the first tick has run before the
        // read.
        assertTrue(Regex("\\d\\d:\\d\\d").matches(scan.binding.time.text) && shownSeconds() in 599..600)
        val first = shownSeconds()
        // 125 seconds of looper time must lower the display by exactly 125, e.g. 599 becomes 474,
        // so the countdown keeps to the looper clock without drift.
        idle(125_000)
        assertEquals(first - 125, shownSeconds())

        // A scan answered with null counts as cancelled: it only shows a toast and stays on the
        // screen.
        answerScan(scan, scan.binding.btnQrcodeScan, null)
        assertEquals("Cancelled", latestToastText())

        // A non-null code opens the dashboard, sets the flag under "false" and finishes the scan
        // screen.
        answerScan(scan, scan.binding.btnQrcodeScan, "VEH-0001")
        waitForStarted(DashBoardActivity::class.java)
        assertEquals(true, pref.getData("false", false))
        assertTrue(scan.isFinishing)
        // A recreated screen does not act on the scan again.
        controller.recreate()
        idle()
        assertNull(nextStarted())
    }

    @Test
    fun scanSessionEndsAfterTenMinutes() {
        // The flag is set beforehand so that the expiry can be seen clearing it.
        pref.saveData("false", true)
        val scan = launch(ScanActivity::class.java).get()
        // Exactly ten minutes of looper time drains the countdown to 00:00 and sends the user back
        // to login.
        idle(600_000)
        assertEquals("00:00", scan.binding.time.text.toString())
        assertEquals(false, pref.getData("false", true))
        assertEquals(LoginActivity::class.java.name, nextStarted()?.component?.className)
        assertTrue(scan.isFinishing)
    }

    @Test
    fun fingerprintUnlockOpensTheScanSession() {
        biometricManager().setCanAuthenticate(true)
        // With canAuthenticate true, the screen shows its prompt on launch, without any tap.
        val biometric = launch(BiometricActivity::class.java).get()
        assertNotNull(ShadowBiometricPrompt.getCurrentPrompt())
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        idle()
        // On success the screen shows a toast, starts the scan session and finishes itself.
        assertEquals("Authentication succeeded", latestToastText())
        assertEquals(ScanActivity::class.java.name, nextStarted()?.component?.className)
        assertTrue(biometric.isFinishing)
    }

    @Test
    fun withoutAnEnrolledFingerprintNoPromptIsShown() {
        // The shadow returns a non-empty authenticator type as canAuthenticate's result.
        biometricManager().setAuthenticatorType(BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED)
        // Launching alone is enough: the enrolment check runs at start, and a toast takes the
        // prompt's place.
        launch(BiometricActivity::class.java)
        assertEquals("Please set the fingerprint on your device!", latestToastText())
        assertNull(ShadowBiometricPrompt.getCurrentPrompt())
    }

    @Test
    fun homeOpensInItsDrawerAndItsTabsGetTheSharedPref() {
        // A saved name lets each tab show that it received a SharedPref reading the same data the
        // test wrote.
        pref.saveData("full_name", "Asha Rao")
        val home = launch(HomeActivity::class.java).get()
        assertTrue(home.binding.root is DrawerLayout)
        val nav = home.binding.appBarNav.contentNavigation.bottomNavigationView
        // Reads whichever fragment the navigation host holds; after each tab switch it must exist.
        fun shown(): Fragment = home.supportFragmentManager.findFragmentById(R.id.nav_host_container)!!
        // Each tab class declares its own sharedPref field, so the field is picked per class, and
        // an unknown fragment fails the test.
        fun injected(f: Fragment): SharedPref = when (f) {
            is HomeFragment -> f.sharedPref
            is GalleryFragment -> f.sharedPref
            is SettingsFragment -> f.sharedPref
            else -> error("unexpected tab $f")
        }
        val tabs = listOf(
            R.id.navigation_home to HomeFragment::class.java,
            R.id.navigation_gallery to GalleryFragment::class.java,
            R.id.navigation_settings to SettingsFragment::class.java
        )
        // Selecting each item and idling lets the navigation commit before the fragment is checked
        // for type, visibility and the saved name.
        for ((item, type) in tabs) {
            nav.selectedItemId = item
            idle()
            val fragment = shown()
            assertEquals(type, fragment.javaClass)
            assertTrue(fragment.isAdded && fragment.requireView().isShown)
            assertEquals("Asha Rao", injected(fragment).getData("full_name", ""))
        }
    }
}
