/*
 * Request intervals in milliseconds, read by LocationLiveData: 1000 and 500.
 */
@file:JvmName("LocationLiveDataKt")

package app.valvotro.utils.locationLiveData

const val INTERVAL = 1L * 1000
const val FASTEST_INTERVAL: Long = 500
