/*
 * Dialog that shows a group's current name in an edit field and reports an edited name, together
 * with the group id, to a delegate. The caller must put both bundle extras into the arguments and
 * set a delegate before the user saves. As the text changes, afterTextChanged enables Save only
 * when the text differs from the original name. A click on Save rejects blank input with a field
 * error, then hands the raw text to the delegate and dismisses the dialog. Without a delegate,
 * Save does nothing and the dialog stays open.
 */
package com.syvavia.Group;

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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.syvavia.App.EkoDialogFragment;
import com.syvavia.eko.R;
import com.syvavia.eko.Utils.Utilities;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.FragmentEvent;

public class ChangeGroupNameDialogFragment extends EkoDialogFragment implements TextWatcher {
    private Unbinder unbinder;
    /**
     * Set through setDelegate; while null, changeName returns early, so Save neither reports nor
     * dismisses.
     */
    private ChangeGroupNameClickedListener changeDelegate;
    public static final String BUNDLE_EXTRA_GROUP_NAME = "com.syvavia.eko.groupName";
    public static final String BUNDLE_EXTRA_GROUP_ID = "com.syvavia.eko.groupId";
    private String groupName;
    private String groupId;


    public interface ChangeGroupNameClickedListener {
        void onGroupNameChangeClick(final String groupId, final String groupName);
    }

    public void setDelegate(ChangeGroupNameClickedListener changeDelegate) {
        this.changeDelegate = changeDelegate;
    }

    @BindView(R.id.name) EditText name;
    @BindView(R.id.saveButton) Button saveButton;
    @BindView(R.id.cancelButton) Button cancelButton;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title feature has to be requested before the dialog's content is installed, which is
        // why it happens here in onCreateView and not after the view exists.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View dialog = inflater.inflate(R.layout.fragment_thread_edit_dialog, container, false);
        unbinder = ButterKnife.bind(this, dialog);

        // getArguments() must be non-null; a missing extra yields null, and the original-name
        // comparison in afterTextChanged then never matches.
        groupName = getArguments().getString(BUNDLE_EXTRA_GROUP_NAME);
        groupId = getArguments().getString(BUNDLE_EXTRA_GROUP_ID);
        name.setText(groupName);
        name.setSelection(name.length());
        // The watcher is attached after setText, so prefilling the name does not run
        // afterTextChanged and leaves Save in the state set below.
        name.addTextChangedListener(this);


        // Save starts dimmed and disabled because the field holds the unchanged original name.
        saveButton.setAlpha(.3f);
        saveButton.setEnabled(false);
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                CharSequence name = ChangeGroupNameDialogFragment.this.name.getText();

                // Whitespace-only input such as "   " passes TextUtils.isEmpty but trims to empty,
                // so it also gets the error and no save.
                if (TextUtils.isEmpty(name) || name.toString().trim().isEmpty()) {
                    ChangeGroupNameDialogFragment.this.name.setError(getString(R.string.general_empty_error));
                    return;
                }
                changeName();
            }
        });


        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                dismiss();
            }
        });
        return dialog;
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    private void changeName() {
        if (changeDelegate == null) return;
        Utilities.hideKeyboard(name);
        // The untrimmed text is sent, so "  Team " reaches the delegate with its spaces.
        String newGroupName = name.getText().toString();
        changeDelegate.onGroupNameChangeClick(groupId, newGroupName.length() > 0 ? newGroupName : "");
        this.dismiss();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The comparison is exact and case-sensitive: "team" or "Team " enables Save against
        // "Team", and retyping "Team" disables it again.
        if (editable.toString().equals(groupName)) {
            saveButton.setAlpha(.3f);
            saveButton.setEnabled(false);
        } else {
            saveButton.setAlpha(1);
            saveButton.setEnabled(true);
        }
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // unbinder is null when onCreateView never ran, so unbinding is skipped then.
        if (unbinder != null) unbinder.unbind();
    }

    /**
     * Returns this fragment as its own lifecycle provider for callers that bind Rx streams to it.
     */
    public LifecycleProvider<FragmentEvent> getProvider() {
        return this;
    }
}
