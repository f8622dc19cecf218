/*
 * Base class for PagedListAdapter subclasses that keeps a Context for resource lookups and
 * supplies a no-op bind. The default constructor's DiffUtil callback treats two items as the same
 * item, and as having the same content, exactly when Objects.equal holds, so MODEL's equals
 * decides both. The second constructor takes a callback from the caller instead.
 */
package com.syvavia.workflow.presentation.adapters;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.base.Objects;

public abstract class WorkflowPagedListAdapter<MODEL, WFVIEWHOLDER extends RecyclerView.ViewHolder> extends PagedListAdapter<MODEL, WFVIEWHOLDER> {

    private final Context context;

    public WorkflowPagedListAdapter(Context context) {
        super(new DiffUtil.ItemCallback<MODEL>() {
            @Override
            public boolean areItemsTheSame(MODEL oldItem, MODEL newItem) {
                return Objects.equal(oldItem, newItem);
            }

            @Override
            public boolean areContentsTheSame(MODEL oldItem, MODEL newItem) {
                return Objects.equal(oldItem, newItem);
            }
        });
        this.context = context;
    }

    public WorkflowPagedListAdapter(Context context, DiffUtil.ItemCallback<MODEL> itemCallback) {
        super(itemCallback);
        this.context = context;
    }

    /**
     * Package-private accessor used by subclasses in this package to load drawables.
     */
    Context getContext() {
        return context;
    }

    @Override
    public void onBindViewHolder(@NonNull WFVIEWHOLDER holder, int position) {
        // overrides me in child!!
    }


}
