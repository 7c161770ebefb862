/*
 * Lets the user pick a since date and an until date for a paper sick note, then choose a file to
 * upload. invalidate pushes view model state into the Epoxy controller, and taps on the
 * controller's date rows come back through createController to open a Material date picker. The
 * days that picker allows depend on the other date already in state. Picked dates go to the view
 * model, and once the range is complete the button opens the file picker dialog. A successful pick
 * reaches the launcher callback set up in onCreateView, which starts the upload and navigates on
 * with the file's URI and document type.
 */
package pelmerel.android.feature.esicknote.papersicknote.upload

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber
import pelmerel.android.analytics.segment.sections.sicknote.SickNoteScreen
import pelmerel.android.analytics.segment.sections.sicknote.SickNoteEvent
import pelmerel.android.arch.navigation.dialog.DialogNavigator
import pelmerel.android.data.source.ImageSelectionDataSource
import pelmerel.android.data.source.SelectedUriHolder
import pelmerel.android.feature.esicknote.AttrIds
import pelmerel.android.feature.esicknote.SickNoteDateUtils
import pelmerel.android.feature.esicknote.SickNoteStringRes
import pelmerel.android.feature.esicknote.databinding.EsickNoteListBinding
import pelmerel.android.lib.filepicker.documentpicker.FilePickerDialogFragment
import com.pelmerel.android.documentpicker.DocumentPickerLauncher

@AndroidEntryPoint
class UploadPaperSickLeaveNoteFragment : UploadPaperSickLeaveNoteBaseFragment<UploadPaperSickNoteController>() {

    @Inject
    lateinit var dialogRouter: DialogNavigator

    @Inject
    lateinit var galleryImageDataSource: ImageSelectionDataSource

    @Inject
    lateinit var documentPicker: DocumentPickerLauncher

    @Inject
    lateinit var pdfDataSource: SelectedUriHolder

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws through the !! below.
     */
    private var _binding: EsickNoteListBinding? = null

    private val binding get() = _binding!!

    private val viewModel: UploadPaperSickLeaveNoteViewModel by fragmentViewModel()

    /**
     * One dialog instance is kept and reused across upload clicks, and it is dropped in
     * onDestroyView together with the binding.
     */
    private var filePickerDialog: FilePickerDialogFragment? = null

    /**
     * Only the enum names are used, as tags for the two dialogs passed to show().
     */
    private enum class DialogTag {
        CALENDAR_DIALOG, FILE_PICKER_FRAGMENT
    }

    /**
     * Each of the three sources becomes a Uri: a camera capture is a File and is wrapped with
     * Uri.fromFile, while PDFs and gallery pictures already carry a Uri.
     */
    private fun setupUploadLauncher() {
        UploadPaperSickLeaveNoteLauncher(this, { source ->

            val uri = when (source) {
                is UploadSource.CameraFileSource -> Uri.fromFile(source.file)
                is UploadSource.PdfSource -> source.uri
                is UploadSource.PictureSource -> source.uri
            }
            // The upload is started before navigating, and the destination receives the URI as a
            // string plus the document type of the source.
            viewModel.upload()
            val destination = UploadPaperSickLeaveNoteNavigation.create(uri.toString(), source.toDocumentType())

            findNavController().navigate(destination)
        }, {
            // A failed pick is only logged, so the user stays on this screen.
            Timber.e(
                UploadPaperSickLeaveNoteFragment::class.java.simpleName,
                "Upload paper sick note flow - error while picking a file"
            )
        }).start()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs each time the view is created, before the layout is inflated.
        setupUploadLauncher()
        _binding = EsickNoteListBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        filePickerDialog = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            button.setText(SickNoteStringRes.uploadButton)
            toolbar.setTitle(SickNoteStringRes.uploadTitle)
            toolbar.setNavigationOnClickListener {
                onBackClicked()
            }
        }
        viewModel.trackEvent(SickNoteScreen.PaperSickNoteDetailScreen)
    }

    override fun createController(): UploadPaperSickNoteController {
        return UploadPaperSickNoteController(requireContext()) { action ->
            when (action) {
                is DateField -> showDatePicker(action)
            }
        }
    }

    /**
     * Mavericks calls this on state changes, so the list and the button always follow the latest
     * state.
     */
    override fun invalidate() = withState(viewModel) { state ->
        (listener as UploadPaperSickNoteController).setData(state)
        binding.button.isEnabled = state.isRangeComplete
        // The listener is attached only once the range is complete, and a disabled button does not
        // deliver clicks.
        if (binding.button.isEnabled) {
            binding.button.setOnClickListener { onUploadClicked() }
        }
    }

    private fun showDatePicker(calendarEvent: DateField) {
        buildDialog(calendarEvent).build().apply {
            // selection is the chosen day in UTC milliseconds, passed on together with the field
            // that opened the picker.
            addOnPositiveButtonClickListener { selection -> handleDatePicked(calendarEvent, this@UploadPaperSickLeaveNoteFragment, selection) }
            show(this@UploadPaperSickLeaveNoteFragment.parentFragmentManager, DialogTag.CALENDAR_DIALOG.name)
        }
    }

    private fun handleDatePicked(
        calendarEvent: DateField,
        fragment: UploadPaperSickLeaveNoteFragment,
        selection: Long?
    ) {
        when (calendarEvent) {
            // The field decides which end of the range the selection updates.
            DateField.PICK_SINCE_DATE -> fragment.viewModel.setSinceDate(selection)
            DateField.PICK_UNTIL_DATE -> fragment.viewModel.setUntilDate(selection)
        }
    }

    private fun onBackClicked() {
        findNavController().navigateUp()
    }

    private fun onUploadClicked() {
        viewModel.trackEvent(SickNoteEvent.UploadPaperSickLeaveNoticeClicked())
        // Built lazily on the first click and shown again on later clicks.
        if (filePickerDialog == null) {
            filePickerDialog = FilePickerDialogFragment.newInstance()
        }
        filePickerDialog?.show(parentFragmentManager, DialogTag.FILE_PICKER_FRAGMENT.name)
    }

    private fun buildDialog(calendarEvent: DateField): MaterialDatePicker.Builder<Long> {
        // The picker window runs from plusYearsMillis(-2) to plusYearsMillis(2) and is then
        // narrowed by the other end of the range when that end is already set.
        return withState(viewModel) { state ->
            val constraintsBuilder = CalendarConstraints.Builder()
                .setStart(SickNoteDateUtils.plusYearsMillis(-2))
                .setEnd(SickNoteDateUtils.plusYearsMillis(2))

            // At most one of these can be true, because calendarEvent holds a single field.
            // Example: picking the until date when the since date is day D allows only D and later
            // days; picking the since date when the until date is day U allows only U and earlier
            // days.
            val isCalendarSinceDate = calendarEvent == DateField.PICK_UNTIL_DATE && state.isSinceDateSet
            val isCalendarUntilDate = calendarEvent == DateField.PICK_SINCE_DATE && state.isUntilDateSet

            if (isCalendarSinceDate) {
                constraintsBuilder.setValidator(DateValidatorPointForward.from(state.sinceDate))
            }

            if (isCalendarUntilDate) {
                constraintsBuilder.setValidator(DateValidatorPointBackward.before(state.untilDate))
            }

            val validator = constraintsBuilder.build()
            // The calendar theme comes from a theme attribute, so the picker follows the host
            // theme.
            MaterialDatePicker.Builder.datePicker().setCalendarConstraints(validator).setTheme(requireContext().resolveAttributeData(AttrIds.materialCalendarTheme))
        }
    }

    private fun Context.resolveAttributeData(attributeRes: Int): Int {
        val value = TypedValue()
        if (theme.resolveAttribute(attributeRes, value, true)) {
            return value.data
        }
        // Fails loudly, naming the attribute, when the current theme does not define it.
        throw IllegalArgumentException(resources.getResourceName(attributeRes))
    }
}
