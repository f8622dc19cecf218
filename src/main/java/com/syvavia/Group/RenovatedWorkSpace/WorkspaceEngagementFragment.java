/*
 * Shows a group's engagement score and a per-day engagement line chart for one week, with back and
 * next arrows that move between weeks. onCreateView fires GetGroupLegacyUC for the group id and
 * subscribes to the stored group record. The first record builds the view (text, week label, chart
 * axes); later records only refresh the KPI text and progress bar. onResume and the week arrows
 * request the selected week's per-day percentages, using the start and end times held by
 * WorkspaceManager, and setData plots the response. All three subscriptions end with the
 * fragment's lifecycle.
 */
package com.syvavia.Group.RenovatedWorkSpace;

import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.syvavia.App.RealmLogger;
import com.syvavia.Models.GroupDB;
import com.syvavia.Stream.RxEkoStream;
import com.syvavia.Stream.requests.GroupRequestAction;
import com.syvavia.core.service.rxsocket.RxRpcCallback;
import com.syvavia.eko.R;
import com.syvavia.eko.Utils.Font;
import com.syvavia.eko.Utils.MyYAxisValueFormatter;
import com.syvavia.eko.Utils.RealmUtil;
import com.syvavia.messageforwarding.domain.GetGroupLegacyUC;
import com.syvavia.realm.GroupDBGetter;
import com.syvavia.rx.BaseCompletableObserver;
import com.syvavia.rx.BaseSingleObserver;
import com.syvavia.rxlifecycle.extension.java.CompletableExtension;
import com.syvavia.rxlifecycle.extension.java.FlowableExtension;
import com.syvavia.rxlifecycle.extension.java.SingleExtension;
import com.syvavia.util.Colors;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.google.common.collect.Range;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import org.json.JSONObject;

import timber.log.Timber;

@Deprecated
public class WorkspaceEngagementFragment extends WSBaseFragment {
  /**
   * Returned by getSelfTag.
   */
  public static final String TAG = "tag.EngagementFragment";
  @BindView(R.id.chart) LineChart lineChart;
  @BindView(R.id.back) ImageView back;
  @BindView(com.ekocustom.ascender.R.id.next) ImageView next;
  @BindView(R.id.calendar) TextView txtCalendar;
  @BindView(R.id.progressResult) ProgressBar progressResult;
  @BindView(R.id.kpiTitle) TextView kpiTitle;
  @BindView(R.id.kpiSubTitle) TextView kpiSubTitle;
  @BindView(R.id.kpiDetail) TextView kpiDetail;
  private Typeface mTf;
  /**
   * X-axis labels. The blank first and last entries pad the chart so Monday sits at index 1 and
   * Friday at 5, matching the k + 1 x indexes used for entries.
   */
  private final static String[] WEEK_DAY = {"", "Mon", "Tue", "Wed", "Thu", "Fri", ""};
  /**
   * Decides whether a group update builds the full view or only refreshes the KPI text;
   * onDestroyView resets it so the first update for a new view rebuilds.
   */
  private boolean isCreatedView = false;
  /**
   * Latest valid group record; it is null until the first emission and is read by initView and
   * refreshView.
   */
  GroupDB groupDB;

  /**
   * The group id travels in the arguments bundle, so it survives fragment recreation; onCreateView
   * and getDataForLineChart read it back.
   */
  public static WorkspaceEngagementFragment newInstance(String id) {
    Bundle bundle = new Bundle();
    bundle.putString("com.syvavia.eko.GROUP_ID", id);
    WorkspaceEngagementFragment fragment = new WorkspaceEngagementFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = super.onCreateView(inflater, container, savedInstanceState);
    // The query starts only once the view exists, so the first record can fill it through
    // initView.
    queryData(getArguments().getString("com.syvavia.eko.GROUP_ID"));
    return view;
  }

  private void queryData(String groupId) {
    // Its outcome goes only to the base observer; the stored-record subscription below is what
    // delivers data to the view.
    GetGroupLegacyUC.INSTANCE.execute(groupId)
        .observeOn(AndroidSchedulers.mainThread())
        .compose(CompletableExtension.untilLifecycleEnd(this))
        .subscribe(new BaseCompletableObserver());

    // The filter drops invalid Realm objects before they reach the callback, so the callback never
    // reads a deleted record.
    GroupDBGetter.with()._idEqualTo(groupId).getAsync(RealmLogger.getInstance())
        .filter(RealmUtil.filterValidRealmObject())
        .compose(FlowableExtension.untilLifecycleEnd(this))
        .subscribe(db -> {
          groupDB = db;
          // The first emission for this view builds everything and draws an empty chart, since
          // null details gives no points; later emissions only update the KPI text and bar.
          if (!isCreatedView) {
            initView();
            setData(null, Colors.INSTANCE.theme());
          }else {
            refreshView();
          }
        });
  }

  @Override
  public void onResume() {
    super.onResume();
    // Reloads chart data on every resume, for whichever week WorkspaceManager currently holds.
    getDataForLineChart();
  }

  @Override public void onStop() {
    super.onStop();
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    // Reset so that the next group emission rebuilds a newly created view instead of refreshing
    // the old view's references.
    isCreatedView = false;
  }

  private void refreshView(){
    kpiTitle
        .setTextColor(WorkspaceManager.getColorResourceByPercentUse(getContext(), groupDB.getEngagementPercent()));
    // The percent is stored as a fraction; for example, 0.734 becomes 73, because the cast
    // truncates.
    kpiDetail.setText(getString(R.string.workspace_engagement_subtitle_detail, (int) (groupDB.getEngagementPercent() * 100)));
    setEngagementPercent(groupDB.getEngagementPercent());
  }

  public void initView() {
    kpiTitle.setText(getString(R.string.workspace_engagement_title));
    kpiTitle.setTextColor(WorkspaceManager.getColorResourceByPercentUse(getContext(), groupDB.getEngagementPercent()));
    kpiSubTitle.setText(getString(R.string.workspace_engagement_subtitle));
    kpiDetail.setText(getString(R.string.workspace_engagement_subtitle_detail, (int) (groupDB.getEngagementPercent() * 100)));
    setEngagementPercent(groupDB.getEngagementPercent());
    final int actionColor = Colors.INSTANCE.action();
    // Next starts in the inactive colour while back uses the action colour, because the label
    // starts on the week of today's date.
    next.setColorFilter(getContext().getResources().getColor(R.color.inactive_color), PorterDuff.Mode.SRC_IN);
    back.setColorFilter(actionColor, PorterDuff.Mode.SRC_IN);


    txtCalendar.setText(WorkspaceManager.getWeek(new LocalDate()));

    next.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        String nextWeek = WorkspaceManager.getNextWeek();
        // An empty string means there is no later week, so the label and chart stay unchanged; the
        // icon colour below is still updated.
        if (!nextWeek.isEmpty()) {
          txtCalendar.setText(nextWeek);
          getDataForLineChart();
        }

        // Next keeps the action colour while a later week remains and turns inactive once the
        // current week is reached.
        if (!WorkspaceManager.isCurrentWeek()) {
          next.setColorFilter(actionColor, PorterDuff.Mode.SRC_IN);
        } else {
          next.setColorFilter(getContext().getResources().getColor(R.color.inactive_color), PorterDuff.Mode.SRC_IN);
        }
      }
    });


    back.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Stepping back always leaves a later week, so next is recoloured; the back result is
        // shown without the empty check used for next.
        next.setColorFilter(actionColor, PorterDuff.Mode.SRC_IN);
        back.setColorFilter(actionColor, PorterDuff.Mode.SRC_IN);

        String backWeek = WorkspaceManager.getBackWeek();
        txtCalendar.setText(backWeek);
        getDataForLineChart();
      }
    });

    mTf = Font.RobotoMedium(getContext());
    // XAxis Line
    XAxis xAxis = lineChart.getXAxis();
    xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
    xAxis.setTypeface(mTf);
    xAxis.setDrawGridLines(false);
    xAxis.setSpaceBetweenLabels(2);
    xAxis.setTextColor(getResources().getColor(R.color.secondary_text));

    // Y Axis
    MyYAxisValueFormatter custom = new MyYAxisValueFormatter();

    // The Y axis spans 0 to 100 with labels every 25, matching entries that are scaled from
    // fractions to percentages.
    YAxis leftAxis = lineChart.getAxisLeft();
    leftAxis.setTypeface(mTf);
    leftAxis.setValueFormatter(custom);
    leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
    leftAxis.setAxisLineColor(getResources().getColor(R.color.content_divider));
    leftAxis.setTextColor(getResources().getColor(R.color.secondary_text));
    leftAxis.setSpaceTop(15f);
    leftAxis.setAxisMinValue(0f);
    leftAxis.setAxisMaxValue(100f);
    leftAxis.setDrawAxisLine(false);
    leftAxis.setGranularityEnabled(true);
    leftAxis.setTextSize(12f);
    leftAxis.setGranularity(25f);

    lineChart.getLegend().setEnabled(false);

    YAxis rightAxis = lineChart.getAxisRight();
    rightAxis.setEnabled(false);

    // disable touch gestures
    lineChart.setTouchEnabled(false);

    // An empty description hides the chart's default description text.
    lineChart.setDescription("");
    lineChart.notifyDataSetChanged();
    // The flag is set last, so if a step above throws, the flag stays false and the next emission
    // retries the build.
    isCreatedView = true;
  }

  /**
   * Builds one data set from details, a JSON object keyed by yyyy-MM-dd dates that holds a 0 to 1
   * fraction per working day, and replaces the chart data. Null details gives a line with no
   * points and only the axis labels; the first day after now ends the loop, so the later days of
   * the current week get no points.
   */
  private void setData(JSONObject details, int color) {

    Timber.d("setData details %s", details);

    final ArrayList<String> workingDayOfWeek = WorkspaceManager.getWorkingDayOfWeek();

    List<Integer> lineColors = new ArrayList<>();// The line color of each part of the graph
    List<Integer> lineCircleColors = new ArrayList<>();
    List<Integer> lineValueTextColors = new ArrayList<>();

    ArrayList<String> xVals = new ArrayList<>();// It is a list that stores which days the week has.
    for (String weekDay : WEEK_DAY) {
      xVals.add(weekDay);
    }

    ArrayList<Entry> yVals = new ArrayList<>();// The value of each day


    // The details check in the condition makes null details skip the loop entirely.
    for (int k = 0; k < workingDayOfWeek.size() && details != null; k++) {

      Timber.d("setData lineColors.size(): %s", lineColors.size());

      DateTime currentDay = DateTimeFormat.forPattern("yyyy-MM-dd").parseDateTime(workingDayOfWeek.get(k));
      if (currentDay.isAfterNow()){// Out of range
        break;
      }

      // optDouble returns NaN when the key is missing or not numeric; that case is handled below.
      double percentOfkDay = details.optDouble(workingDayOfWeek.get(k));

      // 0 <= value <= 1 : percentOfkDay
      Range<Double> percentRange = Range.closed(0.0, 1.0);
      // Out-of-range values are logged with the whole payload and clamped, so 1.3 becomes 1.0 and
      // -0.2 becomes 0.0. NaN also fails contains, so a missing day is logged here too and passes
      // through the clamp as NaN before it is zeroed below.
      if (!percentRange.contains(percentOfkDay)) {
        String message = String.format("Engagement data : %s", details);
        Timber.e(new Exception(message), message);
        percentOfkDay = Math.max(percentRange.lowerEndpoint(), Math.min(percentOfkDay, percentRange.upperEndpoint()));
      }

      // missing values come back as NaN
      if (Double.isNaN(percentOfkDay)) {
        percentOfkDay = 0;
      }


      // The x index is k + 1 to line up with the padded WEEK_DAY labels; for example, 0.42 on the
      // first working day becomes y 42 at x 1.
      Entry entry = new Entry((float) percentOfkDay * 100f, k + 1);

      // A JSON null reads back as the string "null". Such a day is plotted at 0 but marked, so its
      // label is hidden and its colours are muted.
      if (details.optString(workingDayOfWeek.get(k)).equals("null")) {
        entry.setData("null");
        // The transparent colour is inserted before the last existing colour rather than appended.
        // For example, with colours [c, c] before the third entry, the list becomes [c, T, c],
        // which puts T at the position of the segment ending at this point.
        lineColors.add(lineColors.size() == 0 ? 0 : lineColors.size() - 1, getResources().getColor(R.color.transparent)); // Transparent draw line
        lineCircleColors.add(getResources().getColor(R.color.secondary_text));
        lineValueTextColors.add(getResources().getColor(R.color.tertiary_text));
      } else {
        lineColors.add(color);
        lineCircleColors.add(color);
        lineValueTextColors.add(color);
      }
      yVals.add(entry);
    }

    LineDataSet set = new LineDataSet(yVals, "DataSet 1");

    // line color
    set.setLineWidth(2f);
    // These single colours are replaced by the per-point lists set below.
    set.setColor(color);
    // circle color
    set.setCircleColor(color);
    set.setCircleRadius(3f);
    set.setHighlightEnabled(false);
    set.setDrawCircleHole(false);
    // value color
    set.setValueTextColors(lineValueTextColors);

    // line color
    set.setColors(lineColors);
    // circle color
    set.setCircleColors(lineCircleColors);

    set.setValueTextSize(10f);
    // hides the value label of null entries
    set.setValueFormatter(new ValueFormatter() {
      @Override
      public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        Timber.d("getFormattedValue value %s", value);
        // Entries marked null show no label; other entries show the truncated percentage, so 42.9
        // shows as 42%.
        if ("null".equals(entry.getData())) {
          return "";
        }
        int i = (int) value;
        return String.valueOf(i) + "%";
      }
    });

    ArrayList<ILineDataSet> dataSets = new ArrayList<>();
    dataSets.add(set); // add the datasets

    // create a data object with the datasets
    LineData data = new LineData(xVals, dataSets);

    // Replaces the previous week's data; the notify calls recompute the data ranges before
    // invalidate redraws the chart.
    lineChart.setData(data);
    set.notifyDataSetChanged();
    lineChart.notifyDataSetChanged();
    lineChart.invalidate();
  }

  @Override
  public CharSequence getTitle(Resources r) {
    return r.getString(R.string.workspace_engagement);
  }

  @Override
  public String getSelfTag() {
    return TAG;
  }

  /**
   * Requests per-day engagement for the group between WorkspaceManager's current start and end
   * times, and the observer plots the result. It is called on resume and from both week arrows.
   */
  public void getDataForLineChart() {

    RxEkoStream
        .INSTANCE
        .send(GroupRequestAction.GET_ENGAGEMENT_BY_DATE
            , getArguments().getString("com.syvavia.eko.GROUP_ID")
            , WorkspaceManager.getStartTime()
            , WorkspaceManager.getEndTime())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(SingleExtension.untilLifecycleEnd(this))
        .subscribe(new GroupEngagementRequestObserver());

  }

  @Override
  public void onFlingOver(int y, long duration) {

  }

  private class GroupEngagementRequestObserver
      extends BaseSingleObserver<RxRpcCallback.Result> {

    @Override public void onSuccess(RxRpcCallback.Result result) {
      // Responses that arrive after the fragment has stopped, or that carry no payload, are
      // dropped; a payload without details plots an empty chart.
      if (result.getResult1().isPresent() && !WorkspaceEngagementFragment.this.isStopped()) {
        JSONObject responseObject = (JSONObject) result.getResult1().get();
        JSONObject details = responseObject.optJSONObject("details");

        setData(details, Colors.INSTANCE.theme());
      }
    }
  }

  private void setEngagementPercent(float percent) {
    // Only the progress layer is tinted, leaving the other layers as they are; the percent is a
    // fraction, so 0.5 sets the progress to 50.
    final LayerDrawable drawable = (LayerDrawable) progressResult.getProgressDrawable();
    final Drawable progressDrawable = drawable.findDrawableByLayerId(android.R.id.progress);
    progressDrawable.setColorFilter(WorkspaceManager.getColorResourceByPercentUse(getContext(), percent),
        PorterDuff.Mode.SRC_IN);
    progressResult.setProgress((int) (percent * 100f));
  }

  @Override
  public boolean canScrollVertically(int direction) {
    return false;
  }

  @Override protected int getFragmentLayoutRes() {
    return R.layout.fragment_workspace_engagement;
  }
}
