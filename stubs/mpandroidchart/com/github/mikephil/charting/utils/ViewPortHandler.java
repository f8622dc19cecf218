/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves:
 * the line chart of the engagement screens (Group/fragment/EngagementFragment,
 * Group/RenovatedWorkSpace/WorkspaceEngagementFragment, eko's FragmentWorkspaceEngagementBinding).
 * Written from those callers; called members only.
 * The chart's content area (the part inside the axis labels); handed to the value formatters.
 */
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {

    final RectF content = new RectF();

    public RectF getContentRect() {
        return content;
    }
}
