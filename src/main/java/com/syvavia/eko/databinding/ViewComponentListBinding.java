/*
 * Wraps the component list layout: inflate creates it and bind finds the RecyclerView by id. bind
 * returns a holder whose activityMain field and getRoot give the same LinearLayout root. Only one
 * lookup can fail, so a missing-view error from this class can only name component_recyclerview.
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

public final class ViewComponentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityMain;

  @NonNull
  public final RecyclerView componentRecyclerview;

  private ViewComponentListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityMain, @NonNull RecyclerView componentRecyclerview) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.componentRecyclerview = componentRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewComponentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewComponentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater only uses parent for layout params; attaching happens
    // through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_component_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewComponentListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // activityMain is the root itself, so it needs no id check. A root that is not a
      // LinearLayout throws ClassCastException here, before the RecyclerView lookup.
      LinearLayout activityMain = (LinearLayout) rootView;

      id = com.ekocustom.ascender.R.id.component_recyclerview;
      RecyclerView componentRecyclerview = rootView.findViewById(id);
      if (componentRecyclerview == null) {
        break missingId;
      }

      return new ViewComponentListBinding((LinearLayout) rootView, activityMain,
          componentRecyclerview);
    }
    // id is always set when this line runs, since the block's only break follows its assignment.
    // The name is resolved from the root's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
