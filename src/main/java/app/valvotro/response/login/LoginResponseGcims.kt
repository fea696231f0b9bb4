/*
 * Gson model of a login reply: status and msg strings plus this package's Details.
 */
package app.valvotro.response.login

import com.google.gson.annotations.SerializedName

data class LoginResponseGcims(
    @SerializedName("status")
    val status: String,
    @SerializedName("msg")
    val msg: String,
    @SerializedName("details")
    val details: Details
)
