/*
 * Base for message socket events. Each event is parsed, pushed into a relay, and its channels get
 * their last-activity time set to now. The relay is buffered on the IO scheduler into batches that
 * close every 500 ms or at 100 events. Each non-empty batch is merged into its first event, mapped
 * by EkoMessageAndUserEventMapper, and then the message table is trimmed to the latest 1000
 * messages of one channel.
 */
package com.syvavia.ekosdk.internal.api.event;

import com.elvivik.socialcloud.sdk.socket.util.EkoGson;
import com.syvavia.ekosdk.internal.api.dto.EkoMessageAndUserListDto;
import com.syvavia.ekosdk.internal.api.dto.EkoMessageDto;
import com.syvavia.ekosdk.internal.api.dto.EkoUserDto;
import com.syvavia.ekosdk.internal.api.mapper.EkoMessageAndUserEventMapper;
import com.syvavia.ekosdk.internal.data.UserDatabase;
import com.syvavia.ekosdk.internal.data.dao.EkoChannelDao;
import com.syvavia.ekosdk.internal.data.dao.EkoMessageDao;
import com.google.common.collect.Maps;
import com.google.gson.Gson;
import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay2.Relay;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;

abstract class MessageListener extends SocketEventListener {

    private static final long BUFFER_TIME_SPAN_IN_MILLIS = TimeUnit.MILLISECONDS.toMillis(500);
    private static final int BUFFER_MAX_COUNT = 100;
    /**
     * Applied only to the channel of the first message in a batch; other channels in the same
     * batch are not trimmed by that pass.
     */
    private static final int RETAIN_MESSAGES_PER_CHANNEL = 1000;

    private final Gson gson = EkoGson.get();
    private final EkoMessageDao messageDao = UserDatabase.get().messageDao();
    /**
     * Each listener instance gets its own relay and its own buffered subscription, created in the
     * instance initializer below.
     */
    private final Relay<EkoMessageAndUserListDto> relay = PublishRelay.create();
    private final EkoChannelDao channelDao = UserDatabase.get().channelDao();

    /**
     * buffer emits empty lists when a time window passes with no events, and this filter drops
     * them.
     */
    private Predicate<List<EkoMessageAndUserListDto>> hasItem = list -> !list.isEmpty();

    // merges the buffered events into the first one before mapping
    private Consumer<List<EkoMessageAndUserListDto>> persist = list -> {
        // The merge mutates the first event's lists in place. Batched events holding 2, 1 and 4
        // messages leave the first event holding all 7.
        final EkoMessageAndUserListDto eventData = list.get(0);
        final int listSize = list.size();
        if (listSize > 1) {
            final List<EkoMessageDto> messages = eventData.getMessages();
            final List<EkoUserDto> users = eventData.getUsers();

            for (int i = 1; i < listSize; i++) {
                final EkoMessageAndUserListDto data = list.get(i);
                messages.addAll(data.getMessages());
                users.addAll(data.getUsers());
            }
        }
        EkoMessageAndUserEventMapper.MAPPER.map(eventData);
    };

    private Consumer<List<EkoMessageAndUserListDto>> trim = list -> {
        // If the first event has no messages, this throws, and the catch in the subscriber drops
        // the batch.
        final String channelId = list.get(0).getMessages().get(0).getChannelId();
        messageDao.retainLatestFromChannel(channelId, RETAIN_MESSAGES_PER_CHANNEL);
    };

    {
        relay.buffer(BUFFER_TIME_SPAN_IN_MILLIS, TimeUnit.MILLISECONDS, Schedulers.io(), BUFFER_MAX_COUNT)
                .filter(hasItem)
                .subscribe(list -> {
                    try {
                        // persist runs before trim, so messages mapped in this batch count toward
                        // the 1000 retained.
                        persist.accept(list);
                        trim.accept(list);
                    } catch (Exception e) {
                        // the batch is dropped and later events are still persisted
                    }
                });
    }

    @Override
    protected void onEvent(String event, Object... args) {
        super.onEvent(event, args);
        String jsonString = args[0].toString();

        final EkoMessageAndUserListDto eventData = gson.fromJson(jsonString, EkoMessageAndUserListDto.class);
        // Mapping happens later in the buffered subscriber, while the last-activity update below
        // runs synchronously on the calling thread. Subclasses calling super first make their own
        // writes after this.
        relay.accept(eventData);
        onMessageEvent(eventData.getMessages());
    }

    private void onMessageEvent(List<EkoMessageDto> messages) {
        // Keying by channel id removes duplicates, so each channel is written once per event. For
        // example, 5 messages spread over 2 channels give 2 writes.
        final Map<String, String> channelMap = Maps.newConcurrentMap();
        for (EkoMessageDto message : messages) {
            channelMap.put(message.getChannelId(), message.getChannelId());
        }

        for (String channelId : channelMap.values() ) {
            channelDao.updateLastActivity(channelId, DateTime.now());
        }
    }
}
