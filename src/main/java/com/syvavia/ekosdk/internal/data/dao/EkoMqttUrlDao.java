/*
 * Contract for storing an MQTT URL record and reading back the stored one, either once or as an
 * updating stream.
 */
package com.syvavia.ekosdk.internal.data.dao;

import com.syvavia.ekosdk.internal.data.model.EkoMqttUrl;

import io.reactivex.Flowable;
import io.reactivex.Maybe;

public abstract class EkoMqttUrlDao {

  public abstract void insert(EkoMqttUrl url);

  public abstract Flowable<EkoMqttUrl> getCurrentMqttUrlFlowable();

  public abstract Maybe<EkoMqttUrl> getCurrentMqttUrl();

}
