/*
 * Binds four views of AllContactsFragment. The constructor finds each one by ID in the source view
 * and assigns it to the fragment's field, failing when a view is missing or has the wrong type.
 * unbind nulls those fields and drops the target, and calling it a second time throws
 * IllegalStateException. recyclerView is not bound here, because the fragment looks it up itself.
 */
package com.syvavia.contacts;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ekocustom.ascender.R;
import com.turingtechnologies.materialscrollbar.DragScrollBar;

public class AllContactsFragment_ViewBinding implements Unbinder {
    private AllContactsFragment target;

    public AllContactsFragment_ViewBinding(AllContactsFragment target, View source) {
        this.target = target;

        // The quoted field description is used in the error message when the lookup fails.
        target.dragScrollBar = Utils.findRequiredViewAsType(source, R.id.all_contacts_drag_scroll_bar, "field 'dragScrollBar'", DragScrollBar.class);
        target.emptyStageLayout = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.empty_stage_layout, "field 'emptyStageLayout'", LinearLayout.class);
        target.emptyStageIcon = Utils.findRequiredViewAsType(source, R.id.empty_stage_icon, "field 'emptyStageIcon'", ImageView.class);
        target.emptyStageMessage = Utils.findRequiredViewAsType(source, R.id.empty_stage_msg, "field 'emptyStageMessage'", TextView.class);
    }

    @Override
    public void unbind() {
        AllContactsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dragScrollBar = null;
        target.emptyStageLayout = null;
        target.emptyStageIcon = null;
        target.emptyStageMessage = null;
    }
}
