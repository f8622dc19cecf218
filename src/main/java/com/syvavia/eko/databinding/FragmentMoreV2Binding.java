/*
 * Wraps the second more layout: a LinearLayout root holding one RecyclerView used as a menu list.
 * Inflation feeds bind, which looks the list up by id and returns the holder, or throws with the
 * id's resource name if it is absent.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

public final class FragmentMoreV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView menuRecyclerview;

  private FragmentMoreV2Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView menuRecyclerview) {
    this.rootView = rootView;
    this.menuRecyclerview = menuRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so bind gets the root, then it is added to the parent only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_more_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreV2Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A single lookup, so on failure id is always R.id.menu_recyclerview.
    missingId: {
      id = R.id.menu_recyclerview;
      RecyclerView menuRecyclerview = rootView.findViewById(R.id.menu_recyclerview);
      if (menuRecyclerview == null) {
        break missingId;
      }

      // Views passed to bind directly must have a LinearLayout root, or this cast fails.
      return new FragmentMoreV2Binding((LinearLayout) rootView, menuRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
