/*
 * Describes to Room the SQLite schema of ten tables and drives the lifecycle of the database file
 * that holds them. createOpenHelper wraps a RoomOpenHelper delegate whose callbacks create, drop,
 * open and validate those tables, then passes the wrapped callback to the configured
 * SQLiteOpenHelper factory. createInvalidationTracker, clearAllTables, dropAllTables and
 * onValidateSchema each repeat the same table list, so a table added to createAllTables must be
 * added to all of them. Ten getters each build one data store bound to this database on first use,
 * guarded by double-checked locking on the instance monitor, and return that same store
 * afterwards.
 */
package com.syvavia.workflow.model.db;

import android.os.Build;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.syvavia.workflow.model.contact.impl.WorkflowContactRoomLocalDataStore;
import com.syvavia.workflow.model.contact.impl.WorkflowContactRoomLocalDataStore_Impl;
import com.syvavia.workflow.model.dailylog.impl.DailyLogLocalDataStoreImpl;
import com.syvavia.workflow.model.dailylog.impl.DailyLogLocalDataStoreImpl_Impl;
import com.syvavia.workflow.model.directorygroup.WorkflowDirectoryRoomLocalDataStore;
import com.syvavia.workflow.model.directorygroup.WorkflowDirectoryRoomLocalDataStore_Impl;
import com.syvavia.workflow.model.flow.impl.WorkflowRoomLocalDataStore;
import com.syvavia.workflow.model.flow.impl.WorkflowRoomLocalDataStore_Impl;
import com.syvavia.workflow.model.history.impl.StageHistoryDetailRoomLocalDataStore;
import com.syvavia.workflow.model.history.impl.StageHistoryDetailRoomLocalDataStore_Impl;
import com.syvavia.workflow.model.homeview.impl.CustomHomeViewRoomLocalDataStore;
import com.syvavia.workflow.model.homeview.impl.CustomHomeViewRoomLocalDataStore_Impl;
import com.syvavia.workflow.model.querypattern.impl.SearchQueryPatternRoomLocalDataStore;
import com.syvavia.workflow.model.querypattern.impl.SearchQueryPatternRoomLocalDataStore_Impl;
import com.syvavia.workflow.model.schedule.impl.WorkflowScheduleLocalDataStoreImpl;
import com.syvavia.workflow.model.schedule.impl.WorkflowScheduleLocalDataStoreImpl_Impl;
import com.syvavia.workflow.model.template.impl.TemplateRoomLocalDataStore;
import com.syvavia.workflow.model.template.impl.TemplateRoomLocalDataStore_Impl;
import com.syvavia.workflow.model.test.impl.TestRoomLocalDataStore;
import com.syvavia.workflow.model.test.impl.TestRoomLocalDataStore_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WorkflowDatabase_Impl extends WorkflowDatabase {
  // Each store field below starts null and is filled at most once by its getter. volatile makes a
  // store built inside the lock visible to threads that read the field without taking the lock.
  private volatile TestRoomLocalDataStore _testRoomLocalDataStore;

  private volatile TemplateRoomLocalDataStore _templateRoomLocalDataStore;

  private volatile WorkflowRoomLocalDataStore _workflowRoomLocalDataStore;

  private volatile SearchQueryPatternRoomLocalDataStore _searchQueryPatternRoomLocalDataStore;

  private volatile CustomHomeViewRoomLocalDataStore _customHomeViewRoomLocalDataStore;

  private volatile WorkflowContactRoomLocalDataStore _workflowContactRoomLocalDataStore;

  private volatile WorkflowDirectoryRoomLocalDataStore _workflowDirectoryRoomLocalDataStore;

  private volatile StageHistoryDetailRoomLocalDataStore _stageHistoryDetailRoomLocalDataStore;

  private volatile WorkflowScheduleLocalDataStoreImpl _workflowScheduleLocalDataStoreImpl;

  private volatile DailyLogLocalDataStoreImpl _dailyLogLocalDataStoreImpl;

  // Builds the helper Room uses for every connection. The callbacks defined here run when a
  // readable or writable database is first requested from that helper, not when this method
  // returns.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is built for schema version 25. The first string after it is the identity hash
    // and must equal the value inserted into room_master_table at the end of createAllTables.
    // RoomOpenHelper compares the stored value with this string and with the second one on open,
    // and refuses to open the file when neither matches.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(25) {
      // RoomOpenHelper calls this on a new file and again after dropAllTables during a destructive
      // reset. IF NOT EXISTS on every statement keeps a rerun from failing on a table that already
      // exists.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // AUTOINCREMENT makes SQLite pick each new id above any id ever used in this table, so ids
        // of deleted rows are never handed out again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TestRoomEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TemplateRoomEntity` (`_id` TEXT NOT NULL, `name` TEXT, `description` TEXT, `isPublished` INTEGER, `createdAt` TEXT, `updatedAt` TEXT, `startingInput` TEXT, `priority` INTEGER, `meta` TEXT, PRIMARY KEY(`_id`))");
        // Apart from the key, every column is nullable TEXT. The nullability written here must
        // match the TableInfo built for this table in onValidateSchema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WorkflowRoomEntity` (`_id` TEXT NOT NULL, `workflow` TEXT, `stageHistory` TEXT, `processingStages` TEXT, `awaitingStages` TEXT, PRIMARY KEY(`_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WorkflowScheduleRoomEntity` (`_id` TEXT NOT NULL, `template` TEXT, `repeat` TEXT, `timeZone` TEXT, `startedAt` TEXT, `endedAt` TEXT, `createdAt` TEXT, `lastActivity` TEXT, `priority` INTEGER, `dueDate` TEXT, `initialInput` TEXT, PRIMARY KEY(`_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SearchQueryPatternRoomEntity` (`_id` TEXT NOT NULL, `isSelected` INTEGER NOT NULL, `title` TEXT NOT NULL, `keywords` TEXT, `workflowTemplateId` TEXT, `status` TEXT, `creator` TEXT NOT NULL, `recipient` TEXT NOT NULL, `priority` INTEGER, `startDate` TEXT, `endDate` TEXT, PRIMARY KEY(`_id`))");
        // This table alone declares a foreign key. Deleting a SearchQueryPatternRoomEntity row
        // deletes its rows here (ON DELETE CASCADE), but only while foreign_keys is on, as onOpen
        // sets it. The key is the pair (searchQueryPatternId, workflowId), so one workflow may
        // appear once under each pattern. Example: rows (p1, w1) and (p2, w1) coexist, while a
        // second (p1, w1) conflicts. _id is NOT NULL but carries no uniqueness constraint.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CustomHomeViewRoomEntity` (`_id` TEXT NOT NULL, `searchQueryPatternId` TEXT NOT NULL, `workflowId` TEXT NOT NULL, `isAwaiting` INTEGER NOT NULL, `refId` TEXT NOT NULL, `status` TEXT NOT NULL, `priority` INTEGER NOT NULL, `creator` TEXT, `dueDate` TEXT, `createdAt` TEXT, `lastActivity` TEXT, `title` TEXT NOT NULL, `subtitle` TEXT NOT NULL, `template` TEXT, `totalMatching` TEXT NOT NULL, `readBy` TEXT NOT NULL, `forcedDisplay` INTEGER NOT NULL, `diffDuedate` INTEGER, PRIMARY KEY(`searchQueryPatternId`, `workflowId`), FOREIGN KEY(`searchQueryPatternId`) REFERENCES `SearchQueryPatternRoomEntity`(`_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Contacts, and directory entries on the next line, use the three-column key (_id,
        // inputId, refId). The same _id can therefore be stored once for each distinct inputId and
        // refId combination rather than once overall.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WorkflowContactRoomEntity` (`inputId` TEXT NOT NULL, `refId` TEXT NOT NULL, `_id` TEXT NOT NULL, `firstname` TEXT, `lastname` TEXT, `avatar` TEXT, `username` TEXT, `email` TEXT, PRIMARY KEY(`_id`, `inputId`, `refId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WorkflowDirectoryRoomEntity` (`inputId` TEXT NOT NULL, `refId` TEXT NOT NULL, `_id` TEXT NOT NULL, `name` TEXT NOT NULL, `userCount` INTEGER NOT NULL, PRIMARY KEY(`_id`, `inputId`, `refId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DailyLogRoomEntity` (`_id` TEXT NOT NULL, `userId` TEXT NOT NULL, `date` TEXT, `timeZone` TEXT NOT NULL, `displayDate` TEXT NOT NULL, `inputs` TEXT, `inputValues` TEXT, PRIMARY KEY(`_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `StageHistoryDetailRoomEntity` (`_id` TEXT NOT NULL, `label` TEXT NOT NULL, `description` TEXT NOT NULL, `inputs` TEXT, `inputValues` TEXT, `status` TEXT NOT NULL, `responses` TEXT, PRIMARY KEY(`_id`))");
        // room_master_table is Room's bookkeeping table. dropAllTables does not drop it,
        // clearAllTables does not empty it, and the invalidation tracker does not watch it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed primary key keeps at most one row. Running createAllTables
        // again after a destructive reset overwrites the stored identity hash instead of adding a
        // second row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e0e45ec50dfec531eee9676707480c84')");
      }

      // Drops the ten entity tables but leaves room_master_table, so the identity row survives
      // until createAllTables replaces it. Registered callbacks are told about the destructive
      // migration after the tables are gone.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `TestRoomEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `TemplateRoomEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `WorkflowRoomEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `WorkflowScheduleRoomEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `SearchQueryPatternRoomEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `CustomHomeViewRoomEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `WorkflowContactRoomEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `WorkflowDirectoryRoomEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `DailyLogRoomEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `StageHistoryDetailRoomEntity`");
        // mCallbacks may be null, hence the check. Callbacks are invoked in list order, each
        // receiving the same connection.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a new file, so callbacks see the complete schema and can
      // insert initial rows into it.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open of the file, whether it was just created, migrated or already current.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored before anything else so the base class can reach it while the
        // rest of onOpen and the callbacks run.
        mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Prepares change tracking on this connection for the tables named in
        // createInvalidationTracker. It comes before the user callbacks below.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Drops any full-text-search sync triggers before migrations alter tables. onPostMigrate
      // stays empty and recreates none, since no table in this schema is a full-text table and the
      // shadow-table map is empty.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares the schema this code expects with the one read from the open file, one table at a
      // time in a fixed order. It returns at the first mismatch with a message showing both
      // layouts. RoomOpenHelper turns a false result into an exception, so the app cannot run on a
      // file whose columns, types, nullability, key order or foreign keys differ. Success is
      // reported only after all ten tables match.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Column arguments are name, declared type, NOT NULL flag, 1-based position in the primary
        // key (0 when not part of it), default value (null here), and a constant origin flag. Each
        // map's capacity equals its column count.
        final HashMap<String, TableInfo.Column> _columnsTestRoomEntity = new HashMap<String, TableInfo.Column>(2);
        // id is the whole key, so its position is 1. name is NOT NULL but outside the key, so its
        // position is 0.
        _columnsTestRoomEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsTestRoomEntity.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        // No foreign keys or indices are declared for this table, so both sets stay empty.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTestRoomEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTestRoomEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTestRoomEntity = new TableInfo("TestRoomEntity", _columnsTestRoomEntity, _foreignKeysTestRoomEntity, _indicesTestRoomEntity);
        // Reads the live table layout from the file. A table missing from the file reads back with
        // no columns and so fails the comparison.
        final TableInfo _existingTestRoomEntity = TableInfo.read(_db, "TestRoomEntity");
        if (! _infoTestRoomEntity.equals(_existingTestRoomEntity)) {
          // The message names the table and its entity class, then prints the expected and found
          // layouts. It is the main clue when a migration leaves a column with the wrong type or
          // nullability.
          return new RoomOpenHelper.ValidationResult(false, "TestRoomEntity(com.syvavia.workflow.model.test.impl.TestRoomEntity).\n"
                  + " Expected:\n" + _infoTestRoomEntity + "\n"
                  + " Found:\n" + _existingTestRoomEntity);
        }
        // Only _id is NOT NULL. The INTEGER columns isPublished and priority must stay nullable
        // here and in the CREATE statement alike.
        final HashMap<String, TableInfo.Column> _columnsTemplateRoomEntity = new HashMap<String, TableInfo.Column>(9);
        _columnsTemplateRoomEntity.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, 1));
        _columnsTemplateRoomEntity.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsTemplateRoomEntity.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsTemplateRoomEntity.put("isPublished", new TableInfo.Column("isPublished", "INTEGER", false, 0, null, 1));
        _columnsTemplateRoomEntity.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, 1));
        _columnsTemplateRoomEntity.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, 1));
        _columnsTemplateRoomEntity.put("startingInput", new TableInfo.Column("startingInput", "TEXT", false, 0, null, 1));
        _columnsTemplateRoomEntity.put("priority", new TableInfo.Column("priority", "INTEGER", false, 0, null, 1));
        _columnsTemplateRoomEntity.put("meta", new TableInfo.Column("meta", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTemplateRoomEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTemplateRoomEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTemplateRoomEntity = new TableInfo("TemplateRoomEntity", _columnsTemplateRoomEntity, _foreignKeysTemplateRoomEntity, _indicesTemplateRoomEntity);
        final TableInfo _existingTemplateRoomEntity = TableInfo.read(_db, "TemplateRoomEntity");
        if (! _infoTemplateRoomEntity.equals(_existingTemplateRoomEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "TemplateRoomEntity(com.syvavia.workflow.model.template.impl.TemplateRoomEntity).\n"
                  + " Expected:\n" + _infoTemplateRoomEntity + "\n"
                  + " Found:\n" + _existingTemplateRoomEntity);
        }
        // Besides the key, the table has four nullable TEXT columns, matching the CREATE statement
        // above.
        final HashMap<String, TableInfo.Column> _columnsWorkflowRoomEntity = new HashMap<String, TableInfo.Column>(5);
        _columnsWorkflowRoomEntity.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, 1));
        _columnsWorkflowRoomEntity.put("workflow", new TableInfo.Column("workflow", "TEXT", false, 0, null, 1));
        _columnsWorkflowRoomEntity.put("stageHistory", new TableInfo.Column("stageHistory", "TEXT", false, 0, null, 1));
        _columnsWorkflowRoomEntity.put("processingStages", new TableInfo.Column("processingStages", "TEXT", false, 0, null, 1));
        _columnsWorkflowRoomEntity.put("awaitingStages", new TableInfo.Column("awaitingStages", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWorkflowRoomEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWorkflowRoomEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWorkflowRoomEntity = new TableInfo("WorkflowRoomEntity", _columnsWorkflowRoomEntity, _foreignKeysWorkflowRoomEntity, _indicesWorkflowRoomEntity);
        final TableInfo _existingWorkflowRoomEntity = TableInfo.read(_db, "WorkflowRoomEntity");
        if (! _infoWorkflowRoomEntity.equals(_existingWorkflowRoomEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "WorkflowRoomEntity(com.syvavia.workflow.model.flow.impl.WorkflowRoomEntity).\n"
                  + " Expected:\n" + _infoWorkflowRoomEntity + "\n"
                  + " Found:\n" + _existingWorkflowRoomEntity);
        }
        // Eleven columns, all nullable except the key. priority is the only INTEGER.
        final HashMap<String, TableInfo.Column> _columnsWorkflowScheduleRoomEntity = new HashMap<String, TableInfo.Column>(11);
        _columnsWorkflowScheduleRoomEntity.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, 1));
        _columnsWorkflowScheduleRoomEntity.put("template", new TableInfo.Column("template", "TEXT", false, 0, null, 1));
        _columnsWorkflowScheduleRoomEntity.put("repeat", new TableInfo.Column("repeat", "TEXT", false, 0, null, 1));
        _columnsWorkflowScheduleRoomEntity.put("timeZone", new TableInfo.Column("timeZone", "TEXT", false, 0, null, 1));
        _columnsWorkflowScheduleRoomEntity.put("startedAt", new TableInfo.Column("startedAt", "TEXT", false, 0, null, 1));
        _columnsWorkflowScheduleRoomEntity.put("endedAt", new TableInfo.Column("endedAt", "TEXT", false, 0, null, 1));
        _columnsWorkflowScheduleRoomEntity.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, 1));
        _columnsWorkflowScheduleRoomEntity.put("lastActivity", new TableInfo.Column("lastActivity", "TEXT", false, 0, null, 1));
        _columnsWorkflowScheduleRoomEntity.put("priority", new TableInfo.Column("priority", "INTEGER", false, 0, null, 1));
        _columnsWorkflowScheduleRoomEntity.put("dueDate", new TableInfo.Column("dueDate", "TEXT", false, 0, null, 1));
        _columnsWorkflowScheduleRoomEntity.put("initialInput", new TableInfo.Column("initialInput", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWorkflowScheduleRoomEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWorkflowScheduleRoomEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWorkflowScheduleRoomEntity = new TableInfo("WorkflowScheduleRoomEntity", _columnsWorkflowScheduleRoomEntity, _foreignKeysWorkflowScheduleRoomEntity, _indicesWorkflowScheduleRoomEntity);
        final TableInfo _existingWorkflowScheduleRoomEntity = TableInfo.read(_db, "WorkflowScheduleRoomEntity");
        if (! _infoWorkflowScheduleRoomEntity.equals(_existingWorkflowScheduleRoomEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "WorkflowScheduleRoomEntity(com.syvavia.workflow.model.schedule.impl.WorkflowScheduleRoomEntity).\n"
                  + " Expected:\n" + _infoWorkflowScheduleRoomEntity + "\n"
                  + " Found:\n" + _existingWorkflowScheduleRoomEntity);
        }
        // isSelected, title, creator and recipient are NOT NULL. A migration that adds or relaxes
        // NOT NULL on any column without changing this table info fails validation.
        final HashMap<String, TableInfo.Column> _columnsSearchQueryPatternRoomEntity = new HashMap<String, TableInfo.Column>(11);
        _columnsSearchQueryPatternRoomEntity.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, 1));
        _columnsSearchQueryPatternRoomEntity.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, 1));
        _columnsSearchQueryPatternRoomEntity.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsSearchQueryPatternRoomEntity.put("keywords", new TableInfo.Column("keywords", "TEXT", false, 0, null, 1));
        _columnsSearchQueryPatternRoomEntity.put("workflowTemplateId", new TableInfo.Column("workflowTemplateId", "TEXT", false, 0, null, 1));
        _columnsSearchQueryPatternRoomEntity.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
        _columnsSearchQueryPatternRoomEntity.put("creator", new TableInfo.Column("creator", "TEXT", true, 0, null, 1));
        _columnsSearchQueryPatternRoomEntity.put("recipient", new TableInfo.Column("recipient", "TEXT", true, 0, null, 1));
        _columnsSearchQueryPatternRoomEntity.put("priority", new TableInfo.Column("priority", "INTEGER", false, 0, null, 1));
        _columnsSearchQueryPatternRoomEntity.put("startDate", new TableInfo.Column("startDate", "TEXT", false, 0, null, 1));
        _columnsSearchQueryPatternRoomEntity.put("endDate", new TableInfo.Column("endDate", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchQueryPatternRoomEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchQueryPatternRoomEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearchQueryPatternRoomEntity = new TableInfo("SearchQueryPatternRoomEntity", _columnsSearchQueryPatternRoomEntity, _foreignKeysSearchQueryPatternRoomEntity, _indicesSearchQueryPatternRoomEntity);
        final TableInfo _existingSearchQueryPatternRoomEntity = TableInfo.read(_db, "SearchQueryPatternRoomEntity");
        if (! _infoSearchQueryPatternRoomEntity.equals(_existingSearchQueryPatternRoomEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "SearchQueryPatternRoomEntity(com.syvavia.workflow.model.querypattern.impl.SearchQueryPatternRoomEntity).\n"
                  + " Expected:\n" + _infoSearchQueryPatternRoomEntity + "\n"
                  + " Found:\n" + _existingSearchQueryPatternRoomEntity);
        }
        // Eighteen columns, the widest table here, and the only one whose key does not include
        // _id.
        final HashMap<String, TableInfo.Column> _columnsCustomHomeViewRoomEntity = new HashMap<String, TableInfo.Column>(18);
        // _id has position 0 although it is NOT NULL. searchQueryPatternId has 1 and workflowId 2,
        // matching PRIMARY KEY(searchQueryPatternId, workflowId). Swapping the key order in the
        // CREATE statement without swapping these numbers makes validation fail.
        _columnsCustomHomeViewRoomEntity.put("_id", new TableInfo.Column("_id", "TEXT", true, 0, null, 1));
        _columnsCustomHomeViewRoomEntity.put("searchQueryPatternId", new TableInfo.Column("searchQueryPatternId", "TEXT", true, 1, null, 1));
        _columnsCustomHomeViewRoomEntity.put("workflowId", new TableInfo.Column("workflowId", "TEXT", true, 2, null, 1));
        _columnsCustomHomeViewRoomEntity.put("isAwaiting", new TableInfo.Column("isAwaiting", "INTEGER", true, 0, null, 1));
        _columnsCustomHomeViewRoomEntity.put("refId", new TableInfo.Column("refId", "TEXT", true, 0, null, 1));
        _columnsCustomHomeViewRoomEntity.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
        _columnsCustomHomeViewRoomEntity.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0, null, 1));
        _columnsCustomHomeViewRoomEntity.put("creator", new TableInfo.Column("creator", "TEXT", false, 0, null, 1));
        _columnsCustomHomeViewRoomEntity.put("dueDate", new TableInfo.Column("dueDate", "TEXT", false, 0, null, 1));
        _columnsCustomHomeViewRoomEntity.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, 1));
        _columnsCustomHomeViewRoomEntity.put("lastActivity", new TableInfo.Column("lastActivity", "TEXT", false, 0, null, 1));
        _columnsCustomHomeViewRoomEntity.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsCustomHomeViewRoomEntity.put("subtitle", new TableInfo.Column("subtitle", "TEXT", true, 0, null, 1));
        _columnsCustomHomeViewRoomEntity.put("template", new TableInfo.Column("template", "TEXT", false, 0, null, 1));
        _columnsCustomHomeViewRoomEntity.put("totalMatching", new TableInfo.Column("totalMatching", "TEXT", true, 0, null, 1));
        _columnsCustomHomeViewRoomEntity.put("readBy", new TableInfo.Column("readBy", "TEXT", true, 0, null, 1));
        _columnsCustomHomeViewRoomEntity.put("forcedDisplay", new TableInfo.Column("forcedDisplay", "INTEGER", true, 0, null, 1));
        _columnsCustomHomeViewRoomEntity.put("diffDuedate", new TableInfo.Column("diffDuedate", "INTEGER", false, 0, null, 1));
        // Capacity 1 for the single foreign key this table declares.
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomHomeViewRoomEntity = new HashSet<TableInfo.ForeignKey>(1);
        // ForeignKey arguments are referenced table, ON DELETE action, ON UPDATE action, local
        // columns and referenced columns. This mirrors ON DELETE CASCADE and ON UPDATE NO ACTION
        // from createAllTables, so the two must change together.
        _foreignKeysCustomHomeViewRoomEntity.add(new TableInfo.ForeignKey("SearchQueryPatternRoomEntity", "CASCADE", "NO ACTION",Arrays.asList("searchQueryPatternId"),Arrays.asList("_id")));
        final HashSet<TableInfo.Index> _indicesCustomHomeViewRoomEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCustomHomeViewRoomEntity = new TableInfo("CustomHomeViewRoomEntity", _columnsCustomHomeViewRoomEntity, _foreignKeysCustomHomeViewRoomEntity, _indicesCustomHomeViewRoomEntity);
        final TableInfo _existingCustomHomeViewRoomEntity = TableInfo.read(_db, "CustomHomeViewRoomEntity");
        if (! _infoCustomHomeViewRoomEntity.equals(_existingCustomHomeViewRoomEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "CustomHomeViewRoomEntity(com.syvavia.workflow.model.homeview.impl.CustomHomeViewRoomEntity).\n"
                  + " Expected:\n" + _infoCustomHomeViewRoomEntity + "\n"
                  + " Found:\n" + _existingCustomHomeViewRoomEntity);
        }
        // The map is filled with inputId first, but insertion order does not matter. Only the
        // stored positions set the key order.
        final HashMap<String, TableInfo.Column> _columnsWorkflowContactRoomEntity = new HashMap<String, TableInfo.Column>(8);
        // Positions 2 here, 3 for refId and 1 for _id give the key order (_id, inputId, refId),
        // matching the CREATE statement.
        _columnsWorkflowContactRoomEntity.put("inputId", new TableInfo.Column("inputId", "TEXT", true, 2, null, 1));
        _columnsWorkflowContactRoomEntity.put("refId", new TableInfo.Column("refId", "TEXT", true, 3, null, 1));
        _columnsWorkflowContactRoomEntity.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, 1));
        _columnsWorkflowContactRoomEntity.put("firstname", new TableInfo.Column("firstname", "TEXT", false, 0, null, 1));
        _columnsWorkflowContactRoomEntity.put("lastname", new TableInfo.Column("lastname", "TEXT", false, 0, null, 1));
        _columnsWorkflowContactRoomEntity.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, 1));
        _columnsWorkflowContactRoomEntity.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, 1));
        _columnsWorkflowContactRoomEntity.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWorkflowContactRoomEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWorkflowContactRoomEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWorkflowContactRoomEntity = new TableInfo("WorkflowContactRoomEntity", _columnsWorkflowContactRoomEntity, _foreignKeysWorkflowContactRoomEntity, _indicesWorkflowContactRoomEntity);
        final TableInfo _existingWorkflowContactRoomEntity = TableInfo.read(_db, "WorkflowContactRoomEntity");
        if (! _infoWorkflowContactRoomEntity.equals(_existingWorkflowContactRoomEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "WorkflowContactRoomEntity(com.syvavia.workflow.model.contact.impl.WorkflowContactRoomEntity).\n"
                  + " Expected:\n" + _infoWorkflowContactRoomEntity + "\n"
                  + " Found:\n" + _existingWorkflowContactRoomEntity);
        }
        // Same three-column key layout as the contact table. Here name and userCount are also NOT
        // NULL.
        final HashMap<String, TableInfo.Column> _columnsWorkflowDirectoryRoomEntity = new HashMap<String, TableInfo.Column>(5);
        _columnsWorkflowDirectoryRoomEntity.put("inputId", new TableInfo.Column("inputId", "TEXT", true, 2, null, 1));
        _columnsWorkflowDirectoryRoomEntity.put("refId", new TableInfo.Column("refId", "TEXT", true, 3, null, 1));
        _columnsWorkflowDirectoryRoomEntity.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, 1));
        _columnsWorkflowDirectoryRoomEntity.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsWorkflowDirectoryRoomEntity.put("userCount", new TableInfo.Column("userCount", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWorkflowDirectoryRoomEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWorkflowDirectoryRoomEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWorkflowDirectoryRoomEntity = new TableInfo("WorkflowDirectoryRoomEntity", _columnsWorkflowDirectoryRoomEntity, _foreignKeysWorkflowDirectoryRoomEntity, _indicesWorkflowDirectoryRoomEntity);
        final TableInfo _existingWorkflowDirectoryRoomEntity = TableInfo.read(_db, "WorkflowDirectoryRoomEntity");
        if (! _infoWorkflowDirectoryRoomEntity.equals(_existingWorkflowDirectoryRoomEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "WorkflowDirectoryRoomEntity(com.syvavia.workflow.model.directorygroup.WorkflowDirectoryRoomEntity).\n"
                  + " Expected:\n" + _infoWorkflowDirectoryRoomEntity + "\n"
                  + " Found:\n" + _existingWorkflowDirectoryRoomEntity);
        }
        // userId, timeZone and displayDate are NOT NULL, while date, inputs and inputValues may be
        // null.
        final HashMap<String, TableInfo.Column> _columnsDailyLogRoomEntity = new HashMap<String, TableInfo.Column>(7);
        _columnsDailyLogRoomEntity.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, 1));
        _columnsDailyLogRoomEntity.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, 1));
        _columnsDailyLogRoomEntity.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, 1));
        _columnsDailyLogRoomEntity.put("timeZone", new TableInfo.Column("timeZone", "TEXT", true, 0, null, 1));
        _columnsDailyLogRoomEntity.put("displayDate", new TableInfo.Column("displayDate", "TEXT", true, 0, null, 1));
        _columnsDailyLogRoomEntity.put("inputs", new TableInfo.Column("inputs", "TEXT", false, 0, null, 1));
        _columnsDailyLogRoomEntity.put("inputValues", new TableInfo.Column("inputValues", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDailyLogRoomEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDailyLogRoomEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDailyLogRoomEntity = new TableInfo("DailyLogRoomEntity", _columnsDailyLogRoomEntity, _foreignKeysDailyLogRoomEntity, _indicesDailyLogRoomEntity);
        final TableInfo _existingDailyLogRoomEntity = TableInfo.read(_db, "DailyLogRoomEntity");
        if (! _infoDailyLogRoomEntity.equals(_existingDailyLogRoomEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "DailyLogRoomEntity(com.syvavia.workflow.model.dailylog.impl.DailyLogRoomEntity).\n"
                  + " Expected:\n" + _infoDailyLogRoomEntity + "\n"
                  + " Found:\n" + _existingDailyLogRoomEntity);
        }
        // label, description and status are NOT NULL. The remaining three TEXT columns are
        // nullable.
        final HashMap<String, TableInfo.Column> _columnsStageHistoryDetailRoomEntity = new HashMap<String, TableInfo.Column>(7);
        _columnsStageHistoryDetailRoomEntity.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, 1));
        _columnsStageHistoryDetailRoomEntity.put("label", new TableInfo.Column("label", "TEXT", true, 0, null, 1));
        _columnsStageHistoryDetailRoomEntity.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        _columnsStageHistoryDetailRoomEntity.put("inputs", new TableInfo.Column("inputs", "TEXT", false, 0, null, 1));
        _columnsStageHistoryDetailRoomEntity.put("inputValues", new TableInfo.Column("inputValues", "TEXT", false, 0, null, 1));
        _columnsStageHistoryDetailRoomEntity.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
        _columnsStageHistoryDetailRoomEntity.put("responses", new TableInfo.Column("responses", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStageHistoryDetailRoomEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStageHistoryDetailRoomEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStageHistoryDetailRoomEntity = new TableInfo("StageHistoryDetailRoomEntity", _columnsStageHistoryDetailRoomEntity, _foreignKeysStageHistoryDetailRoomEntity, _indicesStageHistoryDetailRoomEntity);
        final TableInfo _existingStageHistoryDetailRoomEntity = TableInfo.read(_db, "StageHistoryDetailRoomEntity");
        if (! _infoStageHistoryDetailRoomEntity.equals(_existingStageHistoryDetailRoomEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "StageHistoryDetailRoomEntity(com.syvavia.workflow.model.history.impl.StageHistoryDetailRoomEntity).\n"
                  + " Expected:\n" + _infoStageHistoryDetailRoomEntity + "\n"
                  + " Found:\n" + _existingStageHistoryDetailRoomEntity);
        }
        // Reached only when every one of the ten tables matched its expected layout.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "e0e45ec50dfec531eee9676707480c84", "80b80641a3c50635b06b9d052a8b56a4");
    // The file name comes from the builder's configuration. A null name gives an in-memory
    // database that still goes through the same callbacks.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory carried in the configuration decides which SQLite implementation backs the
    // helper. This method supplies only the name and the callback.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Registers every entity table for change notifications. No full-text shadow tables or views
  // exist, so both maps are empty. A table left off this list would not notify observers when it
  // is written.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "TestRoomEntity","TemplateRoomEntity","WorkflowRoomEntity","WorkflowScheduleRoomEntity","SearchQueryPatternRoomEntity","CustomHomeViewRoomEntity","WorkflowContactRoomEntity","WorkflowDirectoryRoomEntity","DailyLogRoomEntity","StageHistoryDetailRoomEntity");
  }

  // Empties all ten entity tables in one transaction while keeping their schema, then checkpoints
  // the log and compacts the file.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless main-thread queries were allowed when the
    // database was built.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // Deferring foreign-key checks is used from API 21 (LOLLIPOP) onward. Older devices switch
    // enforcement off around the transaction instead.
    final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      _db.execSQL("DELETE FROM `TestRoomEntity`");
      _db.execSQL("DELETE FROM `TemplateRoomEntity`");
      _db.execSQL("DELETE FROM `WorkflowRoomEntity`");
      _db.execSQL("DELETE FROM `WorkflowScheduleRoomEntity`");
      // With enforcement on, deleting these rows already cascades to CustomHomeViewRoomEntity. Its
      // own DELETE on the next line clears any rows left when enforcement was switched off.
      _db.execSQL("DELETE FROM `SearchQueryPatternRoomEntity`");
      _db.execSQL("DELETE FROM `CustomHomeViewRoomEntity`");
      _db.execSQL("DELETE FROM `WorkflowContactRoomEntity`");
      _db.execSQL("DELETE FROM `WorkflowDirectoryRoomEntity`");
      _db.execSQL("DELETE FROM `DailyLogRoomEntity`");
      _db.execSQL("DELETE FROM `StageHistoryDetailRoomEntity`");
      // Without this mark, endTransaction in finally rolls back every DELETE above.
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a DELETE throws, so this method never leaves its own transaction open. The
      // steps after it run whether the clear committed or rolled back.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // Forces a full write-ahead-log checkpoint so logged changes are written into the main file.
      // The returned cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. A transaction is still open here when
      // clearAllTables was called inside an outer one, and the file is then left uncompacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Pairs each data store type with the converter classes its implementation reports it needs.
  // Room checks these against the converters supplied when the database was built. There are ten
  // entries, one per store getter below.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(TestRoomLocalDataStore.class, TestRoomLocalDataStore_Impl.getRequiredConverters());
    _typeConvertersMap.put(TemplateRoomLocalDataStore.class, TemplateRoomLocalDataStore_Impl.getRequiredConverters());
    _typeConvertersMap.put(WorkflowRoomLocalDataStore.class, WorkflowRoomLocalDataStore_Impl.getRequiredConverters());
    _typeConvertersMap.put(SearchQueryPatternRoomLocalDataStore.class, SearchQueryPatternRoomLocalDataStore_Impl.getRequiredConverters());
    _typeConvertersMap.put(CustomHomeViewRoomLocalDataStore.class, CustomHomeViewRoomLocalDataStore_Impl.getRequiredConverters());
    _typeConvertersMap.put(WorkflowContactRoomLocalDataStore.class, WorkflowContactRoomLocalDataStore_Impl.getRequiredConverters());
    _typeConvertersMap.put(WorkflowDirectoryRoomLocalDataStore.class, WorkflowDirectoryRoomLocalDataStore_Impl.getRequiredConverters());
    _typeConvertersMap.put(StageHistoryDetailRoomLocalDataStore.class, StageHistoryDetailRoomLocalDataStore_Impl.getRequiredConverters());
    _typeConvertersMap.put(WorkflowScheduleLocalDataStoreImpl.class, WorkflowScheduleLocalDataStoreImpl_Impl.getRequiredConverters());
    _typeConvertersMap.put(DailyLogLocalDataStoreImpl.class, DailyLogLocalDataStoreImpl_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Double-checked locking: the unsynchronized read returns an existing store cheaply. The second
  // null test inside the lock stops two threads that both saw null from building two stores. Every
  // getter below follows this pattern and locks on this database instance, so all of them share
  // one monitor.
  @Override
  public TestRoomLocalDataStore getTestRoomLocalDataStore() {
    if (_testRoomLocalDataStore != null) {
      return _testRoomLocalDataStore;
    } else {
      synchronized(this) {
        if(_testRoomLocalDataStore == null) {
          // Built with this database instance, so the store stays bound to it for as long as this
          // field holds it.
          _testRoomLocalDataStore = new TestRoomLocalDataStore_Impl(this);
        }
        return _testRoomLocalDataStore;
      }
    }
  }

  // Same lazy, locked creation as above. The template store is built at most once per database
  // instance.
  @Override
  public TemplateRoomLocalDataStore getTemplateRoomLocalDataStore() {
    if (_templateRoomLocalDataStore != null) {
      return _templateRoomLocalDataStore;
    } else {
      synchronized(this) {
        if(_templateRoomLocalDataStore == null) {
          _templateRoomLocalDataStore = new TemplateRoomLocalDataStore_Impl(this);
        }
        return _templateRoomLocalDataStore;
      }
    }
  }

  // Same pattern, for the WorkflowRoomLocalDataStore instance.
  @Override
  public WorkflowRoomLocalDataStore getWorkflowRoomLocalDataStore() {
    if (_workflowRoomLocalDataStore != null) {
      return _workflowRoomLocalDataStore;
    } else {
      synchronized(this) {
        if(_workflowRoomLocalDataStore == null) {
          _workflowRoomLocalDataStore = new WorkflowRoomLocalDataStore_Impl(this);
        }
        return _workflowRoomLocalDataStore;
      }
    }
  }

  // Same pattern. The SearchQueryPatternRoomLocalDataStore instance is created on first call and
  // reused afterwards.
  @Override
  public SearchQueryPatternRoomLocalDataStore getSearchRoomLocalDataStore() {
    if (_searchQueryPatternRoomLocalDataStore != null) {
      return _searchQueryPatternRoomLocalDataStore;
    } else {
      synchronized(this) {
        if(_searchQueryPatternRoomLocalDataStore == null) {
          _searchQueryPatternRoomLocalDataStore = new SearchQueryPatternRoomLocalDataStore_Impl(this);
        }
        return _searchQueryPatternRoomLocalDataStore;
      }
    }
  }

  // Same pattern, for the CustomHomeViewRoomLocalDataStore instance.
  @Override
  public CustomHomeViewRoomLocalDataStore getCustomHomeViewRoomLocalDataStore() {
    if (_customHomeViewRoomLocalDataStore != null) {
      return _customHomeViewRoomLocalDataStore;
    } else {
      synchronized(this) {
        if(_customHomeViewRoomLocalDataStore == null) {
          _customHomeViewRoomLocalDataStore = new CustomHomeViewRoomLocalDataStore_Impl(this);
        }
        return _customHomeViewRoomLocalDataStore;
      }
    }
  }

  // Same pattern, for the contact store.
  @Override
  public WorkflowContactRoomLocalDataStore getWorkflowContactRoomLocalDataStore() {
    if (_workflowContactRoomLocalDataStore != null) {
      return _workflowContactRoomLocalDataStore;
    } else {
      synchronized(this) {
        if(_workflowContactRoomLocalDataStore == null) {
          _workflowContactRoomLocalDataStore = new WorkflowContactRoomLocalDataStore_Impl(this);
        }
        return _workflowContactRoomLocalDataStore;
      }
    }
  }

  // Same pattern, for the directory store.
  @Override
  public WorkflowDirectoryRoomLocalDataStore getWorkflowDirectoryRoomLocalDataStore() {
    if (_workflowDirectoryRoomLocalDataStore != null) {
      return _workflowDirectoryRoomLocalDataStore;
    } else {
      synchronized(this) {
        if(_workflowDirectoryRoomLocalDataStore == null) {
          _workflowDirectoryRoomLocalDataStore = new WorkflowDirectoryRoomLocalDataStore_Impl(this);
        }
        return _workflowDirectoryRoomLocalDataStore;
      }
    }
  }

  // Same pattern, for the stage history detail store.
  @Override
  public StageHistoryDetailRoomLocalDataStore getStageHistoryDetailRoomLocalDataStore() {
    if (_stageHistoryDetailRoomLocalDataStore != null) {
      return _stageHistoryDetailRoomLocalDataStore;
    } else {
      synchronized(this) {
        if(_stageHistoryDetailRoomLocalDataStore == null) {
          _stageHistoryDetailRoomLocalDataStore = new StageHistoryDetailRoomLocalDataStore_Impl(this);
        }
        return _stageHistoryDetailRoomLocalDataStore;
      }
    }
  }

  // Same lazy, locked creation, although the returned type here is
  // WorkflowScheduleLocalDataStoreImpl.
  @Override
  public WorkflowScheduleLocalDataStoreImpl getWorkflowScheduleLocalDataStoreImpl() {
    if (_workflowScheduleLocalDataStoreImpl != null) {
      return _workflowScheduleLocalDataStoreImpl;
    } else {
      synchronized(this) {
        if(_workflowScheduleLocalDataStoreImpl == null) {
          _workflowScheduleLocalDataStoreImpl = new WorkflowScheduleLocalDataStoreImpl_Impl(this);
        }
        return _workflowScheduleLocalDataStoreImpl;
      }
    }
  }

  // Same lazy, locked creation for DailyLogLocalDataStoreImpl, the last of the ten stores.
  @Override
  public DailyLogLocalDataStoreImpl getDailyLogLocalDataStoreImpl() {
    if (_dailyLogLocalDataStoreImpl != null) {
      return _dailyLogLocalDataStoreImpl;
    } else {
      synchronized(this) {
        if(_dailyLogLocalDataStoreImpl == null) {
          _dailyLogLocalDataStoreImpl = new DailyLogLocalDataStoreImpl_Impl(this);
        }
        return _dailyLogLocalDataStoreImpl;
      }
    }
  }
}
