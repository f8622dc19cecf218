package com.syvavia.App;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.syvavia.eko.R;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Alert dialog with one text field: the title and the positive button's text come from the
 * subclass, the positive button calls onPositiveButtonClick and the negative one dismisses.
 */
public abstract class SimpleEditDialogFragment extends SimpleEkoDialogFragment {

    @BindView(R.id.dialog_text_edittext)
    EditText dialogEditText;

    @Override
    protected void onBuildDialog(Bundle savedInstanceState, AlertDialog.Builder builder, LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.dialog_simple_edit, null);
        ButterKnife.bind(this, view);
        builder.setTitle(getTitle())
            .setView(view)
            .setPositiveButton(getPositiveText(), (dialog, which) -> onPositiveButtonClick())
            .setNegativeButton(android.R.string.cancel, (dialog, which) -> dismiss());
    }

    protected abstract CharSequence getTitle();

    protected abstract CharSequence getPositiveText();

    protected void onPositiveButtonClick() {
    }

    protected CharSequence getDialogText() {
        return dialogEditText.getText();
    }

    protected void setDialogText(CharSequence text) {
        dialogEditText.setText(text);
    }
}
