/*
 * Binds ContactSearchActivity's resultsView by id once the base activity binding has run. The
 * one-argument form searches the window's decor view. unbind clears resultsView first, then the
 * base fields, and throws if the binding was already cleared.
 */
package com.syvavia.search.view;

import android.view.View;

import butterknife.internal.Utils;

import com.syvavia.eko.Activities.BaseActivity_ViewBinding;
import com.syvavia.eko.R;

public class ContactSearchActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ContactSearchActivity target;

    public ContactSearchActivity_ViewBinding(ContactSearchActivity target) {
        // Uses the decor view as the search root, so the activity's layout must already be
        // inflated into the window.
        this(target, target.getWindow().getDecorView());
    }

    public ContactSearchActivity_ViewBinding(ContactSearchActivity target, View source) {
        super(target, source);

        this.target = target;

        target.resultsView = Utils.findRequiredViewAsType(source, R.id.contact_search_results_view, "field 'resultsView'", ContactSearchResultsView.class);
    }

    @Override
    public void unbind() {
        ContactSearchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.resultsView = null;

        super.unbind();
    }
}
