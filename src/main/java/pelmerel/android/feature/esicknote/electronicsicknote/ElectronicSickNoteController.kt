/*
 * Builds the Epoxy models for the electronic sick-note form from its view state: an intro text,
 * three date fields and, once provider data is ready, an insurance provider picker. The controller
 * keeps no state of its own and reads the state again on every rebuild. User actions leave through
 * the two constructor callbacks: one for date taps, tagged with which date was tapped, and one for
 * text changes in the provider field. Dividers are keyed with setKey and the other models with id,
 * which gives each one a stable identity across rebuilds.
 */
package pelmerel.android.feature.esicknote.electronicsicknote

import android.content.Context
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import androidx.databinding.adapters.TextViewBindingAdapter
import com.airbnb.epoxy.TypedEpoxyController
import pelmerel.android.feature.esicknote.DimenIds
import pelmerel.android.feature.esicknote.SickNoteDrawableRes
import pelmerel.android.feature.esicknote.SickNoteStringRes
import pelmerel.android.feature.esicknote.dateEntrySection
import pelmerel.android.feature.esicknote.formatDateOrPlaceholder
import pelmerel.android.feature.esicknote.simpleText14
import pelmerel.android.view.autoCompleteTextView
import pelmerel.android.view.spaceDivider

class ElectronicSickNoteController(
    private val context: Context,
    private val onDatePickAction: (SickNoteDateType) -> Unit,
    private val healthProviderSyncChoice: TextViewBindingAdapter.AfterTextChanged,
) : TypedEpoxyController<ElectronicSickNoteViewState>() {

    /**
     * The placeholder string is resolved once per build and shared by all three date fields.
     */
    override fun buildModels(state: ElectronicSickNoteViewState) {
        val selectDateText = context.getString(SickNoteStringRes.selectDateText)

        spaceDivider {
            setKey("electronic-sick-note-divider1")
            setHeightRes(DimenIds.marginSmall)
        }

        simpleText14 {
            id("electronic-sick-note-main-text")
            textRes(SickNoteStringRes.mainText)
        }

        spaceDivider {
            setKey("electronic-sick-note-divider2")
            setHeightRes(DimenIds.marginSmall)
        }

        buildDateViews(
            state = state,
            placeholder = selectDateText
        )

        // Until providers are ready, the whole picker section, including its divider and title, is
        // left out of the list.
        if (state.isHealthProvidersReady) {
            buildHealthInsuranceProviderViews(state)
        }
    }

    /**
     * Each row formats its own timestamp and reports its SickNoteDateType when tapped, so the host
     * knows which field to fill.
     */
    private fun buildDateViews(state: ElectronicSickNoteViewState, placeholder: String) {
        dateEntrySection {
            id("electronic-sick-note-since-date")
            titleRes(SickNoteStringRes.sinceDateTitle)
            // 0L marks a date not yet chosen and shows the placeholder; any other value, such as a
            // picked day, is shown as dd.MM.yyyy.
            text(
                state.sinceDate.formatDateOrPlaceholder(
                    defaultDateValue = 0L,
                    placeholder = placeholder
                )
            )
            action { onDatePickAction(SickNoteDateType.SINCE_DATE) }
        }

        dateEntrySection {
            id("electronic-sick-note-until-date")
            titleRes(SickNoteStringRes.untilDateTitle)
            text(
                state.untilDate.formatDateOrPlaceholder(
                    defaultDateValue = 0L,
                    placeholder = placeholder
                )
            )
            action { onDatePickAction(SickNoteDateType.UNTIL_DATE) }
        }

        dateEntrySection {
            id("electronic-sick-note-determined-date")
            titleRes(SickNoteStringRes.determinedDateTitle)
            text(
                state.determinedDate.formatDateOrPlaceholder(
                    defaultDateValue = 0L,
                    placeholder = placeholder
                )
            )
            action { onDatePickAction(SickNoteDateType.DETERMINATION_DATE) }
        }
    }

    private fun buildHealthInsuranceProviderViews(state: ElectronicSickNoteViewState) {
        // The double asterisks make the label render bold, because markdown is turned on for this
        // text below.
        val markdownEnabledTitle =
            "**" + context.getString(SickNoteStringRes.insuranceProviderLabel) + "**"

        spaceDivider {
            setKey("electronic-sick-note-divider3")
            setHeightRes(DimenIds.marginSmall)
        }

        simpleText14 {
            id("electronic-sick-note-health-providers-title-text")
            text(markdownEnabledTitle)
            setTextMarkdown(true)
        }

        autoCompleteTextView {
            setTitle("insurance_providers")
            // When the provider list is null, the adapter is built over an empty list, so the
            // field still shows but suggests nothing.
            setAdapter(
                ArrayAdapter(
                    context,
                    android.R.layout.simple_list_item_1,
                    state.healthProviders?.data ?: emptyList()
                )
            )
            setHint(context.getString(SickNoteStringRes.insuranceProviderHint))
            // Each text change goes to the host's AfterTextChanged callback; this controller does
            // not keep the typed text.
            setChangeListener(healthProviderSyncChoice)
            // The background is the error drawable while selectedHealthInsuranceCodeErrorState is
            // true, and the normal one otherwise.
            setBackgroundDrawable(
                if (state.selectedHealthInsuranceCodeErrorState) SickNoteDrawableRes.errorDrawable
                else SickNoteDrawableRes.normalDrawable
            )
            // A tap sets the dropdown background and opens the full suggestion list at once,
            // without waiting for typed characters.
            setClickListener { view ->
                val autoCompleteTextView = view as AutoCompleteTextView
                autoCompleteTextView.setDropDownBackgroundResource(SickNoteDrawableRes.dropdownBackground)
                autoCompleteTextView.showDropDown()
            }
            setEnabled(state.selectedHealthInsuranceCodeErrorState)
        }
    }
}
