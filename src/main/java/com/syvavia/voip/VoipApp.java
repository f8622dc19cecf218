package com.syvavia.voip;

import com.syvavia.voip.internal.InternalVoipApp;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

/**
 * Public entry point for voice and video calls; every method here passes straight to
 * InternalVoipApp, so behaviour lives there.
 */
public abstract class VoipApp {

  /**
   * Register as signed in user.
   *
   * @param voipClient voip client credential
   */
  public static synchronized VoipApp register(
      VoipClient voipClient
  ) {
    return InternalVoipApp.registerImpl(voipClient);
  }

  /**
   * Takes the same class lock as register, so a check never sees a registration half done.
   */
  public static synchronized boolean isRegistered(String accountId) {
    return InternalVoipApp.isRegisteredImpl(accountId);
  }

  /**
   * Unregister from current signed in user.
   */
  public abstract void unregister();

  /**
   * The flags pass through unchanged; what direct means is decided by callImpl.
   */
  public void call(String callId, boolean direct, boolean isVideoOn) {
    InternalVoipApp.callImpl(callId, direct, isVideoOn);
  }

  /**
   * Same arguments as call, but handed to joinImpl instead.
   */
  public void join(String callId, boolean direct, boolean isVideoOn) {
    InternalVoipApp.joinImpl(callId, direct, isVideoOn);
  }

  /**
  *
  * @param callId The id of the call.
  * @param userId The id of the user in the call.
  *
  */
  public Single<Boolean> isOnCall(String callId, String userId) {
    return InternalVoipApp.isOnCallImpl(callId, userId);
  }

  /**
  *
  * @return a Flowable of a list of strings representing the active call ids.
  *
  */
  public Flowable<List<String>> getActiveCalls() {
    return InternalVoipApp.getActiveCallsImpl();
  }

  /**
  *
  * @param callId the id of the call
  * @return a Flowable representing if the call with this id is active
  *
  */
  public Flowable<Boolean> isCallActive(String callId) {
    return InternalVoipApp.isCallActiveImpl(callId);
  }

  /**
  *
  * @param callId the id of the call
  * @return a Flowable representing if there is an ongoing call with this id
  *
  */
  public Flowable<Boolean> hasOngoingCall(String callId) {
    return InternalVoipApp.hasOngoingCallImpl(callId);
  }

  /**
  *
  * @return a Flowable representing if there is an active voip call
  *
  */
  public Flowable<Boolean> hasActiveCall() {
    return InternalVoipApp.hasActiveCallImpl();
  }

  /**
  *
  * @param callId the id of the call
  * @return a Maybe of a list of strings representing the user ids of participants in the call
  *
  */
  public Maybe<List<String>> getActiveParticipants(String callId) {
    return InternalVoipApp.getActiveParticipantsImpl(callId);
  }
}
