/*
 * Wraps the views of the view_workspace_link layout so callers can reach them without looking them
 * up again. Either inflate overload builds the layout and passes its root to bind. bind casts the
 * root to RelativeLayout, finds the text view by ID, and stores both in final fields that never
 * change afterwards.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

public final class ViewWorkspaceLinkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView, because bind passes the cast root view for both
   * arguments.
   */
  @NonNull
  public final RelativeLayout viewWorkspaceLinkLayout;

  @NonNull
  public final TextView viewWorkspaceLinkTextview;

  private ViewWorkspaceLinkBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout viewWorkspaceLinkLayout,
      @NonNull TextView viewWorkspaceLinkTextview) {
    this.rootView = rootView;
    this.viewWorkspaceLinkLayout = viewWorkspaceLinkLayout;
    this.viewWorkspaceLinkTextview = viewWorkspaceLinkTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWorkspaceLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWorkspaceLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached, with the parent used only for layout parameters, and
    // added afterwards when asked. A true attachToParent therefore needs a non-null parent, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.view_workspace_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWorkspaceLinkBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first one missing is reported by its ID.
    int id;
    missingId: {
      // If the root is not a RelativeLayout, this cast throws ClassCastException instead of the
      // missing-view exception below.
      RelativeLayout viewWorkspaceLinkLayout = (RelativeLayout) rootView;

      id = R.id.view_workspace_link_textview;
      TextView viewWorkspaceLinkTextview = rootView.findViewById(id);
      if (viewWorkspaceLinkTextview == null) {
        break missingId;
      }

      return new ViewWorkspaceLinkBinding((RelativeLayout) rootView, viewWorkspaceLinkLayout,
          viewWorkspaceLinkTextview);
    }
    // getResourceName turns the numeric ID saved at the failed lookup into its resource name, so
    // the message names the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
