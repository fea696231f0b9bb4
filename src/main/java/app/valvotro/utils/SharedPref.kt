package app.valvotro.utils

import android.content.Context
import android.content.SharedPreferences
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Key-value store of the app (session, last location, last scan) over one SharedPreferences file.
 * Values keep the type they were saved with; a later save under the same key replaces the value
 * whatever its type.
 */
class SharedPref @Inject constructor(@ApplicationContext context: Context) {

    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    /**
     * Stores String, Boolean, Int, Long and Float as such; any other value as its text. Null
     * removes the key.
     */
    fun saveData(key: String, value: Any?) {
        val editor = sharedPreferences.edit()
        when (value) {
            // Removing rather than storing null makes getData fall back to its default.
            null -> editor.remove(key)
            is String -> editor.putString(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, value.toString())
        }
        // apply updates what this instance reads at once; the disk write happens later.
        editor.apply()
    }

    /**
     * Returns the stored value as saved (String, Boolean, Int, ...), or defaultValue when the key
     * is absent.
     */
    fun getData(key: String, defaultValue: Any): Any? {
        // A value comes back with its saved type, whatever the default's type is: after
        // saveData("no", 1001), getData("no", "") gives the Int 1001.
        return sharedPreferences.all[key] ?: defaultValue
    }

    fun clearData(key: String) {
        sharedPreferences.edit().remove(key).apply()
    }

    /**
     * True until setFirstLaunch(false) has been called (the login screen does that on its first
     * start).
     */
    fun isFirstLaunch(): Boolean {
        return sharedPreferences.getBoolean(KEY_FIRST_LAUNCH, true)
    }

    fun setFirstLaunch(value: Boolean) {
        sharedPreferences.edit().putBoolean(KEY_FIRST_LAUNCH, value).apply()
    }

    companion object {
        /**
         * Renaming this file loses every saved session and setting on installed copies.
         */
        const val PREF_NAME = "valvotro_pref"
        private const val KEY_FIRST_LAUNCH = "is_first_launch"
    }
}
