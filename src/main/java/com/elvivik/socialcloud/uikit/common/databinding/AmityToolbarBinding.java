/*
 * Declares the typed view holder for the amity_toolbar layout. It exposes the layout's four id'd
 * views as final fields and six bindable values: click listener, left and right text, left and
 * right drawable, and a right-active flag. The setters for those values are abstract, and the
 * getters read the protected fields. Every static inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or bind with R.layout.amity_toolbar. Callers set the values, and
 * the subclass pushes them into the views on its next rebind.
 */
package com.elvivik.socialcloud.uikit.common.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.common.R;
import com.elvivik.socialcloud.uikit.common.components.AmityToolBarClickListener;

/**
 * The view fields are final and assigned once in the constructor from views a subclass has already
 * located.
 */
public abstract class AmityToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  /**
   * Backing fields for the layout variables. The getters return them directly, so a getter gives
   * the last value set even if the rebind that pushes it into the views has not run yet.
   */
  @Bindable
  protected AmityToolBarClickListener mClickListener;

  @Bindable
  protected String mLeftString;

  @Bindable
  protected Drawable mLeftDrawable;

  @Bindable
  protected String mRightString;

  /**
   * Boxed, so it can be null; how null is treated is left to the subclass.
   */
  @Bindable
  protected Boolean mRightStringActive;

  @Bindable
  protected Drawable mRightDrawable;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and it is passed
   * straight to ViewDataBinding.
   */
  protected AmityToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ImageView ivLeft, @NonNull ConstraintLayout toolbarLayout, @NonNull TextView tvLeft,
      @NonNull TextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.toolbarLayout = toolbarLayout;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  public abstract void setClickListener(@Nullable AmityToolBarClickListener clickListener);

  @Nullable
  public AmityToolBarClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setLeftString(@Nullable String leftString);

  @Nullable
  public String getLeftString() {
    return mLeftString;
  }

  public abstract void setLeftDrawable(@Nullable Drawable leftDrawable);

  @Nullable
  public Drawable getLeftDrawable() {
    return mLeftDrawable;
  }

  public abstract void setRightString(@Nullable String rightString);

  @Nullable
  public String getRightString() {
    return mRightString;
  }

  public abstract void setRightStringActive(@Nullable Boolean rightStringActive);

  @Nullable
  public Boolean getRightStringActive() {
    return mRightStringActive;
  }

  public abstract void setRightDrawable(@Nullable Drawable rightDrawable);

  @Nullable
  public Drawable getRightDrawable() {
    return mRightDrawable;
  }

  /**
   * Uses the default binding component. With attachToRoot false, the root only supplies layout
   * params for the inflated view.
   */
  @NonNull
  public static AmityToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmityToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AmityToolbarBinding>inflateInternal(inflater, R.layout.amity_toolbar, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static AmityToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmityToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AmityToolbarBinding>inflateInternal(inflater, R.layout.amity_toolbar, null, false, component);
  }

  /**
   * Binds an already inflated view instead of inflating a new one. The view must come from
   * amity_toolbar, since the result is cast to this type.
   */
  public static AmityToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmityToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    return (AmityToolbarBinding)bind(component, view, R.layout.amity_toolbar);
  }
}
