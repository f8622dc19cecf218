/*
 * Gives typed access to the card log screen's views. Both inflate methods end in bind. It finds
 * the recycler view and the included toolbar, wraps the toolbar in its own binding, and builds the
 * object only when every lookup succeeds.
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

public final class ActivityCardLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView cardLogRecyclerView;

  @NonNull
  public final ToolbarBlackTextBinding toolbar;

  private ActivityCardLogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView cardLogRecyclerView, @NonNull ToolbarBlackTextBinding toolbar) {
    this.rootView = rootView;
    this.cardLogRecyclerView = cardLogRecyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. A given parent only supplies layout parameters, and the
    // manual add below does the attaching, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_card_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardLogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.card_log_recycler_view;
      RecyclerView cardLogRecyclerView = rootView.findViewById(id);
      if (cardLogRecyclerView == null) {
        break missingId;
      }

      id = com.syvavia.workflow.R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The found view is the root of the included toolbar. Its own binding class binds it, and
      // that call can throw for the toolbar's missing children.
      ToolbarBlackTextBinding binding_toolbar = ToolbarBlackTextBinding.bind(toolbar);

      return new ActivityCardLogBinding((LinearLayout) rootView, cardLogRecyclerView,
          binding_toolbar);
    }
    // This line is reached only through a break, so id still holds the lookup that failed. For
    // example, if the recycler view is found but the toolbar is not, the message names the toolbar
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
