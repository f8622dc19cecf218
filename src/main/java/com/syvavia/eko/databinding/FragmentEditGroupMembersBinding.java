/*
 * Binds the fragment_edit_group_members layout, a LinearLayout root holding a ListView and a
 * Space, to two final fields. The inflate overloads build the tree and pass it to bind, which
 * checks both ids in order and throws with the name of the first one missing.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

public final class FragmentEditGroupMembersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView list;

  @NonNull
  public final Space space;

  private FragmentEditGroupMembersBinding(@NonNull LinearLayout rootView, @NonNull ListView list,
      @NonNull Space space) {
    this.rootView = rootView;
    this.list = list;
    this.space = space;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditGroupMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditGroupMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that parent only shapes the layout parameters; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_edit_group_members, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditGroupMembersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The list uses the platform's android.R.id.list rather than an app id, so the ListView in
      // the layout must carry that framework id for the lookup to succeed.
      id = android.R.id.list;
      ListView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      // Reached only when both views were found. The root must be a LinearLayout for the cast to
      // succeed.
      return new FragmentEditGroupMembersBinding((LinearLayout) rootView, list, space);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
