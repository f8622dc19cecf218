/*
 * Runs the check-in dashboard: a map fills the top half, and a bottom sheet that cannot be hidden
 * holds a child container. That container switches between a nearby-location check-in fragment and
 * a check-out fragment, depending on the last action the presenter reports. Presenter callbacks
 * choose which child is shown and turn the action buttons off while a request is pending and back
 * on after success or failure. Map callbacks pass locations and search results to the presenter,
 * and child callbacks send selections to the presenter and to map markers. The floating action
 * buttons are repositioned on every sheet slide and layout pass, and mapFramework must be created
 * in onViewCreated before any lifecycle method forwards to it.
 */
package com.syvavia.presentation.checkin.dashboard.fragment

import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.elvivik.socialcloud.uikit.common.utils.AmityScreenUtils
import com.syvavia.App.EkoFragmentV2
import com.syvavia.checkin.entity.CheckIOAction
import com.syvavia.checkin.entity.NearbyLocationProvider
import com.syvavia.checkin.repository.local.entity.CheckIOLastAction
import com.syvavia.checkin.repository.local.entity.CheckIOLog
import com.syvavia.checkin.usercases.NearbyLocationByDistance
import com.syvavia.common.view.ToastMessageUtil
import com.syvavia.common.view.listener.ActionBarCallback
import com.syvavia.eko.R
import com.syvavia.extension.colorizeButtonsOnShown
import com.syvavia.feature.authorized.more.activities.MoreActivity
import com.syvavia.home.HomeActivity2
import com.syvavia.presentation.checkin.dashboard.util.LocationType
import com.syvavia.services.maps.MapFramework
import com.syvavia.services.maps.MapFrameworkProvider
import com.syvavia.services.maps.MapLocation
import com.syvavia.services.maps.MapLocationPrediction
import com.syvavia.services.maps.PlaceRequest
import com.syvavia.util.Colors
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.trello.rxlifecycle3.LifecycleProvider
import com.trello.rxlifecycle3.android.FragmentEvent
import timber.log.Timber
import javax.inject.Inject

/**
 * Serves as the presenter's view, the map's callback and the callback for both child fragments, so
 * events from all of them pass through this one class.
 */
class CheckInDashboardFragment :
    EkoFragmentV2(),
    CheckInDashboardContract.View,
    MapFramework.Callback,
    CheckInNearbyLocationFragment.Callback,
    CheckOutFragment.Callback {

    /**
     * Filled by injectDependencies, and onViewCreated already calls it, so injection must have run
     * before the view is created.
     */
    @Inject
    lateinit var presenter: CheckInDashboardContract.Presenter

    private lateinit var bottomSheetBehavior: BottomSheetBehavior<RelativeLayout>
    private lateinit var mapFramework: MapFramework
    /**
     * Written only by the global layout listener and read by stickToBottomCheckIOActionButton to
     * decide where the check-in button goes.
     */
    private var isKeyboardVisible = false
    private val TAG = CheckInDashboardFragment::class.java.simpleName

    /**
     * Builds the scope component from the application and this fragment, which serves as the
     * presenter's view.
     */
    override fun injectDependencies() {
        DaggerCheckInDashboardScope_Component
            .factory()
            .create(requireActivity().application, this)
            .inject(this)
    }

    override fun getFragmentLayoutRes(): Int = R.layout.fragment_check_in_dashboard

    /**
     * attachMapView runs first because presenter.onViewCreated can lead to onLastActionChanged,
     * which may add a marker through mapFramework.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        attachMapView(savedInstanceState)
        setupBottomSheetModal()
        colorizeIcons()
        presenter.onViewCreated()
        observeKeyboardChange()
    }

    /**
     * The listener fires on every layout pass of the container, so keyboard state and button
     * positions are recomputed whenever the window resizes.
     */
    private fun observeKeyboardChange() {
        requireView().findViewById<CoordinatorLayout>(R.id.container_layout)
            .viewTreeObserver
            .addOnGlobalLayoutListener {
                val r = Rect()

                requireView()
                    .findViewById<CoordinatorLayout>(R.id.container_layout)
                    .getWindowVisibleDisplayFrame(r)

                val height = requireView()
                    .findViewById<CoordinatorLayout>(R.id.container_layout)
                    .rootView.height

                // The keyboard counts as shown when more than 15% of the root height lies below
                // the visible frame; for example, a root of 2000 with a visible bottom of 1400
                // leaves 600, which is more than 300.
                isKeyboardVisible = height - r.bottom > height * 0.15
                stickToBottomCheckIOActionButton()
            }
    }

    /**
     * The peek height is half the screen, the same as the map height set in attachMapView, so the
     * collapsed sheet starts where the map ends.
     */
    private fun setupBottomSheetModal() {
        bottomSheetBehavior = BottomSheetBehavior.from(
            requireView().findViewById<RelativeLayout>(R.id.layout_bottom_sheet)
        )

        //set dynamic peek height
        bottomSheetBehavior.peekHeight =
            AmityScreenUtils.getHalfScreenHeight(requireContext())

        //set non hideable sheet
        bottomSheetBehavior.isHideable = false

        //set fit to contents
        bottomSheetBehavior.isFitToContents = true


        bottomSheetBehavior.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            // Dragging brings the action bar back and a fully expanded sheet hides it; every other
            // state leaves it as it is.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_DRAGGING -> {
                        showActionBar()
                    }
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        hideActionBar()
                    }
                }
            }

            // Called for each slide step, so the buttons follow the sheet's edge while it moves.
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                stickToBottomCheckIOActionButton()
            }
        })
    }

    /**
     * Guarded because it is also called from posted handlers and layout listeners, which can run
     * after the fragment or its view is gone.
     */
    private fun stickToBottomCheckIOActionButton() {
        if (!isAdded) return
        if (view?.findViewById<RelativeLayout>(R.id.layout_bottom_sheet) == null) return

        // Sheet height minus its top offset; for example, a height of 1800 and a top of 900 give
        // 900.
        val bottomSheetVisibleHeight =
            requireView().findViewById<RelativeLayout>(R.id.layout_bottom_sheet).height -
                    requireView().findViewById<RelativeLayout>(R.id.layout_bottom_sheet).top

        // With the check-out child shown, the update/check-out row sits flush at that edge; with
        // 900 and a row 200 high, y is 700.
        if (this@CheckInDashboardFragment.getCheckOutFragment() != null) {
            requireView().findViewById<ConstraintLayout>(R.id.layout_checkin_action)
                .apply {
                    y =
                        (bottomSheetVisibleHeight -
                                requireView().findViewById<ConstraintLayout>(R.id.layout_checkin_action)
                                    .height)
                            .toFloat()
                }
        } else if (this@CheckInDashboardFragment.getCheckInFragment() != null
        ) {
            if (requireView().findViewById<Button>(R.id.check_in_btn).visibility
                == View.VISIBLE
            ) {
                // With the keyboard up, the button goes just below the child container, offset by
                // its own height, rather than following the sheet.
                if (isKeyboardVisible) {
                    requireView().findViewById<Button>(R.id.check_in_btn)
                        .apply {
                            y =
                                (requireView().findViewById<FrameLayout>(R.id.container).bottom
                                        + requireView().findViewById<Button>(R.id.check_in_btn).height).toFloat()
                        }
                } else {
                    // Otherwise the button sits above the sheet edge with a margin; with 900, a
                    // button 120 high and a margin of 16, y is 764.
                    requireView().findViewById<Button>(R.id.check_in_btn).apply {
                        y =
                            (bottomSheetVisibleHeight -
                                    requireView().findViewById<Button>(R.id.check_in_btn).height -
                                    resources.getDimension(R.dimen.sixteen))
                                .toFloat()
                    }
                }
            }
        }
    }

    /**
     * Does nothing unless the host activity implements ActionBarCallback; hideActionBar works the
     * same way.
     */
    fun showActionBar() {
        if (activity is ActionBarCallback) {
            (activity as ActionBarCallback).showActionBar()
        }
    }

    fun hideActionBar() {
        if (activity is ActionBarCallback) {
            (activity as ActionBarCallback).hideActionBar()
        }
    }


    /**
     * Lifecycle events are forwarded to the map; on start and resume the super call runs first,
     * while on pause, stop and destroy the map is notified before super.
     */
    override fun onLowMemory() {
        super.onLowMemory()
        mapFramework.onViewLowMemory()
    }

    override fun onStart() {
        super.onStart()
        mapFramework.onViewStarted()
    }

    override fun onResume() {
        super.onResume()
        mapFramework.onViewResumed()
    }

    override fun onPause() {
        mapFramework.onViewPause()
        super.onPause()
    }

    override fun onStop() {
        mapFramework.onViewStop()
        super.onStop()
    }

    override fun onDestroy() {
        mapFramework.onViewDestroy()
        super.onDestroy()
    }


    /**
     * Only a toast; the view change for a successful action comes through onLastActionChanged.
     */
    override fun onActionChangeSuccess(messageRes: Int) {
        ToastMessageUtil.displayMessage(requireActivity(), messageRes)
    }

    override fun onAddressChanged(address: String) {

        // Address, location-not-found and search results reach only the check-in child; when the
        // check-out child is shown they are dropped.
        getCheckInFragment()?.onAddressChanged(address)
    }

    override fun onLocationNotFound() {
        getCheckInFragment()?.onLocationNotFound()
    }

    override fun onLogsChanged(listOfLogs: List<CheckIOLog>) {
        getCheckOutFragment()?.onLogChanges(listOfLogs)
    }

    /**
     * Besides switching the child, this re-enables the buttons that onActionChangeRequested turned
     * off.
     */
    override fun onLastActionChanged(lastAction: CheckIOAction) {
        updateViews(lastAction)
        enableActionButtons()
    }

    /**
     * Re-enables the buttons before the dialog so the user can retry after dismissing it.
     */
    override fun onActionChangeFailed(errorTitle: Int, errorMessage: Int) {
        enableActionButtons()
        displayErrorMessageDialog(errorTitle = errorTitle, errorMessage = errorMessage)
    }

    override fun onActionChangeRequested() {
        disableActionButtons()
    }


    /**
     * A check_out_2 last action brings back the check-in screen; every other action counts as
     * being checked in and shows the check-out screen.
     */
    private fun updateViews(lastAction: CheckIOAction) {
        when (lastAction) {
            CheckIOAction.check_out_2 -> onCheckOutAsLastAction()
            else -> onCheckInOrUpdateAsLastAction()
        }
    }

    /**
     * Only one child occupies the container at a time, so at most one of these branches runs.
     */
    private fun disableActionButtons() {
        if (getCheckOutFragment() != null) {
            disableCheckOutActionButton()
        }
        if (getCheckInFragment() != null) {
            disableCheckInActionButton()
        }
    }

    private fun enableActionButtons() {
        if (getCheckOutFragment() != null) {
            enableCheckOutActionButton()
        }
        if (getCheckInFragment() != null) {
            enableCheckInActionButton()
        }
    }

    private fun enableCheckInActionButton() {
        requireView().findViewById<Button>(R.id.check_in_btn).apply {
            isEnabled = true
        }

    }

    private fun disableCheckInActionButton() {
        requireView().findViewById<Button>(R.id.check_in_btn).apply {
            isEnabled = false
        }
    }


    /**
     * Drops a marker at the last action's location when the presenter has one, then switches to
     * the check-out screen.
     */
    private fun onCheckInOrUpdateAsLastAction() {
        presenter.getLastAction()?.let { nextLocation ->
            mapFramework.addMarker(convertNearByLocationToMapLocation(nextLocation))
        }

        displayCheckOutFragment()
    }

    private fun displayCheckOutFragment() {
        childFragmentManager
            .beginTransaction()
            .replace(
                com.syvavia.pdf.R.id.container,
                CheckOutFragment.newInstance(),
                CheckOutFragment.TAG
            )
            .commit()
        // Runs the replace at once so that getCheckOutFragment, called through
        // initCheckOutActionButton, already finds the new child.
        childFragmentManager.executePendingTransactions()

        initCheckOutActionButton()
    }

    /**
     * Shows the update/check-out row and hides the single check-in button that belongs to the
     * other screen.
     */
    private fun initCheckOutActionButton() {
        requireView().findViewById<ConstraintLayout>(R.id.layout_checkin_action).visibility =
            View.VISIBLE
        requireView().findViewById<Button>(R.id.check_in_btn).visibility = View.GONE

        enableActionButtons()

        // Posted so the position is computed after the row has been laid out with its real height.
        Handler(Looper.getMainLooper()).post { stickToBottomCheckIOActionButton() }

        requireView().findViewById<TextView>(R.id.update_location_btn).setOnClickListener {
            updateLocationClicked()
        }

        requireView().findViewById<TextView>(R.id.check_out_btn).setOnClickListener {
            checkOutClicked()
        }

    }

    private fun disableCheckOutActionButton() {
        requireView().findViewById<TextView>(R.id.check_out_btn).apply {
            isEnabled = false
        }
        requireView().findViewById<TextView>(R.id.update_location_btn).apply {
            isEnabled = false
        }
    }

    private fun enableCheckOutActionButton() {
        requireView().findViewById<TextView>(R.id.check_out_btn).apply {
            isEnabled = true
        }
        requireView().findViewById<TextView>(R.id.update_location_btn).apply {
            isEnabled = true
        }
    }

    /**
     * Returns null when detached, before touching childFragmentManager, and also when the
     * container holds the other child type.
     */
    private fun getCheckInFragment(): CheckInNearbyLocationFragment? {
        if (!isAdded) return null
        return childFragmentManager.findFragmentById(com.syvavia.pdf.R.id.container) as? CheckInNearbyLocationFragment
    }

    private fun getCheckOutFragment(): CheckOutFragment? {
        return childFragmentManager.findFragmentById(com.syvavia.pdf.R.id.container) as? CheckOutFragment
    }

    private fun onCheckOutAsLastAction() {
        displayCheckInFragment(CheckIOAction.check_in_2)
    }

    /**
     * The child is added without a tag and found later only by container id.
     */
    private fun displayCheckInFragment(action: CheckIOAction) {
        childFragmentManager
            .beginTransaction()
            .replace(
                com.syvavia.pdf.R.id.container,
                CheckInNearbyLocationFragment.newInstance(action)
            ).commit()
        // Run right away so enableActionButtons in initCheckInActionButton sees the new check-in
        // child.
        childFragmentManager.executePendingTransactions()

        initCheckInActionButton(action = action)
    }

    /**
     * The check-in button starts hidden; the child shows it later through
     * checkInActionButtonVisibility.
     */
    private fun initCheckInActionButton(action: CheckIOAction) {
        requireView().findViewById<ConstraintLayout>(R.id.layout_checkin_action).visibility =
            View.GONE
        requireView().findViewById<Button>(R.id.check_in_btn).visibility = View.GONE

        enableActionButtons()

        // check_in_2 labels the button check in; any other action, such as update, labels it
        // update.
        requireView().findViewById<Button>(R.id.check_in_btn).text =
            getString(if (action == CheckIOAction.check_in_2) R.string.check_in else R.string.update)
        requireView().findViewById<Button>(R.id.check_in_btn).setOnClickListener {
            // Action and note are read from the child at click time, so they reflect its current
            // input.
            getCheckInFragment()?.let {
                startCheckIn(
                    action = it.checkInAction(),
                    note = it.checkInNote()
                )
            }
        }
    }

    override fun onNearbyLocationsChange(locations: List<NearbyLocationByDistance>) {
        getCheckInFragment()?.onNearbyLocationChange(locations)
    }

    override fun searchLocationNotFound() {
        getCheckInFragment()?.searchNearbyPlaceFailed()
    }

    /**
     * Latitude and longitude may be null and are passed to the map request unchanged.
     */
    override fun searchNearbyLocation(latitude: Double?, longitude: Double?, query: String) {
        mapFramework.queryNearbyLocation(PlaceRequest(latitude, longitude, query))
    }

    override fun clearNearbyLocation() {
        getCheckInFragment()?.onNearbyLocationChange(emptyList())
    }

    /**
     * Returns this fragment, whose base class supplies the FragmentEvent lifecycle the presenter
     * binds to.
     */
    override val provider: LifecycleProvider<FragmentEvent>
        get() = this

    //map framework callbacks
    override fun onLocationUpdated(location: MapLocation) {
        presenter.onLocationUpdated(location)
    }

    override fun onLocationFailed() {
        presenter.onLocationNotFound()
    }

    override fun nearbyLocations(locations: List<MapLocationPrediction>) {
        presenter.locationQueryResult(locations)
    }

    /**
     * The detail lookup requested for an offsite place in onCheckInLocationClicked completes here;
     * the result is marked OFFSITE and used as the selected location.
     */
    override fun onLocationDetailsSuccess(location: MapLocationPrediction) {
        startCheckIn(convertMapLocationToNearbyLocation(location))
    }

    override fun onLocationDetailsError() {
    }

    override fun onSearchNearbyPlaceFailed() {
        getCheckInFragment()?.searchNearbyPlaceFailed()
    }

    /**
     * The map frame gets the same half-screen height as the sheet's peek height; the map view is
     * created, inserted into the frame and given the saved state.
     */
    private fun attachMapView(savedInstanceState: Bundle?) {
        requireView().findViewById<FrameLayout>(R.id.map_view)
            .layoutParams.height = AmityScreenUtils.getHalfScreenHeight(requireContext())

        mapFramework = MapFrameworkProvider.provide(requireActivity(), this)
        requireView().findViewById<FrameLayout>(R.id.map_view).addView(mapFramework.mapView())
        mapFramework.onViewCreated(savedInstanceState)
    }

    /**
     * Only the two known host activity types are asked to recolour their icons; any other host is
     * left alone.
     */
    private fun colorizeIcons() {
        val activity = activity
        if (activity is HomeActivity2) {
            activity.colorizeIcons()
        }
        if (activity is MoreActivity) {
            activity.colorizeIcons()
        }
    }

    /**
     * When no activity is attached, the chained apply is skipped and no dialog appears.
     */
    private fun displayErrorMessageDialog(errorTitle: Int, errorMessage: Int) {
        activity?.let {
            AlertDialog.Builder(it)
                .apply {
                    setPositiveButton(R.string.dismiss) { dialog, _ ->
                        dialog.dismiss()
                    }
                    setTitle(errorTitle)
                    setMessage(errorMessage)
                }.create()
        }?.apply {
            colorizeButtonsOnShown(Colors.action())
            show()
        }
    }

    /**
     * The presenter is told even when the selection is null, but a marker is added only when both
     * coordinates are present.
     */
    private fun startCheckIn(selectedLocation: NearbyLocationByDistance?) {
        presenter.checkInLocationUpdated(selectedLocation)
        selectedLocation?.let { safeLocation ->
            if (safeLocation.latitude != null &&
                safeLocation.longitude != null
            )
                mapFramework.addMarker(convertNearByLocationToMapLocation(safeLocation))
        }
    }

    /**
     * Null title or address becomes an empty string, because the map model takes non-null text.
     */
    private fun convertNearByLocationToMapLocation(it: NearbyLocationByDistance) =
        MapLocationPrediction(
            id = it.id,
            title = it.title ?: "",
            address = it.address ?: "",
            distance = it.distance,
            latitude = it.latitude,
            longitude = it.longitude
        )

    /**
     * A log supplies only its id and its location's name and coordinates; the distance is fixed at
     * 0.0.
     */
    private fun convertNearByLocationToMapLocation(it: CheckIOLog) = MapLocationPrediction(
        id = it._id,
        title = "",
        address = it.location?.name ?: "",
        distance = 0.0,
        latitude = it.location?.latitude,
        longitude = it.location?.longitude
    )

    /**
     * A null sessionId becomes an empty id, and title and address are left empty.
     */
    private fun convertNearByLocationToMapLocation(it: CheckIOLastAction) =
        MapLocationPrediction(
            id = it.sessionId ?: "",
            title = "",
            address = "",
            distance = 0.0,
            latitude = it.latitude,
            longitude = it.longitude
        )

    /**
     * Every converted place is tagged OFFSITE, since it comes from the map service rather than a
     * known location.
     */
    private fun convertMapLocationToNearbyLocation(mapLocation: MapLocationPrediction) =
        NearbyLocationByDistance(
            id = mapLocation.id,
            title = mapLocation.title,
            address = mapLocation.address,
            distance = mapLocation.distance,
            locationProvider = NearbyLocationProvider.OFFSITE,
            latitude = mapLocation.latitude,
            longitude = mapLocation.longitude
        )

    /**
     * Offsite places first need a detail lookup, whose result arrives at onLocationDetailsSuccess;
     * any other place, including null, is selected at once, and null clears the presenter's
     * selection.
     */
    override fun onCheckInLocationClicked(location: NearbyLocationByDistance?) {
        if (location?.locationProvider == NearbyLocationProvider.OFFSITE) {
            mapFramework.getLocationDetails(
                convertNearByLocationToMapLocation(
                    location
                )
            )
        } else {
            startCheckIn(location)
        }
    }

    /**
     * Clears the presenter's selection and the map marker together, so the two stay in step.
     */
    override fun clearCheckIn() {
        presenter.checkInLocationUpdated(null)
        mapFramework.clearMarker()
    }

    /**
     * Goes back to the check-out screen without telling the presenter, so the current check-in
     * stays as it was.
     */
    override fun cancelUpdateCheckIn() {
        displayCheckOutFragment()
    }

    override fun startCheckIn(action: CheckIOAction, note: String) {
        presenter.checkInOrUpdateAction(action, note)
    }

    override fun searchLocation(query: String, locationType: LocationType) {
        presenter.searchNearbyLocation(query, locationType)
    }

    override fun getCurrentLocation(): NearbyLocationByDistance? {
        return presenter.getCurrentLocation()
    }


    /**
     * The child decides whether the button shows; repositioning is posted so it uses the new
     * layout.
     */
    override fun checkInActionButtonVisibility(visibility: Int) {
        requireView().findViewById<Button>(R.id.check_in_btn).visibility = visibility

        Handler(Looper.getMainLooper()).post { stickToBottomCheckIOActionButton() }
    }

    /**
     * Reads through to the presenter on each access; nothing is cached here.
     */
    override val latestSessionLogs: List<CheckIOLog>? get() = presenter.getLatestSessionLogs()
    /**
     * Only logs; no further page is loaded.
     */
    override fun onNextPageRequested() {
        Timber.d("load news page")
    }

    /**
     * Reuses the check-in child in update mode, which labels the button update.
     */
    private fun updateLocationClicked() {
        displayCheckInFragment(CheckIOAction.update)
    }

    /**
     * The buttons are disabled only when the presenter calls onActionChangeRequested, not here.
     */
    private fun checkOutClicked() {
        presenter.checkOutAction()
    }

}
