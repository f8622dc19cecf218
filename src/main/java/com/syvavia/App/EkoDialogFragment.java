/*
 * Base dialog fragment that hides the soft keyboard whenever its dialog is dismissed, and tints
 * the positive and negative buttons of an AlertDialog with the app's action colour. The dismiss
 * listener is set in onViewCreated, once the dialog exists, and forwards to onDismiss so the
 * keyboard is hidden there.
 */
package com.syvavia.App;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.syvavia.eko.Utils.Utilities;
import com.syvavia.util.Colors;
import com.trello.rxlifecycle3.components.support.RxDialogFragment;

public abstract class EkoDialogFragment extends RxDialogFragment {
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        getDialog().setOnDismissListener( dialog -> {
           onDismiss(dialog);
        });
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        Utilities.hideKeyBoardInFragment(getActivity());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Done in onStart, after super has shown the dialog, because AlertDialog buttons exist
        // only by then. Each button is null-checked because a dialog may lack one.
        if (getDialog() instanceof AlertDialog) {
            if (((AlertDialog) getDialog()).getButton(DialogInterface.BUTTON_POSITIVE) != null)
                ((AlertDialog) getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Colors.INSTANCE.action());
            if (((AlertDialog) getDialog()).getButton(DialogInterface.BUTTON_NEGATIVE) != null)
                ((AlertDialog) getDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Colors.INSTANCE.action());
        }
    }
}
