/*
 * Lists a task's assignees with an avatar, a display name and a status icon. The constructor
 * builds the row list once by joining the task's assignee references with its assignee data on
 * assignee id. Tapping an avatar opens that person's contact profile.
 */
package com.syvavia.task.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvavia.Models.AssigneeDB;
import com.syvavia.Models.TaskAssigneeDB;
import com.syvavia.Models.TaskDB;
import com.syvavia.contacts.model.Contacts;
import com.syvavia.eko.R;
import com.syvavia.feature.authorized.avatar.view.AvatarView;
import com.syvavia.presentation.profile.contactprofile.ContactProfileActivity;
import com.syvavia.task.model.TaskStatusType2;
import com.syvavia.task.model.v2.Task;
import com.google.common.base.Objects;
import com.google.common.collect.Lists;

import java.util.List;

public class TaskAssigneeRecyclerviewAdapter extends
    RecyclerView.Adapter<TaskAssigneeRecyclerviewAdapter.AssigneeHolder> {

  private Context context;
  private TaskDB taskDB;
  /**
   * Rows follow the order of getAssigneeDBs. A data entry with no matching reference is dropped,
   * and every data entry whose id matches is added, so duplicates repeat.
   */
  private List<TaskAssigneeDB> taskAssignees = Lists.newArrayList();

  public TaskAssigneeRecyclerviewAdapter(Context context, TaskDB taskDB) {
    this.context = context;
    this.taskDB = taskDB;
    List<TaskAssigneeDB> taskAssigneesDB = this.taskDB.getAssigneesData();
    for (AssigneeDB assignee : this.taskDB.getAssigneeDBs()) {
      for (TaskAssigneeDB assigneeDB : taskAssigneesDB) {
        if (Objects.equal(assigneeDB.getAssigneeId(), assignee.getAssigneeId())) {
          this.taskAssignees.add(assigneeDB);
        }
      }
    }
  }

  @NonNull
  @Override
  public AssigneeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(
        R.layout.task_detail_assignee_recyclerview_item,
        parent, false);
    return new AssigneeHolder(view);
  }

  @Override
  public void onBindViewHolder(@NonNull AssigneeHolder viewHolder, int position) {

    // Guards against an empty list; getItemCount returns the same size, so with zero rows
    // RecyclerView does not bind anything anyway.
    if (taskAssignees.size() > 0) {
      TaskAssigneeDB u = this.taskAssignees.get(position);
      viewHolder.imageView.oval().withContact(u);
      viewHolder.userNameTextView.setText(u.getName(Contacts.getNameSettings()));

      // The lambda captures this row's assignee and the listener is reset on every bind, so a
      // recycled avatar opens the right profile.
      viewHolder.imageView.setOnClickListener(
          v -> ContactProfileActivity.startInstance(context, u.getAssigneeId()));

      // Status is looked up per assignee from the task. TO_DO hides the icon, DONE shows the
      // approve image, and any other status, including null, shows the wait image.
      String status = Task.getAssigneeStatus(taskDB, u.getAssigneeId());
      boolean isInvisibleIcon = Objects.equal(status, TaskStatusType2.TO_DO.getApiString());
      int statusImageResId = Objects.equal(status, TaskStatusType2.DONE.getApiString()) ? R.drawable.img_form_status_approve : R.drawable.img_form_status_wait;
      viewHolder.statusIcon.setImageResource(statusImageResId);
      viewHolder.statusIcon.setVisibility(isInvisibleIcon ? View.GONE : View.VISIBLE);
    }
  }

  @Override
  public int getItemCount() {
    return taskAssignees.size();
  }

  class AssigneeHolder extends RecyclerView.ViewHolder {
    @BindView(com.ekocustom.ascender.R.id.avatar)
    AvatarView imageView;

    @BindView(R.id.ranking_name_textview)
    TextView userNameTextView;

    @BindView(R.id.ic_status)
    ImageView statusIcon;

    public AssigneeHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }
}
