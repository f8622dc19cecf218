/*
 * Reads and writes call rows through Room: it offers reactive and blocking lookups by callId, a
 * lookup of the newest call that has not ended, single-column updates, deletes and a check for an
 * answered call. insertOrUpdate parses a JSON object into a Call and stamps it with the caller's
 * state. It then updates or inserts the call depending on whether a row with that callId already
 * exists. Last, it stores one CallMetadata row, taken from the same JSON and chosen by comparing
 * the current account with the call's host.
 */
package com.syvavia.voip.internal.db.dao;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import com.syvavia.voip.internal.db.VoipDatabase;
import com.syvavia.voip.internal.db.converter.CallTypeConverter;
import com.syvavia.voip.internal.db.entity.Call;
import com.syvavia.voip.internal.db.entity.CallMetadata;
import com.syvavia.voip.internal.db.entity.CallWithMetadata;
import com.syvavia.voip.internal.model.CallType;
import com.syvavia.voip.internal.state.BaseCallState;
import com.google.common.base.Objects;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import io.reactivex.Flowable;

import org.joda.time.DateTime;

@Dao
public abstract class CallDao extends VoipDao<Call> {

  /**
   * Room re-runs this query and emits again whenever the call table changes, so subscribers see
   * each state change of the call.
   */
  @Query("select call.* from call where call.callId =:callId limit 1")
  public abstract Flowable<Call> getCallAsFlowable(String callId);
  @Transaction
  @Query("select call.* from call where call.callId =:callId limit 1")
  public abstract Flowable<CallWithMetadata> getCallWithMetadataAsFlowable(String callId);
  @Transaction
  @Query("select call.* from call where call.callId =:callId limit 1")
  public abstract CallWithMetadata getCallWithMetadata(String callId);

  /**
   * Latest call entity whose state is not "ENDED".
   */
  @Query("select call.* " + "from call "
      + "where call.state is not 'ENDED' "
      + "ORDER BY call.updatedAt DESC LIMIT 1")
  public abstract Flowable<Call> getCallAsFlowable();

  /**
   * Emits a row only while both the callId and the given state match, so subscribers can wait for
   * a call to reach one state.
   */
  @Query("select call.* from call "
      + "where call.callId =:callId AND call.state = :state limit 1")
  public abstract Flowable<Call> getCallAsFlowable(String callId, BaseCallState state);
  /**
   * Changes only the state column; with no matching callId nothing is written and no error is
   * raised.
   */
  @Query("update call set state=:state where call.callId =:callId")
  public abstract void updateState(String callId, BaseCallState state);

  @Query("update call set startTime=:startTime where call.callId =:callId")
  public abstract void updateStartTime(String callId, DateTime startTime);

  @Query("delete from call where call.callId =:callId")
  public abstract void delete(String callId);

  /**
   * Returns null when no row matches; insertOrUpdate uses that null to choose insert over update.
   */
  @Query(
      "select id, callId, state, createdAt, updatedAt, startAt, endAt, hostId, lastJoinStatus from call where callId = :callId")
  public abstract Call getCall(String callId);

  /**
   * The count is compared with zero, so the stream emits true as long as at least one call is
   * ANSWERED, whatever the exact number.
   */
  @Query("select (select count(call.callId) from call where call.state = 'ANSWERED') > 0")
  public abstract Flowable<Boolean> hasActiveCallFlowable();

  public void insertOrUpdate(JsonObject data, BaseCallState state) {
    // CallTypeConverter is registered so CallType fields can be read from the JSON; all other
    // fields use Gson's default mapping.
    Gson gson = new GsonBuilder().registerTypeAdapter(CallType.class,
        new CallTypeConverter()).create();
    Call call = gson.fromJson(data, Call.class);

    // The existing row is used only to test for existence; none of its values are merged into the
    // parsed call.
    Call existingEntity = getCall(call.getCallId());

    // The caller's state replaces any state parsed from the JSON before the row is written.
    call.setState(state);

    if (existingEntity != null) {
      update(call);
    } else {
      insert(call);
    }

    // Metadata is written after every call write, whether the call was inserted or updated.
    insertMetadata(call.getCallId(), call.getHostId(), data);
  }

  /**
   * data must hold whichever of callerMetadata or metadata is selected as a JSON object, or the
   * lookup fails.
   */
  private void insertMetadata(String callId, String hostId, JsonObject data) {
    // when this account is the host, store the caller's metadata, otherwise the call's metadata
    JsonObject jsonMetadata = Objects.equal(
        VoipDatabase.get().getAccountDao().getAccount().getAccountId(), hostId)
        ? data.get("callerMetadata").getAsJsonObject() : data.get("metadata").getAsJsonObject();

    CallMetadata metaData = new Gson().fromJson(jsonMetadata, CallMetadata.class);
    // The callId passed in replaces any callId parsed from the metadata JSON, so the row is always
    // tied to this call.
    metaData.setCallId(callId);
    VoipDatabase.get().getCallMetadataDao().insert(metaData);
  }
}
