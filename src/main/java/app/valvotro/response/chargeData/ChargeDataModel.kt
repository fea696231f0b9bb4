/*
 * Gson fills these two properties from the nested "charges_data" and "citizen" JSON objects.
 */
package app.valvotro.response.chargeData

import com.google.gson.annotations.SerializedName

data class ChargeDataModel (

        @SerializedName("charges_data") val chargesData : ChargesData,
        @SerializedName("citizen") val citizen : Citizen
)
