package com.syvavia.voip.internal.ui.view;

import androidx.recyclerview.widget.DiffUtil;

import com.syvavia.voip.internal.db.entity.User;
import com.google.common.base.Objects;

/**
 * A row stays the same item while user id and call id match. Any other field difference, such as
 * video mode, counts as a content change and triggers a rebind.
 */
class UserDiffUtil extends DiffUtil.ItemCallback<User> {

    @Override
    public boolean areItemsTheSame(User oldItem, User newItem) {
        return Objects.equal(oldItem.getUserId(), newItem.getUserId())
                && Objects.equal(oldItem.getCallId(), newItem.getCallId());
    }

    @Override
    public boolean areContentsTheSame(User oldItem, User newItem) {
        return Objects.equal(oldItem, newItem);
    }
}
