/*
 * Connects FormCheckBoxAdditionalView's fields to views found under a source view and forwards
 * checkbox changes to its onCheckedChanged. The constructor looks up both required views and keeps
 * the checkbox so its listener can be removed later. unbind clears the fields and that listener,
 * and it works only once: a second call throws IllegalStateException because target is already
 * null.
 */
package com.syvavia.form.views;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ekocustom.ascender.R;

public class FormCheckBoxAdditionalView_ViewBinding implements Unbinder {
    private FormCheckBoxAdditionalView target;

    private View checkBoxView;

    public FormCheckBoxAdditionalView_ViewBinding(FormCheckBoxAdditionalView target) {
        // The single-argument form searches the target view itself.
        this(target, target);
    }

    public FormCheckBoxAdditionalView_ViewBinding(final FormCheckBoxAdditionalView target, View source) {
        this.target = target;

        View view;
        // The description string names the field and the method, so a missing id reports both in
        // the failure.
        view = Utils.findRequiredView(source, R.id.check_box, "field 'checkBox' and method 'onCheckedChanged'");
        target.checkBox = Utils.castView(view, R.id.check_box, "field 'checkBox'", CheckBox.class);
        checkBoxView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.onCheckedChanged();
            }
        });
        target.checkBoxComment = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.check_box_comment, "field 'checkBoxComment'", FormAdditionalCommentView.class);
    }

    @Override
    public void unbind() {
        FormCheckBoxAdditionalView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any repeated unbind fail the null check above.
        this.target = null;

        target.checkBox = null;
        target.checkBoxComment = null;

        ((CompoundButton) checkBoxView).setOnCheckedChangeListener(null);
        checkBoxView = null;
    }
}
