/*
 * Bottom sheet that lists the FilePickerBottomSheetController rows and turns each click into an
 * empty fragment result whose key alone names the chosen source. Camera needs the CAMERA
 * permission; gallery and PDF need READ_EXTERNAL_STORAGE only below Android Q. When the permission
 * is already held, the result is posted and the sheet dismissed at once. Otherwise the matching
 * launcher asks for it, and its callback posts the result only if granted but dismisses either
 * way. The event subscription lives from onViewCreated until onDestroyView.
 */
package pelmerel.android.lib.filepicker.documentpicker

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.reactivex.disposables.CompositeDisposable
import pelmerel.android.androidcommon.util.AndroidVersionCheck
import pelmerel.android.lib.filepicker.databinding.FilePickerRecyclerBinding
import pelmerel.android.lib.filepicker.events.FilePickerEvent
import android.app.Dialog

class FilePickerDialogFragment : BottomSheetDialogFragment() {

    companion object {
        fun newInstance(): FilePickerDialogFragment = FilePickerDialogFragment()
    }

    private var _binding: FilePickerRecyclerBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    /**
     * Outlives view recreation, so the same subject keeps feeding events to each new subscription.
     */
    private var controller: FilePickerBottomSheetController = FilePickerBottomSheetController()
    private val disposables: CompositeDisposable = CompositeDisposable()

    private lateinit var cameraPermissionLauncher: ActivityResultLauncher<String>
    private lateinit var galleryPermissionLauncher: ActivityResultLauncher<String>
    private lateinit var pdfPermissionLauncher: ActivityResultLauncher<String>

    private fun isPermissionGranted(permission: String): Boolean {
        return ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED
    }

    private fun hasCameraPermission(): Boolean {
        return isPermissionGranted(Manifest.permission.CAMERA)
    }

    private fun hasStoragePermission(): Boolean {
        return isPermissionGranted(Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    /**
     * Launchers have to be registered before the fragment is started, and this runs during
     * creation, before any click can use them.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        registerPermissionLaunchers()
        return super.onCreateDialog(savedInstanceState)
    }

    private fun registerPermissionLaunchers() {
        // The sheet closes even when permission is refused, so the user is not left on it.
        cameraPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) setFragmentResult("result_pick_camera", bundleOf())
            dismiss()
        }
        galleryPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) setFragmentResult("result_pick_gallery", bundleOf())
            dismiss()
        }
        pdfPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) setFragmentResult("result_pick_file", bundleOf())
            dismiss()
        }
    }

    /**
     * Each event is either a direct result or a permission request; never both.
     */
    private fun observeEvents() {
        disposables.add(
                controller.events.subscribe { event ->
                    when (event) {
                        FilePickerEvent.OpenCamera -> {
                            if (hasCameraPermission()) {
                                setFragmentResult("result_pick_camera", bundleOf())
                                dismiss()
                            } else {
                                cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
                            }
                        }
                        FilePickerEvent.OpenGallery -> {
                            // From Android Q on, no storage permission is checked, so the result
                            // is posted straight away.
                            if (AndroidVersionCheck.isAndroidQOrLater() || hasStoragePermission()) {
                                setFragmentResult("result_pick_gallery", bundleOf())
                                dismiss()
                            } else {
                                galleryPermissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
                            }
                        }
                        FilePickerEvent.OpenPdf -> {
                            if (AndroidVersionCheck.isAndroidQOrLater() || hasStoragePermission()) {
                                setFragmentResult("result_pick_file", bundleOf())
                                dismiss()
                            } else {
                                pdfPermissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
                            }
                        }
                        // Unknown has no row and is ignored.
                        FilePickerEvent.Unknown -> Unit
                    }
                }
        )
    }

    private fun setupList() {
        // The controller is attached before the build is requested so its models reach this
        // RecyclerView.
        binding.recyclerView.setController(controller)
        controller.requestModelBuild()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FilePickerRecyclerBinding.inflate(inflater)
        return binding.root
    }

    /**
     * Dropping the adapter releases the RecyclerView's hold on the Epoxy adapter, so the old view
     * hierarchy can be freed while the controller lives on.
     */
    override fun onDestroyView() {
        binding.recyclerView.adapter = null
        _binding = null

        super.onDestroyView()
        // clear, not dispose, keeps the CompositeDisposable usable for the subscription added
        // after the next view is created.
        disposables.clear()
    }

    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupList()
        // Called on every view creation; since onDestroyView clears the previous subscription,
        // only one is ever active.
        observeEvents()
    }
}
