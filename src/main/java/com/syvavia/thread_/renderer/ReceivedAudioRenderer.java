/*
 * Renders a received voice message as a bubble with a play/pause icon, a seek bar and a duration
 * label, all driven by the shared AudioPlayer singleton. A tap either toggles selection in forward
 * mode or streams the audio: the URL comes from AudioManager, is handed to the player, and
 * playback is paused, resumed or restarted depending on which message id the player holds as
 * active. While this message is the active one, durationSubscription feeds each playback update
 * into the seek bar, icon and elapsed-time label. Otherwise the view shows the static length from
 * the message meta. render() and window re-attachment both re-check the active id, and detaching
 * cancels the subscription.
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
import com.syvavia.rx.BaseSingleObserver;
import com.syvavia.rxlifecycle.extension.java.SingleExtension;
import com.syvavia.thread_.AudioManager;
import com.syvavia.thread_.AudioPlayer;
import com.syvavia.thread_.DurationUtil;
import com.syvavia.thread_.renderer.common.ReceivedMessageRenderer;
import com.google.common.base.Objects;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import rx.Subscription;

public class ReceivedAudioRenderer extends ReceivedMessageRenderer {

    @BindView(R.id.media_player)
    LinearLayout mediaPlayer;

    @BindView(R.id.bubble)
    RelativeLayout bubble;

    @BindView(R.id.seek_bar)
    SeekBar seekBar;

    @BindView(R.id.player)
    ImageView player;

    @BindView(R.id.duration)
    TextView duration;

    /**
     * The only per-view playback state. It is null until the first start, and stopping
     * unsubscribes it without clearing the field, so it may hold a finished subscription.
     */
    private Subscription durationSubscription;

    @Override
    protected View inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(
                R.layout.message_audio_someone, parent, false);

        // Release the player stream while the view is off screen, and pick it up again on return.
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {

            @Override
            public void onViewAttachedToWindow(View v) {
                // Re-decides on re-attach whether this message is the player's active one, so live
                // progress comes back if it is still playing.
                renderAudioPlayback(getContent().getMessage());
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                if (durationSubscription != null)
                    durationSubscription.unsubscribe();
            }
        });

        return view;
    }

    @Override
    public void render() {
        super.render();

        renderBubble(getContent().getMessage());
        renderDuration(getContent().getMessage());
        // Runs after renderDuration, so for the active message the live elapsed time replaces the
        // static length on the next playback update.
        renderAudioPlayback(getContent().getMessage());
    }

    @Override
    public void renderReplyTo() {
        super.renderReplyTo();

        // With a reply-to preview the player fills the available width; without one it wraps its
        // content.
        mediaPlayer.getLayoutParams().width = hasReplyTo(getContent().getMessage())
                ? LinearLayout.LayoutParams.MATCH_PARENT
                : LinearLayout.LayoutParams.WRAP_CONTENT;

        // The width was changed on the existing LayoutParams object in place, so a new layout pass
        // is needed for it to take effect.
        mediaPlayer.requestLayout();
    }

    private void renderBubble(final MessageDB content) {
        if (showingSenderInfo(content))
            bubble.setBackgroundResource(R.drawable.message_bubble_someone_tail);
        else
            bubble.setBackgroundResource(R.drawable.message_bubble_someone);
    }

    /**
     * The label falls back to the meta voice duration, with a one-second floor. A length of 0, or
     * 0.6 truncated to 0 by getDuration, shows as 1 second. A message without meta shows 0.
     */
    private void renderDuration(MessageDB content) {
        if (content.getMeta() != null) {
            if (getDuration() >= 1)
                //noinspection ConstantConditions
                duration.setText(DurationUtil.secondsToDuration(getDuration()));
            else
                duration.setText(DurationUtil.secondsToDuration(1));
        } else {
            duration.setText(DurationUtil.secondsToDuration(0));
        }
    }

    private void renderAudioPlayback(MessageDB content) {
        // Comparing the ids with Objects.equal is null-safe, so a player with no active message
        // simply stops any subscription here.
        AudioPlayer audioPlayer = AudioPlayer.getInstance(getContext());

        if (Objects.equal(content.get_id(), audioPlayer.getActiveMid()))
            startDurationSubscription();
        else
            stopDurationSubscription();
    }

    private void startDurationSubscription() {

        // Cancels any earlier subscription first, so two streams never update the same views.
        if (durationSubscription != null)
            durationSubscription.unsubscribe();

        AudioPlayer audioPlayer = AudioPlayer.getInstance(getContext());

        // Sets the icon from the current player state before the first update arrives: a download
        // icon while preparing, pause while playing, play otherwise.
        if (audioPlayer.isPreparing())
            player.setImageResource(R.drawable.ic_cloud_download);
        else if (audioPlayer.isPlaying())
            player.setImageResource(R.drawable.exo_icon_pause);
        else
            player.setImageResource(R.drawable.exo_icon_play);


        // Each update sets the seek bar range to the playback duration and its position to the
        // current position, both in the player's units. The label shows the position through
        // millisecondsToDuration. When the stream completes, the view is reset.
        durationSubscription = audioPlayer.asObservable()
                .doOnNext(playback -> {
                    seekBar.setMax(playback.getDuration());
                    seekBar.setProgress(playback.getCurrentPosition());
                    player.setImageResource(playback.isPlaying() ? R.drawable.exo_icon_pause : R.drawable.exo_icon_play);
                    duration.setText(DurationUtil.millisecondsToDuration(playback.getCurrentPosition()));
                })
                .doOnCompleted(() -> stopDurationSubscription())
                .subscribe();

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // Only user drags seek the player. The stream's own setProgress calls arrive with
                // fromUser false, so they do not loop back into seekTo.
                if (fromUser)
                    audioPlayer.seekTo(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * Resets the view to idle: empty seek bar, play icon, and the static length from meta.
     */
    private void stopDurationSubscription() {

        if (durationSubscription != null)
            durationSubscription.unsubscribe();

        seekBar.setMax(0);
        seekBar.setProgress(0);

        player.setImageResource(R.drawable.exo_icon_play);

        renderDuration(getContent().getMessage());
    }


    @OnLongClick(R.id.bubble)
    boolean onLongClick() {

        // Long press is consumed only for synced messages (sync state 0) outside forward mode.
        // Otherwise false is returned and the event is left unhandled.
        if (messageListener != null)
            if (getContent().getMessage().getSyncState() == 0 && !isForwardable()) {
                messageListener.onLongClick(getContent().getMessage());
                return true;
            }
        return false;
    }

    /**
     * Taps on the seek bar reach the same handler as taps on the bubble.
     */
    @OnClick({R.id.bubble, R.id.seek_bar})
    void onClick() {

        if (isForwardable())
            setChecked(!isChecked());
        else if (getContent().getMessage().getSyncState() == 0)
            streamAudio();
    }

    private void streamAudio() {

        String mid = getContent().getMessage().get_id();

        AudioPlayer audioPlayer = AudioPlayer.getInstance(getContext());

        if (audioPlayer.getActiveMid() != null) {

            // Tapping the message that is already active toggles pause/resume and never re-fetches
            // the URL. Taps are ignored while it is still preparing.
            if (Objects.equal(audioPlayer.getActiveMid(), mid)) {

                if (audioPlayer.isPreparing())
                    return;

                if (audioPlayer.isPlaying())
                    audioPlayer.pause();
                else
                    audioPlayer.resume();

                return;
            }

            // A different message was active, so it is stopped before this one is loaded.
            audioPlayer.stop();
        }

        // The URL is fetched asynchronously and handled on the main thread. Progress tracking
        // starts only if, after prepare, the player reports this message as active. The request is
        // tied to the root view's lifecycle.
        getUrl()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(url -> {
                    audioPlayer.prepare(getContext(), mid, url);

                    if (Objects.equal(mid, audioPlayer.getActiveMid()))
                        startDurationSubscription();
                })
                .compose(SingleExtension.untilLifecycleEnd(getRootView()))
                .subscribe(new BaseSingleObserver<>());
    }

    long getDuration() {
        // Reads meta without a null check, so callers must make sure meta exists. The cast
        // truncates fractional seconds.
        return (long) getContent().getMessage().getMeta().getVoiceDuration();
    }

    Single<String> getUrl() {
        String mid = getContent().getMessage().get_id();
        AudioManager audioManager = new AudioManager();
        return audioManager.getUrl(mid);
    }
}
