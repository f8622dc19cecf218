package com.syvavia.uploader;

import android.media.MediaMetadataRetriever;

import androidx.annotation.StringRes;

import com.baidu.unbiz.fluentvalidator.ComplexResult;
import com.baidu.unbiz.fluentvalidator.FluentValidator;
import com.baidu.unbiz.fluentvalidator.ResultCollectors;
import com.baidu.unbiz.fluentvalidator.ValidationError;
import com.baidu.unbiz.fluentvalidator.ValidatorContext;
import com.baidu.unbiz.fluentvalidator.ValidatorHandler;
import com.syvavia.eko.R;

import java.io.File;

import timber.log.Timber;

/**
 * The limits a video keeps before it is uploaded (VideoTrimmerActivity, MediaUploader, the
 * broadcast composer): a readable file, no longer than the trimmer's limit and no larger than the
 * recorder's size limit. Each broken limit is a {@link VideoValidationError} naming its title and
 * text strings.
 */
public final class Videos {

  /** The longest video in seconds, as VideoTrimmerActivity records and trims it. */
  public static final int MAX_DURATION_SECONDS = 180;

  /** The largest video file in bytes, as VideoTrimmerActivity limits the recorder. */
  public static final long MAX_SIZE_BYTES = 472907776L;

  private Videos() {
  }

  /** Checks the video at path against every limit; the result holds one error a broken limit. */
  public static ComplexResult checkVideoLimitation(String path) {
    return FluentValidator.checkAll()
        .failOver()
        .on(path, new VideoLimitValidator())
        .doValidate()
        .result(ResultCollectors.toComplex());
  }

  /** A broken limit, with the string resources of its dialog title and text. */
  public static class VideoValidationError extends ValidationError {

    private final int title;
    private final int text;

    public VideoValidationError(@StringRes int title, @StringRes int text) {
      this.title = title;
      this.text = text;
    }

    @StringRes
    public int title() {
      return title;
    }

    @StringRes
    public int text() {
      return text;
    }
  }

  private static final class VideoLimitValidator extends ValidatorHandler<String> {

    @Override
    public boolean validate(ValidatorContext context, String path) {
      File file = path == null ? null : new File(path);
      if (file == null || !file.isFile()) {
        context.addError(new VideoValidationError(R.string.video_limit_unreadable_title,
            R.string.general_video_is_corrupted));
        return false;
      }
      boolean valid = true;
      if (file.length() > MAX_SIZE_BYTES) {
        context.addError(new VideoValidationError(R.string.video_limit_size_title,
            R.string.video_limit_size_text));
        valid = false;
      }
      long duration = durationMillis(path);
      if (duration > MAX_DURATION_SECONDS * 1000L) {
        context.addError(new VideoValidationError(R.string.video_limit_duration_title,
            R.string.video_limit_duration_text));
        valid = false;
      }
      return valid;
    }
  }

  /** The video's length in milliseconds as its metadata tells it; -1 when it can't be read. */
  static long durationMillis(String path) {
    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
    try {
      retriever.setDataSource(path);
      String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
      return duration == null ? -1 : Long.parseLong(duration);
    } catch (RuntimeException e) {
      Timber.w(e, "no duration for %s", path);
      return -1;
    } finally {
      try {
        retriever.release();
      } catch (Exception e) {
        Timber.w(e, "release");
      }
    }
  }
}
