/*
 * Concrete Epoxy model for the user-input row, adding chained setters for five fields of
 * UserInputEpoxyModel, four Epoxy listener slots, a default holder and layout, and diffing. Each
 * setter calls onMutation and then writes its field. addTo records the model's hash code, so
 * handlePreBind and handlePostBind can fail if the state moved after adding. equals and hashCode
 * take singleUser, templateFieldModel, userInputData and userTypeWithIds through their own equals
 * and hashCode. They take the click listener and the four Epoxy listeners only by whether each is
 * set, so Epoxy's diff reacts to data changes but not to a replaced listener instance.
 */
package com.syvavia.workflow.presentation.epoxy.model;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.syvavia.workflow.R;
import com.syvavia.workflow.extendsions.model.entity.template.TemplateFieldModel;
import com.syvavia.workflow.model.UserInputData;
import com.syvavia.workflow.model.UserTypeWithIds;

/**
 * Generated file. Do not modify! */
public class UserInputEpoxyModel_ extends UserInputEpoxyModel
    implements GeneratedModel<UserInputEpoxyModel.Holder>, UserInputEpoxyModelBuilder {
  /**
   * Called after each bind with this model, holder and position. Null skips the callback.
   */
  private OnModelBoundListener<UserInputEpoxyModel_, UserInputEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<UserInputEpoxyModel_, UserInputEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<UserInputEpoxyModel_, UserInputEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<UserInputEpoxyModel_, UserInputEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * The hash code is recorded after the base addTo, and the bind-time checks compare against it
   * later.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Before bind, this fails if any setter changed the model after addTo, and its message names
   * that phase.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final UserInputEpoxyModel.Holder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs before the second check, so a change it makes to this model is
   * reported with the message about changes during bind.
   */
  @Override
  public void handlePostBind(final UserInputEpoxyModel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public UserInputEpoxyModel_ onBind(OnModelBoundListener<UserInputEpoxyModel_, UserInputEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The base unbind runs first, and the unbound listener is told afterwards.
   */
  @Override
  public void unbind(UserInputEpoxyModel.Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public UserInputEpoxyModel_ onUnbind(OnModelUnboundListener<UserInputEpoxyModel_, UserInputEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The listener is called before the base, the reverse of unbind's order.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, final UserInputEpoxyModel.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public UserInputEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<UserInputEpoxyModel_, UserInputEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Forwards both percentages and both pixel sizes unchanged, first to the listener and then to
   * the base.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final UserInputEpoxyModel.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public UserInputEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<UserInputEpoxyModel_, UserInputEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Part of equals, so flipping this value between rebuilds makes Epoxy rebind the row.
   */
  @Override
  public UserInputEpoxyModel_ singleUser(boolean singleUser) {
    onMutation();
    this.singleUser = singleUser;
    return this;
  }

  public boolean singleUser() {
    return singleUser;
  }

  /**
   * Null is accepted, and equals treats two null values as equal.
   */
  @Override
  public UserInputEpoxyModel_ templateFieldModel(TemplateFieldModel templateFieldModel) {
    onMutation();
    this.templateFieldModel = templateFieldModel;
    return this;
  }

  public TemplateFieldModel templateFieldModel() {
    return templateFieldModel;
  }

  /**
   * The click listener counts in equals only as set or null. Handing a different listener to an
   * otherwise equal model does not by itself make the diff see a change.
   */
  @Override
  public UserInputEpoxyModel_ userInputClickListener(UserInputEpoxyModel.UserInputClickListener userInputClickListener) {
    onMutation();
    this.userInputClickListener = userInputClickListener;
    return this;
  }

  public UserInputEpoxyModel.UserInputClickListener userInputClickListener() {
    return userInputClickListener;
  }

  /**
   * Compared and hashed through UserInputData's own equals and hashCode, so whether an edit
   * triggers a rebind depends on that class.
   */
  @Override
  public UserInputEpoxyModel_ userInputData(UserInputData userInputData) {
    onMutation();
    this.userInputData = userInputData;
    return this;
  }

  public UserInputData userInputData() {
    return userInputData;
  }

  /**
   * Follows the same rule, through UserTypeWithIds's own equals and hashCode.
   */
  @Override
  public UserInputEpoxyModel_ userTypeWithIds(UserTypeWithIds userTypeWithIds) {
    onMutation();
    this.userTypeWithIds = userTypeWithIds;
    return this;
  }

  public UserTypeWithIds userTypeWithIds() {
    return userTypeWithIds;
  }

  /**
   * Each id overload defers to EpoxyModel and only returns this model typed as
   * UserInputEpoxyModel_, so chains keep going.
   */
  @Override
  public UserInputEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public UserInputEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public UserInputEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public UserInputEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public UserInputEpoxyModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public UserInputEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * A non-zero layout set here is used in place of item_workflow_user_input from getDefaultLayout.
   */
  @Override
  public UserInputEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public UserInputEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  /**
   * show, show(boolean) and hide change the shown flag kept by EpoxyModel. These overrides only
   * keep the concrete return type.
   */
  @Override
  public UserInputEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public UserInputEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public UserInputEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Creates one new holder per created row view. Epoxy binds the inflated view into it before the
   * first bind.
   */
  @Override
  protected UserInputEpoxyModel.Holder createNewHolder() {
    return new UserInputEpoxyModel.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.item_workflow_user_input;
  }

  /**
   * Returns every field of this class to its default: singleUser to false and the rest to null.
   * EpoxyModel then resets its own state. The injected use-case fields are not touched here.
   */
  @Override
  public UserInputEpoxyModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.singleUser = false;
    this.templateFieldModel = null;
    this.userInputClickListener = null;
    this.userInputData = null;
    this.userTypeWithIds = null;
    super.reset();
    return this;
  }

  /**
   * Checks identity and type first, then EpoxyModel's state through super.equals, then this
   * class's fields in declaration order. The first mismatch returns false.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof UserInputEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    UserInputEpoxyModel_ that = (UserInputEpoxyModel_) o;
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
    if (singleUser != that.singleUser) {
      return false;
    }
    if (templateFieldModel != null ? !templateFieldModel.equals(that.templateFieldModel) : that.templateFieldModel != null) {
      return false;
    }
    if ((userInputClickListener == null) != (that.userInputClickListener == null)) {
      return false;
    }
    if (userInputData != null ? !userInputData.equals(that.userInputData) : that.userInputData != null) {
      return false;
    }
    if (userTypeWithIds != null ? !userTypeWithIds.equals(that.userTypeWithIds) : that.userTypeWithIds != null) {
      return false;
    }
    return true;
  }

  /**
   * Must agree with equals. Value fields add their hashCode, or 0 for null, and presence-only
   * fields add 1 or 0. Example: two models that differ only in which click listener they hold both
   * add 1 at that step, so they hash the same.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (singleUser ? 1 : 0);
    result = 31 * result + (templateFieldModel != null ? templateFieldModel.hashCode() : 0);
    result = 31 * result + (userInputClickListener != null ? 1 : 0);
    result = 31 * result + (userInputData != null ? userInputData.hashCode() : 0);
    result = 31 * result + (userTypeWithIds != null ? userTypeWithIds.hashCode() : 0);
    return result;
  }

  /**
   * Includes the click listener's own toString but none of the four Epoxy listeners. The base
   * state is appended after the brace.
   */
  @Override
  public String toString() {
    return "UserInputEpoxyModel_{"
        + "singleUser=" + singleUser
        + ", templateFieldModel=" + templateFieldModel
        + ", userInputClickListener=" + userInputClickListener
        + ", userInputData=" + userInputData
        + ", userTypeWithIds=" + userTypeWithIds
        + "}" + super.toString();
  }
}
