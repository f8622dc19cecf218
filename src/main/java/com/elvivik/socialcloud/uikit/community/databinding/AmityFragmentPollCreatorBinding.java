/*
 * Binds the poll creation layout as a plain ViewBinding with no data binding runtime: inflate
 * builds the view tree, bind walks it by id, and the private constructor stores the root plus
 * fifteen child views. Every inflate overload ends in bind, so the lookup order and the error path
 * are the same whatever entry point a caller uses. bind checks the fifteen children one at a time
 * and stops at the first one that is absent, throwing a NullPointerException that names that
 * view's resource. The root is never looked up; it is cast to RelativeLayout. All references are
 * final, so an instance stays tied to the tree it was bound from and must be rebuilt for a new
 * tree.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvivik.socialcloud.uikit.community.R;
import com.elvivik.socialcloud.uikit.community.views.createpost.AmityPostComposeView;

public final class AmityFragmentPollCreatorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addAnswerLinearLayout;

  @NonNull
  public final AppCompatTextView answerCountTextView;

  @NonNull
  public final RecyclerView answerRecyclerView;

  @NonNull
  public final AppCompatTextView answerTitleTextView;

  @NonNull
  public final View closedInDivider;

  @NonNull
  public final AppCompatEditText closedInEditText;

  @NonNull
  public final AppCompatTextView closedInErrorTextView;

  @NonNull
  public final NestedScrollView mainScrollView;

  @NonNull
  public final SwitchCompat multipleAnswerSwitch;

  @NonNull
  public final AppCompatTextView questionCountTextView;

  @NonNull
  public final View questionDivider;

  @NonNull
  public final AmityPostComposeView questionEditText;

  @NonNull
  public final AppCompatTextView questionErrorTextView;

  @NonNull
  public final AppCompatTextView questionTitleTextView;

  @NonNull
  public final RecyclerView recyclerViewUserMention;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed
   * its null check there.
   */
  private AmityFragmentPollCreatorBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addAnswerLinearLayout, @NonNull AppCompatTextView answerCountTextView,
      @NonNull RecyclerView answerRecyclerView, @NonNull AppCompatTextView answerTitleTextView,
      @NonNull View closedInDivider, @NonNull AppCompatEditText closedInEditText,
      @NonNull AppCompatTextView closedInErrorTextView, @NonNull NestedScrollView mainScrollView,
      @NonNull SwitchCompat multipleAnswerSwitch, @NonNull AppCompatTextView questionCountTextView,
      @NonNull View questionDivider, @NonNull AmityPostComposeView questionEditText,
      @NonNull AppCompatTextView questionErrorTextView,
      @NonNull AppCompatTextView questionTitleTextView,
      @NonNull RecyclerView recyclerViewUserMention) {
    this.rootView = rootView;
    this.addAnswerLinearLayout = addAnswerLinearLayout;
    this.answerCountTextView = answerCountTextView;
    this.answerRecyclerView = answerRecyclerView;
    this.answerTitleTextView = answerTitleTextView;
    this.closedInDivider = closedInDivider;
    this.closedInEditText = closedInEditText;
    this.closedInErrorTextView = closedInErrorTextView;
    this.mainScrollView = mainScrollView;
    this.multipleAnswerSwitch = multipleAnswerSwitch;
    this.questionCountTextView = questionCountTextView;
    this.questionDivider = questionDivider;
    this.questionEditText = questionEditText;
    this.questionErrorTextView = questionErrorTextView;
    this.questionTitleTextView = questionTitleTextView;
    this.recyclerViewUserMention = recyclerViewUserMention;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmityFragmentPollCreatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmityFragmentPollCreatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root, and
    // attach is always false. With attach set, inflate returns the parent rather than the layout
    // root, and bind would then search and cast the wrong view. Because addView is then called on
    // parent, a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.amity_fragment_poll_creator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment happens before bind, so a missing view is reported only after root is already a
    // child of parent.
    return bind(root);
  }

  @NonNull
  public static AmityFragmentPollCreatorBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view
    int id;
    // The labelled block turns each failed lookup into a jump to the shared error code below,
    // avoiding one throw per view. The label and the String variable share the name missingId, but
    // Java keeps labels and variables in separate namespaces.
    missingId: {
      // Each id is assigned before its lookup, so when a lookup fails, id still holds that view's
      // id. For example, if question_divider is absent, lookups stop at it, the later four views
      // are never checked, and the error names question_divider.
      id = R.id.add_answer_linear_layout;
      LinearLayout addAnswerLinearLayout = rootView.findViewById(id);
      if (addAnswerLinearLayout == null) {
        break missingId;
      }

      id = R.id.answer_count_text_view;
      AppCompatTextView answerCountTextView = rootView.findViewById(id);
      if (answerCountTextView == null) {
        break missingId;
      }

      id = R.id.answer_recycler_view;
      RecyclerView answerRecyclerView = rootView.findViewById(id);
      if (answerRecyclerView == null) {
        break missingId;
      }

      id = R.id.answer_title_text_view;
      AppCompatTextView answerTitleTextView = rootView.findViewById(id);
      if (answerTitleTextView == null) {
        break missingId;
      }

      id = R.id.closed_in_divider;
      View closedInDivider = rootView.findViewById(id);
      if (closedInDivider == null) {
        break missingId;
      }

      id = R.id.closed_in_edit_text;
      AppCompatEditText closedInEditText = rootView.findViewById(id);
      if (closedInEditText == null) {
        break missingId;
      }

      id = R.id.closed_in_error_text_view;
      AppCompatTextView closedInErrorTextView = rootView.findViewById(id);
      if (closedInErrorTextView == null) {
        break missingId;
      }

      id = R.id.main_scroll_view;
      NestedScrollView mainScrollView = rootView.findViewById(id);
      if (mainScrollView == null) {
        break missingId;
      }

      id = R.id.multiple_answer_switch;
      SwitchCompat multipleAnswerSwitch = rootView.findViewById(id);
      if (multipleAnswerSwitch == null) {
        break missingId;
      }

      id = R.id.question_count_text_view;
      AppCompatTextView questionCountTextView = rootView.findViewById(id);
      if (questionCountTextView == null) {
        break missingId;
      }

      id = R.id.question_divider;
      View questionDivider = rootView.findViewById(id);
      if (questionDivider == null) {
        break missingId;
      }

      id = R.id.question_edit_text;
      // findViewById is generic, so the result is cast to the declared type without a check. A
      // view with this id but a different class fails with ClassCastException, not the
      // NullPointerException below.
      AmityPostComposeView questionEditText = rootView.findViewById(id);
      if (questionEditText == null) {
        break missingId;
      }

      id = R.id.question_error_text_view;
      AppCompatTextView questionErrorTextView = rootView.findViewById(id);
      if (questionErrorTextView == null) {
        break missingId;
      }

      id = R.id.question_title_text_view;
      AppCompatTextView questionTitleTextView = rootView.findViewById(id);
      if (questionTitleTextView == null) {
        break missingId;
      }

      id = R.id.recycler_view_user_mention;
      RecyclerView recyclerViewUserMention = rootView.findViewById(id);
      if (recyclerViewUserMention == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed. The root cast throws ClassCastException if
      // the view given to bind is not a RelativeLayout.
      return new AmityFragmentPollCreatorBinding((RelativeLayout) rootView, addAnswerLinearLayout,
          answerCountTextView, answerRecyclerView, answerTitleTextView, closedInDivider,
          closedInEditText, closedInErrorTextView, mainScrollView, multipleAnswerSwitch,
          questionCountTextView, questionDivider, questionEditText, questionErrorTextView,
          questionTitleTextView, recyclerViewUserMention);
    }
    // getResourceName gives the full package:type/entry form of the id, so the message tells which
    // layout resource is missing the view.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never receive a
    // binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
