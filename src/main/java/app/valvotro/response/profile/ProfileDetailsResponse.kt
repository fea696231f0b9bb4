package app.valvotro.response.profile

import com.google.gson.annotations.SerializedName

/**
 * Profile lookup envelope (api/fetchDetails); the app does not call this endpoint yet.
 */
data class ProfileDetailsResponse(
    @SerializedName("status")
    val status: String?,
    @SerializedName("msg")
    val msg: String?
)
