/*
 * Handles the channel ban socket event by parsing the JSON payload into a ChannelEvent. It takes
 * the first channel and the first membership and has ChannelRepository record that user as banned
 * from that channel. Because it extends SocketEventListener directly, ChannelListener's
 * member-count update and mapping do not run.
 */
package com.syvavia.ekosdk.internal.api.event;

import com.elvivik.socialcloud.sdk.socket.util.EkoGson;
import com.syvavia.ekosdk.internal.api.dto.ChannelEvent;
import com.syvavia.ekosdk.internal.api.dto.EkoChannelDto;
import com.syvavia.ekosdk.internal.api.dto.EkoChannelMembershipDto;
import com.syvavia.ekosdk.internal.repository.channel.ChannelRepository;
import com.google.gson.Gson;

import io.reactivex.schedulers.Schedulers;

public class ChannelDidBanListener extends SocketEventListener {

    private final Gson gson = EkoGson.get();

    @Override
    protected void onEvent(String event, Object... args) {
        super.onEvent(event, args);
        String jsonString = args[0].toString();
        ChannelEvent data = gson.fromJson(jsonString, ChannelEvent.class);
        // Both the first channel and the first membership are read below, so a payload missing
        // either list is ignored.
        if (data.getChannelDtoList() == null || data.getChannelDtoList().isEmpty() || data.getChannelMembershipDtoList() == null || data.getChannelMembershipDtoList().isEmpty()) {
            return;
        }

        final EkoChannelDto channel = data.getChannelDtoList().get(0);
        final EkoChannelMembershipDto membership = data.getChannelMembershipDtoList().get(0);

        // subscribeOn moves the repository work onto the IO scheduler, and nothing here waits for
        // it to finish.
        new ChannelRepository()
                .handleMembershipBanned(channel.getChannelId(), membership.getUserId())
                .subscribeOn(Schedulers.io()).subscribe();
    }

    @Override
    public String getEvent() {
        return "v3.channel.didBan";
    }

}
