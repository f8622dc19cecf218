/*
 * Renders a task row like TaskRenderer, but ticks the checkbox from the current user's own
 * assignee status rather than the task's overall status, and makes the checkbox visible on every
 * render. Tapping the checkbox shows its progress indicator and asks the server to set the task's
 * overall status to the opposite state, observed on the main thread and disposed when the row's
 * lifecycle ends. Delete errors raised by the base class are forwarded to the listener passed to
 * the constructor.
 */
package com.syvavia.task.ui.renderer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syvavia.Models.TaskDB;
import com.syvavia.data.preferences.EkoSharedPreferencesSingleWrapper;
import com.syvavia.eko.R;
import com.syvavia.rx.BaseCompletableObserver;
import com.syvavia.rxlifecycle.extension.java.CompletableExtension;
import com.syvavia.task.model.TaskStatusType2;
import com.syvavia.task.model.v2.Task;
import com.google.common.base.Objects;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class AssigneeTaskRenderer extends TaskRenderer {

  private TaskRendererListener taskRendererListener;

  public AssigneeTaskRenderer(TaskRendererListener taskRendererListener) {
    this.taskRendererListener = taskRendererListener;
  }

  @Override
  protected View inflate(LayoutInflater inflater, ViewGroup parent) {
    return inflater.inflate(R.layout.task_two_assignee_recylcerview_item, parent, false);
  }

  @Override
  public void render() {
    super.render();
    // The base render has already run renderTaskDetail and renderCheckBox, so the checkbox is
    // shown only after its state is set.
    checkBox.setVisibility(View.VISIBLE);
  }

  @Override
  public void renderTaskDetail() {
    super.renderTaskDetail();
  }

  @Override
  protected void renderCheckBox() {
    // The user id comes from shared preferences, not from the renderer's userId field. Any status
    // other than DONE, including null, leaves the box unchecked.
    String assigneeStatus = processAssigneeStatus(getContent());
    if (Objects.equal(assigneeStatus, TaskStatusType2.DONE.getApiString())) {
      checkBox.setChecked(true);
    } else {
      checkBox.setChecked(false);
    }
  }

  @Override
  public void onCheckBoxClick() {
    checkBox.showProgressBar(true);
    // Because super is not called, the base class's local toggle never runs and only the server
    // request is made. A checked box requests TO_DO; an unchecked box requests DONE.
    changeTaskStatus(checkBox.isChecked() ? TaskStatusType2.TO_DO : TaskStatusType2.DONE)
        .observeOn(AndroidSchedulers.mainThread())
        .compose(CompletableExtension.untilLifecycleEnd(getRootView()))
        .subscribe(new BaseCompletableObserver());
  }

  @Override
  protected void showErrorDeleteTask() {
    taskRendererListener.showErrorDeleteTask();
  }

  @Override
  protected void showErrorDoNotAllowDelete() {
    taskRendererListener.showErrorDoNotAllowDelete();
  }

  private Completable changeTaskStatus(TaskStatusType2 taskStatusType2) {
    return Task.changeTaskOverallStatus(getContent().get_id(), taskStatusType2.getApiString());
  }

  /**
   * Returns the current user's assignee status for the task.
   */
  private String processAssigneeStatus(TaskDB content) {
    return Task.processAssigneeStatus(content, EkoSharedPreferencesSingleWrapper.INSTANCE.myUserId());
  }
}
