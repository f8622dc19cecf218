/*
 * Screen for viewing, creating and editing one calendar event. onCreate picks a mode from the
 * intent: observe by id (with an optional eventId), observe by eventId alone, or build a new event
 * of the given type; each loaded emission resets input and output and rebuilds the views
 * read-only. input keeps the loaded state while every view writes into output, which the done item
 * sends to create or update and which onBackPressed compares with input to decide on a discard
 * prompt. initViews runs every init method together, each reading isEditable, isInviter and the
 * event type.
 */
package com.syvavia.calendar.presentation.activity

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.TypedValue
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syvavia.calendar.CalendarClient
import com.syvavia.calendar.R
import com.syvavia.calendar.model.EventAttachment
import com.syvavia.calendar.model.EventColor
import com.syvavia.calendar.model.EventInvitee
import com.syvavia.calendar.model.EventInviteeType
import com.syvavia.calendar.model.EventResponse
import com.syvavia.calendar.model.EventType
import com.syvavia.calendar.presentation.activity.adapter.AttachmentAdapter
import com.syvavia.calendar.presentation.activity.adapter.ColorAdapter
import com.syvavia.calendar.presentation.activity.adapter.InviteeAdapter
import com.syvavia.calendar.presentation.activity.intent.CalendarIntent
import com.syvavia.calendar.presentation.fragment.adapter.viewholder.ViewHolderListener
import com.syvavia.calendar.repository.exception.EventNotFoundException
import com.syvavia.calendar.viewmodel.EventInput
import com.syvavia.calendar.viewmodel.EventViewModel
import com.syvavia.rxlifecycle.extension.allowEmpty
import com.syvavia.rxlifecycle.extension.untilLifecycleEnd
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.timepicker.MaterialTimePicker
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import kotlinx.android.synthetic.main.activity_event.*
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

private const val DATE_FORMAT = "EEE, MMM dd, yyyy"
private const val TIME_FORMAT = "hh:mm aa"
/**
 * Request codes that onActivityResult uses to route each picker's result; they must stay distinct.
 */
private const val REQUEST_CODE_TIMEZONE_PICKER = 1
private const val REQUEST_CODE_EXTERNAL_USER_PICKER = 2
private const val REQUEST_CODE_FILE_PICKER = 3
private const val REQUEST_CODE_INTERNAL_USER_PICKER = 4

/**
 * Extends CalendarActivity2, so super.onCreateOptionsMenu tints the menu items after this class
 * has inflated and configured them.
 */
class EventActivity : CalendarActivity2() {

    // input is used to check for discarding data
    private lateinit var input: EventInput
    // output will be committed to server
    lateinit var output: EventInput

    // window state
    private var isEditable: Boolean = false
    /**
     * False only while a timed event does not end after it starts; onCreateOptionsMenu uses it to
     * disable the done item.
     */
    private var isInputValid: Boolean = true
    /**
     * True when the current contact is the event's inviter; it gates the edit and delete items,
     * the back-press discard flow and whether the responses section shows.
     */
    private var isInviter: Boolean = false

    // item adapters
    private var internalInviteeAdapter: InviteeAdapter? = null
    /**
     * Adapters are created on the first initViews call and kept, so later calls only push new
     * items and the edit flag into them.
     */
    private var externalInviteeAdapter: InviteeAdapter? = null
    private var attachmentAdapter: AttachmentAdapter? = null

    /**
     * setContentView must come before initToolbar, since the synthetic view properties are looked
     * up in the inflated layout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_event)

        initToolbar()

        // First mode: the intent carries an id, so the stored event is observed by id together
        // with the optional eventId.
        CalendarIntent.EventIntent.getId(intent)?.let { id ->
            val eventId = CalendarIntent.EventIntent.getEventId(intent)
            eventId?.let {
                // clear notification
                CalendarClient.notificationApi.clear(this, it)
            }

            val model = EventViewModel()
            // doOnError shows a dialog only for EventNotFoundException and the final error handler
            // skips that type, so a missing event is reported by one dialog, not two.
            model.getEvent(id, eventId)
                .distinctUntilChanged() // only refresh when the event changes
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { event ->
                    input = EventInput.fromEntity(event)
                    output = input.copyInput()
                    // Each emission replaces both input and output and returns to read-only mode,
                    // so an emission arriving while editing drops the unsaved output.
                    initViews(false)
                }
                .doOnError { t ->
                    if (t is EventNotFoundException) {
                        // delete this event if it no longer exists
                        displayErrorDialog(t, DialogInterface.OnDismissListener {
                            // The forced delete runs in the background with only its failure shown
                            // as a toast; finish does not wait for it.
                            model.forceDelete(id)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io())
                                .subscribe(
                                    {},
                                    { e -> displayErrorToast(e) }
                                )
                            finish()
                        })
                    }
                }
                .untilLifecycleEnd(this)
                .subscribeOn(Schedulers.io())
                .subscribe({}, { t -> if (t !is EventNotFoundException) displayErrorDialog(t) })
        } ?: run {
            // view existing event
            CalendarIntent.EventIntent.getEventId(intent)?.let { eventId ->
                // clear notification
                CalendarClient.notificationApi.clear(this, eventId)

                // Second mode: no id but an eventId, so the event is observed by eventId alone and
                // any error ends in a dialog.
                EventViewModel().getEvent(eventId)
                    .distinctUntilChanged()
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext { event ->
                        input = EventInput.fromEntity(event)
                        output = input.copyInput()
                        initViews(false)
                    }
                    .untilLifecycleEnd(this)
                    .subscribeOn(Schedulers.io())
                    .subscribe({}, { t -> displayErrorDialog(t) })
            } ?: run {
                // new event
                CalendarIntent.EventIntent.getType(intent)?.let { type ->
                    val eventType = EventType.fromApiKey(type)
                    val time = DateTime(CalendarIntent.EventIntent.getDateTime(intent))
                    // Start snaps to the next half-hour boundary: 10:12 becomes 10:30, while 10:30
                    // and 10:45 both become 11:00; seconds and millis are kept as they were.
                    val start = when {
                        time.minuteOfHour >= 30 -> time.plusHours(1).withMinuteOfHour(0)
                        else -> time.withMinuteOfHour(30)
                    }
                    // New events last 30 minutes by default, e.g. 10:30 to 11:00.
                    val end = start.plusMinutes(30)
                    input = EventInput(
                        type = eventType,
                        start = start,
                        end = end,
                        timeZone = DateTimeZone.getDefault(),
                        color = eventType.defaultColor
                    )
                    output = input.copyInput()
                    // The three lists are replaced with fresh ArrayLists holding the same items,
                    // so adding to or removing from output's lists leaves input's lists unchanged
                    // for the onBackPressed comparison.
                    output.internalInvitees = arrayListOf<EventInvitee>().also { it.addAll(input.internalInvitees) }
                    output.externalInvitees = arrayListOf<EventInvitee>().also { it.addAll(input.externalInvitees) }
                    output.attachments = arrayListOf<EventAttachment>().also { it.addAll(input.attachments) }
                    // New events open straight in edit mode.
                    initViews(true)
                }
            }
        }
    }

    private fun initToolbar() {
        activity_event_toolbar.title = ""
        setSupportActionBar(activity_event_toolbar)
        // output is not set yet here; updateToolbar only reads output.id when isEditable is true,
        // and isEditable is still false, so the back icon is chosen without touching output.
        updateToolbar()
    }

    /**
     * The cancel icon appears only while editing an already saved event; new events and read-only
     * views show back. Either way the navigation tap reaches onOptionsItemSelected's else branch
     * and so onBackPressed.
     */
    private fun updateToolbar() {
        ContextCompat.getDrawable(
            this,
            when {
                isEditable && output.id != null -> R.drawable.ic_menu_cancel
                else -> R.drawable.ic_menu_back
            }
        )?.also { icon ->
            DrawableCompat.setTint(icon, CalendarClient.colorApi.color)
            activity_event_toolbar.navigationIcon = icon
        }
    }

    /**
     * Must run only after input and output are set. isInviter and isEditable are stored first
     * because every init method reads them, and invalidateOptionsMenu re-runs onCreateOptionsMenu,
     * which also refreshes the toolbar icon.
     */
    private fun initViews(isEditable: Boolean) {
        isInviter = CalendarClient.contactApi.id == output.inviter
        this.isEditable = isEditable
        invalidateOptionsMenu()

        initTitleView()
        initAllDayView()
        initDateTimeView()
        initTimeZoneView()
        initInviteeView()
        initExternalInviteeView()
        initRoomView()
        initConferenceLinkView()
        initDescriptionView()
        initColorView()
        initAttachmentView()

        initResponsesView()
        initInviter()
    }

    private fun initTitleView() {
        view_input_event_title_edit_text.apply {
            isEnabled = isEditable

            setImeOptions(EditorInfo.IME_ACTION_DONE)
            setRawInputType(InputType.TYPE_CLASS_TEXT)
            // setText runs before this call's watcher is added, so loading the title is not echoed
            // back; afterwards every edit is copied into output.title.
            setText(output.title)

            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    output.title = s.toString()
                }
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
            })
            hint = when (isEditable) {
                true -> getString(R.string.calendar_event_input_item_title_hint)
                false -> getString(R.string.calendar_event_input_item_no_title_hint)
            }
        }
        view_input_event_title_color_image_view.apply {
            // The color dot beside the title shows only in read-only mode; while editing, the
            // color row from initColorView shows instead.
            visibility = if (isEditable.not()) View.VISIBLE else View.GONE
            backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(this@EventActivity, output.color.colorRes))
        }
    }

    private fun initAllDayView() {
        updateAllDayView()
        view_input_event_all_day.apply {
            isEnabled = isEditable
            view_input_event_all_day_switch.isEnabled = isEditable
        }
        view_input_event_all_day_switch.apply {
            isChecked = output.isAllDay
            // Toggling all-day hides or shows the time fields and time zone, then re-validates,
            // since all-day events skip the start-before-end check.
            setOnCheckedChangeListener { _, isChecked ->
                output.isAllDay = isChecked
                updateAllDayView()
                updateDateTime()
            }
        }
        // Tapping anywhere on the row flips the switch, which fires the listener above.
        view_input_event_all_day.setOnClickListener {
            view_input_event_all_day_switch.isChecked = view_input_event_all_day_switch.isChecked.not()
        }
    }

    private fun updateAllDayView() {
        view_input_event_all_start_time_text_view.visibility = if (output.isAllDay) View.GONE else View.VISIBLE
        view_input_event_all_end_time_text_view.visibility = if (output.isAllDay) View.GONE else View.VISIBLE
        view_input_event_time_zone.visibility = if (output.isAllDay) View.GONE else View.VISIBLE
    }

    private fun initDateTimeView() {
        updateDateTime()
        view_input_event_all_start_date_text_view.apply {
            isEnabled = isEditable
            setOnClickListener {
                // adjust local time to UTC time
                val selectedDate = DateTime.now()
                    .withZone(DateTimeZone.UTC)
                    .withYear(output.start.year)
                    .withDayOfYear(output.start.dayOfYear)
                    .withMillisOfDay(0)

                // MaterialDatePicker works in UTC-midnight millis, so the preselection is the
                // start's year and day of year at 00:00 UTC rather than the local instant.
                MaterialDatePicker.Builder.datePicker()
                    .setSelection(selectedDate.millis)
                    .build()
                    .apply {
                        addOnPositiveButtonClickListener {
                            // The time of day is saved, then put back so picking a date keeps the
                            // start time.
                            val hourOfDay = output.start.hourOfDay
                            val minuteOfHour = output.start.minuteOfHour
                            // The picked millis are UTC midnight, so the date is read in UTC and
                            // applied to the start in its own zone.
                            val picked = DateTime(it, DateTimeZone.UTC)
                            output.start = output.start
                                .withDate(picked.year, picked.monthOfYear, picked.dayOfMonth)
                                .withHourOfDay(hourOfDay)
                                .withMinuteOfHour(minuteOfHour)
                            // updateDateTime re-validates, so moving the start date past the end
                            // disables done and turns the start labels red.
                            updateDateTime()
                        }
                    }
                    .show(supportFragmentManager, "start_date_picker")
            }
        }
        view_input_event_all_start_time_text_view.apply {
            isEnabled = isEditable
            setOnClickListener {
                // The time picker changes hour and minute only; seconds and millis already on the
                // start are kept.
                MaterialTimePicker.Builder()
                    .setHour(output.start.hourOfDay)
                    .setMinute(output.start.minuteOfHour)
                    .build()
                    .apply {
                        addOnPositiveButtonClickListener {
                            output.start = output.start
                                .withHourOfDay(hour)
                                .withMinuteOfHour(minute)
                            updateDateTime()
                        }
                    }
                    .show(supportFragmentManager, "start_time_picker")
            }
        }
        view_input_event_all_end_date_text_view.apply {
            isEnabled = isEditable
            setOnClickListener {
                // adjust local time to UTC time
                val selectedDate = DateTime.now()
                    .withZone(DateTimeZone.UTC)
                    .withYear(output.end.year)
                    .withDayOfYear(output.end.dayOfYear)
                    .withMillisOfDay(0)

                // Same flow as the start date, applied to the end; only the start labels change
                // color when the range is invalid.
                MaterialDatePicker.Builder.datePicker()
                    .setSelection(selectedDate.millis)
                    .build()
                    .apply {
                        addOnPositiveButtonClickListener {
                            val hourOfDay = output.end.hourOfDay
                            val minuteOfHour = output.end.minuteOfHour
                            val picked = DateTime(it, DateTimeZone.UTC)
                            output.end = output.end
                                .withDate(picked.year, picked.monthOfYear, picked.dayOfMonth)
                                .withHourOfDay(hourOfDay)
                                .withMinuteOfHour(minuteOfHour)
                            updateDateTime()
                        }
                    }
                    .show(supportFragmentManager, "end_date_picker")
            }
        }
        view_input_event_all_end_time_text_view.apply {
            isEnabled = isEditable
            setOnClickListener {
                MaterialTimePicker.Builder()
                    .setHour(output.end.hourOfDay)
                    .setMinute(output.end.minuteOfHour)
                    .build()
                    .apply {
                        addOnPositiveButtonClickListener {
                            output.end = output.end
                                .withHourOfDay(hour)
                                .withMinuteOfHour(minute)
                            updateDateTime()
                        }
                    }
                    .show(supportFragmentManager, "end_time_picker")
            }
        }
    }

    /**
     * Refreshes the four labels and recomputes isInputValid: all-day events are always valid,
     * timed ones need start strictly before end, so 10:00 to 10:00 is invalid.
     * invalidateOptionsMenu then rebuilds the menu so the done item's enabled state follows.
     */
    private fun updateDateTime() {
        view_input_event_all_start_date_text_view.text = output.start.toString("EEE, MMM dd, yyyy")
        view_input_event_all_start_time_text_view.text = output.start.toString("hh:mm aa")
        view_input_event_all_end_date_text_view.text = output.end.toString("EEE, MMM dd, yyyy")
        view_input_event_all_end_time_text_view.text = output.end.toString("hh:mm aa")

        isInputValid = when (output.isAllDay) {
            true -> true
            false -> output.start.isBefore(output.end)
        }
        invalidateOptionsMenu()

        // Only the start labels change color: black when valid, dark red otherwise.
        when (isInputValid) {
            true -> ContextCompat.getColor(this, android.R.color.black)
            false -> ContextCompat.getColor(this, android.R.color.holo_red_dark)
        }.also { color ->
            view_input_event_all_start_date_text_view.setTextColor(color)
            view_input_event_all_start_time_text_view.setTextColor(color)
        }
    }

    private fun initTimeZoneView() {
        updateTimeZone()
        view_input_event_time_zone.apply {
            // The chosen zone comes back through onActivityResult under
            // REQUEST_CODE_TIMEZONE_PICKER, seeded with the current output.timeZone.
            setOnClickListener { v ->
                this@EventActivity.startActivityForResult(
                    CalendarIntent.TimeZoneIntent(this@EventActivity)
                        .withTimeZone(output.timeZone),
                    REQUEST_CODE_TIMEZONE_PICKER
                )
            }
            // The row is shown only while editing.
            visibility = if (isEditable) View.VISIBLE else View.GONE
        }
    }

    private fun updateTimeZone() {
        view_input_event_time_zone_text_view.text = output.timeZone.toTimeZone().displayName
    }

    /**
     * The adapter's first listener opens a tapped contact, the second removes that invitee from
     * output and refreshes the list; both are bound only when the adapter is first created.
     */
    private fun initInviteeView() {
        if (internalInviteeAdapter == null) {
            internalInviteeAdapter = InviteeAdapter(
                object : ViewHolderListener<EventInvitee> {
                    override fun onSelected(item: EventInvitee) {
                        CalendarClient.contactApi.openContact(
                            context = this@EventActivity,
                            id = item.value
                        )
                    }
                },
                object : ViewHolderListener<EventInvitee> {
                    override fun onSelected(item: EventInvitee) {
                        output.internalInvitees.remove(item)
                        updateInternalInviteeView()
                    }
                }
            )

            view_input_event_invitees_recycler_view.adapter = internalInviteeAdapter
            view_input_event_invitees_recycler_view.layoutManager = LinearLayoutManager(this)
        }
        // Every call pushes the current output list and edit flag, so switching modes refreshes
        // the same adapter instead of replacing it.
        internalInviteeAdapter!!.notifyItemsChanged(output.internalInvitees)
        internalInviteeAdapter!!.setEditable(isEditable)

        view_input_event_invitees_add_button.apply {
            visibility = if (isEditable) View.VISIBLE else View.GONE
            setOnClickListener {
                // The ids already chosen are passed to the picker, and its result replaces the
                // whole internal list in onActivityResult.
                CalendarClient.contactApi
                    .selectContact(
                        this@EventActivity,
                        ArrayList(output.internalInvitees.map { it.value }),
                        REQUEST_CODE_INTERNAL_USER_PICKER
                    )
            }
        }
        // Internal invitees show only for Conference events: always while editing, otherwise only
        // when at least one exists.
        val showInvitees = when (output.type) {
            EventType.Conference -> when (isEditable) {
                true -> true
                else -> output.internalInvitees.size > 0
            }
            else -> false
        }
        view_input_event_invitees.visibility = when (showInvitees) {
            true -> View.VISIBLE
            else -> View.GONE
        }
        activity_event_invitees_divider.visibility = when (showInvitees) {
            true -> View.VISIBLE
            else -> View.GONE
        }
    }

    private fun updateInternalInviteeView() {
        internalInviteeAdapter!!.notifyItemsChanged(output.internalInvitees)
    }

    private fun initExternalInviteeView() {
        if (externalInviteeAdapter == null) {
            externalInviteeAdapter = InviteeAdapter(
                object : ViewHolderListener<EventInvitee> {
                    // Tapping an external invitee does nothing; only removal is wired.
                    override fun onSelected(item: EventInvitee) { }
                },
                object : ViewHolderListener<EventInvitee> {
                    override fun onSelected(item: EventInvitee) {
                        output.externalInvitees.remove(item)
                        updateExternalInviteeView()
                    }
                }
            )

            view_input_event_external_invitees_recycler_view.adapter = externalInviteeAdapter
            view_input_event_external_invitees_recycler_view.layoutManager = LinearLayoutManager(this)
        }
        externalInviteeAdapter!!.notifyItemsChanged(output.externalInvitees)
        externalInviteeAdapter!!.setEditable(isEditable)

        view_input_event_external_invitees_add_button.apply {
            visibility = if (isEditable) View.VISIBLE else View.GONE
            setOnClickListener {
                // Picked emails come back through onActivityResult and are appended, skipping any
                // already in output.
                this@EventActivity.startActivityForResult(
                    CalendarIntent.ExternalUserIntent(this@EventActivity),
                    REQUEST_CODE_EXTERNAL_USER_PICKER
                )
            }
        }
        val showInvitees = when (output.type) {
            EventType.Conference -> when (isEditable) {
                true -> true
                else -> output.externalInvitees.size > 0
            }
            else -> false
        }
        view_input_event_external_invitees.visibility = when (showInvitees) {
            true -> View.VISIBLE
            else -> View.GONE
        }
        activity_event_external_invitees_divider.visibility = when (showInvitees) {
            true -> View.VISIBLE
            else -> View.GONE
        }
    }

    private fun updateExternalInviteeView() {
        externalInviteeAdapter!!.notifyItemsChanged(output.externalInvitees)
    }

    private fun initRoomView() {
        view_input_event_room_edit_text.apply {
            isEnabled = isEditable
            setText(output.room)

            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    output.room = s.toString()
                }
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
            })
        }
        // The room row and its divider are hidden in both modes, while the field still writes its
        // text into output.room.
        view_input_event_room.visibility = View.GONE
        activity_event_room_divider.visibility = View.GONE
    }

    private fun initConferenceLinkView() {
        updateConferenceLink()
        view_input_event_conference_link.apply {
            // While editing, a tap asks the view model for a link built from the title and stores
            // it; while viewing, a tap shows a toast and copies the link to the clipboard.
            setOnClickListener {
                when (isEditable) {
                    true -> {
                        EventViewModel().getConferenceLink(output.title)
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSuccess {
                                output.conferenceLink = it
                                updateConferenceLink()
                            }
                            .untilLifecycleEnd(this@EventActivity)
                            .allowEmpty()
                            .subscribeOn(Schedulers.io())
                            .subscribe({}, { t -> displayErrorDialog(t) })
                    }
                    else -> {
                        // copy url to clipboard
                        Toast.makeText(this@EventActivity, R.string.calendar_toast_url_copied_to_clipboard, Toast.LENGTH_SHORT)
                            .show()
                        val clip = ClipData.newPlainText("url", output.conferenceLink)
                        (getSystemService(CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(clip)
                    }
                }
            }
        }
        // The label's text is copied into output on every change, including updateConferenceLink's
        // setText, so a link cleared to null by the remove button ends up as an empty string.
        view_input_event_conference_link_text_view.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                output.conferenceLink = s.toString()
                output.conferenceLink = s.toString()
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
        })
        // While editing the action button removes the link; in read-only mode it copies it by
        // reusing the row's click handler.
        when (isEditable) {
            true -> {
                view_input_event_conference_link_action_button.apply {
                    setImageResource(R.drawable.ic_input_remove)
                    setOnClickListener {
                        output.conferenceLink = null
                        updateConferenceLink()
                    }
                }
            }
            else -> {
                view_input_event_conference_link_action_button.apply {
                    setImageResource(R.drawable.ic_input_copy)
                    setOnClickListener {
                        view_input_event_conference_link.callOnClick()
                    }
                }
            }
        }
        // Join splits the link: everything before '#' is passed as config and the text after
        // 'config.subject=' as room name, empty when absent so validateRoomName falls back to the
        // title. For 'base#config.subject=Weekly' config is 'base' and the name 'Weekly'.
        view_input_event_conference_link_join_button.setOnClickListener { b ->
            output.conferenceLink?.let { url ->
                val config = url.substringBefore("#")
                val roomName = url.substringAfter("config.subject=", "")
                CalendarClient.vRoomApi.openVRoom(
                    b.context,
                    config,
                    validateRoomName(roomName)
                )
            }
        }

        val isConference = output.type == EventType.Conference
        // In read-only mode the row needs a non-empty link on a Conference event; while editing,
        // every Conference event shows it.
        val showConferenceLink = when {
            isEditable.not() -> output.conferenceLink?.isNotEmpty() == true && isConference
            else -> isConference
        }
        view_input_event_conference_link.visibility = when (showConferenceLink) {
            true -> View.VISIBLE
            else -> View.GONE
        }
        activity_event_conference_link_divider.visibility = when (showConferenceLink) {
            true -> View.VISIBLE
            else -> View.GONE
        }
    }

    /**
     * An empty room name falls back to the URL-encoded title. A result with '%22' at both ends
     * loses three characters at each end, and each '%20' becomes a space: '%22Team%20sync%22'
     * gives 'Team sync'. URLEncoder writes spaces as '+', so a title 'Team sync' stays
     * 'Team+sync'.
     */
    private fun validateRoomName(roomName: String): String {
        val defaultRoomName = URLEncoder.encode(
            view_input_event_title_edit_text.text.toString(),
            StandardCharsets.UTF_8.name()
        )
        var result = roomName.ifEmpty { defaultRoomName }
        // fix %22inf%2522%2522ty
        if (result.startsWith("%22") && result.endsWith("%22"))
            result = result.substring(3, result.length - 3)
        // fix %20
        return result
            .replace("%20", " ")
    }

    /**
     * While editing, the row is clickable only when there is no link, so a link is requested at
     * most once until removed; in read-only mode it is clickable only when there is a link to
     * copy.
     */
    private fun updateConferenceLink() {
        view_input_event_conference_link_text_view.text = output.conferenceLink
        view_input_event_conference_link.apply {
            isEnabled = when (isEditable) {
                true -> output.conferenceLink.isNullOrEmpty()
                else -> output.conferenceLink?.isNotEmpty() == true
            }
        }

        // The remove or copy button needs a non-empty link on a Conference event; the join button
        // also needs read-only mode.
        view_input_event_conference_link_action_button.apply {
            visibility = when (!output.conferenceLink.isNullOrEmpty()) {
                true -> when (output.type == EventType.Conference) {
                    true -> View.VISIBLE
                    else -> View.GONE
                }
                else -> View.GONE
            }
        }
        view_input_event_conference_link_join_button.apply {
            visibility = when (!isEditable) {
                true -> when (output.conferenceLink.isNullOrEmpty()) {
                    false -> when (output.type == EventType.Conference) {
                        true -> View.VISIBLE
                        else -> View.GONE
                    }
                    else -> View.GONE
                }
                else -> View.GONE
            }
        }
    }

    private fun initDescriptionView() {
        // In read-only mode TYPE_NULL stops the description taking typed input while the view
        // itself stays enabled, unlike the title field.
        view_input_event_description_edit_text.inputType = when (isEditable) {
            true -> InputType.TYPE_TEXT_FLAG_MULTI_LINE or InputType.TYPE_CLASS_TEXT
            false -> InputType.TYPE_NULL
        }
        view_input_event_description_edit_text.setText(output.description)

        view_input_event_description_edit_text.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                output.description = s.toString()
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
        })

        // Read-only mode hides the section when the description is null or empty.
        val showDescription = when {
            isEditable -> true
            else -> output.description?.isNotEmpty() == true
        }
        view_input_event_description.visibility = when (showDescription) {
            true -> View.VISIBLE
            else -> View.GONE
        }
        activity_event_description_divider.visibility = when (showDescription) {
            true -> View.VISIBLE
            else -> View.GONE
        }
    }

    private fun initColorView() {
        updateColor()
        view_input_event_color.apply {
            visibility = when (isEditable) {
                true -> View.VISIBLE
                else -> View.GONE
            }
        }
        view_input_event_color_divider.apply {
            visibility = when {
                isEditable -> View.VISIBLE
                else -> View.GONE
            }
        }
        // The dialog is shown first so its handle exists for the color listener, which dismisses
        // it; the adapter offers output.type.allColors and is attached afterwards.
        view_input_event_color.setOnClickListener {
            val recyclerView = layoutInflater
                .inflate(R.layout.dialog_recycler_view, null) as RecyclerView
            MaterialAlertDialogBuilder(this@EventActivity)
                .setView(recyclerView)
                .show()
                .apply {
                    // Stretches the dialog to full width with the height wrapping the list.
                    window?.setLayout(
                        WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.WRAP_CONTENT
                    )
                }
                .let { dialog ->
                    val adapter = ColorAdapter(
                        colors = output.type.allColors,
                        listener = object : ViewHolderListener<EventColor> {
                            override fun onSelected(item: EventColor) {
                                dialog.dismiss()
                                output.color = item
                                updateColor()
                            }
                        }
                    )
                    recyclerView.layoutManager = LinearLayoutManager(this@EventActivity)
                    recyclerView.adapter = adapter
                }
        }
    }

    /**
     * EventColorListener also calls this after it changes output.color.
     */
    internal fun updateColor() {
        view_input_event_color_text_view.text = getString(output.color.nameRes)
        view_input_event_color_image_view.apply {
            backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(this@EventActivity, output.color.colorRes))
        }
    }

    private fun initAttachmentView() {
        if (attachmentAdapter == null) {
            attachmentAdapter = AttachmentAdapter(
                object : ViewHolderListener<EventAttachment> {
                    override fun onSelected(item: EventAttachment) {
                        // Attachments without a key are not opened; the file name comes from the
                        // 'filename' meta entry, or is empty when that entry is missing.
                        item.key?.let { key ->
                            CalendarClient.fileApi.openFile(
                                context = this@EventActivity,
                                fm = this@EventActivity.supportFragmentManager,
                                key = key,
                                fileName = item.meta["filename"]?.asString ?: ""
                            )
                        }
                    }
                },
                object : ViewHolderListener<EventAttachment> {
                    override fun onSelected(item: EventAttachment) {
                        output.attachments.remove(item)
                        updateAttachment()
                    }
                }
            )

            view_input_event_attachments_recycler_view.adapter = attachmentAdapter
            view_input_event_attachments_recycler_view.layoutManager = LinearLayoutManager(this)
        }
        attachmentAdapter!!.notifyItemsChanged(output.attachments)
        attachmentAdapter!!.setEditable(isEditable)

        view_input_event_attachments_add_button.apply {
            visibility = when (isEditable) {
                true -> View.VISIBLE
                else -> View.GONE
            }
            // The picked file is uploaded in onActivityResult and merged into output.attachments.
            setOnClickListener {
                this@EventActivity.startActivityForResult(
                    CalendarIntent.FilePickerIntent,
                    REQUEST_CODE_FILE_PICKER
                )
            }
        }

        // Read-only mode shows the section only when there are attachments; editing always shows
        // it so files can be added.
        val showAttachments = when {
            isEditable.not() -> output.attachments.size > 0
            else -> true
        }
        view_input_event_attachments.visibility = when (showAttachments) {
            true -> View.VISIBLE
            else -> View.GONE
        }
        activity_event_attachments_divider.visibility = when (showAttachments) {
            true -> View.VISIBLE
            else -> View.GONE
        }
    }

    private fun updateAttachment() {
        attachmentAdapter!!.notifyItemsChanged(output.attachments)
    }

    /**
     * Responses show only for Conference events the current user did not create. The buttons send
     * a response but do not restyle themselves; their look is set by updateResponsesView, which
     * runs from initViews.
     */
    private fun initResponsesView() {
        updateResponsesView()
        val showResponses = output.type == EventType.Conference &&
                isInviter.not()
        activity_event_responses_divider.visibility = when {
            showResponses -> View.VISIBLE
            else -> View.GONE
        }
        activity_event_responses.visibility = when {
            showResponses -> View.VISIBLE
            else -> View.GONE
        }
        // Each button hides the keyboard and sends the chosen response with whatever note text is
        // in the field.
        view_input_event_response_accept.setOnClickListener {
            clearFocusAndHideKeyboard()
            EventViewModel().respond(
                output.id!!,
                output.eventId!!,
                CalendarClient.contactApi.id,
                EventResponse.Accept,
                view_input_event_response_note_edit_text.text.toString()
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({}, { t -> displayErrorDialog(t) })
        }
        view_input_event_response_maybe.setOnClickListener {
            clearFocusAndHideKeyboard()
            EventViewModel().respond(
                output.id!!,
                output.eventId!!,
                CalendarClient.contactApi.id,
                EventResponse.Maybe,
                view_input_event_response_note_edit_text.text.toString()
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({}, { t -> displayErrorDialog(t) })
        }
        view_input_event_response_decline.setOnClickListener {
            clearFocusAndHideKeyboard()
            EventViewModel().respond(
                output.id!!,
                output.eventId!!,
                CalendarClient.contactApi.id,
                EventResponse.Decline,
                view_input_event_response_note_edit_text.text.toString()
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({}, { t -> displayErrorDialog(t) })
        }
        view_input_event_response_note.setOnClickListener {
            toggleNote()
        }
        // Only Enter on key-up is consumed; the keyboard is hidden even when nothing was
        // resubmitted, and other keys fall through to the field.
        view_input_event_response_note_edit_text.setOnKeyListener { _, keyCode, event ->
            when (true) {
                else -> {
                    when {
                        keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP -> {
                            // find current user's response and resubmit it with the note
                            // nothing is submitted if the user hasn't responded yet
                            output.internalInvitees.firstOrNull {
                                it.value == CalendarClient.contactApi.id
                            }?.response?.let { response ->
                                when (response) {
                                    EventResponse.NoResponse -> null
                                    else -> response
                                }
                            }?.let { response ->
                                EventViewModel().respond(
                                    output.id!!,
                                    output.eventId!!,
                                    CalendarClient.contactApi.id,
                                    response,
                                    view_input_event_response_note_edit_text.text.toString()
                                )
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribeOn(Schedulers.io())
                                    .subscribe({}, { t -> displayErrorDialog(t) })
                            }
                            clearFocusAndHideKeyboard()
                            true
                        }
                        else -> false
                    }
                }
            }
        }
    }

    /**
     * Shows or hides the note field, animating the responses container from its current height to
     * its newly measured height over 200 ms while the note icon turns 180 degrees: 0 to 180 when
     * opening, 180 to 360 when closing.
     */
    private fun toggleNote() {
        // True when the note is about to become visible.
        val int = view_input_event_response_note_edit_text.visibility != View.VISIBLE
        view_input_event_response_note_edit_text.visibility = if (int) View.VISIBLE else View.GONE

        // measure(0, 0) is an UNSPECIFIED measure, so measuredHeight is the height the container
        // wants with the note's new visibility.
        activity_event_responses.measure(0, 0)
        val animator = ValueAnimator.ofInt(
            activity_event_responses.height,
            activity_event_responses.measuredHeight
        ).apply {
            interpolator = AccelerateDecelerateInterpolator()
            duration = 200
            addUpdateListener {
                // A fixed height is written on every frame, so after the animation the container
                // keeps that fixed height rather than wrapping its content.
                activity_event_responses.layoutParams.height = it.animatedValue as Int
                activity_event_responses.requestLayout()
            }
        }
        val rotator = when (int) {
            true -> ObjectAnimator.ofFloat(
                view_input_event_response_note,
                View.ROTATION,
                0F,
                180F
            )
            else -> ObjectAnimator.ofFloat(
                view_input_event_response_note,
                View.ROTATION,
                180F,
                360F
            )
        }.apply {
            target = view_input_event_response_note
            interpolator = AccelerateDecelerateInterpolator()
            duration = 200
        }

        val animatorSet = AnimatorSet()
        animatorSet.playTogether(animator, rotator)
        animatorSet.start()
    }

    /**
     * Clears focus from the note before hiding the keyboard through that field's window token.
     */
    private fun clearFocusAndHideKeyboard() {
        view_input_event_response_note_edit_text.clearFocus()
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
            view_input_event_response_note_edit_text.windowToken,
            0
        )
    }

    /**
     * Selected responses get this shape tinted with the app color; getSelectableItemBackground
     * supplies the theme's selectable background for the others.
     */
    private fun getSelectedItemBackground(): Drawable? {
        val drawable = ContextCompat.getDrawable(this, R.drawable.shape_event_response_selected)
        drawable?.let {
            DrawableCompat.setTint(it, CalendarClient.colorApi.color)
        }
        return drawable
    }

    private fun getSelectableItemBackground(): Drawable? {
        val value = TypedValue()
        // With resolveRefs true, value.resourceId holds the drawable resource that the attribute
        // points to.
        theme.resolveAttribute(android.R.attr.selectableItemBackground, value, true)
        return ContextCompat.getDrawable(this, value.resourceId)
    }

    /**
     * Finds the current user among the internal invitees; the button matching that invitee's
     * response gets the app color and selected background, the other two black text and the plain
     * background. If the user is not an invitee the buttons keep their look and the note field is
     * set to empty.
     */
    private fun updateResponsesView() {
        output.internalInvitees.firstOrNull {
            it.value == CalendarClient.contactApi.id
        }?.let { invitee ->
            val colorAccept = when (invitee.response) {
                EventResponse.Accept -> CalendarClient.colorApi.color
                else -> ContextCompat.getColor(this, android.R.color.black)
            }
            val responseAccept = when (invitee.response) {
                EventResponse.Accept -> getSelectedItemBackground()
                else -> getSelectableItemBackground()
            }
            view_input_event_response_accept.setTextColor(colorAccept)
            view_input_event_response_accept.background = responseAccept

            val colorMaybe = when (invitee.response) {
                EventResponse.Maybe -> CalendarClient.colorApi.color
                else -> ContextCompat.getColor(this, android.R.color.black)
            }
            val responseMaybe = when (invitee.response) {
                EventResponse.Maybe -> getSelectedItemBackground()
                else -> getSelectableItemBackground()
            }
            view_input_event_response_maybe.setTextColor(colorMaybe)
            view_input_event_response_maybe.background = responseMaybe

            val colorDecline = when (invitee.response) {
                EventResponse.Decline -> CalendarClient.colorApi.color
                else -> ContextCompat.getColor(this, android.R.color.black)
            }
            val responseDecline = when (invitee.response) {
                EventResponse.Decline -> getSelectedItemBackground()
                else -> getSelectableItemBackground()
            }
            view_input_event_response_decline.setTextColor(colorDecline)
            view_input_event_response_decline.background = responseDecline
        }

        view_input_event_response_note_edit_text.setText(output.internalInvitees.firstOrNull {
            it.value == CalendarClient.contactApi.id
        }?.note)
        // Puts the cursor after the restored note; null text counts as length 0.
        view_input_event_response_note_edit_text.setSelection(
            view_input_event_response_note_edit_text.text?.length ?: 0
        )
    }

    /**
     * Loads the inviter's display name in the background and fills the label when it arrives.
     */
    private fun initInviter() {
        CalendarClient.contactApi
            .getContactInfo(this, output.inviter)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { inviter ->
                view_input_event_inviter_text_view.text = getString(
                    R.string.calendar_event_input_invited_by,
                    inviter.displayName
                )
            }
            .subscribeOn(Schedulers.io())
            .subscribe()
        // The inviter row shows only on read-only Conference events; tapping it opens the
        // inviter's contact.
        val showInviter = output.type == EventType.Conference && isEditable.not()
        view_input_event_inviter.visibility = when (showInviter) {
            true -> View.VISIBLE
            else -> View.GONE
        }
        view_input_event_inviter.setOnClickListener {
            CalendarClient.contactApi
                .openContact(context = this, id = output.inviter)
        }
        activity_event_inviter_divider.visibility = when (showInviter) {
            true -> View.VISIBLE
            else -> View.GONE
        }
    }

    /**
     * Runs again after each invalidateOptionsMenu. Edit and delete are for the inviter in
     * read-only mode; done shows while editing and is disabled while the time range is invalid.
     * updateToolbar swaps the navigation icon for the new mode, and super then tints the items.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_event, menu)
        menu?.findItem(R.id.menu_event_edit_item)?.apply {
            isVisible = isInviter && isEditable.not()
        }
        menu?.findItem(R.id.menu_event_delete_item)?.apply {
            isVisible = isInviter && isEditable.not()
        }
        menu?.findItem(R.id.menu_event_done_item)?.apply {
            isVisible = isEditable
            isEnabled = isInputValid
        }
        updateToolbar()
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_event_edit_item -> {
                // Editing works on the current output; input still holds the loaded state for the
                // discard check.
                initViews(true)
            }
            R.id.menu_event_delete_item -> {
                // Unsaved events have no id, so delete does nothing for them.
                output.id?.let { id ->
                    MaterialAlertDialogBuilder(this)
                        .setMessage(R.string.calendar_dialog_message_delete_event)
                        .setPositiveButton(android.R.string.ok) { _, _ ->
                            EventViewModel().delete(id = id, eventId = output.eventId)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io())
                                .subscribe(
                                    {},
                                    { t -> displayErrorToast(t) }
                                )
                            // finish runs at once; the deletion continues in the background and a
                            // failure shows only as a toast.
                            finish()
                        }
                        .setNegativeButton(android.R.string.cancel, null)
                        .show()
                }
            }
            R.id.menu_event_done_item -> {
                // refresh output title and description from the input fields
                EventViewModel().apply {
                    output.title = view_input_event_title_edit_text.text.toString()
                    output.description = view_input_event_description_edit_text.text.toString()

                    // A null id means the event was never saved, so it is created; otherwise it is
                    // updated. finish does not wait for the result.
                    when (output.id == null) {
                        true -> create(output)
                        else -> update(output)
                    }.observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(
                            {},
                            { t -> displayErrorToast(t) }
                        )
                }
                finish()
            }
            else -> {
                // Any other item, including the toolbar navigation, goes through the back-press
                // discard logic.
                onBackPressed()
            }
        }
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled pickers and results without data are ignored, leaving output unchanged.
        if (data == null || resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            REQUEST_CODE_TIMEZONE_PICKER -> {
                val timeZone = data.getStringExtra("EXTRA_TIME_ZONE")
                // The extra holds a zone ID; Joda's forID returns the default zone when given
                // null.
                output.timeZone = DateTimeZone.forID(timeZone)
                updateTimeZone()
            }
            REQUEST_CODE_INTERNAL_USER_PICKER -> {
                val ids = data.getStringArrayExtra("USER_PICKER_EXTRA_USER_ID")
                ids?.let {
                    // Internal picks replace the whole list; each id becomes an Internal invitee
                    // with the other fields null.
                    val items = it.map { p -> EventInvitee(null, null, null, EventInviteeType.Internal, p) }
                    output.internalInvitees.clear()
                    output.internalInvitees.addAll(items)
                    updateInternalInviteeView()
                }
            }
            REQUEST_CODE_EXTERNAL_USER_PICKER -> {
                val emails = data.getStringArrayExtra("EXTRA_EMAIL_ADDRESS")
                emails?.let {
                    // An email already in output is skipped; duplicates within one result are
                    // already removed by ExternalUserActivity.
                    val items = it.filter { email ->
                        output.externalInvitees.forEach { p -> if (p.value == email) return@filter false }
                        true
                    }.map { email ->
                        EventInvitee(null, null, null, EventInviteeType.External, email)
                    }
                    output.externalInvitees.addAll(items)
                    updateExternalInviteeView()
                }
            }
            REQUEST_CODE_FILE_PICKER -> {
                data.data?.let { uri ->
                    EventViewModel().uploadFile(uri)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext {
                            // Each emitted attachment replaces the one with the same id, or is
                            // appended when no id matches and indexOfFirst returns -1.
                            val index = output.attachments.indexOfFirst { p -> p.id == it.id }
                            when {
                                index == -1 -> output.attachments.add(it)
                                else -> output.attachments[index] = it
                            }
                            updateAttachment()
                        }
                        .untilLifecycleEnd(this)
                        .subscribeOn(Schedulers.io())
                        .subscribe({}, { t -> displayErrorDialog(t) })
                }
            }
        }
    }

    /**
     * Only an inviter who is editing, with input and output both set, gets the discard flow;
     * anyone else just finishes. A new event finishes at once when unchanged and asks first
     * otherwise; an existing event leaves edit mode instead of the screen, resetting output from
     * input, with a prompt only if something changed. The checks rely on EventInput's equals.
     */
    override fun onBackPressed() {
        when (isInviter && isEditable && this::input.isInitialized && this::output.isInitialized) {
            true -> {
                when (output.id == null) {
                    true -> {
                        when (input == output) {
                            true -> {
                                finish()
                            }
                            false -> {
                                // The positive button only closes the dialog so editing continues;
                                // the negative button discards.
                                MaterialAlertDialogBuilder(this)
                                    .setMessage(R.string.calendar_dialog_message_discard_event)
                                    .setPositiveButton(R.string.calendar_dialog_positive_button, null)
                                    .setNegativeButton(R.string.calendar_dialog_negative_button) { _, _ ->
                                        finish()
                                    }
                                    .show()
                            }
                        }
                    }
                    false -> {
                        when (input == output) {
                            true -> {
                                output = input.copyInput()
                                initViews(isEditable = false)
                            }
                            false -> {
                                MaterialAlertDialogBuilder(this)
                                    .setMessage(R.string.calendar_dialog_message_discard_changes)
                                    .setPositiveButton(R.string.calendar_dialog_positive_button, null)
                                    .setNegativeButton(R.string.calendar_dialog_negative_button) { _, _ ->
                                        output = input.copyInput()
                                        initViews(isEditable = false)
                                    }
                                    .show()
                            }
                        }
                    }
                }
            }
            false -> {
                finish()
            }
        }
    }

    private fun displayErrorToast(t: Throwable) {
        Toast.makeText(this, t.message, Toast.LENGTH_LONG).show()
    }

    private fun displayErrorDialog(t: Throwable) {
        displayErrorDialog(t, null)
    }

    /**
     * The optional listener runs on every dismissal, including the OK button; the not-found flow
     * uses it to delete the event and finish.
     */
    private fun displayErrorDialog(t: Throwable, onDismiss: DialogInterface.OnDismissListener?) {
        MaterialAlertDialogBuilder(this)
            .setMessage(t.message)
            .setPositiveButton(
                android.R.string.ok,
                null
            )
            .setOnDismissListener(onDismiss)
            .show()
    }

    private fun logError(t: Throwable) { }
}
