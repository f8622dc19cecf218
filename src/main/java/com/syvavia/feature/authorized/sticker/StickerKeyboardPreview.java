/*
 * Shows a popup with an enlarged sticker and a cancel icon, and sends the sticker when it is
 * picked a second time. The caller builds it with the width and height constructor, then sets the
 * anchor view with setShowView and the send listener before calling setSticker. A new sticker is
 * loaded and shown; the same sticker again is sent. dismiss clears the remembered reference so the
 * cycle starts over.
 */
package com.syvavia.feature.authorized.sticker;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.syvavia.eko.R;
import com.syvavia.eko.Utils.GlideUtil;
import com.syvavia.model.StickerDB;
import com.syvavia.util.Stickers;

public class StickerKeyboardPreview extends PopupWindow {

  OnStickerSendListener onSendStickers;
  /**
   * Reference of the sticker now shown, where empty means none; setSticker compares against it and
   * dismiss resets it.
   */
  String sticker_path = "";
  View showView;
  ImageView stickerImage;
  Context context;
  int height;
  int width;

  public StickerKeyboardPreview(Context context, int width, int height) {
    super(context);
    this.context = context;
    this.width = width;
    this.height = height;
    // Only this constructor builds the content, because init reads the context, width and height
    // assigned just above.
    init();
  }

  public StickerKeyboardPreview(final Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public StickerKeyboardPreview(View contentView) {
    super(contentView);
  }

  public void setOnStickerSendListener(OnStickerSendListener onSendStickers) {
    this.onSendStickers = onSendStickers;
  }

  public void init() {
    RelativeLayout relativeLayout = new RelativeLayout(context);
    relativeLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT));

    stickerImage = new ImageView(context);
    RelativeLayout.LayoutParams imvParams = new RelativeLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    imvParams.setMargins(context.getResources()
            .getDimensionPixelSize(R.dimen.sticker_preview_icon_padding),
        context.getResources()
            .getDimensionPixelSize(R.dimen.sticker_preview_icon_padding),
        context.getResources()
            .getDimensionPixelSize(R.dimen.sticker_preview_icon_padding),
        context.getResources()
            .getDimensionPixelSize(R.dimen.sticker_preview_icon_padding));

    imvParams.addRule(RelativeLayout.CENTER_IN_PARENT);
    stickerImage.setLayoutParams(imvParams);

    ImageView imageView = new ImageView(context);
    RelativeLayout.LayoutParams imageViewParams = new RelativeLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    // Only the top and right margins are set, so the cancel icon sits inset from the top-right
    // corner chosen by the two rules below.
    imageViewParams.setMargins(0, context.getResources()
            .getDimensionPixelSize(R.dimen.sticker_preview_icon_padding),
        context.getResources()
            .getDimensionPixelSize(R.dimen.sticker_preview_icon_padding), 0);
    imageViewParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
    imageViewParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
    imageView.setLayoutParams(imageViewParams);
    imageView.setImageResource(R.drawable.ic_cancel);

    imageView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dismiss();
      }
    });

    // The cancel icon is added after the sticker, so it is drawn above the sticker and gets its
    // own taps.
    relativeLayout.addView(stickerImage);
    relativeLayout.addView(imageView);

    setContentView(relativeLayout);
    setWidth(width);
    setHeight(height);

    setBackgroundDrawable(new ColorDrawable(
        context.getResources().getColor(R.color.bright_foreground_disabled_material_light)));
  }

  public void setShowView(View view) {
    this.showView = view;
  }

  /**
   * Example: a first call with reference R finds sticker_path empty, stores R, loads the image and
   * shows the popup. A second call with R matches the non-empty path and sends R instead. A call
   * with another sticker replaces R and reloads.
   */
  public void setSticker(String packageId, StickerDB sticker) {
    String reference = Stickers.INSTANCE.reference(packageId, sticker);
    String path = Stickers.INSTANCE.path(packageId, sticker);
    if (sticker_path.equals(reference) && !sticker_path.equals("")) {
      onSendStickers.sendSticker(sticker_path);
    } else {
      sticker_path = reference;
      GlideUtil.load(context, path)
          .into(stickerImage);
      stickerImage.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // Reads sticker_path at tap time, so the send uses the latest sticker set.
          onSendStickers.sendSticker(sticker_path);
        }
      });
      show();
    }
  }

  /**
   * setShowView must be called first; the popup uses bottom gravity in the anchor's window, offset
   * from the bottom edge by the anchor's height.
   */
  public void show() {
    showAtLocation(showView, Gravity.BOTTOM, 0, showView.getHeight());
  }

  @Override
  public void dismiss() {
    // Cleared before closing, so the next setSticker call shows the preview again even for the
    // same sticker, instead of sending it.
    sticker_path = "";
    super.dismiss();
  }

  public interface OnStickerSendListener {
    void sendSticker(String path);
  }
}
