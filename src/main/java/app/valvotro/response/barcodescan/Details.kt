/*
 * Holds one scanned record's flat fields, all as non-null strings except the Int id, so holding,
 * road, ward and municipality names arrive alongside their ids.
 */
package app.valvotro.response.barcodescan

data class Details(
    val barcode: String,
    val created_by: String,
    val created_on: String,
    val enumeration_no: String,
    val has_holding_no: String,
    val holding_no: String,
    val id: Int,
    val landmark: String,
    val mobile_no: String,
    val muni_id: String,
    val municipality_address: String,
    val municipality_name: String,
    val name: String,
    val remarks: String,
    val road_id: String,
    val road_name: String,
    val status: String,
    val ward_id: String,
    val ward_name: String
)
