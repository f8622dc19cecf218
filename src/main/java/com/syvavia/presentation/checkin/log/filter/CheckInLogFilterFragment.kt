/*
 * Hosts a filter form in a RecyclerView, seeds it from a CheckInLogFilter in the fragment
 * arguments, and returns the chosen filter to the hosting activity as an OK result. The adapter
 * reports two things back through its listener. Date-picker requests are shown on the activity's
 * fragment manager. Active-filter changes are forwarded to the activity when it implements
 * Callback. The apply, activeFilter and resetFilter calls all read the adapter back from the view,
 * so they only work once the view exists.
 */
package com.syvavia.presentation.checkin.log.filter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.syvavia.App.EkoFragmentV2
import com.syvavia.common.view.TintedButtonWithProgress
import com.syvavia.eko.R
import com.google.android.material.datepicker.MaterialDatePicker

class CheckInLogFilterFragment : EkoFragmentV2(), CheckInLogFilterAdapter.Listener {

    interface Callback {
        fun onActiveFiltersChanged(hasActiveFilters: Boolean)
    }

    companion object {
        fun intent(context: Context): Intent = Intent(context, CheckInLogFilterFragment::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<RecyclerView>(R.id.recycler).adapter = CheckInLogFilterAdapter(this)
        requireView().findViewById<TintedButtonWithProgress>(R.id.see_result_btn).setText(getString(R.string.check_in_see_results))

        // Falls back to an empty default filter when the arguments carry none.
        logFilterAdapter()?.apply(filterPassedWithArguments())

        requireView().findViewById<TintedButtonWithProgress>(R.id.see_result_btn).setOnClickListener {
            showResults()
        }
    }

    private fun showResults() {
        val intent = Intent()
        // The extra is keyed by the filter class's simple name, the same key used for the fragment
        // arguments.
        intent.putExtra(CheckInLogFilter::class.java.simpleName, activeFilter())
        activity?.setResult(Activity.RESULT_OK, intent)
        activity?.finish()
    }

    override fun onDateRangePickerRequested(picker: MaterialDatePicker<*>) {
        picker.show(requireActivity().supportFragmentManager, MaterialDatePicker::class.java.simpleName)
    }

    override fun onActiveFiltersChanged(hasActiveFilters: Boolean) {
        callBack?.onActiveFiltersChanged(hasActiveFilters)
    }

    fun activeFilter(): CheckInLogFilter {
        // Returns a default CheckInLogFilter when no filter adapter is attached.
        return logFilterAdapter()?.activeFilter() ?: CheckInLogFilter()
    }

    /**
     * This is resolved on each access and is null when the fragment is detached or the activity
     * does not implement Callback.
     */
    val callBack: Callback?
        get() = if (activity != null && activity is Callback) {
            activity as Callback
        } else {
            null
        }

    private fun logFilterAdapter(): CheckInLogFilterAdapter? {
        // view!! throws if this is called before the view is created or after it is destroyed.
        return view!!.findViewById<RecyclerView>(R.id.recycler).adapter as? CheckInLogFilterAdapter
    }

    private fun filterPassedWithArguments(): CheckInLogFilter =
        arguments?.getParcelable<CheckInLogFilter>(CheckInLogFilter::class.java.simpleName) ?: CheckInLogFilter()

    fun resetFilter() {
        logFilterAdapter()?.clearFilters()
    }

    override fun getFragmentLayoutRes(): Int {
        return R.layout.fragment_check_in_filter
    }
}
