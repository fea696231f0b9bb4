/*
 * Maps one road entry, tied to its ward by ward_id and ward_name.
 */
package app.valvotro.response.charge

data class RoadModel(
    val id: Int,
    val name: String,
    val status: String,
    val ward_id: Int,
    val ward_name: String
)
