/*
 * A compound name editor that inflates its layout into itself from every constructor through init.
 * It keeps the count, the clear button and the save button in step with the field by calling
 * refresh on each text change and once at start. getText trims, so a name of only spaces counts as
 * empty for the save button and is never emitted, while the count shows the untrimmed length. Taps
 * on save go into a PublishSubject that confirm() exposes, so only subscribers present at the tap
 * receive the name.
 */
package com.syvavia.Group;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.syvavia.eko.databinding.NewComposeViewBinding;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * A one-line name editor (new_compose_view) for a topic or a workspace: the field, how many
 * characters it holds, a button that clears it and the save button, which emits the trimmed name
 * through {@link #confirm()}. Save is enabled only while the name is not blank.
 */
public class NewComposeView extends RelativeLayout {

    private NewComposeViewBinding binding;
    /**
     * A PublishSubject replays nothing, so a subscriber that arrives after a tap misses it.
     */
    private final PublishSubject<String> confirmSubject = PublishSubject.create();

    public NewComposeView(Context context) {
        super(context);
        init(context);
    }

    public NewComposeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public NewComposeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // attachToRoot is true, so the inflated layout becomes this RelativeLayout's child.
        binding = NewComposeViewBinding.inflate(LayoutInflater.from(context), this, true);
        // Setting empty text fires the watcher, whose refresh hides the clear button and disables
        // save.
        binding.viewNewComposeViewClearButton.setOnClickListener(v -> binding.viewNewComposeViewTopicName.setText(""));
        binding.viewNewComposeViewSaveButton.setOnClickListener(v -> {
            String name = getText();
            // Repeats the check that refresh uses to enable save, so a blank name is never emitted
            // even if the button is tapped.
            if (!name.isEmpty()) {
                confirmSubject.onNext(name);
            }
        });
        binding.viewNewComposeViewTopicName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                refresh();
            }
        });
        // Runs once so the count and buttons match the starting text before anything is typed.
        refresh();
    }

    private void refresh() {
        CharSequence text = binding.viewNewComposeViewTopicName.getText();
        // Counts untrimmed characters: "  ab " shows 5 while getText gives "ab".
        int length = text == null ? 0 : text.length();
        binding.viewNewComposeViewCharCount.setText(String.valueOf(length));
        // INVISIBLE rather than GONE keeps the clear button's space, so the layout does not shift
        // as it appears and disappears.
        binding.viewNewComposeViewClearButton.setVisibility(length == 0 ? View.INVISIBLE : View.VISIBLE);
        binding.viewNewComposeViewSaveButton.setEnabled(!getText().isEmpty());
    }

    /** The name as typed, trimmed. */
    public String getText() {
        CharSequence text = binding.viewNewComposeViewTopicName.getText();
        return text == null ? "" : text.toString().trim();
    }

    public void setText(String text) {
        binding.viewNewComposeViewTopicName.setText(text);
        // Moves the cursor to the end of the new text; a null text is set but no selection is
        // made.
        if (text != null) {
            binding.viewNewComposeViewTopicName.setSelection(text.length());
        }
    }

    public void setConfirmText(String text) {
        binding.viewNewComposeViewSaveButton.setText(text);
    }

    /** Emits the name each time save is tapped. */
    public Observable<String> confirm() {
        return confirmSubject;
    }
}
