package com.syvavia.chatroom.presenter;

import android.text.TextUtils;

import com.syvavia.App.RealmLogger;
import com.syvavia.Models.ChatRoomMessage;
import com.syvavia.Models.GroupDB;
import com.syvavia.Models.GroupType;
import com.syvavia.Models.MessageDB;
import com.syvavia.Models.MessageType;
import com.syvavia.Models.ThreadDB;
import com.syvavia.Models.ThreadUnreadDB;
import com.syvavia.Models.UrlMeta;
import com.syvavia.Models.User;
import com.syvavia.Models.UserDB;
import com.syvavia.card.util.EkoRealmQueryFactory;
import com.syvavia.chatroom.LinkPreview;
import com.syvavia.chatroom.model.ChatRoomData;
import com.syvavia.chatroom.model.Direction;
import com.syvavia.chatroom.model.usecase.MessageQueryLegacyUC;
import com.syvavia.chatroom.usecase.ValidateReadByCountUC;
import com.syvavia.chatroom.view.ChatRoomView;
import com.syvavia.chatroom.view.adapter.ChatRoomCollection;
import com.syvavia.common.presenter.BasePresenter;
import com.syvavia.common.rx.NoAction;
import com.syvavia.data.group.datastore.local.GroupLocalDataStoreImpl;
import com.syvavia.data.group.datastore.remote.GroupRemoteDataStoreImpl;
import com.syvavia.data.group.repository.GroupRepositoryImpl;
import com.syvavia.data.preferences.EkoSharedPreferencesSingleWrapper;
import com.syvavia.domain.group.JoinConferenceUC;
import com.syvavia.domain.group.single.GroupGetThreadSafeUC;
import com.syvavia.domain.thread.single.ThreadGetThreadSafeUC;
import com.syvavia.domain.thread.single.ThreadUnreadGetThreadSafeUC;
import com.syvavia.eko.Utils.RealmUtil;
import com.syvavia.eko.Utils.RealmWorkerScheduler;
import com.syvavia.network.s.RxSocketConnectionState;
import com.syvavia.realm.GroupDBGetter;
import com.syvavia.realm.MessageDBGetter;
import com.syvavia.realm.ThreadUnreadDBGetter;
import com.syvavia.realm.UserDBGetter;
import com.syvavia.rx.BaseObserver;
import com.syvavia.rxlifecycle.extension.ViewEvent;
import com.syvavia.rxlifecycle.extension.java.FlowableExtension;
import com.syvavia.rxlifecycle.extension.java.ObservableExtension;
import com.syvavia.rxlifecycle.extension.java.SingleExtension;
import com.syvavia.task.model.v2.Task;
import com.syvavia.task.model.v2.Task2Parameter;
import com.syvavia.thread_.dialog.MessageActionDialogFragment;
import com.syvavia.thread_.model.Data;
import com.syvavia.thread_.renderer.bot.BotMessage;
import com.syvavia.workflow.extendsions.rx.BaseErrorConsumer;
import com.syvavia.workflow.extendsions.rx.BaseNextConsumer;
import com.google.common.base.Objects;
import com.google.common.base.Strings;
import com.trello.rxlifecycle3.LifecycleProvider;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.realm.RealmQuery;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import net.gotevcustom.uploadservice.UploadService;

import org.joda.time.DateTime;

import rx.Completable;
import rx.Observable;
import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.functions.Func3;

public class ChatRoomPresenter extends BasePresenter<ChatRoomView, ViewEvent> {
    public static final int PAGE_SIZE = 15;
    private static final int MIN_UNREAD = 5;
    private static final int UNDEFINED_LAST_SEGMENT_INTEGER = -1;
    private static final long INITIAL_MESSAGE_QUERY_LIMIT = 20L;
    private static final long UNDEFINED_LAST_SEGMENT = -1L;
    private static final int UNDEFINED_READ_TO_SEGMENT = -1;
    private static final Scheduler REALM_WORKER_SCHEDULER = RealmWorkerScheduler.INSTANCE.rx1();
    private static final io.reactivex.Scheduler REALM_WORKER_SCHEDULER_RX2 = RealmWorkerScheduler.INSTANCE.rx2();
    private static final String UNIQUE_DISPOSABLE_ID = "id" + System.currentTimeMillis();
    private String messageId;
    private String segmentId;
    private String threadId;

    public ChatRoomPresenter(ChatRoomView view, LifecycleProvider<ViewEvent> lifecycleProvider) {
        super(view, lifecycleProvider);
    }

    public void init() {
        getView().inflateView();
        getView().initRecyclerView();
    }

    public void subscribeThread(String tid, String mid) {
        subscribeThread(null, tid, mid, false);
    }

    public void subscribeThread(String segmentId, String tid, String mid, boolean isChatRoomSetup) {
        this.segmentId = segmentId;
        this.threadId = tid;
        this.messageId = mid;

        getView().initScrollDownButton(threadId);

        getView().fetchThread(threadId);

        //subscribe data for view

        if (!Strings.isNullOrEmpty(segmentId) && !Strings.isNullOrEmpty(mid)) {
            new MessageQueryLegacyUC().executeWithReturn(threadId, Long.parseLong(segmentId), Direction.CENTER.getApiKey(), (long) PAGE_SIZE * 2)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnComplete(() -> queryMessageOfSegment()
                    .map(chatRoomMessages)
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(ObservableExtension.untilLifecycleEnd(getLifecycleProvider()))
                    .subscribe(new BaseObserver<List<ChatRoomMessage>>() {
                        @Override
                        public void onNext(List<ChatRoomMessage> messageDBs) {
                            getView().notifyDataSetChanged(messageDBs);

                            lastQueryThreadSegment = Long.parseLong(segmentId);

                            setupView(true);
                        }
                    })).subscribe();
        } else {
            setupView(isChatRoomSetup);
        }


    }

    final void setupView(boolean isChatRoomSetup) {
        // fetch new messages
        query(threadId, PAGE_SIZE * 2);
        loadFirstSetMessage(isChatRoomSetup);
        subscribeLastReceivedMessage();
        loadLinkPreview();
        subscribeAllMessages(isChatRoomSetup);
        refreshGroupUsers();
    }

    private void loadFirstSetMessage(boolean isChatRoomSetup) {
        if (!isChatRoomSetup) {
            if (getMessageCount() == 0) {
                getView().showEmptyMessage();
            } else {
                queryFirstSetMessage()
                    .map(chatRoomMessages)
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(ObservableExtension.untilLifecycleEnd(getLifecycleProvider()))
                    .subscribe(new BaseObserver<List<ChatRoomMessage>>() {
                        @Override
                        public void onNext(List<ChatRoomMessage> messageDBs) {
                            getView().notifyDataSetChanged(messageDBs);
                            if (!Strings.isNullOrEmpty(messageId)) {
                                getView().scrollToItem(messageId);
                            }
                        }
                    });
            }
        }
    }

    @SuppressWarnings({"unchecked", "ResultOfMethodCallIgnored"})
    private void refreshGroupUsers() {
        io.reactivex.Scheduler scheduler = RealmWorkerScheduler.INSTANCE.rx2();
        new ThreadGetThreadSafeUC().execute(scheduler, threadId)
            .flatMap(threadDB -> new GroupGetThreadSafeUC().execute(scheduler, threadDB.getGid()))
            .firstOrError()
            .filter(groupDB -> GroupType.DIRECT_GROUP_TYPES.contains(GroupType.fromApiString(groupDB.getType())))
            .flatMapSingle(groupDB -> ChatRoomData.queryGroupUser(groupDB.get_id()))
            .compose(SingleExtension.untilLifecycleEnd(getLifecycleProvider()))
            .subscribeOn(scheduler)
            .unsubscribeOn(scheduler)
            .subscribe(new BaseNextConsumer(), new BaseErrorConsumer());
    }

    private void subscribeLastReceivedMessage() {
        RxJavaInterop.toV2Flowable(queryLastReceivedMessage())
            // no received message yet, nothing to mark
            .filter(receivedList -> !receivedList.isEmpty())
            .map(getLastReceivedMessageId)
            .distinctUntilChanged()
            .flatMap(setAndClearLastReceivedMessage)
            .compose(FlowableExtension.untilLifecycleEnd(getLifecycleProvider()))
            .subscribeOn(REALM_WORKER_SCHEDULER_RX2)
            .unsubscribeOn(REALM_WORKER_SCHEDULER_RX2)
            .subscribe(new BaseNextConsumer(), new BaseErrorConsumer());
    }

    private Observable<List<MessageDB>> queryLastReceivedMessage() {
        return new EkoRealmQueryFactory<MessageDB>()
            .createObservable(realm -> realm
                .where(MessageDB.class)
                .equalTo("tid", threadId)
                .equalTo("type", MessageType.TEXT.getApiKey())
                .equalTo("deleted", false)
                .notEqualTo("uid", EkoSharedPreferencesSingleWrapper.INSTANCE.myUserId())
                .sort("threadSegment", Sort.DESCENDING)
            )
            .subscribeOn(REALM_WORKER_SCHEDULER)
            .unsubscribeOn(REALM_WORKER_SCHEDULER);
    }

    private void subscribeAllMessages(boolean isChatRoomSetup) {
        Observable.combineLatest(
            getReadToSegment(),
            getLastThreadSegment(),
            queryAllMessage(),
            insertUnread
        )
            .map(chatRoomMessages)
            .observeOn(AndroidSchedulers.mainThread())
            .compose(ObservableExtension.untilLifecycleEnd(getLifecycleProvider()))
            .subscribe(new BaseObserver<List<ChatRoomMessage>>() {
                @Override
                public void onNext(List<ChatRoomMessage> messageDBs) {
                    getView().notifyDataSetChanged(messageDBs);
                    if (firstLoad) {
                        firstLoad = false;
                        onOwnerResumed(threadId);
                        // if chat room setup then will scroll to last item inside chat room setup
                        if (!isChatRoomSetup) {
                            scrollToUnreadMessage(messageDBs);
                        }
                    }
                }
            });
    }

    private void loadLinkPreview() {
        Scheduler scheduler = RealmWorkerScheduler.INSTANCE.rx1();
        new EkoRealmQueryFactory<MessageDB>()
            .createManagedObservable(realm -> realm
                .where(MessageDB.class)
                .equalTo("tid", threadId)
                .equalTo("type", MessageType.TEXT.getApiKey())
                .equalTo("deleted", false)
                .sort("created", Sort.DESCENDING)
            )
            .flatMapIterable(messages -> messages)
            .filter(message -> message.getMeta() != null && message.getMeta().getUrls() != null && message.getMeta().getUrls().size() > 0)
            .flatMapIterable(message -> message.getMeta().getUrls())
            .filter(url -> url.getShowPreview() != null && url.getUrl() != null)
            .filter(url -> url.getShowPreview() && (url.getMeta() == null || url.getMeta().getCreated() == null || url.getMeta().getCreated() < DateTime.now().minusHours(1).getMillis()))
            .flatMapCompletable(url ->
                // Pages are fetched one at a time on io, so the shared Realm worker thread is not
                // held by the network; each result is written back on that worker thread.
                RxJavaInterop.toV1Observable(new LinkPreview.Builder().from(url.getUrl())
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io()).toFlowable())
                    .observeOn(scheduler)
                    .doOnNext(preview -> RealmUtil.executeTransaction(RealmLogger.getConfig(), realm -> {
                        UrlMeta meta = realm.createObject(UrlMeta.class);
                        meta.setTitle(preview.getTitle());
                        meta.setDescription(preview.getDescription());
                        meta.setFullUrl(preview.getFullUrl());
                        meta.setImage(preview.getImage());
                        meta.setCreated(DateTime.now().getMillis());
                        url.setMeta(meta);
                    }))
                    .toCompletable()
                    .onErrorResumeNext(throwable -> Completable.fromAction(() -> RealmUtil.executeTransaction(RealmLogger.getConfig(), realm -> {
                        UrlMeta meta = realm.createObject(UrlMeta.class);
                        meta.setCreated(DateTime.now().getMillis());
                        url.setMeta(meta);
                    })))
            , false, 1).subscribeOn(scheduler)
            .unsubscribeOn(scheduler)
            .compose(ObservableExtension.untilLifecycleEnd(getLifecycleProvider()))
            .subscribe(new BaseObserver());
    }

    private void reorderReadBy(final List<ChatRoomMessage> chatRoomMessages) {
        new ValidateReadByCountUC().execute(chatRoomMessages)
            .subscribeOn(REALM_WORKER_SCHEDULER_RX2)
            .unsubscribeOn(REALM_WORKER_SCHEDULER_RX2)
            .subscribe(new NoAction(), new BaseErrorConsumer());
    }

    private void scrollToUnreadMessage(List<ChatRoomMessage> messageDBs) {
        if (hasUnreadMessage(messageDBs)) {
            getView().scrollToUnreadMessage();
        } else {
            getView().scrollToLastItem();
        }
    }

    private boolean hasUnreadMessage(List<ChatRoomMessage> messageDBs) {
        for (ChatRoomMessage message : messageDBs) {
            if (Objects.equal(ChatRoomCollection.UNREAD.get_id(), message.getMessage().get_id())) {
                return true;
            }
        }
        return false;
    }

    private Observable<List<MessageDB>> queryAllMessage() {
        return new EkoRealmQueryFactory<MessageDB>()
            .createObservable(realm -> realm
                .where(MessageDB.class)
                .equalTo("tid", threadId)
                .sort("threadSegment", Sort.ASCENDING, "localThreadSegment", Sort.ASCENDING))
            .subscribeOn(REALM_WORKER_SCHEDULER)
            .unsubscribeOn(REALM_WORKER_SCHEDULER);
    }

    private Observable<List<MessageDB>> queryFirstSetMessage() {
        return new EkoRealmQueryFactory<MessageDB>()
            .createObservable(realm -> realm
                .where(MessageDB.class)
                .equalTo("tid", threadId)
                .sort("threadSegment", Sort.DESCENDING)
                .limit(INITIAL_MESSAGE_QUERY_LIMIT)
            ).map(messageDBS -> {
                List<MessageDB> messageList = new ArrayList<>(messageDBS);
                Collections.reverse(messageList);
                return messageList;
            })
            .subscribeOn(REALM_WORKER_SCHEDULER)
            .unsubscribeOn(REALM_WORKER_SCHEDULER).take(1);
    }

    private Observable<List<MessageDB>> queryMessageOfSegment() {
        return new EkoRealmQueryFactory<MessageDB>()
            .createObservable(realm -> {
                RealmQuery<MessageDB> segment = realm.where(MessageDB.class).equalTo("tid", threadId);
                return segment.equalTo("threadSegment", Long.parseLong(segmentId))
                    .sort("threadSegment", Sort.DESCENDING);
            }).map(messageDBS -> {
                List<MessageDB> messageList = new ArrayList<>(messageDBS);
                Collections.reverse(messageList);
                return messageList;
            })

            .subscribeOn(REALM_WORKER_SCHEDULER)
            .unsubscribeOn(REALM_WORKER_SCHEDULER).take(1);
    }

    private long getMessageCount() {
        return MessageDBGetter.with().tidEqualTo(threadId)
            .count();

    }

    private Observable<Long> getLastThreadSegment() {
        return Observable.fromCallable(() -> MessageDBGetter.with().tidEqualTo(threadId)
            .uidNotEqualTo(EkoSharedPreferencesSingleWrapper.INSTANCE.myUserId()) // <-- Ignore segment of message that send by myself
            .sortByThreadSegment(Sort.DESCENDING).get())
            .map(getFirstSegment)
            .subscribeOn(REALM_WORKER_SCHEDULER)
            .unsubscribeOn(REALM_WORKER_SCHEDULER).first();
    }

    private Observable<Integer> getReadToSegment() {
        return new EkoRealmQueryFactory<ThreadDB>().createObservable(realm -> realm
            .where(ThreadDB.class)
            .equalTo("_id", threadId).limit(1))
            .map(getReadToSegment)
            .subscribeOn(REALM_WORKER_SCHEDULER)
            .unsubscribeOn(REALM_WORKER_SCHEDULER)
            .first();
    }

    @Deprecated
    public void onOwnerResumed(String tid) {
        // dont trigger onOwnerResumed at the first time
        if (!firstLoad) {
            // subscribe for refreshing a chat room thread
            new ThreadUnreadGetThreadSafeUC().execute(REALM_WORKER_SCHEDULER_RX2, tid)
                .map(ThreadUnreadDB::getUnreadCount)
                .distinctUntilChanged()
                .subscribeOn(REALM_WORKER_SCHEDULER_RX2)
                .unsubscribeOn(REALM_WORKER_SCHEDULER_RX2)
                .compose(FlowableExtension.untilLifecycleEnd(getLifecycleProvider(), UNIQUE_DISPOSABLE_ID))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(thread -> getView().markAsRead(tid));
        }
    }

    @Deprecated
    public void onOwnerPaused() {
        getView().clearPushHistory(threadId);
    }

    public void centerMessage(String messageId) {
        Observable.merge(
            RxJavaInterop.toV1Observable(
                RealmLogger.getInstance().where(MessageDB.class).equalTo("_id", messageId)
                    .findFirstAsync().<MessageDB>asFlowable()
                    .filter(RealmUtil.filterValidRealmObject())),
            Data.get(MessageDB.class, messageId))
            .first()
            .delay(1000, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .compose(ObservableExtension.untilLifecycleEnd(getLifecycleProvider()))
            .subscribe(new BaseObserver<MessageDB>() {
                @Override
                public void onNext(final MessageDB messageDB) {

                    if (lastQueryThreadSegment != messageDB.getThreadSegment()) {
                        new MessageQueryLegacyUC().executeWithReturn(threadId, messageDB.getThreadSegment(), Direction.CENTER.getApiKey(), (long) PAGE_SIZE * 2)
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .doOnComplete(() -> {
                                getView().scrollToItem(messageId);
                                lastQueryThreadSegment = messageDB.getThreadSegment();
                            }).subscribe();
                    }

                    getView().scrollToItem(messageId);
                }
            });
        this.messageId = null;
    }

    public void cancel(String mid) {
        UploadService.stopUpload(mid);
    }

    public void queryPreviousPage(long threadSegment) {
        query(threadId, threadSegment, Direction.PREVIOUS, PAGE_SIZE);
    }

    public void queryNextPage(long threadSegment) {
        query(threadId, threadSegment, Direction.NEXT, PAGE_SIZE);
    }

    protected void query(final String threadId, final long threadSegment, final Direction direction, final long limit) {
        // pagination
        if (lastQueryThreadSegment != threadSegment) {
            ChatRoomData.query(threadId, threadSegment, direction.getApiKey(), limit);
            lastQueryThreadSegment = threadSegment;
        }
    }

    protected void query(final String threadId, final long limit) {
        ChatRoomData.query(threadId, limit);
    }

    public void onInserted(List<ChatRoomMessage> newData, int position, int count) {
        getView().rangeInserted(position, count);
        if (position + count == newData.size()) {
            String myUserId = EkoSharedPreferencesSingleWrapper.INSTANCE.myUserId();
            int bottomPosition = position + count - 1;
            String senderId = newData.get(bottomPosition).getMessage().getUid();
            if (Objects.equal(myUserId, senderId)) {
                getView().scrollToPosition(bottomPosition);
                getView().hideScrollDown();
            } else {
                if (!getView().isScrollDownShow()) {
                    getView().scrollToPosition(bottomPosition);
                }
            }
        }
    }

    public void onRemoved(int position, int count) {
        getView().rangeRemoved(position, count);
    }

    public void onMoved(int fromPosition, int toPosition) {
        getView().moved(fromPosition, toPosition);
    }

    public void onChanged(int position, int count, Object payload) {
        getView().rangeChanged(position, count, payload);
    }

    public void onAttached() {
        getView().registerSensorService();
    }

    public void onDetached() {
        getView().unregisterSensorService();
    }

    public void onSensorChanged(float distance) {
        getView().updateSpeakerPhoneAndScreen(distance);
    }

    /**
     * Only the proximity sensor's distance changes the speaker and screen; its accuracy doesn't.
     */
    public void onAccuracyChanged() {
    }

    public void onMessageClicked(MessageDB content) {
        MessageType type = MessageType.fromApiString(content.getType());

        if (ChatRoomCollection.isUnreadBarMessage(content)) {
            getView().smoothScrollToLastItem();
        } else if (Objects.equal(MessageType.TEXT, type) || Objects.equal(MessageType.QUICK_REPLY, type)) {
            getView().readMore(content.get_id());
        } else if (Objects.equal(MessageType.IMAGE, type)) {
            getView().openImages(content);
        } else if (Objects.equal(MessageType.VIDEO, type)) {
            getView().openVideo(content);
        } else if (Objects.equal(MessageType.FILE, type)) {
            if (content.getMeta().getSize() >= 100 * 1000 * 1000 && !getView().isWifiConnected() && !getView().isFileDownloaded(content)) {
                getView().openConfirmationFile(content);
            } else {
                getView().openFile(content.get_id(), content.getData(), content.getMeta() != null ? content.getMeta().getFilename() : null, content.getType());
            }
        } else if (Objects.equal(MessageType.EVENT, type)) {
            getView().openExtraActivity(content);
        } else if (Objects.equal(MessageType.FORM, type) || Objects.equal(MessageType.FORM2, type)) {
            getView().openExtraActivity(content);
        } else if (Objects.equal(MessageType.TASK, type)) {
            getView().openTask(content);
        } else if (Objects.equal(MessageType.CARD, type)) {
            getView().openCard(content);
        } else if (Objects.equal(MessageType.COMMENDATION, type)) {
            getView().openCommendation(content);

        } else if (Objects.equal(MessageType.WEB_REQUEST, type)) {
            onJoinConference(content);
        } else if (Objects.equal(MessageType.BOT, type)) {
            BotMessage botMessage = BotMessage.Companion.toBotMessage(content);
            if (botMessage.isText()) {
                getView().readMore(content.get_id());
            } else if (botMessage.isImage()) {
                getView().openImages(content);
            } else if (botMessage.isVideo()) {
                getView().openVideo(content);
            }
        }
    }

    public void onMessageLongClicked(final MessageDB content) {
        // subscribe to show a long clicked dialog
        GroupDBGetter.with().
            _idEqualTo(content.getGid())
            .getAsync(RealmLogger.getInstance())
            .doOnNext(group -> {
                GroupType groupType = GroupType.fromApiString(group.getType());
                MessageType messageType = MessageType.fromApiString(content.getType());
                boolean isBotEnable =
                    GroupType.DIRECT_GROUP_TYPES.contains(groupType) && group.getUsers().size() == 2 && User.getFirstNotSelf(group.getUsers()).isBot();
                getView().showMessageActionDialog(content, messageType, groupType, isBotEnable);
            })
            .take(1)
            .compose(FlowableExtension.untilLifecycleEnd(getLifecycleProvider()))
            .subscribe(new BaseNextConsumer(), new BaseErrorConsumer());
    }

    public void onMessageActionSelected(MessageActionDialogFragment.Action action, MessageDB messageDB) {
        if (Objects.equal(MessageActionDialogFragment.Action.ACKNOWLEDGE, action)) {
            acknowledgeMessage(messageDB.get_id());
        } else if (Objects.equal(MessageActionDialogFragment.Action.VIEW_ACKNOWLEDGEMENT, action)) {
            getView().openAcknowledgement(messageDB.get_id());
        } else if (Objects.equal(MessageActionDialogFragment.Action.COPY, action)) {
            BotMessage botMessage = BotMessage.Companion.toBotMessage(messageDB);
            if (!botMessage.isUnknown()) {
                getView().copyMessage(messageDB.get_id(), botMessage.getMeta().getText());
            } else {
                getView().copyMessage(messageDB.get_id(), messageDB.getData());
            }
        } else if (Objects.equal(MessageActionDialogFragment.Action.FORWARD, action)) {
            getView().showMessageForwarding(messageDB);
        } else if (Objects.equal(MessageActionDialogFragment.Action.DELETE, action)) {
            getView().showDeleteDialog(messageDB);
        } else if (Objects.equal(MessageActionDialogFragment.Action.EDIT, action)) {
            getView().showEditDialog(messageDB);
        } else if (Objects.equal(MessageActionDialogFragment.Action.TASK, action)) {
            getView().turnMessageToTask(messageDB);
        } else if (Objects.equal(MessageActionDialogFragment.Action.REPLY, action)) {
            getView().showReplyToMessage(messageDB);
        } else if (Objects.equal(MessageActionDialogFragment.Action.TRANSLATE, action)) {
            BotMessage botMessage = BotMessage.Companion.toBotMessage(messageDB);
            if (!botMessage.isUnknown()) {
                getView().translate(messageDB.get_id(), botMessage.getMeta().getText(), messageDB.getLastUpdate());
            } else {
                getView().translate(messageDB.get_id(), messageDB.getData(), messageDB.getLastUpdate());
            }
        } else if (Objects.equal(MessageActionDialogFragment.Action.SAVE, action)) {
            getView().save(messageDB);
        } else if (Objects.equal(MessageActionDialogFragment.Action.SHARE, action)) {
            BotMessage botMessage = BotMessage.Companion.toBotMessage(messageDB);
            if (!botMessage.isUnknown()) {
                getView().shareFile(messageDB.get_id(), botMessage.getMeta().getText(),
                    botMessage.getMeta().getOriginalContentUrl(), null, botMessage.getMeta().getType());
            } else {
                getView().shareFile(messageDB.get_id(), messageDB.getData(), null, messageDB.getMeta() != null ? messageDB.getMeta().getFilename() : null, messageDB.getType());
            }
        }
    }

    public void onTranslationClicked(MessageDB messageDB) {
        getView().translateMore(messageDB.get_id());
    }

    public void onMessageRetrySelected(MessageActionDialogFragment.Action action, MessageDB messageDB) {
        if (Objects.equal(MessageActionDialogFragment.Action.RETRY, action)) {
            getView().retryMessage(threadId, messageDB.get_id());
        } else if (Objects.equal(MessageActionDialogFragment.Action.DELETE, action)) {
            getView().deleteMessage(threadId, messageDB.get_id());
        }
    }

    public void onMessageAckClicked(MessageDB messageDB) {
        acknowledgeMessage(messageDB.get_id());
    }

    public void onMessageAvatarClicked(String uid) {
        getView().openProfile(uid);
    }

    public void onMessageFailedIconClicked(MessageDB messageDB) {
        getView().showRetryDialog(messageDB);
    }

    public void onForwardClicked(List<String> selected) {
        getView().openMessageForwarding(selected);
    }

    public void onMessageSelected(String _id) {
        getView().addMessageToForwardList(_id);
    }

    public void onMessageDeselected(String _id) {
        getView().removeMessageFromForwardList(_id);
    }

    public void onMessageDeleteConfirmed(String messageId) {
        getView().deleteMessage(threadId, messageId);
    }

    public void onMessageEditConfirmed(String messageId, String editedText) {
        getView().editMessage(threadId, messageId, editedText);
    }

    private void acknowledgeMessage(final String messageId) {
        if (RxSocketConnectionState.INSTANCE.isConnected()) {
            ChatRoomData.acknowledge(messageId);
        } else {
            getView().showNoConnectionDialog();
        }
    }

    public void onTaskClicked(final MessageDB messageDB) {
        GroupDBGetter.with().
            _idEqualTo(messageDB.getGid())
            .getAsync(RealmLogger.getInstance())
            .firstOrError()
            .filter(validateGroupType(messageDB))
            .map(getAssigneeId)
            .filter(notEmpTyString)
            .flatMapPublisher(createDirectTask(messageDB))
            .compose(FlowableExtension.untilLifecycleEnd(getLifecycleProvider()))
            .subscribe(new BaseNextConsumer(), new BaseErrorConsumer());
    }

    private void onJoinConference(MessageDB messageDB) {
        new JoinConferenceUC(new GroupRepositoryImpl(new GroupLocalDataStoreImpl(), new GroupRemoteDataStoreImpl()))
            .execute(messageDB.getGid(),
                messageDB.get_id(),
                messageDB.getMeta().getUrl(),
                messageDB.getMeta().getParams())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .doOnSuccess(conferenceData -> getView().executeConferenceAction(conferenceData))
            .doOnError(throwable -> getView().onJoinConferenceError())
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .compose(SingleExtension.untilLifecycleEnd(getLifecycleProvider()))
            .subscribe(new BaseErrorConsumer());
    }

    private Function<String, Flowable<Boolean>> createDirectTask(final MessageDB messageDB) {
        return assigneeId -> {
            Task2Parameter parameter = new Task2Parameter();
            parameter.setAssigneeIds(new String[]{assigneeId});
            parameter.setGroupId(messageDB.getGid());
            parameter.setThreadId(messageDB.getTid());
            parameter.setTaskTitle(messageDB.getData());
            return Task.create(parameter, false, true).toFlowable();
        };
    }

    private Predicate<GroupDB> validateGroupType(final MessageDB messageDB) {
        return groupDB -> {
            getView().openAssigneeSelector(messageDB);
            return false;
        };
    }

    private final Function<GroupDB, String> getAssigneeId = groupDB -> {
        String userId = null;
        for (UserDB userDB : groupDB.getUsers()) {
            if (!Objects.equal(userDB.get_id(), EkoSharedPreferencesSingleWrapper.INSTANCE.myUserId())) {
                userId = userDB.get_id();
            }
        }
        return userId;
    };

    private final Predicate<String> notEmpTyString = input -> !TextUtils.isEmpty(input);

    long lastQueryThreadSegment = Integer.MIN_VALUE;
    private Map<String, UserDB> users = new HashMap<>();
    private boolean firstLoad = true;

    private Function<List<MessageDB>, String> getLastReceivedMessageId = receivedList -> receivedList.get(0).get_id();

    private Function<String, Flowable<List<MessageDB>>> setAndClearLastReceivedMessage = new Function<String, Flowable<List<MessageDB>>>() {
        @Override
        public Flowable<List<MessageDB>> apply(String lastMessageId) {
            io.reactivex.Observable<List<MessageDB>> observable = MessageDBGetter.with()
                ._idEqualTo(lastMessageId).edit().setIsLastReceivedMessage(true).execute()
                .concatWith(
                    MessageDBGetter.with()
                        ._idNotEqualTo(lastMessageId)
                        .tidEqualTo(threadId)
                        .isLastReceivedMessageEqualTo(true)
                        .edit().setIsLastReceivedMessage(false).execute());

            return observable.toFlowable(BackpressureStrategy.BUFFER);
        }
    };

    private Func1<List<ThreadDB>, Integer> getReadToSegment = threadDBs -> {
        if (!threadDBs.isEmpty()) {
            ThreadUnreadDB threadUnreadDB = ThreadUnreadDBGetter.with()._idEqualTo(threadDBs.get(0).get_id()).get();
            return threadUnreadDB != null ? threadUnreadDB.getReadToSegment() : UNDEFINED_READ_TO_SEGMENT;
        }
        return UNDEFINED_READ_TO_SEGMENT;
    };

    private Func1<List<MessageDB>, Long> getFirstSegment = receivedList -> {
        if (receivedList.size() == 0) {
            return UNDEFINED_LAST_SEGMENT;
        } else {
            return receivedList.get(0).getThreadSegment();
        }
    };

    private boolean disabledUnread = false;
    private Func3<Integer, Long, List<MessageDB>, List<MessageDB>> insertUnread = (readToSegment, lastThreadSegment, messageDBs) -> {
        if (disabledUnread) {
            return messageDBs;
        }

        if (lastThreadSegment - readToSegment < MIN_UNREAD) {
            disabledUnread = true;
            return messageDBs;
        }

        if (readToSegment != UNDEFINED_READ_TO_SEGMENT) {
            for (int index = messageDBs.size() - 1; index > -1; --index) {
                MessageDB current = messageDBs.get(index);
                if (current.getThreadSegment() == readToSegment) {
                    MessageDB unread = ChatRoomCollection.UNREAD;
                    unread.setCreated(current.getCreated());
                    messageDBs.add(index + 1, unread);
                    return messageDBs;
                }
            }
        } else {
            messageDBs.add(0, ChatRoomCollection.UNREAD);
        }

        return messageDBs;
    };

    private Func1<List<MessageDB>, List<ChatRoomMessage>> chatRoomMessages = messageDBS -> {
        List<ChatRoomMessage> mappedMessageDbs = new ArrayList<>();
        for (MessageDB messageDB : messageDBS) {
            if (!users.containsKey(messageDB.getUid())) {
                UserDB userDB = UserDBGetter.with()._idEqualTo(messageDB.getUid()).get();
                users.put(messageDB.getUid(), userDB);
            }

            mappedMessageDbs.add(new ChatRoomMessage(messageDB, users.get(messageDB.getUid())));
        }
        return mappedMessageDbs;
    };
}
