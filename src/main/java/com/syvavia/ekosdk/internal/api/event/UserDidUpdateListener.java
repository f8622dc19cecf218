/*
 * When a user-update event names the current user, requests that user's record again over the
 * socket using a UserGetRequest and a UserQueryConverter. Updates for other users are ignored.
 */
package com.syvavia.ekosdk.internal.api.event;

import com.elvivik.socialcloud.sdk.AmityCoreClient;
import com.elvivik.socialcloud.sdk.socket.util.EkoGson;
import com.syvavia.ekosdk.UserEntity;
import com.syvavia.ekosdk.internal.api.EkoSocket;
import com.syvavia.ekosdk.internal.api.socket.call.Call;
import com.syvavia.ekosdk.internal.api.socket.call.UserQueryConverter;
import com.syvavia.ekosdk.internal.api.socket.request.UserGetRequest;

import java.util.Collections;

public class UserDidUpdateListener extends SocketEventListener {

    @Override
    protected void onEvent(String event, Object... args) {
        super.onEvent(event, args);
        String jsonString = args[0].toString();
        // Only the user id is read from the payload; the fresh data comes from the socket call
        // below.
        UserEntity eventData = EkoGson.get().fromJson(jsonString, UserEntity.class);
        String updatedUserId = eventData.getUserId();
        // equals is called on updatedUserId, so the payload must carry a user id.
        if (updatedUserId.equals(AmityCoreClient.INSTANCE.getUserId())) {
            EkoSocket.call(Call.create(new UserGetRequest(Collections.singletonList(AmityCoreClient.INSTANCE.getUserId())), new UserQueryConverter()));
        }
    }

    @Override
    public String getEvent() {
        return "user.didUpdate";
    }
}
