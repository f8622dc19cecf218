/*
 * Builds the list of tab entries for the VIEW_APP_TAB integration point. Each feature that the
 * EkoConfig reports as enabled becomes one component whose title and priority come from the
 * config. Client-defined menus with a non-negative tab index are then added with mapped icons.
 * Configured tabs get priorities counted down from a large offset, while profile, settings and the
 * separate "more" entry take small priorities from the app_tab_order resource array, which is read
 * once in the constructor. Profile and settings are appended only when the list still leaves room
 * for two more tabs under the pager adapter's maximum.
 */
package com.syvavia.home.model;

import android.content.res.Resources;

import com.syvavia.App.Eko;
import com.syvavia.config.EkoConfig;
import com.syvavia.config.EkoFeature;
import com.syvavia.config.model.custom.ClientMenuConfig;
import com.syvavia.eko.R;
import com.syvavia.home.adapter.HomeAppTabPagerAdapter;
import com.syvavia.integration.BaseModule;
import com.syvavia.integration.IntegrationPoint;
import com.syvavia.integration.IntegrationPointComponent;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

/**
 * A module that provides the default tab items.
 */
public class StaticAppTabModule extends BaseModule {

  /**
   * Base for the priorities of config-driven tabs. At Integer.MAX_VALUE / 2 (1073741823) it keeps
   * them numerically far above the small values from app_tab_order, and subtracting any
   * non-negative int index from it cannot overflow.
   */
  private static final int DYNAMIC_CONFIG_PRIORITY_OFFSET = Integer.MAX_VALUE / 2;
  /**
   * Each module instance creates its own EkoConfig; every enabled check, tab index and feature
   * title below is read from it.
   */
  private final EkoConfig config = new EkoConfig();
  /**
   * Maps a tab title string, as written in R.array.app_tab_order, to its static priority; it is
   * filled only in the constructor and only read afterwards.
   */
  private final Map<String, Integer> tabToPriorityMap = Maps.newHashMap();
  /**
   * Application resources taken from Eko.get(), kept for string lookups after construction.
   */
  private final Resources res;

  public StaticAppTabModule() {
    res = Eko.get().getResources();
    // The order of this array defines the static ranking that getPriority later returns.
    final String[] tabs = res.getStringArray(R.array.app_tab_order);
    final int length = tabs.length;
    // Example: with three entries A, B, C the map gets A=3, B=2, C=1, which leaves 0 for titles
    // that are not listed. If a title repeats, the later put wins and the title keeps the lower
    // value.
    for (int i = 0; i < length; i++) {
      // For convenience, index 0 has the highest priority.
      tabToPriorityMap.put(tabs[i], length - i);
    }
  }

  /**
   * Priority of a built-in feature tab, derived from the feature's tab index in the config through
   * calculateDynamicConfigPriority.
   */
  private int getDynamicConfigPriority(final EkoFeature feature) {
    final int index = config.getTabIndex(feature);
    return calculateDynamicConfigPriority(index);
  }

  /**
   * Title of a feature tab as the config resolves it against the app resources.
   */
  private String dynamicConfigTitle(final EkoFeature feature) {
    return config.getTabTitle(feature, res);
  }

  /**
   * Static priority for a tab whose title is a string resource: the resolved text is looked up in
   * tabToPriorityMap, so it must match an app_tab_order entry exactly.
   */
  private int getPriority(final int tabTitleResId) {
    final String tabTitle = res.getString(tabTitleResId);
    // containsKey is checked first because get returns null for a missing title, and unboxing that
    // null into the int return value would throw.
    if (tabToPriorityMap.containsKey(tabTitle)) {
      return tabToPriorityMap.get(tabTitle);
    }
    // Titles missing from app_tab_order get the lowest priority.
    return 0;
  }

  /**
   * The list is built in the order of the checks below, and each built-in feature adds at most one
   * entry, only when config.isTabEnabled is true for it. Feature entries pass this module as owner
   * and the feature id as identifier, and use the same drawable for the normal and selected
   * states.
   */
  @Override
  protected List<IntegrationPointComponent> createIntegrationPointComponents() {
    // Every component built here targets this single point.
    IntegrationPoint point = IntegrationPoint.VIEW_APP_TAB;
    List<IntegrationPointComponent> components = Lists.newArrayList();

    // Example: if the config gives HOME tab index 0, its priority is 1073741823, which ranks above
    // a tab with index 2 at 1073741821.
    if (config.isTabEnabled(EkoFeature.HOME)) {
      components.add(new IntegrationPointComponent.Builder(point, this,
          getDynamicConfigPriority(EkoFeature.HOME), EkoFeature.HOME.getId())
          .setTitleAndImage(dynamicConfigTitle(EkoFeature.HOME), R.drawable.ic_menu_chat)
          .setSelectedImage(R.drawable.ic_menu_chat).build());
    }

    if (config.isTabEnabled(EkoFeature.DIRECTORY)) {
      components.add(new IntegrationPointComponent.Builder(point, this,
          getDynamicConfigPriority(EkoFeature.DIRECTORY), EkoFeature.DIRECTORY.getId())
          .setTitleAndImage(dynamicConfigTitle(EkoFeature.DIRECTORY), R.drawable.ic_menu_people)
          .setSelectedImage(R.drawable.ic_menu_people).build());
    }

    if (config.isTabEnabled(EkoFeature.COMMUNITY)) {
      components.add(new IntegrationPointComponent.Builder(point, this,
          getDynamicConfigPriority(EkoFeature.COMMUNITY), EkoFeature.COMMUNITY.getId())
          .setTitleAndImage(dynamicConfigTitle(EkoFeature.COMMUNITY), R.drawable.ic_menu_community)
          .setSelectedImage(R.drawable.ic_menu_community).build());
    }

    if (config.isTabEnabled(EkoFeature.COMMENDATION)) {
      components.add(new IntegrationPointComponent.Builder(point, this,
          getDynamicConfigPriority(EkoFeature.COMMENDATION), EkoFeature.COMMENDATION.getId())
          .setTitleAndImage(dynamicConfigTitle(EkoFeature.COMMENDATION),
              R.drawable.ic_menu_thumbsup)
          .setSelectedImage(R.drawable.ic_menu_thumbsup).build());
    }

    if (config.isTabEnabled(EkoFeature.FORM)) {
      components.add(new IntegrationPointComponent.Builder(point, this,
          getDynamicConfigPriority(EkoFeature.FORM), EkoFeature.FORM.getId())
          .setTitleAndImage(dynamicConfigTitle(EkoFeature.FORM), R.drawable.ic_menu_form)
          .setSelectedImage(R.drawable.ic_menu_form).build());
    }

    if (config.isTabEnabled(EkoFeature.DISCOVER)) {
      components.add(new IntegrationPointComponent.Builder(point, this,
          getDynamicConfigPriority(EkoFeature.DISCOVER), EkoFeature.DISCOVER.getId())
          .setTitleAndImage(dynamicConfigTitle(EkoFeature.DISCOVER), R.drawable.ic_menu_discover)
          .setSelectedImage(R.drawable.ic_menu_discover).build());
    }

    if (config.isTabEnabled(EkoFeature.TASK)) {
      components.add(new IntegrationPointComponent.Builder(point, this,
          getDynamicConfigPriority(EkoFeature.TASK), EkoFeature.TASK.getId())
          .setTitleAndImage(dynamicConfigTitle(EkoFeature.TASK), R.drawable.ic_menu_tasks)
          .setSelectedImage(R.drawable.ic_menu_tasks).build());
    }

    if (config.isTabEnabled(EkoFeature.PERFORM)) {
      components.add(new IntegrationPointComponent.Builder(point, this,
          getDynamicConfigPriority(EkoFeature.PERFORM), EkoFeature.PERFORM.getId())
          .setTitleAndImage(dynamicConfigTitle(EkoFeature.PERFORM),
              R.drawable.ic_nav_perform)
          .setSelectedImage(R.drawable.ic_nav_perform).build());
    }

    if (config.isTabEnabled(EkoFeature.WEB_APP)) {
      components.add(new IntegrationPointComponent.Builder(point, this,
          getDynamicConfigPriority(EkoFeature.WEB_APP), EkoFeature.WEB_APP.getId())
          .setTitleAndImage(dynamicConfigTitle(EkoFeature.WEB_APP), R.drawable.ic_menu_links)
          .setSelectedImage(R.drawable.ic_menu_links).build());
    }

    if (config.isTabEnabled(EkoFeature.CHECK_IN)) {
      components.add(new IntegrationPointComponent.Builder(point, this,
          getDynamicConfigPriority(EkoFeature.CHECK_IN), EkoFeature.CHECK_IN.getId())
          .setTitleAndImage(dynamicConfigTitle(EkoFeature.CHECK_IN), R.drawable.ic_menu_checkin)
          .setSelectedImage(R.drawable.ic_menu_checkin).build());
    }

    if (config.isTabEnabled(EkoFeature.LIBRARY)) {
      components.add(new IntegrationPointComponent.Builder(point, this,
          getDynamicConfigPriority(EkoFeature.LIBRARY), EkoFeature.LIBRARY.getId())
          .setTitleAndImage(dynamicConfigTitle(EkoFeature.LIBRARY), R.drawable.ic_menu_library)
          .setSelectedImage(R.drawable.ic_menu_library).build());
    }

    if (config.isTabEnabled(EkoFeature.CARD)) {
      components.add(new IntegrationPointComponent.Builder(point, this,
          getDynamicConfigPriority(EkoFeature.CARD), EkoFeature.CARD.getId())
          .setTitleAndImage(dynamicConfigTitle(EkoFeature.CARD), R.drawable.ic_menu_cards)
          .setSelectedImage(R.drawable.ic_menu_cards).build());
    }

    if (config.isTabEnabled(EkoFeature.WORKFLOW)) {
      components.add(new IntegrationPointComponent.Builder(point, this,
          getDynamicConfigPriority(EkoFeature.WORKFLOW), EkoFeature.WORKFLOW.getId())
          .setTitleAndImage(dynamicConfigTitle(EkoFeature.WORKFLOW), R.drawable.ic_menu_workflows)
          .setSelectedImage(R.drawable.ic_menu_workflows).build());
    }
    if (config.isTabEnabled(EkoFeature.EPS)) {
      components.add(new IntegrationPointComponent.Builder(point, this,
          getDynamicConfigPriority(EkoFeature.EPS), EkoFeature.EPS.getId())
          .setTitleAndImage(dynamicConfigTitle(EkoFeature.EPS), R.drawable.ic_menu_insights)
          .setSelectedImage(R.drawable.ic_menu_insights).build());
    }

    if (config.isTabEnabled(EkoFeature.JITSI)) {
      components.add(new IntegrationPointComponent.Builder(point, this,
          getDynamicConfigPriority(EkoFeature.JITSI), EkoFeature.JITSI.getId())
          .setTitleAndImage(dynamicConfigTitle(EkoFeature.JITSI), R.drawable.ic_menu_conference)
          .setSelectedImage(R.drawable.ic_menu_conference).build());
    }

    if (config.isTabEnabled(EkoFeature.QR_CODE)) {
      components.add(new IntegrationPointComponent.Builder(point, this,
          getDynamicConfigPriority(EkoFeature.QR_CODE), EkoFeature.QR_CODE.getId())
          .setTitleAndImage(dynamicConfigTitle(EkoFeature.QR_CODE), R.drawable.ic_menu_qrcode)
          .setSelectedImage(R.drawable.ic_menu_qrcode).build());
    }

    if (config.isTabEnabled(EkoFeature.CLASS)) {
      components.add(new IntegrationPointComponent.Builder(point, this,
          getDynamicConfigPriority(EkoFeature.CLASS), EkoFeature.CLASS.getId())
          .setTitleAndImage(dynamicConfigTitle(EkoFeature.CLASS), R.drawable.ic_menu_class)
          .setSelectedImage(R.drawable.ic_menu_class).build());
    }

    if (config.isTabEnabled(EkoFeature.CONTENT)) {
      components.add(new IntegrationPointComponent.Builder(point, this,
          getDynamicConfigPriority(EkoFeature.CONTENT), EkoFeature.CONTENT.getId())
          .setTitleAndImage(dynamicConfigTitle(EkoFeature.CONTENT), R.drawable.ic_menu_content)
          .setSelectedImage(R.drawable.ic_menu_content).build());
    }

    if (config.isTabEnabled(EkoFeature.SCHOOL)) {
      components.add(new IntegrationPointComponent.Builder(point, this,
          getDynamicConfigPriority(EkoFeature.SCHOOL), EkoFeature.SCHOOL.getId())
          .setTitleAndImage(dynamicConfigTitle(EkoFeature.SCHOOL), R.drawable.ic_menu_school)
          .setSelectedImage(R.drawable.ic_menu_school).build());
    }

    if (config.isTabEnabled(EkoFeature.HELP)) {
      components.add(new IntegrationPointComponent.Builder(point, this,
          getDynamicConfigPriority(EkoFeature.HELP), EkoFeature.HELP.getId())
          .setTitleAndImage(dynamicConfigTitle(EkoFeature.HELP), R.drawable.ic_menu_help)
          .setSelectedImage(R.drawable.ic_menu_help).build());
    }

    if (config.isTabEnabled(EkoFeature.EXAM)) {
      components.add(new IntegrationPointComponent.Builder(point, this,
          getDynamicConfigPriority(EkoFeature.EXAM), EkoFeature.EXAM.getId())
          .setTitleAndImage(dynamicConfigTitle(EkoFeature.EXAM), R.drawable.ic_menu_exam)
          .setSelectedImage(R.drawable.ic_menu_exam).build());
    }

    if (config.isTabEnabled(EkoFeature.SOCIAL)) {
      components.add(new IntegrationPointComponent.Builder(point, this,
          getDynamicConfigPriority(EkoFeature.SOCIAL), EkoFeature.SOCIAL.getId())
          .setTitleAndImage(dynamicConfigTitle(EkoFeature.SOCIAL), R.drawable.ic_menu_social)
          .setSelectedImage(R.drawable.ic_menu_social).build());
    }

    if (config.isTabEnabled(EkoFeature.CALENDAR)) {
      components.add(new IntegrationPointComponent.Builder(point, this,
          getDynamicConfigPriority(EkoFeature.CALENDAR), EkoFeature.CALENDAR.getId())
          .setTitleAndImage(dynamicConfigTitle(EkoFeature.CALENDAR), R.drawable.ic_menu_calendar)
          .setSelectedImage(R.drawable.ic_menu_calendar).build());
    }
    if (config.isTabEnabled(EkoFeature.LEARN)) {
      components.add(new IntegrationPointComponent.Builder(point, this,
          getDynamicConfigPriority(EkoFeature.LEARN), EkoFeature.LEARN.getId())
          .setTitleAndImage(dynamicConfigTitle(EkoFeature.LEARN), R.drawable.ic_menu_vclass)
          .setSelectedImage(R.drawable.ic_menu_vclass).build());
    }
    if (config.isTabEnabled(EkoFeature.ME)) {
      components.add(new IntegrationPointComponent.Builder(point, this,
          getDynamicConfigPriority(EkoFeature.ME), EkoFeature.ME.getId())
          .setTitleAndImage(dynamicConfigTitle(EkoFeature.ME), R.drawable.ic_menu_me)
          .setSelectedImage(R.drawable.ic_menu_me).build());
    }
    // C_CHECK_IN is the last built-in feature checked. Each block above follows the same pattern,
    // so another feature tab needs its own EkoFeature check, priority, title and drawable in a
    // block like these.
    if (config.isTabEnabled(EkoFeature.C_CHECK_IN)) {
      components.add(new IntegrationPointComponent.Builder(point, this,
          getDynamicConfigPriority(EkoFeature.C_CHECK_IN), EkoFeature.C_CHECK_IN.getId())
          .setTitleAndImage(dynamicConfigTitle(EkoFeature.C_CHECK_IN), R.drawable.ic_c_checkin)
          .setSelectedImage(R.drawable.ic_c_checkin).build());
    }

    // Client added menu.
    for (final ClientMenuConfig clientMenuConfig : config.listClientMenuConfig()) {
      // The tab index is read with a default of -1, so a client menu without an index is not shown
      // as a tab.
      final int index = clientMenuConfig.getTabIndex(-1);
      // Skipping negative indexes also keeps calculateDynamicConfigPriority from returning values
      // above the offset.
      if (index < 0) {
        continue;
      }
      // The config supplies an icon id, which ClientMenuIconMapper turns into a drawable resource
      // used for both states.
      final int icon = ClientMenuIconMapper.INSTANCE.mapToRes(clientMenuConfig.getIconId());
      // Client menus share the priority scale of built-in features, so an equal tab index gives an
      // equal priority. The identifier comes from the menu config, and a missing title becomes an
      // empty string.
      components.add(new IntegrationPointComponent.Builder(point, this,
          calculateDynamicConfigPriority(index), clientMenuConfig.getIdentifier())
          .setTitleAndImage(clientMenuConfig.getTabTitle(""), icon)
          .setSelectedImage(icon).build());
    }

    // Add the profile and settings tabs only while there is room left for them.
    if (components.size() < HomeAppTabPagerAdapter.MAX_TAB_COUNT - 1) {
      // Settings takes its static rank from app_tab_order, or 0 if its title is not listed, and
      // profile gets one more, so profile ranks directly above settings. Both are small values
      // next to the offset-based priorities of configured tabs.
      int priority = getPriority(R.string.settings_tabbar);
      // Example: if MAX_TAB_COUNT were 5, this block would run only with three or fewer
      // components, so adding two entries leaves at most 5.
      components.add(new IntegrationPointComponent.Builder(point, this,
          priority + 1, EkoFeature.PROFILE.getId())
          .setTitleAndImage(dynamicConfigTitle(EkoFeature.PROFILE), R.drawable.ic_menu_myprofile)
          .setSelectedImage(R.drawable.ic_menu_myprofile).build());
      // Settings keeps the base priority, and its title is resolved through the config in the same
      // way as the feature tabs.
      components.add(new IntegrationPointComponent.Builder(point, this,
          priority, EkoFeature.SETTINGS.getId())
          .setTitleAndImage(dynamicConfigTitle(EkoFeature.SETTINGS), R.drawable.ic_menu_settings)
          .setSelectedImage(R.drawable.ic_menu_setting).build());
    }
    // A new list is built and returned on each call, and the config is read again each time; the
    // module caches nothing between calls.
    return components;
  }

  /**
   * Builds the separate "more" entry, which createIntegrationPointComponents never adds. Its
   * priority comes from the position of the more_title text in app_tab_order, or 0 if that text is
   * absent, and its identifier is the resolved title text rather than a feature id.
   */
  public IntegrationPointComponent getMoreIntegrationPointComponent() {
    final IntegrationPoint point = IntegrationPoint.VIEW_APP_TAB;
    return new IntegrationPointComponent.Builder(point, this,
        getPriority(R.string.more_title), res.getString(R.string.more_title))
        .setTitleAndImage(res.getString(R.string.more_title), R.drawable.ic_menu_more)
        .setSelectedImage(R.drawable.ic_menu_more).build();
  }

  /**
   * Turns a tab index into a priority so that lower indexes rank higher: index 0 gives 1073741823
   * and index 4 gives 1073741819.
   */
  private int calculateDynamicConfigPriority(int priority) {
    return DYNAMIC_CONFIG_PRIORITY_OFFSET - priority;
  }

  /**
   * Fixed identifier of this module; it does not depend on locale or config.
   */
  @Override
  public String getId() {
    return "com.syvavia.module.static.app.tab";
  }
}
