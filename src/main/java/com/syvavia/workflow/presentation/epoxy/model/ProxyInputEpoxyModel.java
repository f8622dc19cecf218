package com.syvavia.workflow.presentation.epoxy.model;

import android.view.View;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;

/** Stands in the form for an input whose type this version does not know: it shows nothing. */
public abstract class ProxyInputEpoxyModel extends EpoxyModelWithHolder<ProxyInputEpoxyModel.Holder> {

    public static class Holder extends EpoxyHolder {
        @Override
        protected void bindView(@NonNull View itemView) {
        }
    }
}
