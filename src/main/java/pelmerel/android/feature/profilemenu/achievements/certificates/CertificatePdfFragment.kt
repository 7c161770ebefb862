/*
 * Shows a certificate PDF and lets the user download it or share its link from the toolbar. On
 * every resume the fragment asks the view model to open the stream at args.pdfUrl and logs a view
 * event. subscribeToViewModel shows the progress bar while loading and hides it on success or
 * failure; on success it also loads the stored stream into the PDF view. The download item calls
 * DownloadManager directly on Android Q or later, and on older versions it first asks for storage
 * permission through the launcher registered in onViewCreated. The binding is only valid between
 * onCreateView and onDestroyView.
 */
package pelmerel.android.feature.profilemenu.achievements.certificates

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import pelmerel.android.androidcommon.util.AndroidVersionCheck
import pelmerel.android.androidcommon.util.IntentHelper
import pelmerel.android.arch.extensions.hide
import pelmerel.android.arch.extensions.show
import pelmerel.android.feature.profilemenu.ProfileMenuIds
import pelmerel.android.feature.profilemenu.ProfileMenuStrings
import pelmerel.android.feature.profilemenu.ProfileMenuMenuIds
import pelmerel.android.feature.profilemenu.databinding.PdfViewBinding

@AndroidEntryPoint
open class CertificatePdfFragment : CertificatePdfFragmentBase() {
    /**
     * Set to null in onDestroyView so the fragment stops holding the old view hierarchy. Every
     * binding!! call below assumes the view currently exists.
     */
    private var binding: PdfViewBinding? = null
    /**
     * Assigned in registerPermissionLauncher during onViewCreated. Calling
     * requestStoragePermission before that throws an uninitialized-property exception.
     */
    private lateinit var storagePermissionLauncher: ActivityResultLauncher<String>
    private val viewModel: CertificatePdfViewModel by fragmentViewModel()
    private val args: CertificatePdfArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = PdfViewBinding.inflate(inflater)
        return binding!!.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /**
     * Left empty because rendering is driven by the onEach subscription, not by invalidate.
     */
    override fun invalidate() = Unit

    override fun onResume() {
        super.onResume()
        // Because this runs on every resume, coming back from the background reopens the preview
        // stream and logs the view event again.
        viewModel.fetchPdfPreview(args.pdfUrl)

        //analytic event
        viewModel.trackViewEvent(args.type)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        // Activity result launchers must be registered before the fragment reaches the started
        // state, and onViewCreated runs before that.
        registerPermissionLauncher()
        subscribeToViewModel()
    }

    private fun setupToolbar() {
        with(binding!!.toolbar) {
            title = args.title
            inflateMenu(ProfileMenuMenuIds.downloadShareMenu)
            setNavigationOnClickListener {
                findNavController().navigateUp()
            }
            setOnMenuItemClickListener {
                when (it.itemId) {
                    ProfileMenuIds.downloadCertificate -> {
                        // The code treats Q and later as not needing the runtime storage
                        // permission before enqueuing the download. Older versions need
                        // WRITE_EXTERNAL_STORAGE to be granted first.
                        if (AndroidVersionCheck.isAndroidQOrLater()) {
                            startPdfDownload()
                        } else {
                            requestStoragePermission()
                        }
                    }
                    ProfileMenuIds.shareCertificate -> {
                        shareCertificate()
                    }
                }
                // Returns true for every item id, including unknown ones, so each click counts as
                // handled.
                true
            }
        }
    }

    private fun registerPermissionLauncher() {
        storagePermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
                if (granted) {
                    startPdfDownload()
                } else {
                    // After a denial, a false result here usually means the user has blocked
                    // further prompts. The hint snackbar is therefore shown only in that case, and
                    // a first plain denial shows nothing.
                    val shouldShowRequestPermissionRationale =
                        ActivityCompat.shouldShowRequestPermissionRationale(
                            requireActivity(),
                            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                    if (shouldShowRequestPermissionRationale.not()) {
                        Snackbar.make(
                            requireView(),
                            ProfileMenuStrings.storagePermissionHint,
                            Snackbar.LENGTH_SHORT
                        ).show()
                    }
                }
            }
    }

    private fun requestStoragePermission() {
        storagePermissionLauncher.launch(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    private fun startPdfDownload() {
        // The same URL used for the preview goes to DownloadManager, which downloads it separately
        // from the view model's stream.
        val uri = Uri.parse(args.pdfUrl)
        val request = DownloadManager.Request(uri).apply {
            setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
            setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            // The file name is the toolbar title plus ".pdf"; for example, the title "Cashier" is
            // saved as Cashier.pdf in the public Downloads folder.
            setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, args.title + ".pdf")
        }

        val downloadManager = requireActivity().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // enqueue returns at once and the returned id is not kept. Progress and completion are
        // shown only in the system notification.
        downloadManager.enqueue(request)
    }

    private fun shareCertificate() {
        viewModel.trackShareEvent(args.type)
        // Shares the PDF URL as text, not a downloaded file.
        IntentHelper.shareText(requireActivity(), "", args.pdfUrl)
    }

    private fun showProgress() {
        binding!!.progressBar.show()
    }

    private fun hideProgress() {
        binding!!.progressBar.hide()
    }

    private fun subscribeToViewModel() {
        // Reacts to each change of the task. On Success the stream is read through withState
        // because it lives in a separate state field, set in the same copy.
        viewModel.onEach(CertificatePdfViewState::certificatePdfInformationTask) {
            when (it) {
                is Success -> {
                    hideProgress()
                    // The stream stays null until a fetch succeeds, so let skips loading when it
                    // is absent. A Fail hides the progress bar without showing any message.
                    withState(viewModel) { state ->
                        state.certificatePdfInfo?.let { stream ->
                            binding!!.pdfView.fromStream(stream).load()
                        }
                    }
                }
                is Fail -> hideProgress()
                is Loading -> showProgress()
                else -> Unit
            }
        }
    }
}
