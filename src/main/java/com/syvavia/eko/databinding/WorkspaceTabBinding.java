/*
 * Wraps the workspace_tab layout, which has a badge image and a title text view under a
 * RelativeLayout root. The inflate overloads build the view tree and pass its root to bind, which
 * finds both children by ID and throws NullPointerException naming the first one missing.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

public final class WorkspaceTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from R.id.badge in this module's R class. bind rejects the layout before anything is
   * stored if this view is absent.
   */
  @NonNull
  public final ImageView badge;

  @NonNull
  public final TextView title;

  private WorkspaceTabBinding(@NonNull RelativeLayout rootView, @NonNull ImageView badge,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.badge = badge;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkspaceTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkspaceTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added to the parent only when attachToParent is true, in which case
    // a null parent would fail at addView.
    View root = inflater.inflate(R.layout.workspace_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkspaceTabBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first one missing is reported by its ID.
    int id;
    missingId: {
      // The badge is looked up first, so if both children are missing, only the badge ID is named
      // in the exception.
      id = R.id.badge;
      ImageView badge = rootView.findViewById(id);
      if (badge == null) {
        break missingId;
      }

      // The title ID comes from com.syvavia.R rather than this module's R, so it must match the ID
      // declared in workspace_tab.
      id = com.syvavia.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a missing child is reported before
      // any wrong root type.
      return new WorkspaceTabBinding((RelativeLayout) rootView, badge, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
