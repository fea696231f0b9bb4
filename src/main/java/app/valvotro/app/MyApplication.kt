/*
 * Application class; its Hilt base injects it during onCreate.
 */
package app.valvotro.app

import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class MyApplication : Hilt_MyApplication()
