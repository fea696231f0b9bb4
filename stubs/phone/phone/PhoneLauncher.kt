/*
 * Stand-in for the phone: opens the app's launcher activity under Robolectric (the app's host here)
 * against the stand-in server, with location permission granted and a location fix delivered by the
 * device stand-in, follows the screen the splash routes to, and writes what that screen shows to a PNG.
 * Run it with the README's start command; it is not part of the test suite.
 */
package phone

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import app.valvotro.ui.splash.SplashActivity
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class PhoneLauncher {

    @Test
    fun start() {
        val server = StubServer.start(Integer.getInteger("phone.serverPort", 0))
        System.setProperty("valvotro.baseUrl", server.baseUrl())
        try {
            val app = RuntimeEnvironment.getApplication()
            shadowOf(app).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
            )
            Robolectric.buildActivity(SplashActivity::class.java).setup()
            val looper = shadowOf(Looper.getMainLooper())
            looper.idleFor(Duration.ofSeconds(2))
            val fix = Location(LocationManager.GPS_PROVIDER).apply {
                latitude = 22.5726; longitude = 88.3639; accuracy = 5f; time = System.currentTimeMillis()
            }
            shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(fix)
            looper.idle()
            val next: Intent = shadowOf(app).nextStartedActivity
                ?: error("the splash screen routed nowhere")
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(next.component!!.className) as Class<out Activity>
            val screen = Robolectric.buildActivity(type, next).setup().get()
            looper.idleFor(Duration.ofSeconds(3))
            val png = File(System.getProperty("phone.screenshot", "target/screen.png"))
            writePng(screen.window.decorView, png)
            println("SCREEN: ${type.simpleName} -> ${png.absolutePath}")
        } finally {
            server.stop()
        }
    }

    private fun writePng(view: View, file: File) {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.absoluteFile.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
