package com.syvavia.workflow.presentation.epoxy.model;

import android.view.View;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;

/** A 20dp gap between two rows of a workflow form. */
public abstract class EmptySpace20dpEpoxyModel extends EpoxyModelWithHolder<EmptySpace20dpEpoxyModel.Holder> {

    public static class Holder extends EpoxyHolder {
        @Override
        protected void bindView(@NonNull View itemView) {
        }
    }
}
