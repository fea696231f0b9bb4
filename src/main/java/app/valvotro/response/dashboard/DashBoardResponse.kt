/*
 * Gson model of a dashboard reply: a status string wrapping collection totals.
 */
package app.valvotro.response.dashboard

import com.google.gson.annotations.SerializedName

data class DashBoardResponse(
    @SerializedName("status")
    val status: String,
    @SerializedName("details")
    val details: Details
)
