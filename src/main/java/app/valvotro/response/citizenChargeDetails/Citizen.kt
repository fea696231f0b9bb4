/*
 * Maps one citizen's holding record from JSON through Gson, tying each Kotlin property to its
 * snake_case key. Identifiers such as muniId, roadId and wardId stay strings here, whereas
 * ChargesData declares muniId as an Int.
 */
package app.valvotro.response.citizenChargeDetails

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields by reflection rather than through this constructor. A key missing from
 * the JSON therefore leaves its non-null String property null at runtime, and leaves a missing Int
 * as 0. Only holdingType, id and propertyType are numeric.
 */
data class Citizen(
    @SerializedName("barcode")
    val barcode: String,
    @SerializedName("created_by")
    val createdBy: String,
    @SerializedName("created_on")
    val createdOn: String,
    @SerializedName("enumeration_no")
    val enumerationNo: String,
    @SerializedName("garbage_fee_lastpay_ym")
    val garbageFeeLastpayYm: String,
    @SerializedName("has_holding_no")
    val hasHoldingNo: String,
    @SerializedName("holding_name")
    val holdingName: String,
    @SerializedName("holding_no")
    val holdingNo: String,
    @SerializedName("holding_type")
    val holdingType: Int,
    @SerializedName("id")
    val id: Int,
    @SerializedName("landmark")
    val landmark: String,
    @SerializedName("mobile_no")
    val mobileNo: String,
    @SerializedName("muni_id")
    val muniId: String,
    @SerializedName("municipality_address")
    val municipalityAddress: String,
    @SerializedName("municipality_name")
    val municipalityName: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("property_name")
    val propertyName: String,
    @SerializedName("property_type")
    val propertyType: Int,
    @SerializedName("remarks")
    val remarks: String,
    @SerializedName("road_id")
    val roadId: String,
    @SerializedName("road_name")
    val roadName: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("usage_fee_lastpay_ym")
    val usageFeeLastpayYm: String,
    @SerializedName("ward_id")
    val wardId: String,
    @SerializedName("ward_name")
    val wardName: String
)
