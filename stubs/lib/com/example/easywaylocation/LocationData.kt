// Stand-in for the EasyWayLocation library (com.example.easywaylocation), which no registry serves.
// Written for this app from its calls (the activities implement AddressCallBack and read
// full_address and city); it is not the library's own code.
package com.example.easywaylocation

/** A resolved address. */
class LocationData(
    var full_address: String = "",
    var city: String = ""
) {
    interface AddressCallBack {
        fun locationData(locationData: LocationData)
    }
}
