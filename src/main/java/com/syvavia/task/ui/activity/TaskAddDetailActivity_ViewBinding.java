/*
 * Binds the views of the TaskAddDetailActivity layout to the activity's fields and routes their
 * text, selection and click events to its handler methods. The constructor looks up each id under
 * the given root view, assigns the activity field, and attaches one listener per interactive view.
 * It keeps its own references to those views and to both text watchers, because unbind must detach
 * exactly the objects it attached. The constructor must run before unbind, and unbind may run
 * once: a second call throws. The base class binds and releases its own part first and last
 * respectively.
 */
package com.syvavia.task.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvavia.eko.Activities.BaseActivity_ViewBinding;
import com.syvavia.eko.views.ColoredToolbar;
import com.syvavia.eko.views.tagview.EkoUserTagView;
import com.syvavia.task.ui.TaskImageView;
import com.syvavia.task.ui.TaskSubtaskView;
import com.syvavia.task.view.CheckBoxTaskView;
import com.syvavia.workflow.R;
import com.rengwuxian.materialedittext.MaterialEditText;

import org.apmem.tools.layouts.FlowLayout;

public class TaskAddDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null from construction until unbind; unbind uses the null value to detect a repeated call.
   */
  private TaskAddDetailActivity target;

  /**
   * Held apart from target.titleEditText so the listener can still be removed after the activity
   * field is cleared.
   */
  private View titleEditTextView;

  /**
   * The same instance must be passed to removeTextChangedListener in unbind, so it is stored
   * rather than created inline.
   */
  private TextWatcher titleEditTextWatcher;

  /**
   * The spinner, the click views below and the detail field are kept only so unbind can clear
   * their listeners.
   */
  private View prioritySpinnerView;

  private View dueDateCancelView;

  private View assigneeButtonView;

  private View dueDateContainerView;

  private View priorityContainerView;

  private View subtaskContainerView;

  private View detailEditTextView;

  private TextWatcher detailEditTextWatcher;

  private View assigneeContainerView;

  private View checkBoxView;

  private View statusAssigneesView;

  private View tagsContainerView;

  private View fileContainerView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set or the required lookups fail.
   */
  public TaskAddDetailActivity_ViewBinding(TaskAddDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TaskAddDetailActivity_ViewBinding(final TaskAddDetailActivity target, View source) {
    // Lets the base binding attach its own views before the task-specific ones.
    super(target, source);

    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ColoredToolbar.class);
    // The description string names the field and handler. Butter Knife puts it in the exception
    // raised when the id is not found under source.
    view = Utils.findRequiredView(source, com.ekocustom.ascender.R.id.task_title_edittext, "field 'titleEditText' and method 'onTitleTextChange'");
    target.titleEditText = Utils.castView(view, com.ekocustom.ascender.R.id.task_title_edittext, "field 'titleEditText'", MaterialEditText.class);
    titleEditTextView = view;
    // Only onTextChanged is forwarded, with the whole current text. The other two callbacks are
    // deliberately empty. Programmatic setText on the field also reaches onTitleTextChange.
    titleEditTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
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
    target.dueDateDataTextView = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.task_add_duedate_data_textview, "field 'dueDateDataTextView'", TextView.class);
    target.priorityDataTextView = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.task_add_priority_data_textview, "field 'priorityDataTextView'", TextView.class);
    target.tagTitleTextView = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.task_add_tags_title_textview, "field 'tagTitleTextView'", TextView.class);
    target.tagDataTextView = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.task_add_tags_data_textview, "field 'tagDataTextView'", TextView.class);
    target.taskAddSubtaskView = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.task_add_subtask_view, "field 'taskAddSubtaskView'", TaskSubtaskView.class);
    target.taskAttachmentView = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.task_add_attachment_add_image_view, "field 'taskAttachmentView'", TaskImageView.class);
    // The lookup and castView both fail if the id is missing or the view is not an
    // AppCompatSpinner, so a layout change surfaces at bind time.
    view = Utils.findRequiredView(source, com.syvavia.eko.R.id.task_add_priority_spinner, "field 'spinner' and method 'onPrioritySelected'");
    target.spinner = Utils.castView(view, com.syvavia.eko.R.id.task_add_priority_spinner, "field 'spinner'", AppCompatSpinner.class);
    prioritySpinnerView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onPrioritySelected(p0, p1, p2, p3);
      }

      // A cleared selection is ignored; the activity gets no callback for it.
      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    target.assigneeTitleTextView = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.task_add_detail_assignee_title, "field 'assigneeTitleTextView'", TextView.class);
    view = Utils.findRequiredView(source, com.syvavia.eko.R.id.task_add_duedate_cancel_imageview, "field 'dueDateCancelImageView' and method 'onClearDueDateClick'");
    target.dueDateCancelImageView = Utils.castView(view, com.syvavia.eko.R.id.task_add_duedate_cancel_imageview, "field 'dueDateCancelImageView'", ImageView.class);
    dueDateCancelView = view;
    // Butter Knife's debouncing listener drops a click that arrives before the previous click's
    // posted reset has run. This applies across all such listeners, so two near-simultaneous taps
    // on different bound views fire only the first handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearDueDateClick();
      }
    });
    // Kept as a plain View with no cast, so any view type in the layout satisfies this binding.
    target.taskAddAssigneeButton = Utils.findRequiredView(source, com.syvavia.eko.R.id.task_add_assignee_button, "field 'taskAddAssigneeButton' and method 'onAddAssigneeClick'");
    assigneeButtonView = target.taskAddAssigneeButton;
    assigneeButtonView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddAssigneeClick();
      }
    });
    view = Utils.findRequiredView(source, com.syvavia.eko.R.id.task_add_duedate_container, "field 'dueDateContainer' and method 'onAddDueDateClick'");
    target.dueDateContainer = view;
    dueDateContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddDueDateClick();
      }
    });
    view = Utils.findRequiredView(source, com.syvavia.eko.R.id.task_add_priority_container, "field 'priorityContainer' and method 'taskAddPriorityContainerClick'");
    target.priorityContainer = view;
    priorityContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.taskAddPriorityContainerClick();
      }
    });
    view = Utils.findRequiredView(source, com.syvavia.eko.R.id.task_add_subtask_container, "field 'subtaskContainer' and method 'taskAddSubtaskContainer'");
    target.subtaskContainer = view;
    subtaskContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.taskAddSubtaskContainer();
      }
    });
    // This id comes from a different resource class than its neighbours; it still must resolve
    // inside the same source view.
    target.userTagView = Utils.findRequiredViewAsType(source, com.ekocustom.ascender.R.id.assginee_tag_view, "field 'userTagView'", EkoUserTagView.class);
    target.taskAddAssigneeView = Utils.findRequiredView(source, com.syvavia.eko.R.id.task_add_assignee_view, "field 'taskAddAssigneeView'");
    target.taskTitleTextView = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.task_title_textview, "field 'taskTitleTextView'", TextView.class);
    // Bound like the title field, with a separate watcher instance so each can be removed
    // independently.
    view = Utils.findRequiredView(source, com.syvavia.eko.R.id.task_detail_edittext, "field 'detailEditText' and method 'onDetailTextChange'");
    target.detailEditText = Utils.castView(view, com.syvavia.eko.R.id.task_detail_edittext, "field 'detailEditText'", MaterialEditText.class);
    detailEditTextView = view;
    detailEditTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onDetailTextChange(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(detailEditTextWatcher);
    target.taskAddDetailAssigneeText = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.task_add_detail_assignee_text, "field 'taskAddDetailAssigneeText'", TextView.class);
    view = Utils.findRequiredView(source, com.syvavia.eko.R.id.task_add_assignee_container, "field 'taskAddAssigneeContainer' and method 'onAssigneeRecyclerviewClick'");
    target.taskAddAssigneeContainer = Utils.castView(view, com.syvavia.eko.R.id.task_add_assignee_container, "field 'taskAddAssigneeContainer'", LinearLayout.class);
    assigneeContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAssigneeRecyclerviewClick();
      }
    });
    target.taskAddDetailDueDateText = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.task_add_detail_due_date_text, "field 'taskAddDetailDueDateText'", TextView.class);
    target.taskAddDetailSubtaskText = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.task_add_detail_subtask_text, "field 'taskAddDetailSubtaskText'", TextView.class);
    target.taskTagFlowLayout = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.task_tag_flowLayout, "field 'taskTagFlowLayout'", FlowLayout.class);
    view = Utils.findRequiredView(source, com.syvavia.eko.R.id.checkbox_view, "field 'checkBox' and method 'onCheckBoxClick'");
    target.checkBox = Utils.castView(view, com.syvavia.eko.R.id.checkbox_view, "field 'checkBox'", CheckBoxTaskView.class);
    checkBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckBoxClick();
      }
    });
    view = Utils.findRequiredView(source, com.syvavia.eko.R.id.status_assignees, "field 'statusAssignees' and method 'onStatusAssigneesClick'");
    target.statusAssignees = Utils.castView(view, com.syvavia.eko.R.id.status_assignees, "field 'statusAssignees'", ImageView.class);
    statusAssigneesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStatusAssigneesClick();
      }
    });
    target.addFileTextView = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.task_add_file_text_view, "field 'addFileTextView'", TextView.class);
    target.addFileFlowLayout = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.task_add_file_flow_layout, "field 'addFileFlowLayout'", FlowLayout.class);
    // Bound only for its click handler: no activity field receives this view, so unbind has no
    // target field to null for it.
    view = Utils.findRequiredView(source, com.syvavia.eko.R.id.task_add_tags_container, "method 'onAddTagClick'");
    tagsContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddTagClick();
      }
    });
    // Same pattern as the tags container: click-only, with no activity field.
    view = Utils.findRequiredView(source, com.syvavia.eko.R.id.task_add_file_container, "method 'onAddFileClick'");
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
    // Reading and clearing target before anything else makes a second unbind throw instead of
    // touching already-released views.
    TaskAddDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every activity field lets those views be collected with the layout. Code in the
    // activity that runs after unbind must not use them.
    target.toolbar = null;
    target.titleEditText = null;
    target.dueDateDataTextView = null;
    target.priorityDataTextView = null;
    target.tagTitleTextView = null;
    target.tagDataTextView = null;
    target.taskAddSubtaskView = null;
    target.taskAttachmentView = null;
    target.spinner = null;
    target.assigneeTitleTextView = null;
    target.dueDateCancelImageView = null;
    target.taskAddAssigneeButton = null;
    target.dueDateContainer = null;
    target.priorityContainer = null;
    target.subtaskContainer = null;
    target.userTagView = null;
    target.taskAddAssigneeView = null;
    target.taskTitleTextView = null;
    target.detailEditText = null;
    target.taskAddDetailAssigneeText = null;
    target.taskAddAssigneeContainer = null;
    target.taskAddDetailDueDateText = null;
    target.taskAddDetailSubtaskText = null;
    target.taskTagFlowLayout = null;
    target.checkBox = null;
    target.statusAssignees = null;
    target.addFileTextView = null;
    target.addFileFlowLayout = null;

    ((TextView) titleEditTextView).removeTextChangedListener(titleEditTextWatcher);
    titleEditTextWatcher = null;
    titleEditTextView = null;
    ((AdapterView<?>) prioritySpinnerView).setOnItemSelectedListener(null);
    prioritySpinnerView = null;
    // Each click view is released in turn: its listener is set to null, then the stored reference
    // is cleared.
    dueDateCancelView.setOnClickListener(null);
    dueDateCancelView = null;
    assigneeButtonView.setOnClickListener(null);
    assigneeButtonView = null;
    dueDateContainerView.setOnClickListener(null);
    dueDateContainerView = null;
    priorityContainerView.setOnClickListener(null);
    priorityContainerView = null;
    subtaskContainerView.setOnClickListener(null);
    subtaskContainerView = null;
    ((TextView) detailEditTextView).removeTextChangedListener(detailEditTextWatcher);
    detailEditTextWatcher = null;
    detailEditTextView = null;
    assigneeContainerView.setOnClickListener(null);
    assigneeContainerView = null;
    checkBoxView.setOnClickListener(null);
    checkBoxView = null;
    statusAssigneesView.setOnClickListener(null);
    statusAssigneesView = null;
    tagsContainerView.setOnClickListener(null);
    tagsContainerView = null;
    fileContainerView.setOnClickListener(null);
    fileContainerView = null;

    // The base bindings are released last, mirroring the constructor, which bound them first.
    super.unbind();
  }
}
