/*
 * Connects FormCommentView's input field and counter to views found under a source view, and
 * clears them on unbind. Both lookups are required and fail on a missing id or a wrong type.
 * unbind works only once: a second call throws IllegalStateException.
 */
package com.syvavia.form.views;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvavia.eko.R;

public class FormCommentView_ViewBinding implements Unbinder {
    private FormCommentView target;

    public FormCommentView_ViewBinding(FormCommentView target) {
        this(target, target);
    }

    public FormCommentView_ViewBinding(FormCommentView target, View source) {
        this.target = target;

        target.commentResponse = Utils.findRequiredViewAsType(source, R.id.field_comment_response, "field 'commentResponse'", EditText.class);
        target.lengthCount = Utils.findRequiredViewAsType(source, R.id.txt_length_count, "field 'lengthCount'", TextView.class);
    }

    @Override
    public void unbind() {
        FormCommentView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any later unbind fail the null check.
        this.target = null;

        target.commentResponse = null;
        target.lengthCount = null;
    }
}
