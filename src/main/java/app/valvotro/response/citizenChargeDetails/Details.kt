package app.valvotro.response.citizenChargeDetails

import com.google.gson.annotations.SerializedName

/**
 * Charge data for one citizen together with the citizen record, as sent under "details".
 */
data class Details(
    @SerializedName("charges_data")
    val chargesData: ChargesData,
    @SerializedName("citizen")
    val citizen: Citizen
)
