/*
 * Plays one remote audio message at a time through a single shared MediaPlayer and reports
 * progress to one subscriber. prepare releases any earlier player and loads the URL asynchronously
 * with the app's HTTP headers. The prepared callback then takes audio focus and starts playback,
 * and completion calls stop, which releases everything. While playing, a 100 ms main-thread timer
 * pushes Playback snapshots into the subject from asObservable. pause sends one non-playing
 * snapshot, and stopping completes the subject.
 */
package com.syvavia.thread_;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.PowerManager;

import com.syvavia.api.EkoHttpHeaderProvider;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class AudioPlayer implements android.media.AudioManager.OnAudioFocusChangeListener {

  private static AudioPlayer audioPlayer;
  private String activeMid;
  private MediaPlayer mediaPlayer;
  private final android.media.AudioManager audioManager;
  private final PowerManager powerManager;

  /**
   * While this proximity wake lock is held, the platform turns the screen off whenever the
   * proximity sensor is covered.
   */
  private final PowerManager.WakeLock wakeLock;
  /**
   * Replaced on each asObservable call; while it is null, no progress is emitted at all.
   */
  private PublishSubject<Playback> subject;
  /**
   * True from prepare until the prepared callback or stop runs, and it blocks overlapping prepare
   * calls.
   */
  private boolean isPreparing = false;
  private final CompositeSubscription durationSubscription = new CompositeSubscription();

  private AudioPlayer(Context context) {
    audioManager = (android.media.AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
    wakeLock = powerManager.newWakeLock(
        PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, getClass().getSimpleName());
  }

  public static AudioPlayer getInstance(Context context) {
    if (audioPlayer == null) {
      audioPlayer = new AudioPlayer(context);
    }

    return audioPlayer;
  }

  public boolean isPreparing() {
    return mediaPlayer != null && isPreparing;
  }

  public boolean isPlaying() {
    return mediaPlayer != null && mediaPlayer.isPlaying();
  }

  public String getActiveMid() {
    return mediaPlayer != null ? activeMid : null;
  }

  public void pause() {
    pauseDurationSubscription();
    mediaPlayer.pause();
  }

  public void resume() {
    startDurationSubscription();
    mediaPlayer.start();
  }

  // prepare media player with url
  public void prepare(final Context context, final String mid, final String url) {
    // While a preparation is pending, further requests are ignored, including those for a
    // different mid.
    if (isPreparing()) return;

    try {
      if (mediaPlayer != null) {
        // Completing the subject tells the previous subscriber that its playback ended before the
        // player is replaced.
        stopDurationSubscription();
        mediaPlayer.release();
      }
      isPreparing = true;
      activeMid = mid;
      mediaPlayer = new MediaPlayer();

      mediaPlayer.setOnPreparedListener(mp -> start());
      mediaPlayer.setOnCompletionListener(mp -> stop());
      mediaPlayer.setAudioStreamType(android.media.AudioManager.STREAM_MUSIC);
      mediaPlayer.setDataSource(context, Uri.parse(url), new EkoHttpHeaderProvider().getAllAsMap());
      mediaPlayer.prepareAsync();
    } catch (IOException e) {
      // On a bad data source, all state is reset, so isPreparing does not block the next prepare
      // call.
      isPreparing = false;
      activeMid = null;
      mediaPlayer.release();
      mediaPlayer = null;
      Timber.e(e);
    }
  }

  /**
   * Also runs as the completion listener, so after a track ends getActiveMid, isPlaying and
   * isPreparing all report nothing active.
   */
  public void stop() {
    isPreparing = false;
    activeMid = null;

    abandonAudioFocus();
    stopDurationSubscription();
    mediaPlayer.stop();
    mediaPlayer.release();
    mediaPlayer = null;
  }

  private void start() {
    isPreparing = false;

    // Focus is requested only here, once preparation finishes, and abandoned only in stop.
    requestAudioFocus();
    startDurationSubscription();
    mediaPlayer.start();
  }

  public void seekTo(int milliseconds) {
    if (mediaPlayer != null) {
      mediaPlayer.seekTo(milliseconds);
    }
  }

  public void setSpeakerphoneOn(boolean on) {
    audioManager.setMode(android.media.AudioManager.MODE_IN_COMMUNICATION);

    if (on) {
      if (!audioManager.isSpeakerphoneOn()) {
        audioManager.setSpeakerphoneOn(true);
      }
    } else {
      if (audioManager.isSpeakerphoneOn()) {
        audioManager.setSpeakerphoneOn(false);
      }
    }
  }

  public void setScreenOn(boolean on) {
    // The sense is inverted: true releases the proximity lock and false acquires it, while the
    // isHeld checks keep acquire and release balanced.
    if (on) {
      if (wakeLock.isHeld()) {
        wakeLock.release();
      }
    } else {
      if (!wakeLock.isHeld()) {
        wakeLock.acquire();
      }
    }
  }

  /**
   * clear drops any earlier timer first, so resume after pause never runs two of them. At 100 ms a
   * subscriber gets ten snapshots per second, the first at once.
   */
  private void startDurationSubscription() {
    if (subject != null) {
      durationSubscription.clear();
      durationSubscription.add(
          Observable
              .interval(0, 100, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
              .doOnNext(t -> subject.onNext(
                  new Playback(true, mediaPlayer.getCurrentPosition(), mediaPlayer.getDuration())))
              .subscribe());
    }
  }

  private void pauseDurationSubscription() {
    if (subject != null) {
      durationSubscription.clear();
      subject.onNext(
          new Playback(false, mediaPlayer.getCurrentPosition(), mediaPlayer.getDuration()));
    }
  }

  private void stopDurationSubscription() {
    if (subject != null) {
      durationSubscription.clear();
      // After onCompleted the subject emits nothing more, so the next playback needs a new
      // observable from asObservable.
      subject.onCompleted();
    }
  }

  @Override
  public void onAudioFocusChange(int focusChange) { }

  private void requestAudioFocus() {
    audioManager.requestAudioFocus(this,
        android.media.AudioManager.STREAM_MUSIC,
        android.media.AudioManager.AUDIOFOCUS_GAIN);
  }

  private void abandonAudioFocus() {
    audioManager.abandonAudioFocus(this);
  }

  /**
   * A fresh subject is made on each call, so only subscribers of the latest returned observable
   * get updates.
   */
  public Observable<Playback> asObservable() {
    return (subject = PublishSubject.create());
  }

  public static class Playback {
    private boolean isPlaying;
    private int currentPosition;
    private int duration;

    Playback(boolean isPlaying, int currentPosition, int duration) {
      this.isPlaying = isPlaying;
      this.currentPosition = currentPosition;
      this.duration = duration;
    }

    public boolean isPlaying() {
      return isPlaying;
    }

    public int getCurrentPosition() {
      return currentPosition;
    }

    public int getDuration() {
      return duration;
    }
  }
}
