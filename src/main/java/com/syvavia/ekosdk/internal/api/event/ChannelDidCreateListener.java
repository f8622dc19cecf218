/*
 * On channel creation, runs the base ChannelListener handling first. It then sets the current
 * user's read-to and last-mentioned segments in that channel to the channel's message count.
 */
package com.syvavia.ekosdk.internal.api.event;

import com.elvivik.socialcloud.sdk.AmityCoreClient;
import com.syvavia.ekosdk.internal.api.dto.ChannelEvent;
import com.syvavia.ekosdk.internal.api.dto.EkoChannelDto;
import com.syvavia.ekosdk.internal.data.UserDatabase;
import com.syvavia.ekosdk.internal.data.dao.EkoChannelMembershipDao;

public class ChannelDidCreateListener extends ChannelListener {

    @Override
    void onChannelEvent(String event, ChannelEvent data) {
        // super updates the member count and maps the event, but it returns silently on an empty
        // channel list. The same check is therefore repeated before get(0).
        super.onChannelEvent(event, data);
        if (data.getChannelDtoList() == null || data.getChannelDtoList().isEmpty()) {
            return;
        }

        final EkoChannelDto channeldto = data.getChannelDtoList().get(0);
        final EkoChannelMembershipDao membershipDao = UserDatabase.get().channelMembershipDao();

        // Both markers take the message count. A channel arriving with 3 messages starts the
        // current user at read-to 3 and last-mentioned 3.
        final int readToSegment = channeldto.getMessageCount();
        final int lastMentionedSegment = channeldto.getMessageCount();

        membershipDao.updateReadToSegment(channeldto.getChannelId(),
                AmityCoreClient.INSTANCE.getUserId(),
                readToSegment);

        membershipDao.updateLastMentionedSegment(channeldto.getChannelId(),
                AmityCoreClient.INSTANCE.getUserId(),
                lastMentionedSegment);
    }

    @Override
    public String getEvent() {
        return "v3.channel.didCreate";
    }
}
