/*
 * Reads the login feature's legal settings from the nested settings object of its config JSON,
 * logging and returning an empty object or false when that path cannot be read.
 */
package com.syvavia.config.model.custom;

import com.syvavia.config.model.FeatureConfig;
import com.google.gson.JsonObject;

import timber.log.Timber;

/**
 * Login feature config.
 */
public class LoginConfig extends FeatureConfig {
  /**
   * Get legalAgreementList url config.
   *
   * @return JsonObject
   */
  public JsonObject getUrls() {
    try {
      return getConfigJson()
          .getAsJsonObject("settings")
          .getAsJsonObject("legalAgreementList");
    } catch (Exception e) {
      Timber.tag(getClass().getSimpleName()).e(e);
      return new JsonObject();
    }
  }

  /**
   * Get legalEnabled config.
   * Defaults to 'false'.
   *
   * @return boolean
   */
  public boolean getLegalEnabled() {
    // If settings has no legalEnabled key, get returns null and the call on it throws, so the
    // catch logs and returns false.
    try {
      return getConfigJson()
          .getAsJsonObject("settings")
          .get("legalEnabled")
          .getAsBoolean();
    } catch (Exception e) {
      Timber.tag(getClass().getSimpleName()).e(e);
      return false;
    }
  }
}
