/*
 * Wraps a road response: a RoadModel list plus its status string.
 */
package app.valvotro.response.charge

data class RoadModelList(
    val list: ArrayList<RoadModel>,
    val status: String
)
