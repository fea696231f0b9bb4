/*
 * Holds two integer collection figures, today's and the overall total, mapped by Gson from JSON.
 */
package app.valvotro.response.dashboard

import com.google.gson.annotations.SerializedName

data class Details(
    @SerializedName("todays_collection")
    val todays_collection: Int,
    @SerializedName("total_collection")
    val total_collection: Int
)
