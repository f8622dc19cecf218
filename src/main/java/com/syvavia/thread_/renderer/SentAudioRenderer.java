/*
 * Renders a sent voice message row: a bubble, a duration label and playback controls tied to one
 * shared AudioPlayer instance. Rendering and re-attaching compare this message's id with the
 * player's active id. On a match, the row subscribes to the player's playback stream, which drives
 * the seek bar, the play/pause icon and the elapsed time; otherwise those controls are reset. Taps
 * either toggle forward selection or start, pause or resume playback, and the audio URL is fetched
 * first when another message was active. Each row keeps at most one playback subscription in
 * durationSubscription and drops it when the view detaches.
 */
package com.syvavia.thread_.renderer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.syvavia.Models.MessageDB;
import com.syvavia.eko.R;
import com.syvavia.eko.Utils.ColorFilters;
import com.syvavia.rx.BaseSingleObserver;
import com.syvavia.rxlifecycle.extension.java.SingleExtension;
import com.syvavia.thread_.AudioManager;
import com.syvavia.thread_.AudioPlayer;
import com.syvavia.thread_.DurationUtil;
import com.syvavia.thread_.renderer.common.SentMessageRenderer;
import com.google.common.base.Objects;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import rx.Subscription;

public class SentAudioRenderer extends SentMessageRenderer {

  @BindView(R.id.media_player) LinearLayout mediaPlayer;
  @BindView(R.id.bubble) RelativeLayout bubble;
  @BindView(R.id.duration) TextView duration;
  @BindView(R.id.player) ImageView player;
  @BindView(R.id.seek_bar) SeekBar seekBar;
  /**
   * Holds the row's current subscription to the playback stream, or null before the first one;
   * each new start unsubscribes the old one before replacing it.
   */
  private Subscription durationSubscription;

  @Override protected View inflate(LayoutInflater inflater, ViewGroup parent) {
    View view = inflater.inflate(R.layout.message_audio_me, parent, false);
    // Rows can be detached and reattached while audio keeps playing. Attaching checks again
    // whether this message is the active one, and detaching stops the stream from updating views
    // that are off screen.
    view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
      @Override public void onViewAttachedToWindow(View v) {
        // The view can attach before any content is bound, so the check is skipped until content
        // exists.
        if (getContent() != null) {
          renderAudioPlayback(getContent().getMessage());
        }
      }

      @Override public void onViewDetachedFromWindow(View v) {
        if (durationSubscription != null) {
          durationSubscription.unsubscribe();
        }
      }
    });
    return view;
  }

  @Override public void render() {
    super.render();
    renderBubble(getContent().getMessage());
    renderDuration(getContent().getMessage());
    renderAudioPlayback(getContent().getMessage());
  }

  @Override public void renderReplyTo() {
    super.renderReplyTo();
    // With a reply quote the player stretches to the full width; without one it shrinks to its
    // content. requestLayout is needed because changing the params alone does not trigger a new
    // measure pass.
    mediaPlayer.getLayoutParams().width = hasReplyTo(getContent().getMessage()) ?
        ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
    mediaPlayer.requestLayout();
  }

  private void renderBubble(final MessageDB content) {
    if (showingSenderInfo(content)) {
      bubble.setBackgroundResource(R.drawable.message_bubble_me_tail);
    } else {
      bubble.setBackgroundResource(R.drawable.message_bubble_me);
    }

    bubble.getBackground().setColorFilter(ColorFilters.ThemeColor());
    player.setColorFilter(ColorFilters.ThemeColor());
  }

  /**
   * Shows a whole-second length. A voice duration of 0.4 truncates to 0 in getDuration and is
   * shown as 1 second, 12.9 is shown as 12, and missing meta shows 0.
   */
  private void renderDuration(final MessageDB content) {
    if (content.getMeta() != null) {
      if (getDuration() >= 1) {
        duration.setText(DurationUtil.secondsToDuration(getDuration()));
      } else {
        duration.setText(DurationUtil.secondsToDuration(1.0));
      }
    } else {
      duration.setText(DurationUtil.secondsToDuration(0.0));
    }
  }

  private void renderAudioPlayback(MessageDB content) {
    AudioPlayer audioPlayer = AudioPlayer.getInstance(getContext());

    if (Objects.equal(content.get_id(), audioPlayer.getActiveMid())) {
      startDurationSubscription();
    } else {
      stopDurationSubscription();
    }
  }

  /**
   * Replacing the subscription instead of stacking a second one keeps a single stream writing into
   * this row's views.
   */
  private void startDurationSubscription() {
    if (durationSubscription != null) {
      durationSubscription.unsubscribe();
    }

    final AudioPlayer audioPlayer = AudioPlayer.getInstance(getContext());

    // The icon is set from the player's current state right away, so the row is correct before the
    // stream emits its first value.
    if (audioPlayer.isPreparing()) {
      player.setImageResource(R.drawable.ic_cloud_download);
    } else if (audioPlayer.isPlaying()) {
      player.setImageResource(R.drawable.exo_icon_pause);
    } else {
      player.setImageResource(R.drawable.exo_icon_play);
    }

    // Each emission copies the playback state onto the controls. The track length becomes the seek
    // bar's max, and the current position in milliseconds drives both the progress and the time
    // label. When the stream completes, the controls are reset through stopDurationSubscription.
    durationSubscription = audioPlayer.asObservable().doOnNext(playback -> {
      seekBar.setMax(playback.getDuration());
      seekBar.setProgress(playback.getCurrentPosition());
      player.setImageResource(
          playback.isPlaying() ? R.drawable.exo_icon_pause : R.drawable.exo_icon_play);
      duration.setText(DurationUtil.millisecondsToDuration(playback.getCurrentPosition()));
    }).doOnCompleted(this::stopDurationSubscription).subscribe();

    seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
      @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only user drags seek. The setProgress calls made by the stream above also fire this
        // callback, but with fromUser false, so the position is not fed back into the player.
        if (fromUser) {
          audioPlayer.seekTo(progress);
        }
      }

      @Override public void onStartTrackingTouch(SeekBar seekBar) {

      }

      @Override public void onStopTrackingTouch(SeekBar seekBar) {

      }
    });
  }

  private void stopDurationSubscription() {
    if (durationSubscription != null) {
      durationSubscription.unsubscribe();
    }

    // Returns the seek bar and icon to idle and sets the label back to the message's total length
    // instead of the last elapsed time.
    seekBar.setMax(0);
    seekBar.setProgress(0);
    player.setImageResource(R.drawable.exo_icon_play);
    renderDuration(getContent().getMessage());
  }

  /**
   * The listener gets the long press only when the sync state is 0 and forward selection is off.
   * Returning true consumes the press; false lets it pass on.
   */
  @OnLongClick(R.id.bubble) boolean onLongClick() {
    if (messageListener != null) {
      if (getContent().getMessage().getSyncState() == 0) {
        if (!isForwardable()) {
          messageListener.onLongClick(getContent().getMessage());
          return true;
        }
      }
    }

    return false;
  }

  /**
   * In forward selection mode a tap toggles the row's check state; otherwise playback starts only
   * when the sync state is 0.
   */
  @OnClick({ R.id.bubble, R.id.player }) void onClick() {
    if (isForwardable()) {
      setChecked(!isChecked());
    } else {
      if (getContent().getMessage().getSyncState() == 0) {
        streamAudio();
      }
    }
  }

  private void streamAudio() {

    String messageId = getContent().getMessage().get_id();

    AudioPlayer audioPlayer = AudioPlayer.getInstance(getContext());

    // There are three cases. If the same message is active, the tap toggles pause and resume. If a
    // different message is active, it is stopped before this one is fetched and prepared. If
    // nothing is active, this one is fetched and prepared directly.
    if (audioPlayer.getActiveMid() != null) {
      // Previous audio is in playback

      if (Objects.equal(audioPlayer.getActiveMid(), messageId)) {
        // The current audio requested to start playback equals the previous audio

        if (audioPlayer.isPreparing()) {
          // Currently preparing so this is not allowed

          return;
        }

        if (audioPlayer.isPlaying()) {
          // Already playing so pause the playback
          audioPlayer.pause();
        } else {
          // Currently not playing so resume playback
          audioPlayer.resume();
        }
      } else {
        // The current audio requested to start playback is different from the previous audio

        audioPlayer.stop();

        // The URL arrives asynchronously, so preparation runs on the main thread once it resolves,
        // and the request is cut off when the root view's lifecycle ends.
        getUrl().observeOn(AndroidSchedulers.mainThread()).doOnSuccess(url -> {

          // Start preparing the current audio request to be played
          audioPlayer.prepare(getContext(), messageId, url);

          // The row subscribes only if the player reports this message as active after prepare.
          if (Objects.equal(messageId, audioPlayer.getActiveMid())) {
            startDurationSubscription();
          }
        })
            .compose(SingleExtension.untilLifecycleEnd(getRootView()))
            .subscribe(new BaseSingleObserver<String>());
      }
    } else {
      // No previous audio playback

      getUrl().observeOn(AndroidSchedulers.mainThread()).doOnSuccess(url -> {

        // Start preparing the current audio request to be played
        audioPlayer.prepare(getContext(), messageId, url);

        if (Objects.equal(messageId, audioPlayer.getActiveMid())) {
          startDurationSubscription();
        }
      })
          .compose(SingleExtension.untilLifecycleEnd(getRootView()))
          .subscribe(new BaseSingleObserver<String>());
    }
  }

  /**
   * Truncates the stored voice duration toward zero, e.g. 7.9 becomes 7. Callers must check that
   * meta is present first.
   */
  long getDuration() {
    return (long) getContent().getMessage().getMeta().getVoiceDuration();
  }

  /**
   * Creates a new AudioManager on each call and asks it for the URL by this message's id.
   */
  Single<String> getUrl() {
    String messageId = getContent().getMessage().get_id();

    return new AudioManager().getUrl(messageId);
  }
}
