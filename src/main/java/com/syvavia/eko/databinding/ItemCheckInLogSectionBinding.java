/*
 * Binds the item_check_in_log_section layout: a RelativeLayout root and the month TextView inside
 * it. Both inflate overloads end in bind, as does a caller passing an already inflated view, and
 * bind looks the child up once and throws if it is absent.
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

public final class ItemCheckInLogSectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView monthTextview;

  private ItemCheckInLogSectionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView monthTextview) {
    this.rootView = rootView;
    this.monthTextview = monthTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckInLogSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckInLogSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a parent only supplies layout parameters; attaching
    // happens below, before bind resolves the child.
    View root = inflater.inflate(R.layout.item_check_in_log_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckInLogSectionBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.month_textview;
      TextView monthTextview = (TextView) rootView.findViewById(id);
      if (monthTextview == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose top element is not a RelativeLayout
      // throws ClassCastException here.
      return new ItemCheckInLogSectionBinding((RelativeLayout) rootView, monthTextview);
    }
    // id still holds the id that failed, so the message carries its name in the package:type/entry
    // form getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
