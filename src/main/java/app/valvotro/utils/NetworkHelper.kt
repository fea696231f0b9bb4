/*
 * Reports whether the active network offers internet access. On API 23 and later it asks for the
 * network's capabilities. Otherwise, or when no capabilities are found, it falls back to the
 * deprecated NetworkInfo connected state.
 */
package app.valvotro.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Answers whether the device currently has a network with internet access.
 */
class NetworkHelper @Inject constructor(@ApplicationContext private val context: Context) {

    @Suppress("DEPRECATION")
    fun isNetworkConnected(): Boolean {
        // A missing connectivity service counts as no connection.
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
                ?: return false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val network = connectivityManager.activeNetwork
            val capabilities = network?.let { connectivityManager.getNetworkCapabilities(it) }
            // With no active network or no capabilities, control falls through to the legacy check
            // below instead of returning false.
            if (capabilities != null) {
                // The capability means the network claims internet access; it does not mean that
                // access has been validated.
                return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            }
        }
        // A null NetworkInfo, meaning no active network, yields false.
        return connectivityManager.activeNetworkInfo?.isConnected == true
    }
}
