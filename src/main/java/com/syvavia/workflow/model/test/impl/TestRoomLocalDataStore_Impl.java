package com.syvavia.workflow.model.test.impl;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

/**
 * TestRoomLocalDataStore declares no abstract queries, so the generated store only keeps the
 * database it was made for.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TestRoomLocalDataStore_Impl extends TestRoomLocalDataStore {
  private final RoomDatabase __db;

  public TestRoomLocalDataStore_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
