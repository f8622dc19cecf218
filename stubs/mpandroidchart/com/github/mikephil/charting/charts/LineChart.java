/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves:
 * the line chart of the engagement screens (Group/fragment/EngagementFragment,
 * Group/RenovatedWorkSpace/WorkspaceEngagementFragment, eko's FragmentWorkspaceEngagementBinding).
 * Written from those callers; called members only.
 * The chart draws its Y labels and grid lines, the X labels, each line's segments and circles with
 * their colours, and each point's value label; touch does nothing (the screens switch it off).
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

/**
 * Draws axes, X labels, lines, circles and value labels straight onto the Canvas; unlike the
 * MPAndroidChart chart, it has no legend, animation, gestures, zoom or highlighting.
 */
public class LineChart extends View {

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;
    private String description = "Description";
    private boolean touchEnabled = true;
    private float yMin;
    private float yMax = 1f;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    /**
     * Only stores the flag, which nothing reads; the view never handles touch whether this is true
     * or false.
     */
    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    /** Drawn in the bottom right corner; an empty text draws nothing. */
    public void setDescription(String description) {
        this.description = description;
    }

    public void setData(LineData data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /** Works out the Y range again from the data. */
    public void notifyDataSetChanged() {
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        if (data != null) {
            for (ILineDataSet set : data.getDataSets()) {
                if (set.getEntries().isEmpty()) {
                    continue;
                }
                min = Math.min(min, set.getYMin());
                max = Math.max(max, set.getYMax());
            }
        }
        if (min > max) {
            min = 0f;
            max = 0f;
        }
        yMin = axisLeft.getMin(min);
        yMax = Math.max(axisLeft.getMax(min, max), yMin + 1e-3f);
    }

    private float px(float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
    }

    private void textStyle(ComponentBase component) {
        paint.setStyle(Paint.Style.FILL);
        paint.setTypeface(component.getTypeface());
        paint.setColor(component.getTextColor());
        paint.setTextSize(px(component.getTextSize()));
    }

    private float yLabelsWidth(YAxis axis) {
        if (!axis.isEnabled() || axis.getLabelPosition() == YAxis.YAxisLabelPosition.INSIDE_CHART) {
            return 0f;
        }
        textStyle(axis);
        return paint.measureText(axis.getFormattedLabel(yMax)) + px(6f);
    }

    private float toY(RectF content, float value) {
        return content.bottom - (value - yMin) / (yMax - yMin) * content.height();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RectF content = viewPortHandler.getContentRect();
        textStyle(xAxis);
        float xLabelHeight = xAxis.isEnabled() ? paint.getFontSpacing() : 0f;
        float pad = px(8f);
        content.set(getPaddingLeft() + yLabelsWidth(axisLeft) + pad,
                getPaddingTop() + pad + (xAxis.getPosition() == XAxis.XAxisPosition.TOP ? xLabelHeight : 0f),
                getWidth() - getPaddingRight() - yLabelsWidth(axisRight) - pad,
                getHeight() - getPaddingBottom() - pad - (xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? xLabelHeight : 0f));
        if (content.width() <= 0 || content.height() <= 0) {
            return;
        }
        drawYAxis(canvas, content, axisLeft, true);
        drawYAxis(canvas, content, axisRight, false);
        // With no data, this stub still draws both Y axes over the fallback range from
        // notifyDataSetChanged, where MPAndroidChart would show its no-data text instead.
        List<String> xVals = data == null ? null : data.getXVals();
        int count = xVals == null ? 0 : xVals.size();
        float xStep = count > 1 ? content.width() / (count - 1) : 0f;
        if (xAxis.isEnabled() && count > 0) {
            drawXAxis(canvas, content, xVals, xStep);
        }
        if (data != null) {
            for (int i = 0; i < data.getDataSets().size(); i++) {
                drawDataSet(canvas, content, data.getDataSets().get(i), i, xStep);
            }
        }
        if (description != null && !description.isEmpty()) {
            textStyle(legend);
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description, getWidth() - getPaddingRight() - pad, getHeight() - getPaddingBottom() - pad, paint);
            paint.setTextAlign(Paint.Align.LEFT);
        }
    }

    private void drawYAxis(Canvas canvas, RectF content, YAxis axis, boolean left) {
        if (!axis.isEnabled()) {
            return;
        }
        // The step is a plain fifth of the range (or the granularity), so labels such as 0, 0.22,
        // 0.44 can appear; MPAndroidChart rounds its label interval to a tidy number.
        float step = axis.getLabelStep(yMin, yMax);
        for (float value = yMin; value <= yMax + step / 1000f && step > 0; value += step) {
            float y = toY(content, value);
            if (axis.isDrawGridLinesEnabled()) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(Color.LTGRAY);
                paint.setStrokeWidth(1f);
                canvas.drawLine(content.left, y, content.right, y, paint);
            }
            textStyle(axis);
            boolean outside = axis.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART;
            paint.setTextAlign(left == outside ? Paint.Align.RIGHT : Paint.Align.LEFT);
            float x = left ? content.left : content.right;
            x += (left == outside ? -1 : 1) * px(4f);
            canvas.drawText(axis.getFormattedLabel(value), x, y + paint.getTextSize() / 3f, paint);
            paint.setTextAlign(Paint.Align.LEFT);
        }
        if (axis.isDrawAxisLineEnabled()) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(axis.getAxisLineColor());
            float x = left ? content.left : content.right;
            canvas.drawLine(x, content.top, x, content.bottom, paint);
        }
    }

    private void drawXAxis(Canvas canvas, RectF content, List<String> xVals, float xStep) {
        textStyle(xAxis);
        float widest = 0f;
        for (String label : xVals) {
            widest = Math.max(widest, paint.measureText(label));
        }
        float room = widest + xAxis.getSpaceBetweenLabels() * paint.measureText("m");
        int every = xStep <= 0 ? 1 : Math.max(1, (int) Math.ceil(room / xStep));
        boolean bottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float y = bottom ? content.bottom + paint.getFontSpacing() : content.top - paint.getFontMetrics().descent;
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < xVals.size(); i += every) {
            float x = content.left + i * xStep;
            canvas.drawText(xVals.get(i), x, y, paint);
            if (xAxis.isDrawGridLinesEnabled()) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(Color.LTGRAY);
                canvas.drawLine(x, content.top, x, content.bottom, paint);
                textStyle(xAxis);
                paint.setTextAlign(Paint.Align.CENTER);
            }
        }
        paint.setTextAlign(Paint.Align.LEFT);
    }

    private void drawDataSet(Canvas canvas, RectF content, ILineDataSet set, int dataSetIndex, float xStep) {
        List<Entry> entries = set.getEntries();
        float density = getResources().getDisplayMetrics().density;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(set.getLineWidth() * density);
        for (int i = 0; i + 1 < entries.size(); i++) {
            Entry a = entries.get(i);
            Entry b = entries.get(i + 1);
            paint.setColor(set.getColor(i));
            canvas.drawLine(content.left + a.getXIndex() * xStep, toY(content, a.getVal()),
                    content.left + b.getXIndex() * xStep, toY(content, b.getVal()), paint);
        }
        paint.setStrokeWidth(1f);
        float radius = set.getCircleRadius() * density;
        ValueFormatter formatter = set.getValueFormatter();
        for (int i = 0; i < entries.size(); i++) {
            Entry entry = entries.get(i);
            float x = content.left + entry.getXIndex() * xStep;
            float y = toY(content, entry.getVal());
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getCircleColor(i));
            canvas.drawCircle(x, y, radius, paint);
            if (set.isDrawCircleHoleEnabled()) {
                paint.setColor(Color.WHITE);
                canvas.drawCircle(x, y, radius / 2f, paint);
            }
            String label = formatter != null
                    ? formatter.getFormattedValue(entry.getVal(), entry, dataSetIndex, viewPortHandler)
                    : String.valueOf(entry.getVal());
            paint.setColor(set.getValueTextColor(i));
            paint.setTextSize(px(set.getValueTextSize()));
            paint.setTypeface(null);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(label, x, y - radius - px(3f), paint);
            paint.setTextAlign(Paint.Align.LEFT);
        }
    }
}
