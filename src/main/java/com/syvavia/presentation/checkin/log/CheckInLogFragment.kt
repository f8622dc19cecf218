/*
 * Abstract screen that lists check-in logs and leaves only the empty-state title to subclasses.
 * onViewCreated sets up the empty text and the list, then hands the filter from the arguments to
 * the injected presenter, and onResume notifies the presenter again. The presenter pushes whole
 * lists back through updateLogs, which rebuilds the collection, and scrolling to the end asks for
 * the next page. Long-pressing a session id copies it to the clipboard.
 */
package com.syvavia.presentation.checkin.log

import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syvavia.App.EkoFragmentV2
import com.syvavia.checkin.repository.local.entity.CheckIOLog
import com.syvavia.eko.R
import com.syvavia.presentation.checkin.log.filter.CheckInLogFilter
import com.trello.rxlifecycle3.LifecycleProvider
import com.trello.rxlifecycle3.android.FragmentEvent
import javax.inject.Inject

abstract class CheckInLogFragment : EkoFragmentV2(),
        CheckInLogContract.View,
        CheckInLogAdapter.Callback {
    private lateinit var collection: CheckInLogCollection
    private lateinit var adapter: CheckInLogAdapter
    @Inject lateinit var presenter: CheckInLogContract.Presenter
    lateinit var clipBoard : ClipboardManager

    override fun getFragmentLayoutRes() = R.layout.fragment_check_in_log

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        clipBoard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpEmptyLogView()
        setUpRecyclerView()
        presenter.onViewCreated(filterPassedWithArguments())
    }

    override fun onResume() {
        super.onResume()
        presenter.onViewResumed()
    }

    /**
     * Builds the Dagger component from the application and this fragment, and presenter is only
     * usable after this runs.
     */
    override fun injectDependencies() {
        DaggerCheckInLogScope_Component
                .factory()
                .create(requireActivity().application, this)
                .inject(this)
    }

    /**
     * Replaces all items. Clearing first also resets the collection's session grouping, so group
     * bars are recomputed over the full list. This needs setUpRecyclerView to have run first,
     * since collection is lateinit.
     */
    override fun updateLogs(logs: List<CheckIOLog>) {

        collection.clear()
        collection.addAll(logs)
        adapter.notifyDataSetChanged()
        if (collection.getCount() == 0) {
            displayEmptyState()
        } else {
            hideEmptyState()
        }
    }

    override fun displayEmptyState() {
        getView()!!.findViewById<RecyclerView>(R.id.logs).visibility = View.GONE
        getView()!!.findViewById<TextView>(R.id.textview_empty_log_title).visibility = View.VISIBLE
    }

    private fun hideEmptyState() {
        getView()!!.findViewById<RecyclerView>(R.id.logs).visibility = View.VISIBLE
        getView()!!.findViewById<TextView>(R.id.textview_empty_log_title).visibility = View.GONE
    }

    override fun activeFilter(): CheckInLogFilter {
        return presenter.activeFilter()
    }

    override fun emptyFilterActive(): Boolean {
        return presenter.emptyFilterActive()
    }

    /**
     * The fragment itself serves as the provider, so its superclass chain implements
     * LifecycleProvider<FragmentEvent>.
     */
    override fun getProvider(): LifecycleProvider<FragmentEvent> {
        return this
    }

    abstract fun emptyResultsTitle(): String

    private fun filterPassedWithArguments(): CheckInLogFilter {
        // Reads the filter stored under the filter class's simple name, or uses an empty default
        // filter when there are no arguments or no such entry.
        return arguments?.getParcelable<CheckInLogFilter>(CheckInLogFilter::class.java.simpleName) ?: CheckInLogFilter()
    }

    private fun setUpEmptyLogView() {
        getView()!!.findViewById<TextView>(R.id.textview_empty_log_title).text = emptyResultsTitle()
    }

    private fun setUpRecyclerView() {
        collection = CheckInLogCollection()
        adapter = CheckInLogAdapter(collection, this)
        getView()!!.findViewById<RecyclerView>(R.id.logs).adapter = adapter
        getView()!!.findViewById<RecyclerView>(R.id.logs).layoutManager = LinearLayoutManager(activity)

        getView()!!.findViewById<RecyclerView>(R.id.logs).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                var visibleCount = getView()!!.findViewById<RecyclerView>(R.id.logs).layoutManager?.childCount ?: -1
                var totalCount = getView()!!.findViewById<RecyclerView>(R.id.logs).layoutManager?.itemCount ?: 0
                var firstVisibleItem = (getView()!!.findViewById<RecyclerView>(R.id.logs).layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

                // Triggers when the last visible position reaches the item count: first visible 10
                // with 5 children and 15 items gives 15 >= 15. It fires on every such scroll
                // event, not once per page.
                if (firstVisibleItem + visibleCount >= totalCount) {
                    presenter.onNextPageRequested()
                }
            }
        })

        adapter.notifyDataSetChanged()
    }

    /**
     * Adapter callback that copies the id and confirms with a short toast.
     */
    override fun longPressSessionId(sessionId: String) {
        copyToClipBoard(sessionId)
        Toast.makeText(context, getString(R.string.check_in_copied), Toast.LENGTH_SHORT).show()
    }

    private fun copyToClipBoard(text: String) {
        val clip = android.content.ClipData.newPlainText("text", text)
        clipBoard.setPrimaryClip(clip)
    }
}
