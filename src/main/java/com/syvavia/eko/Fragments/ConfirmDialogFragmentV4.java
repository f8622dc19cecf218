/*
 * Builds a confirmation alert with a separate title and message and an optional cancel button, and
 * reports the choice to an optional callback. Both factories store the callback in a field and the
 * strings in the argument bundle. Only the second factory writes the show-cancel flag, so the flag
 * defaults to true for dialogs made by the first. onCreateDialog reads the arguments, adds the
 * cancel button only when the flag allows it, creates the dialog and tints whichever buttons exist
 * once it is shown.
 */
package com.syvavia.eko.Fragments;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.syvavia.eko.R;
import com.syvavia.util.Colors;

public class ConfirmDialogFragmentV4 extends DialogFragment {

    private static final String BUNDLE_EXTRA_TITLE = "com.syvavia.eko.DIALOG_TITLE";
    private static final String BUNDLE_EXTRA_MESSAGE = "com.syvavia.eko.DIALOG_MESSAGE";
    private static final String BUNDLE_EXTRA_CONFIRM = "com.syvavia.eko.DIALOG_CONFIRM";
    private static final String BUNDLE_EXTRA_CANCEL = "com.syvavia.eko.DIALOG_CANCEL";
    private static final String BUNDLE_EXTRA_SHOW_NEGATIVE_BUTTON = "com.syvavia.eko.DIALOG_SHOW_NEGATIVE";

    public static final String FRAG_TAG = "com.syvavia.eko.ConfirmDialog";


    /**
     * The strings are positional: [0] title, [1] message, [2] confirm label, [3] cancel label. For
     * example, ("Log out", "Sure?") sets the title and message and leaves both labels at their
     * resource defaults.
     */
    public static ConfirmDialogFragmentV4 newInstance(ConfirmDialogCallback callback, String... params) {
        ConfirmDialogFragmentV4 fragment = new ConfirmDialogFragmentV4();

        fragment.setCallback(callback);

        Bundle bundle = new Bundle();
        if(params.length>0) {
            bundle.putString(BUNDLE_EXTRA_TITLE , params[0]);
            if(params.length>1) {
                bundle.putString(BUNDLE_EXTRA_MESSAGE, params[1]);
                if (params.length > 2) {
                    bundle.putString(BUNDLE_EXTRA_CONFIRM, params[2]);
                    if (params.length > 3) {
                        bundle.putString(BUNDLE_EXTRA_CANCEL, params[3]);
                    }
                }
            }
        }

        fragment.setArguments(bundle);


        return fragment;
    }

    /**
     * Fills the strings the same way as the factory above, but always writes the show-cancel flag,
     * even when no strings are given.
     */
    public static ConfirmDialogFragmentV4 newInstance(boolean showNegativeButton, ConfirmDialogCallback
            callback, String... params) {
        ConfirmDialogFragmentV4 fragment = new ConfirmDialogFragmentV4();

        fragment.setCallback(callback);

        Bundle bundle = new Bundle();
        if (params.length > 0) {
            bundle.putString(BUNDLE_EXTRA_TITLE, params[0]);
            if (params.length > 1) {
                bundle.putString(BUNDLE_EXTRA_MESSAGE, params[1]);
                if (params.length > 2) {
                    bundle.putString(BUNDLE_EXTRA_CONFIRM, params[2]);
                    if (params.length > 3) {
                        bundle.putString(BUNDLE_EXTRA_CANCEL, params[3]);
                    }
                }
            }
        }

        bundle.putBoolean(BUNDLE_EXTRA_SHOW_NEGATIVE_BUTTON, showNegativeButton);

        fragment.setArguments(bundle);


        return fragment;
    }

    private ConfirmDialogFragmentV4.ConfirmDialogCallback callback;

    private void setCallback(ConfirmDialogFragmentV4.ConfirmDialogCallback callback) {
        this.callback = callback;

    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Only the button labels fall back to string resources; a missing title or message is read
        // with its literal default.
        String title = getArguments().getString(BUNDLE_EXTRA_TITLE, "");
        String message = getArguments().getString(BUNDLE_EXTRA_MESSAGE, "");
        String confirm = getArguments().getString(BUNDLE_EXTRA_CONFIRM, getString(R.string.general_default_dialog_confirm));
        String cancel = getArguments().getString(BUNDLE_EXTRA_CANCEL, getString(R.string.general_default_dialog_cancel));
        // Defaults to true, so dialogs made by the factory without the flag still get a cancel
        // button.
        final boolean showNegativeButton = getArguments().getBoolean(BUNDLE_EXTRA_SHOW_NEGATIVE_BUTTON, true);

        // The builder is kept in a variable so that the cancel button can be added conditionally
        // before the returned dialog is created.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(title)
                .setMessage(message)
                .setPositiveButton(confirm, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        if(callback!=null) {
                            callback.run(true);
                        }
                    }
                })
                .create();

        // When the flag is false, the dialog has only the confirm button, so a button click can
        // report only true to the callback.
        if (showNegativeButton) {
            builder.setNegativeButton(cancel, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                    if(callback!=null) {
                        callback.run(false);
                    }
                    dialog.dismiss();
                }
            });
        }
        final AlertDialog alertDialog = builder.create();
        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                int color = Colors.INSTANCE.action();
                // getButton returns null for a button that was never added, so the negative button
                // is tinted only when it exists.
                if (showNegativeButton) {
                    alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(color);
                }
                alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(color);

            }
        });

        return alertDialog;

    }


    /**
     * Follows the same run(boolean)/doConfirm contract as ConfirmDialogFragment's callback, but it
     * is a distinct type, so callbacks written for one class cannot be passed to the other.
     */
    public abstract static class ConfirmDialogCallback implements Runnable {

        protected boolean doConfirm;

        public void run(boolean confirmed) {

            this.doConfirm = confirmed;

            run();

        }


        @Override
        public void run() {
            //stub
        }
    }

}
