/*
 * Binds a check-in log filter row with the same shape as the form text row: a title and a value
 * text view inside a RelativeLayout root that is also exposed as container. bind checks title then
 * value and throws a NullPointerException naming the first one missing. inflate creates the row
 * and passes its root to bind.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

public final class ItemCheckInLogFilterViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, since bind assigns the cast root to both.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView value;

  private ItemCheckInLogFilterViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull TextView title, @NonNull TextView value) {
    this.rootView = rootView;
    this.container = container;
    this.title = title;
    this.value = value;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckInLogFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckInLogFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the row root that bind expects.
    View root = inflater.inflate(R.layout.item_check_in_log_filter_view, parent, false);
    if (attachToParent) {
      // parent must be non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckInLogFilterViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      RelativeLayout container = (RelativeLayout) rootView;

      id = com.syvavia.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // value and title come from two different resource classes, neither of them this module's R,
      // which supplies only the layout.
      id = com.ekocustom.ascender.R.id.value;
      TextView value = rootView.findViewById(id);
      if (value == null) {
        break missingId;
      }

      // The root is cast a second time here, and both casts yield the same object.
      return new ItemCheckInLogFilterViewBinding((RelativeLayout) rootView, container, title, value);
    }
    // id holds whichever of title or value was found missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
