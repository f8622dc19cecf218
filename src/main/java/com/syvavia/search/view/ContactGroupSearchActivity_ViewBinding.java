/*
 * Binds ContactGroupSearchActivity's resultsView to the contact search results view in its layout,
 * after BaseActivity_ViewBinding has bound the base fields. The one-argument constructor searches
 * the window's decor view, so it needs the content view to be set already. unbind clears
 * resultsView and then the base bindings; a second call throws.
 */
package com.syvavia.search.view;

import android.view.View;

import butterknife.internal.Utils;

import com.syvavia.eko.Activities.BaseActivity_ViewBinding;
import com.syvavia.eko.R;

public class ContactGroupSearchActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ContactGroupSearchActivity target;

    public ContactGroupSearchActivity_ViewBinding(ContactGroupSearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ContactGroupSearchActivity_ViewBinding(ContactGroupSearchActivity target, View source) {
        super(target, source);

        this.target = target;

        target.resultsView = Utils.findRequiredViewAsType(source, R.id.contact_search_results_view, "field 'resultsView'", ContactSearchResultsView.class);
    }

    @Override
    public void unbind() {
        ContactGroupSearchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.resultsView = null;

        super.unbind();
    }
}
