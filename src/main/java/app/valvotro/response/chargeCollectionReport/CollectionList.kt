/*
 * Carries the report body: collected charges, related citizen records and the from/to month-year
 * range, each bound to its JSON key.
 */
package app.valvotro.response.chargeCollectionReport

import app.valvotro.response.charge.CitizenDetails
import com.google.gson.annotations.SerializedName

/**
 * muniId is typed Any, so Gson fills it with whatever JSON type arrives, such as a string or a
 * Double, and callers must check it.
 */
data class CollectionList(
    @SerializedName("charges_collection_list")
    val chargesCollectionList: ArrayList<ChargesCollection>,
    @SerializedName("citizen_list")
    val citizenList: ArrayList<CitizenDetails>,
    @SerializedName("from_month")
    val fromMonth: String,
    @SerializedName("from_year")
    val fromYear: String,
    @SerializedName("muni_id")
    val muniId: Any,
    @SerializedName("to_month")
    val toMonth: String,
    @SerializedName("to_year")
    val toYear: String
)
