/*
 * Reads and deletes call log entries through Room: it pages a call's entries oldest first and
 * deletes them by log id or by call id. Its insert override writes the entry through the base DAO,
 * then schedules that same entry to be deleted again.
 */
package com.syvavia.voip.internal.db.dao;

import androidx.paging.DataSource;
import androidx.room.Dao;
import androidx.room.Query;

import com.syvavia.voip.internal.db.entity.CallLog;

import io.reactivex.Completable;

import java.util.concurrent.TimeUnit;

@Dao
public abstract class CallLogDao extends VoipDao<CallLog> {

  @Override
  public void insert(CallLog entity) {
    // The row is written first, then the timer starts. Completable.timer fires on RxJava's
    // computation scheduler, so the delete runs away from the caller's thread, and the
    // subscription is not kept anywhere.
    super.insert(entity);

    // each log entry is removed again two seconds after it was inserted
    Completable.timer(2, TimeUnit.SECONDS)
        .doOnComplete(() -> deleteByLogId(entity.getLogId()))
        .subscribe();
  }

  @Query("select calllog.* from calllog where calllog.callId=:callId order by calllog.createdAt "
      + "asc")
  public abstract DataSource.Factory<Integer, CallLog> getCallLogFactory(String callId);

  @Query("delete from calllog where logId=:logId")
  abstract void deleteByLogId(String logId);

  @Query("delete from calllog where callId=:callId")
  public abstract void deleteByCallId(String callId);

}
