/*
 * Collects the current password, a new password and its confirmation, checks them locally, and
 * sends an UPDATE_PASSWORD request through RxEkoStream. Save first validates, then puts the save
 * button into a busy state and subscribes ChangePasswordRequestObserver. On success that observer
 * shows a toast and closes the dialog. On error it shows an inline message and leaves the dialog
 * open. Both paths call finishSaving to restore the button. A show/hide label flips masking on all
 * three fields together.
 */
package com.syvavia.Settings;

import android.app.Activity;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.text.method.SingleLineTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.syvavia.App.EkoDialogFragment;
import com.syvavia.Stream.RxEkoStream;
import com.syvavia.Stream.requests.UserRequestAction;
import com.syvavia.core.service.rxsocket.RxRpcCallback;
import com.syvavia.eko.R;
import com.syvavia.eko.Utils.Utilities;
import com.syvavia.rx.BaseSingleObserver;
import com.syvavia.util.Colors;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ChangePasswordDialogFragment extends EkoDialogFragment {
    private static final String TAG = "PWD_FRAGMENT";

    private EditText oldPassword;
    private EditText newPassword;
    private EditText confirmPassword;
    private TextView errorText;
    private Button saveButton;
    private ProgressBar progressBar;
    private TextView showAll;

    /**
     * Drives only the show/hide label text; each field's masking is flipped from that field's own
     * current transformation.
     */
    boolean showingAll = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title feature is removed here, before the dialog's content is added.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE); //No Title in Dialog
        View view = inflater.inflate(R.layout.fragment_pwd, container, false);

        oldPassword = (EditText) view.findViewById(R.id.oldPass);
        newPassword = (EditText) view.findViewById(R.id.newPass);
        confirmPassword = (EditText) view.findViewById(R.id.confirmPass);
        errorText = (TextView) view.findViewById(R.id.error);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);

        showAll = (TextView)view.findViewById(R.id.showAll);
        showAll.setTextColor(Colors.INSTANCE.action());

        saveButton = (Button) view.findViewById(R.id.saveButton);
        Button cancelButton = (Button) view.findViewById(R.id.cancelButton);


        showAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChangePasswordDialogFragment.this.toggleShow(oldPassword, newPassword, confirmPassword);
            }
        });

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changePassword();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChangePasswordDialogFragment.this.dismiss();
            }
        });

        // Focus starts on the current-password field so the keyboard opened in onViewCreated types
        // there.
        oldPassword.requestFocus();

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //Show the soft keyboard when the dialog opens
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    private void toggleShow(EditText... allInputs) {
        showingAll = !showingAll;

        showAll.setText(showingAll ? R.string.login_hide : R.string.general_show);

        for(EditText e : allInputs) {
            // The caret is saved and restored around the transformation change; a caret after the
            // 4th character stays at position 4.
            int cursorPosition = e.getSelectionEnd();
            // A masked field becomes plain single-line text; any other field becomes masked.
            if(e.getTransformationMethod() instanceof PasswordTransformationMethod) {
                e.setTransformationMethod(new SingleLineTransformationMethod());
            } else {
                e.setTransformationMethod(new PasswordTransformationMethod());
            }
            e.setSelection(cursorPosition);
        }
    }

    private void changePassword() {
        errorText.setVisibility(View.GONE);
        if(!validateInputAndUpdateView()) {
            return;
        }

        // Busy state: blank label, a disabled button so no second request is sent, a visible
        // spinner and dimmed alpha. finishSaving reverses each of these four.
        saveButton.setText("");
        saveButton.setEnabled(false);
        progressBar.setVisibility(View.VISIBLE);
        saveButton.setAlpha(0.8f);


        // The new password is passed before the old one. The request runs on the io scheduler and
        // its result is delivered on the main thread.
        RxEkoStream.INSTANCE.send(UserRequestAction.UPDATE_PASSWORD, newPassword.getText().toString(), oldPassword.getText().toString())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new ChangePasswordRequestObserver());
    }

    private void finishSaving() {
        saveButton.setText(R.string.general_save);
        saveButton.setEnabled(true);
        progressBar.setVisibility(View.GONE);
        saveButton.setAlpha(1f);
    }

    /**
     * All three fields are checked without returning early, so every error appears at once, and a
     * field that passes has its error cleared. Example: old empty, new "abc", confirm "abd" gives
     * three errors: empty, too short, and mismatch.
     */
    private boolean validateInputAndUpdateView() {
        boolean isValid = true;
        if(oldPassword.getText().length() == 0) {
            oldPassword.setError(this.getString(R.string.general_empty_error));
            isValid = false;
        } else {
            oldPassword.setError(null);
        }

        if(newPassword.getText().length() == 0) {
            newPassword.setError(this.getString(R.string.general_empty_error));
            isValid = false;
        } else {
            // Length counts characters, so a 5-character password fails and a 6-character one
            // passes.
            if(newPassword.getText().length() < 6) {
                newPassword.setError(this.getString(R.string.error_input_least_char));
                isValid = false;
            } else {
                newPassword.setError(null);
            }
        }

        if(confirmPassword.getText().length() == 0) {
            confirmPassword.setError(this.getString(R.string.general_empty_error));
            isValid = false;
        } else {
            // Comparison is exact and case-sensitive on the full strings.
            if(!confirmPassword.getText().toString().equals(newPassword.getText().toString())){
                confirmPassword.setError(this.getString(R.string.general_password_do_not_match));
                isValid = false;
            } else {
                confirmPassword.setError(null);
            }
        }

        return isValid;
    }

    private class ChangePasswordRequestObserver extends BaseSingleObserver<RxRpcCallback.Result> {

        @Override
        public void onSuccess(final RxRpcCallback.Result result) {

            // getActivity is null once the fragment is detached; returning then avoids touching
            // views of a dialog that is gone.
            final Activity activity = getActivity();
            if (activity == null) {
                return;
            }
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    finishSaving();
                    // The keyboard is hidden before dismissing, using the old-password field as
                    // the view it is attached to.
                    Utilities.hideKeyboard(oldPassword);
                    Toast.makeText(activity, R.string.general_password_update, Toast.LENGTH_SHORT).show();
                    ChangePasswordDialogFragment.this.dismiss();
                }
            });
        }

        @Override
        public void onError(final Throwable e) {
            // The base observer's error handling runs first. The dialog then stays open with its
            // input intact, so the user can retry.
            super.onError(e);
            Activity activity = getActivity();
            if (activity == null) {
                return;
            }
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    finishSaving();
                    errorText.setText(R.string.general_password_change_error);
                    errorText.setVisibility(View.VISIBLE);
                }
            });
        }
    }
}
