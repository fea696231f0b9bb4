/*
 * Wraps a charge collection report; Gson maps the JSON keys "list" and "status" onto these fields.
 */
package app.valvotro.response.chargeCollectionReport

import com.google.gson.annotations.SerializedName

data class ChargeCollectionReportModel(
    @SerializedName("list")
    val list: CollectionList,
    @SerializedName("status")
    val status: String
)
