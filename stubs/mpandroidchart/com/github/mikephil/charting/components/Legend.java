/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves:
 * the line chart of the engagement screens (Group/fragment/EngagementFragment,
 * Group/RenovatedWorkSpace/WorkspaceEngagementFragment, eko's FragmentWorkspaceEngagementBinding).
 * Written from those callers; called members only.
 * The legend; the engagement screens switch it off, and this chart draws none.
 */
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
