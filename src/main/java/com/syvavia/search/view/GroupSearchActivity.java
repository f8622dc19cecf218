/*
 * Searches within one group. The group id is read from the launching intent and handed to a pager
 * adapter, which supplies one results view per tab. Text typed into the toolbar search view
 * reaches onQueryTextChange from the superclass. The text is kept in a field and pushed into the
 * current page. Selecting another tab pushes the same text into that page, so every tab reflects
 * the latest query. The search view only exists after the superclass has built the options menu,
 * which is why setupSearchView runs after that call.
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

import com.syvavia.colorizer.ColorType;
import com.syvavia.colorizer.Colorizer;
import com.syvavia.eko.databinding.ActivityHomeSearchBinding;
import com.syvavia.eko.views.ColoredToolbar;
import com.syvavia.search.adapter.GroupSearchPagerAdapter;
import com.syvavia.search.intent.GroupSearchIntent;
import com.google.android.material.tabs.TabLayout;
import com.google.common.base.Optional;

public class GroupSearchActivity extends SearchActivity<ActivityHomeSearchBinding> {

  /**
   * Built in onCreate. getItem yields an absent Optional when there is no view at a position, and
   * in that case updateQuery does nothing.
   */
  private GroupSearchPagerAdapter adapter;

  @BindView(com.syvavia.workflow.R.id.toolbar) ColoredToolbar searchToolbar;
  @BindView(com.ekocustom.ascender.R.id.tabs) TabLayout tabs;
  @BindView(com.syvavia.workflow.R.id.pager) ViewPager pager;

  /**
   * The latest search text. It is null until the first text event, so a tab selected before then
   * receives null.
   */
  private String query;

  @Override
  protected ActivityHomeSearchBinding getViewBinding() {
      return ActivityHomeSearchBinding.inflate(getLayoutInflater());
  }

  @Override
  protected void onCreate(Bundle bd) {
    super.onCreate(bd);

    searchToolbar.disableUnderline();

    // The group id comes from the launching intent and scopes every page the adapter creates.
    adapter = new GroupSearchPagerAdapter(this, GroupSearchIntent.getGroupId(getIntent()));
    pager.setAdapter(adapter);
    tabs.setupWithViewPager(pager);
    Colorizer.apply(ColorType.ACTION_COLOR).toTabTheme().on(new TabLayout[]{tabs});

    // Only the visible page gets the query when the text changes. On selection, the newly shown
    // page is brought up to date with the stored text.
    tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override public void onTabSelected(TabLayout.Tab tab) {
        updateQuery(query);
      }

      @Override public void onTabUnselected(TabLayout.Tab tab) {
      }

      @Override public void onTabReselected(TabLayout.Tab tab) {
      }
    });
  }

  @Override protected void onResume() {
    super.onResume();
    searchToolbar.colorizeIcons();
  }

  @Override protected void onQueryTextChange(String newQuery) {
    query = newQuery;
    updateQuery(newQuery);
  }

  private void updateQuery(String query) {
    // Only the current page is updated. Other pages catch up when their tab is selected.
    int position = pager.getCurrentItem();
    Optional<SearchResultsView> item = adapter.getItem(position);
    if (item.isPresent()) {
      item.get().setQuery(query);
    }
  }

  @Override public boolean onCreateOptionsMenu(Menu menu) {
    // The superclass inflates the menu and creates the search view, so it must run before
    // setupSearchView reads getSearchView.
    boolean canCreate = super.onCreateOptionsMenu(menu);
    setupSearchView();
    return canCreate;
  }

  protected void setupSearchView() {
    SearchView searchView = getSearchView();
    searchView.setQueryHint(
        getResources().getString(com.syvavia.eko.R.string.search));
    searchView.setIconifiedByDefault(false);

    // The casts assume these ids exist inside the search view with the expected types. A missing
    // view would throw here.
    ImageView searchClose = (ImageView) searchView.findViewById(com.syvavia.eko.R.id.search_close_btn);
    searchClose.setImageResource(com.syvavia.eko.R.drawable.ic_chat_search_clear_button);

    View searchFrame = searchView.findViewById(com.syvavia.eko.R.id.search_edit_frame);
    searchFrame.setBackgroundResource(com.syvavia.eko.R.drawable.bg_topic_search_box);

    ViewGroup.MarginLayoutParams params =
        (ViewGroup.MarginLayoutParams) searchFrame.getLayoutParams();
    // getDimension returns pixels, and the cast truncates any fraction.
    params.setMarginEnd((int) getResources().getDimension(com.syvavia.eko.R.dimen.default_view_size_16));
  }
  @Override
  protected int getActivityLayoutRes() {
    return com.syvavia.eko.R.layout.activity_home_search_v2;
  }
}
