/*
 * Lets the user search for a time zone and returns the chosen zone's ID to the caller as an
 * activity result. On creation it sets up the toolbar and list, runs a first search with the zone
 * from the starting intent, and runs the search again on every edit of the text field. Each search
 * builds the matching list off the main thread and passes it to the adapter on the main thread.
 */
package com.syvavia.calendar.presentation.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.syvavia.calendar.CalendarClient
import com.syvavia.calendar.R
import com.syvavia.calendar.presentation.activity.adapter.TimeZoneAdapter
import com.syvavia.calendar.presentation.activity.intent.CalendarIntent
import com.syvavia.calendar.presentation.fragment.adapter.viewholder.ViewHolderListener
import com.syvavia.rxlifecycle.extension.allowEmpty
import com.syvavia.rxlifecycle.extension.untilLifecycleEnd
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Locale

import kotlinx.android.synthetic.main.activity_time_zone.*

import org.joda.time.DateTimeZone

class TimeZoneActivity : RxAppCompatActivity() {

    private lateinit var adapter: TimeZoneAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_time_zone)

        initToolbar()

        // Tapping a row puts the zone's ID under EXTRA_TIME_ZONE, sets RESULT_OK and closes the
        // activity.
        adapter = TimeZoneAdapter(object: ViewHolderListener<DateTimeZone> {
            override fun onSelected(t: DateTimeZone) {
                Intent().apply {
                    putExtra("EXTRA_TIME_ZONE", t.id)
                    setResult(RESULT_OK, this)
                    finish()
                }
            }
        })
        activity_time_zone_recycler_view.layoutManager = LinearLayoutManager(this)
        activity_time_zone_recycler_view.adapter = adapter

        val timeZone = CalendarIntent.TimeZoneIntent.getTimeZone(intent)
        // The first search uses the incoming zone's toString text, so the list opens on zones that
        // match it.
        searchForTimeZones(timeZone.toString())

        activity_time_zone_edit_text.requestFocus()
        activity_time_zone_edit_text.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // Clearing the field goes back to the incoming-zone search rather than listing
                // every zone.
                if (editable == null || editable.isEmpty()) searchForTimeZones(timeZone.toString()) else searchForTimeZones(editable.toString())
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit

        })
    }

    private fun initToolbar() {
        activity_time_zone_toolbar.title = ""
        setSupportActionBar(activity_time_zone_toolbar)
        val drawable = ContextCompat.getDrawable(this, R.drawable.ic_menu_back)
        drawable?.run {
            // The back icon is tinted with the color from CalendarClient.colorApi.
            DrawableCompat.setTint(drawable, CalendarClient.colorApi.color)
            activity_time_zone_toolbar.navigationIcon = drawable
        }
    }

    private fun searchForTimeZones(keyword: String) {
        // The work runs on the io scheduler, and results are observed on the main thread because
        // the adapter is updated there.
        Single.fromCallable {
            val tags = DateTimeZone.getProvider().availableIDs
            // forID can resolve several provider IDs to the same zone, so only the first ID for
            // each resolved zone ID is kept, which avoids duplicate rows.
            val distinct = tags.distinctBy { DateTimeZone.forID(it).id }
            val timeZones = distinct.filter {val timeZone = DateTimeZone.forID(it)
                // Both checks ignore case. For the ID check, underscores count as spaces on both
                // sides, so "new_york" matches "America/New_York". The display-name check does not
                // swap underscores.
                timeZone.id.replace("_", " ").toLowerCase(Locale.ROOT).contains(keyword.replace("_", " ").toLowerCase(Locale.ROOT)) ||timeZone.toTimeZone().displayName.toLowerCase(Locale.ROOT).contains(keyword.toLowerCase(Locale.ROOT))
                }
            timeZones.toMutableList()
        }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess {
                adapter.submitIds(it)
                adapter.notifyDataSetChanged()
            }
            .untilLifecycleEnd(lifecycleProvider = this, uniqueId = TimeZoneActivity::class.java.simpleName)
            .allowEmpty()
            .subscribeOn(Schedulers.io())
            .subscribe()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Any menu item, including the toolbar back icon, closes the activity without setting a
        // result.
        finish()
        return true
    }
}
