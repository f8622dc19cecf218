/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves:
 * the line chart of the engagement screens (Group/fragment/EngagementFragment,
 * Group/RenovatedWorkSpace/WorkspaceEngagementFragment, eko's FragmentWorkspaceEngagementBinding).
 * Written from those callers; called members only.
 * Gives the label of a value on a Y axis (eko/Utils/MyYAxisValueFormatter).
 */
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.YAxis;

public interface YAxisValueFormatter {

    String getFormattedValue(float value, YAxis yAxis);
}
