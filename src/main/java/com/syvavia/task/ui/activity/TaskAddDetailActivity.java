/*
 * Runs the screen for composing a new task. It reads a title, assignee ids, a group id and a
 * thread id from the launching intent, builds the form, and forwards each edit to a
 * TaskAddDetailPresenter: status, description, due date, priority, tags, files and assignees. The
 * presenter answers through the TaskAddDetailView callbacks, which redraw the form. Results from
 * the tag, user, file and attachment screens return through onActivityResult, which routes them by
 * request code. The presenter is created only after setupViews, so the listeners wired there read
 * the presenter field only when an event arrives.
 */
package com.syvavia.task.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.syvavia.Models.CheckListItemDB;
import com.syvavia.common.dialog.ErrorDialogFragment;
import com.syvavia.common.intent.FileProviderIntent;
import com.syvavia.contacts.model.Contact;
import com.syvavia.domain.file.HttpUploadUC;
import com.syvavia.eko.Activities.BaseActivity;
import com.syvavia.eko.R;
import com.syvavia.eko.Utils.DateFormatter;
import com.syvavia.eko.databinding.ActivityTaskAddDetailRedesignBinding;
import com.syvavia.eko.intent.OpenGroupAssigneeChooserIntent;
import com.syvavia.eko.intent.OpenTaskUserPickerIntent;
import com.syvavia.eko.intent.TaskAddDetailIntent;
import com.syvavia.eko.intent.TaskAddTagIntent;
import com.syvavia.eko.intent.UserChooserIntent;
import com.syvavia.eko.views.ColoredToolbar;
import com.syvavia.eko.views.tagview.EkoUserTagView;
import com.syvavia.file.FileAction;
import com.syvavia.file.FileManager;
import com.syvavia.file.MediaType;
import com.syvavia.rx.BaseObserver;
import com.syvavia.rxlifecycle.extension.java.ObservableExtension;
import com.syvavia.task.model.TaskImageObject;
import com.syvavia.task.model.v2.Task;
import com.syvavia.task.model.v2.TaskPriority;
import com.syvavia.task.presenter.TaskAddDetailPresenter;
import com.syvavia.task.ui.TaskImageView;
import com.syvavia.task.ui.TaskSubtaskView;
import com.syvavia.task.ui.adapter.TaskChipView;
import com.syvavia.task.ui.adapter.TaskPrioritySpinnerAdapter;
import com.syvavia.task.ui.fragment.TaskAssigneesDetailFragment;
import com.syvavia.task.ui.fragment.TaskDateTimeDialog;
import com.syvavia.task.view.CheckBoxTaskView;
import com.syvavia.task.view.TaskAddDetailView;
import com.syvavia.util.Colors;
import com.google.common.collect.Lists;
import com.rengwuxian.materialedittext.MaterialEditText;

import java.util.ArrayList;
import java.util.List;

import org.apmem.tools.layouts.FlowLayout;
import org.joda.time.DateTime;

/**
 * Acts as the presenter's view and also listens to the subtask view, the priority spinner adapter
 * and the assignees fragment, so callbacks from all of them arrive here.
 */
public class TaskAddDetailActivity extends BaseActivity<ActivityTaskAddDetailRedesignBinding> implements
    TaskAddDetailView,
    TaskSubtaskView.TaskSubtaskViewListener,
    TaskPrioritySpinnerAdapter.TaskPrioritySpinnerAdapterListener, TaskAssigneesDetailFragment.Listener {

  /**
   * Bundle key under which the user chooser's result carries the list of selected user ids.
   */
  private static final String USER_KEY_EXTRA = "users";
  /**
   * Request code for both user choosers; onActivityResult uses it to send the result to
   * onSelectUserRequestReceive.
   */
  private static final int REQUEST_SELECT_USERS = 9920;
  /**
   * Request code for the tag picker. It must differ from the user code,
   * FileProviderIntent.REQUEST_CODE and the attachment codes 16 and 17, or results would be
   * misrouted.
   */
  private static final int REQUEST_ADD_TAGS = 9960;
  /**
   * Counts the trailing add chip as well, so the add chip is hidden once the flow layout holds 7
   * children, that is 6 file chips plus the chip itself.
   */
  private static final int MAX_FILE_NUMBER = 6;
  //view
  @BindView(R.id.task_add_detail_assignee_title) TextView assigneeTitleTextView;
  @BindView(R.id.task_add_assignee_container) LinearLayout taskAddAssigneeContainer;
  @BindView(R.id.task_add_tags_data_textview) TextView tagDataTextView;
  @BindView(R.id.task_add_priority_spinner) AppCompatSpinner spinner;
  @BindView(R.id.task_add_duedate_data_textview) TextView dueDateDataTextView;
  @BindView(R.id.task_add_subtask_view) TaskSubtaskView taskAddSubtaskView;
  @BindView(R.id.task_add_file_flow_layout) FlowLayout addFileFlowLayout;
  @BindView(R.id.task_add_detail_due_date_text) TextView taskAddDetailDueDateText;
  @BindView(R.id.task_add_priority_data_textview) TextView priorityDataTextView;
  @BindView(R.id.task_add_subtask_container) View subtaskContainer;
  @BindView(R.id.task_add_priority_container) View priorityContainer;
  @BindView(R.id.task_add_duedate_container) View dueDateContainer;
  @BindView(R.id.task_add_file_text_view) TextView addFileTextView;
  @BindView(R.id.task_add_duedate_cancel_imageview) ImageView dueDateCancelImageView;
  @BindView(R.id.task_detail_edittext) MaterialEditText detailEditText;
  @BindView(R.id.status_assignees) ImageView statusAssignees;
  @BindView(R.id.task_add_assignee_button) View taskAddAssigneeButton;
  @BindView(R.id.task_add_assignee_view) View taskAddAssigneeView;
  @BindView(R.id.task_add_detail_subtask_text) TextView taskAddDetailSubtaskText;
  @BindView(R.id.task_add_detail_assignee_text) TextView taskAddDetailAssigneeText;
  @BindView(R.id.task_tag_flowLayout) FlowLayout taskTagFlowLayout;
  @BindView(R.id.task_add_attachment_add_image_view) TaskImageView taskAttachmentView;
  @BindView(R.id.task_add_tags_title_textview) TextView tagTitleTextView;
  @BindView(R.id.checkbox_view) CheckBoxTaskView checkBox;
  @BindView(R.id.task_title_textview) TextView taskTitleTextView;
  @BindView(com.ekocustom.ascender.R.id.assginee_tag_view) EkoUserTagView userTagView;
  @BindView(com.ekocustom.ascender.R.id.task_title_edittext) MaterialEditText titleEditText;
  @BindView(com.syvavia.workflow.R.id.toolbar) ColoredToolbar toolbar;
  /**
   * Created in onCreate after setupViews.
   */
  private TaskAddDetailPresenter presenter;
  private TaskPrioritySpinnerAdapter spinnerArrayAdapter;

  /**
   * Starts from the intent and is replaced only by a non-empty user chooser result.
   */
  private String[] assigneeIds;
  /**
   * An empty or null group id makes openRecipientChooser open the plain user picker instead of the
   * group chooser.
   */
  private String groupId;
  private String threadId;
  /**
   * Holds the last tag selection, which is sent back to the tag picker so those tags start
   * preselected.
   */
  private ArrayList<String> tagIds = new ArrayList<>();

  @Override
  protected ActivityTaskAddDetailRedesignBinding getViewBinding() {
    return ActivityTaskAddDetailRedesignBinding.inflate(getLayoutInflater());
  }

  @Override
  protected int getActivityLayoutRes() {
    return R.layout.activity_task_add_detail_redesign;
  }

  @Override
  protected void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Must run before presenter.init, which receives the assigneeIds it loads.
    getData();
    setupViews();

    final String title = TaskAddDetailIntent.getTaskTitle(getIntent());
    presenter = new TaskAddDetailPresenter(this, this);
    presenter.init(title, assigneeIds);
    titleEditText.clearFocus();
  }

  private void getData() {
    assigneeIds = TaskAddDetailIntent.getAssigneeIds(getIntent());
    groupId = TaskAddDetailIntent.getGroupId(getIntent());
    threadId = TaskAddDetailIntent.getThreadId(getIntent());
  }

  private void initToolbar() {
    setSupportActionBar(toolbar);
    toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
    toolbar.setTitle("");
  }

  private void setupViews() {
    initToolbar();
    colorizeEditText(titleEditText, detailEditText);
    setPrioritySpinner();
    showViews();
    setupUserTagView();
    // Starts unchecked; onCheckBoxClick toggles it from there.
    checkBox.setChecked(false);
    taskAttachmentView.setActivity(this);
    taskAddSubtaskView.init(this);
  }

  private void setupUserTagView() {
    userTagView.setMaxUserSize(2);
    userTagView.setEnableAddButton(true);
    userTagView.setItemRemovable(true);

    // Each emission of the current selection tells the presenter only whether the list is empty,
    // so it can switch the add-assignee view.
    userTagView.selectedUserObservable()
        .compose(ObservableExtension.untilLifecycleEnd(this))
        .subscribe(new BaseObserver<ArrayList<Contact>>() {
          @Override public void onNext(final ArrayList<Contact> selectedUser) {
            presenter.updateAddAssigneeView(selectedUser.isEmpty());
          }
        });

    // Lets the tag view's own add button start the same assignee flow as the separate add button
    // and container.
    userTagView.addButtonClickObservable()
        .compose(ObservableExtension.untilLifecycleEnd(this))
        .subscribe(new BaseObserver<View>() {
          @Override public void onNext(final View view) {
            presenter.onAddAssigneeClick();
          }
        });

    // Each user removed from the tag view is reported to the presenter by id, to be added to its
    // exclude list.
    userTagView.removedUserObservable()
        .compose(ObservableExtension.untilLifecycleEnd(this))
        .subscribe(new BaseObserver<String>() {
          @Override public void onNext(final String userId) {
            presenter.addExcludeUser(userId);
          }
        });
  }

  private void showViews() {
    titleEditText.setVisibility(View.VISIBLE);
    detailEditText.setVisibility(View.VISIBLE);
    taskAddAssigneeButton.setVisibility(View.VISIBLE);
    dueDateContainer.setVisibility(View.VISIBLE);
    subtaskContainer.setVisibility(View.VISIBLE);
    priorityContainer.setVisibility(View.VISIBLE);

    int actionColor = Colors.INSTANCE.action();
    taskTitleTextView.setTextColor(actionColor);
    detailEditText.setUnderlineColor(actionColor);
    titleEditText.setUnderlineColor(actionColor);

    // set invisible
    spinner.setVisibility(View.GONE);
    // Shown only when the subtask container is tapped or onSubtaskUpdated reports at least one
    // item.
    taskAddSubtaskView.setVisibility(View.GONE);
    // Shown only once presentDueDate receives a real date.
    dueDateCancelImageView.setVisibility(View.GONE);
  }

  @Override
  public void setupRecyclerView(final List<Contact> selectedUserIds) {
    userTagView.addUser(selectedUserIds);
    presenter.updateAddAssignee(selectedUserIds);
  }

  @OnClick(R.id.checkbox_view) public void onCheckBoxClick() {
    // The click handler toggles the box itself, then sends the new state to the presenter.
    checkBox.setChecked(!checkBox.isChecked());
    presenter.updateTaskStatus(checkBox.isChecked());
  }

  @OnClick(R.id.task_add_subtask_container) protected void taskAddSubtaskContainer() {
    taskAddSubtaskView.setVisibility(View.VISIBLE);
    taskAddDetailSubtaskText.setVisibility(View.GONE);
  }

  @OnTextChanged(com.ekocustom.ascender.R.id.task_title_edittext) protected void onTitleTextChange(CharSequence s) {
    // Makes the system call onPrepareOptionsMenu again, so the create action is re-enabled or
    // disabled on every title keystroke.
    invalidateOptionsMenu();
  }

  @OnTextChanged(R.id.task_detail_edittext) protected void onDetailTextChange(CharSequence s) {
    presenter.addDescription(s.toString());
  }

  @OnClick(R.id.task_add_duedate_container) protected void onAddDueDateClick() {
    // Opens a new dialog on each tap. The subscription ends with the activity's lifecycle, and the
    // emitted Long is passed to the DateTime constructor as epoch milliseconds.
    TaskDateTimeDialog.create(getSupportFragmentManager())
        .dateObservable()
        .compose(ObservableExtension.untilLifecycleEnd(this))
        .subscribe(new BaseObserver<Long>() {
          @Override public void onNext(final Long date) {
            presenter.addDueDate(new DateTime(date));
          }
        });
  }

  @OnClick(R.id.task_add_tags_data_textview) protected void onAddTagClick() {
    final TaskAddTagIntent intent = new TaskAddTagIntent(this);
    // tagIds is replaced wholesale by the picker's result list, so a null is reset to an empty
    // list before it is read.
    if (tagIds == null) {
      tagIds = Lists.newArrayList();
    }
    // Preselected ids are set only when at least one tag is already chosen.
    if (!tagIds.isEmpty()) {
      intent.setSelectedTagIds(tagIds);
    }

    startActivityForResult(intent, REQUEST_ADD_TAGS);
  }

  @OnClick(R.id.task_add_file_text_view) protected void onAddFileClick() {
    // Acts only before the first file is attached; after that, the add chip inside the flow layout
    // handles new files.
    if (addFileFlowLayout.getChildCount() == 0) {
      presenter.onAddFileClick();
    }
  }

  @OnClick(R.id.status_assignees) protected void onStatusAssigneesClick() {
    presenter.presentTaskAssigneesPage();
  }

  @OnClick(R.id.task_add_assignee_button) protected void onAddAssigneeClick() {
    presenter.onAddAssigneeClick();
  }

  @OnClick(R.id.task_add_priority_container) protected void taskAddPriorityContainerClick() {
    // The first tap shows the spinner and opens its dropdown. Once the spinner is visible this
    // handler does nothing further.
    if (spinner.getVisibility() == View.GONE) {
      spinner.setVisibility(View.VISIBLE);
      spinner.performClick();
    }
  }

  @OnClick(R.id.task_add_assignee_container) protected void onAssigneeRecyclerviewClick() {
    presenter.onAddAssigneeClick();
  }

  @OnClick(R.id.task_add_duedate_cancel_imageview) protected void onClearDueDateClick() {
    presenter.clearDueDate();
  }

  protected void onPrioritySelected(final AdapterView<?> parent, final View view, final int position, final long id) {
    // Maps the selected item's display string back to a priority, so the adapter's item toString
    // must match the titles fromTitleString recognizes.
    final TaskPriority priority =
        TaskPriority.fromTitleString(TaskAddDetailActivity.this, parent.getItemAtPosition(position).toString());
    presenter.addPriority(priority);
  }

  private void setPrioritySpinner() {
    spinnerArrayAdapter = new TaskPrioritySpinnerAdapter(this, this, TaskPriority.getPriorities());

    spinner.setAdapter(spinnerArrayAdapter);
  }

  private void onTagRequestReceive(Intent data) {
    final ArrayList<String> tagArrayList = TaskAddTagIntent.getSelectedTagIds(data);
    // Remembers the selection so the next onAddTagClick can preselect it.
    tagIds = tagArrayList;
    presenter.addTags(tagArrayList);
  }

  private void onFileRequestReceive(final Intent data) {
    final Uri uri = FileProviderIntent.getUri(data);
    // The presenter receives the picked file's Uri as a string.
    presenter.uploadFile(uri.toString());
  }

  private void onSelectUserRequestReceive(final Intent data) {
    final Bundle extras = data.getExtras();
    // Only a present, non-empty id list replaces assigneeIds; a missing or empty list keeps the
    // previous value.
    boolean hasExtras = extras != null && extras.getStringArrayList(USER_KEY_EXTRA) != null;
    if (hasExtras) {
      ArrayList<String> users = extras.getStringArrayList(USER_KEY_EXTRA);
      if (users != null && users.size() != 0) {
        assigneeIds = new String[users.size()];
        // toArray fills the pre-sized array, so assigneeIds ends up holding exactly the returned
        // ids.
        assigneeIds = users.toArray(assigneeIds);
        presenter.setRecipientsList(users);
      }
    }
  }

  private void onAttachmentRequestReceive(final int requestCode, final int resultCode, final Intent data) {
    // A canceled camera or gallery result removes the attachment view's last attachment; any other
    // result code starts the photo upload.
    if (resultCode == RESULT_CANCELED) {
      taskAttachmentView.deleteLastAttachment();
    } else {
      taskAttachmentView.startUploadPhoto(requestCode, resultCode, data);
    }
  }

  /**
   * Applies the theme action color to the floating label and primary color of each field passed
   * in.
   */
  private void colorizeEditText(final MaterialEditText... editTexts) {
    int actionColor = Colors.INSTANCE.action();
    for (MaterialEditText editText : editTexts) {
      editText.setFloatingLabelTextColor(actionColor);
      editText.setPrimaryColor(actionColor);
    }
  }

  @Override public void presentTitle(final String title) {
    titleEditText.setText(title);
  }

  @Override public void presentFileAttachment(final String name, final String url) {
    // On the first file, the add chip is created before the file chip. Because file chips are then
    // inserted at index 0, the add chip always stays the last child, which invalidateAddChipButton
    // relies on. After one file the children are [file, add].
    if (addFileFlowLayout.getChildCount() == 0) {
      final TaskChipView bottomAddButton = new TaskChipView(this);
      bottomAddButton.setIcon(R.drawable.ic_add_white_24dp, Colors.INSTANCE.action());
      bottomAddButton.setOnClickListener(view -> presenter.onAddFileClick());
      addFileFlowLayout.addView(bottomAddButton);
    }

    final TaskChipView view = new TaskChipView(this);
    view.setText(name, ContextCompat.getColor(this, R.color.primary_text));
    view.setIcon(R.drawable.ic_task_add_file, ContextCompat.getColor(this, R.color.disable_color));
    // Tapping a file chip opens the file through FileManager as a view action, with the url used
    // as both id and data.
    view.setOnClickListener(v ->
        new FileManager(this, getSupportFragmentManager())
            .performAction(new FileAction.Builder().setId(url)
                .setAction(Intent.ACTION_VIEW)
                .setFileName(name)
                .setData(url)
                .setMediaType(MediaType.FILE)
                .build())
    );
    view.setRemoveButtonVisibility(View.VISIBLE);
    // For example, [file, add] becomes [add] after a removal. The count is then 1, so the lone add
    // chip is removed too, and the count of 0 makes the add-file text reappear. The presenter then
    // drops the url.
    view.setOnRemoveClickListener(v -> {
      addFileFlowLayout.removeView(view);
      invalidateAddChipButton();
      if (addFileFlowLayout.getChildCount() == 1) {
        addFileFlowLayout.removeAllViews();
      }
      addFileTextView.setVisibility(addFileFlowLayout.getChildCount() > 0 ? View.GONE : View.VISIBLE);
      presenter.removeFileAttachment(url);
    });

    addFileFlowLayout.addView(view, 0);

    invalidateAddChipButton();

    addFileTextView.setVisibility(addFileFlowLayout.getChildCount() > 0 ? View.GONE : View.VISIBLE);
  }

  private void invalidateAddChipButton() {
    // Assumes the last child is the add chip and that at least one child exists; both callers run
    // only while the add chip is present. For example, 6 files plus the add chip give 7 > 6, so
    // the chip is hidden, and removing a file gives 6, so it is shown again.
    if (addFileFlowLayout.getChildCount() > MAX_FILE_NUMBER) {
      addFileFlowLayout.getChildAt(addFileFlowLayout.getChildCount() - 1).setVisibility(View.GONE);
    } else {
      addFileFlowLayout.getChildAt(addFileFlowLayout.getChildCount() - 1).setVisibility(View.VISIBLE);
    }
  }

  @Override public void startFileProviderActivity() {
    final Intent intent = FileProviderIntent.create();
    startActivityForResult(intent, FileProviderIntent.REQUEST_CODE);
  }

  @Override public void showUploadFailedDialog(final Throwable throwable) {
    final ErrorDialogFragment.Builder builder = ErrorDialogFragment.builder();
    // Picks the message by exception type. A size limit gets both a title and text, an unsupported
    // type gets text only, and any other failure gets a general upload message.
    if (throwable instanceof HttpUploadUC.FileSizeLimitExceededException) {
      builder.setTitle(getString(R.string.file_uploading_limit_exceed_title));
      builder.setText(getString(R.string.file_uploading_limit_exceed_text));
    } else if (throwable instanceof HttpUploadUC.UnsupportedMimeTypeException) {
      builder.setText(getString(R.string.file_uploading_unsupported_file));
    } else {
      builder.setText(getString(R.string.general_upload_fail));
    }

    builder.build().show(getSupportFragmentManager());
  }

  @Override public void presentDescription(final String description) {
    detailEditText.setText(description);
  }

  @Override public void presentDueDate(final long date) {
    // Task.NO_DUE_DATE means no date is set: the cancel icon is hidden and the label reads "add".
    // Any other value is formatted as a full date and time.
    if (date == Task.NO_DUE_DATE) {
      dueDateCancelImageView.setVisibility(View.GONE);
      taskAddDetailDueDateText.setText(R.string.general_add);
    } else {
      dueDateCancelImageView.setVisibility(View.VISIBLE);
      taskAddDetailDueDateText.setText(DateFormatter.formatFullDateTime(date));
    }
  }

  @Override public void presentPriority() {
    priorityDataTextView.setVisibility(View.GONE);
  }

  @Override public void presentTags(final String tag) {
    // Called once per tag, so chips accumulate across calls; clearAllTags empties the layout. An
    // empty string shows the placeholder text and hides the chip layout.
    if (tag.isEmpty()) {
      tagDataTextView.setVisibility(View.VISIBLE);
      taskTagFlowLayout.setVisibility(View.GONE);
    } else {
      tagDataTextView.setVisibility(View.GONE);
      final TaskChipView taskChipView = new TaskChipView(this);
      taskChipView.setText(tag, ContextCompat.getColor(this, R.color.primary_text));
      taskTagFlowLayout.addView(taskChipView);
      taskTagFlowLayout.setVisibility(View.VISIBLE);
    }
  }

  @Override public void clearAllTags() {
    taskTagFlowLayout.removeAllViews();
  }

  @Override public boolean onPrepareOptionsMenu(final Menu menu) {
    getMenuInflater().inflate(R.menu.menu_task_create, menu);
    // Computed once so the enabled flag and the delayed text color below agree.
    final boolean dataValid = isDataValid();
    toolbar.colorizeIcons();
    final MenuItem submitButton = menu.findItem(R.id.action_create);
    submitButton.setEnabled(dataValid);

    // the menu item's view only exists after layout, so restyle it shortly afterwards
    new Handler().postDelayed(new Runnable() {
      @Override public void run() {
        // Looks up the menu item's view by its item id. If it is still not laid out after 100 ms,
        // the restyle is skipped.
        TextView submit = findViewById(R.id.action_create);
        if (submit != null) {
          // Enabled items get the action color and disabled ones the inactive color, and the title
          // is copied onto the view.
          submit.setTextColor(dataValid ? Colors.INSTANCE.action()
                  : TaskAddDetailActivity.this.getResources().getColor(R.color.inactive_color));
          submit.setText(submitButton.getTitle());
        }
      }
    }, 100);

    return true;
  }

  @Override public boolean onOptionsItemSelected(final MenuItem item) {
    if (item.getItemId() == R.id.action_create) {
      // Collects the checklist, attachments, selected users and title at tap time and passes them
      // to the presenter with the group and thread ids, which arrive from the intent.
      ArrayList<String> arrayList = taskAddSubtaskView.getChecklistStrings();
      List<TaskImageObject> taskImageObjectList = taskAttachmentView.getAttachmentsObject();
      // A null title becomes an empty string instead of failing.
      String title = titleEditText.getText() != null ? titleEditText.getText().toString() : "";
      presenter.onCreateButtonClick(userTagView.getSelectedUserIds(), title, arrayList,
          taskImageObjectList, groupId, threadId);
    }
    // The super call also runs for the create item, so the base class still sees every selection.
    return super.onOptionsItemSelected(item);
  }

  private boolean isDataValid() {
    // Valid means a non-null, non-empty title of at most 150 characters. A 151-character title
    // disables the create action.
    return titleEditText.getText() != null
        && !TextUtils.isEmpty(titleEditText.getText().toString())
        && titleEditText.getText().length() <= 150;
  }

  @Override public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // 16 and 17 are the attachment view's camera and gallery request codes
    final boolean isAttachmentRequestCode = requestCode == 16 ||
        requestCode == 17;
    // A result with no data or no extras is ignored by the user and tag branches below.
    final boolean hasExtras = data != null && data.getExtras() != null;

    // Attachment codes are handled first and on their own. They then fall into the hasExtras
    // branch, where neither the user nor the tag code matches.
    if (isAttachmentRequestCode) {
      onAttachmentRequestReceive(requestCode, resultCode, data);
    }

    if (requestCode == FileProviderIntent.REQUEST_CODE) {
      // Only a successful file pick is used; a canceled pick is dropped.
      if (resultCode == RESULT_OK) {
        onFileRequestReceive(data);
      }
    } else if (hasExtras) {
      if (requestCode == REQUEST_SELECT_USERS) {
        onSelectUserRequestReceive(data);
      } else if (requestCode == REQUEST_ADD_TAGS) {
        onTagRequestReceive(data);
      }
    }
  }

  @Override public void openAddDetail(String[] assigneeIds) {
  }

  @Override public void onSubtaskUpdated(List<CheckListItemDB> checkListItemDBs) {
    // The subtask list is shown while it has at least one item; otherwise the add-subtask text
    // returns.
    if (checkListItemDBs.size() > 0) {
      taskAddDetailSubtaskText.setVisibility(View.GONE);
      taskAddSubtaskView.setVisibility(View.VISIBLE);

    } else {
      taskAddDetailSubtaskText.setVisibility(View.VISIBLE);
      taskAddSubtaskView.setVisibility(View.GONE);
    }
  }

  @Override public void onSubtaskEditing() {

  }

  @Override public void dropDownViewShow() {

  }

  @Override public void terminateView() {
    // Finishes with RESULT_OK and an empty intent, so the caller gets no task data back from here.
    setResult(RESULT_OK, new Intent());
    finish();
  }

  @Override public void openRecipientChooser(boolean isSelectedAll, ArrayList<String> excludedUserIdList) {
    ArrayList<String> selectedUserIds = userTagView.getSelectedUserIds();
    // With a group id, the group chooser opens with no size limit, includes the current user, and
    // receives the exclude list and select-all flag. Otherwise the plain picker receives only the
    // current selection. Both report under REQUEST_SELECT_USERS.
    if (!TextUtils.isEmpty(groupId)) {
      UserChooserIntent intent = new OpenGroupAssigneeChooserIntent(this, groupId);
      intent.setMaxUserSize(Integer.MAX_VALUE);
      intent.setIncludeMySelf(true);
      if (selectedUserIds != null) {
        intent.setSelectedUserIds(selectedUserIds);
      }
      intent.setExcludeUserIds(excludedUserIdList);
      intent.setIsSelectAll(isSelectedAll);
      startActivityForResult(intent, REQUEST_SELECT_USERS);
    } else {
      OpenTaskUserPickerIntent intent = new OpenTaskUserPickerIntent(this);
      if (selectedUserIds != null) {
        intent.setSelectedUserIds(selectedUserIds);
      }
      startActivityForResult(intent, REQUEST_SELECT_USERS);
    }
  }


  @Override public void openTaskAssigneesPage(ArrayList<String> assigneeList) {
    FragmentManager fragmentManager = getSupportFragmentManager();
    FragmentTransaction tr = fragmentManager.beginTransaction();
    // Adds the assignees fragment on top of assignee_container and pushes it onto the back stack,
    // so Back closes it.
    tr.add(R.id.assignee_container, TaskAssigneesDetailFragment.Companion.newInstance(assigneeList));
    tr.addToBackStack("TaskAssigneesDetailFragment");
    // A commit after the state is saved does not throw, but this transaction may then be lost.
    tr.commitAllowingStateLoss();
  }

  @Override public void showStatusAssignees() {
    // Shows the assignee status icon and container, and hides the empty-assignee text;
    // hideStatusAssignees does the reverse.
    statusAssignees.setVisibility(View.VISIBLE);
    taskAddAssigneeContainer.setVisibility(View.VISIBLE);
    taskAddDetailAssigneeText.setVisibility(View.GONE);
  }

  @Override public void hideStatusAssignees() {
    statusAssignees.setVisibility(View.GONE);
    taskAddAssigneeContainer.setVisibility(View.GONE);
    taskAddDetailAssigneeText.setVisibility(View.VISIBLE);
  }

  @Override public void onUpdatedTaskAssignees(ArrayList<String> assigneeList) {
    // Called when the assignees fragment changes the list; the presenter's recipients are replaced
    // with it.
    presenter.setRecipientsList(assigneeList);
  }
}
