/*
 * Binds the activity_check_in_export_report layout into a holder exposing a divider, an export
 * button with progress, a recycler view and a toolbar. The inflate methods build the view tree
 * under an optional parent and pass the root to bind. bind checks each child in a fixed order and
 * returns a holder only when all are found, otherwise it throws naming the missing ID.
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
import com.syvavia.eko.views.ColoredToolbar;

public final class ActivityCheckInExportReportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TintedButtonWithProgress export;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ColoredToolbar toolbar;

  private ActivityCheckInExportReportBinding(@NonNull RelativeLayout rootView,
      @NonNull View divider, @NonNull TintedButtonWithProgress export,
      @NonNull RecyclerView recycler, @NonNull ColoredToolbar toolbar) {
    this.rootView = rootView;
    this.divider = divider;
    this.export = export;
    this.recycler = recycler;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckInExportReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckInExportReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here. attachToParent set to true then
    // adds the root by hand, so it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_check_in_export_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckInExportReportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(R.id.divider);
      if (divider == null) {
        break missingId;
      }

      id = R.id.export;
      TintedButtonWithProgress export = rootView.findViewById(R.id.export);
      if (export == null) {
        break missingId;
      }

      // The recycler and toolbar IDs come from R classes in other packages, so the layout must use
      // those exact IDs for these lookups to succeed.
      id = com.ekocustom.ascender.R.id.recycler;
      RecyclerView recycler = rootView.findViewById(com.ekocustom.ascender.R.id.recycler);
      if (recycler == null) {
        break missingId;
      }

      id = com.syvavia.workflow.R.id.toolbar;
      ColoredToolbar toolbar = rootView.findViewById(com.syvavia.workflow.R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // Lookups run in the order divider, export, recycler, toolbar, and the first absent view is
      // the one reported. For example, with both recycler and toolbar missing, only the recycler
      // ID appears in the message. A root that is not a RelativeLayout fails this cast with
      // ClassCastException.
      return new ActivityCheckInExportReportBinding((RelativeLayout) rootView, divider, export,
          recycler, toolbar);
    }
    // id still holds the ID that failed, and getResourceName renders it as package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
