/*
 * Wraps the amity_item_poll_post layout. It exposes a LinearLayout root with six children: an
 * expandable question text, a RecyclerView and four plain text views. inflate creates the view
 * tree and always finishes in bind. bind looks up the six ids in a fixed order and returns a
 * binding only if every one is found. Otherwise it throws a NullPointerException naming the first
 * id that was missing. Each public field therefore refers to a view inside getRoot().
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvivik.socialcloud.uikit.common.common.views.text.AmityExpandableTextView;
import com.elvivik.socialcloud.uikit.community.R;

public final class AmityItemPollPostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView expandTextView;

  @NonNull
  public final RecyclerView pollRecyclerView;

  @NonNull
  public final AmityExpandableTextView questionTextView;

  @NonNull
  public final AppCompatTextView statusTextView;

  @NonNull
  public final AppCompatTextView submitTextView;

  @NonNull
  public final AppCompatTextView voteCountTextView;

  /**
   * Private, so a binding exists only after bind has found all six views.
   */
  private AmityItemPollPostBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView expandTextView, @NonNull RecyclerView pollRecyclerView,
      @NonNull AmityExpandableTextView questionTextView, @NonNull AppCompatTextView statusTextView,
      @NonNull AppCompatTextView submitTextView, @NonNull AppCompatTextView voteCountTextView) {
    this.rootView = rootView;
    this.expandTextView = expandTextView;
    this.pollRecyclerView = pollRecyclerView;
    this.questionTextView = questionTextView;
    this.statusTextView = statusTextView;
    this.submitTextView = submitTextView;
    this.voteCountTextView = voteCountTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmityItemPollPostBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is not attached and gets no parent layout params; the caller adds getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmityItemPollPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the attach is done only by the explicit addView below. If
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.amity_item_poll_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmityItemPollPostBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: expand_text_view, poll_recycler_view, question_text_view,
    // status_text_view, submit_text_view, vote_count_text_view. With the recycler and the submit
    // text both missing, the error names poll_recycler_view.
    missingId: {
      id = R.id.expand_text_view;
      AppCompatTextView expandTextView = rootView.findViewById(id);
      if (expandTextView == null) {
        break missingId;
      }

      id = R.id.poll_recycler_view;
      RecyclerView pollRecyclerView = rootView.findViewById(id);
      if (pollRecyclerView == null) {
        break missingId;
      }

      id = R.id.question_text_view;
      // findViewById is generic, so the result is typed directly as AmityExpandableTextView.
      AmityExpandableTextView questionTextView = rootView.findViewById(id);
      if (questionTextView == null) {
        break missingId;
      }

      id = R.id.status_text_view;
      AppCompatTextView statusTextView = rootView.findViewById(id);
      if (statusTextView == null) {
        break missingId;
      }

      id = R.id.submit_text_view;
      AppCompatTextView submitTextView = rootView.findViewById(id);
      if (submitTextView == null) {
        break missingId;
      }

      id = R.id.vote_count_text_view;
      AppCompatTextView voteCountTextView = rootView.findViewById(id);
      if (voteCountTextView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout and raises ClassCastException
      // otherwise.
      return new AmityItemPollPostBinding((LinearLayout) rootView, expandTextView, pollRecyclerView,
          questionTextView, statusTextView, submitTextView, voteCountTextView);
    }
    // Only reached by a break, with id holding the first id that was not found; getResourceName
    // turns it into the "package:id/name" text used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
