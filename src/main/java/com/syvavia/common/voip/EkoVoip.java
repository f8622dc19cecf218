/*
 * Static front for one registered VoIP app. register builds a VoipClient from the socket,
 * customisation and user adapters, registers it, and stores the resulting VoipApp under the
 * account id. Every call, join and query method forwards to that stored app. With nothing
 * registered, call and join do nothing and the queries return streams that never emit or finish.
 * unregister tears the app down and empties the store.
 */
package com.syvavia.common.voip;

import com.syvavia.voip.VoipApp;
import com.syvavia.voip.VoipClient;
import com.google.common.collect.Maps;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;
import java.util.Map;
import java.util.Set;

public class EkoVoip {

  /**
   * Holds at most one entry, because register clears it before each put and unregister empties it;
   * the other methods treat the first key as the app.
   */
  private static final Map<String, VoipApp> MAP = Maps.newConcurrentMap();

  public static void register(String accountId, String deviceId) {
    VoipClient client = new VoipClient.Builder().build(
        accountId,
        deviceId,
        new EkoVoipSocket(),
        new EkoVoipCustomisation(),
        new EkoVoipUser()
    );

    // Only an account with no stored entry registers: register("a") then register("b") leaves only
    // b's app stored, while a second register("a") changes nothing.
    if (MAP.get(accountId) == null) {
      VoipApp result = VoipApp.register(client);
      MAP.clear();
      MAP.put(accountId, result);
    }
  }

  public static void unregister() {
    for (String key : MAP.keySet()) {
      // Each stored app is unregistered before the map is emptied.
      MAP.get(key).unregister();
    }
    MAP.clear();
  }

  public static void call(String groupId, boolean direct, boolean isVideoOn) {
    // Calls made before register or after unregister are dropped without any signal.
    if (MAP.size() == 0) return;
    Set<String> keySet = MAP.keySet();
    String key = keySet.iterator().next();
    MAP.get(key).call(groupId, direct, isVideoOn);
  }

  public static void join(String groupId, boolean direct, boolean isVideoOn) {
    if (MAP.size() == 0) return;
    Set<String> keySet = MAP.keySet();
    String key = keySet.iterator().next();
    MAP.get(key).join(groupId, direct, isVideoOn);
  }

  public static Single<Boolean> isOnCall(String groupId, String userId) {
    // Single.never leaves subscribers waiting rather than failing when no app is registered; the
    // Flowable and Maybe queries below do the same.
    if (MAP.size() == 0) return Single.never();
    Set<String> keySet = MAP.keySet();
    String key = keySet.iterator().next();
    return MAP.get(key).isOnCall(groupId, userId);
  }

  public static Flowable<List<String>> getActiveCalls() {
    if (MAP.size() == 0) return Flowable.never();
    Set<String> keySet = MAP.keySet();
    String key = keySet.iterator().next();
    return MAP.get(key).getActiveCalls();
  }

  public static Flowable<Boolean> isCallActive(String groupId) {
    if (MAP.size() == 0) return Flowable.never();
    Set<String> keySet = MAP.keySet();
    String key = keySet.iterator().next();
    return MAP.get(key).isCallActive(groupId);
  }

  public static Flowable<Boolean> hasOngoingCall(String groupId) {
    if (MAP.size() == 0) return Flowable.never();
    Set<String> keySet = MAP.keySet();
    String key = keySet.iterator().next();
    return MAP.get(key).hasOngoingCall(groupId);
  }

  public static Flowable<Boolean> hasActiveCall() {
    if (MAP.size() == 0) return Flowable.never();
    Set<String> keySet = MAP.keySet();
    String key = keySet.iterator().next();
    return MAP.get(key).hasActiveCall();
  }

  public static Maybe<List<String>> getActiveParticipants(String channelId) {
    if (MAP.size() == 0) return Maybe.never();
    Set<String> keySet = MAP.keySet();
    String key = keySet.iterator().next();
    return MAP.get(key).getActiveParticipants(channelId);
  }

}
