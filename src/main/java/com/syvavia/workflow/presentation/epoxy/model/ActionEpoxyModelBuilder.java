/*
 * Fluent setter contract implemented by ActionEpoxyModel_; each method sets one property and
 * returns the builder so calls can be chained.
 */
package com.syvavia.workflow.presentation.epoxy.model;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.syvavia.workflow.extendsions.model.entity.workflow.ActionModel;

/**
 * Builder interface implemented by the generated epoxy model. Calling the methods of this
 * interface sets the property states on the model instance.
 **/
public interface ActionEpoxyModelBuilder {
    /**
     * The action to show; ActionEpoxyModel.bind reads its colour, label and id.
     */
    ActionEpoxyModelBuilder actionModel(ActionModel actionModel);
    /**
     * Receives the action's id when the button is tapped.
     */
    ActionEpoxyModelBuilder actionClickListener(ActionEpoxyModel.ActionClickListener onClickListener);



    /**
     * The id overloads give the model the stable identity Epoxy uses to match models across
     * builds.
     */
    ActionEpoxyModelBuilder id(long id);

    ActionEpoxyModelBuilder id(long id1, long id2);

    ActionEpoxyModelBuilder id(CharSequence key);

    ActionEpoxyModelBuilder id(CharSequence key, long id2);

    ActionEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

    ActionEpoxyModelBuilder id(Number... ids);

    /**
     * Replaces the default item_workflow_action layout.
     */
    ActionEpoxyModelBuilder layout(int layoutRes);

    /**
     * Called after each bind with the model, the holder and the position.
     */
    ActionEpoxyModelBuilder onBind(
            OnModelBoundListener<ActionEpoxyModel_, ActionEpoxyModel.Holder> onModelBoundListener);

    ActionEpoxyModelBuilder onUnbind(OnModelUnboundListener<ActionEpoxyModel_, ActionEpoxyModel.Holder> onModelUnboundListener);

    ActionEpoxyModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ActionEpoxyModel_, ActionEpoxyModel.Holder> onModelVisibilityStateChangedListener);

    ActionEpoxyModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<ActionEpoxyModel_, ActionEpoxyModel.Holder> onModelVisibilityChangedListener);

    /**
     * Lets a grid layout give this model its own span size.
     */
    ActionEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
