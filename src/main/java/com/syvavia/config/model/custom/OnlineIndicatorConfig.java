package com.syvavia.config.model.custom;

import com.syvavia.config.model.FeatureConfig;

/**
 * Online Indicator feature config.
 */
public class OnlineIndicatorConfig extends FeatureConfig {
  /**
   * Get config `enablePresenceSubscription`.
   * Defaults to 'false'.
   *
   * @return boolean
   */
  public boolean presenceSubscriptionEnabled() {
    // Any missing or mistyped value gives false without logging, unlike CardConfig and
    // LoginConfig.
    try {
      return getConfigJson()
          .getAsJsonObject("settings")
          .get("enablePresenceSubscription")
          .getAsBoolean();
    } catch (Exception e) {
      return false;
    }
  }

  /**
   * Get config `enableOnlineUserCount`.
   * Defaults to 'false'.
   *
   * @return boolean
   */
  public boolean onlineUserCountEnabled() {
    // Missing settings or key gives false silently.
    try {
      return getConfigJson()
          .getAsJsonObject("settings")
          .get("enableOnlineUserCount")
          .getAsBoolean();
    } catch (Exception e) {
      return false;
    }
  }
}
