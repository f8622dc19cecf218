/*
 * On a message edit, runs MessageListener's batching, then checks the mentionees of the first
 * message in the payload. If any entry is a channel mention or names the current user, the current
 * user's last-mentioned segment in that channel moves to the message's segment. Read-to segment
 * and message count are left untouched.
 */
package com.syvavia.ekosdk.internal.api.event;

import com.elvivik.socialcloud.sdk.AmityCoreClient;
import com.elvivik.socialcloud.sdk.core.mention.AmityMentionType;
import com.elvivik.socialcloud.sdk.socket.util.EkoGson;
import com.syvavia.ekosdk.internal.api.dto.EkoMentioneesDto;
import com.syvavia.ekosdk.internal.api.dto.EkoMessageAndUserListDto;
import com.syvavia.ekosdk.internal.api.dto.EkoMessageDto;
import com.syvavia.ekosdk.internal.data.UserDatabase;
import com.syvavia.ekosdk.internal.data.dao.EkoChannelMembershipDao;

public class MessageDidUpdateListener extends MessageListener {

    @Override
    protected void onEvent(String event, Object... args) {
        super.onEvent(event, args);
        String jsonString = args[0].toString();

        EkoMessageAndUserListDto eventData = EkoGson.get().fromJson(jsonString, EkoMessageAndUserListDto.class);
        EkoMessageDto messageDto = eventData.getMessages().get(0);
        final EkoChannelMembershipDao membershipDao = UserDatabase.get().channelMembershipDao();

        // An edit that mentions the current user in a message at segment 9 sets last-mentioned to
        // 9. An edit that removes a mention never lowers it here.
        for (EkoMentioneesDto mentionee : messageDto.getMentionees()) {
            boolean isChannelMention = AmityMentionType.CHANNEL == AmityMentionType.Companion.enumOf(mentionee.getType());
            boolean isUserMentioned = mentionee.getUserIds() != null
                    && mentionee.getUserIds().contains(AmityCoreClient.INSTANCE.getUserId());
            if (isChannelMention || isUserMentioned) {
                membershipDao.updateLastMentionedSegment(messageDto.getChannelId(), AmityCoreClient.INSTANCE.getUserId(), messageDto.getChannelSegment());
            }
        }
    }

    @Override
    public String getEvent() {
        return "v3.message.didUpdate";
    }
}
