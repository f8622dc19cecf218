/*
 * Wraps the activity_task_add_detail_redesign layout in one object that holds a typed, non-null
 * reference to each view it names, so callers reach views through fields instead of repeated
 * lookups. Control runs from either inflate overload into bind, which looks up each required id
 * under the root in a fixed order and stops at the first miss. On success the private constructor
 * stores all references at once in final fields. On a miss no instance is created and a
 * NullPointerException names the missing id. The toolbar is held as its own nested binding rather
 * than as a bare view.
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
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.syvavia.eko.views.tagview.EkoUserTagView;
import com.syvavia.task.ui.TaskImageView;
import com.syvavia.task.ui.TaskSubtaskView;
import com.syvavia.task.view.CheckBoxTaskView;
import com.rengwuxian.materialedittext.MaterialEditText;

import org.apmem.tools.layouts.FlowLayout;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 * An instance therefore exists only when every lookup in bind succeeded.
 */
public final class ActivityTaskAddDetailRedesignBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is typed RelativeLayout because bind casts the
   * root view to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found through R.id.ask_add_detail_assignee_container, the first id bind checks, so a layout
   * lacking it fails before any other lookup is tried.
   */
  @NonNull
  public final LinearLayout askAddDetailAssigneeContainer;

  @NonNull
  public final EkoUserTagView assgineeTagView;

  @NonNull
  public final FrameLayout assigneeContainer;

  /**
   * Typed as plain View, so bind accepts a view of any class at this id.
   */
  @NonNull
  public final View bottomView;

  @NonNull
  public final CheckBoxTaskView checkboxView;

  @NonNull
  public final ImageView statusAssignees;

  @NonNull
  public final LinearLayout taskAddAssigneeButton;

  @NonNull
  public final LinearLayout taskAddAssigneeContainer;

  @NonNull
  public final ImageView taskAddAssigneeView;

  @NonNull
  public final TaskImageView taskAddAttachmentAddImageView;

  @NonNull
  public final LinearLayout taskAddAttachmentContainer;

  @NonNull
  public final TextView taskAddDetailAssigneeText;

  @NonNull
  public final TextView taskAddDetailAssigneeTitle;

  @NonNull
  public final TextView taskAddDetailDueDateText;

  @NonNull
  public final TextView taskAddDetailSubtaskText;

  @NonNull
  public final ImageView taskAddDuedateCancelImageview;

  @NonNull
  public final LinearLayout taskAddDuedateContainer;

  @NonNull
  public final TextView taskAddDuedateDataTextview;

  @NonNull
  public final LinearLayout taskAddFileContainer;

  /**
   * Both FlowLayout fields use the org.apmem.tools.layouts class rather than a platform layout,
   * and both are located through this app's R ids.
   */
  @NonNull
  public final FlowLayout taskAddFileFlowLayout;

  @NonNull
  public final TextView taskAddFileTextView;

  @NonNull
  public final LinearLayout taskAddPriorityContainer;

  @NonNull
  public final TextView taskAddPriorityDataTextview;

  @NonNull
  public final AppCompatSpinner taskAddPrioritySpinner;

  @NonNull
  public final TextView taskAddPriorityTitleTextview;

  @NonNull
  public final LinearLayout taskAddSubtaskContainer;

  @NonNull
  public final TextView taskAddSubtaskTitleTextview;

  @NonNull
  public final TaskSubtaskView taskAddSubtaskView;

  @NonNull
  public final LinearLayout taskAddTagsContainer;

  @NonNull
  public final TextView taskAddTagsDataTextview;

  @NonNull
  public final TextView taskAddTagsTitleTextview;

  @NonNull
  public final MaterialEditText taskDetailEdittext;

  @NonNull
  public final FlowLayout taskTagFlowLayout;

  @NonNull
  public final MaterialEditText taskTitleEdittext;

  @NonNull
  public final TextView taskTitleTextview;

  /**
   * A nested binding rather than a View, built by ToolbarBlackTextNoBgBinding.bind from the view
   * found at the toolbar id.
   */
  @NonNull
  public final ToolbarBlackTextNoBgBinding toolbar;

  /**
   * Only stores its arguments and checks none of them, since bind passes only references it has
   * already tested for null.
   */
  private ActivityTaskAddDetailRedesignBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout askAddDetailAssigneeContainer, @NonNull EkoUserTagView assgineeTagView,
      @NonNull FrameLayout assigneeContainer, @NonNull View bottomView,
      @NonNull CheckBoxTaskView checkboxView, @NonNull ImageView statusAssignees,
      @NonNull LinearLayout taskAddAssigneeButton, @NonNull LinearLayout taskAddAssigneeContainer,
      @NonNull ImageView taskAddAssigneeView, @NonNull TaskImageView taskAddAttachmentAddImageView,
      @NonNull LinearLayout taskAddAttachmentContainer,
      @NonNull TextView taskAddDetailAssigneeText, @NonNull TextView taskAddDetailAssigneeTitle,
      @NonNull TextView taskAddDetailDueDateText, @NonNull TextView taskAddDetailSubtaskText,
      @NonNull ImageView taskAddDuedateCancelImageview,
      @NonNull LinearLayout taskAddDuedateContainer,
      @NonNull TextView taskAddDuedateDataTextview, @NonNull LinearLayout taskAddFileContainer,
      @NonNull FlowLayout taskAddFileFlowLayout, @NonNull TextView taskAddFileTextView,
      @NonNull LinearLayout taskAddPriorityContainer,
      @NonNull TextView taskAddPriorityDataTextview,
      @NonNull AppCompatSpinner taskAddPrioritySpinner,
      @NonNull TextView taskAddPriorityTitleTextview,
      @NonNull LinearLayout taskAddSubtaskContainer,
      @NonNull TextView taskAddSubtaskTitleTextview, @NonNull TaskSubtaskView taskAddSubtaskView,
      @NonNull LinearLayout taskAddTagsContainer, @NonNull TextView taskAddTagsDataTextview,
      @NonNull TextView taskAddTagsTitleTextview, @NonNull MaterialEditText taskDetailEdittext,
      @NonNull FlowLayout taskTagFlowLayout, @NonNull MaterialEditText taskTitleEdittext,
      @NonNull TextView taskTitleTextview, @NonNull ToolbarBlackTextNoBgBinding toolbar) {
    this.rootView = rootView;
    this.askAddDetailAssigneeContainer = askAddDetailAssigneeContainer;
    this.assgineeTagView = assgineeTagView;
    this.assigneeContainer = assigneeContainer;
    this.bottomView = bottomView;
    this.checkboxView = checkboxView;
    this.statusAssignees = statusAssignees;
    this.taskAddAssigneeButton = taskAddAssigneeButton;
    this.taskAddAssigneeContainer = taskAddAssigneeContainer;
    this.taskAddAssigneeView = taskAddAssigneeView;
    this.taskAddAttachmentAddImageView = taskAddAttachmentAddImageView;
    this.taskAddAttachmentContainer = taskAddAttachmentContainer;
    this.taskAddDetailAssigneeText = taskAddDetailAssigneeText;
    this.taskAddDetailAssigneeTitle = taskAddDetailAssigneeTitle;
    this.taskAddDetailDueDateText = taskAddDetailDueDateText;
    this.taskAddDetailSubtaskText = taskAddDetailSubtaskText;
    this.taskAddDuedateCancelImageview = taskAddDuedateCancelImageview;
    this.taskAddDuedateContainer = taskAddDuedateContainer;
    this.taskAddDuedateDataTextview = taskAddDuedateDataTextview;
    this.taskAddFileContainer = taskAddFileContainer;
    this.taskAddFileFlowLayout = taskAddFileFlowLayout;
    this.taskAddFileTextView = taskAddFileTextView;
    this.taskAddPriorityContainer = taskAddPriorityContainer;
    this.taskAddPriorityDataTextview = taskAddPriorityDataTextview;
    this.taskAddPrioritySpinner = taskAddPrioritySpinner;
    this.taskAddPriorityTitleTextview = taskAddPriorityTitleTextview;
    this.taskAddSubtaskContainer = taskAddSubtaskContainer;
    this.taskAddSubtaskTitleTextview = taskAddSubtaskTitleTextview;
    this.taskAddSubtaskView = taskAddSubtaskView;
    this.taskAddTagsContainer = taskAddTagsContainer;
    this.taskAddTagsDataTextview = taskAddTagsDataTextview;
    this.taskAddTagsTitleTextview = taskAddTagsTitleTextview;
    this.taskDetailEdittext = taskDetailEdittext;
    this.taskTagFlowLayout = taskTagFlowLayout;
    this.taskTitleEdittext = taskTitleEdittext;
    this.taskTitleTextview = taskTitleTextview;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same root view that bind received. Inflating again yields a new root and a new
   * binding, not this one.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the root's layout_ attributes are not
   * resolved against any parent. The caller places getRoot() itself, for example with
   * setContentView.
   */
  @NonNull
  public static ActivityTaskAddDetailRedesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it with
   * addView.
   */
  @NonNull
  public static ActivityTaskAddDetailRedesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching. A given parent is still used to
    // build the root's layout params, and attaching is left to the explicit addView below. This
    // way inflate returns the inflated root, which bind needs, instead of the parent it would
    // return when attaching.
    View root = inflater.inflate(R.layout.activity_task_add_detail_redesign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root either way. A layout missing a required id therefore throws
    // here, and when attachToParent is true the root has already been added to parent by then.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a RelativeLayout holding every required id, not only one
   * made by inflate. Each findViewById searches the tree under rootView and returns the first
   * match, so duplicate ids bind the first one found. A view of the wrong class at an id fails
   * with ClassCastException at its assignment, not with the missing-id message.
   */
  @NonNull
  public static ActivityTaskAddDetailRedesignBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that failed the lookup.
    int id;
    // A break out of this labeled block skips the return and lands on the throw below, with id
    // left at the failing lookup. Reaching the return means no break happened.
    missingId: {
      // Lookups run in a fixed order and stop at the first absent id, so a layout missing several
      // views reports only the earliest one in this sequence.
      id = R.id.ask_add_detail_assignee_container;
      LinearLayout askAddDetailAssigneeContainer = rootView.findViewById(id);
      if (askAddDetailAssigneeContainer == null) {
        break missingId;
      }

      // This id and the task title id come from com.ekocustom.ascender.R, and the toolbar id from
      // com.syvavia.workflow.R, not this app's R. Moving these views in the layout means keeping
      // those ids resolvable.
      id = com.ekocustom.ascender.R.id.assginee_tag_view;
      EkoUserTagView assgineeTagView = rootView.findViewById(id);
      if (assgineeTagView == null) {
        break missingId;
      }

      id = R.id.assignee_container;
      FrameLayout assigneeContainer = rootView.findViewById(id);
      if (assigneeContainer == null) {
        break missingId;
      }

      // Example: with bottom_view absent, the four earlier lookups succeed and id is set to
      // R.id.bottom_view. findViewById then returns null, and the break makes the throw name
      // bottom_view, even if checkbox_view after it is also absent.
      id = R.id.bottom_view;
      View bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.checkbox_view;
      // The custom view classes bound here and below (CheckBoxTaskView, TaskImageView,
      // TaskSubtaskView, EkoUserTagView, MaterialEditText) must match the classes declared at
      // these ids in the layout, or the assignment throws ClassCastException.
      CheckBoxTaskView checkboxView = rootView.findViewById(id);
      if (checkboxView == null) {
        break missingId;
      }

      id = R.id.status_assignees;
      ImageView statusAssignees = rootView.findViewById(id);
      if (statusAssignees == null) {
        break missingId;
      }

      id = R.id.task_add_assignee_button;
      LinearLayout taskAddAssigneeButton = rootView.findViewById(id);
      if (taskAddAssigneeButton == null) {
        break missingId;
      }

      id = R.id.task_add_assignee_container;
      LinearLayout taskAddAssigneeContainer = rootView.findViewById(id);
      if (taskAddAssigneeContainer == null) {
        break missingId;
      }

      id = R.id.task_add_assignee_view;
      ImageView taskAddAssigneeView = rootView.findViewById(id);
      if (taskAddAssigneeView == null) {
        break missingId;
      }

      id = R.id.task_add_attachment_add_image_view;
      TaskImageView taskAddAttachmentAddImageView = rootView.findViewById(id);
      if (taskAddAttachmentAddImageView == null) {
        break missingId;
      }

      id = R.id.task_add_attachment_container;
      LinearLayout taskAddAttachmentContainer = rootView.findViewById(id);
      if (taskAddAttachmentContainer == null) {
        break missingId;
      }

      id = R.id.task_add_detail_assignee_text;
      TextView taskAddDetailAssigneeText = rootView.findViewById(id);
      if (taskAddDetailAssigneeText == null) {
        break missingId;
      }

      id = R.id.task_add_detail_assignee_title;
      TextView taskAddDetailAssigneeTitle = rootView.findViewById(id);
      if (taskAddDetailAssigneeTitle == null) {
        break missingId;
      }

      id = R.id.task_add_detail_due_date_text;
      TextView taskAddDetailDueDateText = rootView.findViewById(id);
      if (taskAddDetailDueDateText == null) {
        break missingId;
      }

      id = R.id.task_add_detail_subtask_text;
      TextView taskAddDetailSubtaskText = rootView.findViewById(id);
      if (taskAddDetailSubtaskText == null) {
        break missingId;
      }

      id = R.id.task_add_duedate_cancel_imageview;
      ImageView taskAddDuedateCancelImageview = rootView.findViewById(id);
      if (taskAddDuedateCancelImageview == null) {
        break missingId;
      }

      id = R.id.task_add_duedate_container;
      LinearLayout taskAddDuedateContainer = rootView.findViewById(id);
      if (taskAddDuedateContainer == null) {
        break missingId;
      }

      id = R.id.task_add_duedate_data_textview;
      TextView taskAddDuedateDataTextview = rootView.findViewById(id);
      if (taskAddDuedateDataTextview == null) {
        break missingId;
      }

      id = R.id.task_add_file_container;
      LinearLayout taskAddFileContainer = rootView.findViewById(id);
      if (taskAddFileContainer == null) {
        break missingId;
      }

      id = R.id.task_add_file_flow_layout;
      FlowLayout taskAddFileFlowLayout = rootView.findViewById(id);
      if (taskAddFileFlowLayout == null) {
        break missingId;
      }

      id = R.id.task_add_file_text_view;
      TextView taskAddFileTextView = rootView.findViewById(id);
      if (taskAddFileTextView == null) {
        break missingId;
      }

      id = R.id.task_add_priority_container;
      LinearLayout taskAddPriorityContainer = rootView.findViewById(id);
      if (taskAddPriorityContainer == null) {
        break missingId;
      }

      id = R.id.task_add_priority_data_textview;
      TextView taskAddPriorityDataTextview = rootView.findViewById(id);
      if (taskAddPriorityDataTextview == null) {
        break missingId;
      }

      id = R.id.task_add_priority_spinner;
      AppCompatSpinner taskAddPrioritySpinner = rootView.findViewById(id);
      if (taskAddPrioritySpinner == null) {
        break missingId;
      }

      id = R.id.task_add_priority_title_textview;
      TextView taskAddPriorityTitleTextview = rootView.findViewById(id);
      if (taskAddPriorityTitleTextview == null) {
        break missingId;
      }

      id = R.id.task_add_subtask_container;
      LinearLayout taskAddSubtaskContainer = rootView.findViewById(id);
      if (taskAddSubtaskContainer == null) {
        break missingId;
      }

      id = R.id.task_add_subtask_title_textview;
      TextView taskAddSubtaskTitleTextview = rootView.findViewById(id);
      if (taskAddSubtaskTitleTextview == null) {
        break missingId;
      }

      id = R.id.task_add_subtask_view;
      TaskSubtaskView taskAddSubtaskView = rootView.findViewById(id);
      if (taskAddSubtaskView == null) {
        break missingId;
      }

      id = R.id.task_add_tags_container;
      LinearLayout taskAddTagsContainer = rootView.findViewById(id);
      if (taskAddTagsContainer == null) {
        break missingId;
      }

      id = R.id.task_add_tags_data_textview;
      TextView taskAddTagsDataTextview = rootView.findViewById(id);
      if (taskAddTagsDataTextview == null) {
        break missingId;
      }

      id = R.id.task_add_tags_title_textview;
      TextView taskAddTagsTitleTextview = rootView.findViewById(id);
      if (taskAddTagsTitleTextview == null) {
        break missingId;
      }

      id = R.id.task_detail_edittext;
      MaterialEditText taskDetailEdittext = rootView.findViewById(id);
      if (taskDetailEdittext == null) {
        break missingId;
      }

      id = R.id.task_tag_flowLayout;
      FlowLayout taskTagFlowLayout = rootView.findViewById(id);
      if (taskTagFlowLayout == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.task_title_edittext;
      MaterialEditText taskTitleEdittext = rootView.findViewById(id);
      if (taskTitleEdittext == null) {
        break missingId;
      }

      id = R.id.task_title_textview;
      TextView taskTitleTextview = rootView.findViewById(id);
      if (taskTitleTextview == null) {
        break missingId;
      }

      id = com.syvavia.workflow.R.id.toolbar;
      // Found as a plain View because only the toolbar binding below needs it. A null result
      // breaks out before that binding is built.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Built only after the toolbar view is known to be non-null and all other lookups have
      // passed. Any exception from ToolbarBlackTextNoBgBinding.bind propagates out of this method
      // unchanged.
      ToolbarBlackTextNoBgBinding binding_toolbar = ToolbarBlackTextNoBgBinding.bind(toolbar);

      // The cast needs the layout's root to be a RelativeLayout, and a root of another class
      // throws ClassCastException here even when every id was found. Arguments must keep the
      // constructor's parameter order, since many share a type and a swap would still compile.
      return new ActivityTaskAddDetailRedesignBinding((RelativeLayout) rootView,
          askAddDetailAssigneeContainer, assgineeTagView, assigneeContainer, bottomView,
          checkboxView, statusAssignees, taskAddAssigneeButton, taskAddAssigneeContainer,
          taskAddAssigneeView, taskAddAttachmentAddImageView, taskAddAttachmentContainer,
          taskAddDetailAssigneeText, taskAddDetailAssigneeTitle, taskAddDetailDueDateText,
          taskAddDetailSubtaskText, taskAddDuedateCancelImageview, taskAddDuedateContainer,
          taskAddDuedateDataTextview, taskAddFileContainer, taskAddFileFlowLayout,
          taskAddFileTextView, taskAddPriorityContainer, taskAddPriorityDataTextview,
          taskAddPrioritySpinner, taskAddPriorityTitleTextview, taskAddSubtaskContainer,
          taskAddSubtaskTitleTextview, taskAddSubtaskView, taskAddTagsContainer,
          taskAddTagsDataTextview, taskAddTagsTitleTextview, taskDetailEdittext, taskTagFlowLayout,
          taskTitleEdittext, taskTitleTextview, binding_toolbar);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message, and it throws Resources.NotFoundException if the id
    // has no name in rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined with the resource name. A partly filled binding is
    // never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
