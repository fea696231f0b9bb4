package app.valvotro

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import app.valvotro.ui.charge.ChargeCollectionActivity
import app.valvotro.utils.SharedPref
import com.google.zxing.client.android.Intents
import com.journeyapps.barcodescanner.CaptureActivity
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/** Starts the stand-in server on a free port and points the app at it, as each job's test needs. */
abstract class AppTestSupport {

    lateinit var server: StubServer

    val app get() = RuntimeEnvironment.getApplication()

    val pref by lazy { SharedPref(app) }

    @Before
    fun startServer() {
        // Port 0 lets the system choose a free port, so no two tests clash over one.
        server = StubServer.start(0)
        // Set before any screen starts, so the app's first request already goes here.
        System.setProperty("valvotro.baseUrl", server.baseUrl())
        // The device is online: Robolectric's default network lacks the internet capability that
        // NetworkHelper asks for.
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        })
    }

    @After
    fun stopServer() {
        // Each test gets a fresh server, so its saved collections never leak into the next test.
        server.stop()
    }

    /** The session LoginViewModel leaves for collector1. */
    fun signIn() {
        // isLogin is saved as a Boolean; every other key, "id" included, as a String.
        pref.saveData("ACCESS_TOKEN", "token-101")
        pref.saveData("full_name", "Asha Rao")
        pref.saveData("id", "101")
        pref.saveData("mobile_no", "9800000001")
        pref.saveData("user_name", "collector1")
        pref.saveData("password", "secret1")
        pref.saveData("isLogin", true)
    }

    /** A form POST straight to the stand-in server (test data and checks); answers its JSON text. */
    fun post(path: String, form: String, type: String = "application/x-www-form-urlencoded"): String =
        (URL(server.baseUrl() + path).openConnection() as HttpURLConnection).run {
            // doOutput must be set before a body can be written; the form is sent as given, so
            // callers pass it already URL-encoded.
            requestMethod = "POST"; doOutput = true; setRequestProperty("Content-Type", type)
            outputStream.use { it.write(form.toByteArray()) }
            // inputStream throws when the server answers with an error status, failing the test
            // there.
            inputStream.bufferedReader().readText()
        }

    /** Picks a citizen (the [nth] of that name) in the charge screen's autocomplete, as a tap on its suggestion does. */
    fun pickCitizen(screen: ChargeCollectionActivity, name: String, nth: Int = 0) {
        val auto = screen.binding.autoCitizen
        // A late second answer to the citizen list replaces the suggestions under the tap: tap again.
        waitUntil("$name picked") {
            auto.requestFocus(); auto.showDropDown(); idle()
            // Index of the nth suggestion with that exact text, or -1 when there are fewer
            // matches; the check below then fails and the loop taps again.
            auto.listSelection = (0 until auto.adapter.count).filter { auto.adapter.getItem(it).toString() == name }.getOrElse(nth) { -1 }
            auto.performCompletion(); idle()
            auto.text.toString() == name
        }
    }

    /** Taps [button], which opens zxing's scanner, and answers it with [code], or cancels it when null. */
    fun answerScan(activity: Activity, button: View, code: String?) {
        button.performClick()
        // This reads and drops the scanner's start from the app's queue of started activities.
        assertEquals(CaptureActivity::class.java.name, nextStarted()?.component?.className)
        val request = shadowOf(activity).nextStartedActivityForResult
        // The result goes back under the request's own request code, as the real scanner's reply
        // would.
        if (code == null) shadowOf(activity).receiveResult(request.intent, Activity.RESULT_CANCELED, null)
        else shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().putExtra(Intents.Scan.RESULT, code))
        idle()
    }

    fun grantLocation() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    fun deliverFix(lat: Double = 22.57, lon: Double = 88.36) {
        val location = Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat; longitude = lon; time = System.currentTimeMillis(); accuracy = 5f
        }
        // The fix reaches the registered listeners; idle runs their main-thread work.
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(location)
        idle()
    }

    /** Picks [position] as one tap does: Robolectric's setSelection(int) calls the listener itself as well. */
    fun select(spinner: Spinner, position: Int) = spinner.setSelection(position, false)

    fun idle(forMillis: Long = 0) {
        // The main looper is paused: this moves its clock on by forMillis and runs what falls due;
        // 0 runs only what is due now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(forMillis))
    }

    /** Runs the main looper until the condition holds (network answers come from other threads). */
    fun waitUntil(what: String, condition: () -> Boolean) {
        // Ten seconds of real time; check then fails with the awaited thing's name.
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            // The sleep gives background threads real time to answer before the looper runs their
            // posted work.
            Thread.sleep(10)
            idle()
        }
    }

    fun <T : Activity> launch(type: Class<T>, intent: Intent = Intent(app, type)): ActivityController<T> =
        Robolectric.buildActivity(type, intent).setup()

    /** Next activity that the app started, or null. */
    fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    fun waitForStarted(type: Class<*>): Intent {
        var next: Intent? = null
        waitUntil("start of ${type.simpleName}") {
            // Each call removes one intent from the queue, so starts of other activities are
            // dropped while waiting.
            next = nextStarted()
            next?.component?.className == type.name
        }
        return next!!
    }

    /** Text of the latest custom toast (the app's toasts carry a layout with a text view). */
    fun latestToastText(): String? {
        val toast = ShadowToast.getLatestToast() ?: return null
        // A toast without a custom view falls back to its plain text.
        return toast.view?.let { allTexts(it).joinToString(" ") } ?: ShadowToast.getTextOfLatestToast()
    }

    /**
     * Texts come in depth-first order, so the first entry is the topmost text view.
     */
    fun allTexts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { allTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
