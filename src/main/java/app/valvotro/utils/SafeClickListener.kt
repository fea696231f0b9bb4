package app.valvotro.utils

import android.os.SystemClock
import android.view.View

/**
 * Click listener that ignores taps arriving within a second of the last accepted one, so a
 * double tap does not open a picker or start an action twice.
 */
fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
    setOnClickListener(object : View.OnClickListener {
        // Null until the first accepted tap, so the first tap always runs.
        private var lastClickTime: Long? = null

        override fun onClick(v: View) {
            val now = SystemClock.elapsedRealtime()
            val last = lastClickTime
            // Only accepted taps move the window: taps at 0, 600 and 1000 ms run the action at 0
            // and 1000, and the 600 ms tap is dropped.
            if (last != null && now - last < SAFE_CLICK_INTERVAL_MS) return
            lastClickTime = now
            onSafeClick(v)
        }
    })
}

private const val SAFE_CLICK_INTERVAL_MS = 1000L
