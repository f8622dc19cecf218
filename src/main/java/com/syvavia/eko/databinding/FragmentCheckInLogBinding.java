/*
 * Binds the fragment_check_in_log layout: a RelativeLayout root with a RecyclerView of logs and a
 * TextView for the empty state. inflate creates the tree and passes its root to bind, which either
 * returns a binding with both views set or throws naming the missing one.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

public final class FragmentCheckInLogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView logs;

  @NonNull
  public final TextView textviewEmptyLogTitle;

  private FragmentCheckInLogBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView logs,
      @NonNull TextView textviewEmptyLogTitle) {
    this.rootView = rootView;
    this.logs = logs;
    this.textviewEmptyLogTitle = textviewEmptyLogTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckInLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false mean the root is returned unattached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckInLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself, which is the view bind requires.
    View root = inflater.inflate(R.layout.fragment_check_in_log, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckInLogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // logs is looked up first, so if both views are missing the exception names logs.
    missingId: {
      id = R.id.logs;
      RecyclerView logs = rootView.findViewById(id);
      if (logs == null) {
        break missingId;
      }

      id = R.id.textview_empty_log_title;
      TextView textviewEmptyLogTitle = rootView.findViewById(id);
      if (textviewEmptyLogTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new FragmentCheckInLogBinding((RelativeLayout) rootView, logs, textviewEmptyLogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
