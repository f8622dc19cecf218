/*
 * Declares the API key storage operations: inserting a key, and reading the current one either
 * once or as a stream.
 */
package com.syvavia.ekosdk.internal.data.dao;

import com.syvavia.ekosdk.internal.data.model.EkoApiKey;

import io.reactivex.Flowable;
import io.reactivex.Maybe;

public abstract class EkoApiKeyDao {

  public abstract void insert(EkoApiKey apiKey);

  public abstract Flowable<EkoApiKey> getCurrentApiKeyFlowable();

  public abstract Maybe<EkoApiKey> getCurrentApiKey();
}
