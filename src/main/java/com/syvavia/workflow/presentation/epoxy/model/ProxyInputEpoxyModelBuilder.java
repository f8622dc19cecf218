/*
 * Declares the chained setters a list controller uses to configure an input row with no fields of
 * its own: four bind, unbind and visibility listener hooks, the id overloads, a layout override
 * and a span size callback. ProxyInputEpoxyModel_ implements each method and returns itself, so
 * calls can be chained.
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
public interface ProxyInputEpoxyModelBuilder {
  ProxyInputEpoxyModelBuilder onBind(OnModelBoundListener<ProxyInputEpoxyModel_, ProxyInputEpoxyModel.Holder> listener);

  ProxyInputEpoxyModelBuilder onUnbind(OnModelUnboundListener<ProxyInputEpoxyModel_, ProxyInputEpoxyModel.Holder> listener);

  ProxyInputEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ProxyInputEpoxyModel_, ProxyInputEpoxyModel.Holder> listener);

  ProxyInputEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ProxyInputEpoxyModel_, ProxyInputEpoxyModel.Holder> listener);

  /**
   * With no data to tell rows apart, the id is what diffing uses to match this row between builds.
   */
  ProxyInputEpoxyModelBuilder id(long id);

  ProxyInputEpoxyModelBuilder id(Number... ids);

  ProxyInputEpoxyModelBuilder id(long id1, long id2);

  ProxyInputEpoxyModelBuilder id(CharSequence key);

  ProxyInputEpoxyModelBuilder id(CharSequence key1, CharSequence... key2);

  ProxyInputEpoxyModelBuilder id(CharSequence key, long id);

  /**
   * Replaces the default layout that ProxyInputEpoxyModel_ supplies when this is never called.
   */
  ProxyInputEpoxyModelBuilder layout(int layoutRes);

  ProxyInputEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
