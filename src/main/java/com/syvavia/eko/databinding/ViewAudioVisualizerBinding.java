/*
 * Binds the audio visualizer layout to typed fields. Its RelativeLayout root holds cancel and
 * recording LinearLayouts, a duration text view inside a container, a mic icon and a progress bar.
 * The inflate methods create the tree and end in bind, and bind can also take an existing root.
 * bind looks up six children in a fixed order and throws on the first one that is missing.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

public final class ViewAudioVisualizerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * cancel is a LinearLayout container, not a button widget, so any click handling sits on the
   * layout.
   */
  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final TextView duration;

  @NonNull
  public final RelativeLayout durationContainer;

  @NonNull
  public final ImageView micDurationIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout recording;

  private ViewAudioVisualizerBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout cancel,
      @NonNull TextView duration, @NonNull RelativeLayout durationContainer,
      @NonNull ImageView micDurationIcon, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout recording) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.duration = duration;
    this.durationContainer = durationContainer;
    this.micDurationIcon = micDurationIcon;
    this.progressBar = progressBar;
    this.recording = recording;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAudioVisualizerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAudioVisualizerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so layout params can be resolved, and attaching happens by hand below.
    // attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.view_audio_visualizer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAudioVisualizerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run cancel, duration, duration_container, mic_duration_icon, progress_bar,
      // recording; with several absent, the earliest in this order is reported.
      id = R.id.cancel;
      LinearLayout cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = rootView.findViewById(id);
      if (duration == null) {
        break missingId;
      }

      // duration is found before its container. If duration_container were missing, the exception
      // would name that container, even though duration had already been found.
      id = R.id.duration_container;
      RelativeLayout durationContainer = rootView.findViewById(id);
      if (durationContainer == null) {
        break missingId;
      }

      id = R.id.mic_duration_icon;
      ImageView micDurationIcon = rootView.findViewById(id);
      if (micDurationIcon == null) {
        break missingId;
      }

      // The progress bar is typed as the platform ProgressBar, so the layout's view must be a
      // ProgressBar or a subclass of it.
      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recording;
      LinearLayout recording = rootView.findViewById(id);
      if (recording == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed, so a wrong root type shows up as
      // ClassCastException after the ids have passed.
      return new ViewAudioVisualizerBinding((RelativeLayout) rootView, cancel, duration,
          durationContainer, micDurationIcon, progressBar, recording);
    }
    // id holds the last id assigned before the break, and its resource name identifies the missing
    // view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
