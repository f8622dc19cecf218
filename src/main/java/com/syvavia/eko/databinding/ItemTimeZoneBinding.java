/*
 * Base type for the time zone list item layout. It exposes the select button, the check image, the
 * content container and three text views for the full name, offset and short name, and it holds
 * the TimeZoneSelectionListItem bound as the variable named model. The inflate overloads pass
 * R.layout.item_time_zone to inflateInternal, either under a parent or standalone. The bind
 * overloads wrap a view that is already inflated. Overloads without a component use
 * DataBindingUtil's default component.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvavia.eko.R;
import com.syvavia.presentation.timezone.TimeZoneSelectionListItem;

public abstract class ItemTimeZoneBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View buttonSelect;

  @NonNull
  public final ImageView imageSelect;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final TextView textviewFullName;

  @NonNull
  public final TextView textviewOffset;

  @NonNull
  public final TextView textviewShortName;

  /**
   * The bound variable is named model, not viewModel as in the profile layouts, so callers use
   * setModel.
   */
  @Bindable
  protected TimeZoneSelectionListItem mModel;

  /**
   * Subclasses pass the views in exactly this order from their bindings array, together with their
   * observed-field count.
   */
  protected ItemTimeZoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View buttonSelect, ImageView imageSelect, RelativeLayout layoutContent,
      TextView textviewFullName, TextView textviewOffset, TextView textviewShortName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSelect = buttonSelect;
    this.imageSelect = imageSelect;
    this.layoutContent = layoutContent;
    this.textviewFullName = textviewFullName;
    this.textviewOffset = textviewOffset;
    this.textviewShortName = textviewShortName;
  }

  /**
   * Implementations store the item and schedule a rebind of the row.
   */
  public abstract void setModel(@Nullable TimeZoneSelectionListItem model);

  @Nullable
  public TimeZoneSelectionListItem getModel() {
    return mModel;
  }

  @NonNull
  public static ItemTimeZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params; the view is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTimeZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding typed as this class.
    return ViewDataBinding.<ItemTimeZoneBinding>inflateInternal(inflater, R.layout.item_time_zone, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTimeZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTimeZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Standalone inflation with no parent and no attachment.
    return ViewDataBinding.<ItemTimeZoneBinding>inflateInternal(inflater, R.layout.item_time_zone, null, false, component);
  }

  public static ItemTimeZoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTimeZoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the layout-id lookup on view is cast to ItemTimeZoneBinding.
    return (ItemTimeZoneBinding)bind(component, view, R.layout.item_time_zone);
  }
}
