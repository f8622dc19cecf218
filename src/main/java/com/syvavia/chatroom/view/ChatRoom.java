/*
 * Shows one chat thread's messages in a RecyclerView and acts as the passive view for a
 * ChatRoomPresenter, which every constructor creates and initialises through init. The presenter
 * drives the view through the ChatRoomView methods. New message lists are diffed against the
 * shared ChatRoomCollection, and each positional change is reported to the presenter before the
 * collection is replaced. Scrolling compares thread segments of neighbouring rows to request
 * missing pages. Taps and long-presses on messages go to the presenter, and its decisions come
 * back as dialogs, activity launches and fire-and-forget use cases. A proximity-sensor listener
 * and a headset-plug receiver share the last sensor event and plug state to route audio while a
 * voice message plays.
 */
package com.syvavia.chatroom.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.AttributeSet;
import android.util.Patterns;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syvavia.App.Eko;
import com.syvavia.App.EkoLinearLayout;
import com.syvavia.Commendation.CommendationDetailDialogFragment;
import com.syvavia.Models.ChatRoomMessage;
import com.syvavia.Models.ConferenceData;
import com.syvavia.Models.GroupType;
import com.syvavia.Models.MessageDB;
import com.syvavia.Models.MessageType;
import com.syvavia.Models.ReplyTo;
import com.syvavia.Thread.MessageEditDialogFragment;
import com.syvavia.acknowledge.AcknowledgementIntent;
import com.syvavia.card.intent.CardIntent;
import com.syvavia.chatroom.presenter.ChatRoomPresenter;
import com.syvavia.chatroom.view.adapter.ChatRoomCollection;
import com.syvavia.chatroom.view.adapter.ChatRoomRendererAdapter;
import com.syvavia.chatroom.view.adapter.MessageItemDecoration;
import com.syvavia.chatv2.media.preview.ChatImageViewerIntent;
import com.syvavia.chatv2.media.preview.ChatOpenImageViewerIntent;
import com.syvavia.colorizer.ColorType;
import com.syvavia.colorizer.Colorizer;
import com.syvavia.common.dialog.ConfirmDialogFragment;
import com.syvavia.common.dialog.ErrorDialogFragment;
import com.syvavia.config.EkoFeature;
import com.syvavia.crypto.kms.KMS;
import com.syvavia.data.message.datastore.local.MessageLocalDataStoreImpl;
import com.syvavia.data.message.datastore.remote.MessageRemoteDataStoreImpl;
import com.syvavia.data.message.repository.MessageRepositoryImpl;
import com.syvavia.domain.message.MessageDeleteUC;
import com.syvavia.domain.message.MessageEditUC;
import com.syvavia.domain.message.MessageRetryUC;
import com.syvavia.domain.message.MessageTranslationRemoveUseCase;
import com.syvavia.domain.message.MessageTranslationSaveUseCase;
import com.syvavia.domain.message.MessageTranslationUseCase;
import com.syvavia.domain.thread.single.ThreadSyncLegacyUC;
import com.syvavia.eko.R;
import com.syvavia.eko.Utils.Booleans;
import com.syvavia.eko.intent.OpenFormInformationIntent;
import com.syvavia.eko.intent.OpenTaskGroupAssigneeChooserIntent;
import com.syvavia.eko.intent.OpenVideoViewerIntent;
import com.syvavia.eko.intent.ReadMoreIntent;
import com.syvavia.eko.intent.TaskEditDetailIntent;
import com.syvavia.eko.intent.TranslateMoreIntent;
import com.syvavia.file.FileAction;
import com.syvavia.file.FileManager;
import com.syvavia.file.MediaType;
import com.syvavia.jitsi.ConferenceActionType;
import com.syvavia.perform.common.model.Uber;
import com.syvavia.presentation.profile.contactprofile.ContactProfileActivity;
import com.syvavia.rx.BaseCompletableObserver;
import com.syvavia.rx.BaseObserver;
import com.syvavia.rx.ErrorConsumer;
import com.syvavia.rxlifecycle.extension.ViewKt;
import com.syvavia.rxlifecycle.extension.java.CompletableExtension;
import com.syvavia.services.push.PushNotification;
import com.syvavia.thread_.AudioPlayer;
import com.syvavia.thread_.dialog.MessageActionDialogFragment;
import com.syvavia.thread_.model.MessageActionListener;
import com.syvavia.thread_.model.MessageForwardingListener;
import com.syvavia.thread_.model.MessageQuickReplyMenuItemListener;
import com.syvavia.thread_.model.MessageTranslation;
import com.syvavia.thread_.model.ReplyToListener;
import com.syvavia.thread_.model.bot.BotMessageMeta;
import com.syvavia.thread_.renderer.bot.BotMessage;
import com.syvavia.thread_.renderer.bot.BotMessageAction;
import com.syvavia.thread_.renderer.builder.MessageRendererBuilder;
import com.syvavia.thread_.view.AudioVisualizer;
import com.google.common.base.Objects;
import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;

public class ChatRoom extends EkoLinearLayout
        implements ChatRoomView, MessageEditDialogFragment.MessageEditDelegate, SensorEventListener, MessageActionListener {
    @BindView(R.id.view_chat_room_recycler_view) RecyclerView recyclerView;
    @BindView(R.id.view_chat_room_voice_visualizer) AudioVisualizer voiceVisualizer;
    @BindView(R.id.empty_meesage_view) RelativeLayout emptyMessageView;
    @BindView(R.id.view_chat_room_forward_button) TextView forwardButton;
    /**
     * Attached to the recycler view and to the thread id in initScrollDownButton; showScrollDown
     * and hideScrollDown only toggle it when its state actually differs.
     */
    @BindView(R.id.view_chat_room_scroll_down_button) ScrollDown scrollDownButton;

    /**
     * Created once per instance in init; nearly every user action is delegated to it, and the
     * view's lifecycle callbacks are forwarded to it.
     */
    private ChatRoomPresenter presenter;
    /**
     * Snapshot of the rows currently shown; notifyDataSetChanged diffs new data against it and
     * then replaces it, and position lookups such as scrollToItem and onReplyClick use it.
     */
    private ChatRoomCollection collection;
    private ChatRoomRendererAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Always this instance; it is handed to untilLifecycleEnd in the translation chain, where the
     * inner observer classes need the enclosing view as the lifecycle source.
     */
    private ChatRoom view;
    /**
     * Host used for startActivityForResult in openAssigneeSelector and passed to
     * FileManager.performAction; it stays null until setActivity is called.
     */
    private Activity activity;
    private SensorManager sensorManager;
    private BroadcastReceiver broadcastReceiver;
    /**
     * Stays -1 until the first headset-plug broadcast arrives, and updateSpeakerPhoneAndScreen
     * does nothing while it is -1.
     */
    private int headSetPlugState = -1; // 1 for plugged in, 0 for unplugged
    /**
     * Last proximity event received; the headset receiver replays it so audio routing is
     * recomputed as soon as the plug state changes, without waiting for the sensor to fire again.
     */
    private SensorEvent sensorEvent;

    private static final int IMAGE_PREVIEW_LENGTH = 4;
    private Set<Integer> loadedPages = new LinkedHashSet<>();

    /**
     * The three listeners are optional; every call site checks for null, so an unset listener
     * simply drops the event.
     */
    private MessageForwardingListener messageForwardingListener;
    private MessageQuickReplyMenuItemListener messageQuickReplyMenuItemListener;
    private ReplyToListener replyToListener;

    /**
     * Each constructor sets view before init so the field is ready before anything the presenter's
     * init triggers.
     */
    public ChatRoom(Context context) {
        super(context);
        view = this;
        init();
    }

    public ChatRoom(Context context, AttributeSet attrs) {
        super(context, attrs);
        view = this;
        init();
    }

    public ChatRoom(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        view = this;
        init();
    }

    /**
     * Owner lifecycle hooks; the hosting screen must call these itself, since they are separate
     * from onAttachedToWindow and onDetachedFromWindow below.
     */
    public void onOwnerResumed(String tid) {
        presenter.onOwnerResumed(tid);
    }

    public void onOwnerPaused() {
        presenter.onOwnerPaused();
    }

    /**
     * Runs from every constructor. createPresenter is protected, so a subclass can supply a
     * different presenter, but that override runs before the subclass's own fields are
     * initialised.
     */
    private void init() {
        presenter = createPresenter();
        presenter.init();
    }

    /**
     * Single-id form; it passes null as the message id, exactly as the two-argument overload
     * would.
     */
    public void subscribe(String tid) {
        presenter.subscribeThread(tid, null);
    }

    public void subscribe(String tid, final String mid) {
        presenter.subscribeThread(tid, mid);
    }

    /**
     * Four-argument form goes to a different presenter overload, which also takes the group id and
     * a flag saying whether the thread must be fetched.
     */
    public void subscribe(String gid, String tid, String mid, boolean needToFetch) {
        presenter.subscribeThread(gid, tid, mid, needToFetch);
    }

    public void setMessageForwardingListener(MessageForwardingListener messageForwardingListener) {
        this.messageForwardingListener = messageForwardingListener;
    }

    public void setMessageActionListener(MessageQuickReplyMenuItemListener messageQuickReplyMenuItemListener) {
        this.messageQuickReplyMenuItemListener = messageQuickReplyMenuItemListener;
    }

    public void setReplyToListener(ReplyToListener replyToListener) {
        this.replyToListener = replyToListener;
    }

    public AudioVisualizer getVisualizer() {
        return voiceVisualizer;
    }

    /**
     * Centering is decided by the presenter, which is expected to call back scrollToItem or
     * scrollToPosition.
     */
    public void centerMessage(String mid) {
        presenter.centerMessage(mid);
    }

    /**
     * Precondition: the view's context must be a FragmentActivity, otherwise the cast throws
     * ClassCastException. Every dialog shown here goes through this.
     */
    private FragmentManager getFragmentManager() {
        FragmentActivity activity = (FragmentActivity) getContext();
        return activity.getSupportFragmentManager();
    }

    /**
     * Must be called before openAssigneeSelector, which calls startActivityForResult on this
     * activity.
     */
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }

    @Override
    public void inflateView() {
        // Layout is inflated into this LinearLayout first; ButterKnife.bind must follow, because
        // the @BindView targets only exist after inflation.
        inflate(getContext(), R.layout.view_chat_room, this);
        ButterKnife.bind(this);
    }

    @Override
    public void initRecyclerView() {
        // stackFromEnd anchors the content to the bottom, so a short thread sits just above the
        // input area, with the newest message lowest.
        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setStackFromEnd(true);
        collection = new ChatRoomCollection();
        // Adapter and view share the same collection instance, so replacing its contents in
        // notifyDataSetChanged changes what the adapter renders.
        adapter = new ChatRoomRendererAdapter(new MessageRendererBuilder(this), collection);
        StickyRecyclerHeadersDecoration headersDecoration = new StickyRecyclerHeadersDecoration(adapter);
        // A full data-set change drops the cached sticky headers so date headers are recomputed
        // for the new rows.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                headersDecoration.invalidateHeaders();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                super.onItemRangeMoved(fromPosition, toPosition, itemCount);
                // Only a move whose destination is the final row triggers a smooth scroll; with 20
                // items a move to position 19 scrolls down, while a move to 18 does not.
                if (toPosition == adapter.getItemCount() - 1) {
                    smoothScrollToLastItem();
                }
            }
        });
        // Item animations are set to zero before the adapter is attached, so diff-driven updates
        // rebind rows in place without fades or slides.
        setupRecyclerViewAnimationDuration();
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(headersDecoration);
        recyclerView.addItemDecoration(new MessageItemDecoration(getContext()));
        // Paging is driven by scroll direction. Down-scrolls look at the last visible row and its
        // upper neighbour; up-scrolls look at the first visible row and its lower neighbour, plus
        // the very top of the list.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                int firstItemPosition = layoutManager.findFirstVisibleItemPosition();
                int lastItemPosition = layoutManager.findLastVisibleItemPosition();

                // A dy of 0 matches neither branch, so such scroll callbacks do nothing.
                boolean isScrollingDown = dy > 0;
                boolean isScrollingUp = dy < 0;

                if (isScrollingDown) {
                    // Reaching the final row hides the scroll-down button.
                    if (lastItemPosition == adapter.getItemCount() - 1) {
                        hideScrollDown();
                    }

                    // Needs a row above the last visible one. An empty list reports -1
                    // (NO_POSITION) and is skipped here.
                    if (lastItemPosition > 0) {
                        long lastItemSegment = adapter.getItem(lastItemPosition).getMessage()
                            .getThreadSegment();
                        long nextItemSegment = adapter.getItem(lastItemPosition - 1).getMessage()
                            .getThreadSegment();
                        // Two adjacent rows whose segments are equal or consecutive count as
                        // contiguous. Otherwise a gap exists: segments 5 above 7 give 7 != 6 and 7
                        // != 5, so the next page after segment 5 is requested.
                        if (lastItemSegment != nextItemSegment +1 && lastItemSegment != nextItemSegment) {
                            presenter.queryNextPage(adapter.getItem(lastItemPosition - 1).getMessage().getThreadSegment());
                        }
                    }
                } else if (isScrollingUp) {
                    // Any up-scroll that leaves the final row off-screen shows the button.
                    if (lastItemPosition < adapter.getItemCount() - 1) {
                        showScrollDown();
                    }

                    // Needs a row below the first visible one. With an empty list the first
                    // position is -1, so -1 + 1 < 0 is false and the block is skipped.
                    if (firstItemPosition + 1 < adapter.getItemCount()) {
                        long firstItemSegment = adapter.getItem(firstItemPosition).getMessage().getThreadSegment();
                        long nextItemSegment = adapter.getItem(firstItemPosition + 1).getMessage()
                            .getThreadSegment();
                        // Gap test mirrored for the top edge: a row at segment 10 above one at 20
                        // fails both checks (10 != 19, 10 != 20), so queryPreviousPage(20 - 15)
                        // requests segment 5.
                        if (firstItemSegment != nextItemSegment -1 && firstItemSegment != nextItemSegment) {
                            presenter.queryPreviousPage(adapter.getItem(firstItemPosition + 1).getMessage().getThreadSegment() - 15);
                        }
                    }

                    // At the very top row, older pages are requested from its own segment; a first
                    // segment of 0 requests nothing further.
                    if (firstItemPosition == 0) {
                        long firstItemSegment = adapter.getItem(firstItemPosition).getMessage().getThreadSegment();
                        if (firstItemSegment != 0) {
                            presenter.queryPreviousPage(firstItemSegment);
                        }
                    }
                }
            }
        });
    }

    /**
     * The cast to SimpleItemAnimator assumes the recycler's default animator, which is one.
     * Turning change animations off stops payload-less changes from cross-fading the row.
     */
    private void setupRecyclerViewAnimationDuration() {
        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        if (itemAnimator != null) {
            itemAnimator.setAddDuration(0);
            itemAnimator.setChangeDuration(0);
            itemAnimator.setMoveDuration(0);
            itemAnimator.setRemoveDuration(0);
            ((SimpleItemAnimator)itemAnimator).setSupportsChangeAnimations(false);
        }
    }

    /**
     * Ties the button to this recycler and thread; the button itself decides what the thread id is
     * used for.
     */
    @Override
    public void initScrollDownButton(String tid) {
        scrollDownButton.attachToRecyclerView(recyclerView);
        scrollDownButton.attachToThread(tid);
    }

    /**
     * Order matters: the diff must be calculated against the old collection before clearAndAddItem
     * replaces it, otherwise the lists would compare as identical and no update would be reported.
     * dispatchUpdatesTo calls the callback synchronously, so the presenter sees every insert,
     * remove, move and change before the replacement.
     */
    @Override
    public void notifyDataSetChanged(final List<ChatRoomMessage> data) {
        // Each diff operation goes to the presenter rather than straight to the adapter; it can
        // answer through rangeInserted, rangeRemoved, moved, rangeChanged or setChanged.
        ListUpdateCallback listUpdateCallback = new ListUpdateCallback() {
            @Override public void onInserted(int position, int count) {
                presenter.onInserted(data, position, count);
            }

            @Override public void onRemoved(int position, int count) {
                presenter.onRemoved(position, count);
            }

            @Override public void onMoved(int fromPosition, int toPosition) {
                presenter.onMoved(fromPosition, toPosition);
            }

            @Override public void onChanged(int position, int count, Object payload) {
                presenter.onChanged(position, count, payload);
            }
        };
        // Old versus new contents. For example, old [a, b] and new [a, b, c] yields one insertion
        // at position 2 with count 1.
        DiffUtil.DiffResult result = collection.calculateDiff(data);
        result.dispatchUpdatesTo(listUpdateCallback);
        collection.clearAndAddItem(data);

        // An empty list flips to the empty-message view, even when the diff reported removals.
        updateMessageVisibility(data.isEmpty());
    }

    /**
     * The empty view and the recycler get opposite flags from the same boolean.
     */
    private void updateMessageVisibility(boolean isEmptyData) {
        emptyMessageView.setVisibility(Booleans.INSTANCE.toVisibility(isEmptyData));
        recyclerView.setVisibility(Booleans.INSTANCE.toVisibility(!isEmptyData));
    }

    /**
     * Thin passes to the adapter; positions are in adapter coordinates, the same ones the diff
     * reported.
     */
    @Override
    public void rangeInserted(int position, int count) {
        adapter.notifyItemRangeInserted(position, count);
    }

    @Override
    public void rangeRemoved(int position, int count) {
        adapter.notifyItemRangeRemoved(position, count);
    }

    @Override
    public void moved(int fromPosition, int toPosition) {
        adapter.notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void rangeChanged(int position, int count, Object payload) {
        adapter.notifyItemRangeChanged(position, count, payload);
    }

    @Override
    public void setChanged() {
        adapter.notifyDataSetChanged();
    }

    /**
     * Marks the thread as read, then also removes its stored push notifications so they don't
     * linger once the messages have been seen.
     */
    @Override
    public void markAsRead(String tid) {
        com.syvavia.thread_.model.Thread.markAsRead(tid);
        clearPushHistory(tid);
    }

    @Override
    public void clearPushHistory(String tid) {
        PushNotification.History.clear(getContext(), tid);
    }

    @Override
    public void showNoConnectionDialog() {
        ErrorDialogFragment.builder()
            .setText(getResources().getString(R.string.general_device_disconnected))
            .build().show(getFragmentManager());
    }

    /**
     * Starts a new legacy sync use case on each call; nothing is returned or observed here.
     */
    @Override
    public void fetchThread(String tid) {
        ThreadSyncLegacyUC useCase = new ThreadSyncLegacyUC();
        useCase.execute(tid, 4);
    }

    /**
     * The position comes from the collection, which holds the same rows as the adapter.
     */
    @Override
    public void scrollToItem(String mid) {
        int position = collection.indexOf(mid);
        scrollToPosition(position);
    }

    @Override
    public void scrollToPosition(int position) {
        recyclerView.scrollToPosition(position);
    }

    /**
     * Requires more than two rows, then lands two rows past the UNREAD marker; a marker at index 7
     * scrolls to index 9.
     */
    @Override
    public void scrollToUnreadMessage() {
        if (collection.size() > 2) {
            int index = collection.indexOf(ChatRoomCollection.UNREAD.get_id());
            scrollToPosition(index + 2);
        }
    }

    /**
     * Smooth scroll animates to the final row; scrollToLastItem below jumps there instead.
     */
    @Override
    public void smoothScrollToLastItem() {
        recyclerView.smoothScrollToPosition(adapter.getItemCount() - 1);
    }

    @Override
    public void scrollToLastItem() {
        recyclerView.scrollToPosition(adapter.getItemCount() - 1);
    }

    /**
     * Must run before unregisterSensorService, which uses the sensor manager and receiver created
     * here. Proximity readings arrive at SENSOR_DELAY_NORMAL on this object's onSensorChanged.
     */
    @Override
    public void registerSensorService() {
        sensorManager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
        sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);

        broadcastReceiver = new BroadcastReceiver() {
            @Override public void onReceive(Context context, Intent intent) {
                // The plug state comes from the broadcast's "state" extra, with -1 when the extra
                // is absent, which puts routing back into its inactive state.
                if (intent.getAction().equals(android.content.Intent.ACTION_HEADSET_PLUG)) {
                    headSetPlugState = intent.getIntExtra("state", -1);

                    // Reuses the last proximity reading, if any, so the new headset state takes
                    // effect immediately.
                    if (sensorEvent != null) {
                        onSensorChanged(sensorEvent);
                    }
                }
            }
        };

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_HEADSET_PLUG);
        getContext().registerReceiver(broadcastReceiver, intentFilter);
    }

    /**
     * Removes both registrations made in registerSensorService; the two calls must stay paired.
     */
    @Override
    public void unregisterSensorService() {
        sensorManager.unregisterListener(this);
        getContext().unregisterReceiver(broadcastReceiver);
    }

    /**
     * Headset plugged in: speakerphone off, screen on.
     * Otherwise an object near the proximity sensor turns speakerphone and screen off.
     */
    @Override
    public void updateSpeakerPhoneAndScreen(float distance) {
        // Only acts while a voice message is active (a non-null active mid) and the headset state
        // is known. With a headset, output always stays off the speaker and the screen stays on.
        AudioPlayer player = AudioPlayer.getInstance(getContext());
        if (player.getActiveMid() != null && headSetPlugState != -1) {
            // The sensor is looked up again only to read its maximum range, which marks the
            // near/far threshold.
            Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
            if (headSetPlugState == 1) {
                player.setSpeakerphoneOn(false);
                player.setScreenOn(true);
            } else {
                // Near means a reading below the maximum range. On a sensor with range 5, a
                // reading of 0 routes to the earpiece and turns the screen off; a reading of 5
                // turns the speaker and screen back on.
                if (distance < sensor.getMaximumRange()) {
                    player.setSpeakerphoneOn(false);
                    player.setScreenOn(false);
                } else {
                    player.setSpeakerphoneOn(true);
                    player.setScreenOn(true);
                }
            }
        }
    }

    /**
     * The menu is built entry by entry from overridable type checks, bot-message flags and the
     * direct-bot-chat flag, and the chosen action goes back to the presenter with the message.
     * isDirectChatWithBot is a Boolean that gets unboxed, so it must not be null.
     */
    @Override
    public void showMessageActionDialog(final MessageDB message, MessageType type, GroupType groupType, Boolean isDirectChatWithBot) {
        String messageTitle = getContext().getResources().getString(type.getMessageType());
        MessageActionDialogFragment.Builder builder =
            MessageActionDialogFragment.builder().setTitle(messageTitle);
        // Bot flags can add copy, forward, share and translate entries even when the message type
        // alone would not allow them.
        BotMessage botMessage = BotMessage.Companion.toBotMessage(message);

        // Acknowledge is offered only while the user hasn't acked yet; viewing acknowledgements
        // below needs at least one ack.
        if (hasAcknowledge(type) && !message.isHasAcked() && !isDirectChatWithBot) {
            builder.addAcknowledge();
        }

        if (hasViewAcknowledgement(type) && message.getAckCount() > 0 && !isDirectChatWithBot) {
            builder.addViewAcknowledgement();
        }

        if (hasCopy(type) || botMessage.isCopyable()) {
            builder.addCopy();
        }

        if (hasForward(type) || botMessage.isForwardable()){
            builder.addForward();
        }

        // Task, delete, edit and reply are never offered in a direct chat with a bot. Delete and
        // edit also depend on the message's sender uid.
        if (hasTask(type, groupType) && !isDirectChatWithBot) {
            builder.addTask();
        }

        if (hasSave(type)) {
            builder.addSave();
        }

        if (hasShare(type) || botMessage.isSharable()) {
            builder.addShare();
        }

        if (hasDelete(type, message.getUid()) && !isDirectChatWithBot) {
            builder.addDelete();
        }

        if (hasEdit(type, message.getUid()) && !isDirectChatWithBot) {
            builder.addEdit();
        }

        if (hasReply(type, groupType) && !isDirectChatWithBot) {
            builder.addReply();
        }

        // Translation also requires the message to report itself ready to translate, whichever
        // check allowed it.
        if ((hasTranslate(type, message.getUid()) || botMessage.isTranslatable())
                && message.isReadyToTranslate()) {
            builder.addTranslate();
        }

        // With no applicable actions, no dialog is shown at all.
        if (builder.isEmpty()) return;

        builder
            .build()
            .show(getFragmentManager())
            .result()
            .subscribe(new BaseObserver<MessageActionDialogFragment.Action>() {
                @Override
                public void onNext(MessageActionDialogFragment.Action value) {
                    presenter.onMessageActionSelected(value, message);
                }
            });
    }

    /**
     * The cancel button is given an empty label, so acknowledging the dialog is the only action
     * shown.
     */
    @Override
    public void showMaximumReachDialog() {
        ConfirmDialogFragment.builder()
                .setTitle(getContext().getString(R.string.message_forwarding_maximum_reach_dialog_title))
                .setText(getContext().getString(R.string.message_forwarding_maximum_reach_dialog_text))
                .setCancelText("")
                .build()
                .show(getFragmentManager())
                .result()
                .subscribe(new BaseObserver<Boolean>(){
                    // Any result triggers a full rebind, so selection checkmarks are redrawn from
                    // the adapter's selected set, which never received the rejected message.
                    @Override
                    public void onNext(Boolean value) {
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Failed sends always get exactly two actions, retry and delete, and the choice goes to the
     * presenter's retry handler.
     */
    @Override
    public void showRetryDialog(final MessageDB message) {
        String messageTitle = getResources().getString(R.string.general_message_not_sent);

        MessageActionDialogFragment.Builder builder =
            MessageActionDialogFragment.builder().setTitle(messageTitle);

        builder.addRetry();

        builder.addDelete();

        builder
            .build()
            .show(getFragmentManager())
            .result()
            .subscribe( new BaseObserver<MessageActionDialogFragment.Action>() {
                @Override
                public void onNext(MessageActionDialogFragment.Action value) {
                    presenter.onMessageRetrySelected(value, message);
                }
            });
    }

    @Override
    public void showDeleteDialog(MessageDB message) {
        // The id is captured before the async confirm so the callback doesn't depend on the
        // message object.
        final String mid = message.get_id();
        ConfirmDialogFragment.builder()
            .setText(getResources().getString(R.string.general_delete_message_dialog_title))
            .build()
            .show(getFragmentManager())
            .result()
            .subscribe(new BaseObserver<Boolean>() {
                @Override
                public void onNext(Boolean value) {
                    // Only a positive answer deletes; a false result does nothing.
                    if (value) {
                        presenter.onMessageDeleteConfirmed(mid);
                    }
                }
            });
    }

    /**
     * Stored data is decrypted with the KMS using the message id before editing, and the edited
     * text comes back through messageEdit because this view is passed as the delegate.
     */
    @Override
    public void showEditDialog(MessageDB message) {
        final String mid = message.get_id();
        final String data = message.getData();
        String decryptedData = KMS.get().decrypt(mid, data);
        MessageEditDialogFragment.newInstance(getFragmentManager(), mid, decryptedData, this);
    }

    /**
     * Enters forward mode with the long-pressed message already selected, so the button starts
     * enabled with a count of 1.
     */
    @Override
    public void showMessageForwarding(MessageDB message) {
        adapter.setForwardable(true);
        adapter.addSelectedMessage(message.get_id());
        adapter.notifyDataSetChanged();
        forwardButton.setVisibility(View.VISIBLE);
        updateForwardButton();

        if (messageForwardingListener != null) {
            messageForwardingListener.startMessageForwarding();
        }
    }

    /**
     * Leaving forward mode clears every selection and hides the button before telling the
     * listener.
     */
    @Override
    public void hideMessageForwarding() {
        adapter.setForwardable(false);
        adapter.clearSelectedMessage();
        adapter.notifyDataSetChanged();
        forwardButton.setVisibility(View.GONE);
        if (messageForwardingListener != null) {
            messageForwardingListener.stopMessageForwarding();
        }
    }

    /**
     * The selection is capped at 100: with 99 selected the next one is added (count 100), and the
     * one after that shows the maximum dialog and is not added.
     */
    @Override
    public void addMessageToForwardList(String mid) {
        if (adapter.getSelectedMessageSize() == 100 ) {
            showMaximumReachDialog();
        } else {
            adapter.addSelectedMessage(mid);
            updateForwardButton();
        }
    }

    @Override
    public void removeMessageFromForwardList(String mid) {
        adapter.removeSelectedMessage(mid);
        updateForwardButton();
    }

    /**
     * Label, enabled state and colour follow the selection count; 3 selected gives the plural
     * string followed by " (3)" with the action colour.
     */
    @Override
    public void updateForwardButton() {
        int messageCount = adapter.getSelectedMessageSize();
        if (messageCount > 0) {
            // The plural string is used only when more than one message is selected.
            String message = messageCount > 1 ? getResources().getString(R.string.message_forwarding_forward_button_messages) :
                getResources().getString(R.string.message_forwarding_forward_button_message);
            forwardButton.setText(String.format("%s (%s)", message, messageCount));
            forwardButton.setEnabled(true);
            Colorizer.apply(ColorType.ACTION_COLOR).toBackground().on(forwardButton);
        } else {
            // Zero selected keeps the singular label with "(0)", disables the button and greys it
            // with the inactive colour.
            String message = getResources().getString(R.string.message_forwarding_forward_button_message);
            forwardButton.setText(String.format("%s (%s)", message, messageCount));
            forwardButton.setEnabled(false);
            Colorizer.apply(getResources().getColor(R.color.inactive_color)).toBackground().on(forwardButton);
        }
    }

    /**
     * Fire-and-forget deletion on the io scheduler; the method returns before the deletion
     * finishes, and only the message id is passed.
     */
    @Override
    public void deleteMessage(String tid, String mid) {
        MessageDeleteUC useCase = new MessageDeleteUC();
        useCase.execute(mid)
            .subscribeOn(Schedulers.io())
            .subscribe();
    }

    /**
     * Every web URL found in the new text is collected in order of appearance and sent with the
     * text, so an edit containing two links yields a two-item list.
     */
    @Override
    public void editMessage(String tid, String mid, String data) {
        final List<String> urls = Lists.newArrayList();
        final Matcher matcher = Patterns.WEB_URL.matcher(data);

        while (matcher.find()) {
            urls.add(matcher.group());
        }

        MessageEditUC useCase = new MessageEditUC();
        useCase.execute(new MessageEditUC.Request.Builder(mid).text(data).urls(urls))
            .subscribeOn(Schedulers.io())
            .subscribe();
    }

    /**
     * Retries the send by message id on the io scheduler without waiting for the outcome.
     */
    @Override
    public void retryMessage(String tid, String mid) {
        MessageRetryUC useCase = new MessageRetryUC();
        useCase.execute(mid)
            .subscribeOn(Schedulers.io())
            .subscribe();
    }

    /**
     * The clipboard receives the decrypted text, not the stored data, under the label
     * "copied_text".
     */
    @Override
    public void copyMessage(String mid, String data) {
        ClipboardManager clipboard =
            (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);

        String decryptedData = KMS.get().decrypt(mid, data);
        ClipData clip = ClipData.newPlainText("copied_text", decryptedData);

        clipboard.setPrimaryClip(clip);
    }

    @Override
    public void readMore(String mid) {
        ReadMoreIntent readMoreIntent = new ReadMoreIntent(getContext()).addMessageId(mid);
        getContext().startActivity(readMoreIntent);
    }

    @Override
    public void translateMore(String mid) {
        TranslateMoreIntent translateMoreIntent = new TranslateMoreIntent(getContext()).addMessageId(mid);
        getContext().startActivity(translateMoreIntent);
    }

    /**
     * Builds the gallery from every non-deleted image message and bot image message currently in
     * the adapter, in display order, and opens it at the tapped message; 3 such messages among 10
     * rows give a 3-item gallery.
     */
    @Override
    public void openImages(MessageDB message) {
        ArrayList<MessageDB> images = Lists.newArrayList();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            final MessageDB iMessage = adapter.getItem(i).getMessage();
            if (!iMessage.isDeleted()) {
                if (Objects.equal(MessageType.IMAGE.getApiKey(), iMessage.getType())) {
                    images.add(iMessage);
                } else if (Objects.equal(MessageType.BOT.getApiKey(), iMessage.getType())) {
                    BotMessage botMessage = BotMessage.Companion.toBotMessage(iMessage);
                    if (botMessage.isImage()) {
                        images.add(iMessage);
                    }
                }
            }
        }

        ChatImageViewerIntent chatImageViewerIntent = new ChatOpenImageViewerIntent(getContext())
            .addMessages(images).startAt(message.get_id());
        getContext().startActivity(chatImageViewerIntent);
    }

    /**
     * Native video messages pass their data as the video key plus the message id; bot videos pass
     * the original content URL from bot meta. Other types launch nothing.
     */
    @Override
    public void openVideo(MessageDB message) {
        OpenVideoViewerIntent videoViewerIntent = new OpenVideoViewerIntent(getContext());

        if (Objects.equal(MessageType.VIDEO.getApiKey(), message.getType())) {
            getContext().startActivity(videoViewerIntent
                    .setVideoKey(message.getData())
                    .setMessageId(message.get_id())
            );
        } else if (Objects.equal(MessageType.BOT.getApiKey(), message.getType())) {
            BotMessage botMessage = BotMessage.Companion.toBotMessage(message);
            if (botMessage.isVideo()) {
                BotMessageMeta meta = message.getMeta().getBotMeta();
                getContext().startActivity(videoViewerIntent
                    .setVideoUrl(meta.getOriginalContentUrl())
                );
            }
        }
    }

    /**
     * Viewing passes no URL; sharing passes one. Both go through performFileAction.
     */
    @Override
    public void openFile(String mid, String data, String fileName, String mediaType) {
        performFileAction(Intent.ACTION_VIEW, mid, data, null, fileName, mediaType);
    }

    @Override
    public void shareFile(String mid, String data, String url, String fileName, String mediaType) {
        performFileAction(Intent.ACTION_SEND, mid, data, url, fileName, mediaType);
    }

    @Override
    public void openCard(MessageDB message) {
        CardIntent cardIntent = new CardIntent(getContext(), message.getMeta().getCardId());
        getContext().startActivity(cardIntent);
    }

    /**
     * Task creation is decided by the presenter, which may call back openAssigneeSelector.
     */
    @Override
    public void turnMessageToTask(MessageDB message) {
        presenter.onTaskClicked(message);
    }

    @Override
    public void showReplyToMessage(MessageDB message) {
        if (replyToListener != null) {
            replyToListener.onReplyToRequested(message);
        }
    }

    /**
     * Replies to messages not in the loaded collection are ignored. Otherwise the original is
     * scrolled to and shaken, and the scroll-down button is shown if the row isn't visible.
     */
    @Override
    public void onReplyClick(ReplyTo replyTo) {
        int position = collection.indexOf(replyTo.getMid());
        if (position >= 0) {
            scrollToPosition(position);
            shakeItem(position);

            if (!isItemVisible(position)) {
                showScrollDown();
            }
        }
    }

    /**
     * Uses the message text as the task title and includes the current user among assignees; the
     * chosen result arrives in the host activity under request code 1993.
     */
    @Override
    public void openAssigneeSelector(MessageDB message) {
        OpenTaskGroupAssigneeChooserIntent intent = new OpenTaskGroupAssigneeChooserIntent(getContext(), message.getGid());
        intent.setIncludeMySelf(true);
        intent.setTaskTitle(message.getData());
        getActivity().startActivityForResult(intent, 1993);
    }

    /**
     * Confirmation precedes opening a large file. A message without meta passes a null file name,
     * which getFileName replaces with a generated one. The message type string is used as the
     * media type.
     */
    @Override
    public void openConfirmationFile(final MessageDB message) {
        ConfirmDialogFragment.builder()
            .setTitle(getContext().getString(R.string.perform_general_warning))
            .setText(getContext().getString(R.string.file_uploading_large_file))
            .setConfirmText(getContext().getString(android.R.string.yes))
            .setCancelText(getContext().getString(android.R.string.no))
            .build()
            .show(getFragmentManager())
            .confirm()
            .subscribe(new BaseObserver<Boolean>() {
                @Override
                public void onNext(Boolean value) {
                    openFile(message.get_id(), message.getData(),
                        message.getMeta() != null? message.getMeta().getFilename() : null, message.getType());
                }
            });
    }

    /**
     * Returns false when the device reports no Wi-Fi network at all, as well as when Wi-Fi is
     * present but not connected.
     */
    @Override
    public boolean isWifiConnected() {
        ConnectivityManager cm = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifiNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        return wifiNetwork != null && wifiNetwork.isConnected();
    }

    /**
     * Download state is looked up by message id only.
     */
    @Override
    public boolean isFileDownloaded(MessageDB message) {
        return FileManager.exists(getContext(), message.get_id());
    }

    @Override
    public void openCommendation(MessageDB messageDB) {
        CommendationDetailDialogFragment.startInstance(messageDB.getData(), getFragmentManager());
    }

    /**
     * Messages without a form id, or with an empty one, open nothing.
     */
    @Override
    public void openExtraActivity(MessageDB messageDB) {
        if (messageDB.getFormId() != null && !messageDB.getFormId().isEmpty()) {
            OpenFormInformationIntent openFormInformationIntent =
                    new OpenFormInformationIntent(getContext()).setFormId(messageDB.getFormId());
            getContext().startActivity(openFormInformationIntent);
        }

    }

    /**
     * Relies on the message having meta; the task id is read straight from it.
     */
    @Override
    public void openTask(MessageDB messageDB) {
        String taskId = messageDB.getMeta().getTaskId();
        TaskEditDetailIntent taskEditDetailIntent = new TaskEditDetailIntent(getContext(),taskId);
        getContext().startActivity(taskEditDetailIntent);
    }

    @Override
    public void openProfile(String uid) {
        ContactProfileActivity.startInstance(getContext(), uid);
    }

    @Override
    public void openAcknowledgement(String mid) {
        AcknowledgementIntent acknowledgementIntent = new AcknowledgementIntent(getContext(), mid);
        getContext().startActivity(acknowledgementIntent);
    }

    /**
     * Forwarding happens in the host through the listener; if none is set the selected ids are
     * dropped.
     */
    @Override
    public void openMessageForwarding(List<String> messageIds) {
        if (messageForwardingListener != null) {
            messageForwardingListener.forward(messageIds);
        }
    }

    /**
     * Show and hide are guarded by the current state, so repeated scroll callbacks don't restart
     * the button's transitions.
     */
    @Override
    public void showScrollDown() {
        if (!scrollDownButton.isShow()) {
            scrollDownButton.show();
        }
    }

    @Override
    public void hideScrollDown() {
        if (scrollDownButton.isShow()) {
            scrollDownButton.hide();
        }
    }

    @Override
    public boolean isScrollDownShow() {
        return scrollDownButton.isShow();
    }

    /**
     * The action type is derived from the conference data and executes with this view's context; a
     * join failure is reported through onJoinConferenceError.
     */
    @Override
    public void executeConferenceAction(ConferenceData conferenceData) {
        ConferenceActionType.Companion.from(conferenceData).execute(getContext());
    }

    @Override
    public void onJoinConferenceError() {
        ErrorDialogFragment.builder()
            .setText(getResources().getString(R.string.general_cant_connect_to_server))
            .build().show(getFragmentManager());
    }

    /**
     * Shows the empty view and hides the recycler, the same switch an empty data list triggers.
     */
    @Override
    public void showEmptyMessage() {
        updateMessageVisibility(true);
    }

    @Override public void showProgressDialog() {
    }

    @Override
    public void dismissProgressDialog() {
    }

    @Override
    public Uber getUber() {
        return null;
    }

    /**
     * Presenter attach and detach follow the view's window attachment, not the owner's resume and
     * pause.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        presenter.onAttached();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        presenter.onDetached();
    }

    /**
     * Only proximity events are handled, even though the listener could receive others.
     */
    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_PROXIMITY) {
            // Kept so the headset receiver can replay it later.
            sensorEvent = event;
            // The first value of a proximity event is the distance reading that
            // updateSpeakerPhoneAndScreen compares against the sensor's maximum range.
            presenter.onSensorChanged(event.values[0]);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        presenter.onAccuracyChanged();
    }

    @Override
    public void onCancel(MessageDB message) {
        presenter.cancel(message.get_id());
    }

    @Override
    public void onClick(MessageDB message) {
        presenter.onMessageClicked(message);
    }

    /**
     * Both long-click overloads behave the same; the view argument is ignored.
     */
    @Override
    public void onLongClick(final MessageDB message) {
        presenter.onMessageLongClicked(message);
    }

    @Override
    public void onLongClick(MessageDB message, View view) {
        presenter.onMessageLongClicked(message);
    }

    /**
     * Three-step chain: save an empty translation placeholder, then request the real translation,
     * and on failure remove the placeholder and offer a retry. The first two steps end with the
     * view's lifecycle.
     */
    @Override
    public void translate(final String mid, final String contentLanguage, final long sentAtLong) {
        MessageLocalDataStoreImpl local = new MessageLocalDataStoreImpl();
        MessageRemoteDataStoreImpl remote = new MessageRemoteDataStoreImpl();
        // A new repository is built for each step; nothing is shared between the steps except the
        // ids and languages carried by the observers.
        MessageRepositoryImpl messageRepository = new MessageRepositoryImpl(local, remote);

        // Placeholder target language is the device language; its target is remembered so a failed
        // translation removes exactly this entry.
        final MessageTranslation emptyMessageTranslation = createEmptyMessageTranslation(sentAtLong);

        new MessageTranslationSaveUseCase(messageRepository)
                .execute(mid, emptyMessageTranslation)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(CompletableExtension.untilLifecycleEnd(view))
                .subscribe(new SaveTranslationPlaceholderObserver(mid, contentLanguage, sentAtLong,
                        emptyMessageTranslation.getTargetLanguage()));
    }

    /**
     * Starts the actual translation only after the placeholder is stored, so the translation never
     * runs against a missing entry.
     */
    private class SaveTranslationPlaceholderObserver extends BaseCompletableObserver {
        private String mid;
        private String contentLanguage;
        private long sentAtLong;
        private String targetLanguage;

        SaveTranslationPlaceholderObserver(String mid, String contentLanguage, long sentAtLong, String targetLanguage) {
            this.mid = mid;
            this.contentLanguage = contentLanguage;
            this.sentAtLong = sentAtLong;
            this.targetLanguage = targetLanguage;
        }

        /**
         * Carries the same four values forward into the next observer.
         */
        @Override
        public void onComplete() {
            MessageLocalDataStoreImpl local = new MessageLocalDataStoreImpl();
            MessageRemoteDataStoreImpl remote = new MessageRemoteDataStoreImpl();
            MessageRepositoryImpl messageRepository = new MessageRepositoryImpl(local, remote);

            new MessageTranslationUseCase(messageRepository)
                    .execute(mid, contentLanguage, sentAtLong)
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(CompletableExtension.untilLifecycleEnd(view))
                    .subscribe(new DoTranslationPlaceholderObserver(mid, contentLanguage, sentAtLong, targetLanguage));
        }
    }

    /**
     * Success needs no handling here; only failure triggers cleanup.
     */
    private class DoTranslationPlaceholderObserver extends BaseCompletableObserver {
        private String mid;
        private String contentLanguage;
        private long sentAtLong;
        private String targetLanguage;

        DoTranslationPlaceholderObserver(String mid, String contentLanguage, long sentAtLong, String targetLanguage) {
            this.mid = mid;
            this.contentLanguage = contentLanguage;
            this.sentAtLong = sentAtLong;
            this.targetLanguage = targetLanguage;
        }

        /**
         * Base error handling runs first, then the placeholder for the saved target language is
         * removed.
         */
        @Override
        public void onError(Throwable e) {
            super.onError(e);

            MessageLocalDataStoreImpl local = new MessageLocalDataStoreImpl();
            MessageRemoteDataStoreImpl remote = new MessageRemoteDataStoreImpl();
            MessageRepositoryImpl messageRepository = new MessageRepositoryImpl(local, remote);

            new MessageTranslationRemoveUseCase(messageRepository)
                    .execute(mid, targetLanguage)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RemoveTranslationPlaceholderObserver(mid, contentLanguage, sentAtLong));
        }
    }

    /**
     * Runs after the placeholder is removed and asks the user whether to retry.
     */
    private class RemoveTranslationPlaceholderObserver extends BaseCompletableObserver {
        private String mid;
        private String contentLanguage;
        private long sentAtLong;

        RemoveTranslationPlaceholderObserver(String mid, String contentLanguage, long sentAtLong) {
            this.mid = mid;
            this.contentLanguage = contentLanguage;
            this.sentAtLong = sentAtLong;
        }

        @Override
        public void onComplete() {
            new AlertDialog.Builder(getContext())
                    .setTitle(R.string.general_translation_failed_title)
                    .setMessage(R.string.general_translation_failed_message)
                    .setPositiveButton(R.string.general_retry, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Retry restarts the whole chain with the original arguments, saving a
                            // fresh placeholder first.
                            translate(mid, contentLanguage, sentAtLong);
                            dialog.dismiss();
                        }
                    })
                    .setNegativeButton(R.string.action_cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .show();
        }
    }

    @Override
    public void onTranslationClick(MessageDB message) {
        presenter.onTranslationClicked(message);
    }

    /**
     * Bot quick-reply selections bypass the presenter and go straight to the listener, when one is
     * set.
     */
    @Override
    public void onMessageActionSelected(BotMessageAction action) {
        if (messageQuickReplyMenuItemListener != null) {
            messageQuickReplyMenuItemListener.onMessageActionSelected(action);
        }
    }

    /**
     * A null message is ignored. Images save from their data, videos first resolve a URL from the
     * message id, files save with their meta, and any other type saves nothing.
     */
    @Override
    public void save(MessageDB message) {
        if (message != null) {
            FileManager fileManager = new FileManager(Eko.get(), getFragmentManager());
            MessageType messageType = MessageType.fromApiString(message.getType());
            if (Objects.equal(MessageType.IMAGE, messageType)) {
                fileManager.saveImage(this, message.getData());
            } else if (Objects.equal(MessageType.VIDEO, messageType)) {
                saveVideo(fileManager, message.get_id());
            } else if (Objects.equal(MessageType.FILE, messageType)) {
                fileManager.saveFile(this, message.getData(), message.getMeta());
            }
        }
    }
    /**
     * The URL lookup is asynchronous. On failure a download-failed notice is raised for a newly
     * generated video file name, since no real file exists.
     */
    private void saveVideo(final FileManager fileManager, String mid) {
        fileManager.getVideoUrlFromMessage(mid)
            .subscribe(s -> {
                fileManager.saveVideo(this, s);
            }, new ErrorConsumer() {
                @Override public void accept(Throwable throwable) {
                    super.accept(throwable);
                    fileManager.notifyDownloadFail(new File(FileManager.generateVideoFileName()));
                }
            });
    }

    @Override
    public void onAckClick(MessageDB message, View view) {
        presenter.onMessageAckClicked(message);
    }

    @Override
    public void onAvatarClick(String uid) {
        presenter.onMessageAvatarClicked(uid);
    }

    @Override
    public void onFailedClick(MessageDB message) {
        presenter.onMessageFailedIconClicked(message);
    }

    /**
     * Bound by ButterKnife; hands the adapter's current selection to the presenter.
     */
    @OnClick(R.id.view_chat_room_forward_button) protected void onForwardClicked() {
        presenter.onForwardClicked(adapter.getSelectedMessage());
    }

    @Override
    public void onSelected(MessageDB message) {
        presenter.onMessageSelected(message.get_id());
    }

    @Override
    public void onDeselected(MessageDB message) {
        presenter.onMessageDeselected(message.get_id());
    }

    @Override
    public void messageEdit(String mid, String data) {
        presenter.onMessageEditConfirmed(mid, data);
    }

    /**
     * Override point for subclasses; the lifecycle provider ties the presenter's subscriptions to
     * this view.
     */
    protected ChatRoomPresenter createPresenter() {
        return new ChatRoomPresenter(this, ViewKt.lifecycleProviderFromView(this));
    }

    /**
     * The has* checks are protected so a subclass can change which message actions appear; by
     * default they defer to the message type.
     */
    protected boolean hasAcknowledge(MessageType type) {
        return type.hasAcknowledge();
    }

    protected boolean hasViewAcknowledgement(MessageType type) {
        return type.hasViewAcknowledgement();
    }

    protected boolean hasCopy(MessageType type) {
        return type.hasCopy();
    }

    protected boolean hasDelete(MessageType type, String uid) {
        return type.hasDelete(uid);
    }

    protected boolean hasEdit(MessageType type, String uid) {
        return type.hasEdit(uid);
    }

    protected boolean hasReply(MessageType type, GroupType groupType) {
        return type.hasReply(groupType);
    }

    protected boolean hasTranslate(MessageType type, String uid) {
        return type.hasTranslate(uid);
    }

    protected boolean hasForward(MessageType type) {
        return type.hasForward();
    }

    /**
     * Task needs all three conditions: the type allows it, the TASK feature is enabled in config,
     * and the group is neither an announcement nor a public announcement.
     */
    protected boolean hasTask(MessageType type, GroupType groupType) {
        return type.hasTask() && getConfig().isFeatureEnabled(EkoFeature.TASK)
            && !Objects.equal(GroupType.ANNOUNCEMENT, groupType) && !Objects.equal(GroupType.PUBLIC_ANNOUNCEMENT, groupType);
    }

    protected boolean hasSave(MessageType type) {
        return type.hasSave();
    }

    protected boolean hasShare(MessageType type) {
        return type.hasShare();
    }

    /**
     * Shared by view and share. The media type string is parsed once and drives both the action
     * and the fallback file name.
     */
    private void performFileAction(String action, String mid, String data, String url,
            String fileName, String mediaTypeString) {
        MediaType mediaType = MediaType.fromApiString(mediaTypeString);
        FileManager fileManager = new FileManager(getContext(), getFragmentManager());
        FileAction fileAction = new FileAction.Builder()
            .setAction(action)
            .setId(mid)
            .setFileName(getFileName(fileName, mediaType))
            .setData(data)
            .setUrl(url)
            .setMediaType(mediaType)
            .build();
        fileManager.performAction(fileAction, getActivity());
    }

    /**
     * Visibility is inclusive of both ends and false before initRecyclerView has created the
     * layout manager.
     */
    private boolean isItemVisible(int position) {
        return layoutManager != null &&
            layoutManager.findFirstVisibleItemPosition() <= position &&
            layoutManager.findLastVisibleItemPosition() >= position;
    }

    /**
     * The flag is set on the message model and the row is rebound so its renderer picks it up.
     */
    private void shakeItem(int position) {
        collection.get(position).getMessage().setShouldShake(true);
        adapter.notifyItemChanged(position);
    }

    /**
     * Null and empty names are treated alike and replaced by a name generated from the media type.
     */
    private String getFileName(String fileName, MediaType mediaType) {
        return Strings.nullToEmpty(fileName).isEmpty() ?
            FileManager.generateFileNameByMediaType(mediaType) :
            fileName;
    }

    /**
     * The created time is the message's sent time, not the current time, and the target language
     * is the default locale's language code, such as "en".
     */
    private MessageTranslation createEmptyMessageTranslation(long sentAtLong) {
        final MessageTranslation emptyTranslation = new MessageTranslation();
        emptyTranslation.setTargetLanguage(Locale.getDefault().getLanguage());
        emptyTranslation.setCreated(sentAtLong);

        return emptyTranslation;
    }
}
