/*
 * Retrofit endpoints of the loyalty service. Goals are read with GET and saved with PUT on the
 * same path. Survey, bonuses, badges and certificates are read-only GETs, each returning one model
 * in a Single.
 */
package pelmerel.android.service.servicebase.rest

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import pelmerel.android.service.servicebase.request.LoyaltySaveTalentGoals
import pelmerel.android.service.servicebase.response.LoyaltyBadges
import pelmerel.android.service.servicebase.response.LoyaltyBonuses
import pelmerel.android.service.servicebase.response.LoyaltyCertificates
import pelmerel.android.service.servicebase.response.LoyaltyGoal
import pelmerel.android.service.servicebase.response.LoyaltySurvey

interface LoyaltyApi {

    @GET("talent-loyalty/v1/goals")
    fun fetchTalentGoal(): Single<LoyaltyGoal>

    /**
     * Sends LoyaltySaveTalentGoals and answers with the same type, not the LoyaltyGoal that
     * fetchTalentGoal reads.
     */
    @PUT("talent-loyalty/v1/goals")
    fun saveTalentGoal(@Body goal: LoyaltySaveTalentGoals): Single<LoyaltySaveTalentGoals>

    @GET("talent-loyalty/v1/survey")
    fun fetchTalentSurvey(): Single<LoyaltySurvey>

    @GET("talent-loyalty/v1/bonuses")
    fun fetchLoyaltyBonuses(): Single<LoyaltyBonuses>

    @GET("talent-loyalty/v1/badges")
    fun fetchBadges(): Single<LoyaltyBadges>

    @GET("talent-loyalty/v1/certificates")
    fun fetchCertificates(): Single<LoyaltyCertificates>

}
