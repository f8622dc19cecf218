/*
 * Wraps the fragment_check_in_parent layout, whose LinearLayout root holds a single required
 * RelativeLayout under check_in_container. inflate inflates the layout and hands its root to bind,
 * which looks up that child and throws if it is absent.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

public final class FragmentCheckInParentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout checkInContainer;

  private FragmentCheckInParentBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout checkInContainer) {
    this.rootView = rootView;
    this.checkInContainer = checkInContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckInParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckInParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource and the view ID both come from com.syvavia.eko.R here.
    View root = inflater.inflate(R.layout.fragment_check_in_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckInParentBinding bind(@NonNull View rootView) {
    // id is assigned only on the failure path. The break follows that assignment directly, so id
    // is always set when the throw below uses it.
    int id;
    missingId: {
      // Resolved through com.syvavia.eko.R, not the ascender R class used by most other bindings.
      RelativeLayout checkInContainer = rootView.findViewById(R.id.check_in_container);
      if (checkInContainer == null) {
        id = R.id.check_in_container;
        break missingId;
      }
      // The cast requires the layout root to be a LinearLayout; a root of another type throws
      // ClassCastException.
      return new FragmentCheckInParentBinding((LinearLayout) rootView, checkInContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
