/*
 * Works out which to-do actions a user should see, as an ordered map from TalentTodoType to an
 * item count. getCountsByStatus first checks onboarding, then observeActionList zips the to-do
 * state, cached status and a feature flag and turns them into booleans for buildActionMap. Any
 * error on either path yields an empty map, and getTotalCount counts entries rather than summing
 * values.
 */
package pelmerel.android.data.repository

import io.reactivex.Scheduler
import io.reactivex.Single
import pelmerel.android.data.domain.repository.ShiftCountRepository
import pelmerel.android.data.source.TodoTaskDataSource
import pelmerel.android.data.source.UserStatusDataSource
import pelmerel.android.data.source.enums.TalentTodoType
import pelmerel.android.device.NotificationChecker
import pelmerel.android.featureflag.FeatureFlagRepository
import pelmerel.android.featureflag.local.LocalFeatureFlag
import pelmerel.android.model.StatusResult
import pelmerel.android.model.service.talentActionRequired

class ActionListRepository(
    private val statusCacheDataSource: UserStatusDataSource,
    private val systemNotificationManager: NotificationChecker,
    private val attributesDataSource: TodoTaskDataSource,
    private val features: FeatureFlagRepository,
    private val ioScheduler: Scheduler,
) : ShiftCountRepository {
    /**
     * Each true condition adds one key, and LinkedHashMap keeps that insertion order: TO_DO,
     * DIGITAL_SIGNATURE, PAYROLL, UNVERIFIED_DOCUMENTS, PUSH_ACTIVATION,
     * UPDATE_HEALTH_CERTIFICATE, GA_RENEWAL_FLOW. Every value is 0 except UNVERIFIED_DOCUMENTS,
     * which carries the document count.
     */
    private fun buildActionMap(
        shouldShowPushSettingAction: Boolean,
        hasTodoItem: Boolean,
        requestedDocuments: Int,
        digisigiEnabled: Boolean,
        payrollProvided: Boolean,
        payrollRequired: Boolean,
        updateHealthCertificate: Boolean,
        showGARenewalFlow: Boolean,
    ): LinkedHashMap<TalentTodoType, Int> {
        val map = linkedMapOf<TalentTodoType, Int>()
        if (hasTodoItem) {
            map[TalentTodoType.TO_DO] = 0
        }
        // The entry is added when digital signature is not enabled.
        if (!digisigiEnabled) {
            map[TalentTodoType.DIGITAL_SIGNATURE] = 0
        }
        // Payroll shows only when neither payrollProvided nor payrollRequired is set.
        if (!payrollProvided && !payrollRequired) {
            map[TalentTodoType.PAYROLL] = 0
        }
        // A count of zero or below leaves this entry out.
        if (requestedDocuments > 0) {
            map[TalentTodoType.UNVERIFIED_DOCUMENTS] = requestedDocuments
        }
        if (shouldShowPushSettingAction) {
            map[TalentTodoType.PUSH_ACTIVATION] = 0
        }
        if (updateHealthCertificate) {
            map[TalentTodoType.UPDATE_HEALTH_CERTIFICATE] = 0
        }
        if (showGARenewalFlow) {
            map[TalentTodoType.GA_RENEWAL_FLOW] = 0
        }
        return map
    }

    /**
     * zip emits only after all three sources succeed; an error from any of them becomes an empty
     * map at the onErrorReturn below.
     */
    private fun observeActionList(): Single<LinkedHashMap<TalentTodoType, Int>> {
        val actions = Single.zip(
            attributesDataSource.observeTodoState(),
            statusCacheDataSource.observeStatus(),
            features.isEnabled(LocalFeatureFlag.SHOW_GA_RENEWAL_FLOW),
        ) { hasTodoItem, statusResult, gaRenewalFlowFlag ->
            val shouldShowPushSettingAction = isPushDisabled()
            // These defaults stay in place when the status is not Success, and because the flags
            // default to false, such a result still yields DIGITAL_SIGNATURE and PAYROLL entries,
            // plus TO_DO and PUSH_ACTIVATION if those apply.
            var requestedDocuments = 0
            var digitalSignatureEnabled = false
            var payrollProvided = false
            var payrollRequired = false
            var updateHealthCertificate = false
            var requiresGARenewalDataSubmission = false

            if (statusResult is StatusResult.Success) {
                // Example: documentRequests 2, with both immatriculation and workingPermit needing
                // action, gives 4.
                requestedDocuments = statusResult.status.openTasks?.documentRequests ?: 0

                statusResult.status.compliance?.let { compliance ->
                    if (compliance.immatriculation?.talentActionRequired() == true) {
                        requestedDocuments++
                    }
                    if (compliance.workingPermit?.talentActionRequired() == true) {
                        requestedDocuments++
                    }
                }

                // A null flags object leaves all three false, which shows both the signature and
                // the payroll actions.
                statusResult.status.flags?.let { flags ->
                    digitalSignatureEnabled = flags.digitalSignatureEnabled
                    payrollProvided = flags.payrollProvided
                    payrollRequired = flags.payrollRequired
                }

                updateHealthCertificate = statusResult.status.updateRoteKarte ?: false
                // This is ANDed with the SHOW_GA_RENEWAL_FLOW flag below, so GA_RENEWAL_FLOW
                // appears only when both are true.
                requiresGARenewalDataSubmission =
                    statusResult.status.requiresGARenewalDataSubmission ?: false
            }

            buildActionMap(
                shouldShowPushSettingAction = shouldShowPushSettingAction,
                hasTodoItem = hasTodoItem,
                requestedDocuments = requestedDocuments,
                digisigiEnabled = digitalSignatureEnabled,
                payrollProvided = payrollProvided,
                payrollRequired = payrollRequired,
                updateHealthCertificate = updateHealthCertificate,
                showGARenewalFlow = requiresGARenewalDataSubmission && gaRenewalFlowFlag,
            )
        }.subscribeOn(ioScheduler)

        return actions.onErrorReturn { LinkedHashMap() }
    }

    private fun isPushDisabled(): Boolean {
        return !systemNotificationManager.areNotificationsEnabled()
    }

    // Returns an empty map when the user is not onboarded or when loading fails.
    override fun getCountsByStatus(): Single<LinkedHashMap<TalentTodoType, Int>> {
        // observeActionList is subscribed only for onboarded users; otherwise no data sources
        // beyond isOnboarded are queried.
        return statusCacheDataSource.isOnboarded()
            .flatMap {
                if (it) {
                    observeActionList()
                } else {
                    Single.just(LinkedHashMap())
                }
            }
            .onErrorReturn { LinkedHashMap() }
    }

    /**
     * Counts action types: {TO_DO=0, UNVERIFIED_DOCUMENTS=4} gives 2, not 4.
     */
    override fun getTotalCount(): Single<Int> = getCountsByStatus().map { it.size }
}
