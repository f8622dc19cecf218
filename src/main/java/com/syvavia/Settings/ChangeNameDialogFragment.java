/*
 * When the dialog opens, the two fields are filled from the stored account's user. On save, both
 * are trimmed, the first name is checked, and both are sent as the "firstname" and "lastname"
 * params of the legacy user update. The result is handled on the main thread and is dropped if the
 * fragment's lifecycle ends first. On success the delegate is called before the dialog is
 * dismissed, and on failure the user can edit and retry.
 */
package com.syvavia.Settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.syvavia.App.EkoDialogFragment;
import com.syvavia.Models.AccountDB;
import com.syvavia.eko.R;
import com.syvavia.eko.Utils.Utilities;
import com.syvavia.eko.databinding.FragmentNameDialogBinding;
import com.syvavia.network.domain.UpdateUserLegacyUC;
import com.syvavia.realm.AccountDBGetter;
import com.syvavia.rxlifecycle.extension.java.CompletableExtension;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * Dialog for editing the user's first and last name. It saves the name itself (the user update
 * request, whose reply is stored in the account) and then tells the delegate, which reloads the
 * screen from the stored account.
 */
public class ChangeNameDialogFragment extends EkoDialogFragment {

    private NameChangedListener delegate;

    public void setDelegate(NameChangedListener delegate) {
        this.delegate = delegate;
    }

    public interface NameChangedListener {
        void nameChanged();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        FragmentNameDialogBinding binding = FragmentNameDialogBinding.inflate(inflater, container, false);
        // With no account or no user, both fields start empty.
        AccountDB account = AccountDBGetter.with().first().get();
        if (account != null && account.getUser() != null) {
            binding.firstName.setText(account.getUser().getFirstname());
            binding.lastName.setText(account.getUser().getLastname());
        }
        // The progress bar and the error line start hidden, and only save shows them.
        binding.progressBar.setVisibility(View.GONE);
        binding.error.setVisibility(View.GONE);
        binding.cancelButton.setOnClickListener(v -> dismiss());
        binding.saveButton.setOnClickListener(v -> save(binding));
        return binding.getRoot();
    }

    /** An empty first name is refused; a failed request shows the error and keeps the dialog open. */
    private void save(FragmentNameDialogBinding binding) {
        String firstName = binding.firstName.getText().toString().trim();
        String lastName = binding.lastName.getText().toString().trim();
        // Because the text is trimmed, a first name of only spaces is refused too. The last name
        // may be empty and is still sent.
        if (firstName.isEmpty()) {
            binding.error.setText(R.string.general_empty_error);
            binding.error.setVisibility(View.VISIBLE);
            return;
        }
        binding.error.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.VISIBLE);
        // Save stays disabled while the request runs, so repeated taps cannot send more updates.
        // Only the error branch enables it again.
        binding.saveButton.setEnabled(false);
        Map<String, Object> params = new HashMap<>();
        params.put("firstname", firstName);
        params.put("lastname", lastName);
        // The lifecycle tag is the class's simple name plus "_save", so the pending update is tied
        // to this dialog's lifecycle.
        UpdateUserLegacyUC.INSTANCE.execute(params)
            .observeOn(AndroidSchedulers.mainThread())
            .compose(CompletableExtension.untilLifecycleEnd(this, getClass().getSimpleName() + "_save"))
            .subscribe(() -> {
                // The delegate is optional: without it, a successful save just closes the dialog.
                if (delegate != null) {
                    delegate.nameChanged();
                }
                dismiss();
                Utilities.hideKeyBoardInFragment(getActivity());
            }, error -> {
                // After a failure the entered names stay in the fields for another try.
                binding.progressBar.setVisibility(View.GONE);
                binding.saveButton.setEnabled(true);
                binding.error.setText(R.string.general_error);
                binding.error.setVisibility(View.VISIBLE);
            });
    }
}
