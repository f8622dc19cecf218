package com.syvavia.eko.Fragments;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.syvavia.App.EkoDialogFragment;
import com.syvavia.eko.R;

/**
 * An error message, with an optional title, and one button that closes it; created with
 * finishActivity, closing it also ends the screen that showed it.
 */
public class ErrorDialogFragment extends EkoDialogFragment {

    private static final String BUNDLE_EXTRA_TITLE = "com.syvavia.eko.DIALOG_TITLE";
    private static final String BUNDLE_EXTRA_MESSAGE = "com.syvavia.eko.DIALOG_MESSAGE";
    private static final String BUNDLE_EXTRA_FINISH_ACTIVITY = "com.syvavia.eko.DIALOG_FINISH_ACTIVITY";

    public static ErrorDialogFragment newInstance(String message) {
        return create(null, message);
    }

    public static ErrorDialogFragment create(String title, String message) {
        return create(title, message, false);
    }

    public static ErrorDialogFragment create(String title, String message, boolean finishActivity) {
        ErrorDialogFragment fragment = new ErrorDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_EXTRA_TITLE, title);
        bundle.putString(BUNDLE_EXTRA_MESSAGE, message);
        bundle.putBoolean(BUNDLE_EXTRA_FINISH_ACTIVITY, finishActivity);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireActivity())
                .setTitle(requireArguments().getString(BUNDLE_EXTRA_TITLE))
                .setMessage(requireArguments().getString(BUNDLE_EXTRA_MESSAGE))
                .setPositiveButton(R.string.general_default_dialog_confirm, null)
                .create();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (requireArguments().getBoolean(BUNDLE_EXTRA_FINISH_ACTIVITY) && getActivity() != null) {
            getActivity().finish();
        }
    }
}
