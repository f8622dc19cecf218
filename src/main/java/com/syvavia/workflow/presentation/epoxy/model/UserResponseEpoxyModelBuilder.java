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
import com.syvavia.workflow.extendsions.model.entity.stage.ResponseModel;
import com.syvavia.workflow.extendsions.model.entity.workflow.StageHistoryModelItem;

/**
 * Fluent builder for UserResponseEpoxyModel; each call sets one attribute and returns the builder
 * for chaining.
 */
public interface UserResponseEpoxyModelBuilder {
  /**
   * @param layoutRes Layout resource ID to use for the model.
   */
  UserResponseEpoxyModelBuilder layout(@LayoutRes int layoutRes);

  UserResponseEpoxyModelBuilder responseModel(ResponseModel responseModel);

  UserResponseEpoxyModelBuilder workflowStageHistoryItemData(
      StageHistoryModelItem workflowStageHistoryItemData);

  /**
   * Must be set non-null before binding, since bind unboxes it; true turns the row into a
   * start-stage row without action text or expand arrow.
   */
  UserResponseEpoxyModelBuilder isStartStage(Boolean isStartStage);

  UserResponseEpoxyModelBuilder isExpanded(Boolean isExpanded);

  /**
   * Must be set non-null; true shows the expand arrow and makes the row clickable, the opposite of
   * what the name suggests.
   */
  UserResponseEpoxyModelBuilder isHideExpandView(Boolean isHideExpandView);

  UserResponseEpoxyModelBuilder userClickListener(View.OnClickListener userClickListener);

  /**
   * Click variant that passes the model, holder and position to the listener instead of a plain
   * view click.
   */
  UserResponseEpoxyModelBuilder userClickListener(
      OnModelClickListener<UserResponseEpoxyModel_, UserResponseEpoxyModel.Holder> listener);

  /**
   * Position in the stage history's response list whose input values are shown; must be in range
   * when that list is non-empty.
   */
  UserResponseEpoxyModelBuilder index(int index);

  UserResponseEpoxyModelBuilder workflowId(String workflowId);

  /**
   * These four flags are excluded from hashing, so setting only them on an existing model may not
   * trigger a rebind.
   */
  UserResponseEpoxyModelBuilder isHidePadding(boolean isHidePadding);

  UserResponseEpoxyModelBuilder isStageHistory(boolean isStageHistory);

  UserResponseEpoxyModelBuilder isExpandedInput(boolean isExpandedInput);

  UserResponseEpoxyModelBuilder isProcessing(boolean isProcessing);

  /**
   * @param id A new id to assign to the model.
   */
  UserResponseEpoxyModelBuilder id(long id);

  UserResponseEpoxyModelBuilder id(@Nullable CharSequence key);

  UserResponseEpoxyModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... keys);

  UserResponseEpoxyModelBuilder id(@Nullable Number... key);

  UserResponseEpoxyModelBuilder id(long key, long key2);

  UserResponseEpoxyModelBuilder id(@Nullable CharSequence key, long key2);

  /**
   * Allows you to get notified once the view is bound to the data of the model.
   */
  UserResponseEpoxyModelBuilder onBind(
      OnModelBoundListener<UserResponseEpoxyModel_, UserResponseEpoxyModel.Holder> listener);

  /**
   * Allows you to get notified when this model's view is unbound from the data.
   */
  UserResponseEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<UserResponseEpoxyModel_, UserResponseEpoxyModel.Holder> listener);

  /**
   * Allows you to get notified when this model's view becomes visible or invisible.
   */
  UserResponseEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<UserResponseEpoxyModel_, UserResponseEpoxyModel.Holder> listener);

  /**
   * Use this to listen for this model's view being scrolled off or onto screen.
   */
  UserResponseEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<UserResponseEpoxyModel_, UserResponseEpoxyModel.Holder> listener);

  /**
   * Overrides how many grid spans this model takes when shown in a grid layout.
   */
  UserResponseEpoxyModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
