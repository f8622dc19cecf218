/*
 * Lets the user edit a status text limited to 40 characters, either by typing or by picking a
 * preset. The dialog opens on the status passed in its arguments, or on a default built from the
 * app name. It lists presets formatted with the app name, with the current status prepended when
 * it matches none of them. Picking an item copies it into the edit field, and a text watcher keeps
 * the remaining-count label and the clear icon in step with the text. Save validates and hands the
 * text to the delegate before dismissing.
 */
package com.syvavia.Settings;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.syvavia.App.EkoDialogFragment;
import com.syvavia.eko.R;
import com.syvavia.eko.Utils.Utilities;

public class StatusDialogFragment extends EkoDialogFragment {

    public static final String BUNDLE_EXTRA_CURRENT_STATUS = "com.syvavia.eko.current_status";
    public static final String FRAG_TAG = "com.syvavia.eko.status_dialog_frag";

    private EditText currentStatus;
    private ImageView clearStatus;
    private TextView charCount;
    private ListView listView;
    private StatusViewAdapter adapter;
    /**
     * Must be set through setDelegate before Save is pressed; without it Save does nothing.
     */
    private StatusChangedListener delegate;
    /**
     * The same limit feeds the live counter and the save-time validation.
     */
    private static final int MAX_STATUS_CHAR_COUNT = 40;

    public void setDelegate(StatusChangedListener delegate) {
        this.delegate = delegate;
    }

    public interface StatusChangedListener {
        void changeStatus(String newStatus);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE); //No Title in Dialog
        // Defaults to 0, which is the prepended current status when no preset matches it.
        int selectedPosition = 0;
        View view = inflater.inflate(R.layout.fragment_status_dialog, container, false);

        currentStatus = (EditText) view.findViewById(R.id.currentStatus);
        charCount = (TextView) view.findViewById(R.id.charCount);
        listView = (ListView) view.findViewById(R.id.listView);

        String defaultStatus = getString(R.string.general_default_status, getString(com.syvavia.R.string.app_name));
        // getArguments must not be null; a missing key falls back to the default status.
        String currentStatusText = getArguments().getString(BUNDLE_EXTRA_CURRENT_STATUS, defaultStatus);

        currentStatus.setText(currentStatusText);
        currentStatus.setSelection(currentStatusText.length()); //Place Cursor at the end

        // The initial count is the limit minus the starting length; a 12-character status shows
        // 28.
        int remainingLength = MAX_STATUS_CHAR_COUNT - currentStatusText.length();
        charCount.setText(String.valueOf(remainingLength));

        String[] defaultStatuses = getResources().getStringArray(R.array.StatusDefaults);

        //Format to appropriate name
        int matchedPosition = -1;
        // Each preset's placeholder is filled with the app name before comparing. Only the first
        // equal preset is recorded, so a duplicated preset selects its lowest index.
        for (int i = 0; i < defaultStatuses.length; i++) {
            defaultStatuses[i] = String.format(defaultStatuses[i], getString(com.syvavia.R.string.app_name));
            if (matchedPosition == -1 && defaultStatuses[i].equals(currentStatusText)) {
                matchedPosition = i;
            }
        }

        // A status that is not one of the defaults is shown first in the list
        String[] templateStatuses = null;
        // Example: 5 presets and a current status of "At lunch" give 6 items, with "At lunch" at
        // index 0 and selected.
        if (matchedPosition == -1) {
            templateStatuses = new String[defaultStatuses.length + 1];
            templateStatuses[0] = currentStatusText;
            System.arraycopy(defaultStatuses, 0, templateStatuses, 1, defaultStatuses.length);
        } else {
            selectedPosition = matchedPosition;
        }

        adapter = new StatusViewAdapter(getActivity(), android.R.layout.simple_list_item_1,
                android.R.id.text1, (templateStatuses != null ? templateStatuses : defaultStatuses));
        adapter.setSelectedPosition(selectedPosition);

        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String itemValue = (String) listView.getItemAtPosition(position);
                // setText triggers the text watcher, so the counter and clear icon update too.
                currentStatus.setText(itemValue);

                // The adapter is given the new position and told to redraw so the highlighted row
                // moves.
                adapter.setSelectedPosition(position);
                adapter.notifyDataSetChanged();
            }
        });

        clearStatus = (ImageView)view.findViewById(R.id.clearStatus);
        clearStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing fires the watcher: the count returns to 40 and the clear icon becomes
                // invisible.
                currentStatus.getText().clear();
            }
        });

        Button saveButton = (Button) view.findViewById(R.id.saveButton);
        Button cancelButton = (Button) view.findViewById(R.id.cancelButton);

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns before validation, so the dialog stays open and the text is not sent
                // anywhere.
                if (delegate == null) {
                    return;
                }

                if (!validateInputAndUpdateView()) return;

                delegate.changeStatus(currentStatus.getText().toString());
                StatusDialogFragment.this.dismiss();
                Utilities.hideKeyBoardInFragment(getActivity());
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatusDialogFragment.this.dismiss();
                Utilities.hideKeyBoardInFragment(getActivity());
            }
        });

        currentStatus.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A negative remainder switches to the warning colour; 45 characters show -5,
                // while exactly 40 shows 0 in the normal colour.
                int remainingLength = MAX_STATUS_CHAR_COUNT - s.length();
                charCount.setText(String.valueOf(remainingLength));
                charCount.setTextColor(getResources().getColor(remainingLength >= 0 ? R.color.tertiary_text : R.color.warning_color));
            }

            @Override
            public void afterTextChanged(Editable s) {
                // INVISIBLE rather than GONE keeps the icon's space in the layout when the field
                // is empty.
                clearStatus.setVisibility(s.length() == 0 ? View.INVISIBLE : View.VISIBLE);
            }

        });

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //Show the soft keyboard when the dialog opens
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    private boolean validateInputAndUpdateView() {
        boolean isValid = true;

        // The two checks exclude each other, so at most one error is set; lengths 1 to 40 pass.
        if (currentStatus.length() == 0) {
            currentStatus.setError(getString(R.string.general_empty_error));
            isValid = false;
        }

        if (currentStatus.length() > MAX_STATUS_CHAR_COUNT) {
            currentStatus.setError(getString(R.string.general_too_long));
            isValid = false;
        }

        return isValid;
    }
}
