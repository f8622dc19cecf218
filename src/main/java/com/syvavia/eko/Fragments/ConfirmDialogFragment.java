/*
 * Builds a confirmation alert whose texts come from the fragment arguments, and passes the user's
 * choice to an optional callback. newInstance stores the callback on the instance and packs up to
 * three strings into the argument bundle. onCreateDialog reads those strings back, falls back to
 * string resources for any that are missing, and tints both buttons once the dialog appears. The
 * callback is held only in a field, not in the bundle.
 */
package com.syvavia.eko.Fragments;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.syvavia.App.EkoDialogFragment;
import com.syvavia.eko.R;
import com.syvavia.util.Colors;

public class ConfirmDialogFragment extends EkoDialogFragment {

    private static final String BUNDLE_EXTRA_TITLE = "com.syvavia.eko.DIALOG_TITLE";
    private static final String BUNDLE_EXTRA_CONFIRM = "com.syvavia.eko.DIALOG_CONFIRM";
    private static final String BUNDLE_EXTRA_CANCEL = "com.syvavia.eko.DIALOG_CANCEL";

    public static final String FRAG_TAG = "com.syvavia.eko.ConfirmDialog";


    /**
     * The strings are positional: params[0] is the text, params[1] the confirm label and params[2]
     * the cancel label, and any further strings are ignored. For example, newInstance(cb,
     * "Delete?") stores only the text, so both buttons use the default labels.
     */
    public static ConfirmDialogFragment newInstance(ConfirmDialogCallback callback, String... params) {
        ConfirmDialogFragment fragment = new ConfirmDialogFragment();

        fragment.setCallback(callback);

        Bundle bundle = new Bundle();
        // The nesting stores a later label only when every earlier one was given. Keys that are
        // absent fall back to defaults in onCreateDialog.
        if(params.length>0) {
            bundle.putString(BUNDLE_EXTRA_TITLE , params[0]);
            if(params.length>1) {
                bundle.putString(BUNDLE_EXTRA_CONFIRM , params[1]);
                if(params.length>2) {
                    bundle.putString(BUNDLE_EXTRA_CANCEL , params[2]);
                }
            }
        }

        fragment.setArguments(bundle);


        return fragment;
    }
    /**
     * Returns the same instance so the call can be chained onto newInstance.
     */
    public ConfirmDialogFragment  setConfirmDialogCancelable(boolean cancelable) {
        this.setCancelable(cancelable);
        return this;

    }

    private ConfirmDialogCallback callback;

    private void setCallback(ConfirmDialogCallback callback) {
        this.callback = callback;

    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // The "title" value is passed to setMessage below, so it appears as the dialog body rather
        // than as a heading.
        String title = getArguments().getString(BUNDLE_EXTRA_TITLE, getString(R.string.general_default_dialog_title));
        String confirm = getArguments().getString(BUNDLE_EXTRA_CONFIRM, getString(R.string.general_default_dialog_confirm));
        String cancel = getArguments().getString(BUNDLE_EXTRA_CANCEL, getString(R.string.general_default_dialog_cancel));

        final AlertDialog alertDialog = new AlertDialog.Builder(getActivity())
                .setMessage(title)

                .setPositiveButton(confirm, new DialogInterface.OnClickListener() {
                    // AlertDialog dismisses itself after a button click, so this handler only
                    // reports true to the callback.
                    public void onClick(DialogInterface dialog, int whichButton) {
                        if(callback!=null) {
                            callback.run(true);
                        }
                    }
                })
                .setNegativeButton(cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        if(callback!=null) {
                            callback.run(false);
                        }
                        dialog.dismiss();
                    }
                })
                .create();
        // The buttons can be fetched only after the dialog is shown, so their text colour is set
        // in the show listener.
        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Colors.INSTANCE.action());
                alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Colors.INSTANCE.action());
            }
        });

        return alertDialog;
    }


    /**
     * run(boolean) records the choice in doConfirm and then calls run(). Subclasses override run()
     * and read doConfirm to tell confirm (true) from cancel (false). The default run() does
     * nothing.
     */
    public abstract static class  ConfirmDialogCallback implements Runnable {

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
