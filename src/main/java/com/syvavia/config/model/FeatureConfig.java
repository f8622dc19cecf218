package com.syvavia.config.model;

import com.google.common.base.MoreObjects;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * Feature Config DO
 */
public class FeatureConfig {
  public static final String CLIENT_MENU_LIST = "clientMenuList";
  public static final String CONFIG_JSON = "configJson";

  /**
   * Gson does not run field initializers when the class has no no-args constructor path, so this
   * may still be null after parsing.
   */
  @SerializedName(CONFIG_JSON)
  JsonObject configJson = new JsonObject();

  @SerializedName("identifier")
  String identifier;

  @SerializedName("enabled")
  Boolean enabled;

  @SerializedName("tabEnabled")
  Boolean tabEnabled;

  @SerializedName("tabIndex")
  Integer tabIndex;

  @SerializedName("tabTitle")
  String tabTitle;

  @SerializedName("composeBarEnabled")
  Boolean composeBarEnabled;

  @SerializedName("composeBarIndex")
  Integer composeBarIndex;

  /**
   * get config json
   *
   * @return JsonObject
   */
  public JsonObject getConfigJson() {
    return configJson;
  }

  /**
   * get identifier
   *
   * @return String
   */
  public String getIdentifier() {
    return identifier;
  }

  /**
   * enabled config value, or the given default when unset
   *
   * @param enabledDefault boolean
   * @return boolean
   */
  public boolean isEnabled(boolean enabledDefault) {
    // A missing enabled value is treated as the given default.
    return MoreObjects.firstNonNull(this.enabled, enabledDefault);
  }

  /**
   * Every tab and compose bar getter depends on this, so a feature with no enabled value counts as
   * disabled.
   */
  private boolean isFeatureEnabled() {
    return isEnabled(false);
  }

  public boolean isTabEnabled(boolean tabEnabledDefault) {
    return isFeatureEnabled() && MoreObjects.firstNonNull(this.tabEnabled, tabEnabledDefault);
  }

  public int getTabIndex(int tabIndexDefault) {
    // A disabled feature ignores its stored index. For example, with enabled false and tabIndex 1,
    // getTabIndex(3) returns 3.
    return isFeatureEnabled() ? MoreObjects.firstNonNull(this.tabIndex, tabIndexDefault) : tabIndexDefault;
  }

  public boolean isComposeBarEnabled(boolean enabledDefault) {
    return isFeatureEnabled() && MoreObjects.firstNonNull(this.composeBarEnabled, enabledDefault);
  }

  public int getComposeBarIndex(int composeBarIndexDefault) {
    return isFeatureEnabled() ? MoreObjects.firstNonNull(this.composeBarIndex, composeBarIndexDefault)
        : composeBarIndexDefault;
  }

  /**
   * tab title config value, or the given default when unset or feature disabled
   *
   * @param stringDefault String
   * @return String
   */
  public String getTabTitle(String stringDefault) {
    return isFeatureEnabled() ? MoreObjects.firstNonNull(this.tabTitle, stringDefault) : stringDefault;
  }
}
