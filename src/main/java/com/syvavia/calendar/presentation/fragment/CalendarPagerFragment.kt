package com.syvavia.calendar.presentation.fragment

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.syvavia.calendar.CalendarClient
import com.syvavia.calendar.CalendarContext
import com.syvavia.calendar.R
import com.syvavia.calendar.model.EventType
import com.syvavia.calendar.presentation.activity.intent.CalendarIntent
import com.syvavia.calendar.presentation.fragment.adapter.CalendarPagerAdapter
import com.syvavia.calendar.presentation.fragment.view.binder.CalendarDayBinder
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import java.time.LocalDate
import org.joda.time.DateTime

class CalendarPagerFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setHasOptionsMenu(true)
        return inflater.inflate(R.layout.fragment_calendar_pager, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val googleServerClientId = arguments?.getString(GOOGLE_SERVER_CLIENT_ID)
        val fragmentAndTitles = FragmentAndTitle.all(googleServerClientId)

        val adapter = CalendarPagerAdapter(
            fragmentAndTitles,
            object : CalendarDayBinder.CalendarListener {
                override fun onDateSelected(date: LocalDate) {
                    // Use the daily page that is shown in the pager
                    val daily = fragmentAndTitles.first { it is FragmentAndTitle.Daily }
                    requireView().findViewById<ViewPager2>(R.id.fragment_calendar_pager_view_pager)
                        .setCurrentItem(
                            fragmentAndTitles.indexOf(daily),
                            true
                        )
                    daily.fragment.scrollToDate(
                        date.year,
                        date.monthValue,
                        date.dayOfMonth
                    )
                }
            },
            this
        )
        view.findViewById<ViewPager2>(R.id.fragment_calendar_pager_view_pager).adapter = adapter
        view.findViewById<ViewPager2>(R.id.fragment_calendar_pager_view_pager).isUserInputEnabled =
            false // Prevent scroll
        view.findViewById<ViewPager2>(R.id.fragment_calendar_pager_view_pager).offscreenPageLimit =
            fragmentAndTitles.size - 1
        TabLayoutMediator(
            requireView().findViewById<TabLayout>(R.id.fragment_calender_pager_tab_layout),
            requireView().findViewById<ViewPager2>(R.id.fragment_calendar_pager_view_pager)
        ) { tab, position ->
            tab.text = getPageTitle(googleServerClientId, position)
        }.attach()

        view.findViewById<FloatingActionButton>(
            R.id.fragment_calendar_pager_add_floating_action_button
        ).drawable.colorFilter = PorterDuffColorFilter(
            CalendarClient.colorApi.color,
            PorterDuff.Mode.SRC_ATOP
        )

        view.findViewById<FloatingActionButton>(
            R.id.fragment_calendar_pager_add_floating_action_button
        ).setOnClickListener {
            val viewPager = requireView()
                .findViewById<ViewPager2>(R.id.fragment_calendar_pager_view_pager)
            val fragmentAndTitle = fragmentAndTitles[viewPager.currentItem]
            val dateTime = fragmentAndTitle.fragment.getCurrentDateTime()
            showCalendarBottomSheet(dateTime)
        }
    }

    private fun showCalendarBottomSheet(dateTime: DateTime) {
        val context = getContext() ?: return
        val dialog = BottomSheetDialog(context)
        val bottomSheet = layoutInflater.inflate(R.layout.bottom_sheet_calendar, null)
        // Set Icon Color
        val colorFilter = PorterDuffColorFilter(
            CalendarClient.colorApi.color,
            PorterDuff.Mode.SRC_ATOP
        )
        bottomSheet.findViewById<ImageView>(R.id.bottom_sheet_calendar_conference_icon).drawable.colorFilter = colorFilter
        bottomSheet.findViewById<ImageView>(R.id.bottom_sheet_calendar_note_icon).drawable.colorFilter = colorFilter
        // Set On Click
        bottomSheet.findViewById<LinearLayout>(R.id.bottom_sheet_calendar_conference)
            .setOnClickListener {
                dialog.dismiss()
                startActivityForResult(
                    CalendarIntent.EventIntent(requireContext())
                        .withType(EventType.Conference)
                        .withDateTime(dateTime),
                    0
                )
            }
        bottomSheet.findViewById<LinearLayout>(R.id.bottom_sheet_calendar_note)
            .setOnClickListener {
                dialog.dismiss()
                startActivityForResult(
                    CalendarIntent.EventIntent(requireContext())
                        .withType(EventType.Note)
                        .withDateTime(dateTime),
                    0
                )
            }
        dialog.setContentView(bottomSheet)
        dialog.show()
    }

    private fun getPageTitle(googleServerClientId: String?, position: Int): CharSequence {
        return FragmentAndTitle.all(googleServerClientId)[position].title
    }

    sealed class FragmentAndTitle constructor(
        val fragment: CalendarFragment,
        val title: String
    ) {
        class Monthly(googleServerClientId: String?) :
            FragmentAndTitle(
                MonthlyFragment.builder(googleServerClientId).build(),
                CalendarContext.get().getString(R.string.calendar_tab_title_monthly)
            )

        class Weekly(googleServerClientId: String?) :
            FragmentAndTitle(
                WeeklyFragment.builder(googleServerClientId).build(),
                CalendarContext.get().getString(R.string.calendar_tab_title_weekly)
            )

        class Daily(googleServerClientId: String?) :
            FragmentAndTitle(
                DailyFragment.builder(googleServerClientId).build(),
                CalendarContext.get().getString(R.string.calendar_tab_title_daily)
            )

        class Agenda(googleServerClientId: String?) :
            FragmentAndTitle(
                AgendaFragment.builder(googleServerClientId).build(),
                CalendarContext.get().getString(R.string.calendar_tab_title_agenda)
            )

        companion object {
            fun all(googleServerClientId: String?): List<FragmentAndTitle> = listOf(
                Monthly(googleServerClientId),
                Weekly(googleServerClientId),
                Daily(googleServerClientId),
                Agenda(googleServerClientId)
            )
        }
    }

    class Builder {

        private var clientId: String? = null

        fun googleServerClientId(clientId: String): Builder {
            this.clientId = clientId
            return this
        }

        fun build(): CalendarPagerFragment {
            return CalendarPagerFragment().apply {
                arguments = Bundle().apply {
                    putString(GOOGLE_SERVER_CLIENT_ID, clientId)
                }
            }
        }
    }

    companion object {
        fun builder(): Builder = Builder()
    }
}
