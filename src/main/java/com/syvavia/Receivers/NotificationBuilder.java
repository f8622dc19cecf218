/*
 * Turns a JSON push payload into a single Android notification. create() runs
 * handleNotificationData inside an async Realm transaction. That method checks for a signed-in
 * account and parses the payload. By its "type" field it then upserts threads or groups into
 * Realm, picks a title and icon URL, and builds a PendingIntent back stack that starts with the
 * resume-app intent. The static threads map keeps alert texts per thread id across instances so
 * message notifications can summarise earlier messages, and clearThreads resets it.
 * fetchImageAndCreateNotification loads the large icon on the main looper and posts under the
 * fixed NOTIF_ID in each load callback, so a new notification replaces the previous one.
 */
package com.syvavia.Receivers;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.app.Person;

import com.syvavia.App.CurrentResumedThread;
import com.syvavia.App.Eko;
import com.syvavia.App.RealmLogger;
import com.syvavia.Group.RenovatedWorkSpace.WorkspaceActivity;
import com.syvavia.Models.AccountDB;
import com.syvavia.Models.Group;
import com.syvavia.Models.GroupDB;
import com.syvavia.Models.GroupType;
import com.syvavia.Models.Message;
import com.syvavia.Models.MessageDB;
import com.syvavia.Models.MessageType;
import com.syvavia.Models.TaskDB;
import com.syvavia.Models.Thread;
import com.syvavia.Models.ThreadDB;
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
import com.syvavia.eko.Utils.GlideUtil;
import com.syvavia.eko.Utils.ImageUtil;
import com.syvavia.eko.Utils.RealmUtil;
import com.syvavia.eko.intent.OpenFormInformationIntent;
import com.syvavia.eko.intent.OpenThreadIntent;
import com.syvavia.eko.intent.TaskEditDetailIntent;
import com.syvavia.home.HomeActivity2;
import com.syvavia.notification.BadgesSingleton;
import com.syvavia.perform.common.intent.ResumeAppIntent;
import com.syvavia.realm.AccountDBGetter;
import com.syvavia.realm.GroupDBGetter;
import com.syvavia.realm.ThreadDBGetter;
import com.syvavia.service.image.loader.ImageResult;
import com.syvavia.services.push.supplier.PushDataSupplier;
import com.syvavia.task.model.v2.Task;
import com.syvavia.thread_.model.Account;
import com.syvavia.util.Colors;
import com.google.common.base.Objects;
import com.google.common.base.Strings;
import com.google.common.collect.Lists;

import io.realm.Realm;
import io.realm.exceptions.RealmError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class NotificationBuilder {
  public static final String TYPE = "type";
  public static final String ALERT = "alert";
  public static final String THREAD_DATA = "threadData";
  public static final String TYPE_INCOMING_CALL_PICKUP = "INCOMING_CALL_PICKUP";
  public static final String TYPE_INCOMING_CALL = "INCOMING_CALL";
  private static final String TYPE_INCOMING_CALL_CANCELED = "INCOMING_CALL_CANCELED";
  private static final String TYPE_INCOMING_CALL_ENDED = "INCOMING_CALL_ENDED";

  private static final String TYPE_NEW_MESSAGE = "NEW_MESSAGE";
  private static final String TYPE_NEW_BROADCAST_MESSAGE = "NEW_BROADCAST_MESSAGE";
  private static final String TYPE_NEW_GROUP = "NEW_GROUP";
  private static final String TYPE_NEW_THREAD = "NEW_THREAD";

  private static final String TYPE_COMMENDATION = "COMMENDATION";
  private static final String TYPE_FORM_CREATE = "FORM_CREATE";
  private static final String TYPE_FORM_UPDATE = "FORM_UPDATE";

  private static final String ACTION_ACCEPT = "action_accept";
  private static final String ACTION_REJECT = "action_reject";

  private static final int NOTIF_ID = 1;
  private static final String SERVER = "server";
  private static final String GROUP_DATA = "groupData";
  /**
   * Static map from thread id to the alert texts received for that thread, in arrival order. It is
   * shared by every instance and only emptied by clearThreads, so it feeds the inbox summary
   * across pushes.
   */
  private static HashMap<String, ArrayList<String>> threads = new HashMap<>();
  private Context context;
  private String jsonData;

  public NotificationBuilder(Context context) { this.context = context; }

  /**
   * Returns the existing list for id, or creates an empty one and registers it in the map first.
   * Callers can then append to the returned list and the new entry is visible through threads
   * without another put.
   */
  private static ArrayList<String> ThreadForThreadId(String id) {
    if (threads.containsKey(id)) {
      return threads.get(id);
    }
    ArrayList<String> newArrayList = new ArrayList<>();
    threads.put(id, newArrayList);
    return newArrayList;
  }

  /**
   * Resets the accumulated message history and removes the posted notification, so the next
   * message notification starts a fresh summary.
   */
  public static void clearThreads() {
    threads.clear();

    NotificationManagerCompat.from(Eko.get()).cancel(NOTIF_ID);
  }

  /**
   * Must be called before create(), which reads jsonData. A null value reaches
   * handleNotificationData as an empty string, which the JSONObject constructor rejects, so no
   * notification is built.
   */
  public NotificationBuilder addJsonData(String jsonData) {
    this.jsonData = jsonData;
    return this;
  }

  /**
   * Schedules the work and returns at once, so the notification appears some time after this
   * returns. The Realm passed to execute is the one the createOrUpdate calls below write through.
   */
  public NotificationBuilder create() {
    RealmUtil.executeTransactionAsync(
        RealmLogger.getConfig(),
        new RealmUtil.BetterTransaction() {
          @Override
          public void execute(Realm realm) {
            handleNotificationData(
                realm, context, Strings.nullToEmpty(jsonData)
            );
          }
        }
    );

    return this;
  }

  private void handleNotificationData(Realm realm, Context context, String message) {
    Timber.d("data: %s", message);

    AccountObjectUC accountObjectUC = new AccountObjectUC(
        new AccountRepositoryImpl(
            new AccountLocalDataStoreImpl(),
            new AccountRemoteDataStoreImpl()
        )
    );

    // Loads the first stored account. Without a signed-in user (the ERROR sentinel or a null user)
    // nothing is shown.
    AccountDB accountDB = accountObjectUC.execute(AccountDBGetter.with().first());

    if (accountDB.equals(Account.ERROR) || accountDB.getUser() == null) {
      Timber.d("handleNotificationData accountDB == null");
      return;
    }

    JSONObject data;
    try {
      data = new JSONObject(message);
    } catch (Exception e) {
      Timber.e(e, "");
      return;
    }
    // Payloads carrying a parsePushId are logged and dropped without a notification.
    if (data.has("parsePushId")) {
      Timber.e("get parse notification: %s", message);
      return;
    }

    String intentMessage = data.optString("alert");
    // The alert text is required: it becomes the content text and is also the entry appended to
    // the thread history for message types.
    if (Strings.isNullOrEmpty(intentMessage)) return;
    // Generic notification icon
    int icon = R.drawable.ic_notification;
    String notificationTitle;
    String notificationIconUrl = null;
    PendingIntent contentIntent = null;

    Intent resumeAppIntent = ResumeAppIntent.INSTANCE.create(context);
    // optString yields an empty string when "type" is missing, which matches no case and lands in
    // the default branch.
    String type = data.optString("type");

    // Each stack built below starts with the resume intent. PendingIntent.getActivities launches
    // the last intent on top, so pressing back from the target screen returns through the resumed
    // app.
    List<Intent> intents = Lists.newArrayList(resumeAppIntent);
    switch (type) {
      // Broadcast messages are upserted and checked here, then fall through into the NEW_MESSAGE
      // case, which upserts the same threadData again. Failures in this block are only logged, so
      // the fall-through still happens.
      case TYPE_NEW_BROADCAST_MESSAGE:
        try {
          Thread broadcastThread = Thread.createOrUpdate(realm, data.getJSONObject(THREAD_DATA));
          Message broadcastMessage = broadcastThread.getLastMessage();
          // Returning from inside the try exits the whole method, so the user's own broadcasts
          // produce no notification.
          if (broadcastMessage.isMine()) return;
          MessageDB db = broadcastMessage.db;
          MessageType broadcastMessageType = MessageType.fromApiString(db.getType());
          // For image messages the image is preloaded so it is cached before the thread is opened.
          if (Objects.equal(MessageType.IMAGE, broadcastMessageType)) {
            String url = ImageUtil.getImageUrlFromId(db.getData());
            GlideUtil.load(context, url).preload();
          }
        } catch (Exception e) {
          Timber.e(e, "");
        }
        // continues as a new message
      case TYPE_NEW_MESSAGE:
        JSONObject threadData;
        try {
          threadData = data.getJSONObject("threadData");
        } catch (JSONException e) {
          Timber.e(e, String.valueOf(e.getMessage()));
          return;
        }
        final Thread messageThread = Thread.createOrUpdate(realm, threadData);
        final ThreadDB threadDB = messageThread.db;
        String threadId = threadDB.get_id();
        // No notification when the user is already viewing this thread.
        if (threadId.equals(CurrentResumedThread.getInstance().getThreadId())) {
          return;
        }
        GroupDB groupDB = new GroupObjectUC(
            new GroupRepositoryImpl(
                new GroupLocalDataStoreImpl(),
                new GroupRemoteDataStoreImpl())
        ).execute(
            GroupDBGetter.with()
                ._idEqualTo(threadDB.getGid())
        );
        // The title uses the group's name, or the thread's own name when the thread's gid matches
        // no stored group.
        if (groupDB.equals(Group.GROUP_NOT_FOUND)) {
          notificationTitle = threadDB.getName();
        } else {
          notificationTitle = groupDB.getName();
        }
        // Appended before the style is built, so buildInboxStyle already sees this message in the
        // history.
        ArrayList<String> threadArray = ThreadForThreadId(threadId);
        threadArray.add(intentMessage);
        Message lastMessage = messageThread.getLastMessage();
        if (lastMessage != null) {
          // A RealmError while reading the sender's avatar is logged and leaves
          // notificationIconUrl null, so the notification is still posted without a loaded large
          // icon.
          try {
            notificationIconUrl = lastMessage.getUser().db.getAvatar();
          } catch (RealmError realmError) {
            Timber.e(realmError, "");
          }
        }

        final String groupType = data.optString("groupType");
        // Task threads are detected by comparing the payload's groupType with the task group's
        // api key. If no task is found for the gid, only the resume intent remains.
        if (Objects.equal(GroupType.TASK.getApiKey(), groupType)) {
          // The gid is read from the payload's threadData here, while intentsForThread looks the
          // group up by the stored thread's gid.
          String gid = threadData.optString("gid");
          TaskDB taskDB = Task.findByGid(realm, gid);
          if (taskDB != null) intents.addAll(intentsForTask(taskDB.get_id(), context));
        } else {
          intents.addAll(intentsForThread(messageThread, context));
        }
        // FLAG_CANCEL_CURRENT cancels an existing matching PendingIntent before creating this one,
        // so a tap never reuses extras from an older notification.
        PendingIntent intent =
            PendingIntent.getActivities(
                context,
                0,
                intents.toArray(new Intent[intents.size()]),
                PendingIntent.FLAG_CANCEL_CURRENT);
        contentIntent = intent;
        break;
      // A commendation only reopens the app; there is no icon URL and no target screen.
      case TYPE_COMMENDATION:
        notificationTitle = context.getString(R.string.commendation_new_commendation);
        contentIntent = PendingIntent.getActivity(
            context, 0, resumeAppIntent, PendingIntent.FLAG_CANCEL_CURRENT);
        break;
      case TYPE_NEW_THREAD:
        JSONObject threadData2 = null;
        try {
          threadData2 = data.getJSONObject("threadData");
        } catch (JSONException e) {
          Timber.e(e, String.valueOf(e.getMessage()));
        }
        // The title is a fixed "new topic" string; the icon is the avatar of the thread's user,
        // and tapping opens the thread through intentsForThread.
        Thread threadNewIntent = Thread.createOrUpdate(realm, threadData2);
        notificationTitle = context.getResources().getString(R.string.workspace_new_topic);
        notificationIconUrl = threadNewIntent.getUser().db.getAvatar();
        intents.addAll(intentsForThread(threadNewIntent, context));
        contentIntent = PendingIntent.getActivities(context, 0, intents.toArray(new Intent[intents.size()]), PendingIntent.FLAG_CANCEL_CURRENT);
        break;
      case TYPE_NEW_GROUP:
        JSONObject groupData;
        try {
          groupData = data.getJSONObject(GROUP_DATA);
        } catch (JSONException e) {
          Timber.e(e, String.valueOf(e.getMessage()));
          return;
        }
        Group group = Group.createOrUpdate(realm, groupData);
        // Private and Network groups open the workspace screen. Any other group type is treated as
        // a group chat whose optional discussionThread is upserted.
        int groupType2 = group.db.getGroupType();
        if (GroupType.Private == groupType2 || GroupType.Network == groupType2) {
          notificationTitle = context.getResources().getString(R.string.general_new_workspace);
          intents.addAll(intentsForGroup(group, context));
          contentIntent = PendingIntent.getActivities(
              context, 0, intents.toArray(new Intent[intents.size()]), PendingIntent.FLAG_CANCEL_CURRENT);
        } else {
          notificationTitle = context.getResources().getString(R.string.general_new_group_chat);
          final JSONObject newGroupData = groupData.optJSONObject("discussionThread");
          if (newGroupData != null) {
            Thread thread = Thread.createOrUpdate(realm, newGroupData);
            // When the alert text contains this phrase, the discussion thread is still stored but
            // tapping only resumes the app.
            if (!intentMessage.contains("added you to a team")) {
              intents.addAll(intentsForThread(thread, context));
            }
          }
          contentIntent = PendingIntent.getActivities(context, 0, intents.toArray(new Intent[intents.size()]), PendingIntent.FLAG_CANCEL_CURRENT);
        }
        break;
      default:
        // Fallback for any unrecognised or missing type; tapping only resumes the app.
        notificationTitle = "New message from Eko";
        contentIntent = PendingIntent.getActivity(
            context, 0, resumeAppIntent, PendingIntent.FLAG_CANCEL_CURRENT);
    }

    // All types share the "eko_default_channel" channel and the supplier's group id. The two
    // message types get the summary style built from the thread history; every other type shows
    // the full alert as big text.
    fetchImageAndCreateNotification(context, notificationIconUrl, new NotificationCompat.Builder(context, "eko_default_channel")
        .setAutoCancel(true)
        .setSmallIcon(icon)
        .setColor(Colors.INSTANCE.theme())
        .setContentTitle(notificationTitle)
        .setContentText(intentMessage)
        .setContentIntent(contentIntent)
        .setDeleteIntent(getDeleteIntent(context))
        .setOnlyAlertOnce(false)
        .setDefaults(Notification.DEFAULT_ALL)
        .setWhen(System.currentTimeMillis())
        .setStyle(TYPE_NEW_MESSAGE.equals(type) || TYPE_NEW_BROADCAST_MESSAGE.equals(type)
            ? buildInboxStyle(notificationTitle, intentMessage, context.getResources())
            : new NotificationCompat.BigTextStyle().bigText(intentMessage))
        .setGroup(PushDataSupplier.DEFAULT.getGroupId()));

    // Badge counts are recalculated right away, while the notification itself is posted later from
    // the main-thread image callback.
    BadgesSingleton.getInstance().recalculateApplicationBadgeCount();
  }

  /**
   * Builds the delete intent: when the user dismisses the notification, a "notif_cancelled"
   * broadcast is sent to NotificationCancelledReceiver. Request code 0 with FLAG_CANCEL_CURRENT
   * replaces any earlier matching delete intent.
   */
  private PendingIntent getDeleteIntent(Context context) {
    Intent intent = new Intent(context, NotificationCancelledReceiver.class);
    intent.setAction("notif_cancelled");
    return PendingIntent.getBroadcast(
        context, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
  }

  /**
   * Builds the activities to stack on top of the resume intent for a thread, based on its group.
   * An unknown group is logged and returns an empty list. Announcement threads open with reply
   * disabled. Unlock groups open only the home screen with the group id. Fast-chat types open the
   * thread directly. Any other type opens the workspace and then the thread, so back from the
   * thread lands in the workspace. Every type except announcements also updates the parent's last
   * activity.
   */
  private List<Intent> intentsForThread(Thread thread, Context context) {
    List<Intent> intents = new ArrayList<>();

    GroupObjectUC getGroup = new GroupObjectUC(
        new GroupRepositoryImpl(
            new GroupLocalDataStoreImpl(),
            new GroupRemoteDataStoreImpl()
        )
    );
    GroupDB groupDB = getGroup.execute(
        GroupDBGetter.with()
            ._idEqualTo(thread.db.getGid())
    );

    if (groupDB.equals(Group.GROUP_NOT_FOUND)) {
      String msg = String.format("groupDB == null for thread: %s", thread.db);
      Timber.e(new Exception(msg), msg);
      return intents;
    }
    GroupType groupType = GroupType.fromApiString(groupDB.getType());

    OpenThreadIntent intent = new OpenThreadIntent(context, groupType).withThreadId(thread.db.get_id());
    if (Objects.equal(groupType, GroupType.ANNOUNCEMENT)) {
      intents.add(intent.disableReply());
    } else {
      if (Objects.equal(groupType, GroupType.UNLOCK)) {
        Intent homeIntent = new Intent(context, HomeActivity2.class);
        homeIntent.putExtra("com.syvavia.eko.GROUP_ID", groupDB.get_id());
        intents.clear();
        intents.add(homeIntent);
      } else if (GroupType.FAST_CHAT_GROUP_TYPES.contains(groupType)) {
        intents.add(intent);
      } else {
        Intent workspaceIntent = new Intent(context, WorkspaceActivity.class);
        workspaceIntent.putExtra("com.syvavia.eko.GROUP_ID", groupDB.get_id());
        intents.add(workspaceIntent);
        intents.add(intent);
      }
      thread.updateParentLastActivity();
    }
    return intents;
  }

  /**
   * Returns a one-element list that opens the form information screen for formId. The double-brace
   * form creates an anonymous ArrayList subclass.
   */
  private List<Intent> intentsForForm(String formId, Context context) {
    Intent intent = new OpenFormInformationIntent(context)
        .setFormId(formId);
    return new ArrayList<Intent>(){{
      add(intent);
    }};
  }

  /**
   * Returns a one-element list that opens the task edit screen for taskId.
   */
  private List<Intent> intentsForTask(String taskId, Context context) {
    Intent intent = new TaskEditDetailIntent(context, taskId);
    return new ArrayList<Intent>() {{
      add(intent);
    }};
  }

  /**
   * Returns a one-element list that opens the workspace screen for the group, passing its id under
   * the same extra key that intentsForThread uses.
   */
  private List<Intent> intentsForGroup(Group group, Context context) {
    Intent intent = new Intent(context, WorkspaceActivity.class);
    intent.putExtra("com.syvavia.eko.GROUP_ID", group.db.get_id());
    return new ArrayList<Intent>() {{
      add(intent);
    }};
  }

  /**
   * Chooses the expanded layout from the history map. With no tracked threads, one message is
   * shown from a Person named after the title. With one thread, at most its last seven texts are
   * listed. With several, each non-empty thread gets one line, and the title reports message and
   * thread totals.
   */
  private NotificationCompat.Style buildInboxStyle(String notificationTitle,
                                                    String lastMessage,
                                                    Resources resources) {
    if (threads.size() == 0) {
      Person person = new Person.Builder().setName(notificationTitle).build();
      NotificationCompat.MessagingStyle messagingStyle = new NotificationCompat.MessagingStyle(
          person);
      messagingStyle.addMessage(lastMessage, System.currentTimeMillis(), person);

      return messagingStyle;
    }

    NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();

    if (threads.size() == 1) {
      for (String s : threads.keySet()) {
        ArrayList<String> arrayList = threads.get(s);
        int outLen = 0;
        if (arrayList.size() > 7) {
          outLen = arrayList.size() - 7;
          inboxStyle.setSummaryText(
              String.format(
                  resources.getString(R.string.general_new_messages),
                  arrayList.size()
              )
          );
        }

        for (int i = outLen; i < arrayList.size(); i++) {
          inboxStyle.addLine(arrayList.get(i));
        }
      }
    } else {
      int totalCount = 0;
      // threadCount includes every key, even those with empty lists that the loop skips. For
      // example, thread A with 2 texts and thread B with 3 give totalCount 5 and threadCount 2.
      int threadCount = threads.size();
      for (String s : threads.keySet()) {
        ArrayList<String> arrayList = threads.get(s);
        // check if array empty or not exists
        if (arrayList == null || arrayList.size() == 0) continue;
        // count messages
        totalCount += arrayList.size();
        // double check non zero
        if (arrayList.size() == 0) continue;
        // fetch thread
        ThreadSingleUC threadSingleUC = new ThreadSingleUC(
            new ThreadRepositoryImpl(
                new ThreadLocalDataStoreImpl(),
                new ThreadRemoteDataStoreImpl()
            )
        );
        // The thread's display name is looked up by its id for each line. Only the newest text of
        // each thread is shown.
        ThreadDB thDb = threadSingleUC.execute(ThreadDBGetter.with()._idEqualTo(s));
        // get last message from arrayList
        String lastNewMessageInThread = arrayList.get(arrayList.size() - 1);
        inboxStyle.addLine(
            applyStyle(
                thDb.getName(),
                lastNewMessageInThread
            )
        );
      }
      inboxStyle.setBigContentTitle(
          String.format(
              resources.getString(R.string.general_new_messages_in_topics),
              totalCount,
              threadCount
          )
      );
    }
    return inboxStyle;
  }

  /**
   * Joins the name and text with two spaces and bolds only the name. For example, "Ops" and "hi"
   * give "Ops  hi" with characters 0 to 3 in bold.
   */
  private CharSequence applyStyle(String threadName, String lastnewmessageinthread) {
    Spannable sb = new SpannableString(threadName + "  " + lastnewmessageinthread);

    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
    sb.setSpan(boldSpan, 0, threadName.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
    return sb;
  }

  private void fetchImageAndCreateNotification(
      final Context context,
      final String url,
      final NotificationCompat.Builder builder
  ) {
    // Target size in pixels from the platform's large icon dimensions, passed to the loader so the
    // bitmap is sized for the notification.
    int height = context.getResources()
        .getDimensionPixelOffset(android.R.dimen.notification_large_icon_height);
    int width = context.getResources()
        .getDimensionPixelOffset(android.R.dimen.notification_large_icon_width);

    ImageResult image = GlideUtil
        .load(context, url);
    // The into() call is posted to the main looper, so the notification is only built and posted
    // once that handler runs.
    new Handler(Looper.getMainLooper())
        .post(
            () -> image.into(
                new ImageResult.BitmapListener<Bitmap>() {
                  @Override
                  public void onResourceReady(@NonNull Bitmap bitmap) {
                    Timber.i("Notification large icon: %s", url);
                    // Only the success path sets a large icon before posting under NOTIF_ID.
                    builder.setLargeIcon(bitmap);
                    showNotification(context, NOTIF_ID, builder.build());
                  }

                  @Override
                  public void onLoadCleared(Drawable placeholder) {
                    // A cleared load is logged with a stack trace but still posts the
                    // notification, without a large icon.
                    Timber.e(new Exception(), "onLoadCleared: %s", url);
                    showNotification(context, NOTIF_ID, builder.build());
                  }

                  @Override
                  public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    // A failed load, for example with a null URL, still posts the notification, so
                    // the message is never lost because its icon could not be loaded.
                    showNotification(context, NOTIF_ID, builder.build());
                  }
                },
                width,
                height
            )
        );
  }

  @VisibleForTesting
  final void showNotification(Context context, final int notifId, Notification notification) {
    NotificationManagerCompat.from(context).notify(notifId, notification);
  }
}
