/*
 * Gson builds this reply from JSON, nesting the "details" object as Details beside msg and a
 * string status.
 */
package app.valvotro.ui.paymentStatus

import com.google.gson.annotations.SerializedName

data class PaymentStatusResponse(
@SerializedName("details")
val details: Details,
@SerializedName("msg")
val msg: String,
@SerializedName("status")
val status: String
)
