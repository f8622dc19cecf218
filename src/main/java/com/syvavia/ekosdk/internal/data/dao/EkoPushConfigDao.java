package com.syvavia.ekosdk.internal.data.dao;

import com.syvavia.ekosdk.internal.data.model.EkoPushConfig;

import io.reactivex.Flowable;

/**
 * Push registration wishes by user.
 */
public abstract class EkoPushConfigDao {

  public abstract void insert(EkoPushConfig config);

  public abstract Flowable<EkoPushConfig> getPushConfig(String userId);

  /** Whether any user's device is to be registered. */
  public abstract Flowable<Boolean> hasRegisteredConfig();

  /** Marks every user's device to be unregistered. */
  public abstract void unregisterAll();

  /** Forgets the user's wish to be unregistered, once the device was unregistered. */
  public abstract void clearUnregisteredPushConfigForUser(String userId);
}
