// Stand-in for the EzPermission library (com.androidisland.ezpermission), which no registry serves.
// Written for this app from its calls in SplashActivity, LoginActivity and DashBoardActivity;
// it is not the library's own code. It asks through the framework's runtime-permission request,
// launched from the activity's ActivityResultRegistry.
package com.androidisland.ezpermission

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import java.util.concurrent.atomic.AtomicInteger

class EzPermission private constructor(private val activity: ComponentActivity) {

    private var permissions: List<String> = emptyList()

    fun permissions(vararg permissions: String): EzPermission {
        this.permissions = permissions.toList()
        return this
    }

    /**
     * Calls [callback] once with every requested permission in exactly one of the three sets.
     * Already granted → called at once. Otherwise after the system dialog: not granted and the
     * system would show a rationale → denied; not granted and no rationale ("don't ask again",
     * or blocked by policy) → permanentlyDenied.
     */
    fun request(
        callback: (granted: Set<String>, denied: Set<String>, permanentlyDenied: Set<String>) -> Unit
    ) {
        val asked = permissions
        if (asked.all { isGranted(activity, it) }) {
            callback(asked.toSet(), emptySet(), emptySet())
            return
        }
        lateinit var launcher: ActivityResultLauncher<Array<String>>
        launcher = activity.activityResultRegistry.register(
            "ezpermission#" + keys.getAndIncrement(),
            ActivityResultContracts.RequestMultiplePermissions()
        ) { results ->
            launcher.unregister()
            val granted = mutableSetOf<String>()
            val denied = mutableSetOf<String>()
            val permanentlyDenied = mutableSetOf<String>()
            for (permission in asked) {
                when {
                    results[permission] == true || isGranted(activity, permission) -> granted += permission
                    // An empty result means the request was interrupted, not answered.
                    results.isEmpty() -> denied += permission
                    ActivityCompat.shouldShowRequestPermissionRationale(activity, permission) -> denied += permission
                    else -> permanentlyDenied += permission
                }
            }
            callback(granted, denied, permanentlyDenied)
        }
        launcher.launch(asked.toTypedArray())
    }

    companion object {
        private val keys = AtomicInteger()

        fun with(activity: ComponentActivity): EzPermission = EzPermission(activity)

        fun isGranted(context: Context, permission: String): Boolean =
            ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

        fun appDetailSettingsIntent(context: Context): Intent =
            Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.packageName, null)
            )
    }
}
