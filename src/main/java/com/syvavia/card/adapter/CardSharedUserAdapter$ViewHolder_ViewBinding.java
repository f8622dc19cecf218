/*
 * Binds the seven view fields of a CardSharedUserAdapter.ViewHolder to children of an item view,
 * and clears them again. The constructor looks up each child by resource id through Butterknife's
 * Utils, which throws when a required view is missing or has the wrong type. unbind nulls every
 * field and can succeed only once per binding.
 */
package com.syvavia.card.adapter;

import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvavia.feature.authorized.avatar.view.AvatarView;
import com.ekocustom.ascender.R;

public class CardSharedUserAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CardSharedUserAdapter.ViewHolder target;

  public CardSharedUserAdapter$ViewHolder_ViewBinding(CardSharedUserAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The avatar id comes from a different R class than the other six ids, just as in the
    // @BindView annotation on the holder's avatar field.
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", AvatarView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.name, "field 'nameTextView'", AppCompatTextView.class);
    target.statusTextView = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.status, "field 'statusTextView'", AppCompatTextView.class);
    target.container = Utils.findRequiredView(source, com.syvavia.eko.R.id.item_recipient, "field 'container'");
    target.creatorView = Utils.findRequiredView(source, com.syvavia.eko.R.id.creator_view, "field 'creatorView'");
    target.deleteChecbox = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.delete_icon, "field 'deleteChecbox'", CheckBox.class);
    target.parent = Utils.findRequiredView(source, com.syvavia.eko.R.id.parent, "field 'parent'");
  }

  @Override
  public void unbind() {
    CardSharedUserAdapter.ViewHolder target = this.target;
    // target is cleared on the first call, so a second unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.nameTextView = null;
    target.statusTextView = null;
    target.container = null;
    target.creatorView = null;
    target.deleteChecbox = null;
    target.parent = null;
  }
}
