/*
 * Registers or unregisters this device for push notifications by watching the stored FCM and Baidu
 * tokens, per-user push configs and the current API key. The constructor starts a background
 * pipeline that combines the FCM and Baidu streams and picks one action on each change. When both
 * tokens exist the FCM path decides; otherwise the provider whose token exists is handled. A
 * config in REGISTERED state leads to a register call and any other state to an unregister call,
 * each sent with the API key's value. The public contract methods only write tokens to the
 * database or expose the registered-config flag, and the token writes reach the pipeline through
 * the database streams.
 */
package com.syvavia.ekosdk.internal.push;

import android.util.Pair;

import com.elvivik.socialcloud.sdk.push.EkoPushContract;
import com.syvavia.ekosdk.internal.api.EkoApi;
import com.syvavia.ekosdk.internal.api.http.request.RegisterDeviceForPushNotificationRequest;
import com.syvavia.ekosdk.internal.api.http.request.UnregisterDeviceForPushNotificationRequest;
import com.syvavia.ekosdk.internal.data.EkoDatabase;
import com.syvavia.ekosdk.internal.data.model.EkoAccount;
import com.syvavia.ekosdk.internal.data.model.EkoApiKey;
import com.syvavia.ekosdk.internal.data.model.EkoBaiduToken;
import com.syvavia.ekosdk.internal.data.model.EkoFcmToken;
import com.syvavia.ekosdk.internal.data.model.EkoPushConfig;
import com.github.davidmoten.guavamini.Objects;
import com.google.gson.Gson;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

public class EkoPushContractImpl implements EkoPushContract {
  /**
   * Emits the push config of each stored account, subscribing once per distinct user ID, and skips
   * a config equal to that user's last one; shared by the FCM and Baidu streams.
   */
  private static Flowable<EkoPushConfig> PUSH_CONFIG = EkoDatabase.get().accountDao().getAll()
      .flatMapIterable(ekoAccounts -> ekoAccounts)
      .distinct(EkoAccount::getUserId)
      .flatMap(account -> EkoDatabase.get().pushConfigDao().getPushConfig(account.getUserId())
          .distinctUntilChanged(config -> config));
  /**
   * Stream of the current API key; its value is sent with every register and unregister call.
   */
  private static Flowable<EkoApiKey> API_KEY = EkoDatabase.get().apiKeyDao().getCurrentApiKeyFlowable();

  /**
   * The string each constant carries is passed as the last argument of a registration request.
   */
  enum Provider {
    FCM("fcm"),
    BAIDU("baidu");

    private final String apiKey;

    Provider(String apiKey) {
      this.apiKey = apiKey;
    }

    public String getApiKey() {
      return this.apiKey;
    }
  }

  /**
   * Each new instance starts its own pipeline.
   */
  public EkoPushContractImpl() {
    initPushService();
  }

  private void initPushService() {
    // Each side starts with an all-null placeholder so combineLatest can emit as soon as one
    // provider has real data; without it, a device with only FCM or only Baidu data would never
    // emit.
    final Flowable<TokenConfigAndApiKey<EkoFcmToken>> initFcm =
        initFcm().startWith(new TokenConfigAndApiKey<>(null, null, null));
    final Flowable<TokenConfigAndApiKey<EkoBaiduToken>> initBaidu =
        initBaidu().startWith(new TokenConfigAndApiKey<>(null, null, null));

    // skip(1) drops the first pair, which is made of both placeholders.
    Flowable.combineLatest(initFcm, initBaidu, Pair::new)
        .skip(1)
        .flatMapCompletable(configIdPair -> {
          final TokenConfigAndApiKey<EkoFcmToken> fcm = configIdPair.first;
          Timber.e("fcm: " + (fcm.config != null ? fcm.config.getState().getApiKey() : "null") + " token:" + (fcm.token != null ?
              fcm.token.getToken() : "null"));
          final TokenConfigAndApiKey<EkoBaiduToken> baidu = configIdPair.second;
          Timber.e("baidu: " + (baidu.config != null ? baidu.config.getState().getApiKey() : "null") + " token:" + (baidu.token != null ?
              baidu.token.getToken() : "null"));
          // With both tokens present the FCM path decides; with only a Baidu token, or with a
          // placeholder FCM side, the Baidu path runs. Each branch logs and swallows its error so
          // one failed call does not end the pipeline, and later token or config changes are still
          // handled.
          if (fcm.token != null && baidu.token != null) {
            return prioritizeFcmToken(fcm, baidu).doOnError(e -> Timber.e(e)).onErrorComplete();
          } else if (fcm.token != null) {
            return handleFcmToken(fcm).doOnError(e -> Timber.e(e)).onErrorComplete();
          } else {
            return handleBaiduToken(baidu).doOnError(e -> Timber.e(e)).onErrorComplete();
          }
        })
        .subscribeOn(Schedulers.io())
        .subscribe();
  }

  /**
   * Combines the latest FCM token, push config and API key, and emits only once all three have
   * produced a value.
   */
  private Flowable<TokenConfigAndApiKey<EkoFcmToken>> initFcm() {
    return Flowable.combineLatest(
        EkoDatabase.get().fcmTokenDao().getFcmToken()
            .distinctUntilChanged(fcmToken -> fcmToken),
        PUSH_CONFIG,
        API_KEY,
        TokenConfigAndApiKey::new
    );
  }

  /**
   * Same as initFcm for Baidu, but drops snapshots whose token lacks a user ID or channel ID, both
   * of which go into the registration payload.
   */
  private Flowable<TokenConfigAndApiKey<EkoBaiduToken>> initBaidu() {
    return Flowable.combineLatest(
        EkoDatabase.get().baiduTokenDao().getBaiduToken()
            .distinctUntilChanged(baiduToken -> baiduToken),
        PUSH_CONFIG,
        API_KEY,
        TokenConfigAndApiKey::new
    ).filter(data -> data.token.getUserId() != null && data.token.getChannelId() != null);
  }

  /**
   * Used when both tokens exist. In REGISTERED state the Baidu registration is removed first and
   * FCM is registered after it; andThen means a failed unregister skips the FCM registration.
   * Otherwise only the FCM device is unregistered and the Baidu side is left alone.
   */
  private Completable prioritizeFcmToken(TokenConfigAndApiKey<EkoFcmToken> fcm, TokenConfigAndApiKey<EkoBaiduToken> baidu) {
    if (Objects.equal(EkoPushConfig.State.REGISTERED, fcm.config.getState())) {
      final RegisterDeviceForPushNotificationRequest registerRequest = RegisterDeviceForPushNotificationRequest.create(
          fcm.config.getUserId(),
          fcm.config.getDeviceId(),
          fcm.token.getToken(),
          Provider.FCM.getApiKey()
      );
      final UnregisterDeviceForPushNotificationRequest unregisterRequest = UnregisterDeviceForPushNotificationRequest.create(
          baidu.config.getUserId(),
          baidu.config.getDeviceId()
      );
      return EkoApi.INSTANCE.notification().unregisterNotificationToken(baidu.apiKey.getApiKey(), unregisterRequest)
          .ignoreElement()
          .andThen(EkoApi.INSTANCE.notification().registerNotificationToken(fcm.apiKey.getApiKey(), registerRequest)
              .doOnSuccess(response -> Timber.tag(getClass().getName()).i(String.format("fcm response:%s", new Gson().toJson(response))))
              .ignoreElement());
    }

    final UnregisterDeviceForPushNotificationRequest unregisterRequest = UnregisterDeviceForPushNotificationRequest.create(
        fcm.config.getUserId(),
        fcm.config.getDeviceId());
    Timber.tag(getClass().getName()).i(String.format("fcm un-registration request:%s", new Gson().toJson(unregisterRequest)));
    return EkoApi.INSTANCE.notification().unregisterNotificationToken(fcm.apiKey.getApiKey(), unregisterRequest)
        .doOnSuccess(response -> Timber.tag(getClass().getName()).i(String.format("fcm response:%s", new Gson().toJson(response))))
        .ignoreElement();
  }

  private Completable handleFcmToken(TokenConfigAndApiKey<EkoFcmToken> fcm) {
    if (Objects.equal(EkoPushConfig.State.REGISTERED, fcm.config.getState())) {
      final RegisterDeviceForPushNotificationRequest request = RegisterDeviceForPushNotificationRequest.create(
          fcm.config.getUserId(),
          fcm.config.getDeviceId(),
          fcm.token.getToken(),
          Provider.FCM.getApiKey()
      );
      Timber.tag(getClass().getName()).i(String.format("fcm registration request:%s", new Gson().toJson(request)));
      return EkoApi.INSTANCE.notification().registerNotificationToken(fcm.apiKey.getApiKey(), request)
          .doOnSuccess(response -> Timber.tag(getClass().getName()).i(String.format("fcm response:%s", new Gson().toJson(response))))
          .ignoreElement();
    } else {
      // The user ID is captured before the call so that the cleanup after a successful unregister
      // removes that user's unregistered configs; if the unregister fails the configs stay.
      final String userId = fcm.config.getUserId();
      final UnregisterDeviceForPushNotificationRequest request = UnregisterDeviceForPushNotificationRequest.create(
          fcm.config.getUserId(),
          fcm.config.getDeviceId());
      Timber.tag(getClass().getName()).i(String.format("fcm un-registration request:%s", new Gson().toJson(request)));
      return EkoApi.INSTANCE.notification().unregisterNotificationToken(fcm.apiKey.getApiKey(), request)
          .doOnSuccess(response -> Timber.tag(getClass().getName()).i(String.format("fcm response:%s", new Gson().toJson(response))))
          .ignoreElement()
          .andThen(Completable.fromAction(() -> EkoDatabase.get().pushConfigDao().clearUnregisteredPushConfigForUser(userId)));
    }
  }

  private Completable handleBaiduToken(TokenConfigAndApiKey<EkoBaiduToken> baidu) {
    if (Objects.equal(EkoPushConfig.State.REGISTERED, baidu.config.getState())) {
      final RegisterDeviceForPushNotificationRequest request = RegisterDeviceForPushNotificationRequest.create(
          baidu.config.getUserId(),
          baidu.config.getDeviceId(),
          new Gson().toJson(new RegisterDeviceForPushNotificationRequest.BaiduToken(
              baidu.token.getToken(),
              baidu.token.getUserId(),
              baidu.token.getChannelId()
          )),
          Provider.BAIDU.apiKey
      );
      Timber.tag(getClass().getName()).i(String.format("baidu registration request:%s", new Gson().toJson(request)));
      return EkoApi.INSTANCE.notification().registerNotificationToken(baidu.apiKey.getApiKey(), request)
          .doOnSuccess(response -> Timber.tag(getClass().getName()).i(String.format("baidu response:%s", new Gson().toJson(response))))
          .ignoreElement();
    } else {
      final UnregisterDeviceForPushNotificationRequest request = UnregisterDeviceForPushNotificationRequest.create(
          baidu.config.getUserId(),
          baidu.config.getDeviceId());
      Timber.tag(getClass().getName()).i(String.format("baidu un-registration request:%s", new Gson().toJson(request)));
      return EkoApi.INSTANCE.notification().unregisterNotificationToken(baidu.apiKey.getApiKey(), request)
          .doOnSuccess(response -> Timber.tag(getClass().getName()).i(String.format("baidu response:%s", new Gson().toJson(response))))
          .ignoreElement();
    }
  }

  /**
   * Each write runs only when the returned Completable is subscribed, and on the subscriber's
   * thread.
   */
  @Override
  public Completable insertBaiduApiKey(String apiKey) {
    return Completable.fromAction(() -> EkoDatabase.get().baiduTokenDao().insertOrUpdate(new EkoBaiduToken(apiKey)));
  }

  @Override
  public Completable updateBaiduToken(String token, String userId, String channelId) {
    return Completable.fromAction(() -> EkoDatabase.get().baiduTokenDao().updateToken(token, userId, channelId));
  }

  @Override
  public Completable insertFcmToken(String fcmToken) {
    return Completable.fromAction(() -> EkoDatabase.get().fcmTokenDao().insert(new EkoFcmToken(fcmToken)));
  }

  @Override
  public Flowable<Boolean> hasRegisteredConfig() {
    return EkoDatabase.get().pushConfigDao().hasRegisteredConfig();
  }

  /**
   * One snapshot of a provider's token, the push config and the API key; the placeholder has all
   * three null.
   */
  class TokenConfigAndApiKey<TOKEN> {

    TOKEN token;
    EkoPushConfig config;
    EkoApiKey apiKey;

    TokenConfigAndApiKey(TOKEN token, EkoPushConfig config, EkoApiKey apiKey) {
      this.token = token;
      this.config = config;
      this.apiKey = apiKey;
    }
  }
}
