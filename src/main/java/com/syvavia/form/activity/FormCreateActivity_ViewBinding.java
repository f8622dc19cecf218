/*
 * Connects FormCreateActivity's annotated view fields to views in its layout and detaches them
 * again. The constructor looks up each required view by id, checks its type and stores it on the
 * target, and gives the clear-due-date view a debouncing click listener that calls
 * clearDateTimeData. unbind reverses this, nulling each field and removing that listener, and can
 * run only once per binding.
 */
package com.syvavia.form.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvavia.eko.Activities.BaseActivity_ViewBinding;
import com.syvavia.eko.views.ColoredToolbar;
import com.syvavia.form.views.FormCreateView;
import com.syvavia.workflow.R;

public class FormCreateActivity_ViewBinding extends BaseActivity_ViewBinding {

    private FormCreateActivity target;

    public FormCreateActivity_ViewBinding(FormCreateActivity target) {
        // Uses the window's decor view as the search root, so the content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public FormCreateActivity_ViewBinding(final FormCreateActivity target, View source) {
        // The base binding sets up its own fields before these.
        super(target, source);
        this.target = target;
        // The toolbar id comes from the workflow R class and next from the ascender one; the
        // others use the eko R class.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ColoredToolbar.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.formCreateView = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.viewformcreate, "field 'formCreateView'", FormCreateView.class);
        target.next = Utils.findRequiredViewAsType(source, com.ekocustom.ascender.R.id.next, "field 'next'", FrameLayout.class);
        target.description = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.description, "field 'description'", TextView.class);
        target.formInfoContainer = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.form_info_container, "field 'formInfoContainer'", LinearLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.scroll_view, "field 'scrollView'", ScrollView.class);
        target.dueDateResult = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.txt_due_date, "field 'dueDateResult'", TextView.class);
        target.dueDateView = Utils.findRequiredView(source, com.syvavia.eko.R.id.overall_due_container, "field 'dueDateView'");
        target.subject = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.subject_result, "field 'subject'", EditText.class);
        target.subjectView = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.subject_view, "field 'subjectView'", LinearLayout.class);
        View view;
        // The description names both the field and the click method, so a failed lookup message
        // points at both.
        view = Utils.findRequiredView(source, com.syvavia.eko.R.id.clear_due_date, "field 'clearDueDate' and method 'clearDateTimeData'");
        target.clearDueDate = view;
        // Kept on the binding so unbind can still detach the listener after the target's field is
        // cleared.
        clearDueDateView = view;
        // The debouncing listener drops taps that follow too quickly after one already handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clearDateTimeData();
            }
        });
        target.loadingView = Utils.findRequiredView(source, com.syvavia.eko.R.id.loading_screen, "field 'loadingView'");
        target.recipientsContainer = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.recipients_container, "field 'recipientsContainer'", LinearLayout.class);
        target.receiverHeader = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.receiver_header, "field 'receiverHeader'", TextView.class);
    }

    private View clearDueDateView;

    @Override
    public void unbind() {
        FormCreateActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.toolbarTitle = null;
        target.formCreateView = null;
        target.next = null;
        target.description = null;
        target.formInfoContainer = null;
        target.scrollView = null;
        target.dueDateResult = null;
        target.dueDateView = null;
        target.subject = null;
        target.subjectView = null;
        // The listener is removed so the released view no longer calls back into the activity.
        clearDueDateView.setOnClickListener(null);
        target.clearDueDate = null;
        target.loadingView = null;
        target.recipientsContainer = null;
        target.receiverHeader = null;
        clearDueDateView = null;
        super.unbind();
    }
}
