package com.syvavia.ekosdk.internal.api.event;

import com.elvivik.socialcloud.sdk.socket.util.EkoGson;
import com.syvavia.ekosdk.internal.api.dto.EkoStreamListDto;
import com.syvavia.ekosdk.internal.api.mapper.EkoStreamListMapper;

/**
 * A live stream did stop: the event carries the stream list payload, which is stored so
 * observers of the stream see its new status.
 */
public class StreamDidStopListener extends SocketEventListener {

    @Override
    protected void onEvent(String event, Object... args) {
        super.onEvent(event, args);
        if (args.length == 0 || args[0] == null) {
            return;
        }
        EkoStreamListDto dto = EkoGson.get().fromJson(args[0].toString(), EkoStreamListDto.class);
        EkoStreamListMapper.MAPPER.map(dto);
    }

    @Override
    public String getEvent() {
        return "v3.video-streaming.didStop";
    }
}
