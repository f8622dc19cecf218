/*
 * Binds the activity_member layout, a LinearLayout root with a FloatingActionButton and a
 * RecyclerView, to typed fields. Both inflate overloads pass the root to bind. bind checks the
 * button, then the list, and throws a NullPointerException naming the first id it cannot find, so
 * a returned binding has both fields set.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton activityMemberAddButton;

  @NonNull
  public final RecyclerView activityMemberRecyclerView;

  private ActivityMemberBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton activityMemberAddButton,
      @NonNull RecyclerView activityMemberRecyclerView) {
    this.rootView = rootView;
    this.activityMemberAddButton = activityMemberAddButton;
    this.activityMemberRecyclerView = activityMemberRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the layout root. addView throws a
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.activity_member_add_button;
      // The generic lookup is cast on assignment, so a view with this id that is not a
      // FloatingActionButton throws ClassCastException here.
      FloatingActionButton activityMemberAddButton = rootView.findViewById(id);
      if (activityMemberAddButton == null) {
        break missingId;
      }

      id = R.id.activity_member_recycler_view;
      RecyclerView activityMemberRecyclerView = rootView.findViewById(id);
      if (activityMemberRecyclerView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityMemberBinding((LinearLayout) rootView, activityMemberAddButton,
          activityMemberRecyclerView);
    }
    // For example, a layout with the button but no recycler view leaves id at
    // activity_member_recycler_view, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
