/*
 * Adds the message layout view to TargetGroupSearchRenderer's searchMessageLayout on top of the
 * shared row bindings, so render can enable, disable and restyle it. The parent bindings are set
 * up first. unbind clears this field, then lets the parent release the rest, and throws if called
 * twice.
 */
package com.syvavia.search.renderer;

import android.view.View;

import butterknife.internal.Utils;

import com.syvavia.eko.R;

public class TargetGroupSearchRenderer_ViewBinding extends SearchRenderer_ViewBinding {
    private TargetGroupSearchRenderer target;

    public TargetGroupSearchRenderer_ViewBinding(TargetGroupSearchRenderer target, View source) {
        super(target, source);

        this.target = target;

        target.searchMessageLayout = Utils.findRequiredView(source, R.id.search_message_layout, "field 'searchMessageLayout'");
    }

    @Override
    public void unbind() {
        TargetGroupSearchRenderer target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchMessageLayout = null;

        super.unbind();
    }
}
