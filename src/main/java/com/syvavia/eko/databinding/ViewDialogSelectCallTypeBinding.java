/*
 * Binds the view_dialog_select_call_type layout, exposing its LinearLayout root and one ListView.
 * inflate produces a detached root, adds it to a parent if asked, and calls bind. bind looks up
 * the list and throws a NullPointerException naming its id if it is absent.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

public final class ViewDialogSelectCallTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView dialoglist;

  private ViewDialogSelectCallTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ListView dialoglist) {
    this.rootView = rootView;
    this.dialoglist = dialoglist;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogSelectCallTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogSelectCallTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.view_dialog_select_call_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogSelectCallTypeBinding bind(@NonNull View rootView) {
    // Each step records the id it looks up, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.dialoglist;
      // The result is cast to ListView, so a view with this id of another type throws
      // ClassCastException rather than the missing-view exception.
      ListView dialoglist = rootView.findViewById(id);
      if (dialoglist == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the list is found.
      return new ViewDialogSelectCallTypeBinding((LinearLayout) rootView, dialoglist);
    }
    // Only the dialoglist lookup can break here, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
