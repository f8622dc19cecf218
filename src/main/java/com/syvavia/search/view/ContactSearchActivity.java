/*
 * A contact search screen. Each query change is logged and passed to the results view, which
 * builds the matching list, and favorite clicks in that view are forwarded to a
 * ContactSearchPresenter. The presenter is built in onCreate from the window's root view after the
 * base setup, and onQueryTextChange relies on that instance.
 */
package com.syvavia.search.view;

import android.os.Bundle;

import butterknife.BindView;

import com.syvavia.eko.R;
import com.syvavia.eko.databinding.ActivityContactSearchBinding;

import timber.log.Timber;

public class ContactSearchActivity extends SearchActivity<ActivityContactSearchBinding> {
    private ContactSearchPresenter presenter;

    @BindView(R.id.contact_search_results_view)
    ContactSearchResultsView resultsView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new ContactSearchPresenter(getWindow().getDecorView().getRootView());
    }

    @Override
    protected void onQueryTextChange(final String query) {
        Timber.i("%s: search: %s", getClass().getSimpleName(), query);
        resultsView.setQuery(query);
        // Set again on every query; the view keeps only the latest listener, which is the same
        // presenter each time.
        resultsView.setFavoriteContactClickListener(presenter);
    }

    @Override
    protected ActivityContactSearchBinding getViewBinding() {
        return ActivityContactSearchBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int getActivityLayoutRes() {
        return R.layout.activity_contact_search;
    }
}
