package com.syvavia.video;

import com.otaliastudios.transcoder.Transcoder;
import com.otaliastudios.transcoder.TranscoderListener;
import com.otaliastudios.transcoder.strategy.DefaultVideoStrategies;

import java.io.File;
import java.util.concurrent.ExecutionException;

import timber.log.Timber;

/**
 * Compresses a picked or trimmed video before it is uploaded (VideoTrimmerActivity,
 * VideoPreViewActivity). The work is handed on to the transcoder library: H.264 at most 720x1280,
 * the audio as it comes, into the compressor's "Compressed Videos" folder. Callers run it off the
 * main thread; it blocks until the video is written.
 */
public final class EkoMediaController {

  private static volatile EkoMediaController instance;

  private EkoMediaController() {
  }

  public static EkoMediaController getInstance() {
    EkoMediaController local = instance;
    if (local == null) {
      synchronized (EkoMediaController.class) {
        local = instance;
        if (local == null) {
          local = new EkoMediaController();
          instance = local;
        }
      }
    }
    return local;
  }

  /**
   * Compresses the video at sourcePath. Returns the compressed file's path; the source path when
   * the video is small enough already (the transcoder writes nothing then); null when it fails.
   */
  public String convertVideo(String sourcePath) {
    String destination = VideoFileUtils.generateCompressedFilePath();
    try {
      Transcoder.into(destination)
          .addDataSource(sourcePath)
          .setVideoTrackStrategy(DefaultVideoStrategies.for720x1280())
          .setListener(new LoggingListener(sourcePath))
          .transcode()
          .get();
    } catch (ExecutionException e) {
      Timber.e(e.getCause(), "convertVideo %s", sourcePath);
      return null;
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
      return null;
    }
    File compressed = new File(destination);
    return compressed.isFile() && compressed.length() > 0 ? destination : sourcePath;
  }

  /** The transcoder asks for a listener; the result is read from the task itself. */
  private static final class LoggingListener implements TranscoderListener {

    private final String source;

    LoggingListener(String source) {
      this.source = source;
    }

    @Override
    public void onTranscodeProgress(double progress) {
    }

    @Override
    public void onTranscodeCompleted(int successCode) {
      Timber.d("compressed %s (%d)", source, successCode);
    }

    @Override
    public void onTranscodeCanceled() {
      Timber.d("compression of %s cancelled", source);
    }

    @Override
    public void onTranscodeFailed(Throwable exception) {
      Timber.w(exception, "compression of %s failed", source);
    }
  }
}
