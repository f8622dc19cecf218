/*
 * Shows a mixed list of directory groups and contacts in one RecyclerView with sticky section
 * headers. Rows are told apart by runtime type. onBindViewHolder renders groups with a group
 * avatar and everything else as a contact. getHeaderId gives contacts USER_CONTACT_LONG and
 * everything else GROUP_CONTACT_LONG, which positionToHeaderName turns into the users or groups
 * label. update replaces the whole list and redraws every row.
 */
package com.syvavia.workflow.presentation.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syvavia.workflow.R;
import com.syvavia.workflow.extendsions.model.entity.contact.WorkflowContact;
import com.syvavia.workflow.extendsions.model.entity.directory.WorkflowDirectoryGroup;
import com.syvavia.workflow.extendsions.model.entity.directory.WorkflowEntity;
import com.syvavia.workflow.presentation.adapters.viewholder.WorkflowUserListViewHolder;
import com.google.common.collect.Lists;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import java.util.List;

/**
 * A contact list adapter
 */
public class WorkflowUserListAdapter extends WorkflowAdapter<WorkflowUserListViewHolder>
    implements StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {

  /**
   * Header ids for the two sections; they must differ so that contacts and groups get separate
   * headers.
   */
  private static final Long GROUP_CONTACT_LONG = 10001L;
  private static final Long USER_CONTACT_LONG = 10002L;
  /**
   * Starts empty so the adapter shows no rows before the first update; update stores the caller's
   * list itself, not a copy.
   */
  private List<WorkflowEntity> workflowContactList;

  public WorkflowUserListAdapter(Context context) {
    super(context);
    this.workflowContactList = Lists.newArrayList();
  }

  /**
   * A null list makes getItemCount throw NullPointerException.
   */
  public void update(List<WorkflowEntity> workflowContactList) {
    this.workflowContactList = workflowContactList;
    notifyDataSetChanged();
  }

  @Override public WorkflowUserListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = View.inflate(parent.getContext(), R.layout.item_workflow_user_list, null);
    return new WorkflowUserListViewHolder(view);
  }

  @Override public void onBindViewHolder(WorkflowUserListViewHolder holder, int position) {
    super.onBindViewHolder(holder, position);

    // Any entry that is not a WorkflowDirectoryGroup is cast to WorkflowContact, so the list may
    // hold only these two kinds or binding throws ClassCastException.
    if (getItem(position) instanceof WorkflowDirectoryGroup) {
      WorkflowDirectoryGroup workflowContact = (WorkflowDirectoryGroup) getItem(position);
      holder.getAvatarView().clearView();
      presentGroup(holder, workflowContact);
    } else {
      WorkflowContact workflowUser = (WorkflowContact) getItem(position);
      holder.getAvatarView().clearView();
      presentUser(holder, workflowUser);
    }
  }

  /**
   * Checks for WorkflowContact first, the reverse of onBindViewHolder; for the two supported kinds
   * both checks give the same split.
   */
  @Override public long getHeaderId(int position) {
    if((workflowContactList.get(position) instanceof WorkflowContact)){
      return USER_CONTACT_LONG;
    }else{
      return GROUP_CONTACT_LONG;
    }
  }

  @Override public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {

    // Unlike the rows, the header is inflated against its parent without attaching, so the
    // layout's root parameters are kept.
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.view_header_contact_picker, parent, false);
    return new HeaderViewHolder(view);
  }

  @Override public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewholder, int position) {
    ((TextView) viewholder.itemView.findViewById(R.id.header_textview)).setText(
        positionToHeaderName(position, viewholder));
  }
  @Override public int getItemCount() {
    return workflowContactList.size();
  }

  private WorkflowEntity getItem(int position) {
    return workflowContactList.get(position);
  }

  private void presentUser(WorkflowUserListViewHolder holder, WorkflowContact workflowUser) {
    if (workflowUser != null) {
      holder.getUserNameTextView().setText(workflowUser.getName());
      holder.getAvatarView().render(workflowUser);

      holder.getParent().setOnClickListener(v -> {

      });
    }
  }

  private void presentGroup(WorkflowUserListViewHolder holder, WorkflowDirectoryGroup workflowDirectoryGroup) {
    if (workflowDirectoryGroup != null) {
      holder.getUserNameTextView().setText(workflowDirectoryGroup.getName());
      holder.getAvatarView().renderGroup();

      holder.getParent().setOnClickListener(v -> {

      });
    }
  }

  /**
   * getHeaderId returns a primitive long, so the boxed constant is unboxed and == compares values
   * rather than references.
   */
  private String positionToHeaderName(int position, RecyclerView.ViewHolder holder) {
    if (USER_CONTACT_LONG == getHeaderId(position)) {
      return holder.itemView.getResources().getString(R.string.general_users);
    } else {
      return holder.itemView.getResources().getString(R.string.general_groups);
    }
  }

  /**
   * Plain holder; the header text is found and set in onBindHeaderViewHolder.
   */
  private class HeaderViewHolder extends RecyclerView.ViewHolder {

    HeaderViewHolder(View itemView) {
      super(itemView);
    }
  }
}
