/*
 * Binds the seven views of one leaderboard row to the fields of a CollaborationHolder. The
 * constructor looks up each id in the row view and assigns it, and unbind clears every field
 * again.
 */
package com.syvavia.unlock.collaboration;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvavia.eko.R;
import com.syvavia.feature.authorized.avatar.view.AvatarView;

public class CollaborationRecyclerviewAdapter$CollaborationHolder_ViewBinding implements Unbinder {
  private CollaborationRecyclerviewAdapter.CollaborationHolder target;

  public CollaborationRecyclerviewAdapter$CollaborationHolder_ViewBinding(CollaborationRecyclerviewAdapter.CollaborationHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or the view has a different type, so the
    // row layout must contain all seven ids.
    target.avatarImageView = Utils.findRequiredViewAsType(source, R.id.collaboration_avatar_imageview, "field 'avatarImageView'", AvatarView.class);
    target.rankingTextView = Utils.findRequiredViewAsType(source, R.id.collaboration_ranking_textview, "field 'rankingTextView'", TextView.class);
    target.userNameTextView = Utils.findRequiredViewAsType(source, R.id.collaboration_user_name_textview, "field 'userNameTextView'", TextView.class);
    target.lastActivityTextView = Utils.findRequiredViewAsType(source, R.id.collaboration_last_activity_textview, "field 'lastActivityTextView'", TextView.class);
    target.pointTextView = Utils.findRequiredViewAsType(source, R.id.collaboration_point_textview, "field 'pointTextView'", TextView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.collaboration_user_title_textview, "field 'titleTextView'", TextView.class);
    // userContainer is bound as a plain View because the adapter only attaches a click listener to
    // it.
    target.userContainer = Utils.findRequiredView(source, R.id.user_container, "field 'userContainer'");
  }

  @Override
  public void unbind() {
    CollaborationRecyclerviewAdapter.CollaborationHolder target = this.target;
    // Clearing twice throws because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatarImageView = null;
    target.rankingTextView = null;
    target.userNameTextView = null;
    target.lastActivityTextView = null;
    target.pointTextView = null;
    target.titleTextView = null;
    target.userContainer = null;
  }
}
