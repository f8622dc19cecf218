/*
 * Base class for search screens. It inflates the search menu, takes the SearchView from its item,
 * expands it, and turns every text change into a call to onQueryTextChange, which subclasses
 * override. The text subscription is tied to the activity lifecycle through untilLifecycleEnd.
 * onSearchViewPrompt is a hook that runs once the view is registered. finish closes the screen
 * without a transition animation.
 */
package com.syvavia.search.view;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuItemCompat;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.Activities.BaseActivity;
import com.syvavia.rx.BaseObserver;
import com.syvavia.rxlifecycle.extension.java.ObservableExtension;
import com.jakewharton.rxbinding2.support.v7.widget.RxSearchView;
import com.jakewharton.rxbinding2.support.v7.widget.SearchViewQueryTextEvent;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import io.reactivex.BackpressureStrategy;

public abstract class SearchActivity<Binding extends ViewBinding> extends BaseActivity<Binding> {

  /**
   * Null until onCreateOptionsMenu runs.
   */
  private SearchView searchView;

  protected SearchView getSearchView() {
    return searchView;
  }

  @Override protected void setupSupportActionBar(ActionBar bar) {
    super.setupSupportActionBar(bar);
    bar.setDisplayHomeAsUpEnabled(true);
    bar.setDisplayShowTitleEnabled(false);
  }

  @Override protected void onResume() {
    super.onResume();
    // On a resume that happens before the menu exists, the search view is still null and
    // registerSearchView skips it.
    registerSearchView(getSearchView());
  }

  @Override public boolean onCreateOptionsMenu(Menu menu) {
    MenuInflater inflater = getMenuInflater();
    inflater.inflate(com.syvavia.eko.R.menu.menu_search, menu);
    MenuItem searchItem = menu.findItem(com.syvavia.eko.R.id.action_search);

    searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
    // The maximum width lets the search view stretch across the whole toolbar.
    searchView.setMaxWidth(Integer.MAX_VALUE);

    // The steps run in order: expand the view, subscribe to its text, then call the prompt hook
    // for subclasses.
    expandActionView();
    registerSearchView(searchView);
    onSearchViewPrompt();

    return super.onCreateOptionsMenu(menu);
  }

  protected void registerSearchView(final SearchView sv) {
    if (sv != null) {
      // RxBinding emits the current text as soon as the subscription starts, so subclasses get an
      // initial event. LATEST backpressure keeps only the newest event when the consumer falls
      // behind.
      RxJavaInterop.toV1Observable(RxSearchView.queryTextChangeEvents(sv), BackpressureStrategy.LATEST)
          .compose(ObservableExtension.untilLifecycleEnd(this))
          .subscribe(new BaseObserver<SearchViewQueryTextEvent>() {
            @Override public void onNext(SearchViewQueryTextEvent textEvent) {
              // queryText is a CharSequence, so it is converted to a String for the hook.
              onQueryTextChange(String.valueOf(textEvent.queryText()));
            }
          });
      sv.requestFocus();
    }
  }

  protected void expandActionView() {
    getSearchView().onActionViewExpanded();
  }

  protected void requestFocus(SearchView sv) {
    if (sv != null) {
      sv.requestFocus();
    }
  }

  protected void overridePendingTransition() {
    // Zero for both resources disables the enter and exit animations.
    overridePendingTransition(0, 0);
  }

  @Override public void finish() {
    super.finish();
    overridePendingTransition();
  }

  /**
   * Does nothing by default. It is called for each text event, including the initial one.
   */
  protected void onQueryTextChange(String query) {
  }

  protected void onSearchViewPrompt() {
  }
}
