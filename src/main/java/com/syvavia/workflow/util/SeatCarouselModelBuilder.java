/*
 * Declares the chained setters for an Epoxy model that shows a SeatCarousel. Every method returns
 * the builder, so a caller can set lifecycle listeners, carousel sizing, child models and an id in
 * one expression.
 */
package com.syvavia.workflow.util;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import java.util.List;

/**
 * Generated file. Do not modify! */
public interface SeatCarouselModelBuilder {
  /**
   * The listener's type parameters bind the callback to SeatCarouselModel_ and its SeatCarousel
   * view, so the callback needs no cast.
   */
  SeatCarouselModelBuilder onBind(OnModelBoundListener<SeatCarouselModel_, SeatCarousel> listener);

  SeatCarouselModelBuilder onUnbind(OnModelUnboundListener<SeatCarouselModel_, SeatCarousel> listener);

  SeatCarouselModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SeatCarouselModel_, SeatCarousel> listener);

  SeatCarouselModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SeatCarouselModel_, SeatCarousel> listener);

  SeatCarouselModelBuilder hasFixedSize(boolean hasFixedSize);

  /**
   * The count is a float, so a fractional value such as 1.5 sizes the items so that one shows
   * fully and the next shows half at the edge.
   */
  SeatCarouselModelBuilder numViewsToShowOnScreen(float numViewsToShowOnScreen);

  SeatCarouselModelBuilder initialPrefetchItemCount(int initialPrefetchItemCount);

  SeatCarouselModelBuilder paddingRes(int paddingRes);

  SeatCarouselModelBuilder paddingDp(int paddingDp);

  SeatCarouselModelBuilder padding(Carousel.Padding padding);

  SeatCarouselModelBuilder models(List<? extends EpoxyModel<?>> models);

  SeatCarouselModelBuilder id(long id);

  /**
   * Each id overload reduces its arguments to the single id Epoxy uses to match models across
   * rebuilds. The same item should always get the same arguments.
   */
  SeatCarouselModelBuilder id(Number... ids);

  SeatCarouselModelBuilder id(long id1, long id2);

  SeatCarouselModelBuilder id(CharSequence key);

  SeatCarouselModelBuilder id(CharSequence key, CharSequence... otherKeys);

  SeatCarouselModelBuilder id(CharSequence key, long id);

  SeatCarouselModelBuilder layout(int layoutRes);

  SeatCarouselModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
