/*
 * Shows a scrolling list of check-in/out logs supplied by the parent fragment through Callback. On
 * each resume it pulls the parent's latest session logs and replaces the list contents. Scrolling
 * to the end asks the parent for the next page, and new data comes back through onLogChanges. The
 * collection and adapter are only built in onViewCreated, so calling onLogChanges earlier throws
 * UninitializedPropertyAccessException.
 */
package com.syvavia.presentation.checkin.dashboard.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.syvavia.checkin.repository.local.entity.CheckIOLog
import com.syvavia.eko.R
import com.syvavia.presentation.checkin.log.CheckInLogAdapter
import com.syvavia.presentation.checkin.log.CheckInLogCollection

import kotlinx.android.synthetic.main.fragment_check_out.*

class CheckOutFragment : Fragment() {

    // Handed to the adapter at setup; onLogChanges mutates this same instance in place rather than
    // replacing it.
    lateinit var collection: CheckInLogCollection
    lateinit var adapter: CheckInLogAdapter

    companion object {
        @JvmStatic
        fun newInstance(): CheckOutFragment {
            return CheckOutFragment()
        }
        val TAG = CheckOutFragment::class.java.simpleName
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_check_out, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        setUpRecyclerView()
    }

    override fun onResume() {
        super.onResume()
        // Nothing happens unless the parent implements Callback and has non-null logs, so the
        // current list stays as it is.
        getCallback()?.latestSessionLogs?.also { onLogChanges(it) }
    }

    private fun setUpRecyclerView() {
        collection = CheckInLogCollection()
        adapter = CheckInLogAdapter(collection, null)
        session_log_recycler_view.adapter = adapter
        session_log_recycler_view.layoutManager = LinearLayoutManager(activity)

        session_log_recycler_view.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // With 10 items in total, a first visible position of 6 and 4 children shown, 4 +
                // 6 >= 10 triggers a page request. This check runs on every scroll event, so
                // repeated requests can fire while the end stays in view.
                val visibleItemCount = session_log_recycler_view.layoutManager?.childCount ?: -1
                val totalItemCount = session_log_recycler_view.layoutManager?.itemCount ?: 0
                val firstVisibleItemPosition =
                    (session_log_recycler_view.layoutManager as LinearLayoutManager)
                        .findFirstVisibleItemPosition()

                // Ask for more logs once the end of the list is in view
                if (visibleItemCount + firstVisibleItemPosition >= totalItemCount) {
                    getCallback()?.onNextPageRequested()
                }
            }
        })
    }

    // Yields null when the parent is not a Callback, which turns resume loading and paging into
    // no-ops.
    private fun getCallback() = parentFragment as? Callback

    fun onLogChanges(logs: List<CheckIOLog>) {
        // Full replacement: old entries are dropped and duplicates in the input are kept as given.
        collection.clear()
        collection.addAll(logs)
        adapter.notifyDataSetChanged()
        updateViewVisibility()
    }

    private fun updateViewVisibility() {
        // Shown once any update arrives, even an empty one.
        container.visibility = View.VISIBLE
    }

    interface Callback {
        val latestSessionLogs: List<CheckIOLog>?
        fun onNextPageRequested()
    }
}
