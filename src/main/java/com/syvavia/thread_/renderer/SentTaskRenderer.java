/*
 * Renders a sent task message inside an always-visible themed bubble, showing the task title and a
 * due-date line. Task details are loaded asynchronously by the task id in the message meta. The
 * subscription is tied to the root view's lifecycle, so updates stop when that lifecycle ends.
 * With no meta, a default TaskRendererData is rendered at once. Click and long click on the bubble
 * go to the listener whenever one is set, regardless of sync state.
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
import butterknife.OnLongClick;

import com.syvavia.eko.R;
import com.syvavia.eko.Utils.ColorFilters;
import com.syvavia.eko.Utils.DateFormatter;
import com.syvavia.rx.ErrorConsumer;
import com.syvavia.rxlifecycle.extension.java.FlowableExtension;
import com.syvavia.task.model.v2.Task;
import com.syvavia.task.model.v2.TaskRendererData;
import com.syvavia.thread_.renderer.common.SentMessageRenderer;
import com.syvavia.thread_.renderer.util.TaskRendererUtil;

public class SentTaskRenderer extends SentMessageRenderer {
    @BindView(R.id.bubble)
    RelativeLayout bubble;
    @BindView(R.id.file_name)
    TextView taskTitle;
    @BindView(R.id.file_size)
    TextView duedate;
    @BindView(com.syvavia.R.id.icon)
    ImageView icon;

    @Override
    protected View inflate(final LayoutInflater inflater, final ViewGroup parent) {
        return inflater.inflate(R.layout.message_task_me, parent, false);
    }

    @Override
    public void render() {
        super.render();
        renderBubble();
        loadTask();
    }

    private void loadTask() {
        if (getContent().getMessage().getMeta() != null) {
            // Errors go to ErrorConsumer and renderTask is not called, so a failed load leaves the
            // views as they were.
            TaskRendererUtil.getTaskRendererData(getContent().getMessage().getMeta().getTaskId())
                .compose(FlowableExtension.untilLifecycleEnd(getRootView()))
                .subscribe(this::renderTask, new ErrorConsumer());
        } else {
            renderTask(new TaskRendererData());
        }

    }

    private void renderTask(final TaskRendererData taskRendererData) {
        // Resource 0 removes any background from both text views before the text is set.
        taskTitle.setBackgroundResource(0);
        duedate.setBackgroundResource(0);

        taskTitle.setText(taskRendererData.getTaskTitle());
        // Task.NO_DUE_DATE selects the no-due-date text, and any other value is formatted as "<due
        // date title>: <date>".
        if (taskRendererData.getDueDate() != Task.NO_DUE_DATE) {
            duedate.setText(String.format("%s: %s", getContext().getString(R.string.task_due_date_title),
                    DateFormatter.taskDateFormat(taskRendererData.getDueDate())));
        } else {
            duedate.setText(getContext().getString(R.string.task_no_due_date));
        }
    }

    private void renderBubble() {
        if (showingSenderInfo(getContent().getMessage())) {
            bubble.setBackgroundResource(R.drawable.message_bubble_me_tail);
        } else {
            bubble.setBackgroundResource(R.drawable.message_bubble_me);
        }
        // The filter is applied to the background drawable that was just set, so it must come
        // after setBackgroundResource.
        bubble.getBackground().setColorFilter(ColorFilters.ThemeColor());
    }

    @OnLongClick(R.id.bubble)
    boolean onLongClick(){
        if (messageListener != null) {
            messageListener.onLongClick(getContent().getMessage());
            // Returning true consumes the press, so the bubble's click does not also fire.
            return true;
        }
        return false;
    }

    @OnClick(R.id.bubble)
    void onClick(){
        if (messageListener != null) {
            messageListener.onClick(getContent().getMessage());
        }
    }

}
