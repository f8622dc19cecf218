/*
 * Wraps one Agora RtcEngine as the VoipCall for an account and turns the engine's callbacks into
 * UserEventData published on UserEventSubject, with the boolean flag true for remote participants
 * and false for the local one. register keeps a static map keyed by account id, and asking for an
 * unknown account destroys the engine behind every existing entry before creating another. Each
 * command returns a lazy Completable that touches the engine only when subscribed. The effects of
 * those commands reach listeners through the handler events, not through the Completable.
 */
package com.syvavia.voip.internal;

import android.view.SurfaceView;

import com.syvavia.voip.VoipClient;
import com.syvavia.voip.internal.event.remote.user.UserEvent;
import com.syvavia.voip.internal.event.remote.user.UserEventData;
import com.syvavia.voip.internal.event.remote.user.UserEventSubject;
import com.syvavia.voip.internal.model.AudioMode;
import com.syvavia.voip.internal.model.NetworkQuality;
import com.syvavia.voip.internal.model.VideoMode;
import com.syvavia.voip.internal.provider.ContextProvider;
import com.google.common.collect.Maps;

import io.agora.rtc.Constants;
import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.models.UserInfo;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;
import io.reactivex.Completable;

import java.util.Map;

import timber.log.Timber;

/**
 * Calls made through the engine report back only through the handler set up in the constructor, so
 * listeners of UserEventSubject see results later and possibly on another thread.
 */
public class AgoraCall extends VoipCall {


  private static final String AGORA_APP_ID = "YOUR_AGORA_APP_ID";
  /**
   * A concurrent map keyed by account id; register clears it before adding a new entry, so after a
   * creating call it holds just that instance.
   */
  private static final Map<String, AgoraCall> AGORA_MAP = Maps.newConcurrentMap();

  private RtcEngine rtcEngine;

  private AgoraCall(VoipClient voipClient) {
    super(voipClient);
    try {
      // If create throws, the exception is only logged and rtcEngine stays null, so every later
      // Completable of this instance errors when subscribed.
      rtcEngine = RtcEngine.create(ContextProvider.get(), AGORA_APP_ID, new IRtcEngineEventHandler() {
        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
          Timber.tag("voip_tree").i("agora:onJoinChannelSuccess callId:%s participantId:%s", channel, uid);
          UserEventSubject.next(new UserEventData(UserEvent.LOCAL_USER_JOINED, uid, false));
        }

        @Override
        public void onRejoinChannelSuccess(String channel, int uid, int elapsed) {
          Timber.tag("voip_tree").i("agora:onRejoinChannelSuccess channel:%s participantId:%s", channel, uid);
          UserEventSubject.next(new UserEventData(UserEvent.LOCAL_USER_JOINED, uid, false));
        }

        @Override
        public void onLocalUserRegistered(int uid, String userAccount) {
          Timber.tag("voip_tree").i("agora:onLocalUserRegistered participantId:%s userId:%s", uid, userAccount);
          // Registration carries the user account as well as the numeric uid, so subscribers can
          // pair the two for the local user.
          UserEventSubject.next(new UserEventData(UserEvent.LOCAL_USER_JOINED, uid, false, userAccount));
        }

        @Override
        public void onLeaveChannel(RtcStats stats) {
          Timber.tag("voip_tree").i("agora:onLeaveChannel totalDuration:%s users:%s", stats.totalDuration, stats.users);
          UserEventSubject.next(new UserEventData(UserEvent.LOCAL_USER_LEFT, false));
        }

        @Override
        public void onUserInfoUpdated(int uid, UserInfo userInfo) {
          Timber.tag("voip_tree").i("agora:onUserInfoUpdated uid:%s userAccount:%s", uid, userInfo.userAccount);
          // Remote users are reported as joined twice, once here with their account and once from
          // onUserJoined without it, so subscribers must tolerate duplicates for the same uid.
          UserEventSubject.next(new UserEventData(UserEvent.REMOTE_USER_JOINED, uid, true, userInfo.userAccount));
        }

        @Override
        public void onUserJoined(int uid, int elapsed) {
          Timber.tag("voip_tree").i("agora:onUserJoined participantId:%s", uid);
          UserEventSubject.next(new UserEventData(UserEvent.REMOTE_USER_JOINED, uid, true));
        }

        @Override
        public void onUserOffline(int uid, int reason) {
          Timber.tag("voip_tree").i("agora:onUserOffline participantId:%s reason:%s", uid, reason);
          // 0: the user quit, 1: the user dropped offline
          if (0 == reason) {
            UserEventSubject.next(new UserEventData(UserEvent.REMOTE_USER_LEFT, uid, true));
          } else if (1 == reason) {
            UserEventSubject.next(new UserEventData(UserEvent.REMOTE_USER_OFFLINE, uid, true));
          }
        }

        @Override
        public void onLocalAudioStateChanged(int state, int error) {
          Timber.tag("voip_tree").i("agora:onLocalAudioStateChanged state:%s error:%s", state, error);
          // States other than 0 and 1 are logged but publish nothing.
          if (1 == state) {
            UserEventSubject.next(new UserEventData(UserEvent.LOCAL_USER_AUDIO_MODE_UPDATED, false, AudioMode.ON));
          } else if (0 == state) {
            UserEventSubject.next(new UserEventData(UserEvent.LOCAL_USER_AUDIO_MODE_UPDATED, false, AudioMode.OFF));
          }
        }

        @Override
        public void onLocalVideoStateChanged(int localVideoState, int error) {
          Timber.tag("voip_tree").i("agora:onLocalVideoStateChanged state:%s error:%s", localVideoState, error);
          if (1 == localVideoState) {
            UserEventSubject.next(new UserEventData(UserEvent.LOCAL_USER_VIDEO_MODE_UPDATED, false, VideoMode.ON));
          } else if (0 == localVideoState) {
            UserEventSubject.next(new UserEventData(UserEvent.LOCAL_USER_VIDEO_MODE_UPDATED, false, VideoMode.OFF));
          }
        }

        @Override
        public void onRemoteAudioStateChanged(int uid, int state, int reason, int elapsed) {
          Timber.tag("voip_tree").i("agora:onRemoteAudioStateChanged participantId:%s state:%s reason:%s", uid, state, reason);
          // starting -> on; stopped because the remote muted -> off; decoding after the remote unmuted -> on
          if (1 == state) {
            UserEventSubject.next(new UserEventData(UserEvent.REMOTE_USER_AUDIO_MODE_UPDATED, uid, true, AudioMode.ON));
          } else if (0 == state && 5 == reason) {
            UserEventSubject.next(new UserEventData(UserEvent.REMOTE_USER_AUDIO_MODE_UPDATED, uid, true, AudioMode.OFF));
          } else if (2 == state && 6 == reason) {
            UserEventSubject.next(new UserEventData(UserEvent.REMOTE_USER_AUDIO_MODE_UPDATED, uid, true, AudioMode.ON));
          }
        }

        @Override
        public void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed) {
          Timber.tag("voip_tree").i("agora:onRemoteVideoStateChanged participantId:%s state:%s reason:%s", uid, state, reason);
          if (1 == state) {
            UserEventSubject.next(new UserEventData(UserEvent.REMOTE_USER_VIDEO_MODE_UPDATED, uid, true, VideoMode.ON));
          } else if (0 == state && 5 == reason) {
            UserEventSubject.next(new UserEventData(UserEvent.REMOTE_USER_VIDEO_MODE_UPDATED, uid, true, VideoMode.OFF));
          } else if (2 == state && 6 == reason) {
            UserEventSubject.next(new UserEventData(UserEvent.REMOTE_USER_VIDEO_MODE_UPDATED, uid, true, VideoMode.ON));
          }
        }

        @Override
        public void onNetworkQuality(int uid, int txQuality, int rxQuality) {
          // Skip values that carry no usable quality level
          if (8 == txQuality || 8 == rxQuality ||
              7 == txQuality || 7 == rxQuality ||
              0 == txQuality || 0 == rxQuality) {
            return;
          }
          Timber.tag("voip_tree").i("agora:onNetworkQuality participantId:%s up:%s down:%s", uid, txQuality, rxQuality);
          // The larger of the two values is passed to fromKey; for example tx 2 and rx 4 give
          // fromKey(4). The filter above keeps 0, 7 and 8 from ever reaching fromKey.
          NetworkQuality networkQuality = NetworkQuality.fromKey(Math.max(txQuality, rxQuality));
          // A uid of 0 or below is treated as the local user, anything positive as a remote
          // participant.
          if (uid > 0) {
            UserEventSubject.next(new UserEventData(UserEvent.REMOTE_USER_NETWORK_QUALITY, uid, true, networkQuality));
          } else {
            UserEventSubject.next(new UserEventData(UserEvent.LOCAL_USER_NETWORK_QUALITY, false, networkQuality));
          }
        }

        @Override
        public void onConnectionLost() {
          Timber.tag("voip_tree").i("agora:onConnectionLost");
          UserEventSubject.next(new UserEventData(UserEvent.LOCAL_USER_OFFLINE, false));
        }
      });
    } catch (Exception e) {
      Timber.tag("voip_tree").i(e);
    }
  }

  @Deprecated
  public static AgoraCall get() {
    for (String s : AGORA_MAP.keySet()) {
      return AGORA_MAP.get(s);
    }
    return null;
  }

  public static AgoraCall register(VoipClient voipClient) {
    // Reusing the instance for a known account keeps its engine alive; only a new account triggers
    // teardown.
    AgoraCall agoraCall = AGORA_MAP.get(voipClient.getAccountId());
    if (agoraCall == null) {
      // Destroys the engine behind every existing instance before creating the new one.
      unregisterAll();
      agoraCall = new AgoraCall(voipClient);
      AGORA_MAP.put(voipClient.getAccountId(), agoraCall);
    }
    return agoraCall;
  }

  private static void unregisterAll() {
    for (String s : AGORA_MAP.keySet()) {
      // Each entry calls the static RtcEngine.destroy, so the destroy is not tied to that entry's
      // own engine field.
      AGORA_MAP.get(s).unregister();
    }
    AGORA_MAP.clear();
  }

  private void unregister() {
    RtcEngine.destroy();
  }

  public SurfaceView getSurfaceView(Config config) {
    // A fresh view is created on every call; the canvas binds it to config.participantId, cropping
    // the video to fill it in hidden render mode.
    SurfaceView surface = RtcEngine.CreateRendererView(ContextProvider.get());
    // Lets an overlaid view, such as a small local preview, be drawn above another video surface.
    surface.setZOrderMediaOverlay(config.isMediaOverlay);
    VideoCanvas canvas = new VideoCanvas(surface, VideoCanvas.RENDER_MODE_HIDDEN, config.participantId);
    if (config.remote) {
      Timber.tag("voip_tree").i("agora:setupRemoteVideo participantId:%s isMediaOverlay:%s", config.participantId, config.isMediaOverlay);
      rtcEngine.setupRemoteVideo(canvas);
    } else {
      Timber.tag("voip_tree").i("agora:setupLocalVideo participantId:%s isMediaOverlay:%s", config.participantId, config.isMediaOverlay);
      rtcEngine.setupLocalVideo(canvas);
    }
    return surface;
  }

  @Override
  public Completable init() {
    // Nothing runs until the Completable is subscribed; audio and video are enabled and encoder
    // and routing defaults are set in this order.
    return Completable.fromAction(() -> {
      Timber.tag("voip_tree").i("agora:init");
      rtcEngine.enableAudio();
      rtcEngine.enableVideo();
      rtcEngine.setAudioProfile(Constants.AudioProfile.getValue(Constants.AudioProfile.DEFAULT),
          Constants.AudioScenario.getValue(Constants.AudioScenario.DEFAULT));
      VideoEncoderConfiguration config = new VideoEncoderConfiguration();
      // Under poor bandwidth the encoder is told to keep frame rate and give up resolution
      // instead.
      config.degradationPrefer = VideoEncoderConfiguration.DEGRADATION_PREFERENCE.MAINTAIN_FRAMERATE;
      rtcEngine.setVideoEncoderConfiguration(config);
      rtcEngine.setLocalRenderMode(VideoCanvas.RENDER_MODE_HIDDEN, 2);
      // By default audio is routed away from the speakerphone; enableSpeaker changes this per
      // call.
      rtcEngine.setDefaultAudioRoutetoSpeakerphone(false);
    });
  }

  @Override
  public Completable joinChannel(String callId) {
    return Completable.fromAction(() -> {
      // The channel name is the callId and the identity is the client's account id; success is
      // signalled later by onJoinChannelSuccess and onLocalUserRegistered, not by completion here.
      Timber.tag("voip_tree").i("agora:joinChannelWithUserAccount callId:%s userId:%s", callId, voipClient.getAccountId());
      rtcEngine.joinChannelWithUserAccount(AGORA_APP_ID, callId, voipClient.getAccountId());
    }).doOnError(t -> Timber.tag("voip_tree").i(t));
  }

  @Override
  public Completable leaveChannel(String callId) {
    return Completable.fromAction(() -> {
      Timber.tag("voip_tree").i("agora:leaveChannel callId:%s", callId);
      rtcEngine.leaveChannel();
    }).doOnError(t -> Timber.tag("voip_tree").i(t));
  }

  @Override
  public Completable enableAudio(String callId) {
    return Completable.fromAction(() -> {
      Timber.tag("voip_tree").i("agora:enableAudio callId:%s", callId);
      // Turns local audio capture on; the resulting state change arrives through
      // onLocalAudioStateChanged. The callId is used only in the log.
      rtcEngine.enableLocalAudio(true);
    }).doOnError(t -> Timber.tag("voip_tree").i(t));
  }

  @Override
  public Completable disableAudio(String callId) {
    return Completable.fromAction(() -> {
      Timber.tag("voip_tree").i("agora:disableAudio callId:%s", callId);
      rtcEngine.enableLocalAudio(false);
    }).doOnError(t -> Timber.tag("voip_tree").i(t));
  }

  @Override
  public Completable muteAudio(String callId) {
    return Completable.fromAction(() -> {
      Timber.tag("voip_tree").i("agora:muteAudio callId:%s", callId);
      // Stops sending the local audio stream while capture stays on, unlike disableAudio. No error
      // logging is attached, though errors still reach the subscriber.
      rtcEngine.muteLocalAudioStream(true);
    });
  }

  @Override
  public Completable unMuteAudio(String callId) {
    return Completable.fromAction(() -> {
      Timber.tag("voip_tree").i("agora:unMuteAudio callId:%s", callId);
      rtcEngine.muteLocalAudioStream(false);
    });
  }

  @Override
  public Completable enableVideo(String callId) {
    return Completable.fromAction(() -> {
      Timber.tag("voip_tree").i("agora:enableVideo callId:%s", callId);
      // Turns local video capture on, reported back through onLocalVideoStateChanged.
      rtcEngine.enableLocalVideo(true);
    }).doOnError(t -> Timber.tag("voip_tree").i(t));
  }

  @Override
  public Completable disableVideo(String callId) {
    return Completable.fromAction(() -> {
      Timber.tag("voip_tree").i("agora:disableVideo callId:%s", callId);
      rtcEngine.enableLocalVideo(false);
    }).doOnError(t -> Timber.tag("voip_tree").i(t));
  }

  @Override
  public Completable muteVideo(String callId) {
    return Completable.fromAction(() -> {
      Timber.tag("voip_tree").i("agora:muteVideo callId:%s", callId);
      // Stops publishing local video while capture continues; contrast with disableVideo.
      rtcEngine.muteLocalVideoStream(true);
    });
  }

  @Override
  public Completable unMuteVideo(String callId) {
    return Completable.fromAction(() -> {
      Timber.tag("voip_tree").i("agora:unMuteVideo callId:%s", callId);
      rtcEngine.muteLocalVideoStream(false);
    });
  }

  @Override
  public Completable startPreview(String callId) {
    return Completable.fromAction(() -> {
      Timber.tag("voip_tree").i("agora:startPreview callId:%s", callId);
      // Starts the local camera preview, which is shown in a surface obtained with remote set to
      // false.
      rtcEngine.startPreview();
    }).doOnError(t -> Timber.tag("voip_tree").i(t));
  }

  @Override
  public Completable stopPreview(String callId) {
    return Completable.fromAction(() -> {
      Timber.tag("voip_tree").i("agora:stopPreview callId:%s", callId);
      rtcEngine.stopPreview();
    }).doOnError(t -> Timber.tag("voip_tree").i(t));
  }

  @Override
  public Completable switchCamera() {
    return Completable.fromAction(() -> {
      Timber.tag("voip_tree").i("agora:switchCamera");
      rtcEngine.switchCamera();
    });
  }

  @Override
  public Completable enableSpeaker(boolean value) {
    return Completable.fromAction(() -> {
      // Logs the speakerphone state before the change next to the requested value, so the log
      // shows both.
      Timber.tag("voip_tree").i("agora:enableSpeaker isSpeakerphoneEnabled:%s setEnableSpeakerphone:%s", rtcEngine.isSpeakerphoneEnabled(), value);
      rtcEngine.setEnableSpeakerphone(value);
    });
  }

  /**
   * Immutable settings for getSurfaceView; the outer class reads its private fields directly, as
   * nested classes allow.
   */
  public static class Config {

    /**
     * Numeric uid from the engine events, placed on the VideoCanvas to choose whose video is
     * rendered.
     */
    private final int participantId;
    /**
     * Chooses setupRemoteVideo when true and setupLocalVideo when false.
     */
    private final boolean remote;
    private final boolean isMediaOverlay;

    public Config(int participantId, boolean remote, boolean isMediaOverlay) {
      this.participantId = participantId;
      this.remote = remote;
      this.isMediaOverlay = isMediaOverlay;
    }
  }
}
