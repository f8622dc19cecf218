package com.syvavia.eko.Fragments;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.syvavia.eko.R;

/**
 * An error message and one button that closes it (a plain DialogFragment, as
 * ConfirmDialogFragmentV4 is).
 */
public class ErrorDialogFragmentV4 extends DialogFragment {

    private static final String BUNDLE_EXTRA_MESSAGE = "com.syvavia.eko.DIALOG_MESSAGE";

    public static ErrorDialogFragmentV4 newInstance(String message) {
        ErrorDialogFragmentV4 fragment = new ErrorDialogFragmentV4();
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_EXTRA_MESSAGE, message);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireActivity())
                .setMessage(requireArguments().getString(BUNDLE_EXTRA_MESSAGE))
                .setPositiveButton(R.string.general_default_dialog_confirm, null)
                .create();
    }
}
