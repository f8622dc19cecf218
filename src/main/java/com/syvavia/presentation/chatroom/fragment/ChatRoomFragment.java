/*
 * Runs a chat room screen. It reads group, thread and message ids and display flags from the
 * fragment arguments, hands lifecycle events to the injected presenter, and exposes its bound
 * widgets to that presenter. onViewCreated sets up the toolbar and a hidden sticker bottom sheet,
 * then calls presenter.onCreate. Later, onDataReady stores the thread id and subscribes the
 * message list. Toolbar content comes from a ToolbarData stream passed to setupToolbar, where
 * titles from the arguments win over streamed ones. A "tap for details" subtitle appears on the
 * first few visits, counted in shared preferences. Bot quick-reply actions are routed by api key
 * to presenter calls.
 */
package com.syvavia.presentation.chatroom.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvavia.App.EkoFragmentV2;
import com.syvavia.Models.GroupType;
import com.syvavia.Models.ThreadType;
import com.syvavia.chatroom.view.ChatRoom;
import com.syvavia.chatv2.ui.customview.ChatEventBar;
import com.syvavia.chatv2.ui.customview.JoinCallBar;
import com.syvavia.chatv2.ui.customview.QuickReply;
import com.syvavia.data.preferences.EkoSharedPreferences;
import com.syvavia.eko.Utils.Dialogs;
import com.syvavia.eko.Utils.Utilities;
import com.syvavia.eko.intent.OpenTaskGroupAssigneeChooserIntent;
import com.syvavia.eko.views.AvatarToolbar;
import com.syvavia.feature.authorized.sticker.StickerKeyboardViewV2;
import com.syvavia.feature.authorized.sticker.StickerRecyclerAdapter;
import com.syvavia.model.StickerDB;
import com.syvavia.network.s.RxSocketConnectionState;
import com.syvavia.presentation.chatroom.activity.ChatRoomActivityV2;
import com.syvavia.presentation.chatroom.view.compose.ComposeView;
import com.syvavia.presentation.chatroom.view.sendbutton.SendButtonView;
import com.syvavia.rxlifecycle.extension.java.FlowableExtension;
import com.syvavia.service.image.loader.ImageLoader;
import com.syvavia.thread_.AudioPlayer;
import com.syvavia.thread_.model.MessageQuickReplyMenuItemListener;
import com.syvavia.thread_.model.ThreadData;
import com.syvavia.thread_.model.ToolbarData;
import com.syvavia.thread_.renderer.bot.BotMessageAction;
import com.syvavia.util.Stickers;
import com.syvavia.voip.internal.ui.intent.CallingIntent;
import com.ekocustom.ascender.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.common.base.Objects;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.FragmentEvent;

import io.reactivex.Flowable;
import io.reactivex.functions.Action;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Serves as the presenter's view and as the sticker keyboard's click listener, which
 * setupBottomSheetModal registers.
 */
public class ChatRoomFragment extends EkoFragmentV2
    implements ChatRoomFragmentContract.View,
    StickerRecyclerAdapter.OnStickerClickListener {

  /**
   * The tap-for-details hint shows only while the stored access count is below this: with counts
   * 0, 1 and 2 it shows, and at 3 it stops for good.
   */
  private static final int MAX_COUNT_SHOW_DETAILS = 3;
  /**
   * Milliseconds the hint stays up before the real subtitle replaces it, as passed to
   * Handler.postDelayed.
   */
  private static final long DELAY = 3000;

  @BindView(R.id.toolbar)
  AvatarToolbar toolbar;
  @BindView(R.id.join_call_bar)
  JoinCallBar joinCallBar;
  @BindView(R.id.chat_event_bar)
  ChatEventBar chatEventBar;
  @BindView(R.id.view_return_to_call_bar)
  LinearLayout returnToCallBar;
  /**
   * Filled by injectDependencies from a component built with this fragment and the compose view.
   */
  @Inject
  ChatRoomFragmentContract.Presenter presenter;
  @BindView(R.id.send_fab_menu)
  SendButtonView sendFab;
  @BindView(R.id.quick_reply)
  QuickReply quickReply;
  @BindView(R.id.chat_room)
  ChatRoom chatRoom;
  @BindView(R.id.layout_bottom_sheet)
  RelativeLayout bottomSheetLayout;
  @BindView(R.id.bottom_sheet_top_line_imageview)
  ImageView btnExpandBottomSheet;
  @BindView(R.id.sticker_view_v2)
  StickerKeyboardViewV2 stickerKeyboardView;
  @BindView(R.id.compose)
  ComposeView compose;

  /**
   * Stays null until setupBottomSheetModal runs in onViewCreated, which is why the sticker show,
   * hide and collapse methods check it.
   */
  private BottomSheetBehavior bottomSheetBehavior;
  /**
   * Read from shared preferences in onCreate, then incremented and written back each time the hint
   * timer fires.
   */
  private int chatRoomAccessCount = 0;
  /**
   * Cleared when the hint timer fires, so later toolbar emissions in this fragment instance no
   * longer show the hint.
   */
  private boolean showChatRoomTapDetails = true;
  private boolean groupTypeBroadcast = false;
  /**
   * Taken from the arguments; when missing or empty it takes the first streamed title and then
   * keeps it.
   */
  private String chatTitle = null;
  private String chatSubTitle = null;
  private boolean topicEditable = false;
  /**
   * Holds the preview opened by a long press so that releasing the sticker can dismiss it.
   */
  private Dialog stickerPreviewDialog = null;
  private String messageThreadSegmentId;
  private String tid;
  private String mid;
  private String gid;
  private ChatRoomActivityV2 activity;

  private int fabMenuVisibility;
  /**
   * Bound to the main looper so the delayed subtitle swap runs on the UI thread; a single instance
   * lets each new hint cancel the one still pending.
   */
  private final Handler tapDetailsHandler = new Handler(Looper.getMainLooper());

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Connection state is observed for as long as getLifecycleOwner() lives, feeding the inherited
    // connectionStateController.
    RxSocketConnectionState.INSTANCE.observe(getLifecycleOwner(), connectionStateController);
    // Without arguments the ids and titles stay null and every flag stays false.
    if (getArguments() != null) {
      this.gid = getArguments().getString("com.syvavia.eko.GROUP_ID");
      this.tid = getArguments().getString("com.syvavia.eko.THREAD_ID");
      this.mid = getArguments().getString("com.syvavia.eko.MESSAGE_ID");
      // This one flag controls both setHasOptionsMenu and the menu inflation.
      topicEditable = getArguments().getBoolean("com.syvavia.eko.topic.editable", false);
      messageThreadSegmentId = getArguments().getString("com.syvavia.eko.thread.segment");
      groupTypeBroadcast = getArguments().getBoolean("com.syvavia.eko.grouptype.broadcast");
      chatTitle = getArguments().getString("com.syvavia.eko.chattitle");
      chatSubTitle = getArguments().getString("com.syvavia.eko.chat_sub_title");
    }
    chatRoomAccessCount = EkoSharedPreferences.INSTANCE.newChatRoomAccessCount().get();
  }


  @Override
  protected int getFragmentLayoutRes() {
    return R.layout.fragment_chat_room;
  }

  @Override
  public void disableActionSend(boolean isActive) {

  }

  /**
   * Titles from the arguments are applied again on each resume, and the keyboard is hidden only
   * while the fragment is attached.
   */
  @Override
  public void onResume() {
    super.onResume();
    presenter.onResume();

    if (chatTitle != null) {
      toolbar.setToolbarTitle(chatTitle);
    }
    if (chatSubTitle != null) {
      toolbar.setSubtitle(chatSubTitle, false);
    }

    if (getActivity() != null) {
      Utilities.hideKeyBoardInFragment(getActivity());
    }

  }

  @Override
  public void onPause() {
    super.onPause();
    presenter.onPause();
  }

  @Override
  public void onReconnected() {
    super.onReconnected();
    presenter.onReconnected();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The host must be a ChatRoomActivityV2 for this cast to succeed; renameTopic instead checks
    // with instanceof.
    activity = (ChatRoomActivityV2) getActivity();
    chatRoom.setActivity(activity);

    toolbar.setActivity(activity);
    toolbar.setNavigationIcon(R.drawable.ic_back_arrow_toolbar_v2);
    toolbar.centralizeTitle(groupTypeBroadcast);
    setupBottomSheetModal();
    activity.setSupportActionBar(toolbar);

    // Called last so that the toolbar and bottom sheet are ready before the presenter starts
    // driving the views.
    presenter.onCreate();
  }

  @Override
  public void onStop() {
    super.onStop();

    // Stops audio only when the player reports an active message id, so leaving the screen ends
    // playback.
    AudioPlayer MP = AudioPlayer.getInstance(getContext());

    if (MP.getActiveMid() != null) {
      MP.stop();
    }
  }

  @Override public LifecycleProvider<FragmentEvent> getProvider() {
    return this;
  }

  @Override
  public void onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);
    if (topicEditable) {
      inflater.inflate(R.menu.menu_chat_room, menu);
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == R.id.action_edit_topic_title) {
      renameTopic();
    }

    // The super result is returned even after the rename dialog has been opened.
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Requests a menu only when the topic is editable, which matches the condition in
    // onCreateOptionsMenu.
    setHasOptionsMenu(topicEditable);
  }

  private void renameTopic() {
    if (getActivity() instanceof ChatRoomActivityV2) {
      ((ChatRoomActivityV2) getActivity()).showCreateTopicDialog(chatTitle, gid, tid);
    }
  }

  /**
   * The sheet starts hidden and can be hidden again. Reaching the hidden state turns the compose
   * sticker icon off, and every slide moves the tab strip and the compose margins.
   */
  private void setupBottomSheetModal() {
    bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetLayout);
    bottomSheetBehavior.setHideable(true);
    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);

    bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
      @Override
      public void onStateChanged(View bottomSheet, int newState) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
          compose.setStickerIconActive(false);
        }
      }

      @Override
      public void onSlide(View bottomSheet, float slideOffset) {
        stickToBottomView();
      }
    });
    btnExpandBottomSheet.setOnClickListener(v -> bottomSheetBehavior.setState(
        BottomSheetBehavior.STATE_EXPANDED));

    stickerKeyboardView.setListener(this);
  }

  private void stickToBottomView() {
    // The visible part of the sheet is its height minus its top offset. For example, a height of
    // 800 px with the top at 500 px leaves 300 px visible, and the tab strip is placed one
    // dimension value above that.
    int bottomSheetHeight = (bottomSheetLayout.getHeight() - bottomSheetLayout.getTop());

    stickerKeyboardView.getTabStrip()
        .setY(bottomSheetHeight - getResources().getDimension(R.dimen.amity_sixty_four));

    int topMargin = getResources().getDimensionPixelSize(R.dimen.twelve);
    // The compose view is lifted by the full dimension once the sheet shows at least that much,
    // and otherwise not at all. If the dimension resolves to 520 px, a visible height of 300 px
    // gives 0 and 600 px gives 520.
    int bottomMargin = (bottomSheetHeight < getResources()
        .getDimensionPixelSize(R.dimen.two_hundred_sixty)) ? 0
        : getResources()
            .getDimensionPixelSize(R.dimen.two_hundred_sixty);
    RelativeLayout.LayoutParams layoutParams =
        (RelativeLayout.LayoutParams) compose.getLayoutParams();
    layoutParams.setMargins(0, topMargin, 0, bottomMargin);
    compose.setLayoutParams(layoutParams);
  }

  public void onDataReady(String tid, boolean isSetup) {
    // The id is stored before the presenter is notified, so getTid already returns the new thread
    // when the presenter asks for it.
    this.tid = tid;
    presenter.onDataReady();
    chatRoom.subscribe(messageThreadSegmentId, tid, mid, isSetup);
  }

  @Override
  public void injectDependencies() {
    DaggerChatRoomFragmentComponent.factory()
        .create(this, compose)
        .inject(this);
  }

  @OnClick(R.id.chat_event_bar)
  protected void onChatEventBarClick() {
    // activity is assigned in onViewCreated, before bound clicks can fire.
    activity.showDrawer();
  }

  @OnClick(R.id.toolbar)
  protected void onToolbarClick() {
    activity.presenter.onToolbarClick();
  }

  public void onDrawerOpened() {
    // Opening the drawer drops both the compose selection and its focus.
    compose.clearSelected();
    compose.clearFocus();
  }

  public void onDrawerClosed(
      String threadId,
      ThreadData threadData) {
  }

  public void hideMessageForwarding() {
    chatRoom.hideMessageForwarding();
  }

  public void updateToolbar(String title) {
    if (toolbar != null) {
      toolbar.setToolbarTitle(title);
    }
  }

  private void observeToolbarData(Flowable<ToolbarData> toolbarData, Action refreshToolbar) {
    // Emissions whose content equals the previous one are skipped, and the subscription ends with
    // the fragment lifecycle.
    toolbarData.distinctUntilChanged(ToolbarData::areContentTheSame)
        .compose(FlowableExtension.untilLifecycleEnd(this))
        .subscribe(data -> {
          // The title is set only once. If the arguments hold none and the stream emits "A" then
          // "B", the title becomes "A" and stays "A".
          chatTitle = (chatTitle != null && !chatTitle.isEmpty()) ? chatTitle : data.getTitle();
          // Unlike the title, the subtitle is worked out again from each emission unless the
          // arguments supplied one.
          String subTitle = (chatSubTitle == null || chatSubTitle.isEmpty()) ? data.getSubTitle()
              : chatSubTitle;

          boolean shouldDisplayTapDetails = showChatRoomTapDetails(data);

          if (toolbar != null) {
            toolbar.setToolbarTitle(chatTitle);

            // A direct chat with at most one user gets a blank subtitle. Otherwise the subtitle
            // changes only when there is text or the hint is due, and is left as it was in all
            // other cases.
            if (data.getGroupType() == GroupType.DIRECT_V2
                && data.getGroupDB().getUsers().size() <= 1) {
              updateToolbarSubTitle("", false);
            } else if (!subTitle.isEmpty() || shouldDisplayTapDetails) {
              updateToolbarSubTitle(subTitle, shouldDisplayTapDetails);
            }

            toolbar.setAvatar(data.getGroupDB());
            toolbar.showAvatar(data.shouldShowAvatar());
            toolbar.centralizeTitle(groupTypeBroadcast);

            if (data.shouldShowInfoIcon()) {
              toolbar.showInfoIcon(true);
            } else {
              toolbar.setNavigationIcon(R.drawable.ic_clear_black_24dp);
              toolbar.showInfoIcon(false);
            }

            // The refresh callback runs only when the toolbar is bound.
            refreshToolbar.run();
          }
        }, error -> Timber.e("Fail to get toolbar data: %s", error.getMessage()));
  }

  private void updateToolbarSubTitle(String subTitle, boolean showChatRoomTapDetails) {
    // Shows the hint and cancels any hint timer still pending. After DELAY the access count is
    // increased and saved, the given subtitle replaces the hint, and the flag is cleared.
    if (showChatRoomTapDetails) {
      toolbar.setSubtitle(getString(R.string.general_tap_for_details));
      tapDetailsHandler.removeCallbacksAndMessages(null);
      tapDetailsHandler
          .postDelayed(
              () -> {
                EkoSharedPreferences.INSTANCE.newChatRoomAccessCount().set(++chatRoomAccessCount);
                updateToolbar(subTitle, false);
                this.showChatRoomTapDetails = false;
              }, DELAY);
    } else {
      toolbar.setSubtitle(subTitle, false);
    }
  }

  private boolean showChatRoomTapDetails(ToolbarData data) {
    // All four conditions must hold. For example, a non-broadcast chat with a shown avatar, an
    // access count of 2 and the flag still set gives true, while a count of 3 gives false.
    return !groupTypeBroadcast
        && chatRoomAccessCount < MAX_COUNT_SHOW_DETAILS
        && data.shouldShowAvatar()
        && showChatRoomTapDetails;
  }

  public void updateToolbar(String subtitle, boolean withEdit) {
    if (toolbar != null) {
      toolbar.setSubtitle(subtitle, withEdit);
    }
  }

  public void clearComposeEditText() {
    compose.getMessageEditText().getText().clear();
  }

  public void colorizeToolbarIcons() {
    if (toolbar != null) {
      toolbar.colorizeIcons();
    }
  }

  public AvatarToolbar getToolbar() {
    return toolbar;
  }

  public void setupChat() {
    // Both the chat room and the quick reply bar share this one listener. Keys are compared
    // null-safely, and each branch casts to the action subclass that matches its key. A key with
    // no branch is ignored.
    MessageQuickReplyMenuItemListener messageQuickReplyMenuItemListener =
        botMessageAction -> {
          String itemKey = botMessageAction.getApiKey();
          if (Objects.equal(itemKey, BotMessageAction.Type.URL.getApiKey())) {
            BotMessageAction.Url url = (BotMessageAction.Url) botMessageAction;
            presenter.openUrl(url.getUrl());
          } else if (Objects.equal(itemKey, BotMessageAction.Type.MESSAGE.getApiKey())) {
            BotMessageAction.Message message = (BotMessageAction.Message) botMessageAction;
            presenter.sendMessage(message.getText());
          } else if (Objects.equal(itemKey, BotMessageAction.Type.POSTBACK.getApiKey())) {
            BotMessageAction.PostBack postBack = (BotMessageAction.PostBack) botMessageAction;
            presenter.postback(
                postBack.getData(),
                postBack.getDisplayText(),
                postBack.getText());
          } else if (Objects.equal(itemKey, BotMessageAction.Type.WORKFLOW.getApiKey())) {
            BotMessageAction.Workflow workflow = (BotMessageAction.Workflow) botMessageAction;
            presenter.openWorkflow(workflow.getWorkflowId());
          } else if (Objects.equal(itemKey, BotMessageAction.Type.WORKFLOWS.getApiKey())) {
            BotMessageAction.Workflows workflows =
                (BotMessageAction.Workflows) botMessageAction;
            presenter.openWorkflows(workflows.getStatus());
          } else if (Objects.equal(
              itemKey,
              BotMessageAction.Type.WORKFLOW_TEMPLATE.getApiKey())) {
            BotMessageAction.WorkflowTemplate workflowTemplate =
                (BotMessageAction.WorkflowTemplate) botMessageAction;
            presenter.openWorkflowTemplate(workflowTemplate.getTemplateId());
          } else if (Objects.equal(itemKey, BotMessageAction.Type.LIBRARY.getApiKey())) {
            BotMessageAction.Library library = (BotMessageAction.Library) botMessageAction;
            presenter.openAppLink(library.getUrl());
          } else if (Objects.equal(
              itemKey,
              BotMessageAction.Type.UNIVERSAL_LINK.getApiKey())) {
            BotMessageAction.UniversalLink universalLink =
                (BotMessageAction.UniversalLink) botMessageAction;
            presenter.openAppLink(universalLink.getUrl());
          }
        };

    chatRoom.setMessageForwardingListener(activity);
    chatRoom.setMessageActionListener(messageQuickReplyMenuItemListener);
    quickReply.setMessageActionListener(messageQuickReplyMenuItemListener);
  }

  public void setupToolbar(Flowable<ToolbarData> toolbarData, Action refreshToolbar) {
    observeToolbarData(toolbarData, refreshToolbar);
  }

  public void initChatEventBar(ThreadData threadData) {
    // The event bar is set up only for general discussion threads; for other thread types it is
    // left unchanged.
    if (Objects.equal(ThreadType.GENERAL_DISCUSSION,
        ThreadType.fromApiString(threadData.getThreadDB().getType()))) {
      chatEventBar.init(threadData.getGroupDB().get_id());
    }
  }

  public void onResumeChatRoom(String tid) {
    chatRoom.markAsRead(tid);
  }

  public void centerMessage(String mid) {
    if (chatRoom != null) {
      chatRoom.centerMessage(mid);
    }
  }

  public void dismissEventBar() {
    if (chatEventBar != null) {
      chatEventBar.onDismissRealtimeEvent();
    }
  }

  public void notifyJoinCallBarUpdated(
      String gid, String groupType, String tid, String threadType, List<String> users,
      boolean canJoinCall) {
    // The join bar is shown only for direct or group chats in a general discussion thread that
    // have at least one user and allow joining; otherwise it is cleared and hidden.
    boolean onCallSupportedGroupType =
        Objects.equal(GroupType.fromApiString(groupType), GroupType.DIRECT_V2)
        || Objects.equal(GroupType.fromApiString(groupType), GroupType.GROUP_V2);
    boolean isGeneralDiscussion =
        Objects.equal(ThreadType.GENERAL_DISCUSSION, ThreadType.fromApiString(threadType));
    if (onCallSupportedGroupType && isGeneralDiscussion && users.size() > 0
        && canJoinCall) {
      joinCallBar.init(gid, groupType, users);
      joinCallBar.setVisibility(View.VISIBLE);
    } else {
      joinCallBar.clear();
      joinCallBar.setVisibility(View.GONE);
    }
  }

  public void notifyReturnToCallBarUpdated(Boolean hasOngoingCall) {
    // The click listener is removed when the bar hides, so a hidden bar never starts the call
    // screen.
    if (hasOngoingCall) {
      returnToCallBar.setVisibility(View.VISIBLE);
      returnToCallBar
          .setOnClickListener(
              v -> startActivity(new CallingIntent(getContext())));
    } else {
      returnToCallBar.setVisibility(View.GONE);
      returnToCallBar.setOnClickListener(null);
    }
  }

  public void showComposeView() {
    compose.setVisibility(View.VISIBLE);
  }

  public void hideComposeView() {
    // The keyboard and the sticker popup are closed before the compose view is hidden.
    Utilities.hideKeyboard(compose.getMessageEditText());
    compose.showStickerPopup(false);
    compose.setVisibility(View.GONE);
  }

  @Override
  public void createTask(String gid) {
    OpenTaskGroupAssigneeChooserIntent intent = new OpenTaskGroupAssigneeChooserIntent(getContext(),
        gid);
    intent.setIncludeMySelf(true);
    // The current compose text becomes the task title. The activity, not this fragment, starts the
    // chooser, so the result with request code 30 goes to the activity.
    intent.setTaskTitle(this.compose.getComposeText());
    getActivity().startActivityForResult(intent, 30);
  }

  @Override
  public void showTaskErrorDialog() {
    Dialogs.showError(getFragmentManager(), getString(R.string.tasks_please_enter_task_title));
  }

  @Override
  public ComposeView getComposeView() {
    return compose;
  }

  @Override
  public ChatRoom getChatRoom() {
    return chatRoom;
  }

  @Override
  public QuickReply getQuickReply() {
    return quickReply;
  }

  @Override
  public SendButtonView getFloatingSendButtonView() {
    return sendFab;
  }

  @Override
  public String getTid() {
    return tid;
  }

  @Deprecated
  public ChatRoomFragmentContract.Presenter getPresenter() {
    return presenter;
  }

  @Override
  public void showStickers() {
    if (bottomSheetBehavior != null) {
      // Showing stickers opens the sheet only to the collapsed state, the same as
      // collapseStickers; it expands fully only through the top-line button.
      bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }
  }

  @Override
  public void hideStickers() {
    if (bottomSheetBehavior != null) {
      bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    }
  }

  @Override
  public void onStickerClick(String SID, StickerDB sticker) {
    // After the presenter handles the sticker, any open reply preview is closed.
    presenter.onStickerClicked(SID, sticker);
    compose.getReplyToView().onCloseRequested();
  }

  @Override
  public void onStickerLongPress(String SID, StickerDB sticker) {
    showStickerPreview(SID, sticker);
  }

  @Override
  public void onStickerRelease(String SID, StickerDB sticker) {
    // A preview that was already dismissed, for example by a tap outside it, is left alone.
    if (stickerPreviewDialog != null && stickerPreviewDialog.isShowing()) {
      stickerPreviewDialog.dismiss();
      stickerPreviewDialog = null;
    }
  }

  private void showStickerPreview(String SID, StickerDB sticker) {
    // A new preview dialog is created on each long press. It can be cancelled by touching outside
    // it, and it loads the image from the path that Stickers builds for the sticker.
    stickerPreviewDialog = new Dialog(activity);
    stickerPreviewDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    stickerPreviewDialog.setCancelable(true);
    stickerPreviewDialog.setContentView(R.layout.layout_sticker_preview);
    stickerPreviewDialog.setCanceledOnTouchOutside(true);
    ImageView stickerImgView = stickerPreviewDialog.findViewById(R.id.sticker_image_view);
    ImageLoader.of(getContext())
        .loadBitmap(Stickers.INSTANCE.path(SID, sticker))
        .into(stickerImgView);
    stickerPreviewDialog.show();
  }

  @Override
  public void collapseStickers() {
    if (bottomSheetBehavior != null) {
      bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }
  }

  public void isShowMentionButton(Boolean isShow) {
    getComposeView().isShowMentionButton(isShow);
  }
}
