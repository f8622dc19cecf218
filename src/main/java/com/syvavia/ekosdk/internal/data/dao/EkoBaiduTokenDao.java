package com.syvavia.ekosdk.internal.data.dao;

import com.syvavia.ekosdk.internal.data.model.EkoBaiduToken;

import io.reactivex.Flowable;

/**
 * The one Baidu push registration row of this device.
 */
public abstract class EkoBaiduTokenDao {

  abstract void insert(EkoBaiduToken baiduToken);

  /**
   * Stores the registration for a new api key: the first one is inserted; later ones only change
   * the api key, keeping the token that Baidu gave.
   */
  public void insertOrUpdate(EkoBaiduToken baiduToken) {
    if (get() == null) {
      insert(baiduToken);
    } else {
      update(baiduToken.getApiKey());
    }
  }

  public abstract void updateToken(String token, String userId, String channelId);

  abstract void update(String apiKey);

  public abstract Flowable<EkoBaiduToken> getBaiduToken();

  abstract EkoBaiduToken get();
}
