/*
 * Reuses AloneConsumer's handling unchanged for this state and adds no behaviour.
 */
package com.syvavia.voip.internal.state.consumer;

public class OngoingAloneConsumer extends AloneConsumer {
}
