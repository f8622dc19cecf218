/*
 * Gives typed access to the chat header layout. inflate builds the view tree from the layout
 * resource and passes its root to bind. bind looks up the subtitle and title text views by id, in
 * that order, and hands them with the root to the private constructor. bind can also wrap a view
 * that was inflated elsewhere.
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

public final class LayoutChatHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView toolbarSubTitleTextview;

  @NonNull
  public final TextView toolbarTitleTextview;

  private LayoutChatHeaderBinding(@NonNull LinearLayout rootView,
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
  public static LayoutChatHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is requested, so parent only supplies
    // layout params; the addView call below does the attaching, and only when the flag is true.
    View root = inflater.inflate(R.layout.layout_chat_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error below.
    int id;
    missingId: {
      id = R.id.toolbar_sub_title_textview;
      TextView toolbarSubTitleTextview = rootView.findViewById(id);
      if (toolbarSubTitleTextview == null) {
        break missingId;
      }

      // This id comes from the com.ekocustom.ascender R class, while the subtitle id comes from
      // this module's R.
      id = com.ekocustom.ascender.R.id.toolbar_title_textview;
      TextView toolbarTitleTextview = rootView.findViewById(id);
      if (toolbarTitleTextview == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws a
      // ClassCastException here instead of the missing-view error.
      return new LayoutChatHeaderBinding((LinearLayout) rootView, toolbarSubTitleTextview,
          toolbarTitleTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
