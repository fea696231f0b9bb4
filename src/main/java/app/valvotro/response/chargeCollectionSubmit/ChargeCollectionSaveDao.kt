/*
 * Gson maps the response's "list" and "status" strings onto this immutable class.
 */
package app.valvotro.response.chargeCollectionSubmit

import com.google.gson.annotations.SerializedName

data class ChargeCollectionSaveDao (
    @SerializedName("list") val list: String,
    @SerializedName("status") val status: String
)
