/*
 * Binds a layout whose root is a RelativeLayout holding text views, containers, two RecyclerViews,
 * a ScrollView, a TintedButtonWithProgress and a toolbar. The toolbar is wrapped in its own
 * ToolbarBlackTextDelayedBinding instead of being stored as a view. Both inflate overloads create
 * the tree and pass its root to bind. bind resolves the seventeen children in a fixed order,
 * builds the nested toolbar binding along the way, and then calls the private constructor. The
 * first child that is absent ends the lookups in a NullPointerException that names its resource
 * ID.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvavia.common.view.TintedButtonWithProgress;
import com.syvavia.eko.R;

/**
 * Every public field is non-null once an instance exists, because bind is the only caller of the
 * private constructor and checks each view before calling it.
 */
public final class ActivityUnlockPreviewTopicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout composePollAddButton;

  @NonNull
  public final RelativeLayout composeTopicTitleContainer;

  @NonNull
  public final RelativeLayout divider;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ScrollView parentScrollview;

  @NonNull
  public final TextView previewContentTextview;

  @NonNull
  public final RecyclerView previewPollRecyclerview;

  @NonNull
  public final TintedButtonWithProgress previewPostButton;

  @NonNull
  public final TextView previewTitleTextview;

  @NonNull
  public final RecyclerView previewTopicRecyclerview;

  @NonNull
  public final RelativeLayout previewWarningContainer;

  @NonNull
  public final TextView previewWarningTextview;

  @NonNull
  public final RelativeLayout relativeLayout10;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView9;

  /**
   * A nested binding rather than a view; the toolbar view itself is its getRoot, and its children
   * are its fields.
   */
  @NonNull
  public final ToolbarBlackTextDelayedBinding toolbar;

  @NonNull
  public final RelativeLayout topicComposePollContainer;

  /**
   * Takes the root and seventeen children in the same order bind finds them, with the toolbar
   * already wrapped in its nested binding.
   */
  private ActivityUnlockPreviewTopicBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout composePollAddButton,
      @NonNull RelativeLayout composeTopicTitleContainer, @NonNull RelativeLayout divider,
      @NonNull ImageView imageView15, @NonNull ScrollView parentScrollview,
      @NonNull TextView previewContentTextview, @NonNull RecyclerView previewPollRecyclerview,
      @NonNull TintedButtonWithProgress previewPostButton, @NonNull TextView previewTitleTextview,
      @NonNull RecyclerView previewTopicRecyclerview,
      @NonNull RelativeLayout previewWarningContainer, @NonNull TextView previewWarningTextview,
      @NonNull RelativeLayout relativeLayout10, @NonNull TextView textView10,
      @NonNull TextView textView9, @NonNull ToolbarBlackTextDelayedBinding toolbar,
      @NonNull RelativeLayout topicComposePollContainer) {
    this.rootView = rootView;
    this.composePollAddButton = composePollAddButton;
    this.composeTopicTitleContainer = composeTopicTitleContainer;
    this.divider = divider;
    this.imageView15 = imageView15;
    this.parentScrollview = parentScrollview;
    this.previewContentTextview = previewContentTextview;
    this.previewPollRecyclerview = previewPollRecyclerview;
    this.previewPostButton = previewPostButton;
    this.previewTitleTextview = previewTitleTextview;
    this.previewTopicRecyclerview = previewTopicRecyclerview;
    this.previewWarningContainer = previewWarningContainer;
    this.previewWarningTextview = previewWarningTextview;
    this.relativeLayout10 = relativeLayout10;
    this.textView10 = textView10;
    this.textView9 = textView9;
    this.toolbar = toolbar;
    this.topicComposePollContainer = topicComposePollContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnlockPreviewTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnlockPreviewTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the layout's top view for bind; with attachToParent true it is added by
    // hand, so parent must be non-null.
    View root = inflater.inflate(R.layout.activity_unlock_preview_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnlockPreviewTopicBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // Lookups run in the same order as the fields, so when several views are absent only the
      // earliest, here compose_poll_add_button, is reported.
      id = R.id.compose_poll_add_button;
      RelativeLayout composePollAddButton = (RelativeLayout) rootView.findViewById(id);
      if (composePollAddButton == null) {
        break missingId;
      }

      id = R.id.compose_topic_title_container;
      RelativeLayout composeTopicTitleContainer = (RelativeLayout) rootView.findViewById(id);
      if (composeTopicTitleContainer == null) {
        break missingId;
      }

      // findViewById searches only this root's subtree, so another layout using a divider ID does
      // not interfere.
      id = R.id.divider;
      RelativeLayout divider = (RelativeLayout) rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imageView15;
      ImageView imageView15 = (ImageView) rootView.findViewById(id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.parent_scrollview;
      // The root itself must be a RelativeLayout for the final cast, so a ScrollView can pass both
      // this check and that cast only as a descendant.
      ScrollView parentScrollview = (ScrollView) rootView.findViewById(id);
      if (parentScrollview == null) {
        break missingId;
      }

      id = R.id.preview_content_textview;
      TextView previewContentTextview = (TextView) rootView.findViewById(id);
      if (previewContentTextview == null) {
        break missingId;
      }

      id = R.id.preview_poll_recyclerview;
      RecyclerView previewPollRecyclerview = (RecyclerView) rootView.findViewById(id);
      if (previewPollRecyclerview == null) {
        break missingId;
      }

      id = R.id.preview_post_button;
      // findViewById returns a plain View, so a view of another type under this ID throws
      // ClassCastException instead of the missing-view exception.
      TintedButtonWithProgress previewPostButton = (TintedButtonWithProgress) rootView.findViewById(id);
      if (previewPostButton == null) {
        break missingId;
      }

      id = R.id.preview_title_textview;
      TextView previewTitleTextview = (TextView) rootView.findViewById(id);
      if (previewTitleTextview == null) {
        break missingId;
      }

      id = R.id.preview_topic_recyclerview;
      // Same pattern as the poll list above, under a different ID, cast to RecyclerView.
      RecyclerView previewTopicRecyclerview = (RecyclerView) rootView.findViewById(id);
      if (previewTopicRecyclerview == null) {
        break missingId;
      }

      id = R.id.preview_warning_container;
      RelativeLayout previewWarningContainer = (RelativeLayout) rootView.findViewById(id);
      if (previewWarningContainer == null) {
        break missingId;
      }

      id = R.id.preview_warning_textview;
      TextView previewWarningTextview = (TextView) rootView.findViewById(id);
      if (previewWarningTextview == null) {
        break missingId;
      }

      id = R.id.relativeLayout10;
      RelativeLayout relativeLayout10 = (RelativeLayout) rootView.findViewById(id);
      if (relativeLayout10 == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = (TextView) rootView.findViewById(id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = (TextView) rootView.findViewById(id);
      if (textView9 == null) {
        break missingId;
      }

      id = com.syvavia.workflow.R.id.toolbar;
      // Kept as a plain View because it is only handed to the nested binding below.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Errors raised inside the nested bind leave this method directly; they do not go through
      // the missingId handler, so its message may come from the nested binding.
      ToolbarBlackTextDelayedBinding binding_toolbar = ToolbarBlackTextDelayedBinding.bind(toolbar);

      id = R.id.topic_compose_poll_container;
      // Checked only after the toolbar has bound successfully, so a missing toolbar is reported
      // even if this container is also absent.
      RelativeLayout topicComposePollContainer = (RelativeLayout) rootView.findViewById(id);
      if (topicComposePollContainer == null) {
        break missingId;
      }

      // The RelativeLayout cast comes last; a root of another type throws ClassCastException only
      // after all seventeen lookups succeed.
      return new ActivityUnlockPreviewTopicBinding((RelativeLayout) rootView, composePollAddButton,
          composeTopicTitleContainer, divider, imageView15, parentScrollview, previewContentTextview,
          previewPollRecyclerview, previewPostButton, previewTitleTextview,
          previewTopicRecyclerview, previewWarningContainer, previewWarningTextview,
          relativeLayout10, textView10, textView9, binding_toolbar, topicComposePollContainer);
    }
    // Reached only through a break; id then holds the ID whose lookup returned null, and
    // getResourceName renders it for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
