/*
 * Presents a bottom sheet with one row per displayable workflow priority, each row's icon tinted
 * with that priority's color, and returns the tapped priority as a stream. A caller builds it,
 * shows it with show(fm) and subscribes to result(); a tap emits that priority, completes the
 * stream and dismisses the sheet. The stream is backed by a PublishSubject, so only subscribers
 * present at the tap receive the priority, and result() has to be subscribed before the user can
 * tap.
 */
package com.syvavia.workflow.presentation.fragment

import android.app.Dialog
import android.graphics.PorterDuff
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.syvavia.workflow.R
import com.syvavia.workflow.model.WorkflowPriority
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.subjects.PublishSubject

class WorkflowPriorityBottomSheetDialogFragment : BottomSheetDialogFragment() {

    ////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    // Fields
    ////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    private val publishSubject: PublishSubject<WorkflowPriority> = PublishSubject.create()

    companion object {

        ////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
        // Methods
        ////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

        fun builder(): Builder {
            return Builder()
        }
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    // Methods
    ////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)

        // The sheet's content is inflated here rather than in onCreateView; rows are added to this
        // LinearLayout in DISPLAYABLE_PRIORITIES order.
        val contentView = View.inflate(context, R.layout.bottom_sheet_dialog, null) as LinearLayout
        dialog.setContentView(contentView)

        initViewItem(contentView)

    }

    private fun initViewItem(parent: LinearLayout) {
        for (priority in WorkflowPriority.DISPLAYABLE_PRIORITIES) {
            // context!! throws when the fragment is detached; getColor without a theme resolves
            // the color resource as declared.
            val colorInt = context!!.resources.getColor(priority.colorRes)
            val view = View.inflate(context, R.layout.bottom_sheet_priority_item, null)
            val title = view.findViewById<TextView>(R.id.workflow_priority_bottom_sheet_item_textview)
            val icon = view.findViewById<ImageView>(R.id.workflow_priority_bottom_sheet_item_imageview)
            icon.setColorFilter(colorInt, PorterDuff.Mode.SRC_ATOP)
            title.setText(priority.titleStringRes)

            view.setOnClickListener {
                publishSubject.onNext(priority)
                publishSubject.onComplete()
                dismiss()
            }

            parent.addView(view)
        }
    }

    fun result(): Flowable<WorkflowPriority> {
        // BUFFER holds the emitted priority until the subscriber requests items, so downstream
        // backpressure can't drop it.
        return publishSubject.toFlowable(BackpressureStrategy.BUFFER)
    }

    fun show(fm: FragmentManager): WorkflowPriorityBottomSheetDialogFragment {
        // The class name is the fragment tag; returning this lets a caller chain result() onto
        // show.
        show(fm, WorkflowPriorityBottomSheetDialogFragment::class.java.name)
        return this
    }

    class Builder {

        ////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
        // Methods
        ////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

        fun build(): WorkflowPriorityBottomSheetDialogFragment {
            return WorkflowPriorityBottomSheetDialogFragment()
        }
    }
}
