/*
 * Wraps a Google MapView behind MapFramework. Lifecycle calls are forwarded to the view, and each
 * resume asks for the map asynchronously. onMapReady stores the map in a BehaviorSubject, and
 * map() reads it from there, so map calls do nothing while it is absent. Once the map is ready, a
 * one-off last-location fetch plus repeating location updates feed onLocationChanged, which
 * records currentLocation, clears markers, recentres and reverse-geocodes before reporting. Place
 * searches and detail fetches share one autocomplete session token, which is created lazily and
 * dropped after each detail fetch completes. All results and failures go to the optional callback,
 * so nothing is reported when it is null.
 */
package com.syvavia.services.maps.google

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import com.syvavia.eko.R
import com.syvavia.services.maps.MapFramework
import com.syvavia.services.maps.MapLocation
import com.syvavia.services.maps.MapLocationPrediction
import com.syvavia.services.maps.PlaceRequest
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.UiSettings
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.RectangularBounds
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.maps.android.SphericalUtil
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.Locale
import kotlin.math.sqrt
import timber.log.Timber

class GoogleMapFramework(
    context: Context, private val callback: MapFramework.Callback? = null
) : MapFramework {

    private val googleView: MapView = MapView(context)
    private val placesClient: PlacesClient = Places.createClient(context)
    private val geocoder: Geocoder = Geocoder(context, Locale.getDefault())
    private val locationClient: FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(context)
    /**
     * Holds the latest ready map; it is empty until onMapReady first emits, and every resume emits
     * again.
     */
    private val maps: BehaviorSubject<GoogleMap> = BehaviorSubject.create()
    /**
     * Relays each batch delivered by requestLocationUpdates to onLocationChanged, using only its
     * most recent location; it is registered in requestCurrentLocation and removed in onViewPause.
     */
    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            onLocationChanged(locationResult.lastLocation)
        }
    }
    private var markerOptions: MarkerOptions? = null
    private var currentLocation: MapLocation? = null
    /**
     * Shared by autocomplete and place-detail requests, and set back to null whenever fetchPlace
     * succeeds or fails, so the next search opens a new session.
     */
    var autocompleteSessionToken: AutocompleteSessionToken? = null

    override fun onViewCreated(savedInstanceState: Bundle?) {
        googleView.onCreate(savedInstanceState)
    }

    override fun onViewStarted() {
        googleView.onStart()
    }

    override fun onViewLowMemory() {
        googleView.onLowMemory()
    }

    override fun onViewStop() {
        googleView.onStop()
    }

    override fun onViewDestroy() {
        googleView.onDestroy()
    }

    override fun onViewResumed() {
        googleView.onResume()
        // The map is requested on every resume, so onMapReady and its location request run again
        // after onViewPause removed the updates.
        googleView.getMapAsync(::onMapReady)
    }

    override fun onViewPause() {
        googleView.onPause()
        locationClient.removeLocationUpdates(locationCallback)
    }

    override fun mapView(): View {
        return googleView
    }

    override fun queryNearbyLocation(placeRequest: PlaceRequest) {
        val request =
            FindAutocompletePredictionsRequest.builder().setQuery(placeRequest.query)
        // Origin, location restriction and session token are set only when both coordinates are
        // present; otherwise the query has no origin, area or token.
        if (placeRequest.latitude != null && placeRequest.longitude != null) {
            request.setOrigin(LatLng(placeRequest.latitude!!, placeRequest.longitude!!))
            // With searchRadius 100000 the box corners lie about 141421 m from the origin, giving
            // a square about 200 km on each side.
            val bounds =
                toBounds(LatLng(placeRequest.latitude!!, placeRequest.longitude!!),
                    GoogleMapSettings.searchRadius)
            val origin = RectangularBounds.newInstance(bounds.southwest, bounds.northeast)
            request.setLocationRestriction(origin)
            request.setSessionToken(sessionToken())
        }

        placesClient.findAutocompletePredictions(request.build())
            .addOnSuccessListener { response: FindAutocompletePredictionsResponse ->
                val results = ArrayList<MapLocationPrediction>()
                for (prediction in response.autocompletePredictions) {
                    // distanceMeters is absent when the service returns no distance, for example
                    // when no origin was set, and -1.0 is passed in that case.
                    results.add(
                        MapLocationPrediction(prediction.placeId,
                            prediction.getPrimaryText(null).toString(),
                            prediction.getSecondaryText(null).toString(),
                            prediction.distanceMeters?.toDouble() ?: -1.0))
                    prediction.distanceMeters?.let { Timber.tag("test distance").i(it.toString()) }
                }

                callback?.nearbyLocations(results)
            }.addOnFailureListener { exception: Exception ->
                callback?.onSearchNearbyPlaceFailed()
                // The callback is told of every failure, but only an ApiException has a status
                // code to log.
                if (exception is ApiException) {
                    Timber.e("Place not found: " + exception.statusCode)
                }
            }
    }

    /**
     * Creates a token only when none is active, so successive queries reuse it until
     * getLocationDetails clears it.
     */
    private fun sessionToken(): AutocompleteSessionToken? {
        if (autocompleteSessionToken == null) {
            autocompleteSessionToken = AutocompleteSessionToken.newInstance()
        }
        return autocompleteSessionToken
    }

    override fun addMarker(location: MapLocationPrediction) {
        try {
            // Coordinates come from getLocationDetails; without both of them no marker is drawn
            // and the camera stays where it is.
            if (location.latitude != null && location.longitude != null) {
                markerOptions = MarkerOptions().position(LatLng(
                    location.latitude!!,
                    location.longitude!!,
                )).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_location_marker))
                // While no map is ready, both calls are skipped without error.
                map()?.addMarker(markerOptions)
                map()?.animateCamera(
                    cameraUpdate(
                        location.latitude!!, location.longitude!!
                    )
                )
            }
        } catch (e: Exception) {
            // Any exception here, such as one from the marker icon resource, is only logged.
            Timber.e(e.message)
        }
    }

    override fun getLocationDetails(location: MapLocationPrediction) {
        val placeFields =
            listOf(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG, Place.Field.ADDRESS_COMPONENTS)

        // Construct a request object, passing the place ID and fields array.
        val newInstance = FetchPlaceRequest.builder(location.id, placeFields)

        // Reuses the token from the preceding autocomplete queries, or creates one if none is
        // active, so this lookup closes that session.
        val session = sessionToken()
        newInstance.setSessionToken(session)
        placesClient.fetchPlace(newInstance.build())
            .addOnSuccessListener { response: FetchPlaceResponse ->
                autocompleteSessionToken = null
                // A place without latLng leaves both coordinates null, and addMarker then skips
                // it.
                location.latitude = response.place.latLng?.latitude
                location.longitude = response.place.latLng?.longitude
                callback?.onLocationDetailsSuccess(location)
            }.addOnFailureListener { exception: Exception ->
                autocompleteSessionToken = null
                callback?.onLocationDetailsError()
            }
    }

    override fun clearMarker() {
        map()?.clear()
        // currentLocation is set only by onLocationChanged, from a Location whose coordinates are
        // always present; until then clearing leaves the camera in place.
        if (currentLocation != null) map()?.animateCamera(
            cameraUpdate(
                currentLocation!!.latitude!!, currentLocation!!.longitude!!
            )
        )
    }

    private fun requestCurrentLocation() {
        // The last known location answers at once; a null result (no fix yet) or a failure goes to
        // onLocationFailed, and later fixes arrive through locationCallback.
        locationClient.lastLocation.addOnSuccessListener { location ->
            if (location != null && callback != null) updateWithAddress(location)
            else if (callback != null) callback.onLocationFailed()
        }.addOnFailureListener {
            if (callback != null) callback.onLocationFailed()
        }

        // The main looper makes locationCallback run on the main thread, where it changes the map.
        locationClient.requestLocationUpdates(
            locationRequest(), locationCallback, Looper.getMainLooper()
        )
    }

    private fun toBounds(center: LatLng, radiusInMeters: Int): LatLngBounds {
        // A square with half-side r has corners r·√2 from its centre; headings 225° and 45° point
        // to southwest and northeast, e.g. r = 100000 gives 141421.36 m.
        val distanceFromCenterToCorner = radiusInMeters * sqrt(2.0)
        val southwestCorner = SphericalUtil.computeOffset(center, distanceFromCenterToCorner, 225.0)
        val northeastCorner = SphericalUtil.computeOffset(center, distanceFromCenterToCorner, 45.0)
        return LatLngBounds(southwestCorner, northeastCorner)
    }

    private fun locationRequest(): LocationRequest {
        // High accuracy, an update about every 5000 ms, and only after the device moves at least 1
        // m.
        return LocationRequest.create().setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
            .setInterval(GoogleMapSettings.locationInterval)
            .setSmallestDisplacement(
                GoogleMapSettings.smallestDisplacement
            )
    }

    private fun onLocationChanged(l: Location) {
        // The stored location has an empty address; the geocoded one reaches only the callback.
        currentLocation = MapLocation(l.latitude, l.longitude, "")
        // This removes every marker, including search markers, and recentres on the new position.
        clearMarker()
        updateWithAddress(l)
    }

    /**
     * The blocking geocoder lookup runs off the main thread; the callback is then told on it.
     */
    private fun updateWithAddress(l: Location) {
        // Schedulers.single runs on one shared thread, so lookups run one at a time in submission
        // order.
        Schedulers.single().scheduleDirect {
            val address = addressOf(l)
            Handler(Looper.getMainLooper()).post {
                callback?.onLocationUpdated(MapLocation(l.latitude, l.longitude, address))
            }
        }
    }

    private fun cameraUpdate(latitude: Double, longitude: Double): CameraUpdate {
        return CameraUpdateFactory.newLatLngZoom(
            LatLng(latitude, longitude), GoogleMapSettings.maxZoom
        )
    }

    private fun onMapReady(googleMap: GoogleMap) {
        applyUISettings(googleMap)
        // Published before requesting locations, so map() is non-null when location results arrive
        // to recentre.
        maps.onNext(googleMap)
        requestCurrentLocation()
        // The Maps SDK throws SecurityException here if location permission has not been granted.
        map()?.isMyLocationEnabled = true
    }

    /**
     * All gestures and the my-location button are off, so the camera moves only through this
     * class.
     */
    private fun applyUISettings(googleMap: GoogleMap): UiSettings {
        return googleMap.uiSettings.apply {
            isMyLocationButtonEnabled = false
            isRotateGesturesEnabled = false
            isScrollGesturesEnabled = false
            isTiltGesturesEnabled = false
            isZoomGesturesEnabled = false
        }
    }

    private fun addressOf(l: Location): String {
        try {
            // This blocking call asks for at most one result; any exception, including I/O
            // failure, yields an empty string.
            val lines = geocoder.getFromLocation(l.latitude, l.longitude, 1)
            return singleAddressOf(lines)
        } catch (e: Exception) {
            return ""
        }
    }

    private fun singleAddressOf(lines: List<Address>): String {
        // An empty list, or an address with no first line, gives an empty string.
        return if (lines.isNotEmpty()) lines.firstOrNull()?.getAddressLine(0) ?: ""
        else ""
    }

    /**
     * Returns null until a map has been emitted, so callers use safe calls.
     */
    private fun map(): GoogleMap? {
        return maps.getValue()
    }

}
