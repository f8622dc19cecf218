/*
 * Renders a task row whose checkbox follows the task's overall status, through the base class's
 * renderCheckBox. The checkbox is made visible in renderTaskDetail, which render calls. A tap
 * sends the opposite overall status to the server, tied to the row's lifecycle, and delete errors
 * go to the listener passed to the constructor.
 */
package com.syvavia.task.ui.renderer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syvavia.eko.R;
import com.syvavia.rx.BaseCompletableObserver;
import com.syvavia.rxlifecycle.extension.java.CompletableExtension;
import com.syvavia.task.model.TaskStatusType2;
import com.syvavia.task.model.v2.Task;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class OwnerTaskRenderer extends TaskRenderer {

  private TaskRendererListener taskRendererListener;

  public OwnerTaskRenderer(TaskRendererListener taskRendererListener) {
    this.taskRendererListener = taskRendererListener;
  }

  @Override
  protected View inflate(LayoutInflater inflater, ViewGroup parent) {
    return inflater.inflate(R.layout.task_two_assignee_recylcerview_item, parent, false);
  }

  @Override
  public void render() {
    super.render();
  }

  @Override
  public void renderTaskDetail() {
    super.renderTaskDetail();
    // Showing the checkbox here, not in render, means it also appears when renderTaskDetail is
    // called on its own.
    checkBox.setVisibility(View.VISIBLE);
  }

  @Override
  public void onCheckBoxClick() {
    checkBox.showProgressBar(true);
    // Checked requests TO_DO and unchecked requests DONE. The progress bar is turned off only
    // through the base class's setupCheckBox.
    changeTaskStatus(checkBox.isChecked() ? TaskStatusType2.TO_DO : TaskStatusType2.DONE)
        .observeOn(AndroidSchedulers.mainThread())
        .compose(CompletableExtension.untilLifecycleEnd(getRootView()))
        .subscribe(new BaseCompletableObserver());
  }

  private Completable changeTaskStatus(TaskStatusType2 taskStatusType) {
    return Task.changeTaskOverallStatus(getContent().get_id(), taskStatusType.getApiString());
  }

  @Override
  protected void showErrorDeleteTask() {
    taskRendererListener.showErrorDeleteTask();
  }

  @Override
  protected void showErrorDoNotAllowDelete() {
    taskRendererListener.showErrorDoNotAllowDelete();
  }

}
