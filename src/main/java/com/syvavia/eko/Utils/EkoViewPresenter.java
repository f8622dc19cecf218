/*
 * Base for view presenters whose default createViewHolder wraps the parent in a new EkoViewHolder;
 * subclasses may override it.
 */
package com.syvavia.eko.Utils;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

abstract public class EkoViewPresenter {
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        return new EkoViewHolder(parent);
    }
}
