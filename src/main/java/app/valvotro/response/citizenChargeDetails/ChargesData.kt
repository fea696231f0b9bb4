/*
 * Holds one charge record that Gson decodes from JSON. Each property is bound to its snake_case
 * key by @SerializedName.
 */
package app.valvotro.response.citizenChargeDetails

import com.google.gson.annotations.SerializedName

/**
 * Amount arrives as text, while the type, id and creator fields are integers.
 */
data class ChargesData(
    @SerializedName("amount")
    val amount: String,
    @SerializedName("charges_type")
    val chargesType: Int,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("created_by")
    val createdBy: Int,
    @SerializedName("holding_type")
    val holdingType: Int,
    @SerializedName("id")
    val id: Int,
    @SerializedName("muni_id")
    val muniId: Int,
    @SerializedName("property_type")
    val propertyType: Int
)
