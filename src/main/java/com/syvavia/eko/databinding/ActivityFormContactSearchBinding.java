/*
 * Inflates or wraps the activity_form_contact_search layout and exposes its single RecyclerView
 * over a LinearLayout root. With one lookup, bind can fail only on contact_search_recycler_view,
 * throwing a NullPointerException that names it.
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

public final class ActivityFormContactSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * No toolbar is bound in this layout; this RecyclerView is the only view exposed besides the
   * root.
   */
  @NonNull
  public final RecyclerView contactSearchRecyclerView;

  private ActivityFormContactSearchBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView contactSearchRecyclerView) {
    this.rootView = rootView;
    this.contactSearchRecyclerView = contactSearchRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFormContactSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFormContactSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while inflating detached gives the root layout params from that parent.
    // attachToParent true requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_form_contact_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFormContactSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.contact_search_recycler_view;
      RecyclerView contactSearchRecyclerView = rootView.findViewById(id);
      if (contactSearchRecyclerView == null) {
        break missingId;
      }

      return new ActivityFormContactSearchBinding((LinearLayout) rootView,
          contactSearchRecyclerView);
    }
    // getResourceName yields a readable package:type/entry string for the message instead of the
    // raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
