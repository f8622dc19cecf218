/*
 * Callbacks for the stages of an audio recording, from start and continue through cancel flag to
 * finish or cancel.
 */
package com.syvavia.chatroom.view;

import android.media.MediaRecorder;

public interface RecordingListener {
  void onRecordingStarted();

  void onRecordingContinue(MediaRecorder mediaRecorder);

  void onRecordingSetCancel(boolean isCancel);

  void onRecordingFinished();

  void onRecordingCancelled();
}
