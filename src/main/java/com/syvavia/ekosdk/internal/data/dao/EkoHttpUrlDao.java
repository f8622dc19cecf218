package com.syvavia.ekosdk.internal.data.dao;

import com.syvavia.ekosdk.internal.data.model.EkoHttpUrl;

import io.reactivex.Flowable;
import io.reactivex.Maybe;

/**
 * Readers take at most one stored HTTP URL row.
 */
public abstract class EkoHttpUrlDao {

  public abstract void insert(EkoHttpUrl url);

  public abstract Flowable<EkoHttpUrl> getCurrentHttpUrlFlowable();

  public abstract Maybe<EkoHttpUrl> getCurrentHttpUrl();

}
