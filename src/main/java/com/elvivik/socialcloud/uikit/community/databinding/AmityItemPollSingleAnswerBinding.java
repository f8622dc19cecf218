/*
 * Holds typed references to the card and radio button of a single-answer poll row built from the
 * amity_item_poll_single_answer layout. Both inflate overloads end in bind, which looks each child
 * up by id. It returns a binding only when every lookup succeeds and otherwise throws with the
 * name of the first id it could not find.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvivik.socialcloud.uikit.community.R;
import com.google.android.material.card.MaterialCardView;

public final class AmityItemPollSingleAnswerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView voteCardView;

  @NonNull
  public final RadioButton voteRadioButton;

  private AmityItemPollSingleAnswerBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView voteCardView, @NonNull RadioButton voteRadioButton) {
    this.rootView = rootView;
    this.voteCardView = voteCardView;
    this.voteRadioButton = voteRadioButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmityItemPollSingleAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmityItemPollSingleAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, so parent only supplies layout parameters. Attaching is
    // done by addView, which throws NullPointerException when attachToParent is true but parent is
    // null.
    View root = inflater.inflate(R.layout.amity_item_poll_single_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmityItemPollSingleAnswerBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    // id is reassigned before each lookup, so a break leaves it on the view that failed. For
    // example, if the card is found but the radio button is missing, id stays
    // R.id.vote_radio_button and the message names that resource.
    missingId: {
      id = R.id.vote_card_view;
      MaterialCardView voteCardView = rootView.findViewById(id);
      if (voteCardView == null) {
        break missingId;
      }

      id = R.id.vote_radio_button;
      RadioButton voteRadioButton = rootView.findViewById(id);
      if (voteRadioButton == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type fails here
      // with ClassCastException.
      return new AmityItemPollSingleAnswerBinding((RelativeLayout) rootView, voteCardView,
          voteRadioButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
