/*
 * Chained setter contract for the show-all button model. Each method returns the builder so calls
 * can be strung together. Going by the model's bind, isShowAll picks the button label, and the
 * click listener is set on the button's container and removed again in unbind.
 */
package com.syvavia.workflow.presentation.epoxy.model;

import android.view.View;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.syvavia.workflow.R;

/**
 * Generated file. Do not modify! */
public interface ShowAllButtonEpoxyModelBuilder {
  ShowAllButtonEpoxyModelBuilder onBind(OnModelBoundListener<ShowAllButtonEpoxyModel_, ShowAllButtonEpoxyModel.Holder> listener);

  ShowAllButtonEpoxyModelBuilder onUnbind(OnModelUnboundListener<ShowAllButtonEpoxyModel_, ShowAllButtonEpoxyModel.Holder> listener);

  ShowAllButtonEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ShowAllButtonEpoxyModel_, ShowAllButtonEpoxyModel.Holder> listener);

  ShowAllButtonEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ShowAllButtonEpoxyModel_, ShowAllButtonEpoxyModel.Holder> listener);

  /**
   * True binds the "hide" label, false the "show more" label.
   */
  ShowAllButtonEpoxyModelBuilder isShowAll(boolean isShowAll);

  ShowAllButtonEpoxyModelBuilder hasAwaitingStage(boolean hasAwaitingStage);

  /**
   * Two ways to give the click handler. Epoxy's OnModelClickListener is called with the model, the
   * parent view, the clicked view and the adapter position. The next overload takes a plain
   * View.OnClickListener, which bind sets on the container.
   */
  ShowAllButtonEpoxyModelBuilder clickListener(OnModelClickListener<ShowAllButtonEpoxyModel_, ShowAllButtonEpoxyModel.Holder> clickListener);

  ShowAllButtonEpoxyModelBuilder clickListener(View.OnClickListener clickListener);

  ShowAllButtonEpoxyModelBuilder id(long id);

  ShowAllButtonEpoxyModelBuilder id(Number... ids);

  ShowAllButtonEpoxyModelBuilder id(long id1, long id2);

  ShowAllButtonEpoxyModelBuilder id(CharSequence key);

  /**
   * Same id forms as the other builders; only the parameter names differ.
   */
  ShowAllButtonEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  ShowAllButtonEpoxyModelBuilder id(CharSequence key, long secondaryKey);

  ShowAllButtonEpoxyModelBuilder layout(int layoutRes);

  /**
   * Lets this row take a span size other than the default in a grid layout.
   */
  ShowAllButtonEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
