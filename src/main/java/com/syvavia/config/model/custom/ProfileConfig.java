package com.syvavia.config.model.custom;

import com.syvavia.config.model.FeatureConfig;

/**
 * Profile feature config.
 */
public class ProfileConfig extends FeatureConfig {
  /**
   * Get config `displayFullName`.
   * Defaults to 'false'.
   *
   * @return boolean
   */
  public boolean isDisplayFullName() {
    // Any failure to read displayFullName, such as a missing key, gives false without logging.
    try {
      return getConfigJson()
          .getAsJsonObject("settings")
          .get("displayFullName")
          .getAsBoolean();
    } catch (Exception e) {
      return false;
    }
  }
}
