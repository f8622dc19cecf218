/*
 * Binds FormSignatureActivity's four view fields from a root view and wires three of them to its
 * click handlers, keeping those views so unbind can detach the listeners. The one-argument
 * constructor uses the window's decor view as the root. unbind nulls the target's fields and
 * removes the listeners before letting the parent class clear its own bindings, and a second call
 * throws.
 */
package com.syvavia.form.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvavia.eko.Activities.BaseActivityV2_ViewBinding;
import com.syvavia.eko.R;
import com.github.gcacace.signaturepad.views.SignaturePad;

public class FormSignatureActivity_ViewBinding extends BaseActivityV2_ViewBinding{
    /**
     * Non-null while bound; unbind uses it to detect a repeated call.
     */
    private FormSignatureActivity target;

    /**
     * Held only so unbind can remove the click listeners they were given.
     */
    private View clearButtonView;
    private View skipButtonView;
    private View saveButtonView;

    @UiThread
    public FormSignatureActivity_ViewBinding(FormSignatureActivity target) {
        this(target, target.getWindow().getDecorView());

    }

    @UiThread
    public FormSignatureActivity_ViewBinding(final FormSignatureActivity target, View source) {
        super(target, source);
        this.target = target;

        View view;
        // Each required lookup fails when the id is missing or has the wrong type, and its text
        // names the field in that error.
        target.signaturePad = Utils.findRequiredViewAsType(source, R.id.signature_pad, "field 'signaturePad'", SignaturePad.class);
        view  = Utils.findRequiredView(source, R.id.clear_button,"field 'clearButton' and method 'onClickClear'");
        target.clearButton = Utils.castView(view, R.id.clear_button, "field 'clearButton'", ImageView.class);
        clearButtonView  = view;
        // ButterKnife's debouncing listener suppresses rapid repeat clicks before calling the
        // handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickClear();
            }
        });

        view = Utils.findRequiredView(source, R.id.skip_button, "field 'skipButton' and method 'onClickSkip'");
        target.skipButton = Utils.castView(view, R.id.skip_button, "field 'skipButton'", LinearLayout.class);
        skipButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSkip();
            }
        });

        view = Utils.findRequiredView(source, R.id.save_button, "field 'saveButton' and method 'onClickSave'");
        target.saveButton = Utils.castView(view, R.id.save_button, "field 'saveButton'", LinearLayout.class);
        saveButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickSave();
            }
        });

    }

    @Override
    public void unbind() {
        FormSignatureActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before anything else, so a second unbind hits the exception above instead of
        // running twice.
        this.target = null;

        target.signaturePad = null;
        target.clearButton = null;
        target.skipButton = null;
        target.saveButton = null;

        clearButtonView.setOnClickListener(null);
        clearButtonView = null;

        skipButtonView.setOnClickListener(null);
        skipButtonView = null;

        saveButtonView.setOnClickListener(null);
        saveButtonView = null;

        // The parent unbinds last, after this class has released its own references.
        super.unbind();

    }
}
