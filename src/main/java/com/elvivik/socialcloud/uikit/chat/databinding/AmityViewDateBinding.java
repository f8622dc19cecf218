/*
 * Abstract binding for amity_view_date, exposing its TextView tvDate and two bindable values, the
 * date text and an int fill colour. The setters are left abstract for a subclass to implement,
 * while the getters here return the protected fields. The inflate and bind overloads mirror those
 * of the other bindings: forms without a component use DataBindingUtil's default component.
 */
package com.elvivik.socialcloud.uikit.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.chat.R;

/**
 * Binding for amity_view_date, the date header above a day's messages (also the sticky one over the
 * message list); the date and its fill colour are the two bindable inputs.
 */
public abstract class AmityViewDateBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDate;

  @Bindable
  protected String mDate;

  /**
   * As an int it reads 0 until a value is stored.
   */
  @Bindable
  protected int mDateFillColor;

  protected AmityViewDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
  }

  public abstract void setDate(@Nullable String date);

  @Nullable
  public String getDate() {
    // Returns whatever mDate holds, which is null while nothing has been stored.
    return mDate;
  }

  public abstract void setDateFillColor(int dateFillColor);

  public int getDateFillColor() {
    return mDateFillColor;
  }

  @NonNull
  public static AmityViewDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmityViewDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.amity_view_date into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<AmityViewDateBinding>inflateInternal(inflater, R.layout.amity_view_date, root, attachToRoot, component);
  }

  @NonNull
  public static AmityViewDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmityViewDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate: a null root with attachToRoot false leaves the view for the caller to add.
    return ViewDataBinding.<AmityViewDateBinding>inflateInternal(inflater, R.layout.amity_view_date, null, false, component);
  }

  public static AmityViewDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmityViewDateBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's id and casts the binding it returns to
    // this type.
    return (AmityViewDateBinding)bind(component, view, R.layout.amity_view_date);
  }
}
