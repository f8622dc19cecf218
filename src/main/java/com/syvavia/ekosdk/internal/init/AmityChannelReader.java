/*
 * Keeps each active channel's local read position up to date from its newest messages. start()
 * follows the current account's active channel IDs, and each new ID list drops the old per-channel
 * subscriptions and opens one per listed channel. A channel's stream takes each message segment
 * not seen before and keeps it only if the current user sent it or the channel is marked as
 * reading. It then raises the stored extra's local read segment to that segment and writes the
 * extra back.
 */
package com.syvavia.ekosdk.internal.init;

import com.elvivik.socialcloud.sdk.AmityCoreClient;
import com.syvavia.ekosdk.EkoChannelExtra;
import com.syvavia.ekosdk.EkoChannelReadStatus;
import com.syvavia.ekosdk.internal.EkoMessageEntity;
import com.syvavia.ekosdk.internal.data.EkoDatabase;
import com.syvavia.ekosdk.internal.data.UserDatabase;
import com.syvavia.ekosdk.internal.data.dao.EkoAccountDao;
import com.syvavia.ekosdk.internal.data.dao.EkoChannelDao;
import com.syvavia.ekosdk.internal.data.dao.EkoChannelExtraDao;
import com.syvavia.ekosdk.internal.data.dao.EkoMessageDao;
import com.google.common.base.Objects;

import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.Optional;

class AmityChannelReader {

  /**
   * Passes a message when its sender is the current user or its channel's stored read status is
   * READING; a missing extra row maps to null and so fails the second test.
   */
  private static Predicate<EkoMessageEntity> FILTER_MY_MESSAGE_OR_READING_CHANNEL =
      message -> Objects.equal(message.getUserId(), AmityCoreClient.INSTANCE.getUserId()) || Objects.equal(EkoChannelReadStatus.READING,
          Optional.ofNullable(UserDatabase.get().channelExtraDao().getByIdNow(message.getChannelId()))
              .map(EkoChannelExtra::getReadStatus)
              .orElse(null));

  private static BiFunction<EkoMessageEntity, EkoChannelExtra, EkoChannelExtra> SET_LOCAL_READ_TO_SEGMENT_FUNCTION =
      (msg, extra) -> {
        // Never moves the marker back: with a stored 5 and a message segment of 7 the result is 7,
        // and with segment 3 it stays 5.
        extra.setLocalReadToSegment(Math.max(extra.getLocalReadToSegment(), msg.getChannelSegment()));
        return extra;
      };

  private AmityChannelReader() {
  }

  private void start() {
    final EkoAccountDao accountDao = EkoDatabase.get().accountDao();
    final EkoChannelDao channelDao = UserDatabase.get().channelDao();
    final EkoMessageDao messageDao = UserDatabase.get().messageDao();
    final EkoChannelExtraDao extraDao = UserDatabase.get().channelExtraDao();

    final CompositeDisposable disposable = new CompositeDisposable();

    accountDao.getCurrentAccountSingle()
        .flatMapPublisher(account -> channelDao.getActiveIds(account.getUserId()))
        .distinctUntilChanged()
        .doOnNext(strings -> {
          // Clearing first ends the streams opened for the previous ID list before the new ones
          // start.
          disposable.clear();

          for (String channelId : strings) {
            // distinct keys on the segment across the whole stream, so a segment that comes back
            // later is not processed again.
            disposable.add(messageDao.getLatestMessage(channelId)
                .distinct(EkoMessageEntity::getChannelSegment)
                .filter(FILTER_MY_MESSAGE_OR_READING_CHANNEL)
                .flatMap(msg -> Flowable.zip(Flowable.just(msg), extraDao.getById(msg.getChannelId()), SET_LOCAL_READ_TO_SEGMENT_FUNCTION))
                .doOnNext(extraDao::update)
                .subscribe());
          }
        })
        .subscribeOn(Schedulers.io())
        .subscribe();
  }

  static void init() {
    new AmityChannelReader().start();
  }
}
