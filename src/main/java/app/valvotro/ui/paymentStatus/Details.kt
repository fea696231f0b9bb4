/*
 * Gson fills each property of this payment record from the JSON key named in its SerializedName
 * annotation.
 */
package app.valvotro.ui.paymentStatus

import com.google.gson.annotations.SerializedName

/**
 * apiResponseTime is typed Any, so it holds whatever JSON type arrives.
 */
data class Details(
@SerializedName("api_response_time")
val apiResponseTime: Any,
@SerializedName("api_trans_status")
val apiTransStatus: String,
@SerializedName("id")
val id: Int,
@SerializedName("order_code")
val orderCode: String,
@SerializedName("status")
val status: Int
)
