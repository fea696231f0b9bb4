/*
 * Maps one collected-charge record from JSON, with each snake_case key bound by SerializedName to
 * a camelCase property.
 */
package app.valvotro.response.chargeCollectionReport

import com.google.gson.annotations.SerializedName

/**
 * All sixteen fields are Strings, amounts and from/to month-year values included, so arithmetic or
 * date comparison needs parsing first.
 */
data class ChargesCollection(
    @SerializedName("amount")
    val amount: String,
    @SerializedName("charges_type")
    val chargesType: String,
    @SerializedName("citizen_id")
    val citizenId: String,
    @SerializedName("citizen_name")
    val citizenName: String,
    @SerializedName("from_month")
    val fromMonth: String,
    @SerializedName("from_year")
    val fromYear: String,
    @SerializedName("garbage_fee_lastpay_ym")
    val garbageFeeLastpayYm: String,
    @SerializedName("holding_no")
    val holdingNo: String,
    @SerializedName("payment_date")
    val paymentDate: String,
    @SerializedName("payment_name")
    val paymentName: String,
    @SerializedName("remarks")
    val remarks: String,
    @SerializedName("to_month")
    val toMonth: String,
    @SerializedName("to_year")
    val toYear: String,
    @SerializedName("usage_fee_lastpay_ym")
    val usageFeeLastpayYm: String,
    @SerializedName("username")
    val username: String,
    @SerializedName("ward_name")
    val wardName: String
)
