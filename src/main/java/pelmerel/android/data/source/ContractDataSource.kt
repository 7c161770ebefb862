/*
 * Reads job contracts and signature tasks from ContractumApi, and starts signature processes that
 * return a process URL. Each method returns the API's Single unchanged except for
 * subscribeOn(ioScheduler), so the request runs on that scheduler and callers pick where to
 * observe. No state is kept between calls, so the methods can be called in any order.
 */
package pelmerel.android.data.source

import javax.inject.Inject
import io.reactivex.Scheduler
import io.reactivex.Single
import pelmerel.android.model.service.ContractSignatureProcessUrl
import pelmerel.android.model.service.GASignatureTask
import pelmerel.android.model.service.JobContract
import pelmerel.android.model.service.JobContractSignatureTask
import pelmerel.android.model.service.SignatureTaskType
import pelmerel.android.service.servicebase.rest.ContractumApi

class ContractDataSource @Inject constructor(
    private val contractumApi: ContractumApi,
    private val ioScheduler: Scheduler,
) {

    fun getJobContract(jobMatchUuid: String): Single<JobContract> = contractumApi
        .getJobContract(jobMatchUuid)
        .subscribeOn(ioScheduler)

    /**
     * The enum constant's name is sent as the type string, so renaming a SignatureTaskType
     * constant changes the request.
     */
    fun getSignatureTasksByType(task: SignatureTaskType): Single<List<GASignatureTask>> = contractumApi
        .getSignatureTasksByType(task.name)
        .subscribeOn(ioScheduler)

    /**
     * Needs a contract uuid, unlike the renewal and onboarding starts below, which take no
     * argument.
     */
    fun startSignatureProcess(contractUuid: String): Single<ContractSignatureProcessUrl> = contractumApi
        .startSignatureProcess(contractUuid = contractUuid)
        .subscribeOn(ioScheduler)

    fun getJobSignatureTasks(): Single<List<JobContractSignatureTask>> = contractumApi
        .getJobSignatureTasks()
        .subscribeOn(ioScheduler)

    fun getOnboardingTask(): Single<GASignatureTask> = contractumApi
        .getOnboardingTask()
        .subscribeOn(ioScheduler)

    fun startGARenewalSignatureProcess(): Single<ContractSignatureProcessUrl> = contractumApi
        .startGARenewalTaskSignatureProcess()
        .subscribeOn(ioScheduler)

    fun startOnboardingSignatureProcess(): Single<ContractSignatureProcessUrl> = contractumApi
        .startOnboardingTaskSignatureProcess()
        .subscribeOn(ioScheduler)
}
