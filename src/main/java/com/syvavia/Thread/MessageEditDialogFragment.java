/*
 * Shows a dialog for editing the text of one message and reports the edited text back through a
 * callback. A caller uses newInstance, which builds the fragment with the current text as an
 * argument, shows it, and then stores the callback and the message id in static fields that every
 * instance shares. When the user confirms, the view reads those static fields and passes the id
 * and the new text to the callback.
 */
package com.syvavia.Thread;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.syvavia.App.EkoDialogFragment;
import com.syvavia.eko.R;
import com.syvavia.eko.Utils.Utilities;

public class MessageEditDialogFragment extends EkoDialogFragment {

    private static final String   FRAG_TAG              = "com.syvavia.eko.MESSAGE_EDIT_DIALOG";
    private static final String   INTENT_EXTRA_STRING_ENTRY = "com.syvavia.eko.STRING_ENTRY";

    /**
     * Does nothing when a fragment with FRAG_TAG is already attached, so a second call while the
     * dialog is open leaves the first dialog and its callback in place. The callback and id are
     * stored after show() is called.
     */
    public static void newInstance(FragmentManager fragmentManager, String eid, String text, MessageEditDelegate delegate) {
        Fragment fragment = fragmentManager.findFragmentByTag(FRAG_TAG);
        if (fragment != null) return;

        fragment = new MessageEditDialogFragment();
        Bundle args = new Bundle();
        args.putString(INTENT_EXTRA_STRING_ENTRY, text);
        fragment.setArguments(args);
        ((MessageEditDialogFragment) fragment).show(fragmentManager, FRAG_TAG);

        setDelegate(delegate);
        setMid(eid);
    }


    public interface MessageEditDelegate {
        public void messageEdit(String eid, String entry);
    }

    /**
     * Set in onCreateView. The click listeners read it later to get the entered text and to hide
     * the keyboard.
     */
    private EditText             composeBar;

    /**
     * These are static, so their values belong to the class rather than to one dialog. Each
     * newInstance call that gets past the tag check overwrites them.
     */
    private static MessageEditDelegate delegate;
    private static String              mid;

    private static void setDelegate(MessageEditDelegate deleg) {
        delegate = deleg;
    }

    private static void setMid(String newMid) {
        mid = newMid;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requestFeature has to run before the dialog's content is set, which is why it comes
        // first in onCreateView.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.fragment_message_edit, container, false);

        composeBar = (EditText) view.findViewById(R.id.composeBar);
        composeBar.setText(getArguments().getString(INTENT_EXTRA_STRING_ENTRY));
        // Moves the cursor to the end of the existing text.
        composeBar.setSelection(composeBar.length());

        Button confirmButton = (Button) view.findViewById(R.id.confirmButton);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback is skipped when none was set. The keyboard is hidden and the dialog
                // is dismissed in either case.
                if (delegate != null) delegate.messageEdit(mid, composeBar.getText().toString());
                Utilities.hideKeyboard(composeBar);
                dismiss();
            }
        });

        Button cancelButton = (Button) view.findViewById(R.id.cancelButton);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utilities.hideKeyboard(composeBar);
                dismiss();
            }
        });

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Asks the window to show the soft keyboard when the dialog appears, so the user can edit
        // without tapping the field first.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

}
