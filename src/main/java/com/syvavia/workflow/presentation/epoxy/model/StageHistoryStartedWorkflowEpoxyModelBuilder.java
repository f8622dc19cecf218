/*
 * Declares the chainable setters for StageHistoryStartedWorkflowEpoxyModel_: one per attribute of
 * the model, plus the id, layout, span-size and lifecycle hooks that Epoxy models accept. Every
 * method returns the builder type, so a caller can set all the fields in a single expression.
 */
package com.syvavia.workflow.presentation.epoxy.model;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.syvavia.workflow.extendsions.model.entity.contact.WorkflowContact;
import com.syvavia.workflow.extendsions.model.entity.workflow.StageHistoryModelItem;

import org.joda.time.DateTime;

/**
 * Builder for the attributes of StageHistoryStartedWorkflowEpoxyModel_.
 */
public interface StageHistoryStartedWorkflowEpoxyModelBuilder {
    /**
     * The item's user id, input count and responses drive the title, the icon and the nested
     * response list, so this must be set before the model is bound.
     */
    StageHistoryStartedWorkflowEpoxyModelBuilder workflowStageHistoryItemData(
            StageHistoryModelItem workflowStageHistoryItemData);

    StageHistoryStartedWorkflowEpoxyModelBuilder creator(WorkflowContact creator);

    StageHistoryStartedWorkflowEpoxyModelBuilder createdAt(DateTime createdAt);

    /**
     * hasOneStage and hasAwaitingStage together decide whether the bottom line shows and whether
     * it is dashed.
     */
    StageHistoryStartedWorkflowEpoxyModelBuilder hasOneStage(boolean hasOneStage);

    StageHistoryStartedWorkflowEpoxyModelBuilder hasAwaitingStage(boolean hasAwaitingStage);

    StageHistoryStartedWorkflowEpoxyModelBuilder workflowId(String workflowId);

    /**
     * The plain listener goes on the row container; the overload below takes an
     * OnModelClickListener, which also receives the model and its holder.
     */
    StageHistoryStartedWorkflowEpoxyModelBuilder clickListener(View.OnClickListener clickListener);

    StageHistoryStartedWorkflowEpoxyModelBuilder clickListener(
            OnModelClickListener<StageHistoryStartedWorkflowEpoxyModel_, StageHistoryStartedWorkflowEpoxyModel.Holder> listener);

    /**
     * Invoked when the show-more row is tapped; a null value leaves those taps doing nothing.
     */
    StageHistoryStartedWorkflowEpoxyModelBuilder userClickListener(View.OnClickListener userClickListener);

    StageHistoryStartedWorkflowEpoxyModelBuilder userClickListener(
            OnModelClickListener<StageHistoryStartedWorkflowEpoxyModel_, StageHistoryStartedWorkflowEpoxyModel.Holder> userClickListener);

    /**
     * The model unboxes these values while binding, so none of them may be left null.
     */
    StageHistoryStartedWorkflowEpoxyModelBuilder isExpanded(Boolean isExpanded);

    StageHistoryStartedWorkflowEpoxyModelBuilder isShowMore(Boolean isShowMore);

    StageHistoryStartedWorkflowEpoxyModelBuilder isHideExpandView(Boolean isHideExpandView);

    /**
     * Overloads for the model id; the id must stay stable for the same row so that Epoxy can diff
     * the list.
     */
    StageHistoryStartedWorkflowEpoxyModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    StageHistoryStartedWorkflowEpoxyModelBuilder id(@Nullable Number... ids);

    StageHistoryStartedWorkflowEpoxyModelBuilder id(long id);

    StageHistoryStartedWorkflowEpoxyModelBuilder id(@Nullable CharSequence key);

    StageHistoryStartedWorkflowEpoxyModelBuilder id(long id1, long id2);

    StageHistoryStartedWorkflowEpoxyModelBuilder id(@Nullable CharSequence key, long id);

    /**
     * Overrides the layout resource that is otherwise taken from the model class annotation.
     */
    StageHistoryStartedWorkflowEpoxyModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * Lets a grid give this row a custom span count.
     */
    StageHistoryStartedWorkflowEpoxyModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Hooks called after the model is bound to, or unbound from, its holder.
     */
    StageHistoryStartedWorkflowEpoxyModelBuilder onBind(
            OnModelBoundListener<StageHistoryStartedWorkflowEpoxyModel_, StageHistoryStartedWorkflowEpoxyModel.Holder> listener);

    StageHistoryStartedWorkflowEpoxyModelBuilder onUnbind(
            OnModelUnboundListener<StageHistoryStartedWorkflowEpoxyModel_, StageHistoryStartedWorkflowEpoxyModel.Holder> listener);

    /**
     * Visibility callbacks report how much of the row is on screen; Epoxy calls them only when a
     * visibility tracker is attached to the RecyclerView.
     */
    StageHistoryStartedWorkflowEpoxyModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<StageHistoryStartedWorkflowEpoxyModel_, StageHistoryStartedWorkflowEpoxyModel.Holder> listener);

    StageHistoryStartedWorkflowEpoxyModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<StageHistoryStartedWorkflowEpoxyModel_, StageHistoryStartedWorkflowEpoxyModel.Holder> listener);
}
