/*
 * Binds the two views of a RecipientRecyclerviewAdapter.RankingHolder by id when constructed and
 * releases them in unbind. A missing view, or one of the wrong type, makes the constructor throw.
 */
package com.syvavia.form.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvavia.feature.authorized.avatar.view.AvatarView;
import com.ekocustom.ascender.R;

public class RecipientRecyclerviewAdapter$RankingHolder_ViewBinding implements Unbinder {
  private RecipientRecyclerviewAdapter.RankingHolder target;

  public RecipientRecyclerviewAdapter$RankingHolder_ViewBinding(RecipientRecyclerviewAdapter.RankingHolder target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'imageView'", AvatarView.class);
    target.userNameTextView = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.ranking_name_textview, "field 'userNameTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    RecipientRecyclerviewAdapter.RankingHolder target = this.target;
    // A second unbind throws, so the holder's fields are cleared exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.userNameTextView = null;
  }
}
