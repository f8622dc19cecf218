package com.syvavia.workflow.presentation.epoxy.model;

import android.widget.TextView;

import com.airbnb.epoxy.EpoxyHolder;

import java.util.List;

/**
 * The holder of a workflow form row. Besides looking its views up (bindView), it names the texts
 * whose links can be tapped; InputEpoxyModel gives them the host program's link transformation.
 */
public abstract class InputEpoxyHolder extends EpoxyHolder {

    abstract List<TextView> getAutoLinkTextViews();
}
