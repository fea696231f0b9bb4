/*
 * Holds a reply's message, purpose and status strings, read by Gson from the matching JSON keys.
 */
package app.valvotro.response

import com.google.gson.annotations.SerializedName

data class GeneralResponse(
    @SerializedName("msg")
    var msg: String,
    @SerializedName("purpose")
    var purpose: String,
    @SerializedName("status")
    var status: String
)
