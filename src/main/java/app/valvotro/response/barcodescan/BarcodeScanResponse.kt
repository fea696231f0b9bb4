/*
 * Pairs the status and message strings of a barcode scan reply with one nested Details record.
 */
package app.valvotro.response.barcodescan

data class BarcodeScanResponse(
    val status: String,
    val msg: String,
    val details: Details
)
