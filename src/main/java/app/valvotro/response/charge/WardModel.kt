/*
 * One ward entry: an Int id plus string muni_id, name and status.
 */
package app.valvotro.response.charge

data class WardModel(
    val id: Int,
    val muni_id: String,
    val name: String,
    val status: String
)
