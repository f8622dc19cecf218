/*
 * Shows recording progress for audio capture: an elapsed-time label updated once per second and,
 * when a MediaRecorder is supplied, a level bar fed from the recorder's peak amplitude every 100
 * ms. Both updates are Runnables that repost themselves on one Handler, so they keep running until
 * stop removes them. start sets the time origin and schedules the loops, while stop hides the
 * view, resets the label and drops the recorder. cancel does exactly what stop does, and setCancel
 * only swaps which of the recording and cancel panels is visible.
 */
package com.syvavia.thread_.view;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvavia.App.EkoLinearLayout;
import com.syvavia.colorizer.ColorType;
import com.syvavia.colorizer.Colorizer;
import com.syvavia.eko.R;
import com.syvavia.eko.Utils.ColorFilters;
import com.syvavia.thread_.DurationUtil;

import java.util.concurrent.TimeUnit;

public class AudioVisualizer extends EkoLinearLayout {

  @BindView(R.id.duration) protected TextView durationText;
  @BindView(R.id.duration_container) protected View durationContainer;
  @BindView(R.id.mic_duration_icon) protected ImageView micDurationIcon;
  @BindView(R.id.progress_bar) protected ProgressBar progressBar;
  @BindView(R.id.recording) protected LinearLayout recording;
  @BindView(R.id.cancel) protected LinearLayout cancel;

  private MediaRecorder mediaRecorder;
  private long startTime;
  /**
   * Created in init and tied to the Looper of the thread that builds the view, so both loops run
   * on that thread.
   */
  private Handler handler;
  private Runnable durationRunnable, amplitudeRunnable;

  public AudioVisualizer(Context context) {
    super(context);
    init(context);
  }

  public AudioVisualizer(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  public AudioVisualizer(Context context, @Nullable AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init(context);
  }

  private void init(Context context) {
    inflate(context, R.layout.view_audio_visualizer, this);
    ButterKnife.bind(this);

    Colorizer.apply(ColorType.ACTION_COLOR).toColorFilter().on(micDurationIcon);
    Colorizer.apply(ColorType.ACTION_COLOR).toTextColor().on(durationText);
    progressBar.getProgressDrawable().setColorFilter(ColorFilters.ActionColor());

    handler = new Handler();

    durationRunnable = new Runnable() {
      @Override
      public void run() {
        // Each tick measures elapsed time from startTime instead of counting ticks, so a late tick
        // does not make the label drift.
        long elapsedTimeMillis = System.currentTimeMillis() - startTime;
        durationText.setText(DurationUtil.millisecondsToDuration(elapsedTimeMillis));
        // Reposting itself turns this into a one-second loop that only removeCallbacks in stop
        // ends.
        handler.postDelayed(durationRunnable, TimeUnit.SECONDS.toMillis(1));
      }
    };

    amplitudeRunnable = new Runnable() {
      @Override
      public void run() {
        // Reads the recorder's peak amplitude since the previous call. This loop is posted only
        // when a recorder was passed to start.
        int maxAmplitude = mediaRecorder.getMaxAmplitude();

        // The bar's maximum only grows, so later readings are scaled against the loudest peak seen
        // so far. Example: with a max of 100 and a reading of 250, the max becomes 250 and the bar
        // shows full.
        if (maxAmplitude > progressBar.getMax()) {
          progressBar.setMax(maxAmplitude);
        }

        progressBar.setProgress(maxAmplitude);
        handler.postDelayed(amplitudeRunnable, 100);
      }
    };
  }

  public void setCancel(boolean cancel) {
    // INVISIBLE, rather than GONE, keeps both panels' space reserved, so the layout does not shift
    // when they swap.
    recording.setVisibility(cancel ? INVISIBLE : VISIBLE);
    this.cancel.setVisibility(cancel ? VISIBLE : INVISIBLE);
  }

  public void start() {
    start(null);
  }

  /**
   * With a null recorder only the timer runs. The label starts at "00:00" and first changes one
   * second later.
   */
  public void start(MediaRecorder mediaRecorder) {
    setVisibility(VISIBLE);
    durationText.setText("00:00");

    startTime = System.currentTimeMillis();
    handler.postDelayed(durationRunnable, TimeUnit.SECONDS.toMillis(1));

    if (mediaRecorder != null) {
      this.mediaRecorder = mediaRecorder;
      handler.postDelayed(amplitudeRunnable, 100);
    }
  }

  public void cancel() {
    stop();
  }

  public void stop() {
    setVisibility(GONE);

    durationText.setText("");
    startTime = 0;
    handler.removeCallbacks(durationRunnable);

    // The amplitude loop is removed only when a recorder was set, which matches start posting it
    // only in that case.
    if (mediaRecorder != null) {
      mediaRecorder = null;
      handler.removeCallbacks(amplitudeRunnable);
    }
  }
}
