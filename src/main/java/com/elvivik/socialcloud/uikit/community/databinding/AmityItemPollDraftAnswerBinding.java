/*
 * Wraps the amity_item_poll_draft_answer layout. Its RelativeLayout root holds an editable answer
 * field, an error text, a LinearLayout and a remove image. inflate builds the tree and delegates
 * to bind. bind looks up those four children in order and returns a binding only when all are
 * present. Otherwise it throws a NullPointerException naming the first id that was not found.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.elvivik.socialcloud.uikit.community.R;

public final class AmityItemPollDraftAnswerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatEditText answerEditText;

  @NonNull
  public final AppCompatTextView errorTextView;

  @NonNull
  public final LinearLayout pollLinearLayout;

  @NonNull
  public final AppCompatImageView removeImageView;

  /**
   * Private constructor; bind is the only place that creates instances, and it does so only after
   * every lookup has succeeded.
   */
  private AmityItemPollDraftAnswerBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatEditText answerEditText, @NonNull AppCompatTextView errorTextView,
      @NonNull LinearLayout pollLinearLayout, @NonNull AppCompatImageView removeImageView) {
    this.rootView = rootView;
    this.answerEditText = answerEditText;
    this.errorTextView = errorTextView;
    this.pollLinearLayout = pollLinearLayout;
    this.removeImageView = removeImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmityItemPollDraftAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached view with no parent layout params; the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmityItemPollDraftAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false here, and the requested attach is done by addView below. With
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.amity_item_poll_draft_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmityItemPollDraftAnswerBinding bind(@NonNull View rootView) {
    int id;
    // Order of checks: answer_edit_text, error_text_view, poll_linear_layout, remove_image_view.
    // For example, when only remove_image_view is missing, the first three succeed and the message
    // names remove_image_view.
    missingId: {
      id = R.id.answer_edit_text;
      AppCompatEditText answerEditText = rootView.findViewById(id);
      if (answerEditText == null) {
        break missingId;
      }

      id = R.id.error_text_view;
      AppCompatTextView errorTextView = rootView.findViewById(id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.poll_linear_layout;
      LinearLayout pollLinearLayout = rootView.findViewById(id);
      if (pollLinearLayout == null) {
        break missingId;
      }

      id = R.id.remove_image_view;
      AppCompatImageView removeImageView = rootView.findViewById(id);
      if (removeImageView == null) {
        break missingId;
      }

      // Throws ClassCastException rather than the missing-view error if the root is some other
      // view type.
      return new AmityItemPollDraftAnswerBinding((RelativeLayout) rootView, answerEditText,
          errorTextView, pollLinearLayout, removeImageView);
    }
    // id still holds the value set just before the failed lookup, which is how the message picks
    // the right view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
