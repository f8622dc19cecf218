package com.syvavia.voip.internal.event.local;

import com.syvavia.voip.internal.db.VoipDatabase;
import com.syvavia.voip.internal.db.dao.CallDao;
import com.syvavia.voip.internal.db.entity.Call;
import com.syvavia.voip.internal.state.BaseCallState;
import com.google.common.base.Objects;

import io.reactivex.functions.Consumer;

/**
 * The events this app raises itself, each with how it moves the state of the call it names.
 * Events that only report (REMOTE_USER_BUSY, LEFT, REJECTED) leave the state as it is.
 */
public enum LocalEvent {

    ACCEPT_CALL {
        @Override
        BaseCallState nextState(BaseCallState state) {
            return state.onAcceptCall();
        }
    },
    REJECT_CALL {
        @Override
        BaseCallState nextState(BaseCallState state) {
            return state.onRejectCall();
        }
    },
    END_CALL {
        @Override
        BaseCallState nextState(BaseCallState state) {
            return state.onEndCall();
        }
    },
    CREATED {
        @Override
        BaseCallState nextState(BaseCallState state) {
            return state.onCreated();
        }
    },
    CREATE_FAILED {
        @Override
        BaseCallState nextState(BaseCallState state) {
            return state.onCreateFailed();
        }
    },
    REMOTE_USER_BUSY,
    LOCAL_USER_BUSY {
        @Override
        BaseCallState nextState(BaseCallState state) {
            return state.onLocalUserBusy();
        }
    },
    JOINED {
        @Override
        BaseCallState nextState(BaseCallState state) {
            return state.onJoined();
        }
    },
    LEFT,
    REJECTED,
    ALL_MEMBERS_LEFT {
        @Override
        BaseCallState nextState(BaseCallState state) {
            return state.onAllMembersLeft();
        }
    },
    ALL_MEMBERS_OFFLINE {
        @Override
        BaseCallState nextState(BaseCallState state) {
            return state.onAllMembersOffline();
        }
    };

    BaseCallState nextState(BaseCallState state) {
        return state;
    }

    /**
     * Moves the stored call with the given id to the next state; a call that is not stored, or
     * whose state does not react, is left alone.
     */
    public Consumer<String> getConsumer() {
        return callId -> {
            CallDao callDao = VoipDatabase.get().getCallDao();
            Call call = callDao.getCall(callId);
            if (call == null) {
                return;
            }
            BaseCallState state = call.getState();
            BaseCallState newState = nextState(state);
            if (!Objects.equal(state, newState)) {
                callDao.updateState(callId, newState);
            }
        };
    }
}
