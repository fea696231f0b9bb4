/*
 * Gson maps the keys of the "charges_data" object onto these read-only properties, by the names
 * given in each annotation.
 */
package app.valvotro.response.chargeData

import com.google.gson.annotations.SerializedName

data class ChargesData (
	@SerializedName("amount") val amount : String,
	@SerializedName("charges_type") val chargesType : Int,
	@SerializedName("created_at") val createdAt : String,
	@SerializedName("created_by") val createdBy : Int,
	@SerializedName("holding_type") val holdingType : Int,
	@SerializedName("id") val id : Int,
	@SerializedName("muni_id") val muniId : Int,
	@SerializedName("property_type") val propertyType : Int
)
