/*
 * Shows a group's engagement as a title block, with a tinted progress bar and percent text from
 * the group's Realm record, above a weekly line chart of per-day engagement fetched over the
 * stream. onCreateView starts the Realm query. Its first valid record runs initView, which sets up
 * the widgets, week arrows and chart axes and then draws an empty chart; later records only
 * refresh the percent widgets. onResume and each week arrow tap request the day values for
 * WorkspaceManager's start and end time, and the response observer passes the details object to
 * setData, which plots one point per day up to today.
 */
package com.syvavia.Group.fragment;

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
import com.syvavia.Group.RenovatedWorkSpace.WSBaseFragment;
import com.syvavia.Group.RenovatedWorkSpace.WorkspaceManager;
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
import com.syvavia.rx.ErrorConsumer;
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

abstract class EngagementFragment extends WSBaseFragment {

    public static final String TAG = "tag.EngagementFragment";
    /**
     * Set true at the end of initView and reset in onDestroyView, this decides whether a Realm
     * emission builds the view or only refreshes it.
     */
    private boolean isCreatedView = false;

    @BindView(R.id.kpiTitle)
    TextView kpiTitle;

    @BindView(R.id.kpiSubTitle)
    TextView kpiSubTitle;

    @BindView(R.id.kpiDetail)
    TextView kpiDetail;

    @BindView(R.id.progressResult)
    ProgressBar progressResult;

    GroupDB groupDB;

    @BindView(R.id.calendar)
    TextView txtCalendar;

    @BindView(R.id.back)
    ImageView back;

    @BindView(com.ekocustom.ascender.R.id.next)
    ImageView next;

    @BindView(R.id.chart)
    LineChart lineChart;

    private Typeface mTf;
    /**
     * These are the x axis labels for seven slots. setData puts working day i at slot i + 1, so
     * the blank first and last labels pad both ends and the first point sits under "Mon".
     */
    private static final String[] WEEK_DAY = new String[] {
            "",
            "Mon",
            "Tue",
            "Wed",
            "Thu",
            "Fri",
            ""
    };

    /**
     * The subclass factory writes the group id under this key and getGroupId reads it.
     * getDataForLineChart reads the same literal directly, so a change here must be made there
     * too.
     */
    protected static String getGroupIdKey() {
        return "com.syvavia.eko.GROUP_ID";
    }
    /**
     * The arguments must have been set with this key; without them getArguments() returns null and
     * this call throws.
     */
    protected String getGroupId() {
        return getArguments().getString(getGroupIdKey());
    }

    protected String getEngagementTitle() {
        return getString(R.string.workspace_engagement_title);
    }

    protected String getEngagementSubTitle() {
        return getString(R.string.workspace_engagement_subtitle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        final String groudId = getGroupId();
        queryData(groudId);

        return view;
    }

    private void queryData(String groudId) {
        // Runs the group use case for this id, bound to the fragment lifecycle. Nothing here waits
        // on it, because the group itself is read from Realm below.
        GetGroupLegacyUC.INSTANCE.execute(groudId)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(CompletableExtension.untilLifecycleEnd(this))
                .subscribe(new BaseCompletableObserver());

        // Watches the Realm record with this id, drops invalid objects, and stops when the
        // lifecycle ends.
        GroupDBGetter.with()._idEqualTo(groudId)
                .getAsync(RealmLogger.getInstance())
                .filter(RealmUtil.filterValidRealmObject())
                .compose(FlowableExtension.untilLifecycleEnd(this))
                .subscribe(groupDB -> {
            this.groupDB = groupDB;
            // The first valid group record builds the view and draws an empty chart. Later
            // emissions only refresh the percent widgets. onDestroyView clears the flag, so the
            // first emission for a new view builds it again.
            if (!isCreatedView) {
                initView();
                setData(null, Colors.INSTANCE.theme());
            } else {
                refreshView();
            }
        }, new ErrorConsumer());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches the chart on every resume, so returning to the screen redraws it for the range
        // WorkspaceManager reports at that moment.
        getDataForLineChart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isCreatedView = false;
    }

    /**
     * Updates only the percent-driven widgets. For example, a percent of 0.375 tints the title for
     * that value, puts 37 in the detail text and sets the progress to 37.
     */
    private void refreshView() {
        kpiTitle.setTextColor(WorkspaceManager.getColorResourceByPercentUse(getContext(), groupDB.getEngagementPercent()));
        kpiDetail.setText(getString(R.string.workspace_engagement_subtitle_detail,
                (int) (groupDB.getEngagementPercent() * 100)));
        setEngagementPercent(groupDB.getEngagementPercent());
    }

    /**
     * Needs groupDB to be set, because every percent read goes through it. Sets the texts and
     * percent widgets, makes next inactive and back active, shows today's week and wires both
     * arrows. Styles the chart with a 0 to 100 left axis in steps of 25, with no right axis, no
     * legend and no touch.
     */
    public void initView() {
        kpiTitle.setText(getEngagementTitle());
        kpiTitle.setTextColor(WorkspaceManager.getColorResourceByPercentUse(getContext(), groupDB.getEngagementPercent()));
        kpiSubTitle.setText(getEngagementSubTitle());
        kpiDetail.setText(getString(R.string.workspace_engagement_subtitle_detail,
                (int) (groupDB.getEngagementPercent() * 100)));
        setEngagementPercent(groupDB.getEngagementPercent());

        next.setColorFilter(getContext().getResources().getColor(R.color.inactive_color), PorterDuff.Mode.SRC_IN);
        final int actionColor = Colors.INSTANCE.action();
        back.setColorFilter(actionColor, PorterDuff.Mode.SRC_IN);

        txtCalendar.setText(WorkspaceManager.getWeek(new LocalDate()));
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty string means there is no next week, so the label and chart stay as they
                // are.
                String nextWeek = WorkspaceManager.getNextWeek();

                if (!nextWeek.isEmpty()) {
                    txtCalendar.setText(nextWeek);
                    getDataForLineChart();
                }

                // After moving, next stays active only while the shown week is not the current
                // one.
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
                // Going back turns next active again, whatever week was shown before.
                next.setColorFilter(actionColor, PorterDuff.Mode.SRC_IN);
                back.setColorFilter(actionColor, PorterDuff.Mode.SRC_IN);
                txtCalendar.setText(WorkspaceManager.getBackWeek());
                getDataForLineChart();
            }
        });

        // setting view graph
        mTf = Font.RobotoMedium(getContext());

        XAxis xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTypeface(mTf);
        xAxis.setDrawGridLines(false);
        xAxis.setSpaceBetweenLabels(2);
        xAxis.setTextColor(getResources().getColor(R.color.secondary_text));

        MyYAxisValueFormatter custom = new MyYAxisValueFormatter();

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
        lineChart.getAxisRight().setEnabled(false);
        lineChart.setTouchEnabled(false);
        lineChart.setDescription("");
        lineChart.notifyDataSetChanged();

        isCreatedView = true;
    }

    /**
     * details is a JSON object keyed by the "yyyy-MM-dd" dates WorkspaceManager returns for the
     * week's working days, and each value is a fraction from 0 to 1. With null details, as on the
     * first build, the loop is skipped and an empty data set is drawn over the labels.
     */
    private void setData(JSONObject details, int color) {

        Timber.d("setData details %s", details);

        ArrayList<String> weekWorkingDay = WorkspaceManager.getWorkingDayOfWeek();

        int totalPoint =  0;

        List<Integer> lineColors = new ArrayList<>(totalPoint);
        List<Integer> lineCircleColors = new ArrayList<>(totalPoint);
        List<Integer> textColors = new ArrayList<>(totalPoint);

        ArrayList<String> xVals = new ArrayList<>();
        ArrayList<Entry> yVals = new ArrayList<>();

        for (String weekday : WEEK_DAY) {
            xVals.add(weekday);
        }

        // calculate from date of week to current date
        for (int i = 0; i < weekWorkingDay.size() && details != null; i++) {
            Timber.d("setData lineColors.size(): %s", lineColors.size());
            org.joda.time.format.DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyy-MM-dd");
            // The date is parsed to midnight in the default zone, so today is not after now and
            // gets a point, while the first later day stops the loop.
            DateTime dateTime = formatter.parseDateTime(weekWorkingDay.get(i));

            // days after today are not plotted
            if (dateTime.isAfterNow())
                break;

            // optDouble gives NaN for a missing or non-numeric value, JSON null included.
            double engagementPercent = details.optDouble(weekWorkingDay.get(i));
            Range<Double> range = Range.closed(0D, 1D);
            // An out-of-range value is logged with the whole details object and clamped, so 1.2
            // becomes 1.0 and -0.1 becomes 0.0. Math.min and Math.max keep NaN, so NaN passes
            // through to the check below.
            if (!range.contains(engagementPercent)) {
                String errorMessage = String.format("Engagement data : %s", details);
                Exception exception = new Exception(errorMessage);
                Timber.e(exception, errorMessage);
                engagementPercent = Math.max(range.lowerEndpoint(), Math.min(engagementPercent, range.upperEndpoint()));
            }
            // NaN is plotted as 0.
            if (Double.isNaN(engagementPercent)) {
                engagementPercent = 0;
            }
            // Y is the percent, so 0.42 gives 42. X is i + 1 so the point lines up with its
            // WEEK_DAY label.
            Entry entry = new Entry((float) engagementPercent * 100, i + 1);
            // check value null
            if (details.optString(weekWorkingDay.get(i)).equals("null")) {
                entry.setData("null");
                lineColors.add(lineColors.size() == 0 ? 0 : lineColors.size() - 1, getResources().getColor(R.color.transparent));
                lineCircleColors.add(getResources().getColor(R.color.secondary_text));
                textColors.add(getResources().getColor(R.color.tertiary_text));
            } else {
                lineColors.add(color);
                lineCircleColors.add(color);
                textColors.add(color);
            }
            yVals.add(entry);
        }

        LineDataSet set1;

        set1 = new LineDataSet(yVals, "DataSet 1");

        set1.setLineWidth(2f);
        set1.setColor(color);
        set1.setCircleColor(color);
        set1.setCircleRadius(3f);
        set1.setHighlightEnabled(false);
        set1.setDrawCircleHole(false);

        // setColors and setCircleColors run after setColor and setCircleColor, so these per-point
        // lists replace the single theme color.
        set1.setValueTextColors(textColors);
        set1.setColors(lineColors);
        set1.setCircleColors(lineCircleColors);
        set1.setValueTextSize(10f);

        // Labels each point with its truncated percent, so 42.7 shows "42%", and tagged null
        // entries show nothing.
        ValueFormatter customFormatter = new ValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {

                Timber.d("getFormattedValue value %s", value);
                // null entry is 0 value
                return "null".equals(entry.getData())
                        ? "" :
                        String.valueOf(((int) value) + "%");
            }
        };
        set1.setValueFormatter(customFormatter);

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);

        // The x labels and the single data set are handed over together. The two notify calls and
        // invalidate make the chart recompute and redraw with the new data.
        LineData data = new LineData(xVals, dataSets);
        lineChart.setData(data);
        set1.notifyDataSetChanged();
        lineChart.notifyDataSetChanged();
        lineChart.invalidate();
    }

    @Override
    public void onFlingOver(int y, long duration) {

    }

    @Override
    public boolean canScrollVertically(int direction) {
        return false;
    }

    @Override
    protected int getFragmentLayoutRes() {
        return R.layout.fragment_workspace_engagement;
    }

    @Override
    public String getSelfTag() {
        return TAG;
    }

    @Override
    public CharSequence getTitle(Resources res) {
        return res.getString(R.string.workspace_engagement);
    }

    /**
     * Asks the stream for this group's engagement between WorkspaceManager's start and end time.
     * The request is sent on the io scheduler and the answer is handled on the main thread until
     * the lifecycle ends.
     */
    public void getDataForLineChart() {
        RxEkoStream.INSTANCE.send(
                GroupRequestAction.GET_ENGAGEMENT_BY_DATE,
                getArguments().getString("com.syvavia.eko.GROUP_ID"),
                WorkspaceManager.getStartTime(),
                WorkspaceManager.getEndTime()
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(SingleExtension.untilLifecycleEnd(this))
                .subscribe(new GroupEngagementRequestObserver());
    }

    /**
     * Expects the progress drawable to be a LayerDrawable with an android.R.id.progress layer.
     * That layer is tinted by the percent's color and the bar is set to the whole percent, so 0.37
     * gives 37.
     */
    private void setEngagementPercent(float engagementPercent) {
        LayerDrawable layerDrawable = (LayerDrawable) progressResult.getProgressDrawable();
        Drawable progressDrawable = layerDrawable.findDrawableByLayerId(android.R.id.progress);
        progressDrawable.setColorFilter(
                WorkspaceManager.getColorResourceByPercentUse(getContext(), engagementPercent),
                PorterDuff.Mode.SRC_IN
        );

        progressResult.setProgress((int) (engagementPercent*100));
    }

    /**
     * Draws the chart only when the answer carries a first result and isStopped() is false. If the
     * "details" key is missing, optJSONObject returns null and setData draws an empty chart.
     */
    private class GroupEngagementRequestObserver extends BaseSingleObserver<RxRpcCallback.Result> {
        @Override
        public void onSuccess(RxRpcCallback.Result result) {
            if (result.getResult1().isPresent()){
                if (!isStopped()) {
                    // get details
                    JSONObject details = ((JSONObject) result.getResult1().get()).optJSONObject("details");
                    setData(details, Colors.INSTANCE.theme());
                }
            }
        }
    }
}
