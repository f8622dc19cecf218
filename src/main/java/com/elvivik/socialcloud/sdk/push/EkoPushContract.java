/*
 * Declares push registration operations: a stream reporting whether a push config is registered,
 * and Completables storing FCM or Baidu credentials.
 */
package com.elvivik.socialcloud.sdk.push;

import io.reactivex.Completable;
import io.reactivex.Flowable;

public interface EkoPushContract {

    Flowable<Boolean> hasRegisteredConfig();

    Completable insertFcmToken(String token);

    Completable insertBaiduApiKey(String apiKey);

    Completable updateBaiduToken(String userId, String channelId, String accessToken);
}
