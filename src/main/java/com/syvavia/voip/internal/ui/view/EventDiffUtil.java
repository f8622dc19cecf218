package com.syvavia.voip.internal.ui.view;

import androidx.recyclerview.widget.DiffUtil;

import com.syvavia.voip.internal.db.entity.CallLog;
import com.google.common.base.Objects;

/**
 * Both checks use full CallLog equality. An entry whose fields changed is therefore treated as a
 * different item rather than as updated content of the same one.
 */
class EventDiffUtil extends DiffUtil.ItemCallback<CallLog> {

    @Override
    public boolean areItemsTheSame(CallLog oldItem, CallLog newItem) {
        return Objects.equal(oldItem, newItem);
    }

    @Override
    public boolean areContentsTheSame(CallLog oldItem, CallLog newItem) {
        return Objects.equal(oldItem, newItem);
    }
}
