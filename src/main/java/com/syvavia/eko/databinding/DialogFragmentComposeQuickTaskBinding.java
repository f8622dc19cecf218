/*
 * Gives typed access to the views of the dialog_fragment_compose_quick_task layout under a
 * LinearLayout root. These are a MaterialEditText for the task title, an EkoUserTagView for
 * assignees, cancel and create controls with their labels, add-assignee and add-detail buttons
 * each paired with a background frame, and a warning image. The inflate overloads turn the layout
 * resource into a view tree and pass its root to bind. bind resolves all seventeen child views by
 * id and either returns a binding that holds them or throws naming the first one missing. No field
 * aliases the root; each child comes from a lookup.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.syvavia.eko.views.tagview.EkoUserTagView;
import com.rengwuxian.materialedittext.MaterialEditText;

/**
 * Class to represent binding for dialog_fragment_compose_quick_task layout
 */
public final class DialogFragmentComposeQuickTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addAssigneeImageView;

  @NonNull
  public final EkoUserTagView assgineeTagView;

  /**
   * A separate frame from taskCreateDialogAddAssigneeButton, with its own id. Both are required,
   * so removing either from the layout makes bind throw.
   */
  @NonNull
  public final FrameLayout bgTaskCreateDialogAddAssigneeButton;

  @NonNull
  public final FrameLayout bgTaskCreateDialogAddDetailButton;

  @NonNull
  public final ImageView detailImageView;

  @NonNull
  public final TextView editTextview;

  @NonNull
  public final ImageView imgWarning;

  @NonNull
  public final LinearLayout receiver;

  @NonNull
  public final TextView sendTitle;

  @NonNull
  public final RelativeLayout taskAddAssigneeButton;

  @NonNull
  public final FrameLayout taskCreateDialogAddAssigneeButton;

  @NonNull
  public final FrameLayout taskCreateDialogAddDetailButton;

  @NonNull
  public final LinearLayout taskCreateDialogCancelButton;

  @NonNull
  public final TextView taskCreateDialogCancelButtonTextview;

  @NonNull
  public final FrameLayout taskCreateDialogCreateButton;

  @NonNull
  public final TextView taskCreateDialogCreateButtonTextview;

  /**
   * The only field of the MaterialEditText type. bind casts whatever view carries
   * task_title_edittext to it, so a plain EditText under that id would fail with a
   * ClassCastException.
   */
  @NonNull
  public final MaterialEditText taskTitleEdittext;

  /**
   * Private, so instances come only from bind, after all seventeen lookups have succeeded. As a
   * result, no field of a returned binding is null.
   */
  private DialogFragmentComposeQuickTaskBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addAssigneeImageView, @NonNull EkoUserTagView assgineeTagView,
      @NonNull FrameLayout bgTaskCreateDialogAddAssigneeButton,
      @NonNull FrameLayout bgTaskCreateDialogAddDetailButton, @NonNull ImageView detailImageView,
      @NonNull TextView editTextview, @NonNull ImageView imgWarning, @NonNull LinearLayout receiver,
      @NonNull TextView sendTitle, @NonNull RelativeLayout taskAddAssigneeButton,
      @NonNull FrameLayout taskCreateDialogAddAssigneeButton,
      @NonNull FrameLayout taskCreateDialogAddDetailButton,
      @NonNull LinearLayout taskCreateDialogCancelButton,
      @NonNull TextView taskCreateDialogCancelButtonTextview,
      @NonNull FrameLayout taskCreateDialogCreateButton,
      @NonNull TextView taskCreateDialogCreateButtonTextview,
      @NonNull MaterialEditText taskTitleEdittext) {
    this.rootView = rootView;
    this.addAssigneeImageView = addAssigneeImageView;
    this.assgineeTagView = assgineeTagView;
    this.bgTaskCreateDialogAddAssigneeButton = bgTaskCreateDialogAddAssigneeButton;
    this.bgTaskCreateDialogAddDetailButton = bgTaskCreateDialogAddDetailButton;
    this.detailImageView = detailImageView;
    this.editTextview = editTextview;
    this.imgWarning = imgWarning;
    this.receiver = receiver;
    this.sendTitle = sendTitle;
    this.taskAddAssigneeButton = taskAddAssigneeButton;
    this.taskCreateDialogAddAssigneeButton = taskCreateDialogAddAssigneeButton;
    this.taskCreateDialogAddDetailButton = taskCreateDialogAddDetailButton;
    this.taskCreateDialogCancelButton = taskCreateDialogCancelButton;
    this.taskCreateDialogCancelButtonTextview = taskCreateDialogCancelButtonTextview;
    this.taskCreateDialogCreateButton = taskCreateDialogCreateButton;
    this.taskCreateDialogCreateButtonTextview = taskCreateDialogCreateButtonTextview;
    this.taskTitleEdittext = taskTitleEdittext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentComposeQuickTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root gets no layout parameters from a container and
    // must be added to one by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentComposeQuickTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while telling the inflater not to attach lets the root's layout attributes be
    // resolved against parent without adding it. Adding is then done by addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_compose_quick_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentComposeQuickTaskBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before calling findViewById, so when the block is left
    // early, id names exactly the view that was missing. The lookups mix two resource classes.
    // Most ids come from com.ekocustom.ascender.R, while edit_textview, img_warning, receiver,
    // task_add_assignee_button and task_create_dialog_cancel_button_textview come from this
    // module's R.
    missingId: {
      id = com.ekocustom.ascender.R.id.add_assignee_image_view;
      ImageView addAssigneeImageView = rootView.findViewById(id);
      if (addAssigneeImageView == null) {
        break missingId;
      }

      // The field, local and id are all spelled assginee. Renaming the id in the layout without
      // renaming it here would make this lookup return null.
      id = com.ekocustom.ascender.R.id.assginee_tag_view;
      EkoUserTagView assgineeTagView = rootView.findViewById(id);
      if (assgineeTagView == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.bg_task_create_dialog_add_assignee_button;
      FrameLayout bgTaskCreateDialogAddAssigneeButton = rootView.findViewById(id);
      if (bgTaskCreateDialogAddAssigneeButton == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.bg_task_create_dialog_add_detail_button;
      FrameLayout bgTaskCreateDialogAddDetailButton = rootView.findViewById(id);
      if (bgTaskCreateDialogAddDetailButton == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.detail_image_view;
      ImageView detailImageView = rootView.findViewById(id);
      if (detailImageView == null) {
        break missingId;
      }

      id = R.id.edit_textview;
      TextView editTextview = rootView.findViewById(id);
      if (editTextview == null) {
        break missingId;
      }

      // Worked case: if img_warning and receiver were both absent, the block exits here and the
      // exception names img_warning. receiver is never looked up.
      id = R.id.img_warning;
      ImageView imgWarning = rootView.findViewById(id);
      if (imgWarning == null) {
        break missingId;
      }

      id = R.id.receiver;
      LinearLayout receiver = rootView.findViewById(id);
      if (receiver == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.send_title;
      TextView sendTitle = rootView.findViewById(id);
      if (sendTitle == null) {
        break missingId;
      }

      // A RelativeLayout, unlike the FrameLayout used for the add-assignee button in the ascender
      // id set. Each id is cast to its own declared class.
      id = R.id.task_add_assignee_button;
      RelativeLayout taskAddAssigneeButton = rootView.findViewById(id);
      if (taskAddAssigneeButton == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.task_create_dialog_add_assignee_button;
      FrameLayout taskCreateDialogAddAssigneeButton = rootView.findViewById(id);
      if (taskCreateDialogAddAssigneeButton == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.task_create_dialog_add_detail_button;
      FrameLayout taskCreateDialogAddDetailButton = rootView.findViewById(id);
      if (taskCreateDialogAddDetailButton == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.task_create_dialog_cancel_button;
      LinearLayout taskCreateDialogCancelButton = rootView.findViewById(id);
      if (taskCreateDialogCancelButton == null) {
        break missingId;
      }

      id = R.id.task_create_dialog_cancel_button_textview;
      TextView taskCreateDialogCancelButtonTextview = rootView.findViewById(id);
      if (taskCreateDialogCancelButtonTextview == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.task_create_dialog_create_button;
      FrameLayout taskCreateDialogCreateButton = rootView.findViewById(id);
      if (taskCreateDialogCreateButton == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.task_create_dialog_create_button_textview;
      TextView taskCreateDialogCreateButtonTextview = rootView.findViewById(id);
      if (taskCreateDialogCreateButtonTextview == null) {
        break missingId;
      }

      // This is the last check. Reaching the return below means all seventeen lookups found a
      // view.
      id = com.ekocustom.ascender.R.id.task_title_edittext;
      MaterialEditText taskTitleEdittext = rootView.findViewById(id);
      if (taskTitleEdittext == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, after every lookup. A root of another class
      // therefore fails with a ClassCastException only once all children were found.
      return new DialogFragmentComposeQuickTaskBinding((LinearLayout) rootView,
          addAssigneeImageView, assgineeTagView, bgTaskCreateDialogAddAssigneeButton,
          bgTaskCreateDialogAddDetailButton, detailImageView, editTextview, imgWarning, receiver,
          sendTitle, taskAddAssigneeButton, taskCreateDialogAddAssigneeButton,
          taskCreateDialogAddDetailButton, taskCreateDialogCancelButton,
          taskCreateDialogCancelButtonTextview, taskCreateDialogCreateButton,
          taskCreateDialogCreateButtonTextview, taskTitleEdittext);
    }
    // Reached only through a break. The exception is a NullPointerException built with the
    // resolved resource name, not one raised by dereferencing null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
