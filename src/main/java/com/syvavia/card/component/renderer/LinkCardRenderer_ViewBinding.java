/*
 * Binds LinkCardRenderer's title, deleted label, container and delete views by resource id. The
 * container and delete icon call onLinkCardClick and onDeleteClick through ButterKnife's
 * DebouncingOnClickListener, which ignores clicks that follow one another too quickly. The two
 * clickable views are also kept here so unbind can remove their listeners after clearing the
 * target's fields. unbind runs only once and throws on a second call.
 */
package com.syvavia.card.component.renderer;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvavia.eko.R;

public class LinkCardRenderer_ViewBinding implements Unbinder {
    private LinkCardRenderer target;

    public LinkCardRenderer_ViewBinding(final LinkCardRenderer target, View source) {
        this.target = target;

        target.linkedCardTitle = Utils.findRequiredViewAsType(source, R.id.link_card_component_name_textview,"field 'linkedCardTitle'", TextView.class);
        target.deletedCardTitle = Utils.findRequiredViewAsType(source, R.id.link_card_component_delete_textview,"field 'deletedCardTitle'", TextView.class);
        // The description names both the field and the method, so a missing view reports both in
        // its error.
        View view = Utils.findRequiredView(source, R.id.link_card_component_container, "field 'cotainer' and method 'onLinkCardClick'");
        target.cotainer = view;
        // Kept apart from the target so unbind can still reach the view after target.cotainer is
        // nulled.
        this.contanierView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View
                    clickedView) {
                target.onLinkCardClick();
            }
        });
        View view1 = Utils.findRequiredView(source, R.id.file_component_clear_imageview, "field 'deleteView' and method 'onDeleteClick'");
        target.deleteView = view1;
        this.clearView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onDeleteClick();
            }
        });
    }

    @Override
    public void unbind() {
        LinkCardRenderer target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a repeated unbind fail at the check above.
        this.target = null;

        target.linkedCardTitle = null;
        target.deletedCardTitle = null;
        target.cotainer = null;
        target.deleteView = null;

        // Removing the listeners drops the anonymous classes' references to the renderer.
        contanierView.setOnClickListener(null);
        contanierView = null;
        clearView.setOnClickListener(null);
        clearView = null;
    }

    private View contanierView;
    private View clearView;
}
