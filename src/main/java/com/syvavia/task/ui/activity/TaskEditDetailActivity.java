/*
 * Shows one existing task and lets the user switch into an edit mode to change its title,
 * description, due date, priority, assignees, tags, checklist, images and file attachments, then
 * save. The activity is a passive view for TaskEditDetailPresenter: clicks, picker results and
 * child-view callbacks are forwarded to the presenter, which calls back through the
 * TaskEditDetailView methods to render data and toggle sections. The shared flag isEditMode is set
 * by enableEditMode, which invalidates the options menu. onPrepareOptionsMenu then rebuilds either
 * the detail menu (delete, history, comment) or the create menu with a save action, and swaps the
 * toolbar's navigation icon to match. tempTaskDB holds the latest task pushed by the presenter,
 * and the menu and history/comment actions depend on it.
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
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.syvavia.Models.CheckListItemDB;
import com.syvavia.Models.TaskDB;
import com.syvavia.common.intent.FileProviderIntent;
import com.syvavia.contacts.model.Contact;
import com.syvavia.data.preferences.EkoSharedPreferencesSingleWrapper;
import com.syvavia.domain.file.HttpUploadUC;
import com.syvavia.eko.Activities.BaseActivity;
import com.syvavia.eko.Fragments.ConfirmDialogFragment;
import com.syvavia.eko.Fragments.ErrorDialogFragment;
import com.syvavia.eko.Fragments.ErrorDialogFragmentV4;
import com.syvavia.eko.R;
import com.syvavia.eko.Utils.ColorFilters;
import com.syvavia.eko.Utils.DateFormatter;
import com.syvavia.eko.Utils.Utilities;
import com.syvavia.eko.databinding.ActivityTaskAddDetailRedesignBinding;
import com.syvavia.eko.intent.OpenGroupAssigneeChooserIntent;
import com.syvavia.eko.intent.OpenTaskUserPickerIntent;
import com.syvavia.eko.intent.TaskAddTagIntent;
import com.syvavia.eko.intent.TaskCommentIntent;
import com.syvavia.eko.intent.TaskEditDetailIntent;
import com.syvavia.eko.intent.TaskLogIntent;
import com.syvavia.eko.views.ColoredToolbar;
import com.syvavia.eko.views.tagview.EkoUserTagView;
import com.syvavia.file.FileAction;
import com.syvavia.file.FileManager;
import com.syvavia.file.MediaType;
import com.syvavia.rx.BaseObserver;
import com.syvavia.rxlifecycle.extension.java.ObservableExtension;
import com.syvavia.task.model.TaskImageObject;
import com.syvavia.task.model.TaskStatusType2;
import com.syvavia.task.model.v2.Task;
import com.syvavia.task.model.v2.TaskAttachmentDB;
import com.syvavia.task.model.v2.TaskPriority;
import com.syvavia.task.presenter.TaskEditDetailPresenter;
import com.syvavia.task.ui.TaskImageView;
import com.syvavia.task.ui.TaskSubtaskView;
import com.syvavia.task.ui.adapter.TaskChipView;
import com.syvavia.task.ui.adapter.TaskPrioritySpinnerAdapter;
import com.syvavia.task.ui.fragment.TaskAssigneesDetailFragment;
import com.syvavia.task.ui.fragment.TaskDateTimeDialog;
import com.syvavia.task.view.CheckBoxTaskView;
import com.syvavia.task.view.TaskEditDetailView;
import com.syvavia.util.Colors;
import com.google.common.base.Objects;
import com.google.common.collect.Lists;
import com.rengwuxian.materialedittext.MaterialEditText;

import java.util.ArrayList;
import java.util.List;

import org.apmem.tools.layouts.FlowLayout;
import org.joda.time.DateTime;

public class TaskEditDetailActivity extends BaseActivity<ActivityTaskAddDetailRedesignBinding>
        implements TaskEditDetailView,
        TaskSubtaskView.TaskSubtaskViewListener,
        TaskPrioritySpinnerAdapter.TaskPrioritySpinnerAdapterListener,
        TaskAssigneesDetailFragment.Listener {

    /**
     * Extra key under which the user picker returns the selected user ids; read in
     * onSelectUserRequestReceive.
     */
    private static final String USER_KEY_EXTRA = "users";
    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult, so they must
     * differ from each other, from FileProviderIntent.REQUEST_CODE and from the attachment codes
     * 16 and 17.
     */
    public static final int REQUEST_SELECT_USERS = 9920;
    public static final int REQUEST_ADD_TAGS = 9940;

    /**
     * Limit on child count in addFileFlowLayout, which holds the file chips plus one trailing add
     * chip. With 5 files the layout has 6 children and the add chip can show in edit mode; a sixth
     * file makes 7 children (> 6), so the add chip is hidden.
     */
    private static final int MAX_FILE_NUMBER = 6;

    /**
     * Created in onCreate after the views are set up; every data change on this screen goes
     * through it.
     */
    private TaskEditDetailPresenter presenter;

    @BindView(com.ekocustom.ascender.R.id.task_title_edittext) MaterialEditText titleEditText;
    @BindView(R.id.task_detail_edittext) MaterialEditText detailEditText;
    @BindView(R.id.task_add_duedate_data_textview) TextView dueDateDataTextView;
    @BindView(com.ekocustom.ascender.R.id.assginee_tag_view) EkoUserTagView userTagView;
    @BindView(R.id.task_add_tags_title_textview) TextView tagTitleTextView;
    @BindView(R.id.task_add_tags_data_textview) TextView tagDataTextView;
    @BindView(R.id.task_tag_flowLayout) FlowLayout taskTagFlowLayout;
    @BindView(R.id.checkbox_view) CheckBoxTaskView checkBox;
    @BindView(R.id.task_title_textview) TextView taskTitleTextView;
    @BindView(R.id.task_add_duedate_container) View dueDateContainer;
    @BindView(R.id.task_add_priority_container) View priorityContainer;
    @BindView(R.id.task_add_priority_spinner) AppCompatSpinner spinner;
    @BindView(R.id.task_add_priority_data_textview) TextView priorityDataTextView;
    @BindView(R.id.task_add_duedate_cancel_imageview) ImageView dueDateCancelImageView;
    @BindView(R.id.task_add_assignee_button) View taskAddAssigneeButton;
    @BindView(R.id.task_add_attachment_add_image_view) TaskImageView taskAttachmentView;
    @BindView(R.id.task_add_assignee_container) LinearLayout taskAddAssigneeContainer;
    @BindView(R.id.task_add_assignee_view) View taskAddAssigneeView;
    @BindView(R.id.task_add_detail_assignee_title) TextView assigneeTitleTextView;
    @BindView(R.id.task_add_detail_assignee_text) TextView taskAddDetailAssigneeText;
    @BindView(R.id.task_add_detail_due_date_text) TextView taskAddDetailDueDateText;
    @BindView(R.id.task_add_detail_subtask_text) TextView taskAddDetailSubtaskText;
    @BindView(R.id.status_assignees) ImageView statusAssignees;
    @BindView(R.id.task_add_subtask_container) View subtaskContainer;
    @BindView(R.id.task_add_subtask_view) TaskSubtaskView taskAddSubtaskView;
    @BindView(R.id.task_add_file_flow_layout) FlowLayout addFileFlowLayout;

    @BindView(R.id.task_add_file_text_view) TextView addFileTextView;
    @BindView(com.syvavia.workflow.R.id.toolbar) ColoredToolbar toolbar;

    /**
     * Kept so findPosition can map a priority value back to a spinner position.
     */
    private TaskPrioritySpinnerAdapter spinnerArrayAdapter;
    /**
     * Latest task delivered by updateTaskDB. While it is still null, onPrepareOptionsMenu builds
     * the create menu. The history and comment actions read its id.
     */
    private TaskDB tempTaskDB;
    /* Whether the screen is in edit mode */
    private boolean isEditMode = false;

    /**
     * Inflates the binding for the same layout that getActivityLayoutRes names.
     */
    @Override
    protected ActivityTaskAddDetailRedesignBinding getViewBinding() {
        return ActivityTaskAddDetailRedesignBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int getActivityLayoutRes() {
        return R.layout.activity_task_add_detail_redesign;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The same task id goes to the subtask view and to presenter.init, so both work on one
        // task.
        final String taskId = TaskEditDetailIntent.getTaskId(getIntent());
        setupViews(taskId);
        presenter = new TaskEditDetailPresenter(this, this);
        presenter.init(taskId);
        initToolbar();
        initListener();
    }

    /**
     * Applies the theme's action colour to the text fields and wires the image and subtask child
     * views to this activity. The subtask view starts hidden until the presenter or edit mode
     * reveals it.
     */
    private void setupViews(String taskId) {
        final int actionColor = Colors.INSTANCE.action();
        setPrioritySpinner();
        setupUserTagView();
        setupCheckBox();
        colorizeEditText(titleEditText);
        colorizeEditText(detailEditText);
        taskTitleTextView.setTextColor(actionColor);
        detailEditText.setUnderlineColor(actionColor);
        titleEditText.setUnderlineColor(actionColor);
        taskAttachmentView.setActivity(this);
        // Registers this activity as the subtask listener, so checklist changes come back through
        // onSubtaskUpdated and onSubtaskEditing.
        taskAddSubtaskView.init(this, taskId, false);
        taskAddSubtaskView.setVisibility(View.GONE);
    }


    /**
     * The tag view shows at most three users. Its add and remove controls stay off until
     * setEditModeView turns them on.
     */
    private void setupUserTagView() {
        userTagView.setMaxUserSize(3);
        userTagView.setEnableAddButton(false);
        userTagView.setItemRemovable(false);
        // Each selection change pushes the full contact list to the presenter. Both subscriptions
        // end with the activity lifecycle.
        userTagView.selectedUserObservable()
                  .compose(ObservableExtension.<ArrayList<Contact>>untilLifecycleEnd(this))
                  .subscribe(new BaseObserver<ArrayList<Contact>>() {
                      @Override public void onNext(ArrayList<Contact> selectedUser) {
                          presenter.assigneeListUpdated(selectedUser);
                      }
                  });
        userTagView.addButtonClickObservable()
                  .compose(ObservableExtension.<View>untilLifecycleEnd(this))
                  .subscribe(new BaseObserver<View>() {
                      @Override public void onNext(View o) {
                          presenter.onAddUserClick();
                      }
                  });
    }

    /**
     * Starts in view mode: the presenter is told edit mode is off, and the back arrow simply
     * closes the screen. The title is blank, so only the icons and menu show.
     */
    private void initToolbar() {
        presenter.enableEditModel(false);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        toolbar.setTitle("");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * View-mode toolbar. onPrepareOptionsMenu calls it each time the detail menu is built, which
     * keeps the presenter's edit flag in step with the menu.
     */
    @Override public void setToolbarBackButton() {
        presenter.enableEditModel(false);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Edit-mode toolbar. The clear icon discards edits by having the presenter reload the task,
     * then returns to view mode. enableEditMode(false) invalidates the menu, so the detail menu is
     * rebuilt.
     */
    @Override public void setToolbarClearButton() {
        presenter.enableEditModel(true);
        toolbar.setNavigationIcon(R.drawable.ic_clear_white_24dp);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                presenter.refresh();
                setToolbarBackButton();
                enableEditMode(false);
            }
        });
    }

    public void setupCheckBox() {
        checkBox.showProgressBar(false);
    }

    /**
     * The box is checked only when the current user's assignee status equals the DONE API string.
     * Objects.equal accepts a null status, which leaves the box unchecked.
     */
    @Override public void renderCheckBox(TaskDB taskDB) {
        checkBox.setEnabled(true);
        if (com.google.common.base.Objects.equal(processAssigneeStatus(taskDB),
                TaskStatusType2.DONE.getApiString())) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }
    }

    /**
     * Runs after every invalidateOptionsMenu call, such as title edits or enableEditMode. The
     * detail menu appears only when a task is loaded and the screen is not editing. In every other
     * case the create menu is shown, and its save item is enabled only when isDataValid holds.
     */
    @Override public boolean onPrepareOptionsMenu(Menu menu) {
        menu.clear();
        if (tempTaskDB != null && !isEditMode) {
            getMenuInflater().inflate(R.menu.menu_task_edit_detail_page, menu);
            setToolbarBackButton();
            toolbar.colorizeIcons();
            disableDeleteButton(menu);
        } else {
            getMenuInflater().inflate(R.menu.menu_task_create, menu);
            setToolbarClearButton();
            final boolean isValid = isDataValid();
            final MenuItem submitButton = menu.findItem(R.id.action_create);
            submitButton.setEnabled(isValid);
            // The action_create view is looked up after a 100 ms delay so the menu's action view
            // is laid out first. If it is not found yet, recolouring is skipped. Example: an empty
            // title gives isValid false, so the item is disabled and drawn in inactive_color.
            new Handler().postDelayed(new Runnable() {
                @Override public void run() {
                    TextView createActionButton = ((TextView) findViewById(R.id.action_create));
                    if (createActionButton == null) return;
                    createActionButton.setTextColor(
                            isValid ? Colors.INSTANCE.action() : getResources().getColor(
                                    R.color.inactive_color));
                    createActionButton.setText(submitButton.getTitle());
                }
            }, 100);
            toolbar.colorizeIcons();
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override public void showToastDeleteFailed() {
        Toast.makeText(this, getString(R.string.delete_task_fail), Toast.LENGTH_SHORT).show();
    }

    @Override public void showErrorDoNotAllowDelete() {
        ErrorDialogFragment.create("",
                getString(R.string.thunder_task_permission_to_delete), false)
                           .show(getSupportFragmentManager(), "com.syvavia.eko.ERROR_DIALOG");
    }

    /**
     * Delete asks for confirmation first and calls presenter.deleteTask only on OK. History and
     * comment exist only in the detail menu, which requires a non-null tempTaskDB, so its id is
     * available there. Every item is still passed to super.
     */
    @Override public boolean onOptionsItemSelected(MenuItem item) {
        if (com.google.common.base.Objects.equal(R.id.action_delete, item.getItemId())) {
            ConfirmDialogFragment.newInstance(new ConfirmDialogFragment.ConfirmDialogCallback() {
                @Override public void run(boolean isOk) {
                    if (isOk) presenter.deleteTask();
                }
            }, getString(R.string.task_delete_question)).show(getSupportFragmentManager(), "com.syvavia.eko.ConfirmDialog");
        } else if (com.google.common.base.Objects.equal(R.id.action_history, item.getItemId())) {
            startActivity(new TaskLogIntent(this, tempTaskDB.get_id()));
        } else if (com.google.common.base.Objects.equal(R.id.action_comment, item.getItemId())) {
            startActivity(new TaskCommentIntent(this, tempTaskDB.get_id()));
        } else if (com.google.common.base.Objects.equal(R.id.action_create, item.getItemId())) {
            onTaskSave();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Stores the task only. The menu reflects it the next time it is rebuilt.
     */
    @Override public void updateTaskDB(TaskDB taskDB) {
        tempTaskDB = taskDB;
    }

    /**
     * Feeds the given contacts into the assignee tag view.
     */
    @Override public void setupRecyclerView(List<Contact> users) {
        userTagView.addUser(users);
    }

    /**
     * The dialog's millisecond value is wrapped in a DateTime for the presenter. Edit mode is
     * entered as soon as the dialog opens, before any date is picked.
     */
    @OnClick(R.id.task_add_duedate_container) protected void onAddDueDateClick() {
        TaskDateTimeDialog.create(getSupportFragmentManager())
                          .dateObservable()
                          .compose(ObservableExtension.<Long>untilLifecycleEnd(this))
                          .subscribe(new BaseObserver<Long>() {
                              @Override public void onNext(Long date) {
                                  presenter.updateDueDate(new DateTime(date));
                              }
                          });
        enableEditMode(true);
    }

    /**
     * In view mode the checkbox itself goes to presenter.onTaskStatusChange. In edit mode the box
     * is flipped locally and the new state is passed to presenter.updateTaskStatus.
     */
    @OnClick(R.id.checkbox_view) public void onCheckBoxClick() {
        if (!isEditMode) {
            presenter.onTaskStatusChange(checkBox);
        } else {
            checkBox.setChecked(!checkBox.isChecked());
            presenter.updateTaskStatus(checkBox.isChecked());
        }
    }

    @OnClick(R.id.task_add_assignee_button) protected void onAddUserClick() {
        presenter.onAddUserClick();
    }

    @OnClick(R.id.task_add_tag_button) protected void onAddTagClick() {
        presenter.onAddTagClick();
    }

    /**
     * An empty flow layout means no file chips and no add chip exist yet, so a container tap opens
     * file picking directly. Otherwise the tap only enters edit mode, which reveals the add chip
     * and the remove buttons.
     */
    @OnClick(R.id.task_add_file_container) protected void onAddFileClick() {
        if (addFileFlowLayout.getChildCount() == 0) {
            presenter.onAddFileClick();
        } else {
            enableEditMode(true);
        }
    }

    @OnClick(R.id.task_add_duedate_cancel_imageview) protected void onClearDueDateClick() {
        presenter.clearDueDate();
    }

    @OnClick(R.id.status_assignees) protected void onStatusAssigneesClick() {
        presenter.presentTaskAssigneesPage();
    }

    /**
     * Lets the presenter set the check state and the progress indicator together.
     */
    @Override
    public void updateCheckBoxStatus(boolean isChecked, boolean isShowProgress) {
        checkBox.setChecked(isChecked);
        checkBox.showProgressBar(isShowProgress);
    }

    /**
     * Rebuilds the menu on each keystroke so the save item's enabled state follows isDataValid.
     */
    @OnTextChanged(com.ekocustom.ascender.R.id.task_title_edittext) protected void onTitleTextChange(CharSequence s) {
        invalidateOptionsMenu();
    }

    /**
     * Current tags are preselected only when there are some. The result arrives under
     * REQUEST_ADD_TAGS.
     */
    @Override public void openTagActivity(ArrayList<String> tagIds) {
        TaskAddTagIntent intent = new TaskAddTagIntent(this);
        if (!tagIds.isEmpty()) intent.setSelectedTagIds(tagIds);
        startActivityForResult(intent, REQUEST_ADD_TAGS);
    }

    /**
     * Both recipient choosers report under REQUEST_SELECT_USERS, so onActivityResult handles their
     * results the same way.
     */
    @Override public void openRecipientChooser(ArrayList<String> assigneeIds) {
        OpenTaskUserPickerIntent intent = new OpenTaskUserPickerIntent(this, TaskEditUserPickerActivity.class);
        if (assigneeIds != null) intent.setSelectedUserIds(assigneeIds);
        startActivityForResult(intent, REQUEST_SELECT_USERS);
    }

    /**
     * The group chooser has no limit on how many users can be picked and includes the current
     * user.
     */
    @Override public void openGroupUserChooser(String groupId, ArrayList<String> assigneeIds) {
        OpenGroupAssigneeChooserIntent intent = new OpenGroupAssigneeChooserIntent(this, groupId);
        intent.setMaxUserSize(Integer.MAX_VALUE);
        intent.setIncludeMySelf(true);
        if (assigneeIds != null) intent.setSelectedUserIds(assigneeIds);
        startActivityForResult(intent, REQUEST_SELECT_USERS);
    }

    @Override public void terminateView() {
        super.finish();
    }

    @Override public void presentTitle(String taskTilte) {
        titleEditText.setText(taskTilte);
        titleEditText.setVisibility(View.VISIBLE);
    }

    @Override public void presentDescription(String description) {
        detailEditText.setText(description);
    }

    /**
     * Task.NO_DUE_DATE selects the "add" label and hides the clear icon. Any other value is
     * formatted as a full date and time.
     */
    @Override public void presentDueDate(long duedate) {
        if (duedate == Task.NO_DUE_DATE) {
            dueDateCancelImageView.setVisibility(View.GONE);
            taskAddDetailDueDateText.setText(R.string.general_add);
        } else {
            dueDateCancelImageView.setVisibility(View.VISIBLE);
            taskAddDetailDueDateText.setText(DateFormatter.formatFullDateTime(duedate));
        }
    }

    /**
     * Converts the API priority to a spinner position and hands that position back to
     * presenter.setPriorityView.
     */
    @Override public void presentPriority(int priority) {
        int position = findPosition(priority);
        presenter.setPriorityView(position);
    }

    @Override public void showAssignee() {
        taskAddAssigneeContainer.setVisibility(View.VISIBLE);
    }

    @Override public void showChecklist() {
        subtaskContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Attachments whose type is "file" become chips in the file flow layout; all others go to the
     * image view. Example: two images and one file give the image view two entries and the layout
     * one file chip plus the add chip.
     */
    @Override public void presentAttachments(TaskDB taskDB) {
        List imageObjects = Lists.newArrayList();
        List<TaskAttachmentDB> fileAttachments = Lists.newArrayList();
        for (TaskAttachmentDB taskAttachmentDB : taskDB.getAttachments()) {
            if (com.google.common.base.Objects.equal(taskAttachmentDB.getType(), "file")) {
                fileAttachments.add(taskAttachmentDB);
            } else imageObjects.add(taskAttachmentDB);
        }
        // File chips are rebuilt from scratch, and the presenter's file list is reset to the same
        // set afterwards, so later removals by path line up.
        addFileFlowLayout.removeAllViews();
        addFileTextView.setVisibility(View.VISIBLE);
        for (TaskAttachmentDB fileAttachment : fileAttachments) {
            presentFileAttachment(fileAttachment.getMeta().getFilename(), fileAttachment.getData());
        }
        presenter.clearFileAttachment();
        presenter.addFileAttachment(fileAttachments);
        taskAttachmentView.updateTaskAttachments(imageObjects);
    }

    /**
     * Keeps the add chip as the last child: it is added first when the layout is empty, and each
     * file chip is inserted at index 0. invalidateAddChipButton and enableEditMode both treat the
     * last child as the add chip.
     */
    @Override public void presentFileAttachment(final String filename, final String filePath) {
        if (addFileFlowLayout.getChildCount() == 0) {
            TaskChipView addButton = new TaskChipView(this);
            addButton.setIcon(R.drawable.ic_add_white_24dp, Colors.INSTANCE.action());
            addButton.setOnClickListener(view -> presenter.onAddFileClick());
            addFileFlowLayout.addView(addButton);
        }

        final TaskChipView chipView = new TaskChipView(this);
        int textColor = ContextCompat.getColor(this, R.color.primary_text);
        int iconColor = ContextCompat.getColor(this, R.color.disable_color);
        chipView.setText(filename, textColor);
        chipView.setIcon(R.drawable.ic_task_add_file, iconColor);
        // Tapping a chip opens the file through FileManager with ACTION_VIEW, using the stored
        // path as both id and data.
        chipView.setOnClickListener(view -> {
            FileManager fileManager = new FileManager(this, getSupportFragmentManager());
            FileAction fileAction = new FileAction.Builder().setId(filePath)
                                                             .setAction(Intent.ACTION_VIEW)
                                                             .setFileName(filename)
                                                             .setData(filePath)
                                                             .setMediaType(MediaType.FILE)
                                                             .build();
            fileManager.performAction(fileAction);
        });
        chipView.setRemoveButtonVisibility(isEditMode ? View.VISIBLE : View.GONE);
        // If only the add chip remains after a removal, the layout is cleared, so onAddFileClick
        // sees zero children and opens the picker directly. Example: one file chip plus the add
        // chip is 2 children; removing the file leaves 1, so the layout is emptied and the
        // placeholder label shows.
        chipView.setOnRemoveClickListener(view -> {
            addFileFlowLayout.removeView(chipView);
            invalidateAddChipButton();
            if (addFileFlowLayout.getChildCount() == 1) {
                addFileFlowLayout.removeAllViews();
            }
            addFileTextView.setVisibility(addFileFlowLayout.getChildCount() > 0 ? View.GONE : View.VISIBLE);
            presenter.removeFileAttachment(filePath);
        });
        addFileFlowLayout.addView(chipView, 0);
        invalidateAddChipButton();
        addFileTextView.setVisibility(addFileFlowLayout.getChildCount() > 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Hides the add chip once the child count exceeds MAX_FILE_NUMBER; otherwise the add chip
     * shows only in edit mode. Both callers invoke it while the layout still has at least one
     * child.
     */
    private void invalidateAddChipButton() {
        if (addFileFlowLayout.getChildCount() > MAX_FILE_NUMBER) {
            addFileFlowLayout.getChildAt(addFileFlowLayout.getChildCount() - 1).setVisibility(View.GONE);
        } else {
            if (isEditMode)
                addFileFlowLayout.getChildAt(addFileFlowLayout.getChildCount() - 1).setVisibility(View.VISIBLE);
            else addFileFlowLayout.getChildAt(addFileFlowLayout.getChildCount() - 1).setVisibility(View.GONE);
        }
    }

    /**
     * Picks the message by exception type. A size-limit error gets a title and text, an
     * unsupported MIME type gets text only, and any other error gets the generic upload-failed
     * text.
     */
    @Override public void showUploadFailedDialog(Throwable throwable) {
        com.syvavia.common.dialog.ErrorDialogFragment.Builder dialog =
                com.syvavia.common.dialog.ErrorDialogFragment.builder();
        if (throwable instanceof HttpUploadUC.FileSizeLimitExceededException) {
            dialog.setTitle(getString(R.string.file_uploading_limit_exceed_title));
            dialog.setText(getString(R.string.file_uploading_limit_exceed_text));
        } else if (throwable instanceof HttpUploadUC.UnsupportedMimeTypeException) {
            dialog.setText(getString(R.string.file_uploading_unsupported_file));
        } else {
            dialog.setText(getString(R.string.general_upload_fail));
        }
        dialog.build().show(getSupportFragmentManager());
    }

    @Override public void showPriorityDataTextView() {
        priorityDataTextView.setVisibility(View.VISIBLE);
    }

    @Override public void hidePriorityDataTextView() {
        priorityDataTextView.setVisibility(View.GONE);
    }

    /**
     * On a Spinner, changing the selection can fire onItemSelected, which forwards the priority to
     * presenter.updatePriority.
     */
    @Override public void showSpinnerView(int position) {
        spinner.setVisibility(View.VISIBLE);
        spinner.setSelection(position);
    }

    @Override public void hideSpinnerView() {
        spinner.setVisibility(View.GONE);
        spinner.setSelection(TaskPriority.NONE.getApiInteger());
    }

    /**
     * An empty string shows the placeholder label. Otherwise the whole string goes into one chip
     * appended to the flow layout; clearAllTags is what empties that layout.
     */
    @Override public void presentTags(String tags) {
        if (tags.isEmpty()) {
            tagDataTextView.setVisibility(View.VISIBLE);
            taskTagFlowLayout.setVisibility(View.GONE);
        } else {
            tagDataTextView.setVisibility(View.GONE);
            TaskChipView taskChipView = new TaskChipView(this);
            int primaryTextColor = ContextCompat.getColor(this, R.color.primary_text);
            taskChipView.setText(tags, primaryTextColor);
            taskTagFlowLayout.addView(taskChipView);
            taskTagFlowLayout.setVisibility(View.VISIBLE);
        }
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // request codes of the camera and photo library pickers
        boolean isAttachment =
                requestCode == 16 ||
                        requestCode == 17;

        // Attachment codes are routed whether or not data is present. The file picker is handled
        // only on RESULT_OK. The user and tag pickers require an intent that carries extras.
        boolean isResultAvailable = data != null && data.getExtras() != null;

        if (isAttachment)
            onAttachmentRequestReceive(requestCode, resultCode, data);

        if (requestCode == FileProviderIntent.REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                onFileRequestReceive(data);
            }
        } else if (isResultAvailable) {
            if (requestCode == REQUEST_SELECT_USERS) {
                onSelectUserRequestReceive(data);
            } else if (requestCode == REQUEST_ADD_TAGS) {
                onTagRequestReceive(data);
            }
        }
    }

    /**
     * Assignee ids edited in the assignees fragment take the same presenter path as ids returned
     * by the picker.
     */
    @Override public void onUpdatedTaskAssignees(ArrayList<String> taskAssignees) {
        presenter.getAssignees(taskAssignees);
    }

    @Override public void clearAllTags() {
        taskTagFlowLayout.removeAllViews();
    }

    @OnClick(R.id.task_add_subtask_container) protected void taskAddSubtaskContainer() {
        enableEditMode(true);
    }

    /**
     * Enters edit mode and swaps the priority text for the spinner. If the spinner was hidden, its
     * dropdown opens at once.
     */
    @OnClick(R.id.task_add_priority_container) protected void taskAddPriorityContainer() {
        enableEditMode(true);
        hidePriorityDataTextView();
        if (spinner.getVisibility() == View.GONE) {
            spinner.setVisibility(View.VISIBLE);
            spinner.performClick();
        }
    }

    @Override public void showPopupError() {
        ErrorDialogFragmentV4.newInstance(getString(R.string.thunder_task_title_error_add_title_than_limit))
                             .show(getSupportFragmentManager(), getClass().getSimpleName());
    }

    @Override public void onSubtaskUpdated(List<CheckListItemDB> checkListItems) {
        presenter.updateSubtask(checkListItems);
    }

    @Override public void onSubtaskEditing() {
        enableEditMode(true);
    }

    @Override public void showTaskAddSubtaskView() {
        taskAddDetailSubtaskText.setVisibility(View.GONE);
        taskAddSubtaskView.setVisibility(View.VISIBLE);
    }

    @Override public void hideTaskAddSubtaskView() {
        taskAddDetailSubtaskText.setVisibility(View.VISIBLE);
        taskAddSubtaskView.setVisibility(View.GONE);
    }

    @Override public void showStatusAssignees() {
        statusAssignees.setVisibility(View.VISIBLE);
        taskAddAssigneeContainer.setVisibility(View.VISIBLE);
        taskAddDetailAssigneeText.setVisibility(View.GONE);
    }

    @Override public void hideStatusAssignees() {
        statusAssignees.setVisibility(View.GONE);
        taskAddAssigneeContainer.setVisibility(View.GONE);
        taskAddDetailAssigneeText.setVisibility(View.VISIBLE);
    }

    /**
     * The presenter learns of the mode change indirectly: invalidateOptionsMenu leads to
     * onPrepareOptionsMenu, which calls setToolbarClearButton or setToolbarBackButton, and each of
     * those calls presenter.enableEditModel.
     */
    @Override public void enableEditMode(boolean isEdit) {
        isEditMode = isEdit;
        invalidateOptionsMenu();
        // Example: three files plus the add chip (4 children). Turning edit mode on shows the add
        // chip and three remove buttons; turning it off hides all four. Every child is cast to
        // TaskChipView, so the layout must hold only chips.
        for (int i = 0; i < addFileFlowLayout.getChildCount(); i++) {
            TaskChipView chipView = (TaskChipView) addFileFlowLayout.getChildAt(i);
            if (i == addFileFlowLayout.getChildCount() - 1) {
                if (isEdit && addFileFlowLayout.getChildCount() <= MAX_FILE_NUMBER) {
                    chipView.setVisibility(View.VISIBLE);
                } else {
                    chipView.setVisibility(View.GONE);
                }
            } else chipView.setRemoveButtonVisibility(isEdit ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Called by the priority adapter when its dropdown opens.
     */
    @Override public void dropDownViewShow() {
        enableEditMode(true);
    }

    /**
     * Adds the fragment to the back stack so the back button removes it. commitAllowingStateLoss
     * lets it commit even after state is saved, but then the transaction is not restored.
     */
    @Override public void openTaskAssigneesPage(String taskId, String groupId, List<Contact> contact) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.assignee_container,
                TaskAssigneesDetailFragment.Companion.newInstance(taskId, groupId, getIdsContact(contact)));
        transaction.addToBackStack("TaskAssigneesDetailFragment");
        transaction.commitAllowingStateLoss();
    }

    /**
     * The chosen file comes back under FileProviderIntent.REQUEST_CODE and is handled by
     * onFileRequestReceive.
     */
    @Override public void startFileProviderActivity() {
        startActivityForResult(FileProviderIntent.create(), FileProviderIntent.REQUEST_CODE);
    }

    @Override public void setEditModeView() {
        userTagView.setEnableAddButton(true);
        userTagView.setItemRemovable(true);
        taskAttachmentView.setEditable(true);
        // The clear-date icon appears only if the presenter holds a due date.
        dueDateCancelImageView.setVisibility(presenter.hasDueDate() ? View.VISIBLE : View.GONE);
        taskAddSubtaskView.setViewOnly(false);
        taskAddSubtaskView.setVisibility(View.VISIBLE);
        taskAddDetailSubtaskText.setVisibility(View.GONE);
    }

    /**
     * Makes the tag, image and subtask views read-only, hides the clear-date icon, then dismisses
     * the keyboard and drops focus from both text fields.
     */
    @Override public void setViewModeView() {
        userTagView.setEnableAddButton(false);
        userTagView.setItemRemovable(false);
        taskAttachmentView.setEditable(false);
        dueDateCancelImageView.setVisibility(View.GONE);
        taskAddSubtaskView.setViewOnly(true);
        Utilities.hideKeyboard(titleEditText);
        Utilities.hideKeyboard(detailEditText);
        titleEditText.clearFocus();
        detailEditText.clearFocus();
    }

    /**
     * Only the task's owner gets an enabled, action-coloured delete item; everyone else sees it
     * grey and disabled.
     */
    private void disableDeleteButton(Menu menu) {
        if (Task.isOwner(tempTaskDB)) {
            menu.findItem(R.id.action_delete).getIcon().setColorFilter(ColorFilters.ActionColor());
            menu.findItem(R.id.action_delete).setEnabled(true);
        } else {
            menu.findItem(R.id.action_delete).getIcon().setColorFilter(ColorFilters.Gray());
            menu.findItem(R.id.action_delete).setEnabled(false);
        }
    }


    /**
     * Pushes the on-screen title, description and images to the presenter before updateTask, so
     * the save uses what is shown. A null text becomes "".
     */
    private void onTaskSave() {
        String titleText = titleEditText.getText() != null ? titleEditText.getText().toString() : "";
        String detailText = detailEditText.getText() != null ? detailEditText.getText().toString() : "";
        List<TaskImageObject> taskImages = taskAttachmentView.getAttachmentsObject();
        presenter.updateTitle(titleText);
        presenter.updateDescription(detailText);
        presenter.updateAttachments(taskImages);
        presenter.updateTask();
    }

    private void initListener() {
        // Focus changes on either text field switch to edit mode; the onToFocus flag is not
        // consulted.
        titleEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean onToFocus) {
                enableEditMode(true);
            }
        });
        detailEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean onToFocus) {
                enableEditMode(true);
            }
        });

        // The image view reports its editing state, which sets the mode directly in either
        // direction.
        taskAttachmentView.imageEditingAsObservable().subscribe(new BaseObserver<Boolean>() {
            @Override public void onNext(Boolean aBoolean) {
                enableEditMode(aBoolean);
            }
        });
    }

    /**
     * Linear search for the adapter item equal to the priority. If nothing matches, the result
     * falls back to position 0.
     */
    private int findPosition(int priority) {
        TaskPriority taskPriority = TaskPriority.fromApiInteger(priority);
        for (int i = 0; i < spinnerArrayAdapter.getCount(); i++) {
            if (com.google.common.base.Objects.equal(taskPriority, spinnerArrayAdapter.getItem(i))) {
                return i;
            }
        }
        return 0;
    }

    /**
     * The adapter receives this activity as its listener, which is how dropDownViewShow gets
     * called. A selected item's toString is turned back into a TaskPriority with fromTitleString.
     */
    private void setPrioritySpinner() {
        spinnerArrayAdapter =
                new TaskPrioritySpinnerAdapter(this, this, TaskPriority.getPriorities());
        spinner.setAdapter(spinnerArrayAdapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position,
                                       long id) {
                TaskPriority taskPriority =
                        TaskPriority.fromTitleString(TaskEditDetailActivity.this, parent.getItemAtPosition(position).toString());
                presenter.updatePriority(taskPriority);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }

        });
    }

    /**
     * A null id list is ignored.
     */
    private void onTagRequestReceive(Intent data) {
        ArrayList<String> tagIds = TaskAddTagIntent.getSelectedTagIds(data);
        if (tagIds != null) {
            presenter.updateTags(tagIds);
        }
    }

    /**
     * A missing extras bundle or a missing "users" list is ignored.
     */
    private void onSelectUserRequestReceive(Intent data) {
        Bundle extras = data.getExtras();
        final boolean isUserKeyAvailable = extras != null && extras.getStringArrayList(USER_KEY_EXTRA) != null;
        if (isUserKeyAvailable) {
            ArrayList<String> userIds = extras.getStringArrayList(USER_KEY_EXTRA);
            if (userIds != null) {
                presenter.getAssignees(userIds);
            }
        }
    }

    /**
     * The picked Uri is passed to the presenter in its string form.
     */
    private void onFileRequestReceive(Intent data) {
        Uri uriPath = FileProviderIntent.getUri(data);
        presenter.uploadFile(uriPath.toString());
    }

    /**
     * On cancel, the most recent entry in the image view is removed. Any other result goes to the
     * image view for uploading.
     */
    private void onAttachmentRequestReceive(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_CANCELED) {
            taskAttachmentView.deleteLastAttachment();
        } else {
            taskAttachmentView.startUploadPhoto(requestCode, resultCode, data);
        }
    }

    private void colorizeEditText(MaterialEditText... editTexts) {
        final int actionColor = Colors.INSTANCE.action();
        for (MaterialEditText editText : editTexts) {
            editText.setFloatingLabelTextColor(actionColor);
            editText.setPrimaryColor(actionColor);
        }
    }

    /**
     * Example: "" is invalid, a 150-character title is valid, and 151 characters is invalid.
     */
    private boolean isDataValid() {
        return titleEditText.getText() != null &&
                !TextUtils.isEmpty(titleEditText.getText().toString()) &&
                titleEditText.getText().length() <= 150;
    }

    /**
     * Collects contact ids in list order.
     */
    private ArrayList<String> getIdsContact(List<Contact> contact) {
        ArrayList<String> arrayList = new ArrayList<>();
        for (int i = 0; i < contact.size(); i++) {
            arrayList.add(contact.get(i).get_id());
        }
        return arrayList;
    }

    /**
     * Resolves the status for the signed-in user, whose id is read from shared preferences.
     */
    private String processAssigneeStatus(TaskDB taskDB) {
        String myUserId = EkoSharedPreferencesSingleWrapper.INSTANCE.myUserId();
        return Task.processAssigneeStatus(taskDB, myUserId);
    }

}
