/*
 * Gson fills monthYear from the JSON key "month", while is_selected is the only field that can be
 * reassigned.
 */
package app.valvotro.response

import com.google.gson.annotations.SerializedName

data class SelectChargableMonths(
    @SerializedName("month")
    val monthYear: String,
    @SerializedName("amount")
    val amount: String,
    @SerializedName("is_selected")
    var is_selected: Int
)
