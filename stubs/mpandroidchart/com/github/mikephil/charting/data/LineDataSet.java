/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves:
 * the line chart of the engagement screens (Group/fragment/EngagementFragment,
 * Group/RenovatedWorkSpace/WorkspaceEngagementFragment, eko's FragmentWorkspaceEngagementBinding).
 * Written from those callers; called members only.
 * A line's points with its colours (a list of colours repeats along the line), circle, value
 * label size and formatter.
 */
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds points, colours and value-label settings for LineChart; unlike MPAndroidChart, it drops
 * the label, and the highlight flag has no effect.
 */
public class LineDataSet implements ILineDataSet {

    private final List<Entry> entries;
    private List<Integer> colors = new ArrayList<>(Collections.singletonList(Color.rgb(140, 234, 255)));
    private List<Integer> circleColors = new ArrayList<>(Collections.singletonList(Color.rgb(140, 234, 255)));
    private List<Integer> valueTextColors = new ArrayList<>(Collections.singletonList(Color.BLACK));
    private float lineWidth = 1f;
    private float circleRadius = 4f;
    private float valueTextSize = 9f;
    private boolean drawCircleHole = true;
    private boolean highlightEnabled = true;
    private ValueFormatter valueFormatter;
    private float yMin;
    private float yMax;

    /**
     * The label argument is ignored and never stored, since this chart draws no legend.
     */
    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries == null ? new ArrayList<>() : entries;
        notifyDataSetChanged();
    }

    /** Works out the value range again after the entries changed. */
    public void notifyDataSetChanged() {
        yMin = Float.MAX_VALUE;
        yMax = -Float.MAX_VALUE;
        for (Entry entry : entries) {
            yMin = Math.min(yMin, entry.getVal());
            yMax = Math.max(yMax, entry.getVal());
        }
        if (entries.isEmpty()) {
            yMin = 0f;
            yMax = 0f;
        }
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void setColor(int color) {
        colors = new ArrayList<>(Collections.singletonList(color));
    }

    public void setColors(List<Integer> colors) {
        this.colors = colors;
    }

    public void setCircleColor(int color) {
        circleColors = new ArrayList<>(Collections.singletonList(color));
    }

    public void setCircleColors(List<Integer> colors) {
        circleColors = colors;
    }

    public void setCircleRadius(float radius) {
        circleRadius = radius;
    }

    public void setDrawCircleHole(boolean enabled) {
        drawCircleHole = enabled;
    }

    /**
     * Only stored; nothing reads it, because the chart never highlights.
     */
    public void setHighlightEnabled(boolean enabled) {
        highlightEnabled = enabled;
    }

    public void setValueTextColors(List<Integer> colors) {
        valueTextColors = colors;
    }

    public void setValueTextSize(float size) {
        valueTextSize = size;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }

    private static int pick(List<Integer> list, int index, int fallback) {
        return list == null || list.isEmpty() ? fallback : list.get(index % list.size());
    }

    @Override
    public List<Entry> getEntries() {
        return entries;
    }

    @Override
    public float getLineWidth() {
        return lineWidth;
    }

    @Override
    public int getColor(int index) {
        return pick(colors, index, Color.BLACK);
    }

    @Override
    public int getCircleColor(int index) {
        return pick(circleColors, index, Color.BLACK);
    }

    @Override
    public float getCircleRadius() {
        return circleRadius;
    }

    @Override
    public boolean isDrawCircleHoleEnabled() {
        return drawCircleHole;
    }

    @Override
    public int getValueTextColor(int index) {
        return pick(valueTextColors, index, Color.BLACK);
    }

    @Override
    public float getValueTextSize() {
        return valueTextSize;
    }

    @Override
    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    @Override
    public float getYMin() {
        return yMin;
    }

    @Override
    public float getYMax() {
        return yMax;
    }
}
