/*
 * Runs the work-hours settings screen, where the user edits a start time, an end time, the
 * selected work days and a time zone. onCreateView builds the Dagger component and binds the
 * injected view model to the layout; onActivityCreated then wires the views and asks the presenter
 * to load the data. Each user edit writes into the view model's observable fields and then calls
 * presenter.validateValueChanged, and the presenter answers through the WorkHoursContract.View
 * methods to toggle buttons, show toasts or exit. The delete button sits on an outside toolbar
 * reached through an optional controller, so delete-button calls do nothing until
 * setToolBarController has run.
 */
package com.syvavia.presentation.notificationsettings.workhours

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syvavia.App.EkoFragmentV2
import com.syvavia.colorizer.ColorType
import com.syvavia.colorizer.Colorizer
import com.syvavia.eko.R
import com.syvavia.eko.Utils.DateFormatter
import com.syvavia.eko.Utils.Dialogs
import com.syvavia.eko.databinding.FragmentWorkHoursBinding
import com.syvavia.presentation.timezone.TimeZoneSelectionActivity
import com.syvavia.util.Colors
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import java.util.Calendar
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalTime
import org.joda.time.format.DateTimeFormat

class WorkHoursFragment : EkoFragmentV2(), WorkHoursContract.View, WorkHoursToolbar.ClickListener {

    // region Injection
    @Inject
    lateinit var presenter: WorkHoursContract.Presenter
    @Inject
    lateinit var viewModel: WorkHoursViewModel

    private lateinit var binding: FragmentWorkHoursBinding
    private lateinit var adapter: WorkDaysListAdapter
    /**
     * Stays null until setToolBarController is called; every use goes through a safe call, so
     * delete-button updates made earlier are silently dropped.
     */
    private var toolBarController: WorkHoursToolbar.Controller? = null

    fun setToolBarController(toolBarController: WorkHoursToolbar.Controller) {
        this.toolBarController = toolBarController
    }

    companion object {
        /**
         * Matched in onActivityResult to tell the time zone picker's result apart from other
         * results.
         */
        const val TIME_ZONE_SELECTION_REQUEST_CODE = 10001
    }
    // endregion Injection

    // region View
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        DaggerWorkHoursComponent.builder()
                .workHoursModule(WorkHoursModule(this))
                .build()
                .inject(this)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_work_hours, container, false)
        binding.model = viewModel
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setUpViews()
        // Views are set up first, so the adapter and click listeners already exist when the
        // presenter fills in the loaded values.
        presenter.getWorkHours()
    }

    // Start: WorkHoursContract.View
    override fun disableView() {
        // Turns off the screen-wide flag, every day item and both buttons, so nothing can be
        // edited while an outside screen is open.
        viewModel.isViewEnable.set(false)
        for (item in viewModel.workDayList.get() ?: emptyList()) {
            item.isEnable.set(false)
        }
        viewModel.workDayList.set(viewModel.workDayList.get())

        binding.buttonSubmit.enableClick(false)
        setDeleteButtonEnable(false)
        setSaveButtonEnable(false)
    }

    override fun enableView() {
        resetDeleteButtonState()
        resetSaveButtonState()
        viewModel.isViewEnable.set(true)
        for (item in viewModel.workDayList.get() ?: emptyList()) {
            item.isEnable.set(true)
        }
        viewModel.workDayList.set(viewModel.workDayList.get())
        setDeleteButtonEnable(true)
        presenter.validateValueChanged()
    }

    override fun OnDeleteButtonClick() {
        presenter.deleteWorkHours()
    }

    override fun setDeleteButtonVisibility(isVisible: Boolean) {
        toolBarController?.setDeleteButtonVisibility(isVisible)
    }

    override fun setDeleteButtonEnable(isEnable: Boolean) {
        toolBarController?.setDeleteButtonEnable(isEnable)
    }

    override fun setSaveButtonEnable(isEnable: Boolean) {
        binding.buttonSubmit.enableClick(isEnable)
    }

    override fun resetDeleteButtonState() {
        toolBarController?.resetDeleteButtonState()
    }

    private fun resetSaveButtonState() {
        // Posted through the activity; if the fragment has no activity, the reset is skipped.
        activity?.runOnUiThread { binding.buttonSubmit.reset() }
    }

    override fun onUpdateWorkHoursSuccess() {
        Toast.makeText(context, getString(R.string.work_hours_message_save_success), Toast.LENGTH_SHORT).show()
    }

    override fun onUpdateWorkHoursFail() {
        Toast.makeText(context, getString(R.string.work_hours_message_save_fail), Toast.LENGTH_SHORT).show()
    }

    override fun onDeleteWorkHoursSuccess() {
        Toast.makeText(context, getString(R.string.work_hours_message_delete_success), Toast.LENGTH_SHORT).show()
    }

    override fun onDeleteWorkHoursFail() {
        Toast.makeText(context, getString(R.string.work_hours_message_delete_fail), Toast.LENGTH_SHORT).show()
    }

    override fun onSetInvalidEndWorkingTime() {
        Toast.makeText(context, getString(R.string.work_hours_error_invalid_end_time), Toast.LENGTH_SHORT).show()
    }

    override fun exit() {
        activity?.finish()
    }
    // End: WorkHoursContract.View

    private fun setUpViews() {
        // Localize time format
        if (!DateFormatter.is24HourFormat()) {
            binding.startWorkTimeInputTextView
                    .setHint(DateFormatter.convertTimeTo12HourFormat(
                            getString(R.string.work_hours_start_time_place_holder)))
            binding.endWorkTimeInputTextView
                    .setHint(DateFormatter.convertTimeTo12HourFormat(
                            getString(R.string.work_hours_end_time_place_holder)))
        }

        binding.buttonSubmit.setText(getString(R.string.work_hours_button_save))
        Colorizer.apply(ColorType.THEME_COLOR)
                .toBackground()
                .on(binding.buttonSubmit)

        adapter = WorkDaysListAdapter(object : WorkDaysListAdapter.OnItemListener {
            override fun onItemClick(position: Int, item: WorkDaysListItem) {
                // isSelected is expected to be non-null. The flag is flipped and then the values
                // are revalidated so the save button follows the change.
                item.isSelected.set(!item.isSelected.get()!!)
                presenter.validateValueChanged()
            }
        })

        val layoutManager = LinearLayoutManager(activity)
        // Days are laid out in a single horizontal row.
        layoutManager.orientation = RecyclerView.HORIZONTAL
        binding.listWorkDays.layoutManager = layoutManager
        binding.listWorkDays.adapter = adapter
        // context!! holds here because setUpViews only runs from onActivityCreated, when the
        // fragment is attached.
        binding.listWorkDays.addItemDecoration(WorkDaysItemDecoration(context!!))

        binding.buttonSubmit.setOnClickListener { presenter.updateWorkHours() }
        binding.buttonSelectStartWorkTime.setOnClickListener { openStartWorkTimePicker() }
        binding.buttonSelectEndWorkTime.setOnClickListener { openEndWorkTimePicker() }
        binding.buttonSelectTimeZone.setOnClickListener { openTimeZonePicker() }
    }

    private fun openStartWorkTimePicker() {
        val calendar = Calendar.getInstance()
        var hour = calendar.get(Calendar.HOUR_OF_DAY)
        var minute = calendar.get(Calendar.MINUTE)

        // A stored start time is parsed with the same pattern the listener below formats it with,
        // so the picker opens at that time; otherwise it opens at the current time.
        if (!viewModel.startWorkingTime.get().isNullOrEmpty()) {
            val time = LocalTime.parse(viewModel.startWorkingTime.get(),
                    DateTimeFormat.forPattern(DateFormatter.getTimePattern()))
            hour = time.hourOfDay
            minute = time.minuteOfHour
        }

        // The seconds value from the picker is ignored, so the stored time always has whole
        // minutes.
        Dialogs.showTimeDialog(activity?.supportFragmentManager,
                TimePickerDialog.OnTimeSetListener { timePicker, selectedHour, selectedMinute, secondOfMinute ->
                    val timeString = LocalTime(selectedHour, selectedMinute)
                            .toString(DateFormatter.getTimePattern())
                    viewModel.startWorkingTime.set(timeString)
                    presenter.validateValueChanged()
                },
                hour, minute, DateFormatter.is24HourFormat(), Colors.action(), null, null
        )
    }

    private fun openEndWorkTimePicker() {
        val calendar = Calendar.getInstance()
        var hour = calendar.get(Calendar.HOUR_OF_DAY)
        var minute = calendar.get(Calendar.MINUTE)

        // Set initial time for time picker
        // default value will be current time
        if (!viewModel.endWorkingTime.get().isNullOrEmpty()) {
            // Value from view model
            val time = LocalTime.parse(viewModel.endWorkingTime.get(),
                    DateTimeFormat.forPattern(DateFormatter.getTimePattern()))
            hour = time.hourOfDay
            minute = time.minuteOfHour
        } else if (!viewModel.startWorkingTime.get().isNullOrEmpty()) {
            // Value from start time + 1 minute
            val startTime = LocalTime.parse(viewModel.startWorkingTime.get(),
                    DateTimeFormat.forPattern(DateFormatter.getTimePattern()))
            // Defaults to one minute after the start time. For example, a start of 08:59 gives
            // 09:00, and 23:59 gives hour 24, which wraps to 00:00.
            minute = startTime.minuteOfHour + 1
            hour = startTime.hourOfDay
            if (minute > 59) {
                hour++
                minute = 0
            }
            if (hour > 23) {
                hour = 0
            }
        }

        Dialogs.showTimeDialog(activity?.supportFragmentManager,
                TimePickerDialog.OnTimeSetListener { timePicker, selectedHour, selectedMinute, secondOfMinute ->
                    val timeString = LocalTime(selectedHour, selectedMinute)
                            .toString(DateFormatter.getTimePattern())
                    viewModel.endWorkingTime.set(timeString)
                    presenter.validateValueChanged()
                },
                hour, minute, DateFormatter.is24HourFormat(), Colors.action(), null, null
        )
    }

    private fun openTimeZonePicker() {
        // The screen stays disabled while the picker activity is open; onActivityResult re-enables
        // it whatever the result.
        disableView()
        // timeZoneId must be set (by the load) before this runs, or the !! throws.
        val intent = TimeZoneSelectionActivity.getIntent(context!!, viewModel.timeZoneId.get()!!)
        startActivityForResult(intent, TIME_ZONE_SELECTION_REQUEST_CODE)
    }

    // Pick time zone result
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Runs for every request code and result, including a cancelled pick, so the view never
        // stays disabled.
        enableView()
        if (requestCode == TIME_ZONE_SELECTION_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            if (data != null && data.hasExtra("selectedTimeZone")) {
                val selectedTimeZoneId = data.getStringExtra("selectedTimeZone")
                viewModel.timeZoneId.set(selectedTimeZoneId)
                // The display name is taken for the current instant, so it can differ between
                // standard and daylight time for the same zone id.
                viewModel.timeZone.set(DateTimeZone.forID(selectedTimeZoneId).getName(DateTime().millis))
                presenter.validateValueChanged()
            }
        }
    }
    // endregion View
}
