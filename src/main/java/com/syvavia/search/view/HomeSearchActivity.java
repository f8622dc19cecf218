/*
 * The top-level search screen, not tied to any group. A pager adapter supplies one results page
 * per tab, and text from the toolbar search view is pushed into the visible page. Tabs are
 * highlighted with the app's primary color, and each tab view gets a horizontal margin. Selecting
 * a tab moves the pager with a smooth scroll, then re-applies the stored query to the page that is
 * now shown. The query reaches the screen through onQueryTextChange, which the superclass calls
 * for each text change.
 */
package com.syvavia.search.view;

import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.syvavia.colorizer.Colorizer;
import com.syvavia.eko.databinding.ActivityHomeSearchBinding;
import com.syvavia.eko.views.ColoredToolbar;
import com.syvavia.search.adapter.HomeSearchPagerAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.common.base.Optional;

public class HomeSearchActivity extends SearchActivity<ActivityHomeSearchBinding> {

  private HomeSearchPagerAdapter adapter;

  @BindView(com.syvavia.workflow.R.id.toolbar) ColoredToolbar searchToolbar;
  @BindView(com.ekocustom.ascender.R.id.tabs) TabLayout tabs;
  @BindView(com.syvavia.workflow.R.id.pager) ViewPager pager;

  private String query;

    @Override
    protected ActivityHomeSearchBinding getViewBinding() {
        return ActivityHomeSearchBinding.inflate(getLayoutInflater());
    }

  @Override
  protected void onCreate(Bundle bd) {
    super.onCreate(bd);

    searchToolbar.disableUnderline();

    // The adapter has no group id, unlike the group search screen.
    adapter = new HomeSearchPagerAdapter(this);
    pager.setAdapter(adapter);
    tabs.setupWithViewPager(pager);

    Colorizer.apply(getResources().getColor(com.syvavia.eko.R.color.AppPrimaryColor))
        .toTabTheme().onTabHighLight(tabs);
    // give every tab a horizontal margin inside the tab strip
    ViewGroup slidingTabStrip = (ViewGroup) tabs.getChildAt(0);

    // The tab count is taken after setupWithViewPager, which has created one tab per page.
    for (int i = 0; i < tabs.getTabCount(); i++) {
        View tab = slidingTabStrip.getChildAt(i);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) tab.getLayoutParams();

        // Despite the name, this holds a pixel size. getDimension converts dp to pixels and the
        // cast truncates. For example, 16dp at density 1.5 gives 24.0, which becomes 24.
        int dimenId = (int) getResources().getDimension(com.syvavia.eko.R.dimen.margin_16dp);
        layoutParams.setMargins(dimenId, 0, dimenId, 0);
        // Changing the params alone does not re-measure the view. requestLayout makes the new
        // margins take effect.
        tab.requestLayout();
    }

    tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override public void onTabSelected(TabLayout.Tab tab) {
        // Moves the pager to the tapped tab with animation before pushing the query. The query
        // then goes to that tab's page, since updateQuery reads the current item.
        pager.setCurrentItem(tab.getPosition(),true);
        updateQuery(query);
      }

      @Override public void onTabUnselected(TabLayout.Tab tab) {
      }

      @Override public void onTabReselected(TabLayout.Tab tab) {
      }
    });
  }

  @Override public boolean onCreateOptionsMenu(Menu menu) {
    boolean canCreate = super.onCreateOptionsMenu(menu);
    setupSearchView();
    return canCreate;
  }

  @Override protected void onResume() {
    super.onResume();
    searchToolbar.colorizeIcons();
  }

  @Override protected void onQueryTextChange(String newQuery) {
    // Stored so a later tab switch can re-apply the same text.
    query = newQuery;
    updateQuery(newQuery);
  }

  private void updateQuery(String query) {
    int position = pager.getCurrentItem();
    // Absent when the adapter has no view at this position, in which case the query is dropped for
    // that page.
    Optional<SearchResultsV2View> item = adapter.getItem(position);
    if (item.isPresent()) {
      item.get().setQuery(query);
    }
  }

  /**
   * Matches the group screen's setup except for the search box background. It relies on the search
   * view that the superclass created in onCreateOptionsMenu.
   */
  protected void setupSearchView() {
    SearchView searchView = getSearchView();
    searchView.setQueryHint(
        getResources().getString(com.syvavia.eko.R.string.search));
    searchView.setIconifiedByDefault(false);

    ImageView searchClose = (ImageView) searchView.findViewById(com.syvavia.eko.R.id.search_close_btn);
    searchClose.setImageResource(com.syvavia.eko.R.drawable.ic_chat_search_clear_button);

    View searchFrame = searchView.findViewById(com.syvavia.eko.R.id.search_edit_frame);
    searchFrame.setBackgroundResource(com.syvavia.eko.R.drawable.bg_chat_search_box);

    ViewGroup.MarginLayoutParams params =
        (ViewGroup.MarginLayoutParams) searchFrame.getLayoutParams();
    params.setMarginEnd((int) getResources().getDimension(com.syvavia.eko.R.dimen.default_view_size_16));
  }
  @Override
  protected int getActivityLayoutRes() {
    return com.syvavia.eko.R.layout.activity_home_search;
  }
}
