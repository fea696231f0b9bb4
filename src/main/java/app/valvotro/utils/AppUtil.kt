package app.valvotro.utils

import android.content.Context

object AppUtil {

    /**
     * Whether the app has not finished its first start yet; reads the same flag as
     * SharedPref.isFirstLaunch() and changes nothing.
     */
    fun isFirstLaunch(context: Context): Boolean {
        // Passes the application context, so the SharedPref built here never gets an activity
        // context.
        return SharedPref(context.applicationContext).isFirstLaunch()
    }
}
