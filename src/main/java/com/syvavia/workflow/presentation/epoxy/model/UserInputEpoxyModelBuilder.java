/*
 * Declares chained setters for a UserInputEpoxyModel_ model, with each setter returning the
 * builder so calls can be strung together. It covers several id overloads, the layout, the
 * template field, the four model attributes, span-size override, and bind, unbind and visibility
 * listeners typed to that model and its Holder.
 */
package com.syvavia.workflow.presentation.epoxy.model;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.syvavia.workflow.extendsions.model.entity.template.TemplateFieldModel;
import com.syvavia.workflow.model.UserInputData;
import com.syvavia.workflow.model.UserTypeWithIds;

public interface UserInputEpoxyModelBuilder {
  UserInputEpoxyModelBuilder id(long id);

  UserInputEpoxyModelBuilder id(long id1, long id2);

  UserInputEpoxyModelBuilder id(CharSequence key);

  UserInputEpoxyModelBuilder id(CharSequence key, long id);

  UserInputEpoxyModelBuilder id(CharSequence key1, CharSequence... keys2);

  UserInputEpoxyModelBuilder id(Number... ids);

  UserInputEpoxyModelBuilder layout(int arg0);

  UserInputEpoxyModelBuilder templateFieldModel(TemplateFieldModel templateFieldModel);

  UserInputEpoxyModelBuilder singleUser(boolean singleUser);

  UserInputEpoxyModelBuilder userTypeWithIds(UserTypeWithIds userTypeWithIds);

  UserInputEpoxyModelBuilder userInputClickListener(UserInputEpoxyModel.UserInputClickListener userInputClickListener);

  UserInputEpoxyModelBuilder onBind(OnModelBoundListener<UserInputEpoxyModel_, UserInputEpoxyModel.Holder> onModelBoundListener);

  UserInputEpoxyModelBuilder onUnbind(OnModelUnboundListener<UserInputEpoxyModel_, UserInputEpoxyModel.Holder> onModelUnboundListener);

  UserInputEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<UserInputEpoxyModel_, UserInputEpoxyModel.Holder> onModelVisibilityStateChangedListener);

  UserInputEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<UserInputEpoxyModel_, UserInputEpoxyModel.Holder> onModelVisibilityChangedListener);

  /**
   * presentInputValue writes loaded users and groups into this object, so the caller must pass an
   * instance that can be changed.
   */
  UserInputEpoxyModelBuilder userInputData(UserInputData userInputData);

  UserInputEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback arg0);
}
