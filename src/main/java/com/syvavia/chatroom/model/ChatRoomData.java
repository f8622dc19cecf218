/*
 * Model-level entry points for a chat room: group members come from Group, message pages load
 * through two query use cases, and acknowledgement sends a request while patching the local Realm
 * message record. The acknowledge path writes the acked flag and count locally as soon as the
 * request is subscribed, then uses the private helper with false to undo that change if the
 * request errors.
 */
package com.syvavia.chatroom.model;

import com.syvavia.App.RealmLogger;
import com.syvavia.Models.UserDB;
import com.syvavia.chatroom.model.usecase.MessageAcknowledgeLegacyUC;
import com.syvavia.chatroom.model.usecase.MessageQueryLatestLegacyUC;
import com.syvavia.chatroom.model.usecase.MessageQueryLegacyUC;
import com.syvavia.common.rx.EmptyConsumer;
import com.syvavia.common.rx.NoAction;
import com.syvavia.realm.MessageDBGetter;
import com.syvavia.recents.model.Group;
import com.syvavia.rx.ErrorConsumer;
import com.syvavia.workflow.extendsions.rx.BaseErrorConsumer;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ChatRoomData {

    public static Single<List<UserDB>> queryGroupUser(String groupId) {
        return Group.getUser(groupId);
    }

    /**
     * Passes the segment and direction through to the paging use case; the two-argument overload
     * below instead asks for the latest messages of the thread.
     */
    public static void query(String threadId, long threadSegment, String direction, long limit) {
        new MessageQueryLegacyUC().execute(threadId, threadSegment, direction, limit);
    }

    public static void query(String threadId, long limit) {
        new MessageQueryLatestLegacyUC().execute(threadId, limit);
    }

    public static void acknowledge(final String messageId) {
        // Mark as acknowledged optimistically; revert if the request fails
        new MessageAcknowledgeLegacyUC().execute(messageId).doOnSubscribe(d -> acknowledged(messageId, true))
                .subscribeOn(Schedulers.io())
                .subscribe(new NoAction(), new BaseErrorConsumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        super.accept(o);
                        acknowledged(messageId, false);
                    }
                });
    }

    /**
     * Reads the message once, with take(1) stopping after the first match, then rewrites it by id
     * with the new flag and a count shifted by one. For example, an ackCount of 3 becomes 4 on
     * acknowledge, and a later revert subtracts one from whatever count is then stored. Errors go
     * to ErrorConsumer.
     */
    private static void acknowledged(final String messageId, final boolean acknowledged) {
        MessageDBGetter.with()
                ._idEqualTo(messageId)
                .getAsync(RealmLogger.getInstance())
                .take(1)
                .flatMap(messageDB -> MessageDBGetter.with()
                        ._idEqualTo(messageDB.get_id())
                        .edit()
                        .setHasAcked(acknowledged)
                        .setAckCount(messageDB.getAckCount() + (acknowledged ? 1 : -1))
                        .execute()
                        .toFlowable(BackpressureStrategy.BUFFER)
                )
                .subscribe(
                        new EmptyConsumer(),
                        new ErrorConsumer()
                );
    }

}
