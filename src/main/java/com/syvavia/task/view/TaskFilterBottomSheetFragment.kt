/*
 * Shows a bottom sheet where the user picks one task sort order and one task show type, then
 * reports the pair to whoever subscribed through onOptionApply. The choice lives in taskSortType
 * and taskShowType: they start from the newInstance arguments or from saved state, change as radio
 * buttons are clicked, and are emitted only when Apply is pressed. Clear all emits the defaults
 * RECENCY and ACTIVE instead, while Cancel or dismissing the sheet emits nothing. All views are
 * built in code in setupDialog, and onDestroy completes the stream.
 */
package com.syvavia.task.view

import android.app.Dialog
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView

import com.syvavia.colorizer.ColorType
import com.syvavia.colorizer.Colorizer
import com.syvavia.eko.R
import com.syvavia.task.model.v2.TaskShowType
import com.syvavia.task.model.v2.TaskSortType
import com.syvavia.util.Colors
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.radiobutton.MaterialRadioButton

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.subjects.PublishSubject

class TaskFilterBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * A PublishSubject delivers only to subscribers present at emission, so callers must subscribe
     * through onOptionApply before the user presses Apply or Clear all.
     */
    private val optionChangeSubject: PublishSubject<Pair<TaskSortType, TaskShowType>> =
        PublishSubject.create()

    private var taskSortType = TaskSortType.RECENCY
    private var taskShowType = TaskShowType.ACTIVE

    companion object {
        const val KEY_TASK_SORT_TYPE = "key_task_sort_type"
        const val KEY_TASK_SHOW_TYPE = "key_task_show_type"
        const val TAG = "tagTaskFilterBottomSheetFragment"

        /**
         * Both arguments must be enum constant names, for example TaskSortType.RECENCY.name,
         * because restoreArguments turns them back into constants with valueOf.
         */
        fun newInstance(taskSortType: String, taskShowType: String) = TaskFilterBottomSheetFragment().apply {
            arguments = Bundle().apply {
                putString(KEY_TASK_SORT_TYPE, taskSortType)
                putString(KEY_TASK_SHOW_TYPE, taskShowType)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A retained fragment is kept across a configuration change, so this instance, its subject
        // and its subscribers survive and onCreate is not called again; the saved-state branch
        // covers a fresh recreation, such as after process restore.
        retainInstance = true
        if (savedInstanceState == null) {
            restoreArguments(arguments)
        } else {
            restoreInstanceState(savedInstanceState)
        }
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)

        // Content ends up ordered as sort header, sort options, filter header, filter options,
        // divider, buttons; each part is inflated without a parent and added in that order.
        val contentView = View.inflate(context, R.layout.view_filter_task_bottom_sheet_dialog, null) as LinearLayout
        val dividerView = View.inflate(context, R.layout.view_filter_card_bottom_sheet_divider, null)
        val filterButtonView = View.inflate(context, R.layout.view_filter_card_bottom_sheet_button, null) as LinearLayout

        createSortView(contentView)
        createFilterView(contentView)
        createButtonView(filterButtonView)

        contentView.run {
            addView(dividerView)
            addView(filterButtonView)
        }

        dialog.setContentView(contentView)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only the names are saved; restoreInstanceState maps them back with valueOf.
        outState.putString(KEY_TASK_SORT_TYPE, taskSortType.name)
        outState.putString(KEY_TASK_SHOW_TYPE, taskShowType.name)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Completing the subject signals completion to every subscriber of the Flowable, so they
        // stop waiting for further choices.
        optionChangeSubject.onComplete()
    }

    private fun restoreArguments(arguments: Bundle?) {
        // A missing key becomes an empty name, which matches no constant, so valueOf throws
        // IllegalArgumentException.
        taskSortType = TaskSortType.valueOf(arguments?.getString(KEY_TASK_SORT_TYPE) ?: "")
        taskShowType = TaskShowType.valueOf(arguments?.getString(KEY_TASK_SHOW_TYPE) ?: "")
    }

    private fun restoreInstanceState(savedInstanceState: Bundle?) {
        taskSortType = TaskSortType.valueOf(savedInstanceState?.getString(KEY_TASK_SORT_TYPE) ?: "")
        taskShowType = TaskShowType.valueOf(savedInstanceState?.getString(KEY_TASK_SHOW_TYPE) ?: "")
    }

    /**
     * LATEST keeps only the newest pair if a subscriber falls behind.
     */
    fun onOptionApply(): Flowable<Pair<TaskSortType, TaskShowType>> = optionChangeSubject.toFlowable(
        BackpressureStrategy.LATEST)

    private fun createSortView(parent: LinearLayout) {
        val sortByHeaderView = View.inflate(context, R.layout.view_filter_task_bottom_sheet_main, null) as RelativeLayout
        val titleTextView = sortByHeaderView.findViewById<View>(R.id.task_item_title_textview) as TextView
        val clearAllTextView = sortByHeaderView.findViewById<View>(R.id.task_item_clear_all_textview) as TextView
        val optionsGroupView =
            View.inflate(context, R.layout.view_filter_task_bottom_sheet_group_item, null) as LinearLayout
        val itemGroupChoice = optionsGroupView.findViewById<View>(R.id.radio_group_view) as RadioGroup

        clearAllTextView.visibility = View.VISIBLE
        Colorizer.apply(ColorType.ACTION_COLOR).toTextColor().on(clearAllTextView)

        titleTextView.setText(R.string.card_sort_by)

        parent.run {
            addView(sortByHeaderView)
        }

        createSortOptions(itemGroupChoice)
        // Emits the defaults without touching the fields, then closes; whatever is checked on
        // screen is ignored.
        clearAllTextView.setOnClickListener {
            optionChangeSubject.onNext(Pair(TaskSortType.RECENCY, TaskShowType.ACTIVE))
            dismiss()
        }
        parent.run {
            addView(optionsGroupView)
        }
    }

    private fun createFilterView(parent: LinearLayout) {
        val sortByHeaderView = View.inflate(context, R.layout.view_filter_task_bottom_sheet_main, null) as RelativeLayout
        val titleTextView = sortByHeaderView.findViewById<View>(R.id.task_item_title_textview) as TextView
        val optionsGroupView =
            View.inflate(context, R.layout.view_filter_task_bottom_sheet_group_item, null) as LinearLayout
        val itemGroupChoice = optionsGroupView.findViewById<View>(R.id.radio_group_view) as RadioGroup

        titleTextView.setText(R.string.card_filter_by)

        parent.run {
            addView(sortByHeaderView)
        }

        createFilterOptions(itemGroupChoice)
        parent.run {
            addView(optionsGroupView)
        }
    }

    private fun createSortOptions(itemGroupChoice: RadioGroup) {
        // Each button sits inside its own inflated LinearLayout, so it is not a direct child of
        // the RadioGroup and the group cannot keep a single one checked; this list does that by
        // hand in the click handler.
        val checkedRadioButtonList = ArrayList<MaterialRadioButton>()

        TaskSortType.TASK_SORT_TYPES_LIST.forEach {
            val itemView = View.inflate(context, R.layout.view_filter_task_bottom_sheet_item, null) as LinearLayout
            val itemName = itemView.findViewById<View>(R.id.radio_button) as MaterialRadioButton
            itemName.run {
                // Every item inflates the same radio_button id, so each gets a fresh id to stay
                // unique within the group.
                id = View.generateViewId()
                // The tag holds the enum constant itself; the click handler reads it back, falling
                // back to RECENCY if the tag is not a TaskSortType.
                tag = TaskSortType.valueOf(it.name)
                text = context.getText(it.resFilterStringId)
                buttonTintList = ColorStateList.valueOf(Colors.action())
                // Pre-checks the option equal to the current field, so the sheet opens on the
                // value passed in or restored.
                if (it == taskSortType) {
                    isChecked = true
                }
            }
            itemGroupChoice.addView(itemView)
            checkedRadioButtonList.add(itemName)
            itemName.setOnClickListener {
                // Unchecks every button added so far, this one included, then rechecks it; the
                // field changes here but nothing is emitted until Apply.
                checkedRadioButtonList.forEach { radioBtn -> radioBtn.isChecked = false }
                itemName.isChecked = true
                taskSortType = itemName.tag as? TaskSortType ?: TaskSortType.RECENCY
            }
        }
    }

    /**
     * Same scheme as createSortOptions but for TaskShowType, with ACTIVE as the fallback when the
     * tag is not a TaskShowType.
     */
    private fun createFilterOptions(itemGroupChoice: RadioGroup) {
        val checkedRadioButtonList = ArrayList<MaterialRadioButton>()

        TaskShowType.TASK_TYPES_LIST.forEach {
            val itemView = View.inflate(context, R.layout.view_filter_task_bottom_sheet_item, null) as LinearLayout
            val itemName = itemView.findViewById<View>(R.id.radio_button) as MaterialRadioButton
            itemName.run {
                id = View.generateViewId()
                tag = TaskShowType.valueOf(it.name)
                text = context.getText(it.titleStringRes)
                buttonTintList = ColorStateList.valueOf(Colors.action())
                if (it == taskShowType) {
                    isChecked = true
                }
            }
            itemGroupChoice.addView(itemView)
            checkedRadioButtonList.add(itemName)
            itemName.setOnClickListener {
                checkedRadioButtonList.forEach { radioBtn -> radioBtn.isChecked = false }
                itemName.isChecked = true
                taskShowType = itemName.tag as? TaskShowType ?: TaskShowType.ACTIVE
            }
        }
    }

    private fun createButtonView(buttonView: View) {
        val applyButton = buttonView.findViewById<View>(R.id.card_filter_apply_button_view)
        val cancelButton = buttonView.findViewById<View>(R.id.card_filter_cancel_button_view)
        val cancelButtonTextView = buttonView.findViewById<View>(R.id.card_filter_cancel_button_textview) as TextView
        Colorizer.apply(ColorType.ACTION_COLOR).toBackgroundColorFilter().on(applyButton)
        Colorizer.apply(ColorType.ACTION_COLOR).toTextColor().on(cancelButtonTextView)
        // Cancel closes without emitting, so clicks made in the sheet are dropped; Apply below
        // sends the fields as they stand, unchanged starting values included.
        cancelButton.setOnClickListener { dismiss() }
        applyButton.setOnClickListener {
            optionChangeSubject.onNext(Pair(taskSortType, taskShowType))
            dismiss()
        }
    }
}
