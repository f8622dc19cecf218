/*
 * Binds a small bubble layout with a FrameLayout root holding a name text and a removeBubble text.
 * inflate leads to bind, which finds both views by ID in that order. It throws a
 * NullPointerException naming the first missing one, so a returned binding has both fields set.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

/**
 * A view binding class for the layout/bubble_user_fullname.xml file.
 */
public final class BubbleUserFullnameBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * #name
   */
  public final TextView name;

  /**
   * #removeBubble
   */
  public final TextView removeBubble;

  private BubbleUserFullnameBinding(FrameLayout rootView, TextView name, TextView removeBubble) {
    this.rootView = rootView;
    this.name = name;
    this.removeBubble = removeBubble;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * applies [layoutInflater] with null and do not attach to a parent
   */
  @NonNull
  public static BubbleUserFullnameBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  /**
   * applies [layoutInflater] and [parent] to [layout]
   */
  @NonNull
  public static BubbleUserFullnameBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the layout root for bind. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = layoutInflater.inflate(R.layout.bubble_user_fullname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BubbleUserFullnameBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search. After a break it names the view that failed, for
    // example removeBubble when name was found but removeBubble was not.
    missingId: {
      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.removeBubble;
      TextView removeBubble = rootView.findViewById(id);
      if (removeBubble == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after both lookups succeed. A wrong root type then fails
      // with ClassCastException rather than the missing-view error.
      return new BubbleUserFullnameBinding((FrameLayout) rootView, name, removeBubble);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
