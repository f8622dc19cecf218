/*
 * Sends an acknowledge request for one message, then in a Realm transaction stores the returned
 * message JSON if the response carries one; a response without it still completes without writing
 * anything.
 */
package com.syvavia.chatroom.model.usecase;

import com.syvavia.Models.Message;
import com.syvavia.Stream.RxEkoStream;
import com.syvavia.Stream.requests.MessageRequestAction;
import com.syvavia.util.realm.EkoRealmTransaction;
import com.google.common.base.Optional;

import io.reactivex.Completable;

import org.json.JSONObject;

public class MessageAcknowledgeLegacyUC {

    public Completable execute(String messageId) {
        return RxEkoStream.INSTANCE.send(MessageRequestAction.ACKNOWLEDGE, messageId)
                .flatMapCompletable(result -> EkoRealmTransaction.executeAsCompletable(realm -> {
                            // The first result, when present, is read as the updated message in
                            // JSONObject form.
                            Optional<Object> resultValue = result.getResult1();
                            if (resultValue.isPresent()) {
                                Message.createOrUpdate(realm, (JSONObject) resultValue.get());
                            }
                        }
                ));
    }

}
