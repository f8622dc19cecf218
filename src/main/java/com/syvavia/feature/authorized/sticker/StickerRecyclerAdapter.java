/*
 * Fills a four-column grid with square cells for one pack's stickers, and reports taps, long
 * presses and releases on each cell to a listener together with the pack id. Cell size comes from
 * the parent's measured width when a holder is created. The image is loaded at 80 percent of that
 * size, and once it loads the cell's background is cleared.
 */
package com.syvavia.feature.authorized.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.syvavia.eko.R;
import com.syvavia.eko.views.TintedProgressBar;
import com.syvavia.model.StickerDB;
import com.syvavia.service.image.loader.ImageLoader;
import com.syvavia.service.image.loader.ImageResult;
import com.syvavia.util.Stickers;

import java.util.List;

public class StickerRecyclerAdapter extends RecyclerView.Adapter {
  private final Context context;
  private final OnStickerClickListener listener;

  private String packageId;
  private List<StickerDB> stickers;
  /**
   * Width of one cell in pixels; every holder shares it, and onBindViewHolder reads it.
   */
  private int size;

  public interface OnStickerClickListener {

    void onStickerClick(String packageId, StickerDB sticker);

    /**
     * Sent when a press is held; the adapter consumes the long click, so no tap follows it.
     */
    void onStickerLongPress(String packageId, StickerDB sticker);

    /**
     * Sent when the finger lifts, the gesture is cancelled, or a touch lands outside the cell.
     */
    void onStickerRelease(String packageId, StickerDB sticker);
  }

  StickerRecyclerAdapter(Context context, String packageId, List<StickerDB> stickers, OnStickerClickListener listener) {
    this.context = context;
    this.packageId = packageId;
    this.stickers = stickers;
    this.listener = listener;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    final View view = LayoutInflater.from(context).inflate(R.layout.view_sticker_item, parent, false);
    // Example: a 1000 px wide grid gives 250 px cells, matching the four columns of the layout
    // manager.
    size = parent.getMeasuredWidth() / 4;
    view.setLayoutParams(new RelativeLayout.LayoutParams(size, size));
    return new StickerViewHolder(view);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    final StickerViewHolder holder = (StickerViewHolder) viewHolder;
    final StickerDB sticker = stickers.get(position);
    holder.itemView.setOnClickListener(view -> listener.onStickerClick(packageId, sticker));
    holder.itemView.setOnLongClickListener(view -> {
      listener.onStickerLongPress(packageId, sticker);
      return true;
    });
    // Returning false leaves the event to the click and long-click handlers, so a release is
    // reported alongside them.
    holder.itemView.setOnTouchListener((view, event) -> {
      if (event.getAction() == MotionEvent.ACTION_UP
          || event.getAction() == MotionEvent.ACTION_CANCEL
          || event.getAction() == MotionEvent.ACTION_OUTSIDE) {
        listener.onStickerRelease(packageId, sticker);
      }
      return false;
    });

    // With 250 px cells, the bitmap is requested at 200 by 200 px.
    final int imageSize = (int) (size * 0.8);
    ImageLoader.of(context)
        .loadBitmap(Stickers.INSTANCE.path(packageId, sticker))
        .override(imageSize, imageSize)
        .listener(new ImageResult.LoaderListener<Bitmap>() {
          @Override
          public void onResourceReady(Bitmap resource) {
            // The container background is cleared only when the image loads; if loading fails, it
            // stays.
            holder.stickerContainer.setBackgroundResource(R.color.transparent);
          }

          @Override
          public void onLoadFailed(Exception e) {

          }
        })
        .into(holder.sticker);
  }

  @Override
  public int getItemCount() {
    return stickers.size();
  }

  public class StickerViewHolder extends RecyclerView.ViewHolder {

    ImageView sticker;
    TintedProgressBar progressBar;
    RelativeLayout stickerContainer;

    StickerViewHolder(View itemView) {
      super(itemView);
      sticker = (ImageView) itemView.findViewById(R.id.view_sticker_item_image);
      progressBar = (TintedProgressBar) itemView.findViewById(R.id.view_sticker_item_progress);
      stickerContainer = (RelativeLayout) itemView.findViewById(R.id.sticker_container);
    }
  }

}
