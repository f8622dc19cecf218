/*
 * Binds one TaskDB to a list row and fills in the title, a status strip (priority, due date,
 * checklist progress), attachment storage size, assignee avatars, the swipe-to-reveal back panel
 * and a done checkbox. render runs a fixed sequence of private steps over the content held by
 * BaseRenderer. Subclasses supply the layout and the checkbox behaviour, and receive delete
 * failures through two empty hooks. Clicks on the checkbox, the row and the trash button arrive
 * through the bound listeners. Deleting asks for confirmation, then checks ownership before
 * calling the server.
 */
package com.syvavia.task.ui.renderer;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.daimajia.swipe.SwipeLayout;
import com.syvavia.Models.AssigneeDB;
import com.syvavia.Models.CheckListItemDB;
import com.syvavia.Models.TaskAssigneeDB;
import com.syvavia.Models.TaskDB;
import com.syvavia.common.renderer.BaseRenderer;
import com.syvavia.contacts.model.Contact;
import com.syvavia.eko.Fragments.ConfirmDialogFragment;
import com.syvavia.eko.R;
import com.syvavia.eko.Utils.DateFormatter;
import com.syvavia.eko.intent.TaskEditDetailIntent;
import com.syvavia.feature.authorized.avatar.view.AvatarView;
import com.syvavia.file.FileManager;
import com.syvavia.rxlifecycle.extension.java.SingleExtension;
import com.syvavia.task.model.TaskStatusType2;
import com.syvavia.task.model.v2.Task;
import com.syvavia.task.model.v2.TaskAttachmentDB;
import com.syvavia.task.model.v2.TaskPriority;
import com.syvavia.task.view.CheckBoxTaskView;
import com.syvavia.util.Colors;
import com.google.common.base.Objects;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class TaskRenderer extends BaseRenderer<TaskDB> {
  /**
   * Extra-assignee counts above this value are shown as "99+" instead of an exact number.
   */
  private static final int MAX_USER_COUNT = 99;
  private static final int ONE_ASSIGNEE = 1;
  private static final int TWO_ASSIGNEES = 2;
  private static final int THREE_ASSIGNEES = 3;

  private int position;
  /**
   * Set by the caller. isAssigneeOfTask compares it with assignee ids; while it is null no
   * assignee matches.
   */
  private String userId;

  @BindView(R.id.task_title_textview)
  TextView taskTitleTextView;

  @BindView(R.id.task_avatar_container)
  RelativeLayout avatarContainer;
  @BindView(R.id.avatar_view_first)
  AvatarView avatarViewFirst;
  @BindView(R.id.avatar_view_second)
  AvatarView avatarViewSecond;
  @BindView(R.id.task_more_avatar_textview)
  TextView moreAssigneeTextView;
  @BindView(R.id.task_more_avatar_container)
  View moreAssigneeContainer;

  @BindView(R.id.task_priority_view)
  LinearLayout taskPriorityView;
  @BindView(R.id.task_priority_icon)
  ImageView taskPriorityIcon;
  @BindView(R.id.task_priority_text)
  TextView taskPriorityText;

  @BindView(R.id.due_date_view)
  LinearLayout dueDateView;
  @BindView(R.id.due_date_icon)
  ImageView dueDateIcon;
  @BindView(R.id.due_date_text)
  TextView dueDateTextView;

  @BindView(R.id.checklist_view)
  LinearLayout checklistView;
  @BindView(R.id.checklist_view_icon)
  ImageView checklistViewIcon;
  @BindView(R.id.checklist_count_text)
  TextView checklistCountText;

  @BindView(R.id.checkbox_view)
  CheckBoxTaskView checkBox;

  @BindView(com.syvavia.workflow.R.id.line_view)
  FrameLayout lineView;

  @BindView(R.id.task_status_view)
  LinearLayout taskStatusView;

  @BindView(R.id.task_swipe_layout)
  SwipeLayout swipeLayout;

  @BindView(R.id.task_storage_text_view)
  TextView taskStorage;
  @BindView(R.id.task_storage_text_view_under_status)
  TextView taskStorageUnderStatus;

  public int getPosition() {
    return position;
  }

  public void setPosition(int position) {
    this.position = position;
  }

  public String getUserId() {
    return userId;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }

  /**
   * Turns off the checkbox progress indicator that subclasses switch on when a status change
   * starts.
   */
  public void setupCheckBox() {
    checkBox.showProgressBar(false);
  }

  /**
   * The status strip is built first because setTaskStatusView decides where the storage label
   * goes. The checkbox is re-enabled last, after its checked state is set.
   */
  @Override
  public void render() {
    renderStatus();
    renderTaskDetail();
    renderAvatars();
    setupSwipeLayout();
    renderCheckBox();
    checkState();
  }

  private void checkState() {
    checkBox.setEnabled(true);
  }

  /**
   * The default ticks the box only when the task's overall status equals DONE's API string; a null
   * status leaves it unchecked.
   */
  protected void renderCheckBox() {
    boolean checkStatus = Objects.equal(getContent().getStatus(), TaskStatusType2.DONE.getApiString());
    checkBox.setChecked(checkStatus);
  }

  /**
   * A null or empty title leaves the text view's text and colour as they were.
   */
  protected void renderTaskDetail() {
    if (getContent().getTaskTitle() != null && !getContent().getTaskTitle().isEmpty()) {
      taskTitleTextView.setText(getContent().getTaskTitle());
      taskTitleTextView.setTextColor(getContext().getResources().getColor(R.color.primary_text));
    }
  }

  /**
   * If the owner is among the assignees, every assignee is shown. Otherwise entries whose id
   * equals the owner id are dropped before loadAvatars.
   */
  private void renderAvatars() {
    TaskDB content = getContent();
    if (isPartOfTask(content)) {
      loadAvatars(getContent().getAssigneesData());
    } else {
      List<TaskAssigneeDB> assigneeList = new ArrayList<>();
      for (TaskAssigneeDB assignee : content.getAssigneesData()) {
        // Skip the owner's own assignment
        if (!Objects.equal(assignee.getAssigneeId(), content.getOwnerId())) {
          assigneeList.add(assignee);
        }
      }
      loadAvatars(assigneeList);
    }
  }

  /**
   * Each of the three sections is shown or hidden independently. isStatusVisible ends up true when
   * at least one is shown, and that decides whether the whole strip and its divider line appear.
   */
  private void renderStatus() {
    boolean isStatusVisible = false;
    TaskPriority taskPriority = TaskPriority.fromApiInteger(getContent().getPriority());

    // Compares the raw priority integer, so a value that maps to NONE hides the priority view.
    if (getContent().getPriority() != TaskPriority.NONE.getApiInteger()) {
      isStatusVisible = true;
      int statusColor = getContext().getResources().getColor(taskPriority.getStatusColorRes());
      taskPriorityIcon.setColorFilter(statusColor);
      taskPriorityText.setText(taskPriority.toString());
      taskPriorityText.setTextColor(statusColor);
      taskPriorityView.setVisibility(View.VISIBLE);
    } else {
      taskPriorityView.setVisibility(View.GONE);
    }

    if (getContent().getDueDate() != Task.NO_DUE_DATE) {
      isStatusVisible = true;
      dueDateTextView.setText(DateFormatter.formDateFormatC(getContent().getDueDate()));
      setDueDateStatus(Task.isOverDueDate(getContent().getDueDate()));
      dueDateView.setVisibility(View.VISIBLE);
    } else {
      dueDateView.setVisibility(View.GONE);
    }

    // Shows the checklist view for any non-empty checklist, even when no item is done, for example
    // "(0/3)".
    if (getContent().getChecklist().size() > 0) {
      isStatusVisible = true;
      checklistView.setVisibility(View.VISIBLE);
      checklistCountText.setText(getCompletedItemCountText(getContent()));
    } else {
      checklistView.setVisibility(View.GONE);
    }

    setTaskStatusView(isStatusVisible);
  }

  /**
   * Registers the back panel as the right-hand drag edge, so swiping the row leftward reveals it.
   */
  private void setupSwipeLayout() {
    swipeLayout.addDrag(SwipeLayout.DragEdge.Right, swipeLayout.findViewById(R.id.task_swipe_layout_back));
  }

  /**
   * Checks whether the owner's id appears in getAssigneeDBs; the loop keeps scanning after a match
   * but the result stays true.
   */
  private boolean isPartOfTask(TaskDB content) {
    boolean inThisTask = false;
    for (AssigneeDB assignee : content.getAssigneeDBs()) {
      if (Objects.equal(assignee.getAssigneeId(), content.getOwnerId())) {
        inThisTask = true;
      }
    }

    return inThisTask;
  }

  /**
   * True when any assignee id equals the renderer's userId. loadAvatars uses it to hide the avatar
   * block when that user is the only assignee.
   */
  private boolean isAssigneeOfTask() {
    boolean checkIsAssigneeTask = false;
    for (AssigneeDB assignee : getContent().getAssigneeDBs()) {
      if (assignee.getAssigneeId().equals(getUserId())) {
        checkIsAssigneeTask = true;
      }
    }
    return checkIsAssigneeTask;
  }

  /**
   * Overdue dates use the notification colour for both text and icon; other dates use the inactive
   * colour.
   */
  private void setDueDateStatus(boolean isPast) {
    int inactiveColor = getContext().getResources().getColor(R.color.inactive_color);
    int warningColor = getContext().getResources().getColor(R.color.notification_color);
    dueDateTextView.setTextColor(isPast ? warningColor : inactiveColor);
    dueDateIcon.setColorFilter(isPast ? warningColor : inactiveColor);
  }

  /**
   * Default tap behaviour only flips the visible checked state without contacting the server.
   * Subclasses that override this replace it entirely.
   */
  @OnClick(R.id.checkbox_view)
  public void onCheckBoxClick() {
    if (!checkBox.isChecked()) {
      checkBox.setChecked(true);
    } else {
      checkBox.setChecked(false);
    }
  }

  @OnClick(R.id.task_item_parent_view)
  public void onTaskClick() {
    TaskEditDetailIntent intent = new TaskEditDetailIntent(getContext(), getContent().get_id());
    getContext().startActivity(intent);
  }

  @OnClick(R.id.task_trash_button)
  public void onTrashClick() {
    // With no fragment manager available, the tap does nothing. Otherwise deletion runs only if
    // the confirmation callback receives true.
    if (getSupportFragmentManager() != null) {
      ConfirmDialogFragment dialog = ConfirmDialogFragment.newInstance(new ConfirmDialogFragment.ConfirmDialogCallback() {
        @Override
        public void run(boolean bool) {
          if (bool) {
            deleteTask();
          }
        }
      }, getContext().getResources().getString(R.string.task_delete_question));
      dialog.show(getSupportFragmentManager(), "com.syvavia.eko.ConfirmDialog");
    }
  }

  /**
   * All avatar views are hidden first, so a recycled row never keeps avatars from a previous task.
   */
  private void loadAvatars(List<TaskAssigneeDB> assignees) {
    int avatarCount = assignees.size();
    int color = Colors.INSTANCE.action();

    clearAvatarVisibility();

    // Hide avatars when the only assignee is the current user
    boolean hasAssignee = avatarCount != ONE_ASSIGNEE || !isAssigneeOfTask();

    // With zero assignees the container is still made visible but holds no avatars. With one
    // assignee who is not the current user, only the first avatar appears.
    if (hasAssignee) {
      avatarContainer.setVisibility(View.VISIBLE);

      if (assignees.size() == ONE_ASSIGNEE) {
        loadImage(assignees.get(0), avatarViewFirst);
      } else if (assignees.size() == TWO_ASSIGNEES) {
        loadImage(assignees.get(0), avatarViewFirst);
        loadImage(assignees.get(1), avatarViewSecond);
      } else if (assignees.size() >= THREE_ASSIGNEES) {
        loadImage(assignees.get(0), avatarViewFirst);
        loadImage(assignees.get(1), avatarViewSecond);
        moreAssigneeContainer.setBackgroundTintList(ColorStateList.valueOf(color));
        moreAssigneeContainer.setVisibility(View.VISIBLE);

        // The overflow count uses the full getAssigneeDBs size, not the filtered list size. For
        // example, 5 assignees give "+3", 101 give "+99", and 102 give 100, which is above 99, so
        // the badge reads "99+".
        int count = getContent().getAssigneeDBs().size() - TWO_ASSIGNEES;
        if (count > MAX_USER_COUNT) {
          moreAssigneeTextView.setText("99+");
        } else {
          moreAssigneeTextView.setText("+" + count);
        }
      }
    } else {
      avatarContainer.setVisibility(View.GONE);
    }
  }

  /**
   * Non-owners get showErrorDoNotAllowDelete without any request. For owners, a false result and a
   * request error both end in showErrorDeleteTask, and the subscription is disposed when the row's
   * lifecycle ends.
   */
  private void deleteTask() {
    if (Task.isOwner(getContent())) {
      Task.delete(getContent().get_id())
          .observeOn(AndroidSchedulers.mainThread())
          .compose(SingleExtension.untilLifecycleEnd(getRootView()))
          .subscribe(isDeleted -> validateTask(isDeleted), error -> showErrorDeleteTask());
    } else {
      showErrorDoNotAllowDelete();
    }
  }

  private void clearAvatarVisibility() {
    avatarViewFirst.setVisibility(View.GONE);
    avatarViewSecond.setVisibility(View.GONE);
    moreAssigneeContainer.setVisibility(View.GONE);
  }

  /**
   * Storage is the sum of attachment sizes, counting attachments without meta as zero and treating
   * a null list as empty.
   */
  private void setTaskStatusView(Boolean taskDetailVisible) {
    if (taskDetailVisible) {
      lineView.setVisibility(View.VISIBLE);
      taskStatusView.setVisibility(View.VISIBLE);
    } else {
      lineView.setVisibility(View.GONE);
      taskStatusView.setVisibility(View.GONE);
    }

    int storageSize = 0;
    List<TaskAttachmentDB> attachmentDBs = getContent().getAttachments() != null ? getContent().getAttachments() : Collections.emptyList();
    for (TaskAttachmentDB attachment : attachmentDBs) {
      storageSize += attachment.getMeta() != null ? attachment.getMeta().getSize() : 0;
    }

    // When the status strip is visible the size goes in the label under it; otherwise it goes in
    // the other label. Every branch sets both labels, so no stale text survives view reuse.
    if (storageSize > 0) {
      if (taskDetailVisible) {
        taskStorage.setText("");
        taskStorage.setVisibility(View.GONE);
        taskStorageUnderStatus.setText(FileManager.humanReadableByteCount(storageSize));
        taskStorageUnderStatus.setVisibility(View.VISIBLE);
      } else {
        taskStorage.setText(FileManager.humanReadableByteCount(storageSize));
        taskStorage.setVisibility(View.VISIBLE);
        taskStorageUnderStatus.setText("");
        taskStorageUnderStatus.setVisibility(View.GONE);
      }
    } else {
      taskStorage.setText("");
      taskStorage.setVisibility(View.GONE);
      taskStorageUnderStatus.setText("");
      taskStorageUnderStatus.setVisibility(View.GONE);
    }
  }

  private void loadImage(Contact assignee, AvatarView avatarView) {
    avatarView.setVisibility(View.VISIBLE);
    avatarView.oval().withContact(assignee);
  }

  private String getCompletedItemCountText(TaskDB content) {
    int checkItems = 0;
    int completeItems = 0;
    checkItems = content.getChecklist().size();
    for (CheckListItemDB checkList : content.getChecklist()) {
      if (checkList.isDone()) {
        completeItems++;
      }
    }

    // For example, a three-item checklist with two items done gives "(2/3)".
    return "(" + completeItems + "/" + checkItems + ")";
  }

  /**
   * Receives delete failures; both subclasses forward their error hooks to it.
   */
  public interface TaskRendererListener {
    void showErrorDeleteTask();

    void showErrorDoNotAllowDelete();
  }

  /**
   * The server reported the delete as not done, so it is treated the same as a request error.
   */
  private void validateTask(Boolean isDeleted) {
    if (!isDeleted) {
      showErrorDeleteTask();
    }
  }

  /**
   * Empty by default, so a delete failure is silent unless a subclass overrides this hook.
   */
  protected void showErrorDeleteTask() {

  }

  protected void showErrorDoNotAllowDelete() {

  }
}
