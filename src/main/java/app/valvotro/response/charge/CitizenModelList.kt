/*
 * Wraps a response holding a list of CitizenModel records and its status string.
 */
package app.valvotro.response.charge

import com.google.gson.annotations.SerializedName

data class CitizenModelList(
    @SerializedName("list")
    val list: ArrayList<CitizenModel>,
    @SerializedName("status")
    val status: String
)
