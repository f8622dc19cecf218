package com.syvavia.ekosdk.internal.data.dao;

import com.syvavia.ekosdk.internal.data.model.EkoFcmToken;

import io.reactivex.Flowable;

/**
 * The one Firebase push token row of this device.
 */
public abstract class EkoFcmTokenDao {

  public abstract void insert(EkoFcmToken token);

  public abstract Flowable<EkoFcmToken> getFcmToken();
}
