/*
 * Shows the user's current location and a searchable list of nearby locations for a check-in, then
 * a confirmation panel for the location the user picks. The parent fragment, reached through
 * Callback, does the searching and supplies the current location. This fragment sends queries and
 * the office/offsite choice up, and the parent pushes results back through onNearbyLocationChange
 * or searchNearbyPlaceFailed. View visibilities act as shared state: whether the error layout is
 * showing decides whether the current-location row appears. onCreate must read the action argument
 * before onViewCreated uses it, and onResume refreshes the current location before it attaches
 * listeners.
 */
package com.syvavia.presentation.checkin.dashboard.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ToggleButton

import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.syvavia.checkin.entity.CheckIOAction
import com.syvavia.checkin.entity.CheckIOLocationRemark
import com.syvavia.checkin.entity.NearbyLocationProvider
import com.syvavia.checkin.usercases.NearbyLocationByDistance
import com.syvavia.checkin.util.CheckIOLocationSettings
import com.syvavia.eko.R
import com.syvavia.eko.Utils.Booleans
import com.syvavia.presentation.checkin.CheckInPresentation
import com.syvavia.presentation.checkin.dashboard.adapter.NearbyLocationAdapter
import com.syvavia.presentation.checkin.dashboard.util.LocationType
import com.syvavia.rxlifecycle.extension.untilLifecycleEnd
import com.jakewharton.rxbinding2.support.v7.widget.RxSearchView
import com.trello.rxlifecycle3.components.support.RxFragment

import io.reactivex.BackpressureStrategy
import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

/**
 * Nearby location fragment will show two type of location
 * 1) Current Location -> This location will be provided from caller page
 * 2) Nearby List -> This location will be provided from caller page based on the search
 */
class CheckInNearbyLocationFragment : RxFragment(),
    NearbyLocationAdapter.NearbyLocationItemClickListener {

    val TAG = CheckInNearbyLocationFragment::class.java.simpleName

    /**
     * Created in onViewCreated, so it is null before then; every use goes through a safe call, and
     * result callbacks that arrive earlier do nothing.
     */
    private var nearbyLocationAdapter: NearbyLocationAdapter? = null
    private var nearbyLocationLayoutManager: RecyclerView.LayoutManager? = null
    /**
     * Kept so the watcher from an earlier selection can be removed before a new one is attached,
     * which stops watchers from piling up on the note field.
     */
    private var noteTextWatcher: TextWatcher? = null
    /**
     * Set only in onCreate from the fragment arguments and read by initView and by the parent
     * through checkInAction().
     */
    private lateinit var checkInAction: CheckIOAction

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the fragment was built without arguments (the !! fails) or if the stored
        // string matches no constant, so build instances with newInstance.
        checkInAction = CheckIOAction.valueOf(arguments?.getString(ARG_CHECK_IN_ACTION)!!)
    }

    override fun onResume() {
        super.onResume()
        // Listeners are attached on every resume, after the current-location row and the search
        // results have been refreshed.
        updateCurrentLocation()
        setUpViewListeners()
    }

    /**
     * Returns null when there is no parent fragment or the parent does not implement Callback;
     * every callback call below then does nothing.
     */
    private fun getCallBack(): Callback? {
        return parentFragment as? Callback?
    }

    private fun updateCurrentLocation() {
        // A current location whose address is null is still shown as found, with an empty address.
        if (getCallBack()?.getCurrentLocation() != null) {
            onAddressChanged(getCallBack()?.getCurrentLocation()?.address ?: "")
        } else {
            onLocationNotFound()
        }

        // also reload the search result as user might leave this page do
        // something and come back here
        getCallBack()?.searchLocation(
            requireView().findViewById<SearchView>(R.id.location_search_view).query.toString(),
            getLocationType()
        )
    }

    fun checkInAction(): CheckIOAction {
        return checkInAction
    }

    /**
     * Reads the field at call time, so the parent gets whatever the user has typed; it throws if
     * the view does not exist yet.
     */
    fun checkInNote(): String {
        return requireView().findViewById<EditText>(R.id.checkin_add_note_edittext).text.toString()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_check_in_nearby_location, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        setUpRecyclerView()
    }

    private fun initView() {
        // The update-check-in header is hidden only for check_in_2 and shown for every other
        // action.
        requireView().findViewById<ConstraintLayout>(R.id.update_checkin_header_layout).visibility = if (checkInAction == CheckIOAction.check_in_2) View.GONE else View.VISIBLE

        // Clears any earlier selection in the parent each time the view is built.
        getCallBack()?.clearCheckIn()
    }

    private fun setUpRecyclerView() {
        nearbyLocationAdapter = NearbyLocationAdapter(this)
        nearbyLocationLayoutManager =
            LinearLayoutManager(
                activity
            )
        val recyclerView =
            requireView().findViewById<RecyclerView>(R.id.checkin_location_recyclerview)

        recyclerView.adapter = nearbyLocationAdapter
        recyclerView.layoutManager = nearbyLocationLayoutManager
    }

    private fun setupSearchListener() {
        val searchView = requireView().findViewById<SearchView>(R.id.location_search_view)
        // Skips the value emitted on subscribe so nothing is searched at once. throttleLast keeps
        // the last query in each 100 ms window, and debounce then waits for 500 ms of quiet. For
        // example, typing "cafe" quickly sends one search about half a second after the last key.
        // The time-based operators run off the main thread, so observeOn moves the result back
        // before views are touched.
        RxSearchView.queryTextChanges(searchView)
            .skipInitialValue()
            .throttleLast(100, TimeUnit.MILLISECONDS)
            .debounce(500, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .toFlowable(BackpressureStrategy.BUFFER)
            .untilLifecycleEnd(this)
            .subscribe {
                updateSearchFilterVisibility()

                // if search have nothing, make btn filter back to two default behavior
                if (it.isEmpty()) {
                    requireView().findViewById<ToggleButton>(R.id.office_btn)
                        .isChecked = true
                    requireView().findViewById<ToggleButton>(R.id.offsite_btn)
                        .isChecked = false
                }
                getCallBack()?.searchLocation(it.toString(), getLocationType())
            }
    }

    private fun updateSearchFilterVisibility() {
        val searchFilter = requireView().findViewById<LinearLayout>(R.id.search_filter_layout)
        val currentSearchQuery =
            requireView().findViewById<SearchView>(R.id.location_search_view).query

        // GONE search filter if search is closed or have no query
        searchFilter.visibility = if (currentSearchQuery.isEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        updateCurrentLocationVisibility()
    }

    // when it on search mode or location is turned off disabled current location view
    private fun updateCurrentLocationVisibility() {
        val currentLocationLayout =
            requireView().findViewById<View>(R.id.current_location_layout)
        val currentSearchQuery =
            requireView().findViewById<SearchView>(R.id.location_search_view).query

        // The error layout's visibility is the only record here of whether the current location
        // was found, so a shown error hides the row.
        currentLocationLayout.visibility =
            if (!currentSearchQuery.isEmpty() || requireView().findViewById<ConstraintLayout>(
                    R.id.location_error_layout
                ).visibility != View.GONE
            ) {
                View.GONE
            } else {
                View.VISIBLE
            }
    }

    /**
     * Office is the fallback, including when neither toggle is checked.
     */
    private fun getLocationType(): LocationType {
        return if (requireView().findViewById<ToggleButton>(R.id.offsite_btn)
                .isChecked
        ) {
            LocationType.OFFSITE
        } else {
            LocationType.OFFICE
        }
    }

    override fun onItemClick(item: NearbyLocationByDistance) {
        setupViewForCheckIn(item)
    }

    /**
     * The parent is told about every selection, null included, but the panels swap only for a real
     * location.
     */
    private fun setupViewForCheckIn(location: NearbyLocationByDistance?) {
        getCallBack()?.onCheckInLocationClicked(location)
        if (location != null) {
            handleCheckInLayoutVisibility(View.GONE, View.VISIBLE)
            setupSubmitCheckIn(location)
        }
    }

    private fun handleCheckInLayoutVisibility(
        defaultCheckInVisibility: Int,
        confirmCheckInVisibility: Int
    ) {
        // The default panel and the confirmation panel take their visibilities separately; callers
        // pass opposite values to swap between them.
        requireView().findViewById<LinearLayout>(R.id.default_check_in_layout).visibility =
            defaultCheckInVisibility
        requireView().findViewById<ConstraintLayout>(R.id.checkin_location_confirmation_layout).visibility =
            confirmCheckInVisibility

        // Check in action button follows the confirmation layout
        getCallBack()?.checkInActionButtonVisibility(confirmCheckInVisibility)
    }

    /**
     * Fills the confirmation layout with the selected location
     */
    private fun setupSubmitCheckIn(nearbyLocationByDistance: NearbyLocationByDistance) {

        // Sets the counter right away, because the watcher that keeps it current is attached only
        // at the end of this method.
        updateNoteTextCount()

        // Replaces any earlier close listener. Closing clears the note, brings back the default
        // panel and tells the parent to drop the selection.
        requireView().findViewById<ImageView>(R.id.close_checkin_textview).setOnClickListener {
            requireView().findViewById<EditText>(R.id.checkin_add_note_edittext).text.clear()
            handleCheckInLayoutVisibility(View.VISIBLE, View.GONE)
            getCallBack()?.clearCheckIn()
        }

        // Pass location data to confirmation page
        requireView().findViewById<TextView>(R.id.checkin_location_title_textview).text =
            nearbyLocationByDistance.title
        requireView().findViewById<TextView>(R.id.checkin_distance_textview).text =
            CheckInPresentation.getReadableDistance(nearbyLocationByDistance.distance)

        //Show and hide the location distance when unable to get distance
        requireView().findViewById<TextView>(R.id.checkin_distance_textview).visibility = when (nearbyLocationByDistance.distance) {
            -1.0 -> View.GONE
            else -> View.VISIBLE
        }

        requireView().findViewById<TextView>(R.id.checkin_address_textview).text =
            nearbyLocationByDistance.address

        requireView().findViewById<TextView>(R.id.checkin_date_textview).text =
            CheckInPresentation.getCheckInDate()

        renderLocationTypeIcon(
            nearbyLocationByDistance.locationProvider,
            requireView().findViewById<ImageView>(R.id.checkin_location_type_imageview)
        )

        // If user is too far from this location show warning
        val remark = CheckInPresentation.getRemark(
            nearbyLocationByDistance.distance, (
                nearbyLocationByDistance.radius
                    ?: CheckIOLocationSettings.DEFAULT_MAX_RADIUS_CHECKIN
                )
        )
        requireView().findViewById<TextView>(R.id.out_of_range__error_textview).text =
            getString(CheckInPresentation.getRemark(remark))
        // The warning panel shows only for OUT_OF_RANGE; any other remark still sets its text but
        // keeps the panel hidden.
        requireView().findViewById<ConstraintLayout>(R.id.out_of_range_checking_warning_layout).visibility =
            Booleans.toVisibility(remark == CheckIOLocationRemark.OUT_OF_RANGE)

        // listen for note text change
        val noteEditText = requireView().findViewById<EditText>(R.id.checkin_add_note_edittext)
        // Without this removal, each new selection would add another watcher to the same EditText.
        noteTextWatcher?.let { noteEditText.removeTextChangedListener(it) }
        noteTextWatcher = object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    updateNoteTextCount()
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }
            }
        noteEditText.addTextChangedListener(noteTextWatcher)
    }

    private fun updateNoteTextCount() {
        val currentText = requireView()
            .findViewById<EditText>(R.id.checkin_add_note_edittext).text
        requireView()
            .findViewById<TextView>(R.id.checkin_add_note_word_count_textview).text =
            String.format("%d/%d", currentText?.length ?: 0, MAX_NOTE_LENGTH)
    }

    private fun renderLocationTypeIcon(
        locationProvider: NearbyLocationProvider,
        imageView: ImageView
    ) {
        // Any provider other than OFFICE gets the map icon.
        when (locationProvider) {
            NearbyLocationProvider.OFFICE -> {
                imageView.setImageDrawable(
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_checkio_office_location)
                )
            }
            else -> {
                imageView.setImageDrawable(
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_checkio_map_location)
                )
            }
        }
    }

    fun onAddressChanged(address: String) {
        // Hiding the error layout lets updateCurrentLocationVisibility show the current-location
        // row, but only when no search query is typed.
        handleCurrentLocationVisibility(View.VISIBLE, View.GONE)

        // Show that this is current location info
        requireView().findViewById<ImageView>(R.id.location_type_imageview).setImageDrawable(
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_checkio_current_location)
        )
        requireView().findViewById<TextView>(R.id.location_title_textview).text =
            getString(R.string.current_location)
        requireView().findViewById<TextView>(R.id.location_error_textview).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.address_textview).text =
            address
        // The distance is fixed at 0 because this row is the user's own position.
        requireView().findViewById<TextView>(R.id.distance_textview).text =
            getString(R.string.distance_in_meter, "0")
    }

    /**
     * Either show main layout or error layout, e.g. when the current location is not found
     */
    private fun handleCurrentLocationVisibility(
        locationLayoutVisibility: Int,
        locationErrorLayoutVisibility: Int
    ) {
        // Only the error layout is set directly; the current-location row's visibility is then
        // worked out from it and from the query.
        requireView().findViewById<ConstraintLayout>(R.id.location_error_layout).visibility =
            locationErrorLayoutVisibility
        updateCurrentLocationVisibility()
    }

    private fun setUpViewListeners() {
        // The two toggles stay opposite: each listener sets the other to the inverse. Setting the
        // other toggle fires its listener, which sets this one to the value it already has, so
        // that stops without a loop. One tap can still send two searchLocation calls, one from
        // each listener.
        requireView().findViewById<ToggleButton>(R.id.office_btn)
            .setOnCheckedChangeListener { _, isChecked ->
                requireView().findViewById<ToggleButton>(R.id.offsite_btn).isChecked = !isChecked
                getCallBack()?.searchLocation(
                    requireView().findViewById<SearchView>(R.id.location_search_view).query.toString(),
                    getLocationType()
                )
            }
        requireView().findViewById<ToggleButton>(R.id.offsite_btn)
            .setOnCheckedChangeListener { _, isChecked ->
                requireView().findViewById<ToggleButton>(R.id.office_btn).isChecked = !isChecked
                getCallBack()?.searchLocation(
                    requireView().findViewById<SearchView>(R.id.location_search_view).query.toString(),
                    getLocationType()
                )
            }

        // Tapping the current-location row selects it just like a list item; nothing happens while
        // the parent has no current location.
        requireView().findViewById<View>(R.id.current_location_layout).setOnClickListener {
            if (getCallBack()?.getCurrentLocation() != null) {
                setupViewForCheckIn(getCallBack()?.getCurrentLocation())
            }
        }

        requireView().findViewById<ImageView>(R.id.close_checkin_update_imageview)
            .setOnClickListener {
                getCallBack()?.cancelUpdateCheckIn()
            }

        setupSearchListener()
    }

    fun onLocationNotFound() {
        // Showing the error layout also hides the current-location row through
        // updateCurrentLocationVisibility.
        handleCurrentLocationVisibility(View.GONE, View.VISIBLE)
    }

    /**
     * Once the parent found the locations they are submitted here
     */
    fun onNearbyLocationChange(locations: List<NearbyLocationByDistance>) {
        nearbyLocationAdapter?.submitList(locations)
        // Forces a full rebind after the new list is handed over, then refreshes the list, empty
        // text and count views.
        nearbyLocationAdapter?.notifyDataSetChanged()
        updateListVisibility()
    }

    fun searchNearbyPlaceFailed() {
        // A failed search is shown the same way as a search with no results.
        nearbyLocationAdapter?.submitList(emptyList())
        updateListVisibility()
    }

    // Based on adapter data size show list or empty text view
    private fun updateListVisibility() {
        // The list hides whenever the adapter has no items, including when no search is typed.
        requireView().findViewById<RecyclerView>(R.id.checkin_location_recyclerview).visibility =
            if (nearbyLocationAdapter?.itemCount == 0) View.GONE else View.VISIBLE

        // When it on search view and cannot find any result show empty text view
        requireView().findViewById<TextView>(R.id.empty_text_view).visibility =
            if (isSearchMode() && nearbyLocationAdapter?.itemCount == 0) View.VISIBLE else View.GONE

        with(requireView().findViewById<TextView>(R.id.search_result_count)) {
            // Fills the result-count string with the item count, which is null if the adapter has
            // not been created.
            text = String.format(
                requireContext().getString(R.string.check_in_search_result),
                nearbyLocationAdapter?.itemCount
            )
            // The count shows only in search mode and only when there are results, or when the
            // adapter does not exist yet.
            visibility = if (isSearchMode()
                && (
                    nearbyLocationAdapter == null
                        ||
                        (nearbyLocationAdapter?.itemCount ?: 0) > 0
                    )
            ) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        // New results may change the search state the current-location row depends on, so its
        // visibility is worked out again.
        updateCurrentLocationVisibility()
    }

    private fun isSearchMode(): Boolean {
        // Search mode means a non-empty query; whitespace alone counts as a query.
        return requireView().findViewById<SearchView>(R.id.location_search_view).query.isNotEmpty()
    }

    /**
     * Implemented by the parent fragment; getCallBack finds it through parentFragment, not through
     * the activity.
     */
    interface Callback {
        fun searchLocation(query: String, locationType: LocationType)
        fun cancelUpdateCheckIn()
        fun startCheckIn(action: CheckIOAction, note: String)
        fun onCheckInLocationClicked(location: NearbyLocationByDistance?)
        fun clearCheckIn()
        fun getCurrentLocation(): NearbyLocationByDistance?
        fun checkInActionButtonVisibility(visibility: Int)
    }

    companion object {
        /**
         * Key under which newInstance stores the action and onCreate reads it back.
         */
        private val ARG_CHECK_IN_ACTION = "action_checkin"
        /**
         * Shown as the denominator of the note counter.
         */
        val MAX_NOTE_LENGTH = 100
        @JvmStatic
        fun newInstance(action: CheckIOAction): CheckInNearbyLocationFragment {
            val fragment = CheckInNearbyLocationFragment()
            val args = Bundle().apply {
                putString(ARG_CHECK_IN_ACTION, action.toString())
            }
            fragment.arguments = args
            return fragment
        }
    }
}
