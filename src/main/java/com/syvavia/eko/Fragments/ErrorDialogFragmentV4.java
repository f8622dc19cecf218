package com.syvavia.eko.Fragments;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.syvavia.eko.R;

/**
 * An error message (with an optional title) and one button that closes it (a plain DialogFragment, as
 * ConfirmDialogFragmentV4 is).
 */
public class ErrorDialogFragmentV4 extends DialogFragment {

    private static final String BUNDLE_EXTRA_TITLE = "com.syvavia.eko.DIALOG_TITLE";
    private static final String BUNDLE_EXTRA_MESSAGE = "com.syvavia.eko.DIALOG_MESSAGE";

    public static ErrorDialogFragmentV4 newInstance(String message) {
        return newInstance(null, message);
    }

    /** A null title shows the message alone. */
    public static ErrorDialogFragmentV4 newInstance(String title, String message) {
        ErrorDialogFragmentV4 fragment = new ErrorDialogFragmentV4();
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_EXTRA_TITLE, title);
        bundle.putString(BUNDLE_EXTRA_MESSAGE, message);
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
}
