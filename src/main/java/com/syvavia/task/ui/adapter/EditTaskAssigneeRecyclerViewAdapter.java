/*
 * Shows a task's assignees as avatars, capped at five rows. When either the list passed in or the
 * task's own assignee count exceeds five, the fifth row hides its avatar and shows a "+N" counter
 * for everyone not pictured.
 */
package com.syvavia.task.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.syvavia.Models.TaskAssigneeDB;
import com.syvavia.Models.TaskDB;
import com.syvavia.eko.R;
import com.syvavia.eko.Utils.EkoViewHolder;
import com.syvavia.feature.authorized.avatar.view.AvatarView;
import com.google.common.collect.Lists;

import java.util.List;

public class EditTaskAssigneeRecyclerViewAdapter extends RecyclerView.Adapter<EditTaskAssigneeRecyclerViewAdapter.ViewHolder> {

    private static final int MAX_DISPLAY_USERS = 5;
    private static final int NO_SIZE = -1;

    private Context context;
    private List<TaskAssigneeDB> users = Lists.newArrayList();
    private int userSize = NO_SIZE;

    public EditTaskAssigneeRecyclerViewAdapter(Context context, TaskDB taskDB, List<TaskAssigneeDB> userList) {
        this.context = context;
        // The task's assignee count is stored apart from userList, so the counter can reflect more
        // assignees than the list holds.
        this.userSize = taskDB.getAssigneeDBs().size();
        this.users = userList;
    }

    @NonNull
    @Override
    public EditTaskAssigneeRecyclerViewAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.task_create_task_asignee_recyclerview_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull EditTaskAssigneeRecyclerViewAdapter.ViewHolder holder, int position) {
        TaskAssigneeDB taskAssignee = users.get(position);
        holder.imageView.oval().withContact(taskAssignee);

        // Either the shown list or the task's count can trigger the counter.
        boolean haveToShowMoreUsers = users.size() > MAX_DISPLAY_USERS || userSize > MAX_DISPLAY_USERS;

        if (position == (MAX_DISPLAY_USERS - 1) && haveToShowMoreUsers) {
            // With userSize 8, the fifth row (position 4) shows 8 - 4 = "+4": four avatars and
            // "+4" account for all eight; NO_SIZE falls back to the list size.
            int userSizeRemaining = userSize == NO_SIZE ? users.size() : userSize;
            // This local shadows the field of the same name.
            int userSize = userSizeRemaining - (MAX_DISPLAY_USERS - 1);
            holder.moreContainer.setVisibility(View.VISIBLE);
            holder.moreTextView.setText("+" + userSize);
            holder.imageView.setVisibility(View.GONE);
        } else {
            holder.moreContainer.setVisibility(View.GONE);
            holder.imageView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // With eight users this returns 5, so only the first five entries are ever bound.
        return users.size() > MAX_DISPLAY_USERS ? MAX_DISPLAY_USERS : users.size();
    }

    public class ViewHolder extends EkoViewHolder {

        @BindView(R.id.create_task_assignee_item_imageview)
        AvatarView imageView;

        @BindView(R.id.create_task_assignee_item_more_imageview)
        View moreContainer;

        @BindView(R.id.create_task_assignee_item_more_textview)
        TextView moreTextView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
