/*
 * Binds TaskEditDetailActivity's fields to views found under a root and routes text and click
 * events to the activity's handler methods. The constructor first lets BaseActivity_ViewBinding
 * bind, then binds each field and attaches listeners. Every view that gets a listener is also kept
 * in a field of this binding. unbind nulls the activity's fields, then uses those kept views to
 * detach the watcher and each click listener, and lets the base unbind last.
 */
package com.syvavia.task.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvavia.eko.Activities.BaseActivity_ViewBinding;
import com.syvavia.eko.R;
import com.syvavia.eko.views.ColoredToolbar;
import com.syvavia.eko.views.tagview.EkoUserTagView;
import com.syvavia.task.ui.TaskImageView;
import com.syvavia.task.ui.TaskSubtaskView;
import com.syvavia.task.view.CheckBoxTaskView;
import com.rengwuxian.materialedittext.MaterialEditText;

import org.apmem.tools.layouts.FlowLayout;

/**
 * Binds the edit-detail activity's fields to the views of activity_task_add_detail_redesign and
 * wires their listeners to the activity's handler methods. Every lookup is required. Like
 * TaskAddDetailActivity_ViewBinding on the same layout, onAddTagClick is wired to the tags row
 * (task_add_tags_container): the layout holds no task_add_tag_button.
 */
public class TaskEditDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TaskEditDetailActivity target;

  /**
   * Kept apart from the activity's titleEditText so the watcher can still be removed after that
   * field has been nulled.
   */
  private View titleEditTextView;

  /**
   * Stored because removeTextChangedListener needs the very instance that was added.
   */
  private TextWatcher titleEditTextWatcher;

  /**
   * Each of these views carries a click listener set in the constructor; unbind reaches them here
   * to set the listener back to null.
   */
  private View checkBoxView;

  private View dueDateContainerView;

  private View priorityContainerView;

  private View dueDateCancelView;

  private View assigneeButtonView;

  private View statusAssigneesView;

  private View subtaskContainerView;

  private View tagsContainerView;

  private View fileContainerView;

  public TaskEditDetailActivity_ViewBinding(TaskEditDetailActivity target) {
    // Falls back to the window's decor view as root, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public TaskEditDetailActivity_ViewBinding(final TaskEditDetailActivity target, View source) {
    // Base bindings run first; unbind undoes this order, with the base unbinding last.
    super(target, source);

    this.target = target;

    View view;
    // One lookup serves both the field and the watcher, and the message names both, so an error
    // for a missing id shows which binding failed.
    view = Utils.findRequiredView(source, com.ekocustom.ascender.R.id.task_title_edittext, "field 'titleEditText' and method 'onTitleTextChange'");
    // castView throws if the view with this id is not a MaterialEditText.
    target.titleEditText = Utils.castView(view, com.ekocustom.ascender.R.id.task_title_edittext, "field 'titleEditText'", MaterialEditText.class);
    titleEditTextView = view;
    // Only onTextChanged is forwarded, with the whole current text; the before and after callbacks
    // are left empty.
    titleEditTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Runs on every change, including text set from code, since a TextWatcher cannot tell that
        // apart from typing.
        target.onTitleTextChange(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(titleEditTextWatcher);
    target.detailEditText = Utils.findRequiredViewAsType(source, R.id.task_detail_edittext, "field 'detailEditText'", MaterialEditText.class);
    target.dueDateDataTextView = Utils.findRequiredViewAsType(source, R.id.task_add_duedate_data_textview, "field 'dueDateDataTextView'", TextView.class);
    target.userTagView = Utils.findRequiredViewAsType(source, com.ekocustom.ascender.R.id.assginee_tag_view, "field 'userTagView'", EkoUserTagView.class);
    target.tagTitleTextView = Utils.findRequiredViewAsType(source, R.id.task_add_tags_title_textview, "field 'tagTitleTextView'", TextView.class);
    target.tagDataTextView = Utils.findRequiredViewAsType(source, R.id.task_add_tags_data_textview, "field 'tagDataTextView'", TextView.class);
    target.taskTagFlowLayout = Utils.findRequiredViewAsType(source, R.id.task_tag_flowLayout, "field 'taskTagFlowLayout'", FlowLayout.class);
    view = Utils.findRequiredView(source, R.id.checkbox_view, "field 'checkBox' and method 'onCheckBoxClick'");
    target.checkBox = Utils.castView(view, R.id.checkbox_view, "field 'checkBox'", CheckBoxTaskView.class);
    checkBoxView = view;
    // DebouncingOnClickListener drops clicks that come right after one it has just taken, so a
    // quick double tap reaches onCheckBoxClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckBoxClick();
      }
    });
    target.taskTitleTextView = Utils.findRequiredViewAsType(source, R.id.task_title_textview, "field 'taskTitleTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.task_add_duedate_container, "field 'dueDateContainer' and method 'onAddDueDateClick'");
    // Stored as a plain View because the field needs no cast; the same object is kept for removing
    // its listener later.
    target.dueDateContainer = view;
    dueDateContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddDueDateClick();
      }
    });
    // The handler here is taskAddPriorityContainer; the description string uses that name, so an
    // error message matches the method.
    view = Utils.findRequiredView(source, R.id.task_add_priority_container, "field 'priorityContainer' and method 'taskAddPriorityContainer'");
    target.priorityContainer = view;
    priorityContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.taskAddPriorityContainer();
      }
    });
    // The spinner and the text beside it are bound without any listener.
    target.spinner = Utils.findRequiredViewAsType(source, R.id.task_add_priority_spinner, "field 'spinner'", AppCompatSpinner.class);
    target.priorityDataTextView = Utils.findRequiredViewAsType(source, R.id.task_add_priority_data_textview, "field 'priorityDataTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.task_add_duedate_cancel_imageview, "field 'dueDateCancelImageView' and method 'onClearDueDateClick'");
    target.dueDateCancelImageView = Utils.castView(view, R.id.task_add_duedate_cancel_imageview, "field 'dueDateCancelImageView'", ImageView.class);
    dueDateCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearDueDateClick();
      }
    });
    // Assigned straight into the activity field and then copied into assigneeButtonView. Both
    // references point to the same view, so the listener can still be removed after unbind nulls
    // the field.
    target.taskAddAssigneeButton = Utils.findRequiredView(source, R.id.task_add_assignee_button, "field 'taskAddAssigneeButton' and method 'onAddUserClick'");
    assigneeButtonView = target.taskAddAssigneeButton;
    assigneeButtonView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddUserClick();
      }
    });
    // Bound as a TaskImageView; the cast fails if the layout holds another view type under this
    // id.
    target.taskAttachmentView = Utils.findRequiredViewAsType(source, R.id.task_add_attachment_add_image_view, "field 'taskAttachmentView'", TaskImageView.class);
    target.taskAddAssigneeContainer = Utils.findRequiredViewAsType(source, R.id.task_add_assignee_container, "field 'taskAddAssigneeContainer'", LinearLayout.class);
    target.taskAddAssigneeView = Utils.findRequiredView(source, R.id.task_add_assignee_view, "field 'taskAddAssigneeView'");
    target.assigneeTitleTextView = Utils.findRequiredViewAsType(source, R.id.task_add_detail_assignee_title, "field 'assigneeTitleTextView'", TextView.class);
    target.taskAddDetailAssigneeText = Utils.findRequiredViewAsType(source, R.id.task_add_detail_assignee_text, "field 'taskAddDetailAssigneeText'", TextView.class);
    target.taskAddDetailDueDateText = Utils.findRequiredViewAsType(source, R.id.task_add_detail_due_date_text, "field 'taskAddDetailDueDateText'", TextView.class);
    target.taskAddDetailSubtaskText = Utils.findRequiredViewAsType(source, R.id.task_add_detail_subtask_text, "field 'taskAddDetailSubtaskText'", TextView.class);
    // The status icon is both a bound ImageView field and a click target that calls
    // onStatusAssigneesClick.
    view = Utils.findRequiredView(source, R.id.status_assignees, "field 'statusAssignees' and method 'onStatusAssigneesClick'");
    target.statusAssignees = Utils.castView(view, R.id.status_assignees, "field 'statusAssignees'", ImageView.class);
    statusAssigneesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStatusAssigneesClick();
      }
    });
    // The subtask row forwards clicks to taskAddSubtaskContainer; the subtask view inside it is
    // bound separately just below.
    view = Utils.findRequiredView(source, R.id.task_add_subtask_container, "field 'subtaskContainer' and method 'taskAddSubtaskContainer'");
    target.subtaskContainer = view;
    subtaskContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.taskAddSubtaskContainer();
      }
    });
    target.taskAddSubtaskView = Utils.findRequiredViewAsType(source, R.id.task_add_subtask_view, "field 'taskAddSubtaskView'", TaskSubtaskView.class);
    target.addFileFlowLayout = Utils.findRequiredViewAsType(source, R.id.task_add_file_flow_layout, "field 'addFileFlowLayout'", FlowLayout.class);
    target.addFileTextView = Utils.findRequiredViewAsType(source, R.id.task_add_file_text_view, "field 'addFileTextView'", TextView.class);
    // The toolbar id is read from com.syvavia.workflow.R, the same id
    // TaskCommentActivity_ViewBinding uses.
    target.toolbar = Utils.findRequiredViewAsType(source, com.syvavia.workflow.R.id.toolbar, "field 'toolbar'", ColoredToolbar.class);
    // The description names only the method because no activity field holds this view, which makes
    // tagsContainerView the only reference kept to it.
    view = Utils.findRequiredView(source, R.id.task_add_tags_container, "method 'onAddTagClick'");
    tagsContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddTagClick();
      }
    });
    // Like the tags row, the file row is held only by fileContainerView, and its clicks go to
    // onAddFileClick.
    view = Utils.findRequiredView(source, R.id.task_add_file_container, "method 'onAddFileClick'");
    fileContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddFileClick();
      }
    });
  }

  @Override
  public void unbind() {
    TaskEditDetailActivity target = this.target;
    // target is nulled on the first unbind, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are nulled first. The views kept in this binding's own fields still
    // reach each listener afterwards.
    target.titleEditText = null;
    target.detailEditText = null;
    target.dueDateDataTextView = null;
    target.userTagView = null;
    target.tagTitleTextView = null;
    target.tagDataTextView = null;
    target.taskTagFlowLayout = null;
    target.checkBox = null;
    target.taskTitleTextView = null;
    target.dueDateContainer = null;
    target.priorityContainer = null;
    target.spinner = null;
    target.priorityDataTextView = null;
    target.dueDateCancelImageView = null;
    target.taskAddAssigneeButton = null;
    target.taskAttachmentView = null;
    target.taskAddAssigneeContainer = null;
    target.taskAddAssigneeView = null;
    target.assigneeTitleTextView = null;
    target.taskAddDetailAssigneeText = null;
    target.taskAddDetailDueDateText = null;
    target.taskAddDetailSubtaskText = null;
    target.statusAssignees = null;
    target.subtaskContainer = null;
    target.taskAddSubtaskView = null;
    target.addFileFlowLayout = null;
    target.addFileTextView = null;
    target.toolbar = null;

    ((TextView) titleEditTextView).removeTextChangedListener(titleEditTextWatcher);
    // With the watcher already off the title view, both references are dropped so the binding
    // keeps no view alive.
    titleEditTextWatcher = null;
    titleEditTextView = null;
    // Each listener captures target, so setting it back to null stops a view that outlives the
    // binding from holding the activity.
    checkBoxView.setOnClickListener(null);
    checkBoxView = null;
    dueDateContainerView.setOnClickListener(null);
    dueDateContainerView = null;
    priorityContainerView.setOnClickListener(null);
    priorityContainerView = null;
    dueDateCancelView.setOnClickListener(null);
    dueDateCancelView = null;
    assigneeButtonView.setOnClickListener(null);
    assigneeButtonView = null;
    statusAssigneesView.setOnClickListener(null);
    statusAssigneesView = null;
    subtaskContainerView.setOnClickListener(null);
    subtaskContainerView = null;
    tagsContainerView.setOnClickListener(null);
    tagsContainerView = null;
    fileContainerView.setOnClickListener(null);
    fileContainerView = null;

    // The base binding unbinds last, the reverse of the constructor's order.
    super.unbind();
  }
}
