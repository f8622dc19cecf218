/*
 * Looks up the six bound children of the audio visualizer by id from its inflated layout, assigns
 * them to its fields, and nulls them all on unbind. Each lookup throws if the id is absent. Every
 * field except the duration container is also checked against its declared view type.
 */
package com.syvavia.thread_.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvavia.eko.R;

public class AudioVisualizer_ViewBinding implements Unbinder {
  private AudioVisualizer target;

  @UiThread
  public AudioVisualizer_ViewBinding(AudioVisualizer target) {
    // The target itself serves as the view tree that is searched for the children.
    this(target, target);
  }

  @UiThread
  public AudioVisualizer_ViewBinding(AudioVisualizer target, View source) {
    this.target = target;

    target.durationText = Utils.findRequiredViewAsType(source, R.id.duration, "field 'durationText'", TextView.class);
    // This container is typed as a plain View, so only its presence is checked, not its class.
    target.durationContainer = Utils.findRequiredView(source, R.id.duration_container, "field 'durationContainer'");
    target.micDurationIcon = Utils.findRequiredViewAsType(source, R.id.mic_duration_icon, "field 'micDurationIcon'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.recording = Utils.findRequiredViewAsType(source, R.id.recording, "field 'recording'", LinearLayout.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AudioVisualizer target = this.target;
    // Clearing target before nulling the fields makes a second unbind throw instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.durationText = null;
    target.durationContainer = null;
    target.micDurationIcon = null;
    target.progressBar = null;
    target.recording = null;
    target.cancel = null;
  }
}
