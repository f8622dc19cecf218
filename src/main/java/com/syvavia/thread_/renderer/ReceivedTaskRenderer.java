/*
 * Renders a received task message as a bubble showing a task title and a due date. render runs the
 * base renderer, starts loading the task data and sets the bubble background. The data comes from
 * a Flowable returned by TaskRendererUtil and fills the texts as it arrives. That subscription is
 * tied to the root view's lifecycle. A tap on the bubble is reported to messageListener.
 */
package com.syvavia.thread_.renderer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvavia.Models.MessageDB;
import com.syvavia.eko.R;
import com.syvavia.eko.Utils.DateFormatter;
import com.syvavia.rx.ErrorConsumer;
import com.syvavia.rxlifecycle.extension.java.FlowableExtension;
import com.syvavia.task.model.v2.Task;
import com.syvavia.task.model.v2.TaskRendererData;
import com.syvavia.thread_.renderer.common.ReceivedMessageRenderer;
import com.syvavia.thread_.renderer.util.TaskRendererUtil;

public class ReceivedTaskRenderer extends ReceivedMessageRenderer {

    @BindView(R.id.file_name)
    TextView taskTitle;
    @BindView(R.id.file_size)
    TextView duedate;
    @BindView(R.id.bubble)
    RelativeLayout bubble;
    @BindView(com.syvavia.R.id.icon)
    ImageView icon;

    @Override
    protected View inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.message_task_someone, parent, false);
    }

    @Override
    public void render() {
        super.render();
        loadTask(getContent().getMessage());
        renderBubble(getContent().getMessage());
    }

    private void loadTask(MessageDB message) {
        // With meta present, the task id is looked up, and renderTask runs for each emitted data
        // item until the root view's lifecycle ends; errors go to ErrorConsumer. Without meta, an
        // empty TaskRendererData is rendered at once, so the texts are still reset.
        if (message.getMeta() != null)
            TaskRendererUtil.getTaskRendererData(message.getMeta().getTaskId())
                    .compose(FlowableExtension.untilLifecycleEnd(getRootView()))
                    .subscribe(this::renderTask, new ErrorConsumer());
        else renderTask(new TaskRendererData());
    }

    private void renderTask(TaskRendererData taskRendererData) {
        // Resource 0 removes any background set on these texts, and both texts get the secondary
        // friend bubble color.
        taskTitle.setBackgroundResource(0);
        duedate.setBackgroundResource(0);

        taskTitle.setTextColor(getContext().getResources().getColor(R.color.bubble_friend_secondary));
        duedate.setTextColor(getContext().getResources().getColor(R.color.bubble_friend_secondary));

        taskTitle.setText(taskRendererData.getTaskTitle());
        // Task.NO_DUE_DATE selects the no-due-date string. Any other value shows the due date
        // label and the date from DateFormatter, joined as "label: date".
        if (taskRendererData.getDueDate() != Task.NO_DUE_DATE)
            duedate.setText(String.format("%s: %s", getContext().getString(R.string.task_due_date_title), DateFormatter.taskDateFormat(taskRendererData.getDueDate())));
        else
            duedate.setText(getContext().getString(R.string.task_no_due_date));
    }

    private void renderBubble(MessageDB message) {
        // Only the background changes here: tailed when sender info is shown for this row, plain
        // otherwise.
        if (showingSenderInfo(message))
            bubble.setBackgroundResource(R.drawable.message_bubble_someone_tail);
        else
            bubble.setBackgroundResource(R.drawable.message_bubble_someone);


    }

    @OnClick(R.id.bubble)
    void onClick() {
        // The tap is ignored when no listener is set.
        if (messageListener != null) {
            messageListener.onClick(getContent().getMessage());
        }
    }
}
