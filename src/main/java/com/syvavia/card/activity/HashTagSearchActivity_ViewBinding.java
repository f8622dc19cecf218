package com.syvavia.card.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.syvavia.card.customview.HashTagSearchResultsView;
import com.syvavia.eko.Activities.BaseActivity_ViewBinding;

/**
 * Binds the activity's own toolbar field and the results view from the decor view, after the base
 * bindings.
 */
public class HashTagSearchActivity_ViewBinding extends BaseActivity_ViewBinding {
  private HashTagSearchActivity target;

  public HashTagSearchActivity_ViewBinding(HashTagSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HashTagSearchActivity_ViewBinding(HashTagSearchActivity target, View source) {
    super(target, source);

    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, com.syvavia.workflow.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.resultsView = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.contact_search_results_view, "field 'resultsView'", HashTagSearchResultsView.class);
  }

  @Override
  public void unbind() {
    HashTagSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.resultsView = null;

    super.unbind();
  }
}
