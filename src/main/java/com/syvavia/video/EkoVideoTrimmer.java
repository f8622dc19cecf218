package com.syvavia.video;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.format.Formatter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import com.otaliastudios.transcoder.Transcoder;
import com.otaliastudios.transcoder.TranscoderListener;
import com.otaliastudios.transcoder.source.ClipDataSource;
import com.otaliastudios.transcoder.source.FilePathDataSource;
import com.otaliastudios.transcoder.strategy.PassThroughTrackStrategy;
import com.otaliastudios.transcoder.validator.WriteAlwaysValidator;
import com.syvavia.eko.R;
import com.syvavia.eko.databinding.ViewTimeLineBinding;

import java.io.File;
import java.util.Locale;
import java.util.concurrent.Future;

import life.knowledge4.videotrimmer.interfaces.OnK4LVideoListener;
import life.knowledge4.videotrimmer.interfaces.OnRangeSeekBarListener;
import life.knowledge4.videotrimmer.interfaces.OnTrimVideoListener;
import life.knowledge4.videotrimmer.view.RangeSeekBarView;

/**
 * The video trimmer of VideoTrimmerActivity (the root of activity_video_trimmer): plays the video,
 * lets the user choose a span of at most the maximum duration with the range bar, and on save
 * writes that span to the destination path (the samples copied as they are; the work is handed on
 * to the transcoder library) and hands the new file to the {@link OnTrimVideoListener}. A video
 * already within its span is handed on as it is.
 */
public class EkoVideoTrimmer extends FrameLayout {

  private static final int PROGRESS_INTERVAL_MS = 100;
  private static final int THUMB_START = 0;
  private static final int THUMB_END = 1;

  private final ViewTimeLineBinding binding;
  private final Handler handler = new Handler(Looper.getMainLooper());

  private Uri source;
  private String destinationPath;
  private int maxDurationMs;
  private int durationMs;
  private int startMs;
  private int endMs;
  private OnTrimVideoListener onTrimVideoListener;
  private OnK4LVideoListener onK4LVideoListener;
  private Future<Void> trimming;

  private final Runnable progressUpdate = new Runnable() {
    @Override
    public void run() {
      int position = binding.videoLoader.getCurrentPosition();
      if (position >= endMs) {
        pause();
        binding.videoLoader.seekTo(startMs);
        showPosition(startMs);
        return;
      }
      showPosition(position);
      handler.postDelayed(this, PROGRESS_INTERVAL_MS);
    }
  };

  public EkoVideoTrimmer(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public EkoVideoTrimmer(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    binding = ViewTimeLineBinding.inflate(LayoutInflater.from(context), this, true);
    binding.iconVideoPlay.setImageResource(android.R.drawable.ic_media_play);
    setUpListeners();
  }

  private void setUpListeners() {
    binding.btCancel.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        if (onTrimVideoListener != null) {
          onTrimVideoListener.cancelAction();
        }
      }
    });
    binding.btSave.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        save();
      }
    });
    OnClickListener playPause = new OnClickListener() {
      @Override
      public void onClick(View v) {
        if (binding.videoLoader.isPlaying()) {
          pause();
        } else {
          play();
        }
      }
    };
    binding.layoutSurfaceView.setOnClickListener(playPause);
    binding.videoLoader.setOnClickListener(playPause);
    binding.iconVideoPlay.setOnClickListener(playPause);
    binding.handlerTop.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
      @Override
      public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
          int position = Math.max(startMs, Math.min(endMs, progress));
          binding.videoLoader.seekTo(position);
          showPosition(position);
        }
      }

      @Override
      public void onStartTrackingTouch(SeekBar seekBar) {
        pause();
      }

      @Override
      public void onStopTrackingTouch(SeekBar seekBar) {
      }
    });
    binding.timeLineBar.addOnRangeSeekBarListener(new OnRangeSeekBarListener() {
      @Override
      public void onSeek(RangeSeekBarView rangeSeekBarView, int index, float value) {
        onRangeChanged(index, value);
      }

      @Override
      public void onSeekStop(RangeSeekBarView rangeSeekBarView, int index, float value) {
        onRangeChanged(index, value);
        binding.videoLoader.seekTo(startMs);
        showPosition(startMs);
      }
    });
    binding.videoLoader.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
      @Override
      public void onPrepared(MediaPlayer mp) {
        onVideoPrepared(mp.getDuration());
      }
    });
    binding.videoLoader.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
      @Override
      public void onCompletion(MediaPlayer mp) {
        pause();
        binding.videoLoader.seekTo(startMs);
        showPosition(startMs);
      }
    });
    binding.videoLoader.setOnErrorListener(new MediaPlayer.OnErrorListener() {
      @Override
      public boolean onError(MediaPlayer mp, int what, int extra) {
        if (onTrimVideoListener != null) {
          onTrimVideoListener.onError("video can't be played (" + what + ", " + extra + ")");
        }
        return true;
      }
    });
  }

  /** The longest span the user may keep, in seconds. */
  public void setMaxDuration(int maxDurationSeconds) {
    maxDurationMs = maxDurationSeconds * 1000;
  }

  public void setOnTrimVideoListener(OnTrimVideoListener onTrimVideoListener) {
    this.onTrimVideoListener = onTrimVideoListener;
  }

  public void setOnK4LVideoListener(OnK4LVideoListener onK4LVideoListener) {
    this.onK4LVideoListener = onK4LVideoListener;
  }

  /** The video to trim: a file path as a Uri. */
  public void setVideoURI(Uri videoURI) {
    source = videoURI;
    File file = new File(videoURI.getPath());
    binding.textSize.setText(Formatter.formatShortFileSize(getContext(), file.length()));
    binding.videoLoader.setVideoURI(videoURI);
    binding.videoLoader.requestFocus();
    binding.timeLineView.setVideo(videoURI);
  }

  /** The file path that the trimmed video is written to. */
  public void setDestinationPath(String destinationPath) {
    this.destinationPath = destinationPath;
  }

  /** Shows or hides the size, length and span of the video. */
  public void setVideoInformationVisibility(boolean visible) {
    int visibility = visible ? VISIBLE : GONE;
    binding.timeText.setVisibility(visibility);
    binding.textSize.setVisibility(visibility);
    binding.textTime.setVisibility(visibility);
    binding.textTimeSelection.setVisibility(visibility);
  }

  /** Stops playing and a trim under way. */
  public void destroy() {
    handler.removeCallbacks(progressUpdate);
    binding.videoLoader.stopPlayback();
    if (trimming != null) {
      trimming.cancel(true);
      trimming = null;
    }
  }

  private void onVideoPrepared(int duration) {
    durationMs = duration;
    startMs = 0;
    endMs = maxDurationMs > 0 ? Math.min(duration, maxDurationMs) : duration;
    binding.handlerTop.setMax(duration);
    binding.timeLineBar.setThumbValue(THUMB_START, 0f);
    binding.timeLineBar.setThumbValue(THUMB_END, duration == 0 ? 100f : endMs * 100f / duration);
    binding.videoLoader.seekTo(startMs);
    showPosition(startMs);
    showSelection();
    if (onK4LVideoListener != null) {
      onK4LVideoListener.onVideoPrepared();
    }
  }

  /** A thumb of the range bar moved to value percent; the other one follows to keep the limit. */
  private void onRangeChanged(int index, float value) {
    pause();
    int position = (int) (durationMs * value / 100f);
    if (index == THUMB_START) {
      startMs = Math.min(position, endMs);
      if (maxDurationMs > 0 && endMs - startMs > maxDurationMs) {
        endMs = startMs + maxDurationMs;
        binding.timeLineBar.setThumbValue(THUMB_END, endMs * 100f / durationMs);
      }
    } else {
      endMs = Math.max(position, startMs);
      if (maxDurationMs > 0 && endMs - startMs > maxDurationMs) {
        startMs = endMs - maxDurationMs;
        binding.timeLineBar.setThumbValue(THUMB_START, startMs * 100f / durationMs);
      }
    }
    showSelection();
  }

  private void play() {
    binding.iconVideoPlay.setVisibility(GONE);
    binding.videoLoader.start();
    handler.removeCallbacks(progressUpdate);
    handler.post(progressUpdate);
  }

  private void pause() {
    handler.removeCallbacks(progressUpdate);
    if (binding.videoLoader.isPlaying()) {
      binding.videoLoader.pause();
    }
    binding.iconVideoPlay.setVisibility(VISIBLE);
  }

  private void showPosition(int positionMs) {
    binding.handlerTop.setProgress(positionMs);
    binding.textTime.setText(time(positionMs));
  }

  private void showSelection() {
    binding.textTimeSelection.setText(
        getContext().getString(R.string.video_trim_selection, time(startMs), time(endMs)));
  }

  private static String time(int ms) {
    int seconds = ms / 1000;
    return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
  }

  /** Writes the chosen span, or hands on the source when the span is the whole video. */
  private void save() {
    pause();
    if (onTrimVideoListener == null || source == null) {
      return;
    }
    if (startMs == 0 && endMs >= durationMs) {
      onTrimVideoListener.getResult(source);
      return;
    }
    onTrimVideoListener.onTrimStarted();
    final String destination = destinationPath;
    trimming = Transcoder.into(destination)
        .addDataSource(new ClipDataSource(new FilePathDataSource(source.getPath()),
            startMs * 1000L, endMs * 1000L))
        .setVideoTrackStrategy(new PassThroughTrackStrategy())
        .setAudioTrackStrategy(new PassThroughTrackStrategy())
        .setValidator(new WriteAlwaysValidator())
        .setListenerHandler(handler)
        .setListener(new TranscoderListener() {
          @Override
          public void onTranscodeProgress(double progress) {
          }

          @Override
          public void onTranscodeCompleted(int successCode) {
            trimming = null;
            onTrimVideoListener.getResult(Uri.parse(destination));
          }

          @Override
          public void onTranscodeCanceled() {
            trimming = null;
          }

          @Override
          public void onTranscodeFailed(Throwable exception) {
            trimming = null;
            onTrimVideoListener.onError(String.valueOf(exception.getMessage()));
          }
        })
        .transcode();
  }
}
