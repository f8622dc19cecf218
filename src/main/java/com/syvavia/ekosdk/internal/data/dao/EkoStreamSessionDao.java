/*
 * Room queries over the stream_sessions table. It offers a live list filtered by sync state with
 * one row per fileId, a live lookup by session id, a full delete, and a bulk move of sessions from
 * one sync state to another. States are matched as the strings from
 * StreamSessionSyncState.getKey().
 */
package com.syvavia.ekosdk.internal.data.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.syvavia.ekosdk.stream.StreamSessionSyncState;
import com.syvavia.ekosdk.stream.entity.EkoStreamSessionEntity;

import io.reactivex.Flowable;

import java.util.List;

@Dao
public abstract class EkoStreamSessionDao extends EkoObjectDao<EkoStreamSessionEntity> {

  @Override
  @Query("delete From stream_sessions")
  public abstract void deleteAll();

  /**
   * Callers pass state keys as strings. Room re-emits the list whenever stream_sessions changes.
   */
  public Flowable<List<EkoStreamSessionEntity>> getAll(String[] syncStates) {
    return getAllImpl(syncStates);
  }

  @Query("SELECT * FROM stream_sessions " +
      "WHERE syncState IN (:syncStates)" +
      "GROUP BY fileId")
  abstract Flowable<List<EkoStreamSessionEntity>> getAllImpl(String[] syncStates);

  public Flowable<EkoStreamSessionEntity> getById(String sessionId) {
    return getByIdImpl(sessionId);
  }

  @Query("SELECT * FROM stream_sessions " +
      "WHERE sessionId IS :sessionId")
  abstract Flowable<EkoStreamSessionEntity> getByIdImpl(String sessionId);

  /**
   * Moves every session in fromState to toState in a single UPDATE. Both arguments must be
   * non-null because getKey is called on each, and if no row is in fromState nothing changes.
   */
  public void updateSyncState(StreamSessionSyncState fromState, StreamSessionSyncState toState) {
    updateSyncStateImpl(fromState.getKey(), toState.getKey());
  }

  @Query("UPDATE stream_sessions SET syncState = :newState WHERE syncState = :prevState")
  abstract void updateSyncStateImpl(String prevState, String newState);
}
