/*
 * Binds the "v3.channel.didLeave" event to ChannelListener's member-count update and channel
 * mapping.
 */
package com.syvavia.ekosdk.internal.api.event;

public class ChannelDidLeaveListener extends ChannelListener {

    @Override
    public String getEvent() {
        return "v3.channel.didLeave";
    }
}
