/*
 * Binds a ComposeView's child views to its fields and wires their clicks and touches to its
 * handler methods, using ButterKnife helpers. The constructor looks up each view by id under the
 * source view and stores it on the target. For each view that gets a handler, it also keeps a
 * private reference here so unbind can detach that listener later. A missing required view makes
 * construction fail, while a missing optional one leaves the field null and gets no listener.
 * unbind nulls the target's fields and removes the listeners set here, and a second call throws.
 */
package com.syvavia.presentation.chatroom.view.compose;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvavia.chatroom.view.RecordView;
import com.syvavia.eko.R;
import com.syvavia.feature.authorized.sticker.StickerKeyboardView;
import com.syvavia.thread_.view.MentionSuggestionRecyclerView;
import com.syvavia.thread_.view.ReplyToView;

public class ComposeView_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private ComposeView target;

  /**
   * Each of these View fields holds a view that received a listener here, kept only so unbind can
   * remove that listener again.
   */
  private View toggleIconView;

  private View messageEditTextView;

  private View stickerIconView;

  private View cameraIconView;

  private View galleryIconView;

  private View recordVideoIconView;

  private View filmVideoIconView;

  private View fileIconView;

  private View mentionIconView;

  private View moreButtonView;

  private View sendTextView;

  /**
   * Uses the ComposeView itself as the root searched for child ids, so its children must already
   * be inflated when this runs.
   */
  public ComposeView_ViewBinding(ComposeView target) {
    this(target, target);
  }

  public ComposeView_ViewBinding(final ComposeView target, View source) {
    this.target = target;

    View view;
    // The required lookups throw IllegalStateException naming the quoted field and method when the
    // id is absent or the view has the wrong type.
    target.record = Utils.findRequiredViewAsType(source, R.id.record, "field 'record'", RecordView.class);
    view = Utils.findRequiredView(source, R.id.toggle_icon, "field 'toggleIcon' and method 'onToggle'");
    target.toggleIcon = Utils.castView(view, R.id.toggle_icon, "field 'toggleIcon'", ImageView.class);
    toggleIconView = view;
    // DebouncingOnClickListener drops further clicks until a posted re-enable runs on the main
    // thread, so a quick double tap calls onToggle once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToggle(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.messageEditText, "field 'messageEditText' and method 'onTouch'");
    target.messageEditText = Utils.castView(view, R.id.messageEditText, "field 'messageEditText'", ComposeViewEditText.class);
    messageEditTextView = view;
    // The handler's boolean is passed straight back: true consumes the touch so the edit text does
    // not process it, false lets normal handling continue.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouch();
      }
    });
    // Optional: a layout without sticker_view leaves stickerView null, so the target has to check
    // it before use.
    target.stickerView = Utils.findOptionalViewAsType(source, R.id.sticker_view, "field 'stickerView'", StickerKeyboardView.class);
    target.mentionSuggestions = Utils.findRequiredViewAsType(source, R.id.mentionSuggestions, "field 'mentionSuggestions'", MentionSuggestionRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.sticker_icon, "field 'stickerIcon' and method 'onStickerClick'");
    target.stickerIcon = Utils.castView(view, R.id.sticker_icon, "field 'stickerIcon'", ImageView.class);
    stickerIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStickerClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.camera_icon, "field 'cameraIcon' and method 'onCameraClick'");
    target.cameraIcon = Utils.castView(view, R.id.camera_icon, "field 'cameraIcon'", ImageView.class);
    cameraIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCameraClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_icon, "field 'galleryIcon' and method 'onImageClick'");
    target.galleryIcon = Utils.castView(view, R.id.image_icon, "field 'galleryIcon'", ImageView.class);
    galleryIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImageClick(p0);
      }
    });
    // video_icon, recorder_icon and send_text may be missing; castView then stores null, and no
    // listener or private reference is set, which is why unbind null-checks exactly these three.
    view = source.findViewById(R.id.video_icon);
    target.recordVideoIcon = Utils.castView(view, R.id.video_icon, "field 'recordVideoIcon'", ImageView.class);
    if (view != null) {
      recordVideoIconView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onVideoClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.recorder_icon);
    target.filmVideoIcon = Utils.castView(view, R.id.recorder_icon, "field 'filmVideoIcon'", ImageView.class);
    if (view != null) {
      filmVideoIconView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onRecordClick(p0);
        }
      });
    }
    view = Utils.findRequiredView(source, R.id.file_icon, "field 'fileIcon' and method 'onFileClick'");
    target.fileIcon = Utils.castView(view, R.id.file_icon, "field 'fileIcon'", ImageView.class);
    fileIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFileClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.mention_icon, "field 'mentionIcon' and method 'onMentionClick'");
    target.mentionIcon = Utils.castView(view, R.id.mention_icon, "field 'mentionIcon'", ImageView.class);
    mentionIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMentionClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.more_icon, "field 'moreButton' and method 'onMoreClick'");
    target.moreButton = Utils.castView(view, R.id.more_icon, "field 'moreButton'", ImageView.class);
    moreButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoreClick();
      }
    });
    // dummyButton gets no listener, so no private reference is kept for it.
    target.dummyButton = Utils.findOptionalViewAsType(source, R.id.dummy_icon, "field 'dummyButton'", ImageView.class);
    target.replyToView = Utils.findRequiredViewAsType(source, R.id.reply_to_view, "field 'replyToView'", ReplyToView.class);
    view = source.findViewById(R.id.send_text);
    target.sendText = Utils.castView(view, R.id.send_text, "field 'sendText'", ImageView.class);
    if (view != null) {
      sendTextView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onSendText();
        }
      });
    }
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field cleared before any other work, so a repeated
    // call reaches the exception instead of unbinding twice.
    ComposeView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the target's references to every bound view, both required and optional.
    target.record = null;
    target.toggleIcon = null;
    target.messageEditText = null;
    target.stickerView = null;
    target.mentionSuggestions = null;
    target.stickerIcon = null;
    target.cameraIcon = null;
    target.galleryIcon = null;
    target.recordVideoIcon = null;
    target.filmVideoIcon = null;
    target.fileIcon = null;
    target.mentionIcon = null;
    target.moreButton = null;
    target.dummyButton = null;
    target.replyToView = null;
    target.sendText = null;

    // Required views need no null check here because the constructor would already have thrown had
    // any been missing.
    toggleIconView.setOnClickListener(null);
    toggleIconView = null;
    messageEditTextView.setOnTouchListener(null);
    messageEditTextView = null;
    stickerIconView.setOnClickListener(null);
    stickerIconView = null;
    cameraIconView.setOnClickListener(null);
    cameraIconView = null;
    galleryIconView.setOnClickListener(null);
    galleryIconView = null;
    if (recordVideoIconView != null) {
      recordVideoIconView.setOnClickListener(null);
      recordVideoIconView = null;
    }
    if (filmVideoIconView != null) {
      filmVideoIconView.setOnClickListener(null);
      filmVideoIconView = null;
    }
    fileIconView.setOnClickListener(null);
    fileIconView = null;
    mentionIconView.setOnClickListener(null);
    mentionIconView = null;
    moreButtonView.setOnClickListener(null);
    moreButtonView = null;
    if (sendTextView != null) {
      sendTextView.setOnClickListener(null);
      sendTextView = null;
    }
  }
}
