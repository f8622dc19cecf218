package com.syvavia.workflow.presentation.epoxy.model;

import android.text.InputType;

import androidx.appcompat.widget.AppCompatEditText;

/** A number input: a text input whose keyboard takes signed decimal numbers. */
public abstract class NumberInputEpoxyModel extends TextInputEpoxyModel {

    @Override
    protected void setInputType(AppCompatEditText editText) {
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
    }
}
