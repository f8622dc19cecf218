/*
 * Text-area variant of TextInputEpoxyModel. It overrides two hooks so the edit field accepts
 * several lines: it sets multi-line text input, and it turns single-line mode off whatever flag is
 * passed in.
 */
package com.syvavia.workflow.presentation.epoxy.model;

import android.text.InputType;

import androidx.appcompat.widget.AppCompatEditText;

/** A text area: a text input of several lines. */
public abstract class TextAreaInputEpoxyModel extends TextInputEpoxyModel {

    @Override
    protected void setInputType(AppCompatEditText editText) {
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
    }

    @Override
    protected void setSingleLine(AppCompatEditText editText, boolean singleLine) {
        editText.setSingleLine(false);
    }
}
