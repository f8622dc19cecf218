/*
 * Room contract for the socket_url table. Insert replaces any row with the same primary key, and
 * both reads return a single row, either as a live stream or once.
 */
package com.syvavia.ekosdk.internal.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.syvavia.ekosdk.internal.data.model.EkoSocketUrl;

import io.reactivex.Flowable;
import io.reactivex.Maybe;

@Dao
public abstract class EkoSocketUrlDao {

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  public abstract void insert(EkoSocketUrl model);

  @Query("SELECT * from socket_url LIMIT 1")
  public abstract Flowable<EkoSocketUrl> getCurrentSocketUrlFlowable();

  @Query("SELECT * from socket_url LIMIT 1")
  public abstract Maybe<EkoSocketUrl> getCurrentSocketUrl();
}
