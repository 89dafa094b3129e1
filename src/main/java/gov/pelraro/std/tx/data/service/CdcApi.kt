/*
 * Declares the HTTP endpoints as Retrofit methods. ApiFactory turns the interface into a client
 * with these traits: relative paths resolve against the configured base URL, Gson writes request
 * bodies and reads response bodies as JSON, and calls are wrapped in RxJava types. Each Single
 * sends its request when subscribed and fails with the HTTP or network error when the call does
 * not succeed, so a Single that is never subscribed makes no request.
 */
package gov.pelraro.std.tx.data.service

import gov.pelraro.std.tx.data.service.entities.AbbreviationsRequest
import gov.pelraro.std.tx.data.service.entities.AbbreviationsResponse
import gov.pelraro.std.tx.data.service.entities.AlertsResponse
import gov.pelraro.std.tx.data.service.entities.AuthenticationTokenResponse
import gov.pelraro.std.tx.data.service.entities.ClinicalSupportRequest
import gov.pelraro.std.tx.data.service.entities.ClinicalSupportResponse
import gov.pelraro.std.tx.data.service.entities.ClinicalToolsRequest
import gov.pelraro.std.tx.data.service.entities.ClinicalToolsResponse
import gov.pelraro.std.tx.data.service.entities.ConditionsRequest
import gov.pelraro.std.tx.data.service.entities.ConditionsResponse
import gov.pelraro.std.tx.data.service.entities.PartnerManagementRequest
import gov.pelraro.std.tx.data.service.entities.PartnerManagementResponse
import gov.pelraro.std.tx.data.service.entities.ScreeningRequest
import gov.pelraro.std.tx.data.service.entities.ScreeningResponse
import gov.pelraro.std.tx.data.service.entities.SexualHistoryTopicsRequest
import gov.pelraro.std.tx.data.service.entities.SexualHistoryTopicsResponse
import gov.pelraro.std.tx.data.service.entities.TreatmentGuidelinesRequest
import gov.pelraro.std.tx.data.service.entities.TreatmentGuidelinesResponse
import gov.pelraro.std.tx.data.service.entities.UpdateNotificationTokenRequest

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * The content API. A GET fetches every item; a POST with a last-updated body fetches only the
 * items changed since that date.
 */
interface CdcApi {
    /**
     * A POST with no body; the token comes back in the response, not from a request argument.
     */
    @POST("api_token")
    fun getAuthenticationToken(): Single<AuthenticationTokenResponse>

    /**
     * Both conditions methods share one path and differ only by verb and body.
     */
    @GET("conditions")
    fun getConditions(): Single<ConditionsResponse>

    @POST("conditions")
    fun getConditions(@Body request: ConditionsRequest): Single<ConditionsResponse>

    /**
     * Alerts have only a full fetch; there is no changed-since variant.
     */
    @GET("alerts")
    fun getAlerts(): Single<AlertsResponse>

    @GET("screenings")
    fun getScreening(): Single<ScreeningResponse>

    /**
     * Overloads are chosen by parameter: Kotlin picks this one when a request object is passed.
     */
    @POST("screenings")
    fun getScreening(@Body request: ScreeningRequest): Single<ScreeningResponse>

    @GET("abbreviations")
    fun getAbbreviations(): Single<AbbreviationsResponse>

    @POST("abbreviations")
    fun getAbbreviations(@Body request: AbbreviationsRequest): Single<AbbreviationsResponse>

    @GET("sexual_history_topics")
    fun getSexualHistoryTopics(): Single<SexualHistoryTopicsResponse>

    @POST("sexual_history_topics")
    fun getSexualHistoryTopics(@Body request: SexualHistoryTopicsRequest): Single<SexualHistoryTopicsResponse>

    @GET("clinical_tools")
    fun getClinicalTools(): Single<ClinicalToolsResponse>

    @POST("clinical_tools")
    fun getClinicalTools(@Body request: ClinicalToolsRequest): Single<ClinicalToolsResponse>

    @GET("clinical_supports")
    fun getClinicalSupport(): Single<ClinicalSupportResponse>

    @POST("clinical_supports")
    fun getClinicalSupport(@Body request: ClinicalSupportRequest): Single<ClinicalSupportResponse>

    @GET("partner_management")
    fun getPartnerManagement(): Single<PartnerManagementResponse>

    @POST("partner_management")
    fun getPartnerManagement(@Body request: PartnerManagementRequest): Single<PartnerManagementResponse>

    /**
     * TreatmentGuidelinesRepository calls this form when no last-updated date is set.
     */
    @GET("treatment_guidelines")
    fun getTreatmentGuidelines(): Single<TreatmentGuidelinesResponse>

    /**
     * The request wraps a LastUpdatedRequest holding the date, as the repository builds it.
     */
    @POST("treatment_guidelines")
    fun getTreatmentGuidelines(@Body request: TreatmentGuidelinesRequest): Single<TreatmentGuidelinesResponse>

    /**
     * Completable carries only success or failure; any response body is ignored.
     */
    @POST("device")
    fun sendNotificationToken(@Body request: UpdateNotificationTokenRequest): Completable
}
