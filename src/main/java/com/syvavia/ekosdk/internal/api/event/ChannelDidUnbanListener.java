/*
 * Listens for "v3.channel.didUnban"; only the base class's logging runs for it.
 */
package com.syvavia.ekosdk.internal.api.event;

public class ChannelDidUnbanListener extends SocketEventListener {

    @Override
    public String getEvent() {
        return "v3.channel.didUnban";
    }

}
