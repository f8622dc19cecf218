/*
 * Overrides VideoView's start and pause so that, once the player has acted, the one registered
 * PlayPauseListener is told.
 */
package com.syvavia.eko.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * VideoView that tells its listener when playback starts and pauses.
 */
public class EkoVideoView extends VideoView {

  public interface PlayPauseListener {
    void onPlay();

    void onPause();
  }

  private PlayPauseListener playPauseListener;

  public EkoVideoView(Context context) {
    super(context);
  }

  public EkoVideoView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public EkoVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /**
   * Only one listener is kept: setting another replaces it, and null stops the callbacks.
   */
  public void setPlayPauseListener(PlayPauseListener listener) {
    this.playPauseListener = listener;
  }

  @Override
  public void start() {
    // The player acts first, so onPlay comes after playback has been asked to start.
    super.start();
    if (playPauseListener != null) {
      playPauseListener.onPlay();
    }
  }

  @Override
  public void pause() {
    super.pause();
    if (playPauseListener != null) {
      playPauseListener.onPause();
    }
  }
}
