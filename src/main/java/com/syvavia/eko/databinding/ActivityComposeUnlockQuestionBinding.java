/*
 * Binds the views of the activity_compose_unlock_question layout to typed, final fields, following
 * the same inflate-then-bind path as the edit-question binding above but with twenty-six lookups.
 * Compared with that class, it has no additional_view, discover icons, option_main_container or
 * topic_underline_view. It also reads parent_scrollview as a plain ScrollView. The toolbar is
 * again found by an ID from com.syvavia.workflow's resources and wrapped in a nested
 * ToolbarBlackTextDelayedBinding. A missing view makes bind throw a NullPointerException that
 * names the first absent ID, so no instance exists for an incomplete hierarchy.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.syvavia.eko.views.TintedEditText;
import com.syvavia.eko.views.TintedProgressBar;

public final class ActivityComposeUnlockQuestionBinding implements ViewBinding {
  /**
   * The root that bind received, cast to RelativeLayout and returned unchanged by getRoot. All
   * other fields are descendants of it, or the root itself if an ID matches it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cameraImageview;

  @NonNull
  public final RelativeLayout composePollAddButton;

  @NonNull
  public final RecyclerView composePollRecyclerview;

  @NonNull
  public final RelativeLayout composeTopicTitleContainer;

  @NonNull
  public final TintedEditText composeTopicTitleEdittext;

  @NonNull
  public final ImageView headerImageview;

  @NonNull
  public final TextView headerTextview;

  @NonNull
  public final RecyclerView imagePreviewRecyclerview;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final RelativeLayout optionBarCameraContainer;

  @NonNull
  public final TextView optionBarCameraTextview;

  @NonNull
  public final RelativeLayout optionBarContainer;

  /**
   * A ScrollView here, unlike the NestedScrollView in the edit-question binding. A
   * NestedScrollView placed under this ID would fail the assignment in bind, because
   * NestedScrollView extends FrameLayout rather than ScrollView.
   */
  @NonNull
  public final ScrollView parentScrollview;

  @NonNull
  public final RelativeLayout postButton;

  @NonNull
  public final TextView postTextview;

  @NonNull
  public final RelativeLayout questionHeader;

  @NonNull
  public final RelativeLayout relativeLayout10;

  @NonNull
  public final TextView textCounterTextview;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textcountTextview;

  /**
   * Holds the nested binding created from the toolbar view, not the view itself. The toolbar's
   * children are reached through this object.
   */
  @NonNull
  public final ToolbarBlackTextDelayedBinding toolbar;

  @NonNull
  public final RelativeLayout topicComposePollContainer;

  @NonNull
  public final EditText topicContentEdittext;

  @NonNull
  public final TintedProgressBar uploadProgressbar;

  @NonNull
  public final RelativeLayout uploadProgressbarContainer;

  /**
   * Private, so bind is the one way to create an instance. Arguments are stored as given, in an
   * order that must match the call in bind. Most parameters share a type with a neighbour, so a
   * swapped argument would still compile.
   */
  private ActivityComposeUnlockQuestionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView cameraImageview, @NonNull RelativeLayout composePollAddButton,
      @NonNull RecyclerView composePollRecyclerview,
      @NonNull RelativeLayout composeTopicTitleContainer,
      @NonNull TintedEditText composeTopicTitleEdittext, @NonNull ImageView headerImageview,
      @NonNull TextView headerTextview, @NonNull RecyclerView imagePreviewRecyclerview,
      @NonNull ImageView imageView16, @NonNull RelativeLayout optionBarCameraContainer,
      @NonNull TextView optionBarCameraTextview, @NonNull RelativeLayout optionBarContainer,
      @NonNull ScrollView parentScrollview, @NonNull RelativeLayout postButton,
      @NonNull TextView postTextview, @NonNull RelativeLayout questionHeader,
      @NonNull RelativeLayout relativeLayout10, @NonNull TextView textCounterTextview,
      @NonNull TextView textView10, @NonNull TextView textView9,
      @NonNull TextView textcountTextview, @NonNull ToolbarBlackTextDelayedBinding toolbar,
      @NonNull RelativeLayout topicComposePollContainer, @NonNull EditText topicContentEdittext,
      @NonNull TintedProgressBar uploadProgressbar,
      @NonNull RelativeLayout uploadProgressbarContainer) {
    this.rootView = rootView;
    this.cameraImageview = cameraImageview;
    this.composePollAddButton = composePollAddButton;
    this.composePollRecyclerview = composePollRecyclerview;
    this.composeTopicTitleContainer = composeTopicTitleContainer;
    this.composeTopicTitleEdittext = composeTopicTitleEdittext;
    this.headerImageview = headerImageview;
    this.headerTextview = headerTextview;
    this.imagePreviewRecyclerview = imagePreviewRecyclerview;
    this.imageView16 = imageView16;
    this.optionBarCameraContainer = optionBarCameraContainer;
    this.optionBarCameraTextview = optionBarCameraTextview;
    this.optionBarContainer = optionBarContainer;
    this.parentScrollview = parentScrollview;
    this.postButton = postButton;
    this.postTextview = postTextview;
    this.questionHeader = questionHeader;
    this.relativeLayout10 = relativeLayout10;
    this.textCounterTextview = textCounterTextview;
    this.textView10 = textView10;
    this.textView9 = textView9;
    this.textcountTextview = textcountTextview;
    this.toolbar = toolbar;
    this.topicComposePollContainer = topicComposePollContainer;
    this.topicContentEdittext = topicContentEdittext;
    this.uploadProgressbar = uploadProgressbar;
    this.uploadProgressbarContainer = uploadProgressbarContainer;
  }

  /**
   * Returns exactly the root passed to bind, now typed as RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent. LayoutInflater therefore builds no layout parameters, and the
   * root element's layout_ attributes are dropped until the view is added to some container.
   */
  @NonNull
  public static ActivityComposeUnlockQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Calling this with attachToParent true and a null parent fails at addView. The parent is
   * required whenever attachment is asked for.
   */
  @NonNull
  public static ActivityComposeUnlockQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is requested as false so that LayoutInflater returns the inflated root instead of
    // the parent. bind then searches from, and casts, the right view.
    View root = inflater.inflate(R.layout.activity_compose_unlock_question, parent, false);
    // The view is added to the parent by hand, so the caller still gets it attached while bind
    // works on the new root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Tries each ID in the order below, with findViewById searching rootView and its descendants. It
   * stops at the first null. A view with the right ID but a different class throws a
   * ClassCastException at its assignment instead of reaching the exception below.
   */
  @NonNull
  public static ActivityComposeUnlockQuestionBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Breaking out of this block skips the constructor. id is left holding the ID whose lookup
    // returned null, and it is then used to build the message.
    missingId: {
      id = R.id.camera_imageview;
      ImageView cameraImageview = rootView.findViewById(id);
      if (cameraImageview == null) {
        break missingId;
      }

      id = R.id.compose_poll_add_button;
      RelativeLayout composePollAddButton = rootView.findViewById(id);
      if (composePollAddButton == null) {
        break missingId;
      }

      id = R.id.compose_poll_recyclerview;
      RecyclerView composePollRecyclerview = rootView.findViewById(id);
      if (composePollRecyclerview == null) {
        break missingId;
      }

      id = R.id.compose_topic_title_container;
      RelativeLayout composeTopicTitleContainer = rootView.findViewById(id);
      if (composeTopicTitleContainer == null) {
        break missingId;
      }

      id = R.id.compose_topic_title_edittext;
      TintedEditText composeTopicTitleEdittext = rootView.findViewById(id);
      if (composeTopicTitleEdittext == null) {
        break missingId;
      }

      id = R.id.header_imageview;
      ImageView headerImageview = rootView.findViewById(id);
      if (headerImageview == null) {
        break missingId;
      }

      id = R.id.header_textview;
      TextView headerTextview = rootView.findViewById(id);
      if (headerTextview == null) {
        break missingId;
      }

      id = R.id.image_preview_recyclerview;
      RecyclerView imagePreviewRecyclerview = rootView.findViewById(id);
      if (imagePreviewRecyclerview == null) {
        break missingId;
      }

      id = R.id.imageView16;
      ImageView imageView16 = rootView.findViewById(id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.option_bar_camera_container;
      RelativeLayout optionBarCameraContainer = rootView.findViewById(id);
      if (optionBarCameraContainer == null) {
        break missingId;
      }

      id = R.id.option_bar_camera_textview;
      TextView optionBarCameraTextview = rootView.findViewById(id);
      if (optionBarCameraTextview == null) {
        break missingId;
      }

      id = R.id.option_bar_container;
      RelativeLayout optionBarContainer = rootView.findViewById(id);
      if (optionBarContainer == null) {
        break missingId;
      }

      id = R.id.parent_scrollview;
      ScrollView parentScrollview = rootView.findViewById(id);
      if (parentScrollview == null) {
        break missingId;
      }

      id = R.id.post_button;
      RelativeLayout postButton = rootView.findViewById(id);
      if (postButton == null) {
        break missingId;
      }

      id = R.id.post_textview;
      TextView postTextview = rootView.findViewById(id);
      if (postTextview == null) {
        break missingId;
      }

      id = R.id.question_header;
      RelativeLayout questionHeader = rootView.findViewById(id);
      if (questionHeader == null) {
        break missingId;
      }

      id = R.id.relativeLayout10;
      RelativeLayout relativeLayout10 = rootView.findViewById(id);
      if (relativeLayout10 == null) {
        break missingId;
      }

      id = R.id.text_counter_textview;
      TextView textCounterTextview = rootView.findViewById(id);
      if (textCounterTextview == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = rootView.findViewById(id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = rootView.findViewById(id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.textcount_textview;
      TextView textcountTextview = rootView.findViewById(id);
      if (textcountTextview == null) {
        break missingId;
      }

      // The toolbar ID belongs to com.syvavia.workflow's resources, not this module's R. The view
      // is kept as a plain View and only typed through the nested binding on the next step.
      id = com.syvavia.workflow.R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before topic_compose_poll_container and the views after it are checked, so any effect
      // of ToolbarBlackTextDelayedBinding.bind comes first.
      ToolbarBlackTextDelayedBinding binding_toolbar = ToolbarBlackTextDelayedBinding.bind(toolbar);

      id = R.id.topic_compose_poll_container;
      RelativeLayout topicComposePollContainer = rootView.findViewById(id);
      if (topicComposePollContainer == null) {
        break missingId;
      }

      id = R.id.topic_content_edittext;
      EditText topicContentEdittext = rootView.findViewById(id);
      if (topicContentEdittext == null) {
        break missingId;
      }

      id = R.id.upload_progressbar;
      TintedProgressBar uploadProgressbar = rootView.findViewById(id);
      if (uploadProgressbar == null) {
        break missingId;
      }

      id = R.id.upload_progressbar_container;
      RelativeLayout uploadProgressbarContainer = rootView.findViewById(id);
      if (uploadProgressbarContainer == null) {
        break missingId;
      }

      // The layout's root element must be a RelativeLayout. Another kind of root that contains all
      // these IDs throws a ClassCastException here, after all lookups have passed.
      return new ActivityComposeUnlockQuestionBinding((RelativeLayout) rootView, cameraImageview,
          composePollAddButton, composePollRecyclerview, composeTopicTitleContainer,
          composeTopicTitleEdittext, headerImageview, headerTextview, imagePreviewRecyclerview,
          imageView16, optionBarCameraContainer, optionBarCameraTextview, optionBarContainer,
          parentScrollview, postButton, postTextview, questionHeader, relativeLayout10,
          textCounterTextview, textView10, textView9, textcountTextview, binding_toolbar,
          topicComposePollContainer, topicContentEdittext, uploadProgressbar,
          uploadProgressbarContainer);
    }
    // getResourceName maps the numeric ID to its package:type/entry form. For example, a missing
    // post_button gives a message ending in id/post_button.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, because the lookups stopped at it. Further absent
    // views show up one at a time as each is restored.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
