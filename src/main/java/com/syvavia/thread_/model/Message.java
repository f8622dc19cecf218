/*
 * Static helpers that keep the local Realm copy of messages in step with server requests. Vote,
 * unvote and report first send a request on RxEkoStream and edit the stored message only after
 * that request succeeds. getPreviewContent builds a styled one-line preview from the message, its
 * thread and its group. createWithType stores an outgoing message with the next thread segment and
 * updates thread and group activity. toReplyTo copies a stored or received message into a
 * ReplyToMessage.
 */
package com.syvavia.thread_.model;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;

import com.syvavia.App.Eko;
import com.syvavia.App.RealmLogger;
import com.syvavia.Models.AccountDB;
import com.syvavia.Models.GroupDB;
import com.syvavia.Models.GroupType;
import com.syvavia.Models.MessageDB;
import com.syvavia.Models.MessageType;
import com.syvavia.Models.ObjectId;
import com.syvavia.Models.ReplyTo;
import com.syvavia.Models.ReplyToMessage;
import com.syvavia.Models.ThreadDB;
import com.syvavia.Models.ThreadUnreadDB;
import com.syvavia.Stream.RxEkoStream;
import com.syvavia.Stream.requests.MessageRequestAction;
import com.syvavia.common.rx.EmptyConsumer;
import com.syvavia.core.service.rxsocket.RxRpcCallback;
import com.syvavia.crypto.kms.KMS;
import com.syvavia.data.account.datastore.local.AccountLocalDataStoreImpl;
import com.syvavia.data.account.datastore.remote.AccountRemoteDataStoreImpl;
import com.syvavia.data.account.repository.AccountRepositoryImpl;
import com.syvavia.data.group.datastore.local.GroupLocalDataStoreImpl;
import com.syvavia.data.group.datastore.remote.GroupRemoteDataStoreImpl;
import com.syvavia.data.group.repository.GroupRepositoryImpl;
import com.syvavia.data.thread.datastore.local.ThreadLocalDataStoreImpl;
import com.syvavia.data.thread.datastore.remote.ThreadRemoteDataStoreImpl;
import com.syvavia.data.thread.repository.ThreadRepositoryImpl;
import com.syvavia.domain.account.AccountObjectUC;
import com.syvavia.domain.group.single.GroupObjectUC;
import com.syvavia.domain.thread.ThreadSingleUC;
import com.syvavia.eko.R;
import com.syvavia.eko.Utils.Font;
import com.syvavia.network.s.RxSocketTimer;
import com.syvavia.realm.AccountDBGetter;
import com.syvavia.realm.GroupDBGetter;
import com.syvavia.realm.MessageDBCreator;
import com.syvavia.realm.MessageDBGetter;
import com.syvavia.realm.ThreadDBGetter;
import com.syvavia.realm.ThreadUnreadDBGetter;
import com.syvavia.rx.ErrorConsumer;
import com.syvavia.thread_.localization.MessageLocalizer;
import com.syvavia.thread_.model.bot.BotMessageColumn;
import com.syvavia.thread_.renderer.bot.BotMessage;
import com.syvavia.util.realm.EkoRealmTransaction;
import com.syvavia.workflow.extendsions.rx.BaseErrorConsumer;
import com.google.common.base.Objects;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.List;

import org.json.JSONObject;

public class Message {

    public static final int PAGE_SIZE = 15;

    /**
     * Hands the raw server JSON to the model-level createOrUpdate, which runs inside a Realm
     * transaction built by EkoRealmTransaction.
     */
    public static void createOrUpdate(final JSONObject data) {
        EkoRealmTransaction.executeAsCompletable(realm -> {
            com.syvavia.Models.Message.createOrUpdate(realm, data);
        });
    }

    /**
     * The edit runs on subscription, and its errors go to BaseErrorConsumer rather than back to
     * the caller.
     */
    public static void updateSyncState(final String mid, final int syncState) {
        MessageDBGetter.with()._idEqualTo(mid).edit()
                .setSyncState(syncState)
                .execute()
                .subscribe(new EmptyConsumer(), new BaseErrorConsumer());
    }

    /**
     * The stored count is read after the server answers the VOTE request and written back plus
     * one, e.g. 4 stored votes become 5 and isVoted becomes true.
     */
    public static void vote(final String mid) {
        RxEkoStream.INSTANCE.send(MessageRequestAction.VOTE, mid)
                .map(currentVoteCount(mid))
                .flatMap(increaseVoteCount(mid))
                .subscribe(new EmptyConsumer(), new ErrorConsumer());
    }

    /**
     * After UNVOTE succeeds, the stored count drops by one, e.g. 5 becomes 4, and isVoted becomes
     * false.
     */
    public static void unvote(final String mid) {
        RxEkoStream.INSTANCE.send(MessageRequestAction.UNVOTE, mid)
                .map(currentVoteCount(mid))
                .flatMap(decreaseVoteCount(mid))
                .subscribe(new EmptyConsumer(), new ErrorConsumer());
    }

    /**
     * Ignores the RPC result and reads the vote count from the stored message instead; a message
     * that is not found locally counts as 0.
     */
    private static Function<RxRpcCallback.Result, Integer> currentVoteCount(final String mid) {
        return result -> {
            MessageDB messageDB = MessageDBGetter.with()._idEqualTo(mid).get();
            return messageDB != null ? messageDB.getVotes() : 0;
        };
    }

    /**
     * firstOrError turns the edit's stream into a Single, so it can follow the send result inside
     * flatMap.
     */
    private static Function<Integer, Single<List<MessageDB>>> increaseVoteCount(final String mid) {
        return currentVoteCount -> MessageDBGetter.with()._idEqualTo(mid).edit()
                .setIsVoted(true)
                .setVotes(currentVoteCount + 1)
                .execute()
                .firstOrError();
    }

    private static Function<Integer, Single<List<MessageDB>>> decreaseVoteCount(final String mid) {
        return currentVoteCount -> MessageDBGetter.with()._idEqualTo(mid).edit()
                .setIsVoted(false)
                .setVotes(currentVoteCount - 1)
                .execute()
                .firstOrError();
    }

    /**
     * Marks the message as reported locally only once the REPORT request succeeds; a failed
     * request leaves isReported unchanged.
     */
    public static void report(final String mid) {
        RxEkoStream.INSTANCE.send(MessageRequestAction.REPORT, mid)
                .flatMap(result -> MessageDBGetter.with()._idEqualTo(mid).edit()
                        .setIsReported(true)
                        .execute()
                        .firstOrError())
                .subscribe(new EmptyConsumer(), new ErrorConsumer());
    }

    /**
     * Resolves the sender's short name, the thread and the group, picks the text with
     * getPreviewText, then styles the part after the name. Example: short name "Ann" and text
     * "Ann: hello" give a span over indices 3 to 10, i.e. ": hello". The thread and group lookups
     * must find records, since their getters are called without a null check.
     */
    public static SpannableString getPreviewContent(final MessageDB messageDB) {
        com.syvavia.Models.Message message = new com.syvavia.Models.Message(RealmLogger.getInstance(), messageDB);
        MessageType messageType = MessageType.fromApiString(messageDB.getType());
        String shortName = message.getUser().shortName();
        ThreadDB threadDB = new ThreadSingleUC(new ThreadRepositoryImpl(new ThreadLocalDataStoreImpl(), new ThreadRemoteDataStoreImpl())).execute(ThreadDBGetter.with()._idEqualTo(messageDB.getTid()));
        GroupDB groupDB = new GroupObjectUC(new GroupRepositoryImpl(new GroupLocalDataStoreImpl(), new GroupRemoteDataStoreImpl())).execute(GroupDBGetter.with()._idEqualTo(messageDB.getGid()));
        String previewString = getPreviewText(messageDB, messageType, shortName, threadDB.getName(), groupDB.getGroupType());
        // A null or empty text becomes "", so the SpannableString and the index calls below always
        // get a string.
        if (TextUtils.isEmpty(previewString)) {
            previewString = "";
        }

        SpannableString result = new SpannableString(previewString);
        int previewTextStart = getPreviewTextStart(messageType, shortName, previewString);
        int previewTextEnd = getPreviewTextEnd(previewString);

        // Styling is skipped when nothing follows the start index, e.g. an empty text, where the
        // end is 0 and the start is the name length.
        if (previewTextEnd > previewTextStart) {
            result.setSpan(getSpan(messageType),
                    previewTextStart,
                    previewTextEnd,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }

        return result;
    }

    /**
     * ACK previews have only their last character styled (see getPreviewTextStart), and that
     * character gets the FontAwesome icon font; every other type gets Roboto Light.
     */
    private static Object getSpan(final MessageType messageType) {
        if (MessageType.ACK.equals(messageType)) {
            return Font.FontAwesomeSpan(Eko.get());
        }
        return Font.RobotoLightSpan(Eko.get());
    }

    /**
     * Types are checked in this order. UNLOCK, and EVENT in unlock groups, show the thread name;
     * other EVENTs show localized text. Text-like types show "name: body", COMMENDATION and ACK
     * add a string resource, and BOT depends on its content. Anything else formats the type's
     * preview resource with the name.
     */
    private static String getPreviewText(final MessageDB messageDB, final MessageType messageType, final String shortName, final String threadName, final int groupType) {
        if (MessageType.UNLOCK.equals(messageType)) {
            return threadName;
        }
        if (MessageType.EVENT.equals(messageType)) {
            if (GroupType.UNLOCK_GROUPS.contains(groupType)) {
                return threadName;
            }
            return getLocalizedMessageText(messageDB);
        }
        if (MessageType.TEXT.equals(messageType) || MessageType.QUICK_REPLY.equals(messageType) || MessageType.WEB_REQUEST.equals(messageType)) {
            // The body is decrypted with the message id passed alongside it, the same pairing
            // createWithType uses when it encrypts TEXT and QUICK_REPLY data.
            return shortName + ": " + KMS.get().decrypt(messageDB.get_id(), messageDB.getData());
        }
        if (MessageType.COMMENDATION.equals(messageType)) {
            String commendationText = Eko.get().getString(messageType.getPreviewText());
            return shortName + ": " + commendationText;
        }
        if (MessageType.ACK.equals(messageType)) {
            String ackText = Eko.get().getString(messageType.getPreviewText());
            // The ACK resource is formatted with the short name and then also prefixed by "name:
            // ".
            return shortName + ": " + String.format(ackText, shortName);
        }

        if (MessageType.BOT.equals(messageType)) {
            BotMessage botMessage = BotMessage.Companion.toBotMessage(messageDB);
            // A bot message equal to BotMessage.Text shows its meta text after the name.
            if (Objects.equal(BotMessage.Text.INSTANCE, botMessage)) {
                return String.format("%s: %s", shortName, botMessage.getMeta().getText());
            }

            if (botMessage.isImage() || botMessage.isImageMap()) {
                return String.format(Eko.get().getString(R.string.general_sent_a_picture), shortName);
            } else if (botMessage.isAudio()) {
                return String.format(Eko.get().getString(R.string.general_sent_a_audio), shortName);
            } else if (botMessage.isVideo()) {
                return String.format(Eko.get().getString(R.string.general_sent_a_video), shortName);
            } else if (botMessage.isButtons()) {
                return shortName + ": " + botMessage.getMeta().getTemplate().getText();
            } else if (botMessage.isCarousel()) {
                // Carousel previews show only the first column's text, so the template must hold
                // at least one column.
                BotMessageColumn botMessageColumn = botMessage.getMeta().getTemplate().getColumns().get(0);
                return shortName + ": " + botMessageColumn.getText();
            }

            // Unrecognised bot content gets a generic string without the sender name.
            return Eko.get().getString(R.string.general_unknown_message);
        }

        // Default case: the type's preview string resource is used as a format pattern and
        // receives the short name.
        return String.format(Eko.get().getString(messageType.getPreviewText()), shortName);
    }

    /**
     * Starts from the decrypted message data and replaces it with the localized text when meta
     * carries a localization whose lookup is non-empty. A null message yields "", and null data
     * yields "" unless a localization applies.
     */
    private static String getLocalizedMessageText(MessageDB messageDB) {
        String messageText = "";
        if (messageDB != null) {
            if (messageDB.getData() != null) {
                messageText = KMS.get().decrypt(messageDB.get_id(), messageDB.getData());
            }
            MetaDB metaDB = messageDB.getMeta();
            if (metaDB != null && metaDB.getMessageLocalizationDB() != null) {
                MessageLocalizationDB messageLocalizationDB = metaDB.getMessageLocalizationDB();
                String localizedMessage = MessageLocalizer.Companion.getLocalizedMessage(messageLocalizationDB.getKey(), messageLocalizationDB.getParams());
                if (!TextUtils.isEmpty(localizedMessage)) {
                    messageText = localizedMessage;
                }

            }
        }

        return messageText;
    }

    /**
     * Start of the styled range: 0 for UNLOCK and EVENT (the whole text), length minus 1 for ACK
     * (the last character), and otherwise the short name's length, so the span begins at ": ".
     */
    private static int getPreviewTextStart(final MessageType messageType, final String shortName, final String previewText) {
        if (MessageType.UNLOCK.equals(messageType)) {
            return 0;
        }
        if (MessageType.EVENT.equals(messageType)) {
            return 0;
        }
        if (MessageType.ACK.equals(messageType)) {
            return previewText.length() - 1;
        }
        return shortName.length();
    }

    /**
     * The end is always the full length, so every span runs to the end of the text.
     */
    private static int getPreviewTextEnd(final String previewText) {
        return previewText.length();
    }

    /**
     * Returns the new id at once, before the asynchronous chain below has stored the message. The
     * thread with id tid must exist, since the first edited thread is read without a check.
     */
    public static String createWithType(final String tid, final String type, final String data, final double ratio, final int state) {
        // This Realm belongs to the chain: getAsync reads through it, and both the success handler
        // and the error handler close it.
        final Realm realm = RealmLogger.getInstance();

        // The id is generated on the client, so the caller can refer to the message before the
        // server has it.
        final String mid = new ObjectId().toString();
        // Server-adjusted time is used for the created stamp and for the thread's and group's last
        // activity alike.
        final long createdAt = RxSocketTimer.INSTANCE.serverAdjustedCurrentTime();

        // Sending reopens the thread: it is unarchived, its last activity moves to createdAt and
        // its read-by count is set to 1.
        ThreadDBGetter.with()._idEqualTo(tid).edit()
                .setLastActivity(createdAt)
                .setArchived(false)
                .setReadByCount(1)
                .execute()
                .flatMap(threadDBs -> {
                    ThreadDB threadDB = threadDBs.get(0);
                    // The sender is the first stored account, whose uid becomes the message's uid.
                    AccountDB accountDB = new AccountObjectUC(new AccountRepositoryImpl(new AccountLocalDataStoreImpl(), new AccountRemoteDataStoreImpl())).execute(AccountDBGetter.with().first());
                    MessageDBCreator messageDBCreator = MessageDBCreator.with()
                            .set_id(mid)
                            .setUid(accountDB.getUid())
                            .setTid(threadDB.get_id())
                            .setGid(threadDB.getGid())
                            .setType(type)
                            .setRatio(ratio)
                            .setCreated(createdAt)
                            .setSyncState(state);

                    // Only TEXT and QUICK_REPLY bodies are encrypted, with mid passed to encrypt;
                    // every other type stores data exactly as passed.
                    if (MessageType.TEXT.equals(MessageType.fromApiString(type))
                            || MessageType.QUICK_REPLY.equals(MessageType.fromApiString(type))) {
                        messageDBCreator.setData(KMS.get().encrypt(mid, data));
                    } else {
                        messageDBCreator.setData(data);
                    }


                    // When the thread's unread record shows zero messages, the new message takes
                    // segment 0 without a query. Otherwise, including when no unread record
                    // exists, the next segment is derived from the highest stored one.
                    ThreadUnreadDB threadUnreadDB = ThreadUnreadDBGetter.with()._idEqualTo(threadDB.get_id()).get();
                    if (threadUnreadDB != null && threadUnreadDB.getMessageCount() == 0) {
                        messageDBCreator.setThreadSegment(0L);

                        return messageDBCreator.createOrUpdateObjectFromJson();

                    } else {
                        return MessageDBGetter.with().tidEqualTo(threadDB.get_id())
                                .sortByThreadSegment(Sort.DESCENDING)
                                .getAsync(realm).toObservable()
                                .flatMap((Function<RealmResults<MessageDB>, Observable<MessageDB>>) messageDBs -> {
                                    // Sorted descending, so first() is the current maximum
                                    // segment; e.g. a highest segment of 41 gives the new message
                                    // 42. A thread with no stored messages starts at segment 0.
                                    long forwardSegment = messageDBs.isEmpty() ? 0L : messageDBs.first().getThreadSegment() + 1L;
                                    messageDBCreator.setThreadSegment(forwardSegment);

                                    return messageDBCreator.createOrUpdateObjectFromJson();
                                });
                    }
                })
                .flatMap(messageDB -> Observable.merge(
                        sync(messageDB),
                        GroupDBGetter.with()._idEqualTo(messageDB.getGid()).edit()
                                .setLastActivity(createdAt)
                                .execute()
                ))
                .firstOrError()
                .subscribe(s -> RealmLogger.close(realm),
                        throwable -> {
                            // On any failure the message is set to sync state 3.
                            MessageDBGetter.with()._idEqualTo(mid).edit()
                                    .setSyncState(3)
                                    .execute()
                                    .subscribe(new EmptyConsumer(), new BaseErrorConsumer());
                            RealmLogger.close(realm);
                        });
        return mid;
    }

    /**
     * Emits one fixed string without reading the MessageDB; that item gives the merged stream
     * above its first value.
     */
    private static Observable<String> sync(MessageDB messageDB) {
        return Observable.just("SyncState != SyncNeeded");
    }

    /**
     * Copies id, type and data exactly as stored, without decrypting, and adds the meta icon only
     * when both meta and icon are set.
     */
    public static ReplyToMessage toReplyTo(final MessageDB messageDB) {
        ReplyToMessage replyToMessage = new ReplyToMessage();
        replyToMessage.setMid(messageDB.get_id());
        replyToMessage.setType(messageDB.getType());
        replyToMessage.setData(messageDB.getData());

        if (messageDB.getMeta() != null && messageDB.getMeta().getIcon() != null) {
            replyToMessage.setIcon(messageDB.getMeta().getIcon());
        }

        return replyToMessage;
    }

    /**
     * Only the id is copied when the reply has no data; otherwise type, data, the deleted flag and
     * any icon come from the nested data.
     */
    public static ReplyToMessage toReplyTo(final ReplyTo replyTo) {
        ReplyToMessage replyToMessage = new ReplyToMessage();
        replyToMessage.setMid(replyTo.getMid());

        if (replyTo.getData() != null) {
            replyToMessage.setType(replyTo.getData().getType());
            replyToMessage.setData(replyTo.getData().getData());
            replyToMessage.setDeleted(replyTo.getData().isDeleted());

            if (replyTo.getData().getMeta() != null && replyTo.getData().getMeta().getIcon() != null) {
                replyToMessage.setIcon(replyTo.getData().getMeta().getIcon());
            }
        }

        return replyToMessage;
    }
}
