/*
 * Base dialog fragment that builds an AlertDialog in two steps around the builder's create call.
 */
package com.syvavia.App;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

/**
 * Alert dialog base: subclasses fill the builder in onBuildDialog and may adjust the built dialog in
 * onPrepareDialog; dependencies are injected in onCreate.
 */
public abstract class SimpleEkoDialogFragment extends EkoDialogFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate and before onCreateDialog, so a subclass that overrides
        // injectDependencies has its dependencies ready when the dialog is built.
        injectDependencies();
    }

    public void injectDependencies() {
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        // onBuildDialog fills the builder, create turns it into the dialog, and onPrepareDialog
        // then receives that built dialog, which the builder alone cannot offer.
        onBuildDialog(savedInstanceState, builder, LayoutInflater.from(requireContext()));
        AlertDialog alertDialog = builder.create();
        onPrepareDialog(alertDialog);
        return alertDialog;
    }

    protected abstract void onBuildDialog(Bundle savedInstanceState, AlertDialog.Builder builder, LayoutInflater inflater);

    protected void onPrepareDialog(AlertDialog alertDialog) {
    }
}
