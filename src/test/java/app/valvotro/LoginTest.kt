/*
 * Drives the splash and login screens under Robolectric and checks where each start leads and what
 * the shared preferences hold afterwards. The first splash case launches the splash three times
 * against the same preferences, so each route depends on values saved by the lines before it:
 * first launch, then an old login date, then today's date. Every login case begins with
 * loginScreen, which grants location, launches the screen, lets it settle and gives it a fix
 * before any credentials are typed. Outcomes are read back through toasts, started intents and
 * saved keys.
 */
package app.valvotro

import android.Manifest
import android.content.pm.PackageManager
import android.hardware.biometrics.BiometricManager
import app.valvotro.ui.dashboard.DashBoardActivity
import app.valvotro.ui.login.LoginActivity
import app.valvotro.ui.splash.SplashActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt

/** Start and log in: the splash routes, the login screen signs a collector in. */
@RunWith(RobolectricTestRunner::class)
class LoginTest : AppTestSupport() {

    /**
     * Formatted again on every read, in the same dd-MM-yyyy pattern as the dates the tests store
     * under "date".
     */
    private val today get() = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(Date())

    /**
     * Each call is a fresh launch: it idles two seconds of looper time, delivers a fix and then
     * requires the given screen to start, so one test can route the splash several times.
     */
    private fun splashRoutesTo(target: Class<*>) {
        launch(SplashActivity::class.java)
        idle(2000)
        deliverFix()
        waitForStarted(target)
    }

    @Test
    fun splashRoutesByFirstLaunchLoginDateAndSession() {
        // Location is granted first, so this splash does not ask for it, unlike the splash in the
        // next test.
        grantLocation()
        splashRoutesTo(LoginActivity::class.java)
        // The splash saves the delivered fix as strings under LATEST_LAT and LATEST_LON.
        assertEquals("22.57", pref.getData("LATEST_LAT", ""))
        assertEquals("88.36", pref.getData("LATEST_LON", ""))

        // This is not a first launch and the flag says logged in, but the saved login date is long
        // past, so the splash still routes to login.
        pref.setFirstLaunch(false)
        pref.saveData("isLogin", true)
        pref.saveData("date", "01-01-2000")
        splashRoutesTo(LoginActivity::class.java)

        // The saved session sends the splash to the dashboard only when today's date is stored.
        pref.saveData("date", today)
        splashRoutesTo(DashBoardActivity::class.java)
    }

    @Test
    fun splashAsksForLocationAndRoutesOnceGranted() {
        // Without a location grant the splash requests the permission instead of routing.
        val splash = launch(SplashActivity::class.java).get()
        // launchWhenStarted's delay runs on the coroutines' own clock, not the looper's
        waitUntil("permission request") { shadowOf(splash).lastRequestedPermission != null }
        val asked = shadowOf(splash).lastRequestedPermission
        assertTrue(asked.requestedPermissions.contains(Manifest.permission.ACCESS_FINE_LOCATION))
        // The request appears as a started activity with the runtime-permission action, and
        // nothing else starts while the answer is pending.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", nextStarted()?.action)
        assertNull(nextStarted())

        // The grant is set before the result is delivered, so the permission state the screen
        // reads afterwards agrees with the granted results.
        grantLocation()
        // The result goes straight to the activity with every requested permission marked granted,
        // as the system dialog would report an approval.
        splash.onRequestPermissionsResult(
            asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED }
        )
        waitForStarted(LoginActivity::class.java)
        // A later fix reaches the finishing splash: it starts no second screen.
        deliverFix()
        assertNull(nextStarted())
    }

    /**
     * Every login case starts from a screen that already has location permission and a fix.
     */
    private fun loginScreen(): LoginActivity {
        grantLocation()
        val login = launch(LoginActivity::class.java).get()
        idle(2000)
        deliverFix()
        return login
    }

    /**
     * Fills both fields through the view binding and clicks the login button, so the screen's own
     * validation and request run as they would for a user.
     */
    private fun LoginActivity.submit(user: String, password: String) {
        binding.etUserNameValue.setText(user)
        binding.etPasswordValue.setText(password)
        binding.btLogin.performClick()
    }

    @Test
    fun emptyFieldsAreRefusedAndNothingIsSent() {
        val login = loginScreen()
        // Each empty field is refused with its own toast: the name is checked while it is empty,
        // the password once the name is filled.
        login.submit("", "secret1")
        assertEquals("User name is empty", latestToastText())
        login.submit("collector1", "")
        assertEquals("Password is empty", latestToastText())
        // Half a second of idling gives any request time to act before the test checks that no
        // screen opened and no token was saved.
        idle(500)
        assertNull(nextStarted())
        assertEquals("", pref.getData("ACCESS_TOKEN", ""))
    }

    @Test
    fun wrongPasswordShowsTheServersMessageAndStays() {
        val login = loginScreen()
        login.submit("collector1", "wrong")
        // waitUntil polls because the error reply arrives asynchronously, after the click.
        waitUntil("error toast") { latestToastText() == "Invalid username or password" }
        assertFalse(login.isFinishing)
        assertNull(nextStarted())
        // A failed login leaves isLogin unset, so the default false comes back.
        assertEquals(false, pref.getData("isLogin", false))
    }

    @Test
    fun rightCredentialsSaveTheSessionAndOpenTheDashboard() {
        val login = loginScreen()
        login.submit("collector1", "secret1")
        // Once the dashboard starts, the whole session must be in the preferences: token, profile
        // fields, the typed credentials, today's date and the login flag.
        waitForStarted(DashBoardActivity::class.java)
        assertTrue((pref.getData("ACCESS_TOKEN", "") as String).isNotEmpty())
        assertEquals("Asha Rao", pref.getData("full_name", ""))
        // Compared through toString, so the check holds for a string or a number stored under
        // "id".
        assertEquals("101", pref.getData("id", "").toString())
        assertEquals("9800000001", pref.getData("mobile_no", ""))
        assertEquals("collector1", pref.getData("user_name", ""))
        assertEquals("secret1", pref.getData("password", ""))
        assertEquals(today, pref.getData("date", ""))
        assertEquals(true, pref.getData("isLogin", false))
    }

    @Test
    fun laterLaunchLogsInAgainByFingerprint() {
        // Saved credentials and coordinates make this look like a later launch, so the login
        // screen can use them without typed input.
        pref.setFirstLaunch(false)
        pref.saveData("user_name", "collector1")
        pref.saveData("password", "secret1")
        pref.saveData("LATEST_LAT", "22.57")
        pref.saveData("LATEST_LON", "88.36")
        // The BiometricManager shadow reports a strong authenticator that can authenticate, so the
        // login screen finds a biometric it may use.
        val biometrics: ShadowBiometricManager = Shadow.extract(app.getSystemService(BiometricManager::class.java))
        biometrics.setCanAuthenticate(true)
        biometrics.setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_STRONG)
        grantLocation()
        launch(LoginActivity::class.java)
        idle()
        assertTrue(ShadowBiometricPrompt.getCurrentPrompt() != null)
        // A successful prompt logs in with the saved credentials and sets isLogin, although no
        // field was typed.
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        waitForStarted(DashBoardActivity::class.java)
        assertEquals(true, pref.getData("isLogin", false))
    }
}
