/*
 * Extends the base binding so that searchCountContainer is set as well. unbind clears that field
 * first and then runs the base unbind, which clears the inherited fields. A second unbind throws.
 */
package com.syvavia.search.view;

import android.view.View;

import butterknife.internal.Utils;

import com.syvavia.eko.R;

public class UserPickerSearchResultsView_ViewBinding extends SearchResultsView_ViewBinding {
    private UserPickerSearchResultsView target;

    public UserPickerSearchResultsView_ViewBinding(UserPickerSearchResultsView target) {
        this(target, target);
    }

    public UserPickerSearchResultsView_ViewBinding(UserPickerSearchResultsView target, View source) {
        super(target, source);

        this.target = target;

        // Looks up the same container id the base binding already assigned to searhCountView.
        target.searchCountContainer = Utils.findRequiredView(source, R.id.search_count_container, "field 'searchCountContainer'");
    }

    @Override
    public void unbind() {
        UserPickerSearchResultsView target = this.target;
        // Each binding keeps its own target field, so this check guards the subclass field;
        // super.unbind then checks its own field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchCountContainer = null;

        super.unbind();
    }
}
