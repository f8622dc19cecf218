/*
 * Declares the chained setters for the daily-log header list model. Each call returns the builder,
 * so the id, layout, span size, time, manager and the four lifecycle listeners can all be set in
 * one expression. DailyLogHeaderEpoxyModel_ implements it, so callers can configure that model
 * through this narrower type.
 */
package com.syvavia.workflow.presentation.epoxy.model;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.syvavia.workflow.extendsions.model.entity.contact.WorkflowContact;

import org.joda.time.DateTime;

public interface DailyLogHeaderEpoxyModelBuilder {
    /**
     * The id overloads give the model a stable identity for list diffing, from numbers, strings or
     * a mix of both.
     */
    DailyLogHeaderEpoxyModelBuilder id(long id);

    DailyLogHeaderEpoxyModelBuilder id(long id, long id2);

    DailyLogHeaderEpoxyModelBuilder id(CharSequence id);

    DailyLogHeaderEpoxyModelBuilder id(CharSequence id, long id2);

    DailyLogHeaderEpoxyModelBuilder id(CharSequence id, CharSequence... otherIds);

    DailyLogHeaderEpoxyModelBuilder id(Number... ids);

    DailyLogHeaderEpoxyModelBuilder layout(int layoutRes);

    DailyLogHeaderEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    DailyLogHeaderEpoxyModelBuilder time(DateTime time);

    DailyLogHeaderEpoxyModelBuilder manager(WorkflowContact manager);

    /**
     * The type parameters tie each callback to the concrete model and its Holder, so a listener
     * gets the configured model itself and not the base type.
     */
    DailyLogHeaderEpoxyModelBuilder onBind(OnModelBoundListener<DailyLogHeaderEpoxyModel_, DailyLogHeaderEpoxyModel.Holder> listener);

    DailyLogHeaderEpoxyModelBuilder onUnbind(OnModelUnboundListener<DailyLogHeaderEpoxyModel_, DailyLogHeaderEpoxyModel.Holder> listener);

    DailyLogHeaderEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<DailyLogHeaderEpoxyModel_, DailyLogHeaderEpoxyModel.Holder> listener);

    DailyLogHeaderEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<DailyLogHeaderEpoxyModel_, DailyLogHeaderEpoxyModel.Holder> listener);
}
