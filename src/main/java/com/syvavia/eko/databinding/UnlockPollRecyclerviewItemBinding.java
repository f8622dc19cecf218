/*
 * Wraps the unlock_poll_recyclerview_item layout: inflate produces a detached RelativeLayout root,
 * optionally adds it to a parent, and bind fetches its single RadioButton by id before building
 * the binding through the private constructor.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

public final class UnlockPollRecyclerviewItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton pollRadioButton;

  private UnlockPollRecyclerviewItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton pollRadioButton) {
    this.rootView = rootView;
    this.pollRadioButton = pollRadioButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnlockPollRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnlockPollRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; the root is added by addView below only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.unlock_poll_recyclerview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnlockPollRecyclerviewItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // With a single lookup, any failure reports poll_radio_button; a view with that id that is
      // not a RadioButton throws ClassCastException instead.
      id = R.id.poll_radio_button;
      RadioButton pollRadioButton = rootView.findViewById(id);
      if (pollRadioButton == null) {
        break missingId;
      }

      // The root is cast only after the radio button is found.
      return new UnlockPollRecyclerviewItemBinding((RelativeLayout) rootView, pollRadioButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
