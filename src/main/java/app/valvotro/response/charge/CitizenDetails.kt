/*
 * Holds one citizen record, as Gson reads it from a JSON object. Each @SerializedName annotation
 * maps a snake_case JSON key onto a camelCase property, so renaming a property leaves the mapping
 * intact, while changing an annotation's string changes which key is read.
 */
package app.valvotro.response.charge

import com.google.gson.annotations.SerializedName

/**
 * Only id, holdingType and propertyType are Int; every other field, including hasHoldingNo and the
 * muniId, roadId and wardId values, is a String. Gson sets fields by reflection and skips Kotlin's
 * null checks, so a missing or null key can leave a non-null property holding null.
 */
data class CitizenDetails(
    @SerializedName("barcode")
    val barcode: String,
    @SerializedName("created_by")
    val createdBy: String,
    @SerializedName("created_on")
    val createdOn: String,
    @SerializedName("enumeration_no")
    val enumerationNo: String,
    @SerializedName("ownership_type")
    val ownershipType: String,
    @SerializedName("ownership_type_name")
    val ownershipTypeName: String,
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
    @SerializedName("holding_type_name")
    val holdingTypeName: String,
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
    @SerializedName("property_type_name")
    val propertyTypeName: String,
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
