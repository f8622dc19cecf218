/*
 * Holds typed references to the view_card_bottom_bar layout: a LinearLayout root, also exposed as
 * cardComposeBarView, containing description and title text views. inflate creates the tree and
 * calls bind, which finds the two text views by ID before building the holder.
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

public final class ViewCardBottomBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cardBottomBarDescTextview;

  @NonNull
  public final TextView cardBottomBarTitleTextview;

  @NonNull
  public final LinearLayout cardComposeBarView;

  private ViewCardBottomBarBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cardBottomBarDescTextview, @NonNull TextView cardBottomBarTitleTextview,
      @NonNull LinearLayout cardComposeBarView) {
    this.rootView = rootView;
    this.cardBottomBarDescTextview = cardBottomBarDescTextview;
    this.cardBottomBarTitleTextview = cardBottomBarTitleTextview;
    this.cardComposeBarView = cardComposeBarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCardBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCardBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the bar root. Attachment through addView
    // happens only when asked for and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_card_bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCardBottomBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run description then title, each setting id first, so a break reports the first
      // one missing.
      id = R.id.card_bottom_bar_desc_textview;
      TextView cardBottomBarDescTextview = rootView.findViewById(id);
      if (cardBottomBarDescTextview == null) {
        break missingId;
      }

      id = R.id.card_bottom_bar_title_textview;
      TextView cardBottomBarTitleTextview = rootView.findViewById(id);
      if (cardBottomBarTitleTextview == null) {
        break missingId;
      }

      // The root needs no lookup; cardComposeBarView is the same object as rootView, and the cast
      // throws ClassCastException if the root is not a LinearLayout.
      LinearLayout cardComposeBarView = (LinearLayout) rootView;

      return new ViewCardBottomBarBinding((LinearLayout) rootView, cardBottomBarDescTextview,
          cardBottomBarTitleTextview, cardComposeBarView);
    }
    // Reached only by a break; the missing ID becomes its resource name in the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
