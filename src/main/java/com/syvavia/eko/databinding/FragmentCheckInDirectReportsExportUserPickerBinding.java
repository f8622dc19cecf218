/*
 * Binds the fragment_check_in_direct_reports_export_user_picker layout: a RelativeLayout root
 * holding a RecyclerView and a TintedButtonWithProgress with id done. inflate creates the tree and
 * defers to bind, which resolves both children before constructing the binding, so a returned
 * instance never has a null field.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvavia.common.view.TintedButtonWithProgress;
import com.syvavia.eko.R;

public final class FragmentCheckInDirectReportsExportUserPickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TintedButtonWithProgress done;

  @NonNull
  public final RecyclerView recycler;

  private FragmentCheckInDirectReportsExportUserPickerBinding(@NonNull RelativeLayout rootView,
      @NonNull TintedButtonWithProgress done, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.done = done;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckInDirectReportsExportUserPickerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckInDirectReportsExportUserPickerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so that inflate returns the layout root rather than the
    // parent; attachment happens separately below.
    View root = inflater.inflate(R.layout.fragment_check_in_direct_reports_export_user_picker, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckInDirectReportsExportUserPickerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // done is checked before recycler, so when both are missing the message names done.
    missingId: {
      id = R.id.done;
      TintedButtonWithProgress done = rootView.findViewById(id);
      if (done == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // Throws ClassCastException unless the inflated root is a RelativeLayout.
      return new FragmentCheckInDirectReportsExportUserPickerBinding((RelativeLayout) rootView,
          done, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
