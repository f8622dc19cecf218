/*
 * Declares the chained setters that configure a title-text list item: its Epoxy lifecycle and
 * visibility listeners, the title, its identity, layout and span size. Each method returns the
 * builder itself, so calls such as title(...).id(...) can be chained. TitleTextEpoxyModel_
 * implements it with its own concrete return type.
 */
package com.syvavia.workflow.presentation.epoxy.model;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.syvavia.workflow.R;

/**
 * Generated file. Do not modify! */
public interface TitleTextEpoxyModelBuilder {
  TitleTextEpoxyModelBuilder onBind(OnModelBoundListener<TitleTextEpoxyModel_, TitleTextEpoxyModel.Holder> listener);

  TitleTextEpoxyModelBuilder onUnbind(OnModelUnboundListener<TitleTextEpoxyModel_, TitleTextEpoxyModel.Holder> listener);

  TitleTextEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TitleTextEpoxyModel_, TitleTextEpoxyModel.Holder> listener);

  TitleTextEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TitleTextEpoxyModel_, TitleTextEpoxyModel.Holder> listener);

  TitleTextEpoxyModelBuilder title(String title);

  TitleTextEpoxyModelBuilder id(long id);

  /**
   * The varargs and two-part forms build one ID from several values. Epoxy hashes them into the
   * model's single long ID.
   */
  TitleTextEpoxyModelBuilder id(Number... ids);

  TitleTextEpoxyModelBuilder id(long id1, long id2);

  TitleTextEpoxyModelBuilder id(CharSequence key);

  TitleTextEpoxyModelBuilder id(CharSequence key1, CharSequence... key2);

  TitleTextEpoxyModelBuilder id(CharSequence key, long id);

  TitleTextEpoxyModelBuilder layout(int layoutRes);

  TitleTextEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
