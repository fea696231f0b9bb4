/*
 * Gson model of the user record nested in a login reply, holding an access token, contact and
 * municipality fields, and an integer collection total.
 */
package app.valvotro.response.login

import com.google.gson.annotations.SerializedName

/**
 * Only id and total_collection are Int; every other value, including created_on, stays a raw
 * String.
 */
data class Details(
    @SerializedName("access_token")
    val access_token: String,
    @SerializedName("address")
    val address: String,
    @SerializedName("created_by")
    val created_by: String,
    @SerializedName("created_on")
    val created_on: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("mobile_no")
    val mobile_no: String,
    @SerializedName("muni_id")
    val muni_id: String,
    @SerializedName("municipality_name")
    val municipality_name: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("total_collection")
    val total_collection: Int,
    @SerializedName("user_id")
    val user_id: String,
    @SerializedName("username")
    val username: String
)
