/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves:
 * the line chart of the engagement screens (Group/fragment/EngagementFragment,
 * Group/RenovatedWorkSpace/WorkspaceEngagementFragment, eko's FragmentWorkspaceEngagementBinding).
 * Written from those callers; called members only.
 * A Y axis: its range (fixed, or the data's with room on top), label step, label formatter, side
 * of the labels.
 */
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.YAxisValueFormatter;

public class YAxis extends AxisBase {

    public enum YAxisLabelPosition { OUTSIDE_CHART, INSIDE_CHART }

    private YAxisValueFormatter valueFormatter;
    private YAxisLabelPosition position = YAxisLabelPosition.OUTSIDE_CHART;
    private float spaceTop = 10f;
    private Float axisMinValue;
    private Float axisMaxValue;
    private boolean granularityEnabled;
    private float granularity = 1f;

    public void setValueFormatter(YAxisValueFormatter formatter) {
        valueFormatter = formatter;
    }

    /** The label of {@code value}: the formatter's, else the value as it is. */
    public String getFormattedLabel(float value) {
        return valueFormatter != null ? valueFormatter.getFormattedValue(value, this) : String.valueOf(value);
    }

    public void setPosition(YAxisLabelPosition position) {
        this.position = position;
    }

    public YAxisLabelPosition getLabelPosition() {
        return position;
    }

    /** Room above the data's highest value, in percent of the range (when no maximum is fixed). */
    public void setSpaceTop(float percent) {
        spaceTop = percent;
    }

    public void setAxisMinValue(float min) {
        axisMinValue = min;
    }

    public void setAxisMaxValue(float max) {
        axisMaxValue = max;
    }

    public void setGranularityEnabled(boolean enabled) {
        granularityEnabled = enabled;
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    /** The axis' lowest value for data that runs from {@code dataMin} to {@code dataMax}. */
    public float getMin(float dataMin) {
        return axisMinValue != null ? axisMinValue : Math.min(0f, dataMin);
    }

    public float getMax(float dataMin, float dataMax) {
        if (axisMaxValue != null) {
            return axisMaxValue;
        }
        float min = getMin(dataMin);
        float max = Math.max(dataMax, min + 1f);
        return max + (max - min) * spaceTop / 100f;
    }

    /** The step between two labels: a fifth of the range, at least the granularity when enabled. */
    public float getLabelStep(float min, float max) {
        float step = (max - min) / 5f;
        return granularityEnabled && granularity > 0 ? Math.max(granularity, step) : step;
    }
}
