/*
 * Abstract fragment that shows a comment chat room with a compose bar, a send button kept hidden,
 * and a sticker keyboard inside a bottom sheet. Subclasses supply a Realm query and a mapping to
 * ChatCommentDataModel. loadData turns each query result into a model enriched with the group, the
 * general-discussion thread id, the unread message count and the current user id, all on the Realm
 * worker scheduler. A Dagger-built presenter drives the chat room and is told of create, resume
 * and pause. Sticker clicks go to the presenter, while a long press opens a preview dialog and the
 * release closes it.
 */
package com.syvavia.eko.Fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import com.syvavia.App.EkoFragmentV2;
import com.syvavia.App.RealmLogger;
import com.syvavia.Models.ChatCommentDataModel;
import com.syvavia.Models.GroupDB;
import com.syvavia.Models.ThreadDB;
import com.syvavia.Models.ThreadType;
import com.syvavia.Models.ThreadUnreadDB;
import com.syvavia.chatroom.view.ChatRoom;
import com.syvavia.chatv2.ui.customview.QuickReply;
import com.syvavia.data.preferences.EkoSharedPreferencesSingleWrapper;
import com.syvavia.domain.group.single.GroupGetThreadSafeUC;
import com.syvavia.eko.Utils.Dialogs;
import com.syvavia.eko.Utils.RealmWorkerScheduler;
import com.syvavia.eko.intent.OpenTaskGroupAssigneeChooserIntent;
import com.syvavia.feature.authorized.sticker.StickerKeyboardViewV2;
import com.syvavia.feature.authorized.sticker.StickerRecyclerAdapter;
import com.syvavia.form.views.CommentChatRoomView;
import com.syvavia.model.StickerDB;
import com.syvavia.presentation.chatroom.fragment.ChatRoomFragmentContract;
import com.syvavia.presentation.chatroom.fragment.DaggerChatRoomFragmentComponent;
import com.syvavia.presentation.chatroom.view.compose.ComposeView;
import com.syvavia.presentation.chatroom.view.compose.ComposeViewGetterListener;
import com.syvavia.presentation.chatroom.view.sendbutton.SendButtonView;
import com.syvavia.realm.ThreadDBGetter;
import com.syvavia.realm.ThreadUnreadDBGetter;
import com.syvavia.service.image.loader.ImageLoader;
import com.syvavia.thread_.model.Data;
import com.syvavia.util.Stickers;
import com.syvavia.workflow.extendsions.rx.BaseErrorConsumer;
import com.syvavia.workflow.extendsions.rx.BaseNextConsumer;
import com.ekocustom.ascender.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.FragmentEvent;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.functions.Function;
import io.realm.RealmObject;

import javax.inject.Inject;

public abstract class CommentFragment extends EkoFragmentV2 implements ChatRoomFragmentContract.View,
    ComposeViewGetterListener, StickerRecyclerAdapter.OnStickerClickListener {

  public static final String KEY_ID = "id";

  @BindView(com.syvavia.eko.R.id.chat_room)
  public CommentChatRoomView chatRoom;

  @BindView(com.syvavia.eko.R.id.compose)
  public ComposeView compose;

  @BindView(com.syvavia.eko.R.id.send_fab_menu)
  public SendButtonView sendFab;
  @BindView(com.syvavia.eko.R.id.sticker_view_v2)
  StickerKeyboardViewV2 stickerKeyboardView;
  @BindView(R.id.layout_bottom_sheet)
  RelativeLayout bottomSheetLayout;
  @BindView(com.syvavia.eko.R.id.bottom_sheet_top_line_imageview)
  ImageView btnExpandBottomSheet;
  private BottomSheetBehavior bottomSheetBehavior;
  /**
   * Holds the preview opened by a long press; it is dismissed and set back to null on sticker
   * release.
   */
  private Dialog stickerPreviewDialog = null;

  /**
   * Thread Id
   */
  protected String tid;

  /**
   * Filled in through the Dagger component in injectDependencies; onViewCreated, onResume and
   * onPause call it without a null check.
   */
  @Inject protected ChatRoomFragmentContract.Presenter presenter;

  @Override protected int getFragmentLayoutRes() {
    return com.syvavia.eko.R.layout.fragment_comment;
  }

  @Override public LifecycleProvider<FragmentEvent> getProvider() {
    return this;
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The presenter starts before the bottom sheet is set up; the sheet setup uses the bound
    // bottom sheet, sticker and expand views without null checks.
    presenter.onCreate();
    setupBottomSheetModal();
    if (sendFab != null) sendFab.setVisibility(View.GONE);
  }

  @Override public void onResume() {
    super.onResume();
    presenter.onResume();
  }

  @Override public void onPause() {
    super.onPause();
    presenter.onPause();
  }

  /**
   * Subclass hook that turns a query result into a model; the group id it sets is the key that
   * fetchGroup and the thread lookup use.
   */
  protected abstract Function<RealmObject, ChatCommentDataModel> setGroupId();

  protected abstract Flowable<? extends RealmObject> query();

  @Override public void injectDependencies() {
    // Passes compose into the component, so it has to run once views are bound for the component
    // to receive a non-null compose view.
    DaggerChatRoomFragmentComponent.factory()
        .create(this, compose)
        .inject(this);
  }

  public void addCurrentTab(String tabTag, boolean isCommentTab) {
    if (chatRoom != null) {
      // The flag is set before markAsRead so the chat room knows which kind of tab is marking
      // messages read.
      chatRoom.isCommentTab = isCommentTab;
      chatRoom.markAsRead(tabTag);
    }
  }

  public void clearComposeView() {
    if (compose != null) {
      compose.clearSelected();
    }
  }

  protected Flowable<ChatCommentDataModel> loadData() {
    final Scheduler scheduler = RealmWorkerScheduler.INSTANCE.rx2();
    // Each query emission is mapped and then waits for the group and the thread lookup. Because
    // both of those stages are flatMaps, one query result can yield several models, and none until
    // a general-discussion thread exists. Subscription and disposal both run on the Realm worker
    // scheduler, so the Realm reads in these stages stay on that thread.
    return query().map(setGroupId())
        .flatMap(fetchGroup(scheduler))
        .flatMap(setThreadIdAndMessageCount())
        .map(setUserId())
        .subscribeOn(scheduler)
        .unsubscribeOn(scheduler);
  }

  protected final Function<ChatCommentDataModel, ChatCommentDataModel> setUserId() {
    return chatCommentDataModel -> {
      // The user id is read from shared preferences when each model passes through, not once when
      // the pipeline is built.
      return chatCommentDataModel.setUid(EkoSharedPreferencesSingleWrapper.INSTANCE.myUserId());
    };
  }

  protected Function<ChatCommentDataModel, Flowable<ChatCommentDataModel>> fetchGroup(
      final Scheduler scheduler) {
    return chatCommentDataModel -> {
      final String gid = chatCommentDataModel.getGid();
      // The model is re-emitted once for every GroupDB this use case emits.
      final Flowable<GroupDB> obs = new GroupGetThreadSafeUC().execute(scheduler, gid);
      //noinspection ResultOfMethodCallIgnored
      RxJavaInterop.toV2Flowable(Data.get(GroupDB.class, gid))
          .subscribe(new BaseNextConsumer(), new BaseErrorConsumer());
      // The Data.get subscription above runs on its own; its values and errors go to the base
      // consumers and do not change what this stage emits.
      return obs.map(groupDB -> chatCommentDataModel);
    };
  }

  protected final Function<ChatCommentDataModel, Flowable<ChatCommentDataModel>> setThreadIdAndMessageCount() {
    return chatCommentDataModel -> {
      // Looks up the group's threads of GENERAL_DISCUSSION type asynchronously; empty results are
      // filtered out, so no model is emitted until such a thread exists.
      return ThreadDBGetter.with()
          .gidEqualTo(chatCommentDataModel.getGid())
          .typeEqualTo(ThreadType.GENERAL_DISCUSSION.getTypeName())
          .getAsync(RealmLogger.getInstance())
          .filter(threadDBS -> !threadDBS.isEmpty())
          .map(threadDBS -> {
            // Only the first matching thread is used; its id becomes the model's tid and is also
            // the key for the unread record.
            final ThreadDB first = threadDBS.first();
            final ThreadUnreadDB threadUnreadDB =
                ThreadUnreadDBGetter.with()._idEqualTo(first.get_id()).get();
            chatCommentDataModel.setTid(first.get_id());
            // Without an unread record, the model keeps whatever message count it already had.
            if (threadUnreadDB != null) {
              chatCommentDataModel.setMessageCount(threadUnreadDB.getMessageCount());
            }
            return chatCommentDataModel;
          });
    };
  }

  @Override public ComposeView getComposeView() {
    return compose;
  }

  @Override public ChatRoom getChatRoom() {
    return chatRoom;
  }

  @Override public SendButtonView getFloatingSendButtonView() {
    return sendFab;
  }

  @Override public void createTask(String groupId) {
    final OpenTaskGroupAssigneeChooserIntent intent =
        new OpenTaskGroupAssigneeChooserIntent(getContext(), groupId);
    intent.setIncludeMySelf(true);
    // Started from the activity with request code 30, so the result goes to the activity's
    // onActivityResult rather than to this fragment's.
    getActivity().startActivityForResult(intent, 30);
  }

  @Override public void showTaskErrorDialog() {
    Dialogs.showError(getFragmentManager(),  getString(com.syvavia.eko.R.string.tasks_please_enter_task_title));
  }

  @Override
  public QuickReply getQuickReply() {
    return null;
  }

  @Override public void disableActionSend(boolean enable) {
  }

  @Override public String getTid() {
    return tid;
  }

  public ChatRoomFragmentContract.Presenter getPresenter() {
    return presenter;
  }

  private void setupBottomSheetModal() {
    // The sheet starts hidden and the user may hide it; reaching HIDDEN, by dragging or through
    // hideStickers, turns the compose sticker icon off.
    bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetLayout);
    bottomSheetBehavior.setHideable(true);
    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
      @Override
      public void onStateChanged(@NonNull View bottomSheet, int newState) {

        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
          compose.setStickerIconActive(false);
        }
      }

      @Override
      public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        // Recomputes the tab strip position and the compose margin on every slide step so that
        // both follow the sheet.
        stickToBottomView();
      }
    });
    btnExpandBottomSheet.setOnClickListener(view -> {
      bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    });
    stickerKeyboardView.setListener(this);
  }

  private void stickToBottomView() {
    // Height minus top; e.g. height 800 px and top 500 px give 300, and the tab strip is placed at
    // 300 minus the amity_sixty_four dimension.
    int bottomMargin = bottomSheetLayout.getHeight() - bottomSheetLayout.getTop();
    stickerKeyboardView.getTabStrip().setY(bottomMargin -
        getResources().getDimension(com.syvavia.eko.R.dimen.amity_sixty_four));

    int margin = getResources().getDimensionPixelSize(com.syvavia.eko.R.dimen.twelve);
    // The compose bottom margin is all or nothing: 0 while bottomMargin is below the
    // two_hundred_sixty dimension, otherwise exactly that dimension; e.g. with that dimension at
    // 520 px, a bottomMargin of 300 gives 0.
    int keyboardHeight = bottomMargin < getResources().getDimensionPixelSize(com.syvavia.eko.R.dimen.two_hundred_sixty) ? 0
        : getResources().getDimensionPixelSize(com.syvavia.eko.R.dimen.two_hundred_sixty);
    // Assumes compose sits inside a RelativeLayout; the cast throws otherwise.
    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) compose.getLayoutParams();
    layoutParams.setMargins(0, margin, 0, keyboardHeight);
    compose.setLayoutParams(layoutParams);
  }

  @Override public void showStickers() {

    if (bottomSheetBehavior != null) {
      // Uses the same collapsed state as collapseStickers; the null check covers calls made before
      // onViewCreated has set up the sheet.
      bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }
  }

  @Override public void hideStickers() {
    if (bottomSheetBehavior != null) {
      bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    }
  }

  @Override public void onStickerClick(String packageId, StickerDB sticker) {
    presenter.onStickerClicked(packageId, sticker);
    // After the sticker is handed to the presenter, any reply-to preview in compose is closed.
    compose.getReplyToView().onCloseRequested();
  }

  @Override public void onStickerLongPress(String packageId, StickerDB sticker) {
    showStickerPreview(packageId, sticker);
  }

  @Override public void onStickerRelease(String packageId, StickerDB sticker) {
    if (stickerPreviewDialog != null
        && stickerPreviewDialog.isShowing()) {

      stickerPreviewDialog.dismiss();
      stickerPreviewDialog = null;
    }
  }

  private void showStickerPreview(String packageId, StickerDB sticker) {
    final FragmentActivity activity = getActivity();
    if (activity != null) {
      // Each long press builds a new dialog and overwrites the reference; nothing is shown when
      // the fragment is detached.
      stickerPreviewDialog = new Dialog(activity);

      stickerPreviewDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
      stickerPreviewDialog.setCancelable(true);
      stickerPreviewDialog.setContentView(com.syvavia.eko.R.layout.layout_sticker_preview);
      stickerPreviewDialog.setCanceledOnTouchOutside(true);

      ImageView stickerImageView = stickerPreviewDialog.findViewById(com.syvavia.eko.R.id.sticker_image_view);
      ImageLoader.of(getContext())
          .loadBitmap(Stickers.INSTANCE.path(packageId, sticker))
          .into(stickerImageView);
      stickerPreviewDialog.show();
    }
  }

  @Override public void collapseStickers() {
    if (bottomSheetBehavior != null) {
      bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }
  }
}
