/*
 * Room data access for the reactions table, built on EkoObjectDao. Most public methods are thin
 * wrappers around package-private @Query methods that Room implements. The wrappers that read "my"
 * reactions take the user id from AmityCoreClient.INSTANCE at the moment they are called, so
 * callers pass only the reference. Reads come back as plain lists, a paging DataSource.Factory, an
 * RxJava Maybe, or a Flowable that Room re-emits when the reactions table changes.
 */
package com.syvavia.ekosdk.internal.data.dao;

import androidx.paging.DataSource;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Query;

import com.elvivik.socialcloud.sdk.AmityCoreClient;
import com.syvavia.ekosdk.internal.data.model.EkoReactionEntity;

import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.util.List;

@Dao
public abstract class EkoReactionDao extends EkoObjectDao<EkoReactionEntity> {

  /**
   * Removes one user's single named reaction on one reference, and all four columns must match. A
   * null argument matches no row, because comparing a column to NULL with = is never true.
   */
  public void deleteByPrimaryKey(String referenceType, String referenceId, String userId, String reactionName) {
    deleteByPrimaryKeyImpl(referenceType, referenceId, userId, reactionName);
  }

  @Query("DELETE FROM reactions WHERE referenceType = :referenceType And referenceId = :referenceId And reactionName = :reactionName And userId = :userId")
  abstract void deleteByPrimaryKeyImpl(String referenceType, String referenceId, String userId, String reactionName);

  /**
   * Clears every reaction one user left on one reference, whatever its name. The argument order
   * here is referenceId before referenceType, unlike deleteByPrimaryKey, which takes referenceType
   * first.
   */
  public void deleteByReferenceIdAndUserId(String referenceId, String referenceType, String userId) {
    deleteByReferenceIdAndUserIdImpl(referenceId, referenceType, userId);
  }

  @Query("DELETE FROM reactions WHERE referenceId = :referenceId And referenceType = :referenceType And userId = :userId")
  abstract void deleteByReferenceIdAndUserIdImpl(String referenceId, String referenceType, String userId);

  @Override
  @Delete
  public abstract void delete(EkoReactionEntity model);

  @Override
  @Query("DELETE FROM reactions")
  public abstract void deleteAll();

  /**
   * Removes the reactions of all users on the given reference, whatever their name.
   */
  public void deleteByReferenceId(String referenceId, String referenceType) {
    deleteByReferenceIdImpl(referenceId, referenceType);
  }

  @Query("DElETE FROM reactions WHERE referenceId = :referenceId AND referenceType = :referenceType")
  abstract void deleteByReferenceIdImpl(String referenceId, String referenceType);

  /**
   * The comparison is strict, so the row whose internalId equals the argument is not returned. No
   * ORDER BY is applied, so the list order is left to SQLite.
   */
  @Query("SELECT * FROM reactions WHERE internalId > :internalId")
  public abstract List<EkoReactionEntity> getAllAfterReactionId(String internalId);

  @Query("SELECT * FROM reactions WHERE internalId < :internalId")
  public abstract List<EkoReactionEntity> getAllBeforeReactionId(String internalId);

  /**
   * Both bounds are exclusive, so only rows strictly between firstId and secondId are returned. If
   * firstId is not less than secondId, no row passes both tests and the list is empty.
   */
  @Query("SELECT * FROM reactions WHERE :firstId < internalId AND internalId < :secondId")
  public abstract List<EkoReactionEntity> getAllBetweenReactionId(String firstId, String secondId);

  /**
   * Paging source of every user's reactions on one reference, lowest internalId first. Room builds
   * a new DataSource from the factory each time the table is invalidated.
   */
  public DataSource.Factory<Integer, EkoReactionEntity> getAllByReferenceId(String referenceId,
      String referenceType) {
    return getAllByReferenceIdImpl(referenceId, referenceType);
  }

  /**
   * Uses the same paging order as getAllByReferenceId, narrowed to a single reaction name.
   */
  public DataSource.Factory<Integer, EkoReactionEntity> getAllByReferenceIdAndReactionName(String referenceId,
      String referenceType, String reactionName) {
    return getAllByReferenceIdAndReactionNameImpl(referenceId, referenceType, reactionName);
  }

  @Query("SELECT * FROM reactions WHERE reactionName = :reactionName AND referenceId = :referenceId AND "
      + "referenceType = :referenceType ORDER BY internalId ASC")
  abstract DataSource.Factory<Integer, EkoReactionEntity>
  getAllByReferenceIdAndReactionNameImpl(String referenceId,
      String referenceType, String reactionName);

  @Query("SELECT * FROM reactions WHERE referenceId = :referenceId AND referenceType = :referenceType ORDER BY internalId ASC")
  abstract DataSource.Factory<Integer, EkoReactionEntity> getAllByReferenceIdImpl(String referenceId,
      String referenceType);

  /**
   * One-shot, unordered read of all users' reactions on a reference. It includes rows whose
   * isDeleted is set, unlike the "my" queries below.
   */
  @Query("SELECT * FROM reactions WHERE referenceType = :referenceType AND referenceId = :referenceId")
  public abstract List<EkoReactionEntity> getAllByReferenceTypeAndReferenceId(String referenceType, String referenceId);


  /**
   * Looks up the current user's reaction with one name. The Maybe completes empty when no row
   * matches, and isDeleted is not checked here.
   */
  public Maybe<EkoReactionEntity> getMyReactionByReferenceIdAndReactionName(String referenceId,
      String referenceType,
      String reactionName) {
    return getMyReactionByReferenceIdAndReactionNameImpl(referenceId, referenceType, reactionName,
        AmityCoreClient.INSTANCE.getUserId());
  }

  @Query("SELECT * FROM reactions WHERE referenceType = :referenceType AND referenceId = :referenceId AND "
      + "reactionName = :reactionName AND userId = :userId")
  abstract Maybe<EkoReactionEntity> getMyReactionByReferenceIdAndReactionNameImpl(String referenceId,
      String referenceType,
      String reactionName, String userId);

  /**
   * Observes the current user's reactions on a reference, dropping rows whose isDeleted is 1, and
   * re-emits the list on every change to the reactions table. The user id is captured when this
   * method runs, so an existing stream keeps filtering by that id.
   */
  public Flowable<List<EkoReactionEntity>> getAllMyReactionsByReferenceTypeAndReferenceId(String referenceType,
      String referenceId) {
    return getAllMyReactionsByReferenceTypeAndReferenceIdImpl(referenceType, referenceId,
        AmityCoreClient.INSTANCE.getUserId());
  }

  @Query("SELECT * FROM reactions WHERE referenceType = :referenceType AND referenceId = :referenceId AND "
      + "userId = :userId AND NOT isDeleted = 1 ORDER BY internalId ASC")
  abstract Flowable<List<EkoReactionEntity>> getAllMyReactionsByReferenceTypeAndReferenceIdImpl(
      String referenceType,
      String referenceId, String userId);

  /**
   * Blocking counterpart of the Flowable above, with the same filter and order. Room rejects it on
   * the main thread unless the database allows main-thread queries.
   */
  public List<EkoReactionEntity> getAllMyReactionsByReferenceTypeAndReferenceIdNow(String referenceType,
      String referenceId) {
    return getAllMyReactionsByReferenceTypeAndReferenceIdNowImpl(referenceType, referenceId,
        AmityCoreClient.INSTANCE.getUserId());
  }

  @Query("SELECT * FROM reactions WHERE referenceType = :referenceType AND referenceId = :referenceId AND"
      + " userId = :userId AND NOT isDeleted = 1 ORDER BY internalId ASC")
  abstract List<EkoReactionEntity> getAllMyReactionsByReferenceTypeAndReferenceIdNowImpl(
      String referenceType,
      String referenceId, String userId);

}
