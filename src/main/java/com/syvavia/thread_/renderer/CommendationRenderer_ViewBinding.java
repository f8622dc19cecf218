/*
 * Wires CommendationRenderer's view fields and click handlers through ButterKnife. The constructor
 * finds each required view in source, casts it to its field's type, and attaches debounced
 * listeners: the read link and sticker go to sticker(), and the receiver and sender containers go
 * to receiver() and sender(). unbind nulls the fields and removes those listeners, and it may run
 * only once.
 */
package com.syvavia.thread_.renderer;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvavia.eko.R;
import com.syvavia.eko.views.VariableWeightTextView;
import com.syvavia.feature.authorized.avatar.view.AvatarView;

public class CommendationRenderer_ViewBinding implements Unbinder {
  private CommendationRenderer target;

  /**
   * Holds the readCommendation view so unbind can remove its listener.
   */
  private View view2131364423;

  /**
   * Holds the sticker view for listener removal in unbind.
   */
  private View view2131364837;

  /**
   * Holds the receiver container; it has a listener but no field in the renderer.
   */
  private View view2131364429;

  /**
   * Holds the sender container; like the receiver container, it is kept only for its listener.
   */
  private View view2131364691;

  public CommendationRenderer_ViewBinding(final CommendationRenderer target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type. The
    // quoted text names the field in that error.
    target.senderAvatar = Utils.findRequiredViewAsType(source, R.id.senderAvatar, "field 'senderAvatar'", AvatarView.class);
    target.senderName = Utils.findRequiredViewAsType(source, R.id.senderName, "field 'senderName'", TextView.class);
    target.receiverAvatar = Utils.findRequiredViewAsType(source, R.id.receiverAvatar, "field 'receiverAvatar'", AvatarView.class);
    target.receiverName = Utils.findRequiredViewAsType(source, R.id.receiverName, "field 'receiverName'", TextView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    target.time = Utils.findRequiredViewAsType(source, com.syvavia.R.id.time, "field 'time'", VariableWeightTextView.class);
    // One lookup serves both the readCommendation field and its click handler, so the description
    // names both.
    view = Utils.findRequiredView(source, R.id.readCommendation, "field 'readCommendation' and method 'sticker'");
    target.readCommendation = Utils.castView(view, R.id.readCommendation, "field 'readCommendation'", TextView.class);
    view2131364423 = view;
    // The debouncing listener ignores rapid repeat clicks before it forwards the tap to
    // target.sticker().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sticker();
      }
    });
    view = Utils.findRequiredView(source, R.id.sticker, "field 'sticker' and method 'sticker'");
    target.sticker = Utils.castView(view, R.id.sticker, "field 'sticker'", ImageView.class);
    view2131364837 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sticker();
      }
    });
    // Only a listener is bound here; the renderer keeps no field for this container.
    view = Utils.findRequiredView(source, R.id.receiver, "method 'receiver'");
    view2131364429 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.receiver();
      }
    });
    view = Utils.findRequiredView(source, R.id.sender, "method 'sender'");
    view2131364691 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sender();
      }
    });
  }

  @Override
  public void unbind() {
    CommendationRenderer target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of touching cleared
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.senderAvatar = null;
    target.senderName = null;
    target.receiverAvatar = null;
    target.receiverName = null;
    target.root = null;
    target.time = null;
    target.readCommendation = null;
    target.sticker = null;

    // Removing each listener drops the views' references to the renderer, and then the stored
    // views are released.
    view2131364423.setOnClickListener(null);
    view2131364423 = null;
    view2131364837.setOnClickListener(null);
    view2131364837 = null;
    view2131364429.setOnClickListener(null);
    view2131364429 = null;
    view2131364691.setOnClickListener(null);
    view2131364691 = null;
  }
}
