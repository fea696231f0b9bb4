package app.valvotro.repository

import app.valvotro.utils.retrofit.Apis
import javax.inject.Inject

/**
 * Data source of the splash screen; holds the API client for splash-time calls.
 */
class SplashRepository @Inject constructor(private val apiClient: Apis)
