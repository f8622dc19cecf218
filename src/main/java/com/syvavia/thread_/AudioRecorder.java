/*
 * Records one voice clip at a time from the microphone into a temporary AAC file in the cache
 * directory, then passes its path to the upload listener on stop. start does nothing while a
 * recorder exists, and stop and cancel do nothing without one. Both end in clear, so a new
 * recording can begin. Clips under 500 ms are discarded with a toast, and recording is capped at
 * 45 s.
 */
package com.syvavia.thread_;

import android.content.Context;
import android.media.MediaRecorder;
import android.widget.Toast;

import com.syvavia.chatroom.view.AudioUploadListener;
import com.syvavia.eko.R;

import java.io.File;
import java.io.IOException;

import timber.log.Timber;

public class AudioRecorder {

  private Context context;
  private MediaRecorder.OnInfoListener onInfoListener;

  private static int MIN_DURATION = 500;
  private static int MAX_DURATION = 45000;

  private MediaRecorder mediaRecorder;
  private File file;
  private long startTime;

  private AudioUploadListener audioUploadListener;

  public AudioRecorder(Context context, MediaRecorder.OnInfoListener onInfoListener) {
    this.context = context;
    this.onInfoListener = onInfoListener;
  }

  public void setListener(AudioUploadListener listener) {
    audioUploadListener = listener;
  }

  private File getFile() {
    try {
      // createTempFile adds random characters after this timestamp prefix, so two recordings in
      // the same millisecond still get distinct files.
      String audioFilename = String.valueOf(System.currentTimeMillis());
      return File.createTempFile(audioFilename, ".aac", context.getCacheDir());
    } catch (IOException e) {
      Timber.e(e, "");
      return null;
    }
  }

  private void clear() {
    mediaRecorder = null;
    file = null;
    startTime = 0;
  }

  public MediaRecorder getMediaRecorder() {
    return mediaRecorder;
  }

  public void start() {
    if (mediaRecorder != null) {
      return;
    }

    file = getFile();
    if (file == null) {
      return;
    }

    mediaRecorder = new MediaRecorder();

    mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
    mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
    mediaRecorder.setOutputFile(file.getAbsolutePath());
    mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
    // Mono at 22050 Hz and 22000 bit/s: a full 45 s clip is about 22000 × 45 / 8 ≈ 124 KB.
    mediaRecorder.setAudioEncodingBitRate(22000);
    mediaRecorder.setAudioSamplingRate(22050);
    mediaRecorder.setAudioChannels(1);

    // When the 45000 ms cap is reached, recording stops and the supplied OnInfoListener gets
    // MEDIA_RECORDER_INFO_MAX_DURATION_REACHED.
    mediaRecorder.setMaxDuration(MAX_DURATION);
    mediaRecorder.setOnInfoListener(onInfoListener);

    try {
      mediaRecorder.prepare();
    } catch (IOException e) {
      Timber.e(e, "");
      mediaRecorder.release();
      file.delete();
      clear();
      return;
    }

    mediaRecorder.start();
    startTime = System.currentTimeMillis();
  }

  public void cancel() {
    if (mediaRecorder == null) {
      return;
    }

    try {
      mediaRecorder.reset();
      mediaRecorder.release();
      file.delete();
    } catch (Exception e) {
      Timber.e(e, "");
    } finally {
      clear();
    }
  }

  public void stop() {
    if (mediaRecorder == null) {
      return;
    }

    try {
      // For example, stopping 300 ms after start is under the 500 ms minimum, so the clip is
      // deleted with a toast instead of uploaded.
      if ((System.currentTimeMillis() - startTime) < MIN_DURATION) {
        Toast.makeText(context, context.getString(R.string.general_too_short_record), Toast.LENGTH_SHORT).show();
        mediaRecorder.reset();
        mediaRecorder.release();
        file.delete();
      } else {
        try {
          mediaRecorder.stop();
        } catch (RuntimeException e) {
          Timber.e(e, "");
          mediaRecorder.release();
          file.delete();
          return;
        }
        mediaRecorder.release();
        audioUploadListener.uploadAudio(file.getAbsolutePath());
      }
    } catch (Exception e) {
      Timber.e(e, "");
    } finally {
      clear();
    }
  }
}
