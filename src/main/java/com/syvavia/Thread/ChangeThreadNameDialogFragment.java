/*
 * Builds a view without a title from fragment_thread_edit_dialog and keeps the original name in
 * threadName. It re-checks Save on each edit through its own TextWatcher. Without a delegate set
 * through setDelegate, Save only closes the dialog. getProvider returns the fragment itself as an
 * RxLifecycle provider bound to fragment events.
 */
package com.syvavia.Thread;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import com.syvavia.App.EkoDialogFragment;
import com.syvavia.eko.R;
import com.syvavia.eko.Utils.Utilities;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.FragmentEvent;

/**
 * Renames a topic (GroupController.editTopic): the topic's name (argument
 * com.syvavia.eko.threadName) to edit; Save, enabled once the name differs, hands a non-blank new
 * name to the delegate and closes, Cancel just closes. The rename dialog of groups
 * (ChangeGroupNameDialogFragment) is its sibling.
 */
public class ChangeThreadNameDialogFragment extends EkoDialogFragment implements TextWatcher {

    public static final String BUNDLE_EXTRA_THREAD_NAME = "com.syvavia.eko.threadName";

    public interface ChangeThreadNameClickedListener {
        void changeName(String name);
    }

    private ChangeThreadNameClickedListener changeDelegate;
    private String threadName;
    private EditText name;
    private Button saveButton;

    public void setDelegate(ChangeThreadNameClickedListener changeDelegate) {
        this.changeDelegate = changeDelegate;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requestFeature has to run before the dialog's content is set, so it comes first.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View dialog = inflater.inflate(R.layout.fragment_thread_edit_dialog, container, false);
        name = dialog.findViewById(R.id.name);
        saveButton = dialog.findViewById(R.id.saveButton);
        Button cancelButton = dialog.findViewById(R.id.cancelButton);

        // With no arguments or no key, threadName is null and the field shows empty text. Since ""
        // never equals null, the first edit already enables Save.
        threadName = getArguments() != null ? getArguments().getString(BUNDLE_EXTRA_THREAD_NAME) : null;
        name.setText(threadName);
        name.setSelection(name.length());
        // The listener is added after setText, so the prefilled name does not run
        // afterTextChanged.
        name.addTextChangedListener(this);

        // Save starts dimmed and disabled because the text still equals the original name.
        saveButton.setAlpha(.3f);
        saveButton.setEnabled(false);
        saveButton.setOnClickListener(v -> {
            CharSequence newName = name.getText();
            // A blank name such as "  ", which trims to empty, shows an error and keeps the dialog
            // open.
            if (TextUtils.isEmpty(newName) || newName.toString().trim().isEmpty()) {
                name.setError(getString(R.string.general_empty_error));
                return;
            }
            if (changeDelegate != null) {
                Utilities.hideKeyboard(name);
                // The untrimmed text is passed, so leading and trailing spaces reach the delegate.
                changeDelegate.changeName(newName.toString());
            }
            dismiss();
        });
        cancelButton.setOnClickListener(v -> dismiss());
        return dialog;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Asks for the soft keyboard to show when the dialog window gains focus.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The comparison is exact and case-sensitive, so "Topic" against "topic" counts as
        // changed. Typing the original name back disables Save again.
        boolean changed = !editable.toString().equals(threadName);
        saveButton.setAlpha(changed ? 1f : .3f);
        saveButton.setEnabled(changed);
    }

    public LifecycleProvider<FragmentEvent> getProvider() {
        return this;
    }
}
