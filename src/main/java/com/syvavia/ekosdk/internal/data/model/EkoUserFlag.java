package com.syvavia.ekosdk.internal.data.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvavia.ekosdk.EkoFlag;
import com.syvavia.ekosdk.EkoObject;
import com.syvavia.ekosdk.internal.EkoLocalFlag;
import com.syvavia.ekosdk.internal.api.EkoSocket;
import com.syvavia.ekosdk.internal.api.socket.request.IsUserFlaggedRequest;
import com.syvavia.ekosdk.internal.data.UserDatabase;
import com.google.common.base.Objects;
import com.google.gson.annotations.SerializedName;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

/**
 * Flag state of one user: the server's flag hash and the locally cached result of asking
 * whether the current user flagged it.
 */
public class EkoUserFlag extends EkoObject {
  @NonNull
  private String userId;
  @Nullable
  @SerializedName(value = "hashFlag")
  private EkoFlag flag;
  @Nullable
  private EkoLocalFlag localFlag;

  @NonNull
  public String getUserId() {
    return userId;
  }

  public void setUserId(@NonNull String userId) {
    this.userId = userId;
  }

  @Nullable
  public EkoFlag getFlag() {
    return flag;
  }

  public void setFlag(@Nullable EkoFlag hashFlag) {
    flag = hashFlag;
  }

  @Nullable
  public EkoLocalFlag getLocalFlag() {
    return localFlag;
  }

  public void setLocalFlag(@Nullable EkoLocalFlag localFlag) {
    this.localFlag = localFlag;
  }

  /**
   * Answers from the hash when it rules out a flag, and from the cache when the hash matches the
   * last synced one. Otherwise it starts a background server check and answers true for now.
   */
  public boolean isFlaggedByMe() {
    if (flag != null) {
      boolean currentFlagStatus = flag.mightFlaggedByMe();
      if (null == localFlag) {
        // Creates the cache on first use, so later branches can read it without null checks.
        localFlag = new EkoLocalFlag();
      }
      // Flag hash differs from the last synced one: ask the server again
      if (currentFlagStatus && !Objects.equal(flag.getHash(), localFlag.getSyncedUpHash())) {
        // The request goes out only if the flag has expired. The result and the hash it answers
        // for are then stored together, so the next call can take the cached branch.
        Single.just(new IsUserFlaggedRequest(userId))
            .filter(flag::expired)
            .flatMapSingle(EkoSocket::rpc)
            .doOnSuccess(res -> {
              localFlag.setFlaggedByMe(res.getData().get("result").getAsBoolean());
              localFlag.setSyncedUpHash(flag.getHash());
              UserDatabase.get().userFlagDao().update(this);
            })
            .subscribe();
        // Report as flagged while the server check is pending.
        return true;
      } else {
        // Both must hold: the hash allows a flag, and the last server answer said flagged.
        return currentFlagStatus && localFlag.isFlaggedByMe();
      }
    } else {
      if (null != localFlag) {
        // With no server flag the cached state is stale. It is cleared here and saved off the
        // calling thread.
        localFlag = null;
        Completable.fromAction(() -> {
          UserDatabase.get().userFlagDao().update(this);
        }).subscribeOn(Schedulers.io()).subscribe();
      }
      return false;
    }
  }

  @Nullable
  @Override
  public String getId() {
    // Has no id of its own; rows are keyed by userId.
    return null;
  }

  @Override
  public boolean equals(Object obj) {
    // Assumes obj is an EkoUserFlag once super.equals passes. userId is not compared
    // here.
    return super.equals(obj) && Objects.equal(flag, ((EkoUserFlag) obj).flag) &&
        Objects.equal(localFlag, ((EkoUserFlag) obj).localFlag);
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(super.hashCode(), flag, localFlag);
  }
}
