/*
 * Shows up to five assignee avatars in a row. When there are more assignees than that, the fifth
 * slot turns into a "+N" counter. The total can come from the list size or from an explicit count
 * given to the constructor. Each bind chooses between avatar and counter from the position and
 * that total, and the item count is capped at five.
 */
package com.syvavia.task.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.syvavia.Models.UserDB;
import com.syvavia.eko.R;
import com.syvavia.eko.Utils.EkoViewHolder;
import com.syvavia.feature.authorized.avatar.view.AvatarView;
import com.google.common.collect.Lists;

import java.util.List;

public class CreateTaskAssigneeRecyclerViewAdapter extends RecyclerView.Adapter<CreateTaskAssigneeRecyclerViewAdapter.ViewHolder> {

    private List<UserDB> users = Lists.newArrayList();
    private Context context;
    private static final int MAX_DISPLAY_USERS = 5;
    /**
     * Marker meaning no total was given, so the list size is used as the total.
     */
    private static final int NO_SIZE = -1;
    /**
     * Total number of assignees, which may exceed users.size() when only some users were passed
     * in.
     */
    private int userSize = NO_SIZE;

    public CreateTaskAssigneeRecyclerViewAdapter(Context context, List<UserDB> users) {
        this.context = context;
        this.users = users;
    }

    public CreateTaskAssigneeRecyclerViewAdapter(Context context, List<UserDB> users, int userSize) {
        this.context = context;
        this.users = users;
        this.userSize = userSize;
    }

    @Override
    public CreateTaskAssigneeRecyclerViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.task_create_task_asignee_recyclerview_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CreateTaskAssigneeRecyclerViewAdapter.ViewHolder holder, int position) {
        UserDB user = users.get(position);
        // The avatar is bound even for the counter slot, and it is then hidden below.
        holder.imageView.oval().withContact(user);
        // The counter is used when either the list or the given total exceeds five.
        boolean showMore = (users.size() > MAX_DISPLAY_USERS) || (userSize > MAX_DISPLAY_USERS);

        // The last visible slot shows a "+N" counter for the remaining users instead of an avatar
        if (position == MAX_DISPLAY_USERS - 1 && showMore) {
            holder.moreContainer.setVisibility(View.VISIBLE);
            int previousItems = MAX_DISPLAY_USERS - 1;
            int count = userSize == NO_SIZE ? users.size() : userSize;
            // The counter is the total minus the four avatars shown before it; for example, 8
            // users with no total give 8 - 4, which displays "+4".
            int otherUsersSize = count - previousItems;
            holder.moreTextView.setText("+" + otherUsersSize);
            holder.imageView.setVisibility(View.GONE);
        } else {
            // Both visibilities are reset here because recycled holders may have shown the counter
            // before.
            holder.moreContainer.setVisibility(View.GONE);
            holder.imageView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // Caps the row at MAX_DISPLAY_USERS, so a list of 8 users shows 5 slots.
        return users.size() > MAX_DISPLAY_USERS ? MAX_DISPLAY_USERS : users.size();
    }

    public class ViewHolder extends EkoViewHolder {

        @BindView(R.id.create_task_assignee_item_imageview)
        AvatarView imageView;
        @BindView(R.id.create_task_assignee_item_more_imageview)
        View moreContainer;
        @BindView(R.id.create_task_assignee_item_more_textview)
        TextView moreTextView;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
