/*
 * Static helpers for thread actions. Vote, report and favorite send a request through RxEkoStream.
 * Report and favorite then copy the outcome into the local ThreadDB through ThreadDBGetter, but
 * only after the request succeeds. markAsRead finds the newest synced message of a thread. In one
 * transaction it subtracts the thread's unread and mention counts from its group and resets them
 * on the thread. createThread writes a new local thread with a fresh ObjectId and returns that id.
 */
package com.syvavia.thread_.model;

import com.syvavia.App.RealmLogger;
import com.syvavia.Models.AccountDB;
import com.syvavia.Models.GroupDB;
import com.syvavia.Models.MessageDB;
import com.syvavia.Models.ObjectId;
import com.syvavia.Models.ThreadDB;
import com.syvavia.Models.ThreadUnreadDB;
import com.syvavia.Stream.RxEkoStream;
import com.syvavia.Stream.requests.ThreadRequestAction;
import com.syvavia.card.util.EkoRealmQueryFactory;
import com.syvavia.chatv2.usecase.ArchiveThreadLegacyUC;
import com.syvavia.common.rx.EmptyConsumer;
import com.syvavia.core.service.rxsocket.RxRpcCallback;
import com.syvavia.data.account.datastore.local.AccountLocalDataStoreImpl;
import com.syvavia.data.account.datastore.remote.AccountRemoteDataStoreImpl;
import com.syvavia.data.account.repository.AccountRepositoryImpl;
import com.syvavia.domain.account.AccountObjectUC;
import com.syvavia.domain.thread.ThreadMarkReadUC;
import com.syvavia.eko.Utils.RealmUtil;
import com.syvavia.realm.AccountDBGetter;
import com.syvavia.realm.ThreadDBGetter;
import com.syvavia.rx.ErrorConsumer;
import com.syvavia.util.realm.EkoRealmTransaction;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.Sort;

import java.util.List;

import org.json.JSONObject;

import rx.Observable;
import rx.functions.Func0;

public class Thread {
  /**
   * A shared, unmanaged ThreadDB whose name is always this fixed string, while every other field
   * keeps its default.
   */
  public static ThreadDB PROXY = new ThreadDB() {
    @Override public String getName() {
      return "Proxy ka sis";
    }
  };

  public static void createOrUpdate(final JSONObject data) {
    // Runs the create-or-update logic inside a Realm transaction and does not wait for a result.
    EkoRealmTransaction.execute(realm -> com.syvavia.Models.Thread.createOrUpdate(realm, data));
  }

  /**
   * Only sends the request and leaves the local record unchanged; the caller gets the RPC result.
   */
  public static Single<RxRpcCallback.Result> vote(final String tid, final boolean vote) {
    return RxEkoStream.INSTANCE.send(
        vote ? ThreadRequestAction.VOTE : ThreadRequestAction.UNVOTE,
        tid
    );
  }

  public static void report(final String tid) {
    // Fire-and-forget: the thread is marked as reported locally only after the send succeeds.
    // Errors go to ErrorConsumer, so the caller is never told.
    RxEkoStream.INSTANCE.send(ThreadRequestAction.REPORT, tid)
        .flatMap(callback -> ThreadDBGetter.with()
            ._idEqualTo(tid)
            .edit()
            .setIsReported(true)
            .execute()
            .firstOrError()
        )
        .subscribe(new EmptyConsumer(), new ErrorConsumer());
  }

  /**
   * Returns the edited thread records from the first emission of the local edit, after the server
   * request succeeds.
   */
  public static Single<List<ThreadDB>> favorite(final String tid, final boolean favorite) {
    return RxEkoStream.INSTANCE.send(
        favorite ? ThreadRequestAction.FAVORITE : ThreadRequestAction.UNFAVORITE,
        tid
    ).flatMap(callback -> ThreadDBGetter.with()
        ._idEqualTo(tid)
        .edit()
        .setIsFavorite(favorite)
        .execute()
        .firstOrError());
  }

  /**
   * Changes only the local unread flag and sends nothing to the server.
   */
  public static void markTopicAsRead(final String tid) {
    ThreadDBGetter.with()
        ._idEqualTo(tid)
        .edit()
        .setIsUnread(false)
        .execute()
        .subscribe(new EmptyConsumer(), new ErrorConsumer());
  }

  /**
   * Moves the read position forward and never back. If readToSegment is 5, a message in segment 3
   * leaves it at 5, and one in segment 8 sets it to 8. The long segment is cast to int.
   */
  public static void markAsReadLocally(ThreadUnreadDB threadUnreadDB, MessageDB messageDB) {
    int threadSegment = (int) messageDB.getThreadSegment();
    threadUnreadDB.setReadToSegment(Math.max(threadUnreadDB.getReadToSegment(), threadSegment));
  }

  /**
   * Selects this thread's messages with syncState 0, highest threadSegment first, so element 0 is
   * the latest such message.
   */
  private static RealmQuery<MessageDB> getLastMessageQuery(Realm realm, String tid) {
    RealmQuery<MessageDB> query = realm.where(MessageDB.class)
        .equalTo("tid", tid)
        .equalTo("syncState", 0)
        .sort("threadSegment", Sort.DESCENDING);

    return query;
  }

  public static void markAsRead(final String tid) {
    // The filter and take(1) together wait until at least one matching message exists, then act
    // once and stop listening.
    new EkoRealmQueryFactory<MessageDB>().createFlowable(
        realm -> getLastMessageQuery(realm, tid), true)
        .filter(items -> !items.isEmpty())
        .take(1)
        .map(items -> items.get(0))
        .subscribe(newMessage -> {
          String gid = newMessage.getGid();
          String tid1 = newMessage.getTid();
          String messageId = newMessage.get_id();
          int threadSegment = (int) newMessage.getThreadSegment();

          EkoRealmTransaction.execute(realm -> {
            ThreadUnreadDB threadUnreadDB = realm.where(ThreadUnreadDB.class)
                .equalTo("_id", tid1)
                .findFirst();
            GroupDB group = realm.where(GroupDB.class)
                .equalTo("_id", gid)
                .findFirst();

            // A server mark-read is sent only when the thread or group still has unread messages.
            // The local reset below runs either way.
            if (threadUnreadDB.getUnreadCount() > 0 || group.getUnreadCount() > 0) {
              new ThreadMarkReadUC().execute(tid1, messageId);
            }
            group.setUnreadCount(group.getUnreadCount() - threadUnreadDB.getUnreadCount());
            group.setMentionCount(group.getMentionCount() - threadUnreadDB.getMentionCount());
            // Unlike markAsReadLocally, this sets the segment directly without taking the maximum.
            threadUnreadDB.setReadToSegment(threadSegment);
            threadUnreadDB.setUnreadCount(0);
            threadUnreadDB.setMentionCount(0);
          });
        });
  }

  public static Observable<String> createThread(final String name, final long lastActivity, final String gid) {
    // defer creates the id and runs the transaction at subscription time. Each subscription
    // therefore writes a separate new thread.
    return Observable.defer(new Func0<Observable<String>>() {
      @Override public Observable<String> call() {
        final String id = new ObjectId().toString();

        RealmUtil.executeTransaction(RealmLogger.getConfig(),
            new RealmUtil.BetterTransaction() {
              @Override public void execute(Realm realm) throws Exception {
                // The owner uid comes from the first stored AccountDB as resolved by
                // AccountObjectUC.
                AccountDB account = new AccountObjectUC(
                    new AccountRepositoryImpl(
                        new AccountLocalDataStoreImpl(),
                        new AccountRemoteDataStoreImpl()
                    )
                ).execute(AccountDBGetter.with()
                    .first());

                ThreadDB threadDB = new ThreadDB();
                threadDB.set_id(id);
                threadDB.setUid(account.getUid());
                threadDB.setGid(gid);
                threadDB.setName(name);
                threadDB.setLastActivity(lastActivity);
                threadDB.setSyncState(1);

                realm.copyToRealm(threadDB);
              }
            });

        // Emits the new id only after the transaction call returns.
        return Observable.just(id);
      }
    });
  }

  public static Completable archive(final String threadId, boolean archived) {
    // Hands off to ArchiveThreadLegacyUC; this class adds no behaviour of its own.
    return ArchiveThreadLegacyUC.INSTANCE.execute(threadId, archived);
  }
}
