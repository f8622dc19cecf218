/*
 * Wraps the amity_item_poll_multiple_answers layout, a RelativeLayout root containing a card and a
 * CheckBox. bind finds the card first and then the checkbox. A missing one ends the search with a
 * NullPointerException that names its id, so an instance exists only when both views were found.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvivik.socialcloud.uikit.community.R;
import com.google.android.material.card.MaterialCardView;

public final class AmityItemPollMultipleAnswersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView voteCardView;

  @NonNull
  public final CheckBox voteCheckBox;

  /**
   * Reached only from bind once both lookups have returned non-null views.
   */
  private AmityItemPollMultipleAnswersBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView voteCardView, @NonNull CheckBox voteCheckBox) {
    this.rootView = rootView;
    this.voteCardView = voteCardView;
    this.voteCheckBox = voteCheckBox;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmityItemPollMultipleAnswersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmityItemPollMultipleAnswersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets parent's layout params apply without adding the view.
    // Adding happens below only when asked, and a null parent at that point throws.
    View root = inflater.inflate(R.layout.amity_item_poll_multiple_answers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmityItemPollMultipleAnswersBinding bind(@NonNull View rootView) {
    int id;
    // If the card is missing, the checkbox is never looked up and only vote_card_view appears in
    // the error.
    missingId: {
      id = R.id.vote_card_view;
      MaterialCardView voteCardView = rootView.findViewById(id);
      if (voteCardView == null) {
        break missingId;
      }

      id = R.id.vote_check_box;
      CheckBox voteCheckBox = rootView.findViewById(id);
      if (voteCheckBox == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a root of another type raises ClassCastException.
      return new AmityItemPollMultipleAnswersBinding((RelativeLayout) rootView, voteCardView,
          voteCheckBox);
    }
    // Resolves the failing numeric id back to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
