package app.valvotro.response.vehicleBarcodeScan

import com.google.gson.annotations.SerializedName

/**
 * Vehicle QR scan result; only status ("success" / "failed") is read by the app.
 */
data class VehicleBarcodeScanResponse(
    @SerializedName("status")
    val status: String,
    @SerializedName("msg")
    val msg: String?
)
