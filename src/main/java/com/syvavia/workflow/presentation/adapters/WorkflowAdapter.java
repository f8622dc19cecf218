/*
 * Base RecyclerView adapter that keeps a Context for subclasses and supplies a no-op bind, so
 * subclasses can call super.onBindViewHolder with no effect.
 */
package com.syvavia.workflow.presentation.adapters;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class WorkflowAdapter<WFVIEWHOLDER extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<WFVIEWHOLDER> {
    private final Context context;

    public WorkflowAdapter(Context context) {
        this.context = context;
    }

    /**
     * Package-private, so only adapters in this package read it; subclasses use it to load
     * resources while binding.
     */
    Context getContext() {
        return context;
    }

    @Override
    public void onBindViewHolder(@NonNull WFVIEWHOLDER holder, int position) {
        // overrides me in child!!
    }


}
