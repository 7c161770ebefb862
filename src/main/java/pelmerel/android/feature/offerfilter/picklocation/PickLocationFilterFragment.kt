/*
 * Lets the user pick a point on a Google map and a search radius, then saves or clears that
 * location filter through the view model. The map, marker and radius circle are built once the map
 * is ready. On each first map load or press of the location button, the code checks in turn for
 * GPS, then for fine location permission, then for a single location fix. If any of these steps
 * fails, it asks the view model for the employment city instead, and the map centres on that
 * city's coordinates. Save and clear results arrive through view-model state, and each successful
 * one closes the screen by popping the back stack.
 */
package pelmerel.android.feature.offerfilter.picklocation

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.SeekBar
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.OnMapsSdkInitializedCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber
import pelmerel.android.analytics.event.funnel.jobfilters.JobFiltersScreen
import pelmerel.android.analytics.event.funnel.jobfilters.location.JobFiltersLocationApplyClickEvent
import pelmerel.android.analytics.event.funnel.jobfilters.location.JobFiltersLocationResetClickEvent
import pelmerel.android.analytics.tracking.AnalyticsTracker
import pelmerel.android.androidcommon.location.AddressResolver
import pelmerel.android.androidcommon.location.GpsHelper
import pelmerel.android.arch.extensions.getColor
import pelmerel.android.arch.extensions.hasPermission
import pelmerel.android.feature.offerfilter.R
import pelmerel.android.feature.offerfilter.databinding.FragmentOfferFilterMapBinding

@AndroidEntryPoint
internal class PickLocationFilterFragment
    : PickLocationFilterFragmentBase(), MavericksView, OnMapReadyCallback, OnMapsSdkInitializedCallback {

    // Both the screen-view event and the apply and reset click events are reported with this
    // screen object.
    private val funnelSource: JobFiltersScreen.JobFiltersLocationScreen = JobFiltersScreen.JobFiltersLocationScreen

    @Inject
    lateinit var locationDataProvider: AddressResolver

    @Inject
    lateinit var trackingManager: AnalyticsTracker

    private val viewModel: PickLocationFilterViewModel by fragmentViewModel()
    val navArgs: PickLocationFilterFragmentArgs by navArgs()

    private var fusedLocationClient: FusedLocationProviderClient? = null
    private var locationRequest: LocationRequest? = null
    private var locationCallback: LocationCallback? = null
    private var map: GoogleMap? = null
    private var radiusCircle: Circle? = null
    private var marker: Marker? = null
    // Both launchers are assigned in onViewCreated before the map is requested, so onMapReady can
    // already launch them.
    private lateinit var gpsResultLauncher: ActivityResultLauncher<IntentSenderRequest>
    private lateinit var locationPermissionLauncher: ActivityResultLauncher<String>
    // Nullable because the view is released in onDestroyView while the fragment lives on; every
    // use goes through ?. so late callbacks do nothing.
    private var binding: FragmentOfferFilterMapBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentOfferFilterMapBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Requests the latest renderer; which one is granted is only logged in
        // onMapsSdkInitialized.
        MapsInitializer.initialize(requireContext(), MapsInitializer.Renderer.LATEST, this)
        setHasOptionsMenu(true)

        // The activity-result launchers are registered here, while the fragment is still only
        // being created, before anything can call launch on them.
        registerGpsResultLauncher()
        registerLocationPermissionLauncher()
        requireActivity().window.setFlags(
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
        )

        trackScreenView()
        setupToolbar()
        // The map view must get onCreate before getMapAsync; the other lifecycle overrides forward
        // start, resume, pause, stop, destroy and low-memory to it.
        initMapView(savedInstanceState)
        setupViews()
        // Runs before the map exists, so the labels show values even if the map never loads.
        showMaxRadius()
        subscribeToViewModel()
    }

    override fun onMapsSdkInitialized(renderer: MapsInitializer.Renderer) {
        when (renderer) {
            MapsInitializer.Renderer.LATEST -> Timber.d("The latest version of the renderer is used")
            MapsInitializer.Renderer.LEGACY -> Timber.d("The legacy version of the renderer is used")
        }
    }

    override fun onResume() {
        super.onResume()
        binding?.mapView?.onResume()
    }

    override fun onStart() {
        super.onStart()
        binding?.mapView?.onStart()
    }

    override fun onStop() {
        binding?.mapView?.onStop()
        super.onStop()
    }

    override fun onPause() {
        binding?.mapView?.onPause()
        // Location updates stop on pause but are not restarted on resume; only onMapReady or the
        // location button starts them again.
        stopLocationUpdates()
        super.onPause()
    }

    override fun onDestroyView() {
        // Detaches the listeners that capture this fragment before the map view is destroyed.
        binding?.radiusSeekBar?.setOnSeekBarChangeListener(null)
        map?.setOnMapClickListener(null)
        map?.setOnCameraMoveListener(null)
        marker = null

        binding?.mapView?.onDestroy()
        binding = null
        super.onDestroyView()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding?.mapView?.onLowMemory()
    }

    private fun registerLocationPermissionLauncher() {
        locationPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { granted ->
            onLocationPermissionResult(granted)
        }
    }

    private fun onLocationPermissionResult(granted: Boolean) {
        if (granted) {
            enableLocationUpdates()
        } else {
            onLocationFailed()
        }
    }

    private fun onLocationFailed() {
        // The view model loads the employment city; its Success state then drives
        // onLocationSuccess.
        viewModel.fetchEmploymentCity()
    }

    private fun subscribeToViewModel() {
        // invalidate is empty, so these per-property subscriptions are the only reactions to state
        // changes.
        viewModel.onEach(PickLocationFilterViewState::employmentCityRequest) {
            if (it is Success<*>) onLocationSuccess()
        }
        viewModel.onEach(PickLocationFilterViewState::saveLocationRequest) {
            if (it is Success<*>) findNavController().popBackStack()
        }
        viewModel.onEach(PickLocationFilterViewState::clearLocationRequest) {
            if (it is Success<*>) findNavController().popBackStack()
        }
    }

    // Moves the map to the coordinates of the selected city, if they can be resolved
    private fun onLocationSuccess() = withState(viewModel) { state ->
        state.employmentCity?.let { employmentCity ->
            val (lat, lng) = locationDataProvider.getCoordinatesForCity(employmentCity)
            // A latitude of -1.0 means no coordinates were found for the city, so the camera stays
            // where it is.
            if (lat != -1.0) {
                moveCamera(lat, lng)
            }
        }
    }

    private fun initMapView(savedInstanceState: Bundle?) {
        binding?.mapView?.onCreate(savedInstanceState)
        binding?.mapView?.getMapAsync(this)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        // The map is ready here, so the label can be filled in and the first location lookup can
        // start.
        MapsInitializer.initialize(requireContext())

        map = googleMap
        map?.uiSettings?.isMyLocationButtonEnabled = false

        updateRadiusLabel()
        // A tap recentres the marker and circle on the tapped point but keeps the current zoom
        // instead of the default 12.
        map?.setOnMapClickListener { latLng ->
            map?.cameraPosition?.let { position ->
                moveCamera(latLng.latitude, latLng.longitude, position.zoom)
            }
        }

        // Starts the GPS, permission and location chain as soon as the map exists, without waiting
        // for the user.
        requestLocationIfEnabled()
        map?.setOnCameraMoveListener {
            // Keeps marker and circle on the current camera target
            // Nothing to follow when there is no camera target yet.
            val target = map?.cameraPosition?.target ?: return@setOnCameraMoveListener
            // Because the marker follows the camera while panning, the marker position saved on
            // apply is the last camera target.
            marker?.position = target
            radiusCircle?.center = target
        }
    }

    private fun showMaxRadius() {
        updateRadiusLabel()
        // minLabel is set to the largest step, 20 km, while maxLabel shows the radius currently
        // selected.
        binding?.minLabel?.text = getString(R.string.km, distanceSteps.last())
    }

    private fun updateRadiusLabel() {
        binding?.maxLabel?.text = getString(
            R.string.km,
            getDistanceStep(binding?.radiusSeekBar?.progress ?: 0)
        )
    }

    private fun setupViews() {
        // This button saves the current marker position and radius rather than clearing them;
        // clearing is done from the toolbar menu.
        binding?.resetButton?.setOnClickListener { view ->
            onApplyLocationClick(view)
        }

        binding?.radiusSeekBar?.let {
            // Seek bar positions 0 to 19 index the twenty steps, so progress p means p + 1 km.
            it.max = distanceSteps.lastIndex
            it.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    // nothing
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {}

                // The label and circle only update when the drag ends, not on every progress
                // change.
                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    updateRadiusLabel()
                    updateCircleRadius(getSelectedRadiusMeters())
                }
            })
        }
        binding?.fab?.setOnClickListener { view ->
            onMyLocationClick(view)
        }
    }

    private fun updateCircleRadius(radiusMeters: Double) {
        radiusCircle?.radius = radiusMeters
    }

    // For example, progress 4 gives distanceSteps[4] = 5, and getSelectedRadiusMeters then returns
    // 5000.0.
    private fun getDistanceStep(progress: Int = binding?.radiusSeekBar?.progress ?: 0) = distanceSteps[progress]
    private fun getSelectedRadiusMeters() = getDistanceStep() * 1000.0

    private fun onApplyLocationClick(view: View) {
        trackingManager.track(JobFiltersLocationApplyClickEvent(funnelSource))

        // With no marker yet, because no location or city was shown and the map was never tapped,
        // nothing is saved and the screen stays open.
        marker?.position?.let { selectedMarkerPosition ->
            with(selectedMarkerPosition) {
                // Coordinates are narrowed to Float before saving, so they lose precision.
                val latitude = latitude.toFloat()
                val longitude = longitude.toFloat()
                val radiusMeters = getSelectedRadiusMeters()
                viewModel.saveLocationFilter(latitude, longitude, radiusMeters)
            }
        }
    }

    private fun onMyLocationClick(view: View) {
        requestLocationIfEnabled()
    }

    private fun requestLocationIfEnabled() {
        if (hasGpsEnabled()) {
            // GPS is enabled, so the next step is the permission check.
            ensureLocationPermission()
        } else {
            // The GPS dialog result comes back in onGpsResult, which continues with the permission
            // check or falls back to the city.
            GpsHelper.requestEnableGps(gpsResultLauncher, this)
        }
    }

    private fun hasFineLocationPermission(): Boolean {
        return hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    private fun requestLocationPermission() {
        locationPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    private fun registerGpsResultLauncher() {
        gpsResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult()
        ) { result ->
            onGpsResult(result)
        }
    }

    private fun onGpsResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // The user turned GPS on, so the chain continues as if GPS had been on already.
            ensureLocationPermission()
        } else {
            onLocationFailed()
        }
    }

    /**
     * Ensure that we have ACCESS_FINE_LOCATION permission.
     * If not, it requests that permission.
     */
    private fun ensureLocationPermission() {
        if (hasFineLocationPermission()) {
            // We have permission to access device's GPS location. Now let's enable location updates
            enableLocationUpdates()
        } else {
            // If we do not have enough permission to enable location updates, we must request that
            // permission first.
            requestLocationPermission()
        }
    }

    @SuppressLint("MissingPermission")
    private fun enableLocationUpdates() {
        // The request and callback must exist before startLocationUpdates, which dereferences both
        // with !!.
        createLocationRequest()
        startLocationUpdates()
    }

    private fun hasGpsEnabled() =
        GpsHelper.isGpsEnabled(requireContext())

    private fun setupToolbar() {
        // Leaves without saving; the filter only changes through the apply button or the clear
        // menu item.
        binding?.toolbar?.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        binding?.toolbar?.setOnMenuItemClickListener { item ->
            when (item?.itemId) {
                R.id.item_clear_location -> {
                    trackingManager.track(JobFiltersLocationResetClickEvent(funnelSource))
                    // Success of the clear request closes the screen through the subscription in
                    // subscribeToViewModel.
                    viewModel.clearLocationFilter()
                }
            }
            // Returns true for every menu item, so all clicks count as handled, even when no
            // branch matched.
            true
        }
    }

    @SuppressLint("MissingPermission")
    private fun startLocationUpdates() {
        // A new client is fetched on every start; the old one is replaced without being stopped
        // here.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        // Updates are delivered on the main looper, so the callback can touch the map and views
        // directly.
        fusedLocationClient?.requestLocationUpdates(
            locationRequest!!,
            locationCallback!!,
            Looper.getMainLooper()
        )
    }

    private fun stopLocationUpdates() {
        // If updates were never started, the client is null and the safe call skips the whole
        // call, including the !! argument.
        fusedLocationClient?.removeLocationUpdates(locationCallback!!)
    }

    override fun invalidate() {}

    private fun createLocationRequest() {
        // Priority and interval are set without a pause between updates; the callback stops
        // updates after the first fix, so only one location is used.
        locationRequest = LocationRequest.create()?.apply {
            priority = 100
            interval = 0L
        }
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                val location = locationResult.lastLocation
                if (location != null) {
                    // Updates stop before the camera moves, so later fixes cannot move the map
                    // away from a point the user picks.
                    stopLocationUpdates()
                    moveCamera(location.latitude, location.longitude)
                } else {
                    // An empty result falls back to the employment city, just like a denied
                    // permission or a declined GPS prompt.
                    onLocationFailed()
                }
                // The save button can only be used after a real fix, and a null result turns it
                // off again.
                binding?.resetButton?.isEnabled = location != null
            }
        }
    }

    // Every programmatic move also places the marker and redraws the circle with the radius
    // currently selected.
    private fun moveCamera(lat: Double, lng: Double, zoom: Float = 12F) {
        map?.animateCamera(
            CameraUpdateFactory.newLatLngZoom(LatLng(lat, lng), zoom)
        )
        updateMarker(lat, lng, getSelectedRadiusMeters())
    }

    private fun updateMarker(lat: Double, lng: Double, radiusMeters: Double) {
        val latLng = LatLng(lat, lng)
        // The old circle is removed before a new one is added, so only one circle is ever on the
        // map.
        radiusCircle?.remove()
        map?.addCircle(
            CircleOptions()
                .center(latLng)
                .radius(radiusMeters)
                .strokeColor(getColor(R.color.radius_circle_primary))
                .strokeWidth(5F)
                .fillColor(getColor(R.color.radius_circle_secondary))
        ).also {
            radiusCircle = it
        }
        // The marker is created once with the custom pin icon and only moved after that;
        // onDestroyView resets it to null.
        if (marker == null) {
            marker = map?.addMarker(MarkerOptions().position(latLng))
            val markerIcon = BitmapDescriptorFactory.fromResource(R.drawable.ic_current_location_pin)
            marker?.setIcon(markerIcon)
        } else {
            marker?.position = latLng
        }
    }

    private fun trackScreenView() {
        // Records the screen name and sends the screen object itself as an analytics event.
        trackingManager.setCurrentScreen(requireActivity(), funnelSource.screenName)
        trackingManager.track(funnelSource)
    }

    companion object {
        /**
         * Radius choices in kilometres, the whole numbers 1 through 20, shared by every instance
         * of this fragment.
         */
        private val distanceSteps = mutableListOf<Int>()
            .apply {
                for (i in 1..20) {
                    add(i)
                }
            }
    }
}
