/*
 * Binds the views of the activity_compose_unlock_edit_question layout to typed, final fields, so
 * callers can reach them without their own lookups. Callers either use one of the two inflate
 * methods, which both end in bind, or pass an already inflated root straight to bind. bind looks
 * up thirty-three views by ID in a fixed order and builds a nested toolbar binding from the view
 * found under the toolbar ID. Only after every lookup succeeds does it call the private
 * constructor, so no instance is built from an incomplete hierarchy. If any lookup returns null,
 * bind throws a NullPointerException that names the first missing ID instead of returning a
 * partial binding.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.syvavia.eko.views.TintedEditText;
import com.syvavia.eko.views.TintedProgressBar;

public final class ActivityComposeUnlockEditQuestionBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object that bind received, cast to
   * RelativeLayout, and so it is the top of the hierarchy in which every other field was found.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout additionalView;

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
  public final ImageView icCameraDiscover;

  @NonNull
  public final ImageView icFileDiscover;

  @NonNull
  public final ImageView icImageDiscover;

  @NonNull
  public final ImageView icMentionDiscover;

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

  @NonNull
  public final LinearLayout optionMainContainer;

  /**
   * Declared as NestedScrollView, so the view under parent_scrollview in this layout must be that
   * class or a subclass, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final NestedScrollView parentScrollview;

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
   * Not a view but a nested binding built from the view found under the toolbar ID. The toolbar's
   * own children are therefore reached through this object's fields rather than through this
   * class.
   */
  @NonNull
  public final ToolbarBlackTextDelayedBinding toolbar;

  @NonNull
  public final RelativeLayout topicComposePollContainer;

  @NonNull
  public final EditText topicContentEdittext;

  @NonNull
  public final View topicUnderlineView;

  @NonNull
  public final TintedProgressBar uploadProgressbar;

  @NonNull
  public final RelativeLayout uploadProgressbarContainer;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. Each argument is
   * stored unchanged in the field of the same name. The argument order must match the call in
   * bind, because many neighbouring parameters share a type and a swap would still compile while
   * wiring the wrong view to a field.
   */
  private ActivityComposeUnlockEditQuestionBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout additionalView, @NonNull ImageView cameraImageview,
      @NonNull RelativeLayout composePollAddButton, @NonNull RecyclerView composePollRecyclerview,
      @NonNull RelativeLayout composeTopicTitleContainer,
      @NonNull TintedEditText composeTopicTitleEdittext, @NonNull ImageView headerImageview,
      @NonNull TextView headerTextview, @NonNull ImageView icCameraDiscover,
      @NonNull ImageView icFileDiscover, @NonNull ImageView icImageDiscover,
      @NonNull ImageView icMentionDiscover, @NonNull RecyclerView imagePreviewRecyclerview,
      @NonNull ImageView imageView16, @NonNull RelativeLayout optionBarCameraContainer,
      @NonNull TextView optionBarCameraTextview, @NonNull RelativeLayout optionBarContainer,
      @NonNull LinearLayout optionMainContainer, @NonNull NestedScrollView parentScrollview,
      @NonNull RelativeLayout postButton, @NonNull TextView postTextview,
      @NonNull RelativeLayout questionHeader, @NonNull RelativeLayout relativeLayout10,
      @NonNull TextView textCounterTextview, @NonNull TextView textView10,
      @NonNull TextView textView9, @NonNull TextView textcountTextview,
      @NonNull ToolbarBlackTextDelayedBinding toolbar,
      @NonNull RelativeLayout topicComposePollContainer, @NonNull EditText topicContentEdittext,
      @NonNull View topicUnderlineView, @NonNull TintedProgressBar uploadProgressbar,
      @NonNull RelativeLayout uploadProgressbarContainer) {
    this.rootView = rootView;
    this.additionalView = additionalView;
    this.cameraImageview = cameraImageview;
    this.composePollAddButton = composePollAddButton;
    this.composePollRecyclerview = composePollRecyclerview;
    this.composeTopicTitleContainer = composeTopicTitleContainer;
    this.composeTopicTitleEdittext = composeTopicTitleEdittext;
    this.headerImageview = headerImageview;
    this.headerTextview = headerTextview;
    this.icCameraDiscover = icCameraDiscover;
    this.icFileDiscover = icFileDiscover;
    this.icImageDiscover = icImageDiscover;
    this.icMentionDiscover = icMentionDiscover;
    this.imagePreviewRecyclerview = imagePreviewRecyclerview;
    this.imageView16 = imageView16;
    this.optionBarCameraContainer = optionBarCameraContainer;
    this.optionBarCameraTextview = optionBarCameraTextview;
    this.optionBarContainer = optionBarContainer;
    this.optionMainContainer = optionMainContainer;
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
    this.topicUnderlineView = topicUnderlineView;
    this.uploadProgressbar = uploadProgressbar;
    this.uploadProgressbarContainer = uploadProgressbarContainer;
  }

  /**
   * Returns the same object that bind received, so comparing it with that view by identity holds.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment. With a null parent, LayoutInflater
   * cannot build layout parameters, so layout_ attributes on the root element of the layout are
   * not applied.
   */
  @NonNull
  public static ActivityComposeUnlockEditQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, is used only to resolve the root's layout parameters during inflation.
   * Attachment is done by hand afterwards. If attachToParent is true, parent must be non-null,
   * because addView is called on it directly.
   */
  @NonNull
  public static ActivityComposeUnlockEditQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here matters: with true, LayoutInflater.inflate returns the parent rather than
    // the new view. bind would then search from the parent and try to cast it to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_compose_unlock_edit_question, parent, false);
    // Adding the view after inflation keeps the newly inflated root as the object handed to bind,
    // while still placing it in the parent when asked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated by any means and checks it strictly. IDs are tried in the order below,
   * and each findViewById searches rootView and all its descendants. The first lookup that returns
   * null ends the search. A view found under the right ID but of another class fails its
   * assignment with a ClassCastException instead.
   */
  @NonNull
  public static ActivityComposeUnlockEditQuestionBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Leaving this labelled block by break is the failure path. Control skips the constructor call
    // and falls through to the exception below, with id still holding the ID that was not found.
    missingId: {
      id = R.id.additional_view;
      ConstraintLayout additionalView = rootView.findViewById(id);
      if (additionalView == null) {
        break missingId;
      }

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

      id = R.id.ic_camera_discover;
      ImageView icCameraDiscover = rootView.findViewById(id);
      if (icCameraDiscover == null) {
        break missingId;
      }

      id = R.id.ic_file_discover;
      ImageView icFileDiscover = rootView.findViewById(id);
      if (icFileDiscover == null) {
        break missingId;
      }

      id = R.id.ic_image_discover;
      ImageView icImageDiscover = rootView.findViewById(id);
      if (icImageDiscover == null) {
        break missingId;
      }

      id = R.id.ic_mention_discover;
      ImageView icMentionDiscover = rootView.findViewById(id);
      if (icMentionDiscover == null) {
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

      // Read as a LinearLayout, while most containers in this layout are read as RelativeLayout.
      // Changing this element's class in the layout means changing this type and the field
      // together.
      id = R.id.option_main_container;
      LinearLayout optionMainContainer = rootView.findViewById(id);
      if (optionMainContainer == null) {
        break missingId;
      }

      // The sibling binding for activity_compose_unlock_question reads this same ID as a plain
      // ScrollView. Handing one layout's root to the other class's bind fails here or earlier.
      id = R.id.parent_scrollview;
      NestedScrollView parentScrollview = rootView.findViewById(id);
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

      // This ID is taken from the resource class of com.syvavia.workflow rather than this module's
      // R, so it is declared there. The view is fetched as a plain View because its contents are
      // bound separately on the next step.
      id = com.syvavia.workflow.R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before the remaining lookups. Whatever ToolbarBlackTextDelayedBinding.bind does with
      // this view therefore happens before topic_compose_poll_container and the later IDs are
      // checked.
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

      id = R.id.topic_underline_view;
      View topicUnderlineView = rootView.findViewById(id);
      if (topicUnderlineView == null) {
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

      // The cast requires the layout's root element to be a RelativeLayout. If bind is given
      // another kind of root that still contains all these IDs, this line throws a
      // ClassCastException after every lookup has succeeded.
      return new ActivityComposeUnlockEditQuestionBinding((RelativeLayout) rootView, additionalView,
          cameraImageview, composePollAddButton, composePollRecyclerview, composeTopicTitleContainer,
          composeTopicTitleEdittext, headerImageview, headerTextview, icCameraDiscover,
          icFileDiscover, icImageDiscover, icMentionDiscover, imagePreviewRecyclerview, imageView16,
          optionBarCameraContainer, optionBarCameraTextview, optionBarContainer,
          optionMainContainer, parentScrollview, postButton, postTextview, questionHeader,
          relativeLayout10, textCounterTextview, textView10, textView9, textcountTextview,
          binding_toolbar, topicComposePollContainer, topicContentEdittext, topicUnderlineView,
          uploadProgressbar, uploadProgressbarContainer);
    }
    // getResourceName turns the numeric ID back into its full package:type/entry name, so the
    // message names the view. For example, if camera_imageview were the first one absent, the
    // message would end in id/camera_imageview.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID appears in the message even when several views are absent, because
    // the search stopped there. Restoring that view may then reveal the next missing one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
