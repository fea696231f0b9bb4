package app.valvotro

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.valvotro.utils.SharedPref
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import java.time.Duration

/** Starts the stand-in server on a free port and points the app at it, as each job's test needs. */
abstract class AppTestSupport {

    lateinit var server: StubServer

    val app get() = RuntimeEnvironment.getApplication()

    val pref by lazy { SharedPref(app) }

    @Before
    fun startServer() {
        server = StubServer.start(0)
        System.setProperty("valvotro.baseUrl", server.baseUrl())
    }

    @After
    fun stopServer() {
        server.stop()
    }

    fun grantLocation() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    fun deliverFix(lat: Double = 22.57, lon: Double = 88.36) {
        val location = Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat; longitude = lon; time = System.currentTimeMillis(); accuracy = 5f
        }
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(location)
        idle()
    }

    fun idle(forMillis: Long = 0) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(forMillis))
    }

    /** Runs the main looper until the condition holds (network answers come from other threads). */
    fun waitUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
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
            next = nextStarted()
            next?.component?.className == type.name
        }
        return next!!
    }

    /** Text of the latest custom toast (the app's toasts carry a layout with a text view). */
    fun latestToastText(): String? {
        val toast = ShadowToast.getLatestToast() ?: return null
        return toast.view?.let { allTexts(it).joinToString(" ") } ?: ShadowToast.getTextOfLatestToast()
    }

    fun allTexts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { allTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
