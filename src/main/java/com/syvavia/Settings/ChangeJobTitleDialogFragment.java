/*
 * The caller sets the delegate and puts the current title in the arguments before showing the
 * dialog; onCreateView fills the field from them and wires the two buttons, and save reports text
 * only while a delegate is set.
 */
package com.syvavia.Settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.syvavia.App.EkoDialogFragment;
import com.syvavia.eko.Utils.Utilities;
import com.syvavia.eko.databinding.FragmentJobTitleDialogBinding;

/**
 * Dialog for editing the job title: opens with the title passed as "com.syvavia.eko.job_title"
 * and hands the new one to the delegate on save.
 */
public class ChangeJobTitleDialogFragment extends EkoDialogFragment {

    public static final String BUNDLE_EXTRA_JOB_TITLE = "com.syvavia.eko.job_title";

    private ChangeJobTitleClickedListener delegate;

    public void setDelegate(ChangeJobTitleClickedListener delegate) {
        this.delegate = delegate;
    }

    public interface ChangeJobTitleClickedListener {
        void changeJobTitle(String jobTitle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Window features must be requested before the dialog's content is set, so the title bar
        // is dropped here, before the view is returned.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        FragmentJobTitleDialogBinding binding = FragmentJobTitleDialogBinding.inflate(inflater, container, false);
        Bundle arguments = getArguments();
        // With no arguments or no title key, the field starts empty.
        binding.jobTitle.setText(arguments == null ? "" : arguments.getString(BUNDLE_EXTRA_JOB_TITLE, ""));
        binding.cancelButton.setOnClickListener(v -> dismiss());
        binding.saveButton.setOnClickListener(v -> {
            // Without a delegate, save does nothing and the dialog stays open.
            if (delegate == null) {
                return;
            }
            // The text is trimmed, so "  Manager " is reported as "Manager".
            delegate.changeJobTitle(binding.jobTitle.getText().toString().trim());
            dismiss();
            Utilities.hideKeyBoardInFragment(getActivity());
        });
        return binding.getRoot();
    }
}
