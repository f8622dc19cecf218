/*
 * Turns the components that the integration API returns for the app-tab point into pager pages and
 * custom tab views. Up to MAX_TAB_COUNT components each get their own tab; beyond that, the last
 * place becomes a More page listing the rest. getStaticFragment maps a feature id to a new
 * fragment, and instantiateItem and destroyItem keep a map from position to live fragment. Tab
 * views are kept by position so that setViewPager, tab selection and every badge change from
 * addOnBadgeChangeListener can rebind them. Until setViewPager is called, no tab is drawn as
 * selected.
 */
package com.syvavia.home.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.astuetz.PagerSlidingTabStrip;
import com.syvavia.Commendation.LeaderboardFragment;
import com.syvavia.calendar.presentation.fragment.CalendarPagerFragment;
import com.syvavia.card.fragment.CardListFragment;
import com.syvavia.config.EkoConfig;
import com.syvavia.config.EkoFeature;
import com.syvavia.config.model.custom.CalendarConfig;
import com.syvavia.config.model.custom.ClientMenuConfig;
import com.syvavia.config.model.custom.DynamicWebViewConfig;
import com.syvavia.contacts.ContactsFragment;
import com.syvavia.data.preferences.EkoSharedPreferences;
import com.syvavia.feature.authorized.more.fragment.MoreFragmentV2;
import com.syvavia.feature.authorized.more.fragment.SettingsFragment;
import com.syvavia.form.fragments.FormHomePageFragment;
import com.syvavia.integration.IntegrationApi;
import com.syvavia.integration.IntegrationPoint;
import com.syvavia.integration.IntegrationPointComponent;
import com.syvavia.integration.IntegrationPointIntent;
import com.syvavia.jitsi.JitsiRoomFragment;
import com.syvavia.knowledgemanagement.KnowledgeManagementFragment;
import com.syvavia.home.model.StaticAppTabModule;
import com.syvavia.presentation.checkin.parent.CheckInParentFragment;
import com.syvavia.presentation.home.recent.RecentFragment;
import com.syvavia.presentation.profile.myprofile.MyProfileFragment;
import com.syvavia.qrcode.fragment.WebHookQRFragment;
import com.syvavia.social.SocialGlobalFeedFragment;
import com.syvavia.task.ui.fragment.TaskFragment;
import com.syvavia.unlock.discover.DiscoverFragment;
import com.syvavia.util.Colors;
import com.syvavia.webview.DynamicWebViewFragment;
import com.syvavia.webview.view.EPSWebViewTabFragment;
import com.syvavia.workflow.presentation.fragment.WorkflowHomepageFragment;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * The home screen's tabs (and the More screen's single feature page): the app tabs that the
 * modules offer at IntegrationPoint.VIEW_APP_TAB, highest priority first. When there are more
 * than MAX_TAB_COUNT, the last place goes to a More tab that lists the rest. Each tab shows its
 * icon, title and unread badge, and holds the feature's own fragment.
 */
public class HomeAppTabPagerAdapter extends FragmentStatePagerAdapter
    implements PagerSlidingTabStrip.CustomTabProvider {

  /**
   * Example: seven offered components give four tabs of their own plus More, with the other three
   * on the More page. Five or fewer components all get their own tabs.
   */
  public static final int MAX_TAB_COUNT = 5;

  /** What the tabs need from their screen. */
  public interface Listener {
    /**
     * Receives a consumer that turns unread into a check-in badge of 1, and otherwise 0.
     */
    void subscribeToCheckIOUnread(Consumer<Boolean> consumer);
  }

  /**
   * Set by the static block, which runs at class initialization and so before any constructor
   * reads the More component from it.
   */
  private static StaticAppTabModule appTabModule;

  private final Context context;
  private final Listener listener;
  /**
   * Pager position i shows tabs.get(i), and getCount is the size of this list.
   */
  private final List<IntegrationPointComponent> tabs = new ArrayList<>();
  /**
   * Empty unless more than MAX_TAB_COUNT components were offered.
   */
  private final List<IntegrationPointComponent> moreTabs = new ArrayList<>();
  /**
   * Holds only pages between instantiateItem and destroyItem; any other position reads as null.
   */
  private final SparseArray<Fragment> registeredFragments = new SparseArray<>();
  /**
   * Holds every tab view the strip asked for, so badge and pager changes can rebind them.
   */
  private final SparseArray<View> tabViews = new SparseArray<>();
  /**
   * A feature with no entry, or with a count of 0, shows no badge.
   */
  private final Map<String, Integer> badges = new HashMap<>();
  private Subscription badgeSubscription;
  private ViewPager viewPager;

  public HomeAppTabPagerAdapter(FragmentManager fragmentManager, ViewGroup container, Context context,
      Listener listener) {
    // With this behaviour, only the shown page's fragment is resumed; the others stay started.
    super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    this.context = context;
    this.listener = listener;
    List<IntegrationPointComponent> offered = new ArrayList<>();
    for (IntegrationPointIntent intent : IntegrationApi.get()
        .registerViewIntegrationPoint(IntegrationPoint.VIEW_APP_TAB, container)) {
      offered.add(intent.getComponent());
    }
    // Exactly MAX_TAB_COUNT components still fit without a More tab.
    if (offered.size() <= MAX_TAB_COUNT) {
      tabs.addAll(offered);
    } else {
      // subList(0, 4) and subList(4, size) split the list with no overlap and no gap.
      tabs.addAll(offered.subList(0, MAX_TAB_COUNT - 1));
      moreTabs.addAll(offered.subList(MAX_TAB_COUNT - 1, offered.size()));
      // The More tab takes the fifth place, which keeps the strip at MAX_TAB_COUNT tabs.
      tabs.add(appTabModule.getMoreIntegrationPointComponent());
    }
  }

  static {
    // The default tabs are offered once per process, whichever screen builds the first adapter.
    appTabModule = new StaticAppTabModule();
    // Registered during class initialization, before the first constructor asks IntegrationApi for
    // app tabs.
    IntegrationApi.get().register(appTabModule);
  }

  @Override public int getCount() {
    return tabs.size();
  }

  @NonNull @Override public Fragment getItem(int position) {
    IntegrationPointComponent tab = tabs.get(position);
    // Returns a new fragment on every call. FragmentStatePagerAdapter calls this only when it
    // holds no fragment for the position, and it restores saved state itself.
    return getStaticFragment(tab.getId());
  }

  @Override public String getPageTitle(int position) {
    return tabs.get(position).getTitle().or("");
  }

  public String getPageFeatureId(int position) {
    return tabs.get(position).getId();
  }

  /** The home tab, or the first one when the home tab is off. */
  public int getDefaultTabPosition() {
    for (int i = 0; i < tabs.size(); i++) {
      if (EkoFeature.HOME.getId().equals(tabs.get(i).getId())) {
        return i;
      }
    }
    return 0;
  }

  /**
   * Returns false both for features that have their own tab and for ids that were not offered at
   * all.
   */
  public boolean isFeatureInMoreTab(String featureId) {
    for (IntegrationPointComponent tab : moreTabs) {
      if (tab.getId().equals(featureId)) {
        return true;
      }
    }
    return false;
  }

  @NonNull @Override public Object instantiateItem(@NonNull ViewGroup container, int position) {
    // The base adapter may return an existing or restored fragment; either way, it is recorded
    // under its position.
    Fragment fragment = (Fragment) super.instantiateItem(container, position);
    registeredFragments.put(position, fragment);
    return fragment;
  }

  @Override public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
    // Removed from the map first, so getRegisteredFragment stops returning a page the pager is
    // destroying.
    registeredFragments.remove(position);
    super.destroyItem(container, position, object);
  }

  public Fragment getRegisteredFragment(int position) {
    return registeredFragments.get(position);
  }

  public void setViewPager(ViewPager viewPager) {
    this.viewPager = viewPager;
    // Highlights the pager's current tab among the views the strip has already created.
    refreshTabViews();
  }

  /**
   * The page of a feature: its own fragment, a web page for the web features and client menus,
   * the More list for the More tab, and an empty page for a feature that has no page here (an
   * unknown id counts as the profile, as EkoFeature.getById has it).
   */
  public Fragment getStaticFragment(String featureId) {
    // A new config on each call; the client-menu, calendar and web branches read their settings
    // from it.
    EkoConfig config = new EkoConfig();
    // Client-menu ids are matched by prefix before the feature switch, so they never reach it.
    if (featureId.startsWith(ClientMenuConfig.CLIENT_MENU_PREFIX)) {
      return DynamicWebViewFragment.Companion.newInstance(
          config.getFeatureConfig(featureId, ClientMenuConfig.class).getURL(), true);
    }
    // The More page gets two parallel lists in the order of moreTabs, where titles.get(i) belongs
    // to featureIds.get(i).
    if (featureId.equals(appTabModule.getMoreIntegrationPointComponent().getId())) {
      List<String> titles = new ArrayList<>();
      List<String> featureIds = new ArrayList<>();
      for (IntegrationPointComponent tab : moreTabs) {
        titles.add(tab.getTitle().or(""));
        featureIds.add(tab.getId());
      }
      return MoreFragmentV2.newInstance(titles, featureIds);
    }
    switch (EkoFeature.Companion.getById(featureId)) {
      case HOME:
        return new RecentFragment();
      case DIRECTORY:
        return new ContactsFragment();
      case TASK:
        return new TaskFragment();
      case FORM:
        return FormHomePageFragment.newInstance();
      case WORKFLOW:
        return new WorkflowHomepageFragment();
      case CHECK_IN:
        return new CheckInParentFragment();
      case DISCOVER:
        return DiscoverFragment.Companion.newInstance();
      case SOCIAL:
        return new SocialGlobalFeedFragment();
      case CALENDAR:
        // The calendar's settings (its Google Calendar sync) show where the network allows the sync.
        CalendarPagerFragment.Builder calendar = CalendarPagerFragment.Companion.builder();
        if (config.getFeatureConfig(EkoFeature.CALENDAR, CalendarConfig.class).isGoogleSyncEnabled()) {
          calendar.googleServerClientId(context.getString(com.syvavia.eko.R.string.google_auth_client_id));
        }
        return calendar.build();
      case QR_CODE:
        return new WebHookQRFragment();
      case COMMENDATION:
        return new LeaderboardFragment();
      case CARD:
        // Without a group id the card list is the user's cards, not a chat's (isCardsInChat).
        return CardListFragment.Companion.newInstance(null);
      case JITSI:
        return new JitsiRoomFragment();
      case LIBRARY:
        return KnowledgeManagementFragment.Companion.newInstance("");
      case EPS:
        return EPSWebViewTabFragment.Companion.newInstance(null, null);
      case PROFILE:
        return MyProfileFragment.Companion.newInstance(false);
      case SETTINGS:
        return new SettingsFragment();
      case WEB_APP:
      case CLASS:
      case CONTENT:
      case SCHOOL:
      case HELP:
      case EXAM:
      case LEARN:
      case ME:
      case C_CHECK_IN:
        // Each of these features gets the web page fragment, using the URL from its own
        // DynamicWebViewConfig.
        return DynamicWebViewFragment.Companion.newInstance(
            config.getFeatureConfig(featureId, DynamicWebViewConfig.class).getUrl(), true);
      default:
        // A blank page, so the pager still has a fragment for every position.
        return new Fragment();
    }
  }

  /** Shows the badges on the tabs and keeps them current until removeOnBadgeChangeListener. */
  public void addOnBadgeChangeListener() {
    // Cancelling first stops a repeated call from leaving two badge subscriptions running.
    removeOnBadgeChangeListener();
    // Each stream reports a count for its own feature id, so the merge updates each entry
    // independently. The error handler ends the stream without touching the badges already shown.
    badgeSubscription = Observable.merge(
        badgeOf(EkoFeature.TASK, EkoSharedPreferences.INSTANCE.taskBadgeCount().asObservable()),
        badgeOf(EkoFeature.FORM, EkoSharedPreferences.INSTANCE.formBadgeCount().asObservable()),
        badgeOf(EkoFeature.CARD, EkoSharedPreferences.INSTANCE.cardBadgeCount().asObservable()),
        badgeOf(EkoFeature.WORKFLOW, EkoSharedPreferences.INSTANCE.workflowBadgeCount().asObservable()))
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(badge -> setBadge(badge.first, badge.second), error -> { });
    // removeOnBadgeChangeListener cancels only badgeSubscription, not this check-in subscription.
    listener.subscribeToCheckIOUnread(unread -> setBadge(EkoFeature.CHECK_IN.getId(), unread ? 1 : 0));
  }

  public void removeOnBadgeChangeListener() {
    // Does nothing when no subscription is held.
    if (badgeSubscription != null) {
      badgeSubscription.unsubscribe();
      badgeSubscription = null;
    }
  }

  private static Observable<android.util.Pair<String, Integer>> badgeOf(EkoFeature feature, Observable<Integer> counts) {
    // A null count becomes 0, which hides the badge; a task count of 3 becomes the pair (TASK id,
    // 3).
    return counts.map(count -> new android.util.Pair<>(feature.getId(), count == null ? 0 : count));
  }

  private void setBadge(String featureId, int count) {
    // Every remembered tab is rebound, not just the one whose count changed.
    badges.put(featureId, count);
    refreshTabViews();
  }

  @Override public View getCustomTabView(ViewGroup parent, int position) {
    // bindTabView reads the children by index as icon, title and badge, so the addView order below
    // must not change.
    LinearLayout tab = new LinearLayout(context);
    tab.setOrientation(LinearLayout.VERTICAL);
    tab.setGravity(Gravity.CENTER);
    ImageView icon = new ImageView(context);
    TextView title = new TextView(context);
    TextView badge = new TextView(context);
    title.setGravity(Gravity.CENTER);
    badge.setGravity(Gravity.CENTER);
    tab.addView(icon);
    tab.addView(title);
    tab.addView(badge);
    // The tag is how tabSelected and tabUnselected find the tab's position.
    tab.setTag(position);
    tabViews.put(position, tab);
    // Drawn unselected here; tabSelected or refreshTabViews marks the current tab.
    bindTabView(tab, position, false);
    return tab;
  }

  @Override public void tabSelected(View tab) {
    bindTabView(tab, (Integer) tab.getTag(), true);
  }

  @Override public void tabUnselected(View tab) {
    bindTabView(tab, (Integer) tab.getTag(), false);
  }

  private void refreshTabViews() {
    // Set to -1 before setViewPager, so that no tab is drawn as selected.
    int current = viewPager == null ? -1 : viewPager.getCurrentItem();
    for (int i = 0; i < tabViews.size(); i++) {
      int position = tabViews.keyAt(i);
      bindTabView(tabViews.valueAt(i), position, position == current);
    }
  }

  /** The selected tab shows its selected icon in the theme colour; the others are grey. */
  private void bindTabView(View view, int position, boolean selected) {
    // A view whose position is past the current tab list is left unchanged.
    if (position >= tabs.size()) {
      return;
    }
    IntegrationPointComponent component = tabs.get(position);
    LinearLayout tab = (LinearLayout) view;
    ImageView icon = (ImageView) tab.getChildAt(0);
    TextView title = (TextView) tab.getChildAt(1);
    TextView badge = (TextView) tab.getChildAt(2);
    // A selected tab without a selected image falls back to its plain image; with neither image,
    // the result is 0.
    int image = selected ? component.getSelectedImage().or(component.getImage().or(0))
        : component.getImage().or(0);
    // When image is 0, the icon keeps whatever drawable it already had.
    if (image != 0) {
      icon.setImageResource(image);
    }
    int color = selected ? Colors.INSTANCE.theme() : android.graphics.Color.GRAY;
    icon.setColorFilter(color);
    title.setText(component.getTitle().or(""));
    title.setTextColor(color);
    Integer count = badges.get(component.getId());
    // The badge shows only for a positive count. A count of 0 hides it, even though its text is
    // set to 0.
    badge.setVisibility(count != null && count > 0 ? View.VISIBLE : View.GONE);
    badge.setText(count == null ? "" : String.valueOf(count));
  }
}
