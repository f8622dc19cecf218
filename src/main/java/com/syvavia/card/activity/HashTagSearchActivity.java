/*
 * Search screen for a single hashtag: it reads the query from the launching intent, shows it as
 * the toolbar title and passes it to the results view, which does the searching.
 */
package com.syvavia.card.activity;

import android.os.Bundle;
import android.view.Menu;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.syvavia.card.customview.HashTagSearchResultsView;
import com.syvavia.card.intent.HashTagSearchIntent;
import com.syvavia.eko.databinding.ActivityCardHashTagSearchBinding;
import com.syvavia.search.view.SearchActivity;

public class HashTagSearchActivity extends SearchActivity<ActivityCardHashTagSearchBinding> {

  /**
   * Bound from the workflow module's R, not the eko R used by the results view.
   */
  @BindView(com.syvavia.workflow.R.id.toolbar)
  Toolbar toolbar;
  @BindView(com.syvavia.eko.R.id.contact_search_results_view)
  HashTagSearchResultsView resultsView;

  @Override
  protected int getActivityLayoutRes() {
    return com.syvavia.eko.R.layout.activity_card_hash_tag_search;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    String query = HashTagSearchIntent.getQuery(getIntent());
    // The title adds a leading '#', e.g. the query news shows as "#news".
    toolbar.setTitle("#" + query);
    // The results view receives the raw query without the '#'.
    resultsView.setQuery(query);
  }

  @Override
  protected ActivityCardHashTagSearchBinding getViewBinding() {
    return ActivityCardHashTagSearchBinding.inflate(getLayoutInflater());
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    return true;
  }
}
