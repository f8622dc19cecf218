/*
 * Shows a task's assignees, one row each with avatar, display name, raw status text and a status
 * icon, and opens the assignee's contact profile when a row is tapped. Rows are inflated with the
 * adapter's own context, which is also the context used to launch the profile. The list is kept by
 * reference, so the item count always reflects its current size.
 */
package com.syvavia.contacts.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.syvavia.Models.TaskAssigneeDB;
import com.syvavia.contacts.model.Contacts;
import com.syvavia.eko.R;
import com.syvavia.eko.Utils.EkoViewHolder;
import com.syvavia.feature.authorized.avatar.view.AvatarView;
import com.syvavia.presentation.profile.contactprofile.ContactProfileActivity;
import com.syvavia.task.model.TaskStatusType2;
import com.google.common.base.Objects;

import java.util.List;

public class AssigneeDetailAdapter extends RecyclerView.Adapter<AssigneeDetailAdapter.ViewHolder>{

    private List<TaskAssigneeDB> users;
    private Context context;

    public AssigneeDetailAdapter(List<TaskAssigneeDB> users, Context context) {
        this.users = users;
        this.context = context;
    }

    @Override
    public AssigneeDetailAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View itemLayoutView = LayoutInflater.from(context).inflate(R.layout.task_assignee_detail_recylcerview_item, parent, false);
        return new AssigneeDetailAdapter.ViewHolder(itemLayoutView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The position comes from RecyclerView and must be within the list size that getItemCount
        // reported.
        final TaskAssigneeDB taskAssigneeDB = users.get(position);
        // Objects.equal is null-safe, so a null status matches neither TO_DO nor DONE.
        boolean isToDo = Objects.equal(taskAssigneeDB.getStatus(), TaskStatusType2.TO_DO.getApiString());
        boolean isDone = Objects.equal(taskAssigneeDB.getStatus(), TaskStatusType2.DONE.getApiString());

        holder.avatar.withContact(taskAssigneeDB);
        // The name is built with the current contact name settings read at bind time.
        holder.nameTextView.setText(taskAssigneeDB.getName(Contacts.getNameSettings()));
        // The status is shown as the raw API string, without any translation.
        holder.statusTextView.setText(taskAssigneeDB.getStatus());
        // The icon is chosen from the status: DONE shows the approve icon, and TO_DO, null or any
        // other status show the wait icon.
        int statusIconId = isDone ? R.drawable.img_form_status_approve : R.drawable.img_form_status_wait;
        holder.statusIcon.setImageResource(statusIconId);
        // TO_DO hides the icon entirely, so only non-TO_DO rows show the icon chosen above.
        holder.statusIcon.setVisibility(isToDo ? View.GONE : View.VISIBLE);
        // A new listener is set on every bind, so a recycled row opens the assignee it now shows
        // rather than an earlier one.
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ContactProfileActivity.startInstance(context, taskAssigneeDB.getAssigneeId());
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list must not be null, because its size is read directly.
        return users.size();
    }

    /**
     * The fields are package-visible so the generated binding class can assign them by id.
     */
    public class ViewHolder extends EkoViewHolder {
        @BindView(com.ekocustom.ascender.R.id.avatar)
        AvatarView avatar;

        @BindView(R.id.ic_status)
        ImageView statusIcon;

        @BindView(R.id.name)
        TextView nameTextView;

        @BindView(com.syvavia.R.id.time)
        TextView timeTextView;

        @BindView(R.id.status)
        TextView statusTextView;

        @BindView(R.id.item_recipient)
        View container;

        public ViewHolder(View itemLayoutView) {
            super(itemLayoutView);
        }
    }

}
