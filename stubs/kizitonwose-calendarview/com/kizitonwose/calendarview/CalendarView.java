// Stand-in for the kizitonwose CalendarView library (com.kizitonwose.calendarview, 1.x; not served).
// A horizontal pager of months (or of single weeks when cv_maxRowCount is 1) built from the day and
// header layouts named by the cv_dayViewResource and cv_monthHeaderResource attributes.
package com.kizitonwose.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.kizitonwose.calendarview.model.CalendarDay;
import com.kizitonwose.calendarview.model.CalendarMonth;
import com.kizitonwose.calendarview.model.DayOwner;
import com.kizitonwose.calendarview.ui.DayBinder;
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Pages always run horizontally here, with one page snapped into place at a time, whatever the
 * layout asks; the library scrolls vertically and continuously unless cv_orientation and
 * cv_scrollMode say otherwise.
 */
public class CalendarView extends RecyclerView {
  private static final String APP_NS = "http://schemas.android.com/apk/res-auto";

  private DayBinder<?> dayBinder;
  private MonthHeaderFooterBinder<?> monthHeaderBinder;
  private Function1<? super CalendarMonth, Unit> monthScrollListener;
  private final int dayViewResource;
  private final int monthHeaderResource;
  private final int maxRowCount;
  private final List<CalendarMonth> pages = new ArrayList<>();
  private final LinearLayoutManager pagerLayoutManager;
  private int reportedPage = -1;

  public CalendarView(@NonNull Context context) {
    this(context, null);
  }

  public CalendarView(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    dayViewResource = attrs == null ? 0 : attrs.getAttributeResourceValue(APP_NS, "cv_dayViewResource", 0);
    monthHeaderResource = attrs == null ? 0 : attrs.getAttributeResourceValue(APP_NS, "cv_monthHeaderResource", 0);
    maxRowCount = attrs == null ? 6 : attrs.getAttributeIntValue(APP_NS, "cv_maxRowCount", 6);
    pagerLayoutManager = new LinearLayoutManager(context, HORIZONTAL, false);
    setLayoutManager(pagerLayoutManager);
    new PagerSnapHelper().attachToRecyclerView(this);
    addOnScrollListener(new OnScrollListener() {
      @Override public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        if (newState == SCROLL_STATE_IDLE) notifyMonthScroll();
      }
    });
  }

  public DayBinder<?> getDayBinder() { return dayBinder; }

  public void setDayBinder(DayBinder<?> dayBinder) {
    this.dayBinder = dayBinder;
    if (getAdapter() != null) getAdapter().notifyDataSetChanged();
  }

  public MonthHeaderFooterBinder<?> getMonthHeaderBinder() { return monthHeaderBinder; }

  public void setMonthHeaderBinder(MonthHeaderFooterBinder<?> monthHeaderBinder) {
    this.monthHeaderBinder = monthHeaderBinder;
    if (getAdapter() != null) getAdapter().notifyDataSetChanged();
  }

  public Function1<? super CalendarMonth, Unit> getMonthScrollListener() { return monthScrollListener; }

  public void setMonthScrollListener(Function1<? super CalendarMonth, Unit> listener) {
    this.monthScrollListener = listener;
  }

  /** Builds the pages from startMonth to endMonth, then runs completion on the main thread. */
  public void setupAsync(YearMonth startMonth, YearMonth endMonth, DayOfWeek firstDayOfWeek, Function0<Unit> completion) {
    // The pages are built at once on the calling thread, and only completion is posted; the
    // library builds them off the main thread.
    pages.clear();
    for (YearMonth month = startMonth; !month.isAfter(endMonth); month = month.plusMonths(1)) {
      List<List<CalendarDay>> weeks = weeksOf(month, firstDayOfWeek);
      // Any cv_maxRowCount below six gives pages of a single week here, where the library groups
      // that many rows on each page.
      if (maxRowCount >= weeks.size()) {
        pages.add(new CalendarMonth(month, weeks));
      } else {
        for (List<CalendarDay> week : weeks) {
          // a week shown once, on the month that holds its first in-month day
          if (week.get(0).getOwner() == DayOwner.PREVIOUS_MONTH && month.compareTo(startMonth) > 0) continue;
          List<List<CalendarDay>> single = new ArrayList<>();
          single.add(week);
          pages.add(new CalendarMonth(month, single));
        }
      }
    }
    setAdapter(new PageAdapter());
    reportedPage = -1;
    post(() -> {
      completion.invoke();
      notifyMonthScroll();
    });
  }

  /**
   * Every month gets six rows here, with out-dates filling the rest; the library's default
   * out-date style ends at the row that holds the month's last day, so a month there may have four
   * or five rows.
   */
  private static List<List<CalendarDay>> weeksOf(YearMonth month, DayOfWeek firstDayOfWeek) {
    LocalDate first = month.atDay(1).with(TemporalAdjusters.previousOrSame(firstDayOfWeek));
    List<List<CalendarDay>> weeks = new ArrayList<>();
    for (int row = 0; row < 6; row++) {
      List<CalendarDay> week = new ArrayList<>();
      for (int col = 0; col < 7; col++) {
        LocalDate date = first.plusDays(row * 7L + col);
        YearMonth of = YearMonth.from(date);
        DayOwner owner = of.equals(month) ? DayOwner.THIS_MONTH : of.isBefore(month) ? DayOwner.PREVIOUS_MONTH : DayOwner.NEXT_MONTH;
        week.add(new CalendarDay(date, owner));
      }
      weeks.add(week);
    }
    return weeks;
  }

  public void scrollToDate(LocalDate date) {
    for (int i = 0; i < pages.size(); i++) {
      for (List<CalendarDay> week : pages.get(i).getWeekDays()) {
        for (CalendarDay day : week) {
          if (day.getDate().equals(date) && (day.getOwner() == DayOwner.THIS_MONTH || pages.get(i).getWeekDays().size() == 1)) {
            pagerLayoutManager.scrollToPositionWithOffset(i, 0);
            final int page = i;
            post(() -> report(page));
            return;
          }
        }
      }
    }
  }

  @Nullable public CalendarMonth findFirstVisibleMonth() {
    int position = pagerLayoutManager.findFirstVisibleItemPosition();
    if (position == NO_POSITION && reportedPage >= 0) position = reportedPage;
    return position >= 0 && position < pages.size() ? pages.get(position) : null;
  }

  @Nullable public CalendarDay findFirstVisibleDay() {
    CalendarMonth month = findFirstVisibleMonth();
    return month == null ? null : month.getWeekDays().get(0).get(0);
  }

  @Nullable public CalendarDay findLastVisibleDay() {
    CalendarMonth month = findFirstVisibleMonth();
    if (month == null) return null;
    List<CalendarDay> lastWeek = month.getWeekDays().get(month.getWeekDays().size() - 1);
    return lastWeek.get(lastWeek.size() - 1);
  }

  private void notifyMonthScroll() {
    int position = pagerLayoutManager.findFirstCompletelyVisibleItemPosition();
    if (position == NO_POSITION) position = pagerLayoutManager.findFirstVisibleItemPosition();
    if (position != NO_POSITION) report(position);
  }

  private void report(int position) {
    if (position == reportedPage || position < 0 || position >= pages.size()) return;
    reportedPage = position;
    if (monthScrollListener != null) monthScrollListener.invoke(pages.get(position));
  }

  private class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    @NonNull @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      LinearLayout page = new LinearLayout(parent.getContext());
      page.setOrientation(LinearLayout.VERTICAL);
      page.setLayoutParams(new RecyclerView.LayoutParams(parent.getWidth() > 0 ? parent.getWidth() : ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
      return new RecyclerView.ViewHolder(page) { };
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
      LinearLayout page = (LinearLayout) holder.itemView;
      page.removeAllViews();
      LayoutInflater inflater = LayoutInflater.from(page.getContext());
      CalendarMonth month = pages.get(position);
      if (monthHeaderResource != 0 && monthHeaderBinder != null) {
        View header = inflater.inflate(monthHeaderResource, page, false);
        page.addView(header);
        MonthHeaderFooterBinder binder = monthHeaderBinder;
        binder.bind(binder.create(header), month);
      }
      for (List<CalendarDay> week : month.getWeekDays()) {
        LinearLayout row = new LinearLayout(page.getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        page.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        for (CalendarDay day : week) {
          // Without a day layout the rows stay empty here, whereas the library throws when
          // cv_dayViewResource is not set.
          if (dayViewResource == 0 || dayBinder == null) continue;
          View cell = inflater.inflate(dayViewResource, row, false);
          row.addView(cell, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
          DayBinder binder = dayBinder;
          binder.bind(binder.create(cell), day);
        }
      }
    }

    @Override public int getItemCount() { return pages.size(); }
  }
}
