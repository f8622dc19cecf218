/*
 * Lifecycle operations for the dynamic config; EkoConfig.manage returns an implementation that
 * delegates to its own private steps.
 */
package com.syvavia.config;

import io.reactivex.Completable;

import org.json.JSONObject;

public interface EkoConfigManager {

  void onSocketConnectedDataReceived(JSONObject latestUpdate);

  Completable fetch();

  Completable activate();

  Completable logout();

}
