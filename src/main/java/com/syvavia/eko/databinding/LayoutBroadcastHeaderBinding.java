/*
 * Holds typed references to the title and subtitle text views of a header layout whose root is a
 * LinearLayout. inflate creates the layout detached, adds it to the parent only when asked, and
 * then passes the root to bind. bind looks up the subtitle first and then the title, and throws a
 * NullPointerException naming the first id that is not found. Otherwise it returns a binding in
 * which both fields are non-null.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

public final class LayoutBroadcastHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView toolbarSubTitleTextview;

  @NonNull
  public final TextView toolbarTitleTextview;

  private LayoutBroadcastHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView toolbarSubTitleTextview, @NonNull TextView toolbarTitleTextview) {
    this.rootView = rootView;
    this.toolbarSubTitleTextview = toolbarSubTitleTextview;
    this.toolbarTitleTextview = toolbarTitleTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBroadcastHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBroadcastHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns the header's own root, which bind needs, rather
    // than the parent.
    View root = inflater.inflate(R.layout.layout_broadcast_header, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBroadcastHeaderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // If the subtitle is missing, its id is the one reported, and the title is never looked up.
    missingId: {
      id = R.id.toolbar_sub_title_textview;
      TextView toolbarSubTitleTextview = rootView.findViewById(R.id.toolbar_sub_title_textview);
      if (toolbarSubTitleTextview == null) {
        break missingId;
      }

      id = R.id.toolbar_title_textview;
      TextView toolbarTitleTextview = rootView.findViewById(R.id.toolbar_title_textview);
      if (toolbarTitleTextview == null) {
        break missingId;
      }

      // The cast requires the header's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new LayoutBroadcastHeaderBinding((LinearLayout) rootView, toolbarSubTitleTextview,
          toolbarTitleTextview);
    }
    // getResourceName gives package:type/name, so the exception message names the view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
