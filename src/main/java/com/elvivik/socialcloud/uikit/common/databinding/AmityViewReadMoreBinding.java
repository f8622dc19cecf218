/*
 * Declares the read-more binding. It holds the text view and the isSender value, leaves applying
 * that value to its subclass, and offers inflate and bind entry points that all go through
 * ViewDataBinding with R.layout.amity_view_read_more.
 */
package com.elvivik.socialcloud.uikit.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.common.R;

/**
 * Binding for the amity_view_read_more layout: the "read more" text under a long message, coloured
 * for the sender's own message or for another's.
 */
public abstract class AmityViewReadMoreBinding extends ViewDataBinding {
  /**
   * The layout's only view; the subclass maps it from index 0, so it is also the root.
   */
  @NonNull
  public final TextView tvReadMore;

  /**
   * Null until a value is set; getIsSender hands that null back as it is.
   */
  @Bindable
  protected Boolean mIsSender;

  protected AmityViewReadMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull TextView tvReadMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvReadMore = tvReadMore;
  }

  public abstract void setIsSender(@Nullable Boolean isSender);

  @Nullable
  public Boolean getIsSender() {
    return mIsSender;
  }

  @NonNull
  public static AmityViewReadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmityViewReadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AmityViewReadMoreBinding>inflateInternal(inflater, R.layout.amity_view_read_more, root, attachToRoot, component);
  }

  @NonNull
  public static AmityViewReadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the caller must add the returned root to a view tree itself.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static AmityViewReadMoreBinding bind(@NonNull View view) {
    // Binds a view of this layout that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmityViewReadMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (AmityViewReadMoreBinding)bind(component, view, R.layout.amity_view_read_more);
  }
}
