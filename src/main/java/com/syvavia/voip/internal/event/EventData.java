package com.syvavia.voip.internal.event;

import com.google.common.base.Objects;

/**
 * Base of every event payload: the event it belongs to. Two payloads are equal only when they are
 * of the same class and event, so subclasses may cast after calling super.equals.
 */
public class EventData<EVENT> {

    private final EVENT event;

    public EventData(EVENT event) {
        this.event = event;
    }

    public EVENT getEvent() {
        return event;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || o.getClass() != getClass()) {
            return false;
        }
        return Objects.equal(event, ((EventData<?>) o).event);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(event);
    }
}
