/*
 * Supplies a RecyclerView with a short row of contact tags. A few contacts are drawn as tags,
 * followed by a "+N" tag that opens the full list and, when editable, a dashed add tag. updateList
 * copies the contacts and appends the shared ADD_ICON sentinel in editable mode. getItemCount caps
 * how many positions are shown, and onBindViewHolder decides for each position whether to draw the
 * add tag, the count tag or a contact tag. Taps on the add tag and on a tag's remove control go to
 * the OnUserTagViewClickListener, while the count tag starts WorkflowUserListIntent itself with
 * the list as JSON.
 */
package com.syvavia.workflow.presentation.customview.usertag;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syvavia.workflow.R;
import com.syvavia.workflow.extendsions.model.entity.contact.WorkflowContact;
import com.syvavia.workflow.model.contact.impl.WorkflowContactRoomEntity;
import com.syvavia.workflow.presentation.activity.Intent.WorkflowUserListIntent;
import com.syvavia.workflow.presentation.adapters.viewholder.WorkflowUserTagViewHolder;
import com.syvavia.workflow.presentation.customview.DashedLineAddView;
import com.google.common.base.Objects;
import com.google.common.collect.Lists;
import com.google.gson.Gson;

import java.util.List;

public class UserTagAdapter extends RecyclerView.Adapter<WorkflowUserTagViewHolder> {
    /**
     * Width the tag row may use; each contact tag is limited to maxWidth / 2.65, so 1000 gives
     * 377.
     */
    private int maxWidth;
    private boolean isEditable;
    private boolean isSingleUser;
    /**
     * These limits are per instance, so the longer constructor sets them for that adapter only.
     */
    private int MAX_DISPLAY_ITEM = 4;
    private int MAX_DISPLAY_USER_COUNT = 2;
    private int MAX_EDITABLE_DISPLAY_ITEM = 3;
    private int POSITION_ADD_ICON = 3;
    private int POSITION_COUNT_ICON = 2;
    private static int POSITION_HIDE_ADD_ICON_FOR_SINGLE_USE = 2;
    /**
     * Sentinel entry appended to the list to mark the add tag's slot; being static, it is one
     * instance shared by every adapter, and get_id is its only override.
     */
    private static final WorkflowContactRoomEntity ADD_ICON = new WorkflowContactRoomEntity() {
        @Override
        public String get_id() {
            return "ADD_ICON_";
        }
    };
    /**
     * Holds the contacts last passed to updateList, followed by ADD_ICON when editable and not
     * empty; each update replaces the list rather than changing it.
     */
    private List<? extends WorkflowContact> workflowContactList = Lists.newArrayList();

    private OnUserTagViewClickListener listener;

    /**
     * Uses the default limits and never sets the single-user mode.
     */
    public UserTagAdapter(@NonNull List<WorkflowContactRoomEntity> workflowContactList,
                          int maxWidth,
                          OnUserTagViewClickListener listener,
                          boolean isEditable) {
        // isEditable must be set before updateList runs, because updateList reads it to decide
        // whether to append the sentinel; both constructors call updateList last.
        this.isSingleUser = false;
        this.isEditable = isEditable;
        this.listener = listener;
        updateList(workflowContactList, maxWidth);
    }

    public UserTagAdapter(@NonNull List<WorkflowContactRoomEntity> workflowContactList,
                          int maxWidth,
                          OnUserTagViewClickListener listener,
                          boolean isEditable,
                          boolean isSingleUser,
                          int singleUserMaxDisplayCount,
                          int multipleUserMaxDisplayCount,
                          int multipleUserEditableMaxDisplayCount,
                          int multipleUserEditableAddIconIndex,
                          int multipleUserCountIconIndex
    ) {
        // These assignments write this adapter's own limits.
        this.MAX_DISPLAY_USER_COUNT = singleUserMaxDisplayCount;
        this.MAX_DISPLAY_ITEM = multipleUserMaxDisplayCount;
        this.MAX_EDITABLE_DISPLAY_ITEM = multipleUserEditableMaxDisplayCount;
        this.POSITION_ADD_ICON = multipleUserEditableAddIconIndex;
        this.POSITION_COUNT_ICON = multipleUserCountIconIndex;

        this.isSingleUser = isSingleUser;
        this.isEditable = isEditable;
        this.listener = listener;
        updateList(workflowContactList, maxWidth);

    }

    public void updateList(@NonNull List<WorkflowContactRoomEntity> workflowContactList, int maxWidth) {
        this.maxWidth = maxWidth;
        // Copies the caller's list so that appending the sentinel leaves the caller's list
        // unchanged.
        List<WorkflowContact> targetList = Lists.newArrayList(workflowContactList);
        // An empty list gets no add tag even in editable mode, so the adapter then shows no items;
        // the contains check keeps a list that already holds the sentinel from getting a second
        // one.
        if (isEditable && !workflowContactList.contains(ADD_ICON) && !workflowContactList.isEmpty()) {
            targetList.add(ADD_ICON);
        }
        this.workflowContactList = targetList;
        // Rebinds every position, since the count and add slots depend on the list size.
        this.notifyDataSetChanged();
    }

    @Override
    public WorkflowUserTagViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_workflow_user_tag_item, null);
        return new WorkflowUserTagViewHolder(view);
    }

    @Override
    public void onBindViewHolder(WorkflowUserTagViewHolder viewHolder, int position) {
        // Holders are recycled and only the add-tag branch sets a click listener, so any listener
        // left from an earlier bind is cleared first.
        viewHolder.getUserTagContainer().setOnClickListener(null);
        // Example with the default limits, editable, five contacts: the list holds six entries and
        // getItemCount gives 4. Positions 0 and 1 are contacts, 2 is the "+3" count tag and 3 is
        // the add tag. Position 3 is treated as the add slot whatever entry it holds.
        if (Objects.equal(ADD_ICON, workflowContactList.get(position)) || POSITION_ADD_ICON == position) {
            // In single-user mode with exactly two entries (one contact plus the sentinel) the add
            // tag is not drawn and the recycled container is cleared.
            final boolean isSingleUseAndNeedToHide = this.isSingleUser && this.workflowContactList.size() == POSITION_HIDE_ADD_ICON_FOR_SINGLE_USE;
            if (!isSingleUseAndNeedToHide) {
                addAddIconTagView(viewHolder.getUserTagContainer());
                if (listener != null) {
                    viewHolder.getUserTagContainer().setOnClickListener(v -> listener.onAddIconClick());
                }
            } else {
                viewHolder.getUserTagContainer().removeAllViews();
            }
        } else if (POSITION_COUNT_ICON == position) {
            addMoreCountTagView(viewHolder.getUserTagContainer());
        } else {
            addUserTagView(viewHolder.getUserTagContainer(), workflowContactList.get(position));
        }
    }

    private void addUserTagView(RelativeLayout containerView, WorkflowContact workflowContact) {
        containerView.removeAllViews();
        final UserTagItem tagItem = createTagView(workflowContact, containerView.getContext());
        // A tap on a tag's remove control hands that contact to the listener.
        tagItem.removeClickObservable().subscribe(call -> listener.onRemoveTagClick(call));
        containerView.addView(tagItem);
        containerView.postInvalidate();

    }

    private void addMoreCountTagView(RelativeLayout containerView) {
        containerView.removeAllViews();
        containerView.addView(createMoreCountTag(containerView.getContext()));
        containerView.postInvalidate();
    }

    private void addAddIconTagView(RelativeLayout containerView) {
        containerView.removeAllViews();
        containerView.addView(createAddIconTag(containerView.getContext()));
        containerView.postInvalidate();
    }

    private UserTagItem createTagView(WorkflowContact workflowContact, Context context) {
        return new UserTagItem.Builder(context).contact(workflowContact)
                .maxWidth((int) (maxWidth / 2.65))
                .removable(isEditable)
                .build();
    }

    private MoreTagItemView createMoreCountTag(Context context) {
        // Counts the contacts not drawn as tags: all entries, minus the MAX_DISPLAY_USER_COUNT
        // shown, minus one for the sentinel. Five contacts plus the sentinel give 6 - 2 - 1 = 3.
        int count = getActualItemCount() - MAX_DISPLAY_USER_COUNT;
        if (workflowContactList.contains(ADD_ICON)) {
            count--;
        }

        MoreTagItemView moreItemView = new MoreTagItemView(context);
        moreItemView.setTitleTextView("+" + count);
        moreItemView.setOnClickListener(v -> {
            // The whole list minus the sentinel, not only the shown part, is serialized for the
            // user list screen.
            final List<WorkflowContact> userList = Lists.newArrayList(workflowContactList);
            userList.remove(ADD_ICON);
            final WorkflowUserListIntent intent = new WorkflowUserListIntent(v.getContext(),
                    new Gson().toJson(userList));
            v.getContext().startActivity(intent);
        });
        return moreItemView;
    }

    private DashedLineAddView createAddIconTag(Context context) {
        return new DashedLineAddView(context);
    }

    private int getMaxDisplayItemCount() {
        return isEditable ? MAX_DISPLAY_ITEM : MAX_EDITABLE_DISPLAY_ITEM;
    }

    @Override
    public int getItemCount() {
        // Shows at most the limit for the current mode (four when editable with the default
        // limits); a shorter list shows every entry.
        return getActualItemCount() > getMaxDisplayItemCount() ? getMaxDisplayItemCount() : getActualItemCount();
    }

    private int getActualItemCount() {
        return workflowContactList.size();
    }


    public interface OnUserTagViewClickListener {
        void onAddIconClick();

        void onRemoveTagClick(WorkflowContact workflowContact);
    }

}
