/*
 * Abstract confirmation dialog built on the simple edit dialog. It hides the text input and labels
 * the positive button with the general continue string, so subclasses get a plain message dialog
 * with a continue action.
 */
package com.syvavia.NewGroup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;

import com.syvavia.App.SimpleEditDialogFragment;
import com.syvavia.eko.R;

public abstract class NewChatCompatDialogFragment extends SimpleEditDialogFragment {

    @BindView(R.id.dialog_text_edittext)
    EditText textEditText;

    @Override
    protected void onBuildDialog(Bundle savedInstanceState, AlertDialog.Builder builder, LayoutInflater inflater) {
        super.onBuildDialog(savedInstanceState, builder, inflater);
        // The input is hidden only after the parent has built the dialog, so the parent's layout
        // is kept but no text field is shown.
        textEditText.setVisibility(View.GONE);
    }

    @Override
    protected CharSequence getPositiveText() {
        return getString(R.string.general_continue);
    }
}
