/*
 * Holds the state of the work permit dates screen, seeded from the interactor's metadata and the
 * config chosen for its document type. Each picked date is formatted and written into the state's
 * metadata and to the interactor. The next button is then re-checked against the config's required
 * flags. validateDates compares the stored dates with each other and with the current time and
 * publishes VALID or INVALID, which resetValidationEvent turns back to NONE.
 */
package pelmerel.android.feature.documentmanager.workpermit.dates

import javax.inject.Inject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import pelmerel.android.analytics.event.base.ViewEvent
import pelmerel.android.analytics.event.funnel.workpermit.WorkPermitScreen
import pelmerel.android.arch.viewmodel.BaseViewModel
import pelmerel.android.arch.viewmodel.PelmerelViewModelFactory
import pelmerel.android.feature.documentmanager.workpermit.interactor.WorkPermitDateType
import pelmerel.android.feature.documentmanager.workpermit.interactor.WorkPermitInteractor
import pelmerel.android.feature.documentmanager.workpermit.interactor.WorkPermitType

/**
 * getMetadata is called twice, once for the state and once for the type that picks the config; a
 * null or unmapped type makes the mapper throw during construction.
 */
class WorkPermitDatesViewModel @Inject constructor(
    private val interactor: WorkPermitInteractor
) : BaseViewModel<WorkPermitDatesViewState>(
    WorkPermitDatesViewState(
        workPermitMetadata = interactor.getMetadata(),
        config = WorkPermitDatesConfigMapper.configFor(interactor.getMetadata().documentType)
    )
) {

    private val dateFormat: SimpleDateFormat by lazy {
        // UTC, the zone of the picker's midnight, so the text shows the day picked.
        SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }
    }

    /**
     * With both dates, issuing must be before expiry, expiry after now and issuing before now;
     * with issuing only, issuing before now; with expiry only, expiry after now; with neither,
     * valid. E.g. issuing yesterday and expiry next year passes, expiry earlier than issuing
     * fails, and comparisons are strict to the millisecond.
     */
    private fun isWithinValidRange(issuingDate: Long?, expiryDate: Long?) =
        issuingDate?.let { issuing ->
            val now = Calendar.getInstance()
            val calIssuingDate = Calendar.getInstance().also { it.timeInMillis = issuing }
            val result = expiryDate
                        ?.let { expiry ->
                            Calendar.getInstance().also { it.timeInMillis = expiry }
                        }
                        ?.let { calExpiryDate ->
                            calIssuingDate.before(calExpiryDate) &&
                                    calExpiryDate.after(now) &&
                                    calIssuingDate.before(now)
                        }
            // result is null only when expiryDate is null, so the issuing date alone decides here.
            result ?: calIssuingDate.before(now)
        } ?: expiryDate?.let { expiry ->
            Calendar.getInstance()
                .also { it.timeInMillis = expiry }
                .after(Calendar.getInstance())
        } ?: true

    /**
     * The date is stored in state first and updateButtonState runs after, since the button check
     * reads the metadata's date fields.
     */
    fun onDateChanged(dateType: WorkPermitDateType, timeInMillis: Long) {
        val date = Calendar.getInstance()
            .also { it.timeInMillis = timeInMillis }
            .time
        when (dateType) {
            WorkPermitDateType.ISSUING_DATE -> setState {
                val formattedDate = dateFormat.format(date)
                // The date goes into the metadata, which validation and the button read, and also
                // into the plain issuingDateInMs field.
                val metadata = workPermitMetadata.copy(documentIssuingDateInMs = timeInMillis)
                copy(workPermitMetadata = metadata, issuingDateText = formattedDate, issuingDateInMs = timeInMillis)
            }
            WorkPermitDateType.EXPIRY_DATE -> setState {
                val formattedDate = dateFormat.format(date)
                val metadata = workPermitMetadata.copy(documentExpiryDateInMs = timeInMillis)
                copy(workPermitMetadata = metadata, expiryDateText = formattedDate, expiryDateInMs = timeInMillis)
            }
        }
        updateButtonState()
        // The interactor gets the same raw milliseconds, apart from this view state.
        interactor.setDate(dateType, timeInMillis)
    }

    /**
     * Chosen from the interactor's current metadata, not the view state: a NONE type gives
     * RestartFlow and any other type gives Validity.
     */
    val analyticsEvent: ViewEvent
        get() = when (interactor.getMetadata().documentType) {
            WorkPermitType.NONE -> WorkPermitScreen.RestartFlow
            else -> WorkPermitScreen.Validity
        }

    /**
     * Only clears the interactor's photos and leaves the view state unchanged.
     */
    fun closeFlow() {
        interactor.clearWorkPermitPhotos()
    }

    /**
     * Checks the dates held in the state's metadata, which onDateChanged updates.
     */
    fun validateDates() = setState {
        val isValid = isWithinValidRange(workPermitMetadata.documentIssuingDateInMs, workPermitMetadata.documentExpiryDateInMs)
        copy(workPermitDatesValidateEvent = if (isValid) WorkPermitDatesValidateEvent.VALID else WorkPermitDatesValidateEvent.INVALID)
    }

    fun resetValidationEvent() = setState {
        copy(workPermitDatesValidateEvent = WorkPermitDatesValidateEvent.NONE)
    }

    /**
     * Enabled only when every date the config requires is present; e.g. StickerInPassport with
     * only an issuing date stays disabled.
     */
    private fun updateButtonState() = setState {
        copy(
            isNextButtonEnabled =
            when (config.isIssuingDateRequired) {
                true -> workPermitMetadata.documentIssuingDateInMs != null
                else -> true
            } &&
                when (config.isExpiryDateRequired) {
                    true -> workPermitMetadata.documentExpiryDateInMs != null
                    else -> true
                }
        )
    }

    /**
     * The companion serves as the factory for this view model and its view state type.
     */
    companion object :
        PelmerelViewModelFactory<WorkPermitDatesViewModel, WorkPermitDatesViewState>(WorkPermitDatesViewModel::class.java)
}
