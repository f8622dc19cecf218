/*
 * Builds one tappable button for each option of an ACTION form field and hands taps back to the
 * caller, together with a free-text reason. setupData fills the button row through setFieldData,
 * stores the caller's listener and starts a live character counter on the reason box. Each button
 * carries its option data (label, value, position, type, field id, signature flags) as view tags.
 * A tap on a button without signature enabled first shows a confirmation dialog. A tap on a button
 * with signature enabled goes straight to sendAction. sendAction attaches the current reason text
 * and calls the stored listener.
 */
package com.syvavia.form.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.syvavia.App.Eko;
import com.syvavia.Models.FormFieldDB;
import com.syvavia.Models.FormFieldMetaOptionsDB;
import com.syvavia.Models.FormSignature;
import com.syvavia.common.dialog.ConfirmDialogFragment;
import com.syvavia.eko.R;
import com.syvavia.eko.Utils.ColorFilters;
import com.syvavia.eko.views.BaseTextWatcher;
import com.syvavia.form.model.FormFieldType;
import com.syvavia.rx.BaseObserver;
import com.syvavia.rxlifecycle.extension.java.ObservableExtension;
import com.google.common.base.Objects;

import timber.log.Timber;

public class FormActionView extends FormBaseView {
    @BindView(R.id.action_button_container) LinearLayout actionContainer;
    @BindView(R.id.form_reason) EditText reason;
    @BindView(R.id.character_count) TextView characterCount;

    /**
     * Caller-supplied listener that receives the tapped button view with all its tags. It is
     * assigned only in setupData, so taps reach the caller only after setupData has run.
     */
    View.OnClickListener onClickAction;

    public FormActionView(Context context) {
        super(context);
    }

    public FormActionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FormActionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public FormActionView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * The buttons are built before the listener is stored, but the listener is read only when a
     * button is tapped, so this order is harmless.
     */
    public void setupData(FormFieldDB fieldData, View.OnClickListener onClickListener) {
        setFieldData(fieldData);
        this.onClickAction = onClickListener;

        // Seeds the counter with the current reason length, because the watcher only reacts to
        // later edits.
        characterCount.setText(getContext().getString(R.string.forms_character_count, reason.getText().length()));
        // Each call adds another watcher to the same EditText.
        reason.addTextChangedListener(textWatcher);
    }

    @Override
    public void setFieldData(FormFieldDB fieldData) {
        super.setFieldData(fieldData);
        final String fieldId = fieldData.getId();
        // Objects.equal tolerates a null result from fromKeyString, so unknown types simply
        // produce no buttons.
        final FormFieldType formFieldType = FormFieldType.fromKeyString(fieldData.getType());
        if (Objects.equal(FormFieldType.ACTION, formFieldType)) {
            // Position of each option in list order, stored on its button. For example, the third
            // option gets index 2.
            int index = 0;
            // Buttons are appended to whatever actionContainer already holds.
            for (FormFieldMetaOptionsDB options : fieldData.getMeta().getOptions()) {
                final int buttonColor =  getButtonColor(options.getColor());
                final String btnLabel = options.getLabel();
                final String btnValue  = options.getValue();
                final String actionType = options.getType();
                String confirmationText = options.getConfirmationText();
                // An empty or null confirmation text falls back to a generic message formatted
                // with the button label.
                if (TextUtils.isEmpty(confirmationText)) {
                    confirmationText = getContext().getString(R.string.forms_signature_confirmation_text, btnLabel);
                }

                final boolean requireConfirmation = options.isRequireConfirmation();
                final FormSignature formSignature = options.getSignature();
                // A missing signature object counts as signature disabled.
                final boolean isSignatureEnabled = formSignature != null ? formSignature.isEnabled() : false;
                // Inflated without a parent and attached to actionContainer at the end of the
                // loop.
                final LinearLayout buttonContainer = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.button_form_view, null);
                final LinearLayout buttonView = (LinearLayout) buttonContainer.findViewById(R.id.form_button_view);
                final Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.bg_button_form_approve);
                drawable.setColorFilter(ColorFilters.CustomeColorInt(buttonColor));
                buttonView.setBackground(drawable);

                final TextView txt = buttonContainer.findViewById(com.syvavia.R.id.text);
                txt.setText(btnLabel);
                buttonContainer.setTag(R.id.form_action_view_label, btnLabel);
                // An empty or null value is stored as "", so this tag is never null.
                buttonContainer.setTag(R.id.form_action_view_value, TextUtils.isEmpty(btnValue) ? "" : btnValue);
                buttonContainer.setTag(R.id.form_action_view_index, index++);
                buttonContainer.setTag(R.id.form_action_view_type, actionType);
                buttonContainer.setTag(R.id.form_action_view_id, fieldId);
                buttonContainer.setTag(R.id.form_signature_enabled, isSignatureEnabled);
                // Signature is marked required only when it is also enabled. The short-circuit
                // keeps formSignature from being dereferenced when it is null.
                buttonContainer.setTag(R.id.form_signature_required, isSignatureEnabled && formSignature.isRequired());
                // Signature buttons keep the confirmation text under a keyed tag and skip the
                // dialog. Other buttons store the text as the view's plain tag, which
                // formConfirmationDialog reads back.
                if (isSignatureEnabled) {
                    buttonContainer.setTag(R.id.form_confirm_message, confirmationText);
                    buttonContainer.setOnClickListener(onClickListenerSignature);
                } else {
                    buttonContainer.setTag(confirmationText);
                    buttonContainer.setOnClickListener(onClickListenerConfirmation);
                }
                actionContainer.addView(buttonContainer);
            }
        }
    }

    /**
     * True once setFieldData has added at least one button.
     */
    public boolean hasActionButton() {
        return actionContainer.getChildCount() > 0;
    }

    /**
     * Accepts anything Color.parseColor understands, such as "#FF0000". A null, empty or
     * unparsable code such as "#12" is logged and returns the action_color resource instead.
     */
    private int getButtonColor(String code) {
        int defaultColor = Eko.get().getResources().getColor(R.color.action_color);
        if (TextUtils.isEmpty(code)) {
            return defaultColor;
        }
        try {
            return Color.parseColor(code);
        } catch (IllegalArgumentException ex) {
            Timber.e(ex, ex.getMessage());
        }

        return defaultColor;
    }

    public FragmentManager getFragmentManager() {
        // Assumes the view's context is a FragmentActivity; any other context fails the cast.
        FragmentManager fragmentManager = ((FragmentActivity)getContext()).getSupportFragmentManager();
        return fragmentManager;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.view_form_button_container;
    }

    View.OnClickListener onClickListenerSignature = new View.OnClickListener() {
        @Override
        public void onClick(final View view) {
            sendAction(view);
        }
    };

    View.OnClickListener onClickListenerConfirmation = new View.OnClickListener() {
        @Override
        public void onClick(final View view) {
            formConfirmationDialog(view);
        }
    };

    /**
     * Reads the confirmation message from the view's plain tag, which is set only for buttons
     * without signature enabled. The dialog cannot be dismissed by back or an outside tap, and its
     * subscription ends with this view's lifecycle.
     */
    private void formConfirmationDialog(final View v) {
        final ConfirmDialogFragment dialog = ConfirmDialogFragment.builder().setText(v.getTag().toString())
            .setCancelText(getContext().getString(android.R.string.cancel))
            .setConfirmText(getContext().getString(R.string.forms_confirm))
            .build();
        dialog.setCancelable(false);
        dialog.show(getFragmentManager())
            .confirm()
            .compose(ObservableExtension.untilLifecycleEnd(this))
            .subscribe(new BaseObserver<Boolean>() {
                @Override
                public void onNext(Boolean answer) {
                    // Sends the action for each value that confirm() emits.
                    sendAction(v);
                }
            });
    }

    /**
     * Stores the reason text on the tapped view so the caller's listener can read it from the same
     * view as the option tags.
     */
    private void sendAction(View view) {
        view.setTag(R.id.form_response_reason, reason.getText().toString());
        onClickAction.onClick(view);
    }

    private final TextWatcher textWatcher = new BaseTextWatcher() {
        @Override
        public void onTextChanged(final CharSequence s, int start, int before, int count) {
            // Shows the new length after each edit, for example "0" becoming "5" after five
            // characters are typed.
            characterCount.setText(getContext().getString(R.string.forms_character_count, s.length()));
        }
    };
}
