/*
 * Binds a SentAudioRenderer to its layout after the base sent-message binding. Taps on the bubble
 * and on the play button both reach the renderer's single onClick through debounced listeners. A
 * long press on the bubble returns the renderer's onLongClick. The seek bar, duration and media
 * player container are stored without handlers. unbind clears all of these and both views'
 * listeners before the base unbind.
 */
package com.syvavia.thread_.renderer;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.syvavia.thread_.renderer.common.SentMessageRenderer_ViewBinding;

/**
 * Binds the views and handlers that SentAudioRenderer declares with ButterKnife annotations.
 */
public class SentAudioRenderer_ViewBinding extends SentMessageRenderer_ViewBinding {
  private SentAudioRenderer target;

  private View viewBubble;

  /**
   * Kept only so unbind can remove the play button's click listener.
   */
  private View viewPlayer;

  public SentAudioRenderer_ViewBinding(final SentAudioRenderer target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mediaPlayer = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.media_player, "field 'mediaPlayer'", LinearLayout.class);
    view = Utils.findRequiredView(source, com.syvavia.eko.R.id.bubble, "field 'bubble', method 'onLongClick', method 'onClick'");
    target.bubble = Utils.castView(view, com.syvavia.eko.R.id.bubble, "field 'bubble'", RelativeLayout.class);
    viewBubble = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // A true result consumes the long press, so the bubble's click does not also fire.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onLongClick();
      }
    });
    target.duration = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.duration, "field 'duration'", TextView.class);
    // Here the player image takes taps; in the received audio binding the seek bar does instead.
    view = Utils.findRequiredView(source, com.syvavia.eko.R.id.player, "field 'player', method 'onClick'");
    target.player = Utils.castView(view, com.syvavia.eko.R.id.player, "field 'player'", ImageView.class);
    viewPlayer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.seekBar = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.seek_bar, "field 'seekBar'", SeekBar.class);
  }

  @Override
  public void unbind() {
    SentAudioRenderer target = this.target;
    // Fails on a second call because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mediaPlayer = null;
    target.bubble = null;
    target.duration = null;
    target.player = null;
    target.seekBar = null;
    viewBubble.setOnClickListener(null);
    viewBubble.setOnLongClickListener(null);
    viewBubble = null;
    viewPlayer.setOnClickListener(null);
    viewPlayer = null;

    super.unbind();
  }
}
