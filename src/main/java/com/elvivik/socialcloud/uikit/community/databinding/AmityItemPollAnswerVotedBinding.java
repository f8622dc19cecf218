/*
 * Wraps the amity_item_poll_answer_voted layout. It exposes a RelativeLayout root that holds a
 * card, an answer text, a progress bar and a vote count text. inflate creates the view tree and
 * bind locates the four children in a fixed order. The first lookup that returns null stops the
 * search, and bind throws a NullPointerException naming that id. A root that does not contain all
 * four children never yields a binding.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvivik.socialcloud.uikit.community.R;
import com.google.android.material.card.MaterialCardView;

public final class AmityItemPollAnswerVotedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView answerCardView;

  @NonNull
  public final TextView answerTextView;

  @NonNull
  public final ProgressBar voteCountProgressBar;

  @NonNull
  public final TextView voteCountTextView;

  /**
   * Private, so instances come only from bind after all four views have been found.
   */
  private AmityItemPollAnswerVotedBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView answerCardView, @NonNull TextView answerTextView,
      @NonNull ProgressBar voteCountProgressBar, @NonNull TextView voteCountTextView) {
    this.rootView = rootView;
    this.answerCardView = answerCardView;
    this.answerTextView = answerTextView;
    this.voteCountProgressBar = voteCountProgressBar;
    this.voteCountTextView = voteCountTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmityItemPollAnswerVotedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmityItemPollAnswerVotedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is first built without attaching, and is then added explicitly below if requested.
    // This lets parent supply layout params while this method controls when the child is added.
    View root = inflater.inflate(R.layout.amity_item_poll_answer_voted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmityItemPollAnswerVotedBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run card, answer text, progress bar, vote count. If both the answer text and the
    // vote count are missing, only answer_text_view is reported, because the block exits at the
    // first null.
    missingId: {
      id = R.id.answer_card_view;
      MaterialCardView answerCardView = rootView.findViewById(id);
      if (answerCardView == null) {
        break missingId;
      }

      id = R.id.answer_text_view;
      TextView answerTextView = rootView.findViewById(id);
      if (answerTextView == null) {
        break missingId;
      }

      id = R.id.vote_count_progress_bar;
      ProgressBar voteCountProgressBar = rootView.findViewById(id);
      if (voteCountProgressBar == null) {
        break missingId;
      }

      // findViewById searches only rootView's subtree, so another layout that uses the same id
      // does not interfere.
      id = R.id.vote_count_text_view;
      TextView voteCountTextView = rootView.findViewById(id);
      if (voteCountTextView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout and throws ClassCastException
      // otherwise.
      return new AmityItemPollAnswerVotedBinding((RelativeLayout) rootView, answerCardView,
          answerTextView, voteCountProgressBar, voteCountTextView);
    }
    // Reached only through a break, when id holds the first id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
