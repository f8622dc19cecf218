/*
 * Shared base for channel socket events. The final onEvent parses the first argument into a
 * ChannelEvent and passes it to onChannelEvent, which subclasses may extend. The default handling
 * writes the first channel's member count to the channel table, then hands the whole event to
 * EkoChannelEventMapper.
 */
package com.syvavia.ekosdk.internal.api.event;

import com.elvivik.socialcloud.sdk.socket.util.EkoGson;
import com.syvavia.ekosdk.internal.api.dto.ChannelEvent;
import com.syvavia.ekosdk.internal.api.dto.EkoChannelDto;
import com.syvavia.ekosdk.internal.api.mapper.EkoChannelEventMapper;
import com.syvavia.ekosdk.internal.data.UserDatabase;
import com.syvavia.ekosdk.internal.data.dao.EkoChannelDao;
import com.google.gson.Gson;

abstract class ChannelListener extends SocketEventListener {

    private final Gson gson = EkoGson.get();

    @Override
    protected final void onEvent(String event, Object... args) {
        super.onEvent(event, args);
        final String jsonString = args[0].toString();
        onChannelEvent(event, gson.fromJson(jsonString, ChannelEvent.class));
    }

    /**
     * An override must call super to keep the member-count update. A missing or empty channel list
     * makes this method do nothing.
     */
    void onChannelEvent(String event, ChannelEvent data) {
        if (data.getChannelDtoList() == null || data.getChannelDtoList().isEmpty()) {
            return;
        }

        final EkoChannelDto channeldto = data.getChannelDtoList().get(0);
        final EkoChannelDao channelDao = UserDatabase.get().channelDao();

        // Only the first channel's count is written, even if the event carries more channels; the
        // mapper still receives the full event.
        channelDao.updateMemberCount(channeldto.getChannelId(), channeldto.getMemberCount());
        EkoChannelEventMapper.MAPPER.map(data);
    }

}
