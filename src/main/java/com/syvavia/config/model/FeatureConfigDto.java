/*
 * Read-only view over one feature's raw JSON object: each getter looks up its key in the wrapped
 * JsonObject through EkoGson on every call, passing its own default (null identifier, false flags,
 * index 3). Unlike FeatureConfig, the tab and compose-bar values are not gated on the enabled
 * flag, so {"enabled":false,"tabIndex":1} still gives getTabIndex() 1.
 */
package com.syvavia.config.model;

import com.syvavia.common.gson.EkoGson;
import com.google.common.base.MoreObjects;
import com.google.gson.JsonObject;

public class FeatureConfigDto {
  public static final String IDENTIFIER = "identifier";
  public static final String ENABLED = "enabled";
  public static final String TAB_ENABLED = "tabEnabled";
  public static final String TAB_INDEX = "tabIndex";
  public static final String TAB_TITLE = "tabTitle";
  public static final String COMPOSE_BAR_ENABLED = "composeBarEnabled";
  public static final String COMPOSE_BAR_INDEX = "composeBarIndex";

  private final JsonObject configJson;

  /**
   * The object is stored as given, not copied, so later edits to it change what the getters
   * return.
   */
  public FeatureConfigDto(JsonObject configJson) {
    this.configJson = configJson;
  }

  @Override
  public String toString() {
    return MoreObjects.toStringHelper(this).add(IDENTIFIER, getIdentifier())
        .add("configJson", configJson)
        .toString();
  }

  public JsonObject getConfigJson() {
    return configJson;
  }

  public String getIdentifier() {
    return EkoGson.getAsString(getConfigJson(), IDENTIFIER, null);
  }

  public boolean isEnabled() {
    return EkoGson.getAsBoolean(getConfigJson(), ENABLED, false);
  }

  public boolean isTabEnabled() {
    return EkoGson.getAsBoolean(getConfigJson(), TAB_ENABLED, false);
  }

  public int getTabIndex() {
    return EkoGson.getAsInteger(getConfigJson(), TAB_INDEX, 3);
  }

  public boolean isComposeBarEnabled() {
    return EkoGson.getAsBoolean(getConfigJson(), COMPOSE_BAR_ENABLED, false);
  }

  public int getComposeBarIndex() {
    return EkoGson.getAsInteger(getConfigJson(), COMPOSE_BAR_INDEX, 3);
  }
}
