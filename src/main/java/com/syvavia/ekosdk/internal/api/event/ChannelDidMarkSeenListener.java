/*
 * Applies a mark-seen socket event to the local membership table. It parses the ChannelEvent,
 * takes the first channel and first membership, and writes that membership's read-to and
 * last-mentioned segments as the current user's values for the channel. It extends
 * SocketEventListener directly, so ChannelListener's member-count update and mapping do not run.
 */
package com.syvavia.ekosdk.internal.api.event;

import com.elvivik.socialcloud.sdk.AmityCoreClient;
import com.elvivik.socialcloud.sdk.socket.util.EkoGson;
import com.syvavia.ekosdk.internal.api.dto.ChannelEvent;
import com.syvavia.ekosdk.internal.api.dto.EkoChannelDto;
import com.syvavia.ekosdk.internal.api.dto.EkoChannelMembershipDto;
import com.syvavia.ekosdk.internal.data.UserDatabase;
import com.syvavia.ekosdk.internal.data.dao.EkoChannelMembershipDao;
import com.google.gson.Gson;

public class ChannelDidMarkSeenListener extends SocketEventListener {

    private final Gson gson = EkoGson.get();

    @Override
    protected void onEvent(String event, Object... args) {
        super.onEvent(event, args);
        final String jsonString = args[0].toString();
        final ChannelEvent data = gson.fromJson(jsonString, ChannelEvent.class);
        // The first element of each list is read below, so both lists must be non-empty.
        if (data.getChannelDtoList() == null || data.getChannelDtoList().isEmpty() || data.getChannelMembershipDtoList() == null || data.getChannelMembershipDtoList().isEmpty()) {
            return;
        }

        final EkoChannelDto channeldto = data.getChannelDtoList().get(0);
        final EkoChannelMembershipDto membershipDto = data.getChannelMembershipDtoList().get(0);
        final EkoChannelMembershipDao membershipDao = UserDatabase.get().channelMembershipDao();

        // The segments come from the server's membership record, not from the channel's message
        // count as on create. For example, a membership with readToSegment 42 is passed to the DAO
        // as 42.
        final int readToSegment = membershipDto.getReadToSegment();
        final int lastMentionedSegment = membershipDto.getLastMentionedSegment();

        // Rows are keyed by the current client's user id, not by the user id carried in
        // membershipDto.
        membershipDao.updateReadToSegment(channeldto.getChannelId(),
                AmityCoreClient.INSTANCE.getUserId(),
                readToSegment);

        membershipDao.updateLastMentionedSegment(channeldto.getChannelId(),
                AmityCoreClient.INSTANCE.getUserId(),
                lastMentionedSegment);
    }

    @Override
    public String getEvent() {
        return "v3.channel.didMarkSeen";
    }

}
