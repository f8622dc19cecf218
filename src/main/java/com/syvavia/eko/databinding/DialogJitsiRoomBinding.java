/*
 * Wraps the LinearLayout root of the dialog_jitsi_room layout in a ViewBinding. Both inflate
 * overloads lead to bind, which only null-checks and casts the root. No child views are bound, so
 * getRoot is the only accessor.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

public final class DialogJitsiRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DialogJitsiRoomBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJitsiRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the inflater builds no parent LayoutParams for the root's
    // layout_ attributes, and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJitsiRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_jitsi_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJitsiRoomBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogJitsiRoomBinding((LinearLayout) rootView);
  }
}
