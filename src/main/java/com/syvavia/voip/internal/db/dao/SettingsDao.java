/*
 * Room access for the settings table, adding a reactive read of one settings row on top of the
 * writes it inherits.
 */
package com.syvavia.voip.internal.db.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.syvavia.voip.internal.db.entity.Settings;

import io.reactivex.Flowable;

@Dao
public abstract class SettingsDao extends VoipDao<Settings> {

  /**
   * With no ORDER BY, limit 1 returns whichever row SQLite yields first; Room emits again whenever
   * the settings table changes.
   */
  @Query("select s.* from settings as s limit 1")
  public abstract Flowable<Settings> getSettingsAsFlowable();
}
