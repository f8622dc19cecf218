/*
 * Defines an Epoxy model that creates a SeatCarousel view in code and pushes its stored attributes
 * onto that view when bound. Each setter records its attribute in a bit set. The padding setters
 * form one exclusive group and the two item-count setters form another, so assigning one member
 * clears the rest of its group. A full bind applies every value, while a bind against a previous
 * model of this class touches only the values that differ. equals and hashCode compare the stored
 * values, so the controller can tell when a rebind is needed, and addTo refuses a model whose list
 * of child models was never set.
 */
package com.syvavia.workflow.util;

import android.view.ViewGroup;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.BitSet;
import java.util.List;

public class SeatCarouselModel_ extends EpoxyModel<SeatCarousel> implements GeneratedModel<SeatCarousel>, SeatCarouselModelBuilder {
  /**
   * Listeners are stored per model and called from the matching lifecycle hooks below; each stays
   * null until its onX setter is called.
   */
  private OnModelBoundListener<SeatCarouselModel_, SeatCarousel> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<SeatCarouselModel_, SeatCarousel> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<SeatCarouselModel_, SeatCarousel> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<SeatCarouselModel_, SeatCarousel> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit layout: 0 hasFixedSize, 1 numViewsToShowOnScreen, 2 initialPrefetchItemCount, 3
   * paddingRes, 4 paddingDp, 5 padding, 6 models. Bind reads bits 1 to 5 to pick which setter of
   * each exclusive group reaches the view.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(7);
  private boolean hasFixedSize;
  private float numViewsToShowOnScreen;
  private int initialPrefetchItemCount;
  private int paddingRes;
  /**
   * Starts at -1, not 0. When no padding setter was used, bind passes this -1 through
   * setPaddingDp, and reset and the other padding setters restore it.
   */
  private int paddingDp = -1;
  private Carousel.Padding padding;
  private List<? extends EpoxyModel<?>> models;

  @Override
  public void addTo(EpoxyController controller) {
    // The base registration and debug validation run first, so the missing-models check below
    // fires only after the model has been handed to the controller.
    super.addTo(controller);
    addWithDebugValidation(controller);

    // Bit 6 is set only by models(), which rejects null, so reaching bind implies a non-null list
    // unless reset was called afterwards.
    if (!assignedAttributes_epoxyGeneratedModel.get(6)) {
      throw new IllegalStateException("A value is required for setModels");
    }
  }

  @Override
  protected SeatCarousel buildView(ViewGroup parent) {
    SeatCarousel v = new SeatCarousel(parent.getContext());
    // The view spans the parent's width and wraps its height. Margin params are used so the parent
    // can apply margins to the row.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SeatCarousel object, final int position) {
    // Checks the model against the state captured when it was added, catching setters called
    // between addTo and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(final SeatCarousel object) {
    super.bind(object);
    // At most one of bits 3, 4 and 5 can be set, because each padding setter clears the other two.
    // With none set, the else branch sends the default paddingDp of -1.
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setPaddingRes(paddingRes);
    }
    else if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      object.setPaddingDp(paddingDp);
    }
    else if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      object.setPadding(padding);
    }
    else {
      object.setPaddingDp(paddingDp);
    }
    object.setHasFixedSize(hasFixedSize);
    // Same exclusive pattern for the item count. With neither bit set, numViewsToShowOnScreen is
    // sent with its default of 0.
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
    }
    else if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setInitialPrefetchItemCount(initialPrefetchItemCount);
    }
    else  {
      object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
    }
    object.setModels(models);
  }

  @Override
  public void bind(final SeatCarousel object, EpoxyModel previousModel) {
    // A different model type says nothing about the view's current state, so every attribute is
    // applied.
    if (!(previousModel instanceof SeatCarouselModel_)) {
      bind(object);
      return;
    }
    SeatCarouselModel_ that = (SeatCarouselModel_) previousModel;
    super.bind(object);
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      if (paddingRes != that.paddingRes) {
        object.setPaddingRes(paddingRes);
      }
    }
    else if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      if (paddingDp != that.paddingDp) {
        object.setPaddingDp(paddingDp);
      }
    }
    else if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      // If the previous model used a different padding setter, the view's padding came from
      // another source, so the Padding object is applied even when the fields happen to compare
      // equal.
      if (that.assignedAttributes_epoxyGeneratedModel.get(5)) {
        if ((padding != null ? !padding.equals(that.padding) : that.padding != null)) {
          object.setPadding(padding);
        }
      }
      else  {
        object.setPadding(padding);
      }
    }
    else if (that.assignedAttributes_epoxyGeneratedModel.get(3)
        || that.assignedAttributes_epoxyGeneratedModel.get(4)
        || that.assignedAttributes_epoxyGeneratedModel.get(5)
        ) {
      object.setPaddingDp(paddingDp);
    }
    if (hasFixedSize != that.hasFixedSize) {
      object.setHasFixedSize(hasFixedSize);
    }
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, matching the
      // check used in equals.
      if (Float.compare(that.numViewsToShowOnScreen, numViewsToShowOnScreen) != 0) {
        object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
      }
    }
    else if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      if (initialPrefetchItemCount != that.initialPrefetchItemCount) {
        object.setInitialPrefetchItemCount(initialPrefetchItemCount);
      }
    }
    else if (that.assignedAttributes_epoxyGeneratedModel.get(1)
        || that.assignedAttributes_epoxyGeneratedModel.get(2)
        ) {
      object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
    }
    // Lists are compared with equals, so a new list holding equal child models does not trigger
    // setModels.
    if ((models != null ? !models.equals(that.models) : that.models != null)) {
      object.setModels(models);
    }
  }

  @Override
  public void handlePostBind(final SeatCarousel object, int position) {
    // The listener runs before the second validation, so a listener that changes this model's
    // attributes is reported.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public SeatCarouselModel_ onBind(OnModelBoundListener<SeatCarouselModel_, SeatCarousel> listener) {
    // onMutation runs before the field changes, so the base class sees the mutation while the
    // model still holds its old state.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(SeatCarousel object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // clear runs after the unbind listener, so the listener still sees the view in its bound
    // state.
    object.clear();
  }

  public SeatCarouselModel_ onUnbind(OnModelUnboundListener<SeatCarouselModel_, SeatCarousel> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      SeatCarousel object) {
    // The user listener fires before the base class handles the new visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public SeatCarouselModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SeatCarouselModel_, SeatCarousel> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SeatCarousel object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public SeatCarouselModel_ onVisibilityChanged(OnModelVisibilityChangedListener<SeatCarouselModel_, SeatCarousel> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  public SeatCarouselModel_ hasFixedSize(boolean hasFixedSize) {
    // hasFixedSize has no exclusive partner, so only its own bit is set. Bind applies it whether
    // or not this bit is set.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.hasFixedSize = hasFixedSize;
    return this;
  }

  public boolean hasFixedSize() {
    return hasFixedSize;
  }

  public SeatCarouselModel_ numViewsToShowOnScreen(float numViewsToShowOnScreen) {
    // Example: initialPrefetchItemCount(3) followed by numViewsToShowOnScreen(2.5f) leaves bit 2
    // clear and the count at 0, so bind calls only setNumViewsToShowOnScreen(2.5f).
    assignedAttributes_epoxyGeneratedModel.set(1);
    assignedAttributes_epoxyGeneratedModel.clear(2);
    initialPrefetchItemCount = 0;
    onMutation();
    this.numViewsToShowOnScreen = numViewsToShowOnScreen;
    return this;
  }

  public float numViewsToShowOnScreenFloat() {
    return numViewsToShowOnScreen;
  }

  public SeatCarouselModel_ initialPrefetchItemCount(int initialPrefetchItemCount) {
    // The float is zeroed so equals and hashCode depend only on the setter that was used last.
    assignedAttributes_epoxyGeneratedModel.set(2);
    assignedAttributes_epoxyGeneratedModel.clear(1);
    numViewsToShowOnScreen = 0;
    onMutation();
    this.initialPrefetchItemCount = initialPrefetchItemCount;
    return this;
  }

  public int initialPrefetchItemCountInt() {
    return initialPrefetchItemCount;
  }

  public SeatCarouselModel_ paddingRes(int paddingRes) {
    assignedAttributes_epoxyGeneratedModel.set(3);
    assignedAttributes_epoxyGeneratedModel.clear(4);
    // The cleared dp value returns to its -1 default rather than 0, matching the field's initial
    // value.
    paddingDp = -1;
    assignedAttributes_epoxyGeneratedModel.clear(5);
    padding = null;
    onMutation();
    this.paddingRes = paddingRes;
    return this;
  }

  public int paddingResInt() {
    return paddingRes;
  }

  public SeatCarouselModel_ paddingDp(int paddingDp) {
    assignedAttributes_epoxyGeneratedModel.set(4);
    assignedAttributes_epoxyGeneratedModel.clear(3);
    // Clearing the competing fields keeps two models equal when they set the same dp value,
    // whatever earlier padding setters were called.
    paddingRes = 0;
    assignedAttributes_epoxyGeneratedModel.clear(5);
    padding = null;
    onMutation();
    this.paddingDp = paddingDp;
    return this;
  }

  public int paddingDpInt() {
    return paddingDp;
  }

  public SeatCarouselModel_ padding(Carousel.Padding padding) {
    // A null Padding is accepted here. Bit 5 is still set, so bind passes the null through
    // setPadding.
    assignedAttributes_epoxyGeneratedModel.set(5);
    assignedAttributes_epoxyGeneratedModel.clear(3);
    paddingRes = 0;
    assignedAttributes_epoxyGeneratedModel.clear(4);
    paddingDp = -1;
    onMutation();
    this.padding = padding;
    return this;
  }

  public Carousel.Padding paddingPadding() {
    return padding;
  }

  public SeatCarouselModel_ models(List<? extends EpoxyModel<?>> models) {
    // Null is rejected before the bit is set, so a failed call leaves the model unchanged.
    if (models == null) {
      throw new IllegalArgumentException("models cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(6);
    onMutation();
    this.models = models;
    return this;
  }

  public List<? extends EpoxyModel<?>> models() {
    return models;
  }

  @Override
  public SeatCarouselModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SeatCarouselModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SeatCarouselModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SeatCarouselModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SeatCarouselModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SeatCarouselModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SeatCarouselModel_ layout(int layoutRes) {
    // The view is built in buildView, so a layout resource would have no effect and is refused
    // outright.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public SeatCarouselModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public SeatCarouselModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SeatCarouselModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SeatCarouselModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public SeatCarouselModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    hasFixedSize = false;
    numViewsToShowOnScreen = 0;
    initialPrefetchItemCount = 0;
    paddingRes = 0;
    paddingDp = -1;
    padding = null;
    models = null;
    super.reset();
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returns the full span count, so in a grid the carousel always takes a whole row.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SeatCarouselModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SeatCarouselModel_ that = (SeatCarouselModel_) o;
    // Listeners are compared only by presence, so replacing one listener with another non-null one
    // does not make the models differ or force a rebind.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // The assigned-bit set is not compared; only the stored values are.
    if (hasFixedSize != that.hasFixedSize) {
      return false;
    }
    if (Float.compare(that.numViewsToShowOnScreen, numViewsToShowOnScreen) != 0) {
      return false;
    }
    if (initialPrefetchItemCount != that.initialPrefetchItemCount) {
      return false;
    }
    if (paddingRes != that.paddingRes) {
      return false;
    }
    if (paddingDp != that.paddingDp) {
      return false;
    }
    if ((padding != null ? !padding.equals(that.padding) : that.padding != null)) {
      return false;
    }
    if ((models != null ? !models.equals(that.models) : that.models != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds in the same fields that equals compares, in the same order, using the usual
    // 31-multiplier pattern.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (hasFixedSize ? 1 : 0);
    // +0.0f hashes to 0, while -0.0f hashes to its raw bits. This matches Float.compare in equals,
    // which treats the two as different.
    result = 31 * result + (numViewsToShowOnScreen != +0.0f ? Float.floatToIntBits(numViewsToShowOnScreen) : 0);
    result = 31 * result + initialPrefetchItemCount;
    result = 31 * result + paddingRes;
    result = 31 * result + paddingDp;
    result = 31 * result + (padding != null ? padding.hashCode() : 0);
    result = 31 * result + (models != null ? models.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists every stored attribute with its type suffix, then appends the base class's
    // description.
    return "SeatCarouselModel_{" +
        "hasFixedSize_Boolean=" + hasFixedSize +
        ", numViewsToShowOnScreen_Float=" + numViewsToShowOnScreen +
        ", initialPrefetchItemCount_Int=" + initialPrefetchItemCount +
        ", paddingRes_Int=" + paddingRes +
        ", paddingDp_Int=" + paddingDp +
        ", padding_Padding=" + padding +
        ", models_List=" + models +
        "}" + super.toString();
  }
}
