/*
 * Holds the two controls of one poll-option row: a delete image and a focusable edit text. inflate
 * loads the row layout and passes its root to bind. bind finds the delete button and then the edit
 * text by id. It returns the holder only if both exist, and otherwise throws with the first
 * missing id.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.syvavia.eko.views.EkoFocusableEditText;

public final class UnlockComposePollRecyclerviewItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView pollDeleteButton;

  @NonNull
  public final EkoFocusableEditText pollEdittext;

  /**
   * Private, so holders come only from bind after both child views have been found.
   */
  private UnlockComposePollRecyclerviewItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView pollDeleteButton, @NonNull EkoFocusableEditText pollEdittext) {
    this.rootView = rootView;
    this.pollDeleteButton = pollDeleteButton;
    this.pollEdittext = pollEdittext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnlockComposePollRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnlockComposePollRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that bind receives the row root itself; attaching
    // happens through addView below only when requested.
    View root = inflater.inflate(R.layout.unlock_compose_poll_recyclerview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnlockComposePollRecyclerviewItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If poll_delete_button is missing, the block breaks at the first check and id names it. If
    // only poll_edittext is missing, id has already been reassigned and names that view instead.
    missingId: {
      id = R.id.poll_delete_button;
      ImageView pollDeleteButton = rootView.findViewById(id);
      if (pollDeleteButton == null) {
        break missingId;
      }

      id = R.id.poll_edittext;
      EkoFocusableEditText pollEdittext = rootView.findViewById(id);
      if (pollEdittext == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout only after both lookups, so a missing child is reported
      // before a wrong root type would raise ClassCastException.
      return new UnlockComposePollRecyclerviewItemBinding((RelativeLayout) rootView,
          pollDeleteButton, pollEdittext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
