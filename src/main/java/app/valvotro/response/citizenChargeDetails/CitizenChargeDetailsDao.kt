/*
 * Top-level response pairing a Details payload with its status string.
 */
package app.valvotro.response.citizenChargeDetails

import com.google.gson.annotations.SerializedName

data class CitizenChargeDetailsDao(
    @SerializedName("details")
    val details: Details,
    @SerializedName("status")
    val status: String
)
