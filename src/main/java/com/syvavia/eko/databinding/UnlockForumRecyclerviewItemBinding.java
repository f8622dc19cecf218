/*
 * Wraps one copy of the unlock_forum_recyclerview_item layout and keeps direct references to
 * twenty-six of its child views and its CardView root, so callers reach them without repeating
 * lookups. Both inflate overloads end in bind, which fetches every child by id in a fixed order
 * and passes the results to the private constructor, the class's only way to create an instance.
 * The references are final and set once, tying each binding to the view tree it was built from.
 * Lookup ids come from three packages, and bind throws a NullPointerException naming the first id
 * it cannot find.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.syvavia.feature.authorized.avatar.view.AvatarView;

public final class UnlockForumRecyclerviewItemBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; bind casts the given view to CardView, so the
   * layout's top element must be a CardView or binding fails with ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RelativeLayout followButton;

  @NonNull
  public final TextView followTextview;

  @NonNull
  public final RelativeLayout forumContentContainer;

  @NonNull
  public final TextView forumFollowerTextview;

  @NonNull
  public final ImageView forumImageview;

  @NonNull
  public final RelativeLayout forumNameContainer;

  @NonNull
  public final TextView forumNameTextview;

  /**
   * Though named as a progress bar, this field and whiteProgressbar are bound as RelativeLayout,
   * so no ProgressBar methods are available on them.
   */
  @NonNull
  public final RelativeLayout greenProgressbar;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageviewHub;

  @NonNull
  public final RelativeLayout rankingContainer;

  @NonNull
  public final TextView rankingTextview;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout relativeLayout12;

  @NonNull
  public final RelativeLayout relativeLayout13;

  @NonNull
  public final RelativeLayout relativeLayout14;

  @NonNull
  public final RelativeLayout relativeLayout15;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textviewDescription;

  /**
   * This and the next two AvatarView fields are each required by bind, so the layout must contain
   * all three ids for binding to succeed.
   */
  @NonNull
  public final AvatarView userFirstImageview;

  @NonNull
  public final AvatarView userSecoundImageview;

  @NonNull
  public final AvatarView userThirdImageview;

  /**
   * Typed as ConstraintLayout, so the view carrying view_main_container must be one; a view of
   * another class with that id makes bind throw ClassCastException instead of returning.
   */
  @NonNull
  public final ConstraintLayout viewMainContainer;

  @NonNull
  public final RelativeLayout whiteProgressbar;

  /**
   * Private, so an instance exists only after bind has found every view; it stores each argument
   * unchanged and performs no checks of its own.
   */
  private UnlockForumRecyclerviewItemBinding(@NonNull CardView rootView,
      @NonNull RelativeLayout container, @NonNull RelativeLayout followButton,
      @NonNull TextView followTextview, @NonNull RelativeLayout forumContentContainer,
      @NonNull TextView forumFollowerTextview, @NonNull ImageView forumImageview,
      @NonNull RelativeLayout forumNameContainer, @NonNull TextView forumNameTextview,
      @NonNull RelativeLayout greenProgressbar, @NonNull ImageView imageView13,
      @NonNull ImageView imageviewHub, @NonNull RelativeLayout rankingContainer,
      @NonNull TextView rankingTextview, @NonNull RelativeLayout relativeLayout,
      @NonNull RelativeLayout relativeLayout12, @NonNull RelativeLayout relativeLayout13,
      @NonNull RelativeLayout relativeLayout14, @NonNull RelativeLayout relativeLayout15,
      @NonNull TextView textView12, @NonNull TextView textView13,
      @NonNull TextView textviewDescription, @NonNull AvatarView userFirstImageview,
      @NonNull AvatarView userSecoundImageview, @NonNull AvatarView userThirdImageview,
      @NonNull ConstraintLayout viewMainContainer, @NonNull RelativeLayout whiteProgressbar) {
    this.rootView = rootView;
    this.container = container;
    this.followButton = followButton;
    this.followTextview = followTextview;
    this.forumContentContainer = forumContentContainer;
    this.forumFollowerTextview = forumFollowerTextview;
    this.forumImageview = forumImageview;
    this.forumNameContainer = forumNameContainer;
    this.forumNameTextview = forumNameTextview;
    this.greenProgressbar = greenProgressbar;
    this.imageView13 = imageView13;
    this.imageviewHub = imageviewHub;
    this.rankingContainer = rankingContainer;
    this.rankingTextview = rankingTextview;
    this.relativeLayout = relativeLayout;
    this.relativeLayout12 = relativeLayout12;
    this.relativeLayout13 = relativeLayout13;
    this.relativeLayout14 = relativeLayout14;
    this.relativeLayout15 = relativeLayout15;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textviewDescription = textviewDescription;
    this.userFirstImageview = userFirstImageview;
    this.userSecoundImageview = userSecoundImageview;
    this.userThirdImageview = userThirdImageview;
    this.viewMainContainer = viewMainContainer;
    this.whiteProgressbar = whiteProgressbar;
  }

  /**
   * Returns the CardView given to bind; the return type is narrower than View, so callers can use
   * CardView methods without casting.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static UnlockForumRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent inflates the root with no LayoutParams from a container, so its sizing
    // is settled only once the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnlockForumRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the item's own root rather than parent, which bind
    // needs; a non-null parent still supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.unlock_forum_recyclerview_item, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly and a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the same root whether or not it was attached, so both paths run the same
    // lookups.
    return bind(root);
  }

  @NonNull
  public static UnlockForumRecyclerviewItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break leaves this block with id still holding the failed lookup's value, and control falls
    // through to the exception below; reaching the return means all twenty-six views were found.
    missingId: {
      // This id comes from com.syvavia.pdf.R and several below come from com.ekocustom.ascender.R.
      // Each must resolve to the same integer the layout uses, or the lookup returns null and
      // binding fails.
      id = com.syvavia.pdf.R.id.container;
      // findViewById searches rootView and all its descendants, and the result is cast to the
      // declared type, so a view with this id but another class throws ClassCastException rather
      // than reaching the null check.
      RelativeLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // Example: if container is found but follow_button is absent, id now holds the follow_button
      // value, the break fires, and the message names follow_button; no later view is looked up.
      id = com.ekocustom.ascender.R.id.follow_button;
      RelativeLayout followButton = rootView.findViewById(id);
      if (followButton == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.follow_textview;
      TextView followTextview = rootView.findViewById(id);
      if (followTextview == null) {
        break missingId;
      }

      id = R.id.forum_content_container;
      RelativeLayout forumContentContainer = rootView.findViewById(id);
      if (forumContentContainer == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.forum_follower_textview;
      TextView forumFollowerTextview = rootView.findViewById(id);
      if (forumFollowerTextview == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.forum_imageview;
      ImageView forumImageview = rootView.findViewById(id);
      if (forumImageview == null) {
        break missingId;
      }

      id = R.id.forum_name_container;
      RelativeLayout forumNameContainer = rootView.findViewById(id);
      if (forumNameContainer == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.forum_name_textview;
      TextView forumNameTextview = rootView.findViewById(id);
      if (forumNameTextview == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.green_progressbar;
      RelativeLayout greenProgressbar = rootView.findViewById(id);
      if (greenProgressbar == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.imageView13;
      ImageView imageView13 = rootView.findViewById(id);
      if (imageView13 == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.imageview_hub;
      ImageView imageviewHub = rootView.findViewById(id);
      if (imageviewHub == null) {
        break missingId;
      }

      id = R.id.ranking_container;
      RelativeLayout rankingContainer = rootView.findViewById(id);
      if (rankingContainer == null) {
        break missingId;
      }

      id = R.id.ranking_textview;
      TextView rankingTextview = rootView.findViewById(id);
      if (rankingTextview == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.relativeLayout;
      RelativeLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.relativeLayout12;
      RelativeLayout relativeLayout12 = rootView.findViewById(id);
      if (relativeLayout12 == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.relativeLayout13;
      RelativeLayout relativeLayout13 = rootView.findViewById(id);
      if (relativeLayout13 == null) {
        break missingId;
      }

      id = R.id.relativeLayout14;
      RelativeLayout relativeLayout14 = rootView.findViewById(id);
      if (relativeLayout14 == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.relativeLayout15;
      RelativeLayout relativeLayout15 = rootView.findViewById(id);
      if (relativeLayout15 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = rootView.findViewById(id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = rootView.findViewById(id);
      if (textView13 == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.textview_description;
      TextView textviewDescription = rootView.findViewById(id);
      if (textviewDescription == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.user_first_imageview;
      AvatarView userFirstImageview = rootView.findViewById(id);
      if (userFirstImageview == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.user_secound_imageview;
      AvatarView userSecoundImageview = rootView.findViewById(id);
      if (userSecoundImageview == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.user_third_imageview;
      AvatarView userThirdImageview = rootView.findViewById(id);
      if (userThirdImageview == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.view_main_container;
      ConstraintLayout viewMainContainer = rootView.findViewById(id);
      if (viewMainContainer == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.white_progressbar;
      RelativeLayout whiteProgressbar = rootView.findViewById(id);
      if (whiteProgressbar == null) {
        break missingId;
      }

      // The cast to CardView runs only here, after every lookup, so a root of another type fails
      // with ClassCastException rather than the missing-view message.
      return new UnlockForumRecyclerviewItemBinding((CardView) rootView, container, followButton,
          followTextview, forumContentContainer, forumFollowerTextview, forumImageview,
          forumNameContainer, forumNameTextview, greenProgressbar, imageView13, imageviewHub,
          rankingContainer, rankingTextview, relativeLayout, relativeLayout12, relativeLayout13,
          relativeLayout14, relativeLayout15, textView12, textView13, textviewDescription,
          userFirstImageview, userSecoundImageview, userThirdImageview, viewMainContainer,
          whiteProgressbar);
    }
    // Reached only through a break; getResourceName turns the failing id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
