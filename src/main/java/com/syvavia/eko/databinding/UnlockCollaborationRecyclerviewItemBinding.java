/*
 * Holds direct references to the views of one collaboration list row, so callers can set its
 * avatar, name, title, ranking, points and last-activity text without repeated lookups. Either
 * inflate overload loads the row layout and passes its root to bind. bind can also be called alone
 * on a view that is already inflated. It finds each required child by id and builds the immutable
 * holder. getRoot returns the RelativeLayout root, which also serves as the row's user container,
 * and a missing child stops bind with an exception naming that id.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.syvavia.feature.authorized.avatar.view.AvatarView;

public final class UnlockCollaborationRecyclerviewItemBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind casts it to RelativeLayout, so any other root
   * type fails there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AvatarView collaborationAvatarImageview;

  @NonNull
  public final TextView collaborationLastActivityTextview;

  @NonNull
  public final RelativeLayout collaborationNameContainer;

  @NonNull
  public final RelativeLayout collaborationPointContainer;

  @NonNull
  public final TextView collaborationPointTextview;

  @NonNull
  public final TextView collaborationRankingTextview;

  @NonNull
  public final TextView collaborationUserNameTextview;

  @NonNull
  public final TextView collaborationUserTitleTextview;

  /**
   * Looked up by the id imageView14 but declared and cast as a RelativeLayout, not an ImageView.
   */
  @NonNull
  public final RelativeLayout imageView14;

  @NonNull
  public final LinearLayout rightContainer;

  /**
   * getRoot and this field return one object, so a change made through either applies to the whole
   * row.
   */
  @NonNull
  public final RelativeLayout userContainer;

  /**
   * Private, so instances come only from bind, after every looked-up view has been found non-null.
   */
  private UnlockCollaborationRecyclerviewItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AvatarView collaborationAvatarImageview,
      @NonNull TextView collaborationLastActivityTextview,
      @NonNull RelativeLayout collaborationNameContainer,
      @NonNull RelativeLayout collaborationPointContainer,
      @NonNull TextView collaborationPointTextview,
      @NonNull TextView collaborationRankingTextview,
      @NonNull TextView collaborationUserNameTextview,
      @NonNull TextView collaborationUserTitleTextview, @NonNull RelativeLayout imageView14,
      @NonNull LinearLayout rightContainer, @NonNull RelativeLayout userContainer) {
    this.rootView = rootView;
    this.collaborationAvatarImageview = collaborationAvatarImageview;
    this.collaborationLastActivityTextview = collaborationLastActivityTextview;
    this.collaborationNameContainer = collaborationNameContainer;
    this.collaborationPointContainer = collaborationPointContainer;
    this.collaborationPointTextview = collaborationPointTextview;
    this.collaborationRankingTextview = collaborationRankingTextview;
    this.collaborationUserNameTextview = collaborationUserNameTextview;
    this.collaborationUserTitleTextview = collaborationUserTitleTextview;
    this.imageView14 = imageView14;
    this.rightContainer = rightContainer;
    this.userContainer = userContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnlockCollaborationRecyclerviewItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes have no parent to build LayoutParams from
    // and are ignored by the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnlockCollaborationRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because inflating with true would
    // return the parent rather than the row. bind therefore always gets the row root, and the
    // explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.unlock_collaboration_recyclerview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnlockCollaborationRecyclerviewItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming the first
    // missing view in this order. The return inside the block is reached only when all ten lookups
    // succeed.
    missingId: {
      id = R.id.collaboration_avatar_imageview;
      AvatarView collaborationAvatarImageview = rootView.findViewById(id);
      if (collaborationAvatarImageview == null) {
        break missingId;
      }

      // findViewById searches rootView and its descendants. For example, if the avatar is found
      // but this view is not, the block breaks here and the message names
      // collaboration_last_activity_textview.
      id = R.id.collaboration_last_activity_textview;
      TextView collaborationLastActivityTextview = rootView.findViewById(id);
      if (collaborationLastActivityTextview == null) {
        break missingId;
      }

      id = R.id.collaboration_name_container;
      RelativeLayout collaborationNameContainer = rootView.findViewById(id);
      if (collaborationNameContainer == null) {
        break missingId;
      }

      id = R.id.collaboration_point_container;
      RelativeLayout collaborationPointContainer = rootView.findViewById(id);
      if (collaborationPointContainer == null) {
        break missingId;
      }

      id = R.id.collaboration_point_textview;
      TextView collaborationPointTextview = rootView.findViewById(id);
      if (collaborationPointTextview == null) {
        break missingId;
      }

      id = R.id.collaboration_ranking_textview;
      TextView collaborationRankingTextview = rootView.findViewById(id);
      if (collaborationRankingTextview == null) {
        break missingId;
      }

      id = R.id.collaboration_user_name_textview;
      TextView collaborationUserNameTextview = rootView.findViewById(id);
      if (collaborationUserNameTextview == null) {
        break missingId;
      }

      id = R.id.collaboration_user_title_textview;
      TextView collaborationUserTitleTextview = rootView.findViewById(id);
      if (collaborationUserTitleTextview == null) {
        break missingId;
      }

      id = R.id.imageView14;
      RelativeLayout imageView14 = rootView.findViewById(id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.right_container;
      LinearLayout rightContainer = rootView.findViewById(id);
      if (rightContainer == null) {
        break missingId;
      }

      // The user container is the root layout itself.
      RelativeLayout userContainer = (RelativeLayout) rootView;

      // The root is cast twice, for userContainer above and here, so a root that is not a
      // RelativeLayout throws ClassCastException at the first cast.
      return new UnlockCollaborationRecyclerviewItemBinding((RelativeLayout) rootView, collaborationAvatarImageview, collaborationLastActivityTextview, collaborationNameContainer, collaborationPointContainer, collaborationPointTextview, collaborationRankingTextview, collaborationUserNameTextview, collaborationUserTitleTextview, imageView14, rightContainer, userContainer);
    }
    // Turns the int id left by the failed lookup into its full resource name, so the message shows
    // a readable name such as one ending in id/right_container rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
