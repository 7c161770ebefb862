/*
 * Retrofit endpoints of the employee contract service: reading a job contract by job match,
 * reading pending signature tasks and starting signature processes. The GETs each return their
 * model in a Single. The three PUTs each answer with a ContractSignatureProcessUrl, and only
 * startSignatureProcess names a contract.
 */
package pelmerel.android.service.servicebase.rest

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import pelmerel.android.model.service.ContractSignatureProcessUrl
import pelmerel.android.model.service.GASignatureTask
import pelmerel.android.model.service.JobContract
import pelmerel.android.model.service.JobContractSignatureTask

interface ContractumApi {

    @GET("contractum/employee/contracts/jobMatchUuid/{jobMatchUuid}")
    fun getJobContract(
        @Path("jobMatchUuid") jobMatchUuid: String
    ): Single<JobContract>

    /**
     * taskType goes on the query string and the answer is a list, while getOnboardingTask below
     * answers with a single task.
     */
    @GET("contractum/employee/contracts/signature/tasks")
    fun getSignatureTasksByType(
        @Query("taskType") taskType: String
    ): Single<List<GASignatureTask>>

    @GET("contractum/employee/contracts/signature/tasks/job")
    fun getJobSignatureTasks() : Single<List<JobContractSignatureTask>>

    @GET("contractum/employee/contracts/signature/tasks/onBoarding")
    fun getOnboardingTask() : Single<GASignatureTask>

    @PUT("contractum/employee/contracts/signature/tasks/renewal")
    fun startGARenewalTaskSignatureProcess() : Single<ContractSignatureProcessUrl>


    @PUT("contractum/employee/contracts/signature/tasks/onBoarding")
    fun startOnboardingTaskSignatureProcess() : Single<ContractSignatureProcessUrl>

    @PUT("contractum/employee/contracts/signature/start/{contractUuid}")
    fun startSignatureProcess(
        @Path("contractUuid") contractUuid: String
    ): Single<ContractSignatureProcessUrl>

}
