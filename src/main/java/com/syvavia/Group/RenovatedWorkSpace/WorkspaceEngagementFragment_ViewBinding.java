/*
 * Finds the engagement fragment's chart, week arrows, calendar label, progress bar and KPI text
 * views in an inflated layout and assigns them to its fields, throwing if any view is missing or
 * has the wrong type. unbind nulls those fields so the fragment releases its views, and it throws
 * if the bindings were already cleared. No listeners are attached here; the fragment sets the
 * arrow listeners itself in initView.
 */
package com.syvavia.Group.RenovatedWorkSpace;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvavia.eko.R;
import com.github.mikephil.charting.charts.LineChart;

public class WorkspaceEngagementFragment_ViewBinding implements Unbinder {
  private WorkspaceEngagementFragment target;

  public WorkspaceEngagementFragment_ViewBinding(WorkspaceEngagementFragment target, View source) {
    this.target = target;

    target.lineChart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'lineChart'", LineChart.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    // Unlike the other ids here, the next arrow's id comes from another module's resource class.
    target.next = Utils.findRequiredViewAsType(source, com.ekocustom.ascender.R.id.next, "field 'next'", ImageView.class);
    target.txtCalendar = Utils.findRequiredViewAsType(source, R.id.calendar, "field 'txtCalendar'", TextView.class);
    target.progressResult = Utils.findRequiredViewAsType(source, R.id.progressResult, "field 'progressResult'", ProgressBar.class);
    target.kpiTitle = Utils.findRequiredViewAsType(source, R.id.kpiTitle, "field 'kpiTitle'", TextView.class);
    target.kpiSubTitle = Utils.findRequiredViewAsType(source, R.id.kpiSubTitle, "field 'kpiSubTitle'", TextView.class);
    target.kpiDetail = Utils.findRequiredViewAsType(source, R.id.kpiDetail, "field 'kpiDetail'", TextView.class);
  }

  @Override
  public void unbind() {
    WorkspaceEngagementFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeated unbind throw.
    this.target = null;

    target.lineChart = null;
    target.back = null;
    target.next = null;
    target.txtCalendar = null;
    target.progressResult = null;
    target.kpiTitle = null;
    target.kpiSubTitle = null;
    target.kpiDetail = null;
  }
}
