/*
 * Runs a QR scanning screen that first makes sure GPS is on, when the subclass requires location,
 * then asks for camera and, if needed, fine location permission, and only after every permission
 * is granted shows the scanner and starts location updates. requiresLocation() drives each branch:
 * whether the GPS launcher is registered, which permissions are asked, which denied message shows
 * and whether updates run. The latest fix is kept in lastLocation for subclasses, which also
 * implement the scan, manual-code and can't-scan callbacks. Location updates stop in onPause and
 * come back in onResume; the camera stops in onDestroyView before the binding is released.
 */
package pelmerel.android.feature.feed.task.scanner

import android.Manifest
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.annotation.SuppressLint
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.findNavController
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import pelmerel.android.androidcommon.location.GpsHelper
import pelmerel.android.androidcommon.util.IntentHelper
import pelmerel.android.arch.extensions.hasPermission
import pelmerel.android.arch.extensions.hide
import pelmerel.android.arch.extensions.isNotVisible
import pelmerel.android.arch.extensions.show
import pelmerel.android.arch.mvrx.dialog.TrackedResultDialog
import pelmerel.android.arch.navigation.NavigationIds
import pelmerel.android.arch.navigation.ui.HomeNavViewModel
import pelmerel.android.feature.feed.R
import pelmerel.android.feature.feed.databinding.QrScannerBinding
import pelmerel.android.feature.feed.task.scanner.manualscan.ManualScanDialogFragment
import pelmerel.android.feature.feed.task.scanner.notscan.TaskScannerNotScanDialogFragment

abstract class BaseScannerFragment : TrackedResultDialog(),
        ZenQRScannerView.QrCodeListener,
        TaskScannerNotScanDialogFragment.CanNotScanDialogReasonListener,
        ManualScanDialogFragment.OnManualCodeListener {

    private var locationClient: FusedLocationProviderClient? = null
    private var locationRequest: LocationRequest? = null
    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws outside that
     * window.
     */
    private var _binding: QrScannerBinding? = null
    private var locationCallback: LocationCallback? = null
    /**
     * Registered in onCreate only when requiresLocation() is true; onViewCreated uses it only when
     * GPS is off, which isLocationEnabled can report only for location-requiring screens.
     */
    lateinit var gpsResultLauncher: ActivityResultLauncher<IntentSenderRequest>
    /**
     * Scoped to the view model store of the navigation root, so the instance is shared with other
     * screens under that root rather than tied to this fragment.
     */
    private val navigationViewModel: HomeNavViewModel by createViewModelLazy(
            HomeNavViewModel::class,
            { findNavController().getViewModelStoreOwner(NavigationIds.navigationRootId).viewModelStore },
            factoryProducer = null
    )

    protected val binding: QrScannerBinding
        get() = _binding!!

    /**
     * Set by location updates, or by the provider's cached location when no update has arrived
     * yet; stays null until one of them delivers.
     */
    var lastLocation: Location? = null
    private val permissionResultLauncher =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { results ->
                if (results.isNullOrEmpty()) {
                    showPermissionDenied()
                } else {
                    // Every requested permission must be granted; one refusal of either camera or
                    // location shows the denied screen.
                    val permissionsDenied = results.filter { !it.value }
                    if (permissionsDenied.isEmpty()) {
                        showScanner()
                        startLocationTracking()
                    } else {
                        showPermissionDenied()
                    }
                }

            }

    protected abstract val titleRes: Int
    protected abstract fun requiresLocation(): Boolean

    /**
     * Screens that do not need location count GPS as enabled, so the GPS prompt is skipped for
     * them.
     */
    private fun isLocationEnabled(): Boolean {
        return if (requiresLocation()) {
            GpsHelper.isGpsEnabled(requireContext())
        } else {
            true
        }
    }

    private fun hasPermissions(): Boolean {
        return if (requiresLocation()) {
            hasCameraPermission() && hasLocationPermission()
        } else {
            hasCameraPermission()
        }
    }

    private fun initLocationTracking() {
        locationRequest = LocationRequest.create().apply {
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            // Asks for a high-accuracy fix about every 1000 ms.
            interval = 1000

        }

        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                locationResult.lastLocation?.let {
                    lastLocation = it
                }
            }

            @SuppressLint("MissingPermission")
            override fun onLocationAvailability(availability: LocationAvailability) {
                super.onLocationAvailability(availability)
                // isAdded guards requireActivity, which would throw if the fragment were detached
                // when this callback arrives.
                if (availability?.isLocationAvailable == true && isAdded) {
                    LocationServices.getFusedLocationProviderClient(requireActivity())
                            ?.lastLocation
                            ?.addOnCompleteListener {
                                // The cached location only fills an empty lastLocation, so it
                                // never replaces a fix already delivered by onLocationResult.
                                if (it.isSuccessful && it.result != null && lastLocation == null) {
                                    lastLocation = it.result
                                }
                            }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (requiresLocation()) {
            // Activity result launchers have to be registered before the fragment is started, so
            // this happens in onCreate rather than where the GPS prompt is shown.
            gpsResultLauncher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
                onGpsResult(it)
            }
        }
    }

    private fun onGpsResult(result: ActivityResult) {
        // Once the user turns GPS on the permission flow continues; any other result leaves the
        // screen.
        if (result.resultCode == Activity.RESULT_OK) {
            requestPermissions()
        } else {
            findNavController().navigateUp()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = QrScannerBinding.inflate(inflater)
        _binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        // The camera is stopped while the binding still exists, because after _binding is cleared
        // the getter would throw.
        binding.scannerView.stopCamera()
        _binding = null
        super.onDestroyView()
    }

    override fun onPause() {
        if (requiresLocation()) {
            // Updates pause while the fragment is not resumed. onResume registers them again.
            locationClient?.removeLocationUpdates(locationCallback!!)
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // When GPS and permissions are in place but the scanner is still hidden, for example after
        // granting access on the settings page, scanning and tracking start here; otherwise, on a
        // location screen with tracking already set up, only the updates removed in onPause are
        // registered again.
        if (isLocationEnabled() && hasPermissions() && binding.scannerView.isNotVisible) {
            showScanner()
            startLocationTracking()
        } else if (requiresLocation() && hasPermissions() && locationCallback != null) {
            requestLocationUpdates()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
        navigationViewModel.hideBottomNav()

        if (isLocationEnabled()) {
            requestPermissions()
        } else {
            // With GPS off, the permission request waits for onGpsResult.
            GpsHelper.requestEnableGps(gpsResultLauncher, this)
        }
    }

    private fun requestPermissions() {
        val permissions = if (requiresLocation()) {
            arrayOf(Manifest.permission.CAMERA, ACCESS_FINE_LOCATION)
        } else {
            arrayOf(Manifest.permission.CAMERA)
        }

        permissionResultLauncher.launch(permissions)
    }

    @SuppressLint("MissingPermission")
    private fun requestLocationUpdates() {
        locationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        // locationRequest and locationCallback must already be set by initLocationTracking;
        // callbacks run on the main looper, so lastLocation is written on the main thread.
        locationClient?.requestLocationUpdates(locationRequest!!, locationCallback!!, Looper.getMainLooper())
    }

    private fun hasCameraPermission(): Boolean = hasPermission(Manifest.permission.CAMERA)
    private fun hasLocationPermission() : Boolean = hasPermission(ACCESS_FINE_LOCATION)

    private fun setupClickListeners() {
        with(binding) {
            hintText.setText(getString(titleRes))
            // Close leaves the screen, the scan button opens this app's system settings page where
            // denied permissions can be granted, and the message text opens the can't-scan dialog.
            closeImage.setOnClickListener(::onRetryClick)
            scanButton.setOnClickListener(::onOpenSettingsClick)
            messageText.setOnClickListener(::onManualScanClick)
        }
    }

    private fun onRetryClick(v: View) {
        findNavController().navigateUp()
    }

    private fun onOpenSettingsClick(v: View) {
        val intent = Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", requireContext().packageName, null)
        )

        startActivity(intent)
    }

    private fun onManualScanClick(v: View) {
        TaskScannerNotScanDialogFragment().show(childFragmentManager, null)
    }

    private fun onLocationDialogPositive(dialog: DialogInterface, id: Int) {
        IntentHelper.dialPhone(requireContext())
    }

    private fun showPermissionDenied() {
        binding.scannerView.hide()

        // On location screens the location message shows even when only the camera was refused,
        // since results are not checked per permission.
        val (messageRes, buttonRes, imageRes) = if (requiresLocation()) {
            Triple(
                    R.string.locationPermissionMessage,
                    R.string.locationPermissionButton,
                    R.drawable.feed_location_permission_icon
            )
        } else {
            Triple(
                    R.string.cameraPermissionMessage,
                    R.string.cameraPermissionButton,
                    R.drawable.feed_camera_permission_icon
            )
        }

        binding.secondaryText.setText(messageRes)
        binding.primaryText.setText(buttonRes)
        binding.iconImage.setImageResource(imageRes)
        binding.contentLayout.show()

    }

    protected fun showScanner() {
        binding.contentLayout.hide()

        binding.scannerView.show()

        // This fragment serves both as the lifecycle owner for the camera and as the listener that
        // receives scanned codes.
        binding.scannerView.startScanning(this, this)
    }

    protected fun showLocationDialog() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.locationDialogTitle)
            .setMessage(R.string.locationDialogMessage)
            .setPositiveButton(R.string.locationDialogPositive) { dialog, id ->
                onLocationDialogPositive(dialog, id)
            }
            .setNegativeButton(R.string.locationDialogNegative, null)
            .show()
    }

    private fun startLocationTracking() {
        // initLocationTracking must come first because requestLocationUpdates force-unwraps the
        // request and callback it creates.
        if (requiresLocation()) {
            initLocationTracking()
            requestLocationUpdates()
        }
    }
}
