/*
 * Keeps one WorkflowScheduleModel for the whole life of the screen. onCreate fills it from the
 * intent and restores the controls from it, and each date picker writes its date straight into it.
 * done() writes the repetition into it and sends the whole model back. The repeat type and the
 * chosen days stay in repeatType and dayItems until done() reads them. Leaving without the done
 * button sets no result, which Android reports as RESULT_CANCELED.
 */
package com.syvavia.workflow.presentation.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import com.syvavia.workflow.R
import com.syvavia.workflow.databinding.ItemWorkflowDayBinding
import com.syvavia.workflow.extendsions.model.entity.schedule.WorkflowScheduleModel
import com.syvavia.workflow.extendsions.model.entity.schedule.WorkflowScheduleRepeatMeta
import com.syvavia.workflow.extendsions.model.entity.schedule.WorkflowScheduleRepeatOption
import com.syvavia.workflow.internal.InternalWorkflowApp
import com.syvavia.workflow.model.WorkflowDaysListItem
import com.syvavia.workflow.model.WorkflowDaysListItemColor
import com.syvavia.workflow.model.WorkflowRepeatOptionType
import com.syvavia.workflow.presentation.activity.Intent.WorkflowCustomRepetitionIntent
import com.syvavia.workflow.presentation.util.Dialogs
import com.syvavia.workflow.presentation.util.WorkflowDayUtils
import com.google.gson.Gson
import org.joda.time.DateTime
import java.util.Calendar

/**
 * Sets how a new workflow repeats: every how many days, weeks, months or years, on which days of
 * the week for a weekly repetition, from which date and until which. It is started with the
 * schedule as JSON (WorkflowCustomRepetitionIntent) and answers RESULT_OK with the changed
 * schedule as JSON under the same key.
 */
class WorkflowCustomRepetitionActivity : WorkflowActivity() {

    private var scheduleModel = WorkflowScheduleModel()
    /**
     * Shared by the restore step, the day buttons and done(). Each item's text is the value
     * matched against daysOfWeek and also the value saved into it.
     */
    private val dayItems: List<WorkflowDaysListItem> = WorkflowDayUtils.getWorkDayItems()
    private var repeatType = WorkflowRepeatOptionType.DAILY

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_workflow_custom_repetition)
        WorkflowCustomRepetitionIntent.getDataJsonString(intent)?.let {
            // If the extra is absent, the empty model stays. Gson returns null for empty input,
            // which also falls back to a new model, while malformed JSON throws out of onCreate.
            scheduleModel = Gson().fromJson(it, WorkflowScheduleModel::class.java) ?: WorkflowScheduleModel()
        }
        val repeat = scheduleModel.repeat
        repeatType = WorkflowRepeatOptionType.fromString(repeat?.type)
        // A missing repeat or a missing count shows 1.
        findViewById<EditText>(R.id.workflow_custom_repetition_every_edittext).setText((repeat?.meta?.repeatEvery ?: 1).toString())
        val chosenDays = repeat?.meta?.daysOfWeek?.toSet() ?: emptySet()
        // Every item is set, so days that are not in the saved list are cleared instead of keeping
        // their old state.
        dayItems.forEach { it.isSelected.set(chosenDays.contains(it.text)) }

        // Android also reports the spinner's initial selection to the listener once the spinner is
        // laid out, and that report shows or hides the days row built next.
        setupTypeSpinner()
        setupDays()
        setupDate(R.id.workflow_custom_repetition_start_date_textview, scheduleModel.startedAt) { scheduleModel.startedAt = it }
        setupDate(R.id.workflow_custom_repetition_end_date_textview, scheduleModel.endedAt) { scheduleModel.endedAt = it }
        findViewById<Button>(R.id.workflow_custom_repetition_done_button).setOnClickListener { done() }
    }

    private fun setupTypeSpinner() {
        val spinner = findViewById<Spinner>(R.id.workflow_custom_repetition_type_spinner)
        val types = WorkflowRepeatOptionType.values()
        spinner.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, types.map { getString(it.textRes) })
        // Adapter positions follow the order of values(), so the index of the restored type is its
        // row.
        spinner.setSelection(types.indexOf(repeatType))
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                repeatType = types[position]
                // The day choices are shown only for WEEKLY. Hiding them keeps their selections,
                // but done() ignores those selections.
                findViewById<View>(R.id.workflow_custom_repetition_days_container).visibility =
                    if (repeatType == WorkflowRepeatOptionType.WEEKLY) View.VISIBLE else View.GONE
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    private fun setupDays() {
        val container = findViewById<LinearLayout>(R.id.workflow_custom_repetition_days_container)
        val color = WorkflowDaysListItemColor(
            ContextCompat.getColor(this, R.color.primary_blue),
            ContextCompat.getColor(this, R.color.inactive_color)
        )
        dayItems.forEach { item ->
            val binding = ItemWorkflowDayBinding.inflate(layoutInflater, container, true)
            binding.model = item
            binding.color = color
            binding.buttonSelect.setOnClickListener {
                // Null counts as unselected, so the first tap on an item with a null state selects
                // it.
                item.isSelected.set(item.isSelected.get() != true)
                // Rebinds the row at once so its colour follows the new state.
                binding.invalidateAll()
            }
        }
    }

    private fun setupDate(textViewId: Int, value: String?, onSet: (String) -> Unit) {
        val textView = findViewById<TextView>(textViewId)
        val formatter = InternalWorkflowApp.essentialFunctions.dateFormatter
        textView.text = value?.let { formatter.formatDate(it) } ?: "-"
        textView.setOnClickListener {
            // The dialog opens on today's date, not on the stored date.
            Dialogs.showDateDialog(supportFragmentManager, { _, year, monthOfYear, dayOfMonth ->
                val date = DateTime(year, monthOfYear + 1, dayOfMonth, 0, 0).toString()
                onSet(date)
                textView.text = formatter.formatDate(date)
            }, Calendar.getInstance())
        }
    }

    private fun done() {
        // Empty or non-numeric text, or a number too big for Int, gives 1. Zero and negative
        // numbers are kept as typed.
        val every = findViewById<EditText>(R.id.workflow_custom_repetition_every_edittext).text.toString().toIntOrNull() ?: 1
        // A new option object replaces the old one, so fields of the earlier repeat that are not
        // set below do not carry over.
        scheduleModel.repeat = WorkflowScheduleRepeatOption().apply {
            type = repeatType.apiKey
            meta = WorkflowScheduleRepeatMeta().apply {
                repeatEvery = every
                // Days are saved only for a weekly repetition. Every other type stores null, even
                // if some days were selected.
                daysOfWeek = if (repeatType == WorkflowRepeatOptionType.WEEKLY) {
                    // The saved order is the order of dayItems, not the order of the taps.
                    dayItems.filter { it.isSelected.get() == true }.map { it.text }.toTypedArray()
                } else {
                    null
                }
            }
        }
        val data = Intent()
        WorkflowCustomRepetitionIntent.putJsonStringExtra(data, Gson().toJson(scheduleModel))
        setResult(Activity.RESULT_OK, data)
        finish()
    }
}
