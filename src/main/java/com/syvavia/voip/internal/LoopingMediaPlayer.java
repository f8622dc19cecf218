/*
 * Plays raw resources in a loop with one player per resource id, counting start calls so the sound
 * keeps playing until as many stop calls arrive. The first start for an id creates the player,
 * which starts itself once its asynchronous preparation finishes; forceStopAll releases everything
 * whatever the counts are.
 */
package com.syvavia.voip.internal;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;

import com.google.common.collect.Maps;

import java.util.Map;

public class LoopingMediaPlayer {

  private static LoopingMediaPlayer INSTANCE;

  private final Map<Integer, Integer> countMap = Maps.newConcurrentMap();
  private final Map<Integer, MediaPlayer> mediaPlayerMap = Maps.newConcurrentMap();

  private LoopingMediaPlayer() {
  }

  public static LoopingMediaPlayer getInstance() {
    if (INSTANCE == null) {
      INSTANCE = new LoopingMediaPlayer();
    }
    return INSTANCE;
  }

  /**
   * A player that is still preparing exists but reports false.
   */
  public boolean isPlaying(int res) {
    if (mediaPlayerMap.containsKey(res)) {
      return mediaPlayerMap.get(res).isPlaying();
    }
    return false;
  }

  /**
   * Example: two starts for one id create one player and leave the count at 2. If setup throws,
   * the player is released and the count stays unchanged.
   */
  public void start(Context context, final int res) throws Exception {
    int count = countMap.containsKey(res)
        ? countMap.get(res)
        : 0;
    if (count == 0) {
      MediaPlayer mediaPlayer = new MediaPlayer();
      try {
        mediaPlayer.setLooping(true);
        mediaPlayer.setDataSource(context, Uri.parse("android.resource://" + context.getPackageName() + "/" + res));
        mediaPlayer.setOnPreparedListener(MediaPlayer::start);
        mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
            .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
            .build());
        mediaPlayer.prepareAsync();
      } catch (Exception e) {
        mediaPlayer.release();
        throw e;
      }
      mediaPlayerMap.put(res, mediaPlayer);
    }
    countMap.put(res, ++count);
  }

  /**
   * At count 1 the player is released and both entries are removed; above 1 the count only drops;
   * with no entry nothing happens.
   */
  public void stop(int res) {
    int count = countMap.containsKey(res)
        ? countMap.get(res)
        : 0;
    if (count == 1) {
      MediaPlayer mediaPlayer = mediaPlayerMap.get(res);
      mediaPlayer.stop();
      mediaPlayer.release();
      mediaPlayerMap.remove(res);
      countMap.remove(res);
    } else if (count > 1) {
      countMap.put(res, --count);
    }
  }

  /**
   * Every player is released and both maps are emptied, so the next start creates a fresh player.
   */
  public void forceStopAll() {
    for (int mediaPlayerResource : mediaPlayerMap.keySet()) {
      MediaPlayer mediaPlayer = mediaPlayerMap.get(mediaPlayerResource);
      mediaPlayer.stop();
      mediaPlayer.release();
    }
    mediaPlayerMap.clear();
    countMap.clear();
  }
}
