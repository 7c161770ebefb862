/*
 * Lets the user pick a point on a map and a search radius, then passes both on to the
 * location-name screen. The map starts at the device's last known location when fine-location
 * permission is held or granted. Otherwise, or when no location comes back, the view model loads
 * the employment city, and invalidate() turns it into coordinates and moves the camera there.
 * Camera moves made in code go through moveCamera, which draws the circle and places the single
 * marker, sized from the distance option the seek bar points at. The MapView lifecycle is
 * forwarded by hand from the fragment callbacks, and map objects are released in onDestroyView.
 */
package pelmerel.android.feature.profilemenu.locations.picklocation

import android.Manifest
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.findNavController
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.OnMapsSdkInitializedCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber
import pelmerel.android.analytics.event.funnel.profile.LocationPrefLocationServicesNoClick
import pelmerel.android.analytics.event.funnel.profile.LocationPrefLocationServicesYesClick
import pelmerel.android.analytics.event.funnel.profile.ProfileScreen
import pelmerel.android.androidcommon.location.AddressResolver
import pelmerel.android.arch.extensions.getColor
import pelmerel.android.arch.extensions.hasPermission
import pelmerel.android.arch.navigation.NavigationIds
import pelmerel.android.arch.navigation.ui.HomeNavViewModel
import pelmerel.android.feature.profilemenu.DrawableResources
import pelmerel.android.feature.profilemenu.ProfileMenuColors
import pelmerel.android.feature.profilemenu.ProfileMenuIds
import pelmerel.android.feature.profilemenu.ProfileMenuStrings
import pelmerel.android.feature.profilemenu.databinding.ProfileMenuMapFragmentBinding

@AndroidEntryPoint
class PickLocationFragment :
    BasePickLocationFragment(),
    OnMapReadyCallback,
    OnMapsSdkInitializedCallback {

    /**
     * Resolves the employment city name to latitude and longitude in invalidate().
     */
    @Inject
    lateinit var locationDataProvider: AddressResolver

    /**
     * Assigned in initMap, so requestLocation must not run before onViewCreated; onMapReady and
     * the permission result only follow getMapAsync in initMap.
     */
    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient

    /**
     * Null until onMapReady and again after onDestroyView, so every map call goes through ?. and
     * does nothing in between.
     */
    private var googleMap: GoogleMap? = null
    /**
     * At most one circle and one marker exist at a time: updateMarkers replaces the circle and
     * reuses the marker.
     */
    private var radiusCircle: Circle? = null
    private var locationMarker: Marker? = null

    private val pickLocationViewModel: PickLocationViewModel by fragmentViewModel()
    /**
     * Scoped to the ViewModelStore of the navigation root entry, not to this fragment, so this is
     * the instance other screens under that root share.
     */
    private val navViewModel: HomeNavViewModel by createViewModelLazy(
        HomeNavViewModel::class,
        { findNavController().getViewModelStoreOwner(NavigationIds.navigationRootId).viewModelStore }
    )

    private var _binding: ProfileMenuMapFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    private fun requestLocationPermission() {
        locationPermissionRequest.launch(
            Manifest.permission.ACCESS_FINE_LOCATION
        )
    }

    private fun requestLocation() {
        // The task can finish after the view is gone, hence the _binding check. A failed task or a
        // null result, meaning no known last location, falls back to the employment city.
        fusedLocationProviderClient.lastLocation
            .addOnCompleteListener { task ->
                if (_binding == null) return@addOnCompleteListener
                if (task.isSuccessful && task.result != null) {
                    val location = task.result as Location
                    moveCamera(
                        location.latitude,
                        location.longitude
                    )
                } else {
                    pickLocationViewModel.loadEmploymentCity()
                }
            }
    }

    private fun hasLocationPermission(): Boolean {
        return hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    /**
     * Zoom 12 is used for the first placement; map taps pass the current zoom so the user's zoom
     * is kept. The circle radius is read from the seek bar at the moment of the call.
     */
    private fun moveCamera(latitude: Double, longitude: Double, zoom: Float = 12F) {
        googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(latitude, longitude), zoom))
        updateMarkers(latitude, longitude, getRadiusMeters())
    }

    private fun updateMarkers(latitude: Double, longitude: Double, radius: Double) {
        val latLng = LatLng(latitude, longitude)
        // The old circle is removed and a new one added with the colours and stroke reapplied; the
        // radius is in metres, e.g. option 5 becomes 5000.0.
        radiusCircle?.remove()
        radiusCircle = googleMap?.addCircle(
            CircleOptions()
                .center(latLng)
                .radius(radius)
                .strokeColor(getColor(ProfileMenuColors.circleStroke))
                .strokeWidth(5.0F)
                .fillColor(getColor(ProfileMenuColors.circleFill))
        )
        // The marker is created on the first call and only moved afterwards; if googleMap is still
        // null it stays null, and creation is tried again next time.
        locationMarker?.let {
            it.setPosition(latLng)
        } ?: run {
            locationMarker = googleMap?.addMarker(
                MarkerOptions()
                    .position(latLng)
            )
            val icon = BitmapDescriptorFactory.fromResource(DrawableResources.icCurrentLocationPin)
            locationMarker?.setIcon(icon)
        }
    }

    private fun setupListeners() {
        // Does nothing until a marker exists. Coordinates and radius are narrowed to Float for the
        // navigation arguments, e.g. option 10 gives a radius of 10000.0f.
        binding.button.setOnClickListener {
            locationMarker?.position?.let { latLng ->
                findNavController().navigate(
                    PickLocationFragmentDirections.toLocationName(
                        latitude = latLng.latitude.toFloat(),
                        longitude = latLng.longitude.toFloat(),
                        radius = getRadiusMeters().toFloat()
                    )
                )
            }
        }

        // The hint text and the circle change only when the thumb is released, not on every
        // progress step.
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) = Unit

            override fun onStartTrackingTouch(seekBar: SeekBar?) = Unit

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                updateRadiusText()
                updateCircleRadius(getRadiusMeters())
            }
        })
    }

    /**
     * Created as a property initialiser so it is registered before the fragment starts, as
     * registerForActivityResult requires. Both answers are tracked; a grant reads the last
     * location and a denial falls back to the employment city.
     */
    @Suppress("NestedBlockDepth")
    private val locationPermissionRequest =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            if (isGranted) {
                trackingManager.track(
                    LocationPrefLocationServicesYesClick(
                        ProfileScreen.LocationPrefLocationServicesScreen
                    )
                )
                requestLocation()
            } else {
                trackingManager.track(
                    LocationPrefLocationServicesNoClick(
                        ProfileScreen.LocationPrefLocationServicesScreen
                    )
                )
                pickLocationViewModel.loadEmploymentCity()
            }
        }

    private fun initMap(bundle: Bundle?) {
        // Asks for the latest renderer; onMapsSdkInitialized reports which renderer was actually
        // chosen.
        MapsInitializer.initialize(
            requireContext(),
            MapsInitializer.Renderer.LATEST,
            this
        )

        // The MapView must get onCreate with the saved state before getMapAsync; its other
        // lifecycle calls are forwarded in the overrides below.
        binding.map.onCreate(bundle)
        binding.map.getMapAsync(this)

        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(requireContext())
    }

    private fun updateCircleRadius(
        radius: Double,
    ) {
        radiusCircle?.setRadius(radius)
    }

    private fun updateRadiusText() {
        // Shows the chosen option in kilometres, e.g. progress 4 shows 5.
        binding.hint.text = getString(ProfileMenuStrings.pickLocationRadius, getRadiusOption(binding.seekBar.progress))
    }

    override val trackingEvent: ProfileScreen.LocationPrefLocationServicesScreen
        get() = ProfileScreen.LocationPrefLocationServicesScreen

    /**
     * progress is used directly as the list index, so the seek bar range must stay within 0..7 for
     * the eight options, or the lookup throws.
     */
    private fun getRadiusOption(progress: Int): Int {
        return getDistanceOptions()[progress]
    }

    private fun getRadiusMeters(): Double {
        // Converts kilometres to metres, e.g. progress 7 picks 20 and yields 20000.0.
        return getRadiusOption(binding.seekBar.progress) * 1000.0
    }

    override fun onMapReady(map: GoogleMap) {
        MapsInitializer.initialize(requireContext())

        googleMap = map
        googleMap?.uiSettings
            ?.isMapToolbarEnabled = false

        // The hint is first filled here, once the map exists, and afterwards only when the thumb
        // is released.
        updateRadiusText()
        // A tap recentres the map on the tapped point at the current zoom, which also redraws the
        // circle around it.
        googleMap?.setOnMapClickListener {
            googleMap?.cameraPosition?.zoom?.let { zoom ->
                moveCamera(it.latitude, it.longitude, zoom)
            }
        }

        // Chooses the starting position: device location if permission is held, otherwise the
        // permission prompt, whose answer then picks between the location and the employment city.
        if (hasLocationPermission()) {
            requestLocation()
        } else {
            requestLocationPermission()
        }
        // Keeps the marker and the circle centred on the camera target.
        googleMap?.setOnCameraMoveListener {
            val target = googleMap?.cameraPosition?.target ?: return@setOnCameraMoveListener
            locationMarker?.setPosition(target)
            radiusCircle?.setCenter(target)
        }
    }

    override fun onMapsSdkInitialized(renderer: MapsInitializer.Renderer) {
        // Only logs the renderer; map behaviour here does not depend on it.
        when (renderer) {
            MapsInitializer.Renderer.LATEST ->
                Timber.d("The latest version of the renderer is used")
            MapsInitializer.Renderer.LEGACY ->
                Timber.d("The legacy version of the renderer is used")
            else -> Unit
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ProfileMenuMapFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        // Map objects are cleared first so late callbacks, such as camera moves, find null and do
        // nothing. The MapView is destroyed before _binding is cleared because it is reached
        // through the binding.
        locationMarker = null
        radiusCircle = null
        googleMap = null
        super.onDestroyView()
        binding.map.onDestroy()
        _binding = null
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.map.onLowMemory()
    }

    override fun onPause() {
        // The MapView is paused and stopped before the fragment itself, and started and resumed
        // after it.
        binding.map.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.map.onResume()
    }

    override fun onStart() {
        super.onStart()
        binding.map.onStart()
    }

    override fun onStop() {
        binding.map.onStop()
        super.onStop()
    }

    @Suppress("MagicNumber")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: initMap sets the location client and starts the map, and the subtitle and
        // title show the smallest (1) and largest (20) options through the same format string.
        navViewModel.hideBottomNav()
        setupToolbar()
        initMap(savedInstanceState)
        setupListeners()
        binding.subtitle.text = getString(ProfileMenuStrings.pickLocationRadiusLimit, getDistanceOptions().first())
        binding.title.text = getString(ProfileMenuStrings.pickLocationRadiusLimit, getDistanceOptions().last())
    }

    private fun setupToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        // The current-location item repeats the startup choice between reading the location and
        // asking for permission; every menu item click is reported as handled.
        binding.toolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                ProfileMenuIds.currentLocation -> {
                    if (hasLocationPermission()) {
                        requestLocation()
                    } else {
                        requestLocationPermission()
                    }
                    true
                }

                else -> true
            }
        }
    }

    /**
     * Runs on view model state changes; once the employment city request succeeds with a non-empty
     * city that has known coordinates, the camera moves there at the default zoom.
     */
    override fun invalidate() = withState(pickLocationViewModel) { state ->
        if (state.employmentCityRequest is Success) {
            state.employmentCity?.let { city ->
                if (city.isNotEmpty()) {

                    val coord = locationDataProvider.getCoordinatesForCity(city)
                    // -1.0 marks a city without known coordinates
                    if (coord.first != -1.0) {
                        moveCamera(
                            coord.first,
                            coord.second
                        )
                    }
                }
            }
        }
    }
}
