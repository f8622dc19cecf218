/*
 * Abstract base for the app's Epoxy controllers; it adds no members.
 */
package com.syvavia.workflow.presentation.epoxy;

import com.airbnb.epoxy.EpoxyController;

public abstract class WorkflowEpoxyController extends EpoxyController {
}
