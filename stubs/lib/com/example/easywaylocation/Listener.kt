// Stand-in for the EasyWayLocation library (com.example.easywaylocation), which no registry serves.
// Written for this app from its calls (SplashActivity, LoginActivity, DashBoardActivity implement
// this interface); it is not the library's own code.
package com.example.easywaylocation

import android.location.Location

/** Callbacks of [EasyWayLocation]. */
interface Listener {
    /** Location was off and the user has turned it on from the settings screen. */
    fun locationOn()

    /** A location fix: the last known one first (when asked for), then live updates. */
    fun currentLocation(location: Location)

    /** Location is off and stays off (or cannot be turned on from here). */
    fun locationCancelled()
}
