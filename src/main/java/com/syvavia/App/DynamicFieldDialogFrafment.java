/*
 * Dialog for editing one named value: the key becomes the title and the value the starting text.
 * Pressing save publishes the edited text to subscribers of asObservable and then closes the
 * dialog. Key and value travel in the fragment arguments bundle.
 */
package com.syvavia.App;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;

import com.syvavia.eko.R;

import rx.Observable;
import rx.subjects.PublishSubject;

public class DynamicFieldDialogFrafment extends SimpleEditDialogFragment {
    /**
     * Bundle keys built from the class's simple name plus a suffix.
     */
    private static final String KEY = DynamicFieldDialogFrafment.class.getSimpleName() + "_KEY";
    private static final String VALUE = DynamicFieldDialogFrafment.class.getSimpleName() + "_VALUE";

    public static DynamicFieldDialogFrafment create(String key, String value) {
        DynamicFieldDialogFrafment dialogFragment = new DynamicFieldDialogFrafment();
        Bundle args = new Bundle();
        args.putString(KEY, key);
        args.putString(VALUE, value);
        dialogFragment.setArguments(args);
        return dialogFragment;
    }

    /**
     * A PublishSubject only reaches subscribers present at emission, so callers must subscribe
     * before the user saves.
     */
    private PublishSubject<String> subject = PublishSubject.create();

    public Observable<String> asObservable(){
        return subject;
    }

    @Override
    protected CharSequence getTitle() {
        return getArguments().getString(KEY);
    }

    @Override
    protected void onBuildDialog(Bundle savedInstanceState, AlertDialog.Builder builder, LayoutInflater inflater) {
        super.onBuildDialog(savedInstanceState, builder, inflater);
        // Sets the starting text only after the parent's build step has run.
        setDialogText(getArguments().getString(VALUE));
    }

    @Override
    protected CharSequence getPositiveText() {
        return getString(R.string.general_save);
    }

    @Override
    protected void onPositiveButtonClick() {
        // Emits before dismissing, so subscribers get the text while the dialog is still showing.
        subject.onNext(getDialogText().toString());
        dismiss();
        super.onPositiveButtonClick();
    }
}
