/*
 * Shows one hub's topic list and lets the user create, open, vote on, report, edit and delete its
 * topics. onCreate reads the hub id from the launching intent, loads that group record and fills
 * the header, adapter and create sheet from it. onStart re-enables the create entries, fetches
 * unread notifications, syncs the first page of topics from the server with clear set, and
 * subscribes to the local topic query whose emissions ThreadsConsumer pushes into the adapter.
 * Later pages come through onSyncRequested from the scroll-driven SyncController, a sort change
 * rebuilds the local subscription, and onDestroy marks the hub as read in the local store.
 */
package com.syvavia.unlock.forum;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvavia.App.RealmLogger;
import com.syvavia.Models.AccountDB;
import com.syvavia.Models.GroupDB;
import com.syvavia.Models.GroupGlobalSettingsDB;
import com.syvavia.Models.SortOption;
import com.syvavia.Models.ThreadDB;
import com.syvavia.Models.ThreadType;
import com.syvavia.Models.UserDB;
import com.syvavia.colorizer.ColorType;
import com.syvavia.colorizer.Colorizer;
import com.syvavia.common.rx.EmptyConsumer;
import com.syvavia.common.rx.NoAction;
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
import com.syvavia.domain.thread.ThreadDiscoverDeleteUC;
import com.syvavia.domain.thread.ThreadDiscoverLocalDeleteUC;
import com.syvavia.domain.thread.ThreadDiscoverSyncUC;
import com.syvavia.domain.thread.ThreadSingleUC;
import com.syvavia.domain.thread.multi.GetUnlockThreadsUC;
import com.syvavia.eko.Activities.BaseActivityV2;
import com.syvavia.eko.Fragments.ConfirmDialogFragmentV4;
import com.syvavia.eko.R;
import com.syvavia.eko.Utils.CoverPhotos;
import com.syvavia.eko.Utils.Utilities;
import com.syvavia.eko.databinding.ActivityUnlockForumBinding;
import com.syvavia.eko.views.AnimatedFabFrameLayout;
import com.syvavia.eko.views.TextAndIconActionMenu;
import com.syvavia.integration.IntegrationApi;
import com.syvavia.integration.IntegrationPoint;
import com.syvavia.integration.IntegrationPointComponent;
import com.syvavia.integration.IntegrationPointIntent;
import com.syvavia.realm.AccountDBGetter;
import com.syvavia.realm.GroupDBGetter;
import com.syvavia.realm.ThreadDBGetter;
import com.syvavia.rx.ErrorConsumer;
import com.syvavia.rxlifecycle.extension.java.CompletableExtension;
import com.syvavia.rxlifecycle.extension.java.FlowableExtension;
import com.syvavia.rxlifecycle.extension.java.SingleExtension;
import com.syvavia.services.push.PushNotification;
import com.syvavia.thread_.model.Thread;
import com.syvavia.unlock.LeaderboardManager;
import com.syvavia.unlock.hubdetail.intent.HubDetailIntent;
import com.syvavia.unlock.model.HubDetailModel;
import com.syvavia.unlock.model.reponse.UnreadNotificationsResponse;
import com.syvavia.unlock.topic.TopicActivity;
import com.syvavia.unlock.topic.compose.UnlockComposeTopicActivity;
import com.syvavia.unlock.topic.compose.UnlockEditTopicActivity;
import com.syvavia.unlock.topic.recylerviewAdapter.UnlockTopicDialogFragment;
import com.syvavia.unlock.topic.recylerviewAdapter.UnlockTopicPresenter;
import com.syvavia.unlock.topic.recylerviewAdapter.UnlockTopicRecyclerviewAdapter;
import com.syvavia.util.SnackbarHelper;
import com.syvavia.workflow.extendsions.rx.BaseErrorConsumer;
import com.syvavia.workflow.extendsions.rx.BaseNextConsumer;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.gordonwong.materialsheetfab.animations.EkoMaterialSheetFab;

import io.reactivex.BackpressureStrategy;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.realm.RealmList;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Nullable;
import javax.inject.Inject;

import org.json.JSONObject;

/**
 * Acts as the listener for its adapter, sort spinner, topic dialog, paging controller and header,
 * so most entry points are callbacks from those views rather than calls inside this class.
 */
public class ForumActivity extends BaseActivityV2<ActivityUnlockForumBinding>
    implements UnlockTopicPresenter.onTopicClickListener, AdapterView.OnItemSelectedListener, UnlockTopicDialogFragment.Listener, SyncRequestListener, ForumHeaderClickListener, UnlockTopicRecyclerviewAdapter.Listener {

  /**
   * Request code for TopicActivity; onActivityResult tests the literal 123, so the two values must
   * stay equal for the deletion message to appear.
   */
  private static final int TOPIC_CODE = 123;
  /**
   * Result extra from TopicActivity; true picks the admin wording of the deleted-topic message,
   * and a missing extra counts as false.
   */
  public static final String USER_ADMIN_VALUE = "USER_ADMIN_VALUE";
  @BindView(R.id.background_imageview) ImageView imageView;
  @BindView(R.id.title_textview) TextView titleTextView;
  @BindView(R.id.subtitle_textview) TextView subTitleTextView;
  @BindView(R.id.button_create_topic) FloatingActionButton createFab;
  @BindView(R.id.create_chat_fab) AnimatedFabFrameLayout mAnimatedFab;
  @BindView(R.id.create_layout) ViewGroup mCreateLayout;
  @BindView(R.id.sheet_create_topic) View mSheetView;
  @BindView(R.id.poll_sheet) RelativeLayout pollSheet;
  @BindView(R.id.question_sheet) RelativeLayout questionSheet;
  @BindView(R.id.share_sheet) RelativeLayout shareSheet;
  @BindView(R.id.welcome_layout) View welcomeLayout;
  @BindView(R.id.custom_bar_bg) View actionBarBg;
  @BindView(R.id.sheet_overlay) View mOverlayView;

  @BindView(R.id.topics_recylcerview) RecyclerView topicsRecylcerView;
  /**
   * Page size for the first sync in onStart and for the SyncController that requests later pages.
   */
  private final int threadsPerPage = 15;
  /**
   * Passed to SyncController together with the page size.
   */
  private final int threadsItemThreshold = 3;
  /**
   * One instance holds the current sort option and index; it is the only header row given to the
   * adapter, and its sort option feeds both the server sync parameters and the local query.
   */
  private final ForumHeader forumHeader = new ForumHeader();

  /**
   * Set by the Dagger component in injectDependencies; deleteTopic uses topicDeleteUC and
   * syncThreads uses topicsSyncUC.
   */
  @Inject public ThreadDiscoverSyncUC topicsSyncUC;
  @Inject public ThreadDiscoverDeleteUC topicDeleteUC;
  @Inject public ThreadDiscoverLocalDeleteUC topicDeleteLocalUC;

  UnlockTopicRecyclerviewAdapter unlockTopicRecyclerviewAdapter;
  /**
   * Set by onTopicLongClick just before the topic dialog opens, then read by ThreadDeleteAction to
   * word the success message.
   */
  private boolean isAdminDelete = false;
  /**
   * False when there is no local account; computed in initView from the first account record.
   */
  private boolean isAdminUser = false;
  /**
   * Null until setupCreateSheet runs, which is why onResume and onBackPressed check it first.
   */
  EkoMaterialSheetFab<AnimatedFabFrameLayout> mSheet;
  String groupId;
  GroupDB groupDB;
  /**
   * Stays false when the hub has no settings object.
   */
  boolean isOnlyAdminCanPost = false;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // groupId must be set before initView, since the adapter, the sheet actions and every query
    // use it.
    groupId = getIntent().getStringExtra("com.syvavia.eko.GROUP_ID");
    // Loads the hub record synchronously; initView reads it immediately.
    groupDB = new GroupObjectUC(new GroupRepositoryImpl(new GroupLocalDataStoreImpl(), new GroupRemoteDataStoreImpl())).execute(GroupDBGetter.with()._idEqualTo(groupId));
    initView();
  }

  @Override
  public void injectDependencies() {
    // Fills the @Inject use-case fields; nothing else in the class assigns them.
    DaggerForumActivityComponent.builder().build().inject(this);
  }

  @Override
  protected void onStart() {
    super.onStart();
    // Undoes disableCreateTopicButton, so the sheet entries work again after returning from a
    // compose screen.
    enableCreateTopicButton();
    getUnReadNotification();
    // First page: skip 0, limit threadsPerPage, clear true, so the server result starts a fresh
    // list each time the screen becomes visible.
    syncThreads(0,threadsPerPage,true);
    // Runs on every onStart, after the sync request is made, so the list shows whatever the local
    // store holds for the current sort.
    resubscribeToThreadsChanges();

  }

  @Override
  protected ActivityUnlockForumBinding getViewBinding() {
    return ActivityUnlockForumBinding.inflate(getLayoutInflater());
  }

  @Override
  protected int getActivityLayoutRes() {
    return R.layout.activity_unlock_forum;
  }

  private void initView() {
    // Tints the create button with the theme color.
    Colorizer.apply(ColorType.THEME_COLOR).toImageTintList()
        .on(createFab);
    welcomeLayout.setVisibility(View.GONE);
    CoverPhotos.loadCover(groupDB.getPicture(), imageView);
    titleTextView.setText(groupDB.getName());
    String subTitle;
    // Counts above 1 use the plural string; 1 and also 0 use the single-follower string, e.g. 5
    // gives the plural text with 5, 0 gives the single text with 0.
    if (groupDB.getUserCount() > 1) {
      subTitle = getString(R.string.unlock_hub_subtitle_x_followers, groupDB.getUserCount());
    } else {
      subTitle = getString(R.string.unlock_hub_subtitle_1_follower, groupDB.getUserCount());
    }
    subTitleTextView.setText(subTitle);
    if (groupDB.getSetting() != null &&
        groupDB.getSetting().getSettings() != null) {
      isOnlyAdminCanPost = groupDB.getSetting().getSettings().isOnlyAdminCanPost();
    }
    // Reads the first account twice; a missing account gives false rather than a null dereference.
    this.isAdminUser = AccountDBGetter.with().first().get() != null && AccountDBGetter.with().first().get().isAdmin();
    // The sheet and the scroll listeners are set up once; a rerun after a hub update only
    // rebuilds the adapter, which holds the hub name.
    if (mSheet == null) {
      setupCreateSheet();
    }
    presentRecyclerView();
    // Must run after isOnlyAdminCanPost and isAdminUser are set above, because the button icon
    // depends on both.
    setAllowCreateTopic();

  }

  private void presentRecyclerView() {
    // Captured before the adapter is replaced, so a rerun from onActivityResult does not stack a
    // second SyncController or ForumScrollListener.
    boolean firstSetup = unlockTopicRecyclerviewAdapter == null;
    // The adapter takes the hub name, which is why a hub update rebuilds it rather than reusing
    // the old one.
    unlockTopicRecyclerviewAdapter = new UnlockTopicRecyclerviewAdapter(this, this, groupDB.getName(),groupId,this);
    unlockTopicRecyclerviewAdapter.setUnlockTopicDelegate(this);
    LinearLayoutManager manager = new LinearLayoutManager(this);
    topicsRecylcerView.setNestedScrollingEnabled(false);
    topicsRecylcerView.setLayoutManager(manager);
    topicsRecylcerView.setAdapter(unlockTopicRecyclerviewAdapter);
    if (firstSetup) {
      // SyncController receives this activity as its SyncRequestListener, so paging requests
      // arrive in onSyncRequested.
      topicsRecylcerView.addOnScrollListener(new SyncController(this,threadsPerPage,threadsItemThreshold));
      // ForumScrollListener receives the action bar background view.
      topicsRecylcerView.addOnScrollListener(new ForumScrollListener(actionBarBg));
    }
  }

  private void enableCreateTopicButton() {
    // Android does not deliver clicks to disabled views, so these three flags gate the compose
    // launches.
    questionSheet.setEnabled(true);
    pollSheet.setEnabled(true);
    shareSheet.setEnabled(true);
  }

  private void disableCreateTopicButton() {
    // Called before each compose launch, so a second tap cannot open another compose screen until
    // onStart re-enables the entries.
    questionSheet.setEnabled(false);
    pollSheet.setEnabled(false);
    shareSheet.setEnabled(false);
  }

  private void setAllowCreateTopic() {
    createFab.setImageDrawable(getImageCreateButton());
  }

  private Drawable getImageCreateButton() {
    // Both branches load the same edit icon.
    Drawable mPostingDrawable = isAdminUser ? getDrawable(R.drawable.ic_edit_black) : getDrawable(R.drawable.ic_edit_black);
    Drawable mNonPostingDrawable = getDrawable(R.drawable.ic_lock_black_24dp);
    // The lock icon appears only when posting is admin-only and the user is not an admin; e.g.
    // isOnlyAdminCanPost true with isAdminUser false gives the lock, every other pair gives the
    // edit icon.
    return isOnlyAdminCanPost ? (isAdminUser ? mPostingDrawable : mNonPostingDrawable) : mPostingDrawable;
  }

  private void setupCreateSheet() {
    // The same color is passed for both sheet color arguments.
    int sheetColor = getResources().getColor(R.color.dialog_bg);
    mSheet =
        new EkoMaterialSheetFab<>(mAnimatedFab, mSheetView, mOverlayView, sheetColor, sheetColor);

    // Each integration point registered for the home action becomes one menu row in the create
    // layout; initView guards this call so rows are added only once.
    List<IntegrationPointIntent> intents = IntegrationApi.get().registerViewIntegrationPoint(IntegrationPoint.ACTION_HOME, mSheetView);
    for (final IntegrationPointIntent intent : intents) {
      IntegrationPointComponent component = intent.getComponent();
      final TextAndIconActionMenu view = new TextAndIconActionMenu(this);
      view.setMenuText(component.getTitle().orNull());
      view.setMenuIcon(component.getImage().orNull());
      mCreateLayout.addView(view);
      // A row runs its integration intent and then closes the sheet.
      view.setOnClickListener(v -> {
        intent.callOnClick();
        mSheet.hideSheet();
      });
    }
}

  private void setIsRead() {
    // Clears the unread flag on the local hub record; runs from onDestroy.
    GroupDBGetter.with()._idEqualTo(groupId).edit().setIsUnread(false).execute()
        .toFlowable(BackpressureStrategy.BUFFER)
        .compose(FlowableExtension.untilLifecycleEnd(this))
        .subscribe(new BaseNextConsumer(),
            new BaseErrorConsumer());
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // An OK result from TopicActivity is taken to mean the opened topic was deleted.
    if(requestCode == 123 && resultCode == RESULT_OK) {
      showViewAfterDeleteTopic(data.getBooleanExtra(USER_ADMIN_VALUE, false));
    }
    // 1010 is the request code used in didClickOpenHubDetail.
    if (requestCode == 1010 && resultCode == RESULT_OK) {
      boolean isLeaveHub = data.getBooleanExtra("INTENT_LEAVE_HUB", false);
      boolean isLeaveHubSuccess = data.getBooleanExtra("INTENT_HUB_DATA_UPDATED", false);
      // Leaving the hub closes this screen; otherwise an updated flag reloads the hub record and
      // reruns initView, which rebuilds the adapter and header but keeps the sheet and scroll
      // listeners.
      if (isLeaveHub) {
        finish();
      } else if (isLeaveHubSuccess) {
        groupDB = new GroupObjectUC(new GroupRepositoryImpl(new GroupLocalDataStoreImpl(), new GroupRemoteDataStoreImpl())).execute(GroupDBGetter.with()._idEqualTo(groupId));
        initView();
      }
    }
  }

  @Override protected void onResume() {
    super.onResume();
    // Closes a sheet left open when a compose screen was launched from it.
    if (mSheet != null && mSheet.isSheetVisible()) {
      mSheet.hideSheet();
    }
    Utilities.hideKeyboard(getCurrentFocus());
  }

  @Override public void onPause() {
    super.onPause();

  }

  @Override protected void onStop() {
    super.onStop();

  }

  @Override public void onDestroy() {
    super.onDestroy();
    // Marks the hub as read whenever this screen is destroyed, whether or not topics were opened.
    setIsRead();
  }

  @Override
  public void onBackPressed() {
    // Back first closes an open sheet and only leaves the screen when no sheet is showing.
    if (mSheet != null) {
      if (mSheet.isSheetVisible()) {
        mSheet.hideSheet();
      } else {
        super.onBackPressed();
      }
    } else {
      super.onBackPressed();
    }
  }

  @OnClick(R.id.button_create_topic)
  public void didClickCreateTopic() {
    // Non-admins in an admin-only hub get an information dialog whose OK button does nothing, and
    // the sheet is not shown.
    if (this.isOnlyAdminCanPost && !isAdminUser) {
      AlertDialog.Builder builder = new AlertDialog.Builder(this);
      builder.setTitle(getString(R.string.discover_alert_message_post_title));
      builder.setMessage(R.string.discover_alert_message_post_detail);
      builder.setPositiveButton(R.string.broadcast_ok, new DialogInterface.OnClickListener() {
        public void onClick(DialogInterface dialog, int id) {
        }
      });
      builder.show();
      return;
    }
    mSheet.showSheet();
  }

  @OnClick(R.id.question_sheet)
  public void didClickCreateQuestion() {
    disableCreateTopicButton();
    // Question and share topics pass false for the last argument; only the poll entry passes true.
    UnlockComposeTopicActivity.startInstance(this, groupId, ThreadType.UNLOCK_QUESTION.getTypeName(), false);
  }

  @OnClick(R.id.poll_sheet)
  public void didClickCreatePollQuestion() {
    disableCreateTopicButton();
    UnlockComposeTopicActivity.startInstance(this, groupId, ThreadType.UNLOCK_POLL.getTypeName(), true);
  }

  @OnClick(R.id.share_sheet)
  public void didClickCreateSharing() {
    disableCreateTopicButton();
    UnlockComposeTopicActivity.startInstance(this, groupId, ThreadType.UNLOCK_SHARE.getTypeName(), false);
  }

  @OnClick(R.id.back_imageview)
  public void didClickBack() {
    finish();
  }

  @OnClick(R.id.hub_layout)
  public void didClickOpenHubDetail() {
    // Hub details open only when the hub has a settings object, since the model needs its privacy,
    // member and posting flags.
    if (groupDB.getSetting() != null && groupDB.getSetting().getSettings() != null) {
      GroupGlobalSettingsDB group_setting = groupDB.getSetting().getSettings();
      RealmList<UserDB> users = groupDB.getUsers();
      final HubDetailModel hubDetailModel = new HubDetailModel(groupDB.get_id(), groupDB.getName(), groupDB.getDescription(), groupDB.getPicture(), users, group_setting.isPrivate(), group_setting.isAutoManagedMember(), group_setting.isOnlyAdminCanPost(), Boolean.valueOf(isAdminUser), groupDB.getUserCount());
      // The result comes back in onActivityResult under 1010.
      startActivityForResult(HubDetailIntent.Companion.newIntent(this, hubDetailModel), 1010);
    }
  }

  @Override public void onUpvoteClick(String threadID, int votes, boolean voted, boolean isMe) {
    // Votes on your own topic are refused with a toast; otherwise the server vote is sent with the
    // toggled state.
    if (!isMe) {
      Thread.vote(threadID, !voted)
          .subscribe(result -> {
            // The local record changes only after the server call succeeds.
            updateVote(threadID, votes, voted);
          }, new BaseErrorConsumer());
    } else {
      Toast.makeText(this, "You can't vote your own topic", Toast.LENGTH_SHORT).show();
    }
  }

  private void updateVote(String threadId, int votes, boolean voted) {
    // Mirrors the vote locally: e.g. votes 4 with voted true becomes not voted with 3, and votes 4
    // with voted false becomes voted with 5.
    ThreadDBGetter.with()._idEqualTo(threadId)
        .edit()
        .setIsVoted(!voted)
        .setVotes(votes + (voted ? -1 : +1))
        .execute()
        .firstOrError()
        .subscribe(new EmptyConsumer(), new BaseErrorConsumer());
  }

  @Override public void onReportClick(String threadID, boolean isReported) {
    // Loads the thread and the current account synchronously to check authorship before reporting.
    ThreadDB threadDB = new ThreadSingleUC(new ThreadRepositoryImpl(new ThreadLocalDataStoreImpl(), new ThreadRemoteDataStoreImpl())).execute(ThreadDBGetter.with()._idEqualTo(threadID));
    AccountDB meDB = new AccountObjectUC(new AccountRepositoryImpl(new AccountLocalDataStoreImpl(), new AccountRemoteDataStoreImpl())).execute(AccountDBGetter.with().first());
    boolean isMe = meDB.isMe(threadDB.getUid());
    if (!isMe) {
      // An already reported topic is ignored without feedback.
      if (!isReported) {
        presentReportDialog(threadID);
      }
    } else {
      Toast.makeText(this, "You can't report your own topic", Toast.LENGTH_SHORT).show();
    }
  }

  @Override
  public void markAsRead(String threadId) {
    // Also clears the stored push notifications for this thread.
    Thread.markAsRead(threadId);
    PushNotification.History.clear(this, threadId);
  }

  private void presentReportDialog(final String threadID) {
    // The report is sent only when the user confirms.
    ConfirmDialogFragmentV4.newInstance(new ConfirmDialogFragmentV4.ConfirmDialogCallback() {
      @Override
      public void run(boolean ok) {
        if(ok) {
          reportThread(threadID);
        }
      }
    },getString(R.string.unlock_report_button),getString(R.string.unlock_report_alert_question)).show(getSupportFragmentManager(), "com.syvavia.eko.ConfirmDialog");
  }

  private void reportThread(String threadID) {
    Thread.report(threadID);
  }

  @Override
  public void onTopicClick(String threadId) {
    Intent intent = new Intent(this, TopicActivity.class);
    intent.putExtra("com.syvavia.eko.THREAD_ID",threadId);
    // Started for a result so a deletion made inside TopicActivity can show the message here.
    startActivityForResult(intent,TOPIC_CODE);
  }

  @Override
  public void onTopicLongClick(ThreadDB threadDB) {

    // The owner check comes first, so an admin who wrote the topic gets the owner dialog; a user
    // who is neither gets no dialog.
    AccountDB myAccountDB = AccountDBGetter.with().first().get();
    if(myAccountDB != null && myAccountDB.isMe(threadDB.getUid())) {
      this.isAdminDelete = false;
      UnlockTopicDialogFragment.Companion.newInstance(threadDB.get_id(), false).show(getSupportFragmentManager(),"UnlockTopicDialogFragment");
    } else if (myAccountDB != null && myAccountDB.isAdmin()) {
      this.isAdminDelete = true;
      UnlockTopicDialogFragment.Companion.newInstance(threadDB.get_id(), true).show(getSupportFragmentManager(),"UnlockTopicDialogFragment");
    }

  }

  @Override
  public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    final SortOption oldSortOption = forumHeader.getSortOption();
    // The spinner position indexes the sort option list.
    final SortOption newSortOption = SortOption.getSortOptions(false).get(position);

    // Reselecting the same option does nothing, which avoids rebuilding the subscription and
    // jumping to the top.
    if (!oldSortOption.equals(newSortOption)) {
      forumHeader.setSortOption(newSortOption);
      forumHeader.setSortIndex(position);
      // The new sort key changes the local query, so the subscription is rebuilt and the list
      // returns to its first row.
      resubscribeToThreadsChanges();
      topicsRecylcerView.scrollToPosition(0);
    }
  }

  @Override
  public void onNothingSelected(AdapterView<?> parent) {

  }

  @Override
  public void onDeleteRequested(@Nullable String objectId) {
    // A null id is ignored.
    if (objectId != null) {
      showConfirmDialogDelete(objectId, getTitleConfirmDialogDelete());
    }
  }

  @Override
  public void onEditRequested(@Nullable String objectId) {
    // Reads the topic type from the local record to tell the edit screen whether it is a poll.
    final boolean isPoll = Objects.equals(ThreadType.fromApiString(getThreadDB(objectId).getType()), ThreadType.UNLOCK_POLL);
    UnlockEditTopicActivity.startInstance(this, objectId, isPoll);
  }

  @Override
  public void onSyncRequested(int skip, int limit) {
    // Later pages from SyncController use clear false, unlike the first page requested in onStart.
    syncThreads(skip,limit,false);
  }


  private void showConfirmDialogDelete(String objectId, String titleDialog) {
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    builder.setTitle(titleDialog);
    builder.setMessage(R.string.discover_delete_detail);
    builder.setPositiveButton(R.string.general_delete, new DialogInterface.OnClickListener() {
      public void onClick(DialogInterface dialog, int id) {
        // Delete runs only from the positive button; cancel just closes the dialog.
        deleteTopic(objectId);
      }
    });
    builder.setNegativeButton(R.string.general_default_dialog_cancel, new DialogInterface.OnClickListener() {
      public void onClick(DialogInterface dialog, int id) {
      }
    });
    builder.show();
  }

  private void deleteTopic(String topicId) {
    // The progress dialog opens on subscribe; ThreadDeleteAction or ThreadErrorConsumer closes it,
    // so both paths must dismiss it.
    topicDeleteUC
    .execute(topicId)
    .doOnSubscribe(disposable -> showProgressDialog())
    .compose(CompletableExtension.untilLifecycleEnd(this))
    .subscribe(new ThreadDeleteAction(), new ThreadErrorConsumer());
  }

  private String getTitleConfirmDialogDelete() {
    return getString(R.string.discover_delete_topic_title);
  }

  private ThreadDB getThreadDB(String _id) {
    // Reads through the RealmLogger instance.
    return ThreadDBGetter.with()
            ._idEqualTo(_id)
            .get(RealmLogger.getInstance());
  }

  private Map<String,String> queryParams() {
    // Restricts the server sync to this hub.
    Map<String, String> params = new HashMap<>();
    params.put("gid", groupId);
    return params;
  }

  private Map<String, Object> optionParams(int from, int size) {
    // Paging and sort for the server request; e.g. the second page gives skip 15, limit 15 and the
    // current sort key.
    Map<String, Object> params = new HashMap<>();
    params.put("limit", size);
    params.put("skip", from);
    params.put("sort", forumHeader.getSortOption().getApiKey());
    return params;
  }

  private ThreadDBGetter topicsGetter() {
    // Local filter handed to the sync use case: this hub, the three topic types, and only rows not
    // deleted and not archived.
    return ThreadDBGetter.with()
        .gidEqualTo(groupId)
        .typeIn(ThreadType.UNLOCK_SHARE.getTypeName(), ThreadType.UNLOCK_QUESTION.getTypeName(), ThreadType.UNLOCK_POLL.getTypeName())
        .isDeletedEqualTo(false)
        .archivedEqualTo(false);
  }

  private void showViewAfterDeleteTopic(boolean isAdmin) {
    // Admin deletions and owner deletions use different wording.
    String Message;
    if (isAdmin) {
      Message = getString(R.string.discover_topic_was_deleted_admin);
    } else {
      Message = getString(R.string.discover_topic_was_deleted_owner);
    }
    Snackbar bar = Snackbar.make(findViewById(android.R.id.content), Message, Snackbar.LENGTH_LONG);
    SnackbarHelper.INSTANCE.configSnackbar(this, bar);
    bar.show();
  }

  private void syncThreads(int from, int size, boolean clear) {
    // Errors go to ErrorConsumer, so a failed sync leaves the current list unchanged.
    topicsSyncUC
      .execute(topicsGetter(), queryParams(), optionParams(from,size), clear)
      .compose(CompletableExtension.untilLifecycleEnd(this))
      .subscribe(new NoAction(), new ErrorConsumer());
  }

  @SuppressWarnings("CheckResult")
  private void resubscribeToThreadsChanges() {
    // Queries local threads for this hub in descending order of the current sort key, delivering
    // results on the main thread because the consumer updates views.
    new GetUnlockThreadsUC()
      .execute(groupId, forumHeader.getSortOption().getApiKey(), Sort.DESCENDING)
      .observeOn(AndroidSchedulers.mainThread())
      .compose(FlowableExtension.untilLifecycleEnd(this, this.getClass().getSimpleName()))
      .subscribe(new ThreadsConsumer(), new ErrorConsumer());
  }

  private void getUnReadNotification() {
    // Fetched on the IO scheduler and handled on the main thread; a failure is ignored and the
    // adapter keeps its current notifications.
    LeaderboardManager.getUnreadNotifications()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(SingleExtension.untilLifecycleEnd(this))
            .subscribe(object -> onUnReadGetSuccess(object), e -> onUnReadGetError(e));
  }
  private void onUnReadGetSuccess (JSONObject obj) {
    // Gson maps the JSON response to UnreadNotificationsResponse before its notifications go to
    // the adapter.
    final UnreadNotificationsResponse unreadNotificationsResponse = new Gson().fromJson(obj.toString(), UnreadNotificationsResponse.class);
    unlockTopicRecyclerviewAdapter.setActionNotificationAdapter(unreadNotificationsResponse.getNotifications());
  }

  private void onUnReadGetError(Throwable e) {

  }

  private void sendMarkAsReadNotifications(List<String> notificationIds) {
    // Sends the closed notification ids; both the success and failure handlers do nothing.
    LeaderboardManager.sendMarkAsReadNotifications(notificationIds)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(SingleExtension.untilLifecycleEnd(this))
            .subscribe(object -> onMarkAsReadsSendSuccess(object), e -> onMarkAsReadsSendError(e));
  }

  @Override
  public void onCloseClickedListener(List<String> notificationIds) {
    // The adapter supplies the ids of the notifications the user closed.
    sendMarkAsReadNotifications(notificationIds);
  }

  private void onMarkAsReadsSendSuccess (JSONObject obj) {
  }

  private void onMarkAsReadsSendError(Throwable e) {
  }

  private class ThreadDeleteAction implements Action {
    @Override public void run() {
      // Closes the progress dialog opened in deleteTopic before showing the message chosen by
      // isAdminDelete.
      dismissProgressDialog();
      showViewAfterDeleteTopic(isAdminDelete);
    }
  }

  private class ThreadErrorConsumer extends ErrorConsumer {
    @Override public void accept(Throwable throwable) {
      // Runs the shared error handling first, then closes the progress dialog and shows a generic
      // error.
      super.accept(throwable);
      dismissProgressDialog();
      Snackbar.make(getWindow().getDecorView().getRootView(),R.string.general_error,Snackbar.LENGTH_SHORT).show();
    }
  }

  private class ThreadsConsumer implements Consumer<List<ThreadDB>> {
    @Override
    public void accept(List<ThreadDB> threadDBS) {
      // The welcome view is chosen from the threads in this emission, so it reflects the new
      // threadDBS.
      final int currentThreadsCount = threadDBS != null ? threadDBS.size() : 0;
      welcomeLayout.setVisibility(currentThreadsCount != 0 ? View.GONE : View.VISIBLE);
      // The adapter gets the one shared header with the threads, so the spinner shows the current
      // sort.
      List<ForumHeader> sortingDataList = new ArrayList<>();
      sortingDataList.add(forumHeader);
      unlockTopicRecyclerviewAdapter.setThreads(threadDBS, sortingDataList);
    }
  }

}
