/*
 * Sets the bound view fields of a SearchResultsView from a source view and clears them again. The
 * one-argument constructor uses the target itself as the source. Each required lookup puts the
 * field name in its failure message. empty_stage_msg2 is looked up optionally and may stay null,
 * which is why the view null-checks it. unbind can run only once: it clears target first, so a
 * second call throws IllegalStateException.
 */
package com.syvavia.search.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvavia.eko.R;

public class SearchResultsView_ViewBinding implements Unbinder {
    private SearchResultsView target;

    public SearchResultsView_ViewBinding(SearchResultsView target) {
        this(target, target);
    }

    public SearchResultsView_ViewBinding(SearchResultsView target, View source) {
        this.target = target;

        // Plain View lookups have no type check. The typed lookups that follow also check that the
        // found view has the expected class.
        target.resultsLayout = Utils.findRequiredView(source, R.id.view_search_results_layout, "field 'resultsLayout'");
        target.emptyStageLayout = Utils.findRequiredViewAsType(source, R.id.empty_stage_layout, "field 'emptyStageLayout'", LinearLayout.class);
        target.emptyStageIcon = Utils.findRequiredViewAsType(source, com.ekocustom.ascender.R.id.empty_stage_icon, "field 'emptyStageIcon'", ImageView.class);
        target.emptyStageMessage = Utils.findRequiredViewAsType(source, com.ekocustom.ascender.R.id.empty_stage_msg, "field 'emptyStageMessage'", TextView.class);
        target.resultsCountTextView = Utils.findRequiredViewAsType(source, R.id.view_search_results_count_textview, "field 'resultsCountTextView'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, com.syvavia.voip.R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.searhCountView = Utils.findRequiredView(source, R.id.search_count_container, "field 'searhCountView'");
        target.searhCountDividerView = Utils.findRequiredView(source, R.id.search_result_divider, "field 'searhCountDividerView'");
        // Only optional lookup: a layout without empty_stage_msg2 binds null instead of failing.
        target.emptyStageMsg2 = Utils.findOptionalViewAsType(source, R.id.empty_stage_msg2, "field 'emptyStageMsg2'", TextView.class);
    }

    @Override
    public void unbind() {
        SearchResultsView target = this.target;
        // Guard against a second unbind; target is cleared before the fields so that a repeated
        // call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.resultsLayout = null;
        target.emptyStageLayout = null;
        target.emptyStageIcon = null;
        target.emptyStageMessage = null;
        target.resultsCountTextView = null;
        target.recyclerView = null;
        target.searhCountView = null;
        target.searhCountDividerView = null;
        target.emptyStageMsg2 = null;
    }
}
