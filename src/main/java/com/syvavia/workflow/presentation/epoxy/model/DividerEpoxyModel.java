/*
 * Declares a row with no data of its own. Its Holder's bindView is empty, so the holder keeps no
 * views for binding.
 */
package com.syvavia.workflow.presentation.epoxy.model;

import android.view.View;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;

/** A thin line between two rows. */
public abstract class DividerEpoxyModel extends EpoxyModelWithHolder<DividerEpoxyModel.Holder> {

    public static class Holder extends EpoxyHolder {
        @Override
        protected void bindView(@NonNull View itemView) {
        }
    }
}
