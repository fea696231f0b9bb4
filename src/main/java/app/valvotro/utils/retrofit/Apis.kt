/*
 * Declares the Retrofit calls made to the backend. Each method is a suspend function, so it must
 * run in a coroutine; it returns the parsed body directly, and a non-success HTTP code comes out
 * as an exception. Requests send a JsonObject built by the caller, form fields named by @Field, or
 * no body at all.
 */
package app.valvotro.utils.retrofit

import app.valvotro.response.GeneralResponse
import app.valvotro.response.barcodescan.BarcodeScanResponse
import app.valvotro.response.charge.CitizenDetailsDao
import app.valvotro.response.charge.CitizenModelList
import app.valvotro.response.charge.RoadModelList
import app.valvotro.response.charge.WardListModel
import app.valvotro.response.chargeCollectionReport.ChargeCollectionReportModel
import app.valvotro.response.chargeCollectionSubmit.ChargeCollectionSaveDao
import app.valvotro.response.citizenChargeDetails.CitizenChargeDetailsDao
import app.valvotro.response.dashboard.DashBoardResponse
import app.valvotro.response.profile.ProfileDetailsResponse
import app.valvotro.response.vehicleBarcodeScan.VehicleBarcodeScanResponse
import app.valvotro.ui.paymentStatus.PaymentStatusResponse
import app.valvotro.response.login.LoginResponseGcims as LoginResponse

import com.google.gson.JsonObject

import java.util.ArrayList

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface Apis{



    /**
     * A path that starts with a slash is resolved from the host root and drops any path in the
     * base URL; paths like api/fetchDetails are appended to the base URL instead.
     */
    @POST("/api/driver/login")
    suspend fun login(@Body loginRequest: JsonObject): LoginResponse

    /**
     * Sends the value in a header named token, the only header this interface sets itself.
     */
    @GET("api/fetchDetails")
    suspend fun fetchDetails(
        @Header("token") token: String
    ): ProfileDetailsResponse

    /**
     * The JsonObject is sent as it is, so the caller decides its keys.
     */
    @POST("/api/driver/barcode-scan")
    suspend fun fetchBarcodeScanDetails(
        @Body loginRequest: JsonObject): BarcodeScanResponse

    @POST("/api/driver/vehicle-barcode-scan")
    suspend fun fetchVehicleDetails(
        @Body fetchDataRequest: JsonObject
    ): VehicleBarcodeScanResponse

    /**
     * Sent as a POST with no body and no fields.
     */
    @POST("api/driver/ward-list")
    suspend fun getAllWard() : WardListModel

    @FormUrlEncoded
    @POST("api/driver/road-list")
    suspend fun getAllRoads(
        @Field("ward_id") ward_id : String
    ) : RoadModelList

    @FormUrlEncoded
    @POST("api/driver/citizen-list")
    suspend fun getCitizenByRoad(
        @Field("ward_id") ward_id : String,
        @Field("road_id") road_id : String
    ) : CitizenModelList

    @FormUrlEncoded
    @POST("api/driver/citizen-details")
    suspend fun getCitizenDetails(
        @Field("id") id : String,
    ) : CitizenDetailsDao

    @FormUrlEncoded
    @POST("api/driver/citizen-charges-details-for-api")
    suspend fun getCitizenChargeDetails(
        @Field("citizen_id") citizen_id : String,
        @Field("charges_type") charges_type : String,
        @Field("property_type") property_type : String,
        @Field("holding_type") holding_type : String
    ):CitizenChargeDetailsDao


    /**
     * Each list element becomes its own month_selection[] pair: ["1","2"] sends
     * month_selection%5B%5D=1&month_selection%5B%5D=2, and an empty list sends no such pair.
     */
    @FormUrlEncoded
    @POST("api/driver/citizen-charges-collection-save-for-api")
    suspend fun saveCitizenPaymentDetails(
        @Field("payment_mode") payment_mode : String,
        @Field("charges_type") charges_type : String,
        @Field("month_selection[]") month_selection : ArrayList<String>,
        @Field("citizen_id") citizen_id : String,
        @Field("amount") amount : String,
        @Field("number_of_days") number_of_days : String,
        @Field("order_code") order_code : String
    ):ChargeCollectionSaveDao

    @FormUrlEncoded
    @POST("api/driver/fees_trans_status_check")
    suspend fun checkTransactionStatus(
        @Field("order_code") order_code : String,
    ):PaymentStatusResponse

    @POST("api/logout")
    suspend fun userLogout(): GeneralResponse

    /**
     * Unlike userLogout, this sends the position as the lat and long strings.
     */
    @FormUrlEncoded
    @POST("api/driver/logout")
    suspend fun logoutFromApp(
        @Field("lat") lat: String,
        @Field("long") long: String
    ):GeneralResponse

    @POST("/api/driver/dashboard")
    suspend fun fetchDashBoardDetails(): DashBoardResponse

    /**
     * The period goes as separate year and month strings, with no range check here.
     */
    @FormUrlEncoded
    @POST("api/driver/citizen-charges-collection-report-for-api")
    suspend fun getCollectionReport(
        @Field("from_year") from_year : String,
        @Field("to_year") to_year : String,
        @Field("from_month") from_month : String,
        @Field("to_month") to_month : String,
        @Field("charges_type") charges_type : String
    ):ChargeCollectionReportModel

}
