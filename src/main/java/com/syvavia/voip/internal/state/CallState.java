package com.syvavia.voip.internal.state;

import com.syvavia.voip.internal.db.entity.Call;
import com.syvavia.voip.internal.state.consumer.CreatingConsumer;
import com.syvavia.voip.internal.state.consumer.IncomingConsumer;
import com.syvavia.voip.internal.state.consumer.JoiningChannelConsumer;
import com.syvavia.voip.internal.state.consumer.JoiningChannelThenJoiningConsumer;
import com.syvavia.voip.internal.state.consumer.JoiningConsumer;
import com.syvavia.voip.internal.state.consumer.LeavingChannelAndLeavingConsumer;
import com.syvavia.voip.internal.state.consumer.LeavingConsumer;
import com.syvavia.voip.internal.state.consumer.OngoingAloneConsumer;
import com.syvavia.voip.internal.state.consumer.OngoingConsumer;
import com.syvavia.voip.internal.state.consumer.OngoingIdleConsumer;
import com.syvavia.voip.internal.state.consumer.OutgoingConsumer;
import com.syvavia.voip.internal.state.consumer.RejectingConsumer;
import com.syvavia.voip.internal.state.consumer.TerminatingConsumer;
import com.google.common.base.Objects;

import io.reactivex.functions.Consumer;

/**
 * Every state a call can be in, by the key it is stored under, with what is done once a call
 * enters it.
 *
 * Calling: CREATING, JOINING_CHANNEL, OUTGOING, ONGOING. Called: INCOMING,
 * JOINING_CHANNEL_THEN_JOINING, JOINING, ONGOING (joining a running call starts at
 * JOINING_CHANNEL_THEN_JOINING). ONGOING_ALONE while all others are offline, ONGOING_IDLE once all
 * have left. The call ends through TERMINATING, REJECTING, LEAVING or LEAVING_CHANNEL_AND_LEAVING.
 */
public enum CallState {

    CREATING(new CreatingState("CREATING"), new CreatingConsumer()),
    INCOMING(new IncomingState("INCOMING"), new IncomingConsumer()),
    JOINING_CHANNEL(new JoiningState("JOINING_CHANNEL"), new JoiningChannelConsumer()),
    JOINING_CHANNEL_THEN_JOINING(new JoiningState("JOINING_CHANNEL_THEN_JOINING"),
            new JoiningChannelThenJoiningConsumer()),
    JOINING(new JoiningState("JOINING"), new JoiningConsumer()),
    OUTGOING(new OutgoingState("OUTGOING"), new OutgoingConsumer()),
    ONGOING(new OngoingState("ONGOING"), new OngoingConsumer()),
    ONGOING_ALONE(new OngoingState("ONGOING_ALONE"), new OngoingAloneConsumer()),
    ONGOING_IDLE(new OngoingState("ONGOING_IDLE"), new OngoingIdleConsumer()),
    TERMINATING(new TerminatingState("TERMINATING"), new TerminatingConsumer()),
    REJECTING(new TerminatingState("REJECTING"), new RejectingConsumer()),
    LEAVING(new TerminatingState("LEAVING"), new LeavingConsumer()),
    LEAVING_CHANNEL_AND_LEAVING(new TerminatingState("LEAVING_CHANNEL_AND_LEAVING"),
            new LeavingChannelAndLeavingConsumer());

    private final BaseCallState state;
    private final Consumer<Call> consumer;

    CallState(BaseCallState state, Consumer<Call> consumer) {
        this.state = state;
        this.consumer = consumer;
    }

    public BaseCallState getState() {
        return state;
    }

    public Consumer<Call> getConsumer() {
        return consumer;
    }

    /**
     * A null or unknown key gives TERMINATING, so a call stored without a known state is torn
     * down rather than kept.
     */
    public static CallState fromKey(String key) {
        for (CallState callState : values()) {
            if (Objects.equal(callState.state.getKey(), key)) {
                return callState;
            }
        }
        return TERMINATING;
    }
}
