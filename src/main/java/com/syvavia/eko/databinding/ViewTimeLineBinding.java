/*
 * Inflates or wraps the view_time_line layout and holds typed references to fifteen children of
 * its RelativeLayout root: two Buttons, a SeekBar, an ImageView, a RangeSeekBarView, a
 * ProgressBarView, an EkoTimeLineView, a VideoView, text views, layouts and a plain View. bind
 * searches the fifteen ids in a fixed sequence and either returns a holder with every field
 * non-null or throws a NullPointerException naming the first id it could not find. The two inflate
 * overloads differ only in whether a parent is supplied.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.syvavia.video.EkoTimeLineView;

import life.knowledge4.videotrimmer.view.ProgressBarView;
import life.knowledge4.videotrimmer.view.RangeSeekBarView;

public final class ViewTimeLineBinding implements ViewBinding {
  /**
   * The inflated root; getRoot returns it typed as RelativeLayout, and the cast in bind requires
   * the layout root to be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btSave;

  @NonNull
  public final SeekBar handlerTop;

  @NonNull
  public final ImageView iconVideoPlay;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final RelativeLayout layoutSurfaceView;

  /**
   * Held as plain View, so the id may sit on a view of any type.
   */
  @NonNull
  public final View lineTop;

  @NonNull
  public final TextView textSize;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTimeSelection;

  @NonNull
  public final RangeSeekBarView timeLineBar;

  @NonNull
  public final EkoTimeLineView timeLineView;

  @NonNull
  public final RelativeLayout timeText;

  @NonNull
  public final ProgressBarView timeVideoView;

  @NonNull
  public final VideoView videoLoader;

  private ViewTimeLineBinding(@NonNull RelativeLayout rootView, @NonNull Button btCancel,
      @NonNull Button btSave, @NonNull SeekBar handlerTop, @NonNull ImageView iconVideoPlay,
      @NonNull RelativeLayout layout, @NonNull RelativeLayout layoutSurfaceView,
      @NonNull View lineTop, @NonNull TextView textSize, @NonNull TextView textTime,
      @NonNull TextView textTimeSelection, @NonNull RangeSeekBarView timeLineBar,
      @NonNull EkoTimeLineView timeLineView, @NonNull RelativeLayout timeText,
      @NonNull ProgressBarView timeVideoView, @NonNull VideoView videoLoader) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btSave = btSave;
    this.handlerTop = handlerTop;
    this.iconVideoPlay = iconVideoPlay;
    this.layout = layout;
    this.layoutSurfaceView = layoutSurfaceView;
    this.lineTop = lineTop;
    this.textSize = textSize;
    this.textTime = textTime;
    this.textTimeSelection = textTimeSelection;
    this.timeLineBar = timeLineBar;
    this.timeLineView = timeLineView;
    this.timeText = timeText;
    this.timeVideoView = timeVideoView;
    this.videoLoader = videoLoader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTimeLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left unattached and its layout_ attributes are not
    // turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTimeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so LayoutInflater returns the inflated root rather than the parent; the parent,
    // if any, still supplies layout params. addView follows only when attachToParent is true, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.view_time_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTimeLineBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes the id it is about to search into id, so breaking out leaves the failing id
    // behind. For example, with btCancel through lineTop present and textSize missing, the block
    // exits at the eighth lookup with id equal to R.id.textSize, and the remaining seven ids are
    // never searched.
    missingId: {
      id = R.id.btCancel;
      Button btCancel = rootView.findViewById(id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.btSave;
      Button btSave = rootView.findViewById(id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.handlerTop;
      SeekBar handlerTop = rootView.findViewById(id);
      if (handlerTop == null) {
        break missingId;
      }

      id = R.id.icon_video_play;
      ImageView iconVideoPlay = rootView.findViewById(id);
      if (iconVideoPlay == null) {
        break missingId;
      }

      id = R.id.layout;
      RelativeLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout_surface_view;
      RelativeLayout layoutSurfaceView = rootView.findViewById(id);
      if (layoutSurfaceView == null) {
        break missingId;
      }

      id = R.id.lineTop;
      View lineTop = rootView.findViewById(id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.textSize;
      TextView textSize = rootView.findViewById(id);
      if (textSize == null) {
        break missingId;
      }

      id = R.id.textTime;
      TextView textTime = rootView.findViewById(id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.textTimeSelection;
      TextView textTimeSelection = rootView.findViewById(id);
      if (textTimeSelection == null) {
        break missingId;
      }

      id = R.id.timeLineBar;
      // Views from outside the framework, such as this range bar and the ProgressBarView and
      // EkoTimeLineView below, are checked the same way; a view with the id but another type
      // throws ClassCastException instead.
      RangeSeekBarView timeLineBar = rootView.findViewById(id);
      if (timeLineBar == null) {
        break missingId;
      }

      id = R.id.timeLineView;
      EkoTimeLineView timeLineView = rootView.findViewById(id);
      if (timeLineView == null) {
        break missingId;
      }

      id = R.id.timeText;
      RelativeLayout timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.timeVideoView;
      ProgressBarView timeVideoView = rootView.findViewById(id);
      if (timeVideoView == null) {
        break missingId;
      }

      id = R.id.video_loader;
      VideoView videoLoader = rootView.findViewById(id);
      if (videoLoader == null) {
        break missingId;
      }

      return new ViewTimeLineBinding((RelativeLayout) rootView, btCancel, btSave, handlerTop,
          iconVideoPlay, layout, layoutSurfaceView, lineTop, textSize, textTime, textTimeSelection,
          timeLineBar, timeLineView, timeText, timeVideoView, videoLoader);
    }
    // getResourceName turns the int id into a package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
