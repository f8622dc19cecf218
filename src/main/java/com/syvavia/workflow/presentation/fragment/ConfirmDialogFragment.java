/*
 * Shows a two-button confirmation AlertDialog and reports the user's choice through a callback.
 * newInstance stores up to four strings in the arguments bundle by position: title, message,
 * confirm text and cancel text. onCreateDialog reads them back and falls back to defaults for any
 * that are missing. The callback is kept only in a field, not in the bundle, so the button
 * handlers check it for null before calling it.
 */
package com.syvavia.workflow.presentation.fragment;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.syvavia.workflow.R;

public class ConfirmDialogFragment extends DialogFragment {

    private static final String BUNDLE_EXTRA_TITLE = "com.syvavia.eko.DIALOG_TITLE";
    private static final String BUNDLE_EXTRA_MESSAGE = "com.syvavia.eko.DIALOG_MESSAGE";
    private static final String BUNDLE_EXTRA_CONFIRM = "com.syvavia.eko.DIALOG_CONFIRM";
    private static final String BUNDLE_EXTRA_CANCEL = "com.syvavia.eko.DIALOG_CANCEL";
    public static final String FRAG_TAG = "com.syvavia.eko.ConfirmDialog";

    private ConfirmDialogCallback callback;

    /**
     * Strings are positional, and any beyond the fourth are ignored. For example, ("Delete?", "Are
     * you sure?") sets the title and message, and the buttons fall back to the general confirm and
     * cancel resources.
     */
    public static ConfirmDialogFragment newInstance(ConfirmDialogCallback callback, String... params) {

        ConfirmDialogFragment dialog = new ConfirmDialogFragment();
        dialog.setCallback(callback);
        Bundle args = new Bundle();

        // The nesting means a later position is stored only when every earlier one was supplied,
        // which varargs guarantees anyway.
        if (params.length > 0) {
            args.putString(BUNDLE_EXTRA_TITLE, params[0]);

            if (params.length > 1) {
                args.putString(BUNDLE_EXTRA_MESSAGE, params[1]);

                if (params.length > 2) {
                    args.putString(BUNDLE_EXTRA_CONFIRM, params[2]);

                    if (params.length > 3) {
                        args.putString(BUNDLE_EXTRA_CANCEL, params[3]);
                    }
                }
            }
        }

        dialog.setArguments(args);

        return dialog;

    }

    private void setCallback(ConfirmDialogCallback callback) {
        this.callback = callback;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A missing title or message becomes an empty string, while missing button texts use
        // string resources.
        final String title = getArguments().getString(BUNDLE_EXTRA_TITLE, "");
        final String message = getArguments().getString(BUNDLE_EXTRA_MESSAGE, "");
        final String confirmText = getArguments().getString(BUNDLE_EXTRA_CONFIRM, getString(R.string.workflow_general_confirm));
        final String cancelText = getArguments().getString(BUNDLE_EXTRA_CANCEL, getString(R.string.workflow_general_cancel));

        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(confirmText, (dialog1, whichButton) -> {
                    if (callback != null) {
                        callback.run(true);
                    }
                })
                .setNegativeButton(cancelText, (dialog12, whichButton) -> {
                    if (callback != null) {
                        callback.run(false);
                    }
                    dialog12.dismiss();
                })
                .create();

        dialog.setOnShowListener(arg0 -> {

        });

        return dialog;
    }

    /**
     * Subclasses override run() and read doConfirm inside it to learn which button was pressed.
     */
    public static abstract class ConfirmDialogCallback implements Runnable {

        protected boolean doConfirm;

        @Override
        public void run() {
            // Do nothing.
        }

        /**
         * Stores the choice before calling run(), so doConfirm is already set when the overriding
         * body executes.
         */
        public void run(boolean doConfirm) {
            this.doConfirm = doConfirm;
            run();
        }

    }

}
