package com.syvavia.config.model.custom;

import com.syvavia.config.model.FeatureConfig;
import com.google.gson.JsonObject;

import timber.log.Timber;

/**
 * Card feature config exposing card permission settings.
 */
public class CardConfig extends FeatureConfig {
  /**
   * Get card permission grant config
   *
   * @return JsonObject
   */
  public JsonObject getPermission() {
    // A missing settings or grants object, or a value that is not an object, ends in the catch,
    // which logs it and returns an empty object.
    try {
      return getConfigJson()
          .getAsJsonObject("settings")
          .getAsJsonObject("grants");
    } catch (Exception e) {
      Timber.tag(getClass().getSimpleName()).e(e);
      return new JsonObject();
    }
  }
}
