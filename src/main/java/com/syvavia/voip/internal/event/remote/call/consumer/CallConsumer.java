/*
 * Filters remote call events against the locally stored call before handing them to a subclass
 * handler. accept reads the call key and voip id from the event JSON, loads the matching Call into
 * the shared call field, then checks the subclass's callRequired, stateRequired and voipIdRequired
 * flags. If a branch passes it calls the abstract accept(userId, object); otherwise it logs the
 * discarded event. Subclasses read call inside nextState and their handler, so both must run only
 * after this accept has set it.
 */
package com.syvavia.voip.internal.event.remote.call.consumer;

import com.syvavia.voip.internal.db.VoipDatabase;
import com.syvavia.voip.internal.db.entity.Call;
import com.syvavia.voip.internal.event.remote.call.CallEventData;
import com.syvavia.voip.internal.state.BaseCallState;
import com.google.common.base.Objects;
import com.google.gson.JsonObject;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public abstract class CallConsumer implements Consumer<CallEventData> {
    /**
     * Holds the call for the event being processed and is overwritten by every accept call; null
     * when no stored call matches the key.
     */
    Call call;

    @Override
    public final void accept(CallEventData data) {
        JsonObject object = data.getJsonObject();
        // The call key and voip id come either at the top level or inside "callInfo"
        String callKey = object.has("key") ? object.get("key").getAsString() : object.get("callInfo").getAsJsonObject().get("key").getAsString();
        // With a top-level key but no voipId the id is null, so voipIdCorrected fails for that
        // event.
        String voipId = object.has("key") ? (object.has("voipId") ? object.get("voipId").getAsString() : null) : object.get("callInfo").getAsJsonObject().get("voipId").getAsString();
        call = VoipDatabase.get().getCallDao().getCall(callKey);
        // Short-circuit order matters: callExisted is checked before stateChanged, so subclass
        // nextState methods that read call run only with a loaded call. Example for a consumer
        // with true, true, false flags: a stored call whose next state differs from its current
        // one fails this branch at voipIdRequired and passes the next one.
        if (callRequired() && callExisted() && stateRequired() && stateChanged() && voipIdRequired() && voipIdCorrected(voipId)) {
            accept(data.getUserId(), object);
        } else if (callRequired() && callExisted() && stateRequired() && stateChanged() && !voipIdRequired()) {
            accept(data.getUserId(), object);
        } else if (callRequired() && callExisted() && !stateRequired()) {
            accept(data.getUserId(), object);
        } else if (!callRequired()) {
            accept(data.getUserId(), object);
        } else {
            Timber.tag("voip_tree").i(
                    "discard remote event current_state:%s next_state:%s voip_id:%s data:%s",
                    call != null ? call.getState().getKey() : "null",
                    call != null && nextState() != null ? nextState().getKey() : "null",
                    call != null ? call.getVoipId() : "null",
                    object.toString()
            );
        }
    }


    private boolean callExisted() {
        return call != null;
    }

    /**
     * False when nextState is null or equals the current state, so an event that would not move
     * the call is dropped.
     */
    private boolean stateChanged() {
        BaseCallState state = nextState();
        return call != null && state != null && !Objects.equal(call.getState(), state);
    }

    private boolean voipIdCorrected(String voipId) {
        return call != null && voipId != null && Objects.equal(call.getVoipId(), voipId);
    }

    abstract boolean callRequired();

    abstract boolean stateRequired();

    abstract boolean voipIdRequired();

    /**
     * With this default null, stateChanged is always false, so a subclass that requires a state
     * change must override it.
     */
    BaseCallState nextState() {
        return null;
    }

    abstract void accept(String userId, JsonObject object);
}
