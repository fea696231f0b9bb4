/*
 * Wraps a citizen record with the status string returned beside it.
 */
package app.valvotro.response.charge

import com.google.gson.annotations.SerializedName

data class CitizenDetailsDao(
    @SerializedName("details")
    val details: CitizenDetails,
    @SerializedName("status")
    val status: String
)
