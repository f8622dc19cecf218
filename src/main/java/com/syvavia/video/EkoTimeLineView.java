package com.syvavia.video;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import timber.log.Timber;

/**
 * The trimmer's time line: square frames of the video side by side across the view's width, from
 * its start to its end (EkoVideoTrimmer). The frames are read off the main thread.
 */
public class EkoTimeLineView extends View {

  private static final int DEFAULT_HEIGHT_DP = 48;

  private Uri videoUri;
  private List<Bitmap> frames = Collections.emptyList();
  /** Counts the loads; a load that finishes after a newer one started is dropped. */
  private int generation;

  public EkoTimeLineView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public EkoTimeLineView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /** Shows the frames of the video at data (a content, file or plain path Uri). */
  public void setVideo(Uri data) {
    videoUri = data;
    loadFrames();
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int defaultHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
        DEFAULT_HEIGHT_DP, getResources().getDisplayMetrics());
    int width = resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec);
    int height = resolveSize(defaultHeight, heightMeasureSpec);
    setMeasuredDimension(width, height);
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    if (w != oldw || h != oldh) {
      loadFrames();
    }
  }

  @Override
  protected void onDetachedFromWindow() {
    generation++;
    super.onDetachedFromWindow();
  }

  private void loadFrames() {
    final Uri uri = videoUri;
    final int width = getWidth();
    final int height = getHeight();
    final int load = ++generation;
    if (uri == null || width == 0 || height == 0) {
      return;
    }
    final Context context = getContext().getApplicationContext();
    new Thread(new Runnable() {
      @Override
      public void run() {
        final List<Bitmap> read = readFrames(context, uri, width, height);
        post(new Runnable() {
          @Override
          public void run() {
            if (load == generation) {
              frames = read;
              invalidate();
            }
          }
        });
      }
    }, "EkoTimeLineView").start();
  }

  private static List<Bitmap> readFrames(Context context, Uri uri, int width, int size) {
    List<Bitmap> read = new ArrayList<>();
    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
    try {
      retriever.setDataSource(context, uri);
      String durationText = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
      long durationUs = durationText == null ? 0 : Long.parseLong(durationText) * 1000L;
      int count = (width + size - 1) / size;
      long intervalUs = count == 0 ? 0 : durationUs / count;
      for (int i = 0; i < count; i++) {
        Bitmap frame = retriever.getFrameAtTime(i * intervalUs,
            MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        if (frame != null) {
          read.add(Bitmap.createScaledBitmap(frame, size, size, false));
        }
      }
    } catch (RuntimeException e) {
      Timber.w(e, "no frames for %s", uri);
    } finally {
      try {
        retriever.release();
      } catch (Exception e) {
        Timber.w(e, "release");
      }
    }
    return read;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    int x = 0;
    for (Bitmap frame : frames) {
      canvas.drawBitmap(frame, x, 0, null);
      x += frame.getWidth();
    }
  }
}
