/*
 * Holds a response's status string and the list of wards it returned.
 */
package app.valvotro.response.charge

data class WardListModel(
    val list: ArrayList<WardModel>,
    val status: String
)
