/*
 * Shows a bottom sheet with one row for each status in WorkflowStatus.SEARCH_STATUSES and reports
 * the row the user taps. setupDialog builds the rows. Each row's click pushes its status into a
 * shared PublishSubject, completes the subject and closes the sheet. result() exposes that subject
 * as a Flowable. Callers should subscribe to result() right after show(), because the subject does
 * not replay a pick made before anyone subscribed.
 */
package com.syvavia.workflow.presentation.fragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.FragmentManager

import com.syvavia.workflow.R
import com.syvavia.workflow.extendsions.model.WorkflowStatus
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.subjects.PublishSubject

class WorkflowStatusBottomSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * Carries at most one pick per sheet: the first click emits a status and completes the
     * subject, so any later onNext from another row is ignored.
     */
    private val publishSubject = PublishSubject.create<WorkflowStatus>()

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        @SuppressLint("InflateParams")
        val rootView = View.inflate(context, R.layout.bottom_sheet_dialog, null) as LinearLayout

        dialog.setContentView(rootView)
        initViewItem(rootView)
    }

    /**
     * Inflates one row per search status, in list order, and appends each row to the sheet's root
     * layout.
     */
    private fun initViewItem(parentLayout: LinearLayout) {
        for (workflowStatus in WorkflowStatus.SEARCH_STATUSES) {
            @SuppressLint("InflateParams")
            val statusItem = View.inflate(context, R.layout.bottom_sheet_status_item, null)
            val textView = statusItem.findViewById<TextView>(R.id.workflow_status_bottom_sheet_item_textview)
            textView.setText(workflowStatus.textRes)
            statusItem.setOnClickListener {
                publishSubject.onNext(workflowStatus)
                publishSubject.onComplete()
                dismiss()
            }
            parentLayout.addView(statusItem)
        }
    }

    /**
     * Buffers emissions for a slow subscriber. The stream ends after the single pick, and it never
     * emits if the sheet is dismissed without a tap.
     */
    fun result(): Flowable<WorkflowStatus> = publishSubject.toFlowable(BackpressureStrategy.BUFFER)

    /**
     * Uses the class name as the fragment tag and returns this, so result() can be chained onto
     * the call.
     */
    fun show(fm: FragmentManager): WorkflowStatusBottomSheetDialogFragment {
        this.show(fm, WorkflowStatusBottomSheetDialogFragment::class.java.name)
        return this
    }

    companion object {
        fun builder(): Builder {
            return Builder()
        }
    }

    class Builder {
        fun build(): WorkflowStatusBottomSheetDialogFragment {
            val fragment = WorkflowStatusBottomSheetDialogFragment()
            return fragment
        }
    }
}
