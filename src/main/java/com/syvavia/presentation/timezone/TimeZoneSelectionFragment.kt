/*
 * Shows the list of time zones and returns the one the user taps to the host activity. onCreate
 * reads the preselected id from the arguments. onCreateView has Dagger inject the presenter and
 * view model and hands the view model to the binding. onActivityCreated builds the adapter and
 * then asks the presenter to populate the list. The presenter can move the list through scrollTo,
 * and a tap on a row ends the activity with that row's id as its result.
 */
package com.syvavia.presentation.timezone

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.syvavia.App.EkoFragmentV2
import com.syvavia.eko.R
import com.syvavia.eko.databinding.FragmentTimeZoneSelectionBinding

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class TimeZoneSelectionFragment : EkoFragmentV2(), TimeZoneSelectionContract.View {

    companion object {
        const val SELECTED_TIME_ZONE = "selectedTimeZone"

        fun newInstance(selectedTimeZoneId: String): TimeZoneSelectionFragment {
            val fragment = TimeZoneSelectionFragment()
            val args = Bundle()
            args.putString(SELECTED_TIME_ZONE, selectedTimeZoneId)
            fragment.arguments = args

            return fragment
        }
    }

    @Inject
    lateinit var presenter: TimeZoneSelectionContract.Presenter

    @Inject
    lateinit var viewModel: TimeZoneSelectionViewModel

    private lateinit var binding: FragmentTimeZoneSelectionBinding
    private var adapter: TimeZoneSelectionListAdapter? = null

    private var selectedTimeZoneId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no arguments or no key, the id stays empty and is still passed to the presenter.
        arguments?.let {
            if (it.containsKey(SELECTED_TIME_ZONE)) {
                selectedTimeZoneId = it.getString(SELECTED_TIME_ZONE, "")
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Injection has to finish before the binding lines below, because binding.viewModel reads
        // the lateinit viewModel field. The module also passes this fragment to the presenter as
        // its view.
        DaggerTimeZoneSelectionComponent.builder()
                .timeZoneSelectionModule(TimeZoneSelectionModule(this))
                .build()
                .inject(this)

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_time_zone_selection, container, false)
        binding.viewModel = viewModel

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The adapter is created here, before population is scheduled. Until it exists, scrollTo
        // ignores every request.
        setUpViews()
        // Populate the list after a short delay, on the main thread
        Observable.timer(100, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { presenter.populateTimeZones(selectedTimeZoneId) }
                .subscribe()
    }

    override fun scrollTo(position: Int) {
        // Ignores requests that come before setUpViews has run or that fall outside the current
        // items. For example, with 10 items, positions 0 to 9 scroll, while -1 or 10 return at
        // once.
        if (adapter == null || position < 0 || position >= viewModel.items.get()!!.size) {
            return
        }

        binding.listTimeZones.scrollToPosition(position)

    }

    private fun setUpViews() {
        adapter = TimeZoneSelectionListAdapter(object : TimeZoneSelectionListAdapter.OnItemListener {
            override fun onItemClick(item: TimeZoneSelectionListItem) {
                setSelectedResult(item)
            }
        })

        val layoutManager = LinearLayoutManager(activity)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.listTimeZones.layoutManager = layoutManager
        binding.listTimeZones.adapter = adapter
    }

    /**
     * Sends the tapped row's id back as RESULT_OK under SELECTED_TIME_ZONE and closes the host. If
     * the fragment is detached, activity is null and nothing happens.
     */
    private fun setSelectedResult(item: TimeZoneSelectionListItem) {
        val intent = Intent()
        intent.putExtra(SELECTED_TIME_ZONE, item.id)
        activity?.setResult(Activity.RESULT_OK, intent)
        activity?.finish()
    }

}
