/*
 * Bottom sheet that lets the user choose camera or gallery, checks the needed runtime permission,
 * and reports the choice as an empty fragment result keyed "result_pick_camera" or
 * "result_pick_gallery". Permission launchers are registered in onCreateDialog, the list and
 * controller are wired in onViewCreated, and controller clicks flow through observeEvents. If the
 * permission is already held, the result is set and the sheet dismisses at once. Otherwise the
 * launcher asks, and its callback sets the result only on grant but dismisses either way.
 */
package pelmerel.android.lib.filepicker.imagepicker

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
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
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.reactivex.disposables.CompositeDisposable
import pelmerel.android.androidcommon.util.AndroidVersionCheck
import pelmerel.android.lib.filepicker.databinding.FilePickerRecyclerItemBinding
import pelmerel.android.lib.filepicker.events.FilePickerEvent

public class ImagePickerDialogFragment : BottomSheetDialogFragment() {

    private var binding: FilePickerRecyclerItemBinding? = null
    private lateinit var cameraPermissionLauncher: ActivityResultLauncher<String>
    private lateinit var galleryPermissionLauncher: ActivityResultLauncher<String>

    private var imagePickerController = ImagePickerBottomSheetController()

    private val disposables = CompositeDisposable()

    private fun hasCameraPermission(): Boolean =
        hasPermission(Manifest.permission.CAMERA)

    private fun hasStoragePermission(): Boolean =
        hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE)

    /**
     * Registration has to happen before the fragment reaches STARTED, which is why onCreateDialog
     * calls this. A denial dismisses the sheet without setting any result.
     */
    private fun registerPermissionLaunchers() {
        cameraPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { hasCameraPermission ->
                if (hasCameraPermission) {
                    setFragmentResult("result_pick_camera", bundleOf())
                }
                dismiss()
            }

        galleryPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { hasStoragePermission ->
                if (hasStoragePermission) {
                    setFragmentResult("result_pick_gallery", bundleOf())
                }
                dismiss()
            }
    }

    private fun observeEvents() {
        disposables.add(
            imagePickerController.events.subscribe { filePickerEvent ->
                when (filePickerEvent) {
                    FilePickerEvent.OpenCamera -> {
                        if (hasCameraPermission()) {
                            setFragmentResult("result_pick_camera", bundleOf())
                            dismiss()
                        } else {
                            cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
                        }
                    }
                    FilePickerEvent.OpenGallery -> {
                        // On Android Q and later the storage permission is neither checked nor
                        // requested for the gallery path.
                        if (AndroidVersionCheck.isAndroidQOrLater() || hasStoragePermission()) {
                            setFragmentResult("result_pick_gallery", bundleOf())
                            dismiss()
                        } else {
                            galleryPermissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
                        }
                    }
                    // The controller never emits these, but the when must still cover them.
                    FilePickerEvent.OpenPdf, FilePickerEvent.Unknown -> Unit
                }
            }
        )
    }

    private fun setupRecyclerView() {
        val linearLayoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        requireBinding().recyclerView.layoutManager = linearLayoutManager
        // setController installs the Epoxy adapter, which onDestroyView later nulls so it is
        // released with the view; requestModelBuild then triggers the first buildModels.
        requireBinding().recyclerView.setController(imagePickerController)
        imagePickerController.requestModelBuild()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        registerPermissionLaunchers()
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflated without a parent. The binding exists only between onCreateView and
        // onDestroyView, and requireBinding throws outside that window.
        binding = FilePickerRecyclerItemBinding.inflate(inflater)
        return requireBinding().root
    }

    override fun onDestroyView() {
        requireBinding().recyclerView.adapter = null
        binding = null
        super.onDestroyView()
        // Disposes the events subscription so a recreated view does not end up with two. clear,
        // unlike dispose, leaves the container usable for the next observeEvents call.
        disposables.clear()
    }

    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRecyclerView()
        observeEvents()
    }

    private fun requireBinding(): FilePickerRecyclerItemBinding = binding!!

    /**
     * True only when the platform reports PERMISSION_GRANTED; requireContext needs the fragment to
     * be attached.
     */
    private fun hasPermission(permission: String): Boolean =
        ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED

    companion object {

        /**
         * Takes no arguments, since the sheet needs no configuration.
         */
        public fun newInstance(
        ): ImagePickerDialogFragment = ImagePickerDialogFragment()
    }
}
