/*
 * Binds FormUserListActivity's six view fields from a root view, which defaults to the window's
 * decor view; no click handlers are bound. The imported R is the voip module's, so ids from other
 * modules are written with their full R class. unbind nulls the six fields before handing off to
 * the parent, and a second call throws.
 */
package com.syvavia.form.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.syvavia.eko.Activities.BaseActivity_ViewBinding;
import com.syvavia.eko.views.ColoredToolbar;
import com.syvavia.voip.R;

public class FormUserListActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Non-null while bound; unbind uses it to detect a repeated call.
     */
    private FormUserListActivity target;

    @UiThread
    public FormUserListActivity_ViewBinding(FormUserListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FormUserListActivity_ViewBinding(FormUserListActivity target, View source) {
        super(target, source);
        this.target = target;

        // Each lookup fails when the id is missing from the root view or has the wrong type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, com.syvavia.workflow.R.id.toolbar, "field 'toolbar'", ColoredToolbar.class);
        target.conditionDetailView = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.condition_detail, "field 'conditionDetailView'", TextView.class);
        target.description = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.description, "field 'description'", TextView.class);
        target.title = Utils.findRequiredViewAsType(source, com.syvavia.R.id.title, "field 'title'", TextView.class);
        target.descriptionContainer = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.description_container, "field 'descriptionContainer'", LinearLayout.class);
    }

    @Override public void unbind() {
        FormUserListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so a second unbind throws instead of running again.
        this.target = null;

        target.recyclerView = null;
        target.toolbar = null;
        target.conditionDetailView = null;
        target.description = null;
        target.title = null;
        target.descriptionContainer = null;

        // The parent unbinds last, after this class has released its own fields.
        super.unbind();
    }
}
