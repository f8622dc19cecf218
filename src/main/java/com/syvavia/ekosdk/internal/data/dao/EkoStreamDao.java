/*
 * Room queries over the streams table. It offers a paging source filtered by status, a live read
 * of one stream by id, a hard delete of every row, and a soft delete that flags every row.
 */
package com.syvavia.ekosdk.internal.data.dao;

import androidx.paging.DataSource;
import androidx.room.Dao;
import androidx.room.Query;

import com.syvavia.ekosdk.internal.entity.EkoStreamEntity;

import io.reactivex.Flowable;

@Dao
public abstract class EkoStreamDao extends EkoObjectDao<EkoStreamEntity> {

  /**
   * Room expands the status array into one bound parameter per element, and GROUP BY id leaves one
   * row per id.
   */
  public DataSource.Factory<Integer, EkoStreamEntity> getAll(String[] statuses){
    return  getAllImpl(statuses);
  }
  @Query("SELECT * FROM streams " +
      "WHERE status IN (:statuses) " +
      "GROUP BY id")
  abstract DataSource.Factory<Integer, EkoStreamEntity> getAllImpl(String[] statuses);

  public  Flowable<EkoStreamEntity> getById(String streamId){
    return  getByIdImpl(streamId);
  }

  /**
   * IS rather than = also matches a row with a NULL id when streamId is null. The Flowable
   * re-emits on any change to streams.
   */
  @Query("SELECT * FROM streams WHERE id IS :streamId LIMIT 1")
  abstract Flowable<EkoStreamEntity> getByIdImpl(String streamId);


  @Override
  @Query("DELETE FROM streams")
  public abstract void deleteAll();
 /**
  * With no WHERE clause, every stream row gets isDeleted = 1. The rows stay in the table, unlike
  * with deleteAll.
  */
 public void softDelete(){
   softDeleteImpl();
 }
  @Query("Update streams SET isDeleted = 1 ")
  abstract void softDeleteImpl();

}
