/*
 * On a new message, runs MessageListener's queuing and last-activity update first, then re-parses
 * the payload to update the current user's state in the first message's channel. Read-to advances
 * when the sender is the current user or the channel is in READING status. Last-mentioned advances
 * on a channel-wide mention or a mention of the current user. The channel's message count is then
 * set from the segment.
 */
package com.syvavia.ekosdk.internal.api.event;

import com.elvivik.socialcloud.sdk.AmityCoreClient;
import com.elvivik.socialcloud.sdk.core.mention.AmityMentionType;
import com.elvivik.socialcloud.sdk.socket.util.EkoGson;
import com.syvavia.ekosdk.EkoChannelExtra;
import com.syvavia.ekosdk.EkoChannelReadStatus;
import com.syvavia.ekosdk.internal.api.dto.EkoMentioneesDto;
import com.syvavia.ekosdk.internal.api.dto.EkoMessageAndUserListDto;
import com.syvavia.ekosdk.internal.api.dto.EkoMessageDto;
import com.syvavia.ekosdk.internal.data.UserDatabase;
import com.syvavia.ekosdk.internal.data.dao.EkoChannelMembershipDao;
import com.google.common.base.Objects;

public class MessageDidCreateListener extends MessageListener {

    @Override
    protected void onEvent(String event, Object... args) {
        super.onEvent(event, args);
        String jsonString = args[0].toString();
        EkoMessageAndUserListDto eventData = EkoGson.get().fromJson(jsonString, EkoMessageAndUserListDto.class);
        // Only the first message in the payload drives the updates below.
        EkoMessageDto messageDto = eventData.getMessages().get(0);
        final EkoChannelMembershipDao membershipDao = UserDatabase.get().channelMembershipDao();
        EkoChannelExtra channelEntity = UserDatabase.get().channelExtraDao().getByIdNow(messageDto.getChannelId());
        // Example: a message at segment 17 from another user, in a channel without READING status,
        // leaves read-to unchanged. The same message sent by the current user sets read-to to 17.
        if (Objects.equal(AmityCoreClient.INSTANCE.getUserId(), messageDto.getUserId())
                || (channelEntity != null && Objects.equal(EkoChannelReadStatus.READING, channelEntity.getReadStatus()))) {
            membershipDao.updateReadToSegment(messageDto.getChannelId(),
                    AmityCoreClient.INSTANCE.getUserId(),
                    messageDto.getChannelSegment());
        }
        // Several mentionee entries can match, and each match writes the same segment again.
        for (EkoMentioneesDto mentionee : messageDto.getMentionees()) {
            boolean isChannelMention = AmityMentionType.CHANNEL == AmityMentionType.Companion.enumOf(mentionee.getType());
            boolean isUserMentioned = mentionee.getUserIds() != null
                    && mentionee.getUserIds().contains(AmityCoreClient.INSTANCE.getUserId());
            if (isChannelMention || isUserMentioned) {
                membershipDao.updateLastMentionedSegment(messageDto.getChannelId(), AmityCoreClient.INSTANCE.getUserId(), messageDto.getChannelSegment());
            }
        }
        // The count is taken straight from the segment number, so segment 17 sets the message
        // count to 17.
        UserDatabase.get()
                .channelDao()
                .updateMessageCount(messageDto.getChannelId(), messageDto.getChannelSegment());
    }

    @Override
    public String getEvent() {
        return "v3.message.didCreate";
    }
}
