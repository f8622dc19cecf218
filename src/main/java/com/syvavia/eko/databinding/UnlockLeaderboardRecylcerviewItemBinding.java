/*
 * Wraps one copy of the unlock_leaderboard_recylcerview_item layout, keeping its RelativeLayout
 * root and four required children. Both inflate overloads inflate the layout detached, optionally
 * add it to a parent, and pass it to bind, which looks up imageView, ranking_container,
 * ranking_textview and relativeLayout in that order before calling the private constructor.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.syvavia.feature.authorized.avatar.view.AvatarView;

public final class UnlockLeaderboardRecylcerviewItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AvatarView imageView;

  @NonNull
  public final RelativeLayout rankingContainer;

  @NonNull
  public final TextView rankingTextview;

  @NonNull
  public final RelativeLayout relativeLayout;

  private UnlockLeaderboardRecylcerviewItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AvatarView imageView, @NonNull RelativeLayout rankingContainer,
      @NonNull TextView rankingTextview, @NonNull RelativeLayout relativeLayout) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.rankingContainer = rankingContainer;
    this.rankingTextview = rankingTextview;
    this.relativeLayout = relativeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnlockLeaderboardRecylcerviewItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnlockLeaderboardRecylcerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item root itself; when attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.unlock_leaderboard_recylcerview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnlockLeaderboardRecylcerviewItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Example: if imageView and ranking_container are found but ranking_textview is not, id
      // holds the ranking_textview value at the break and the message names it; relativeLayout is
      // never looked up.
      id = R.id.imageView;
      AvatarView imageView = rootView.findViewById(id);
      if (imageView == null) {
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

      // This id comes from com.ekocustom.ascender and must equal the id the layout uses; otherwise
      // the lookup returns null and bind fails on it.
      id = com.ekocustom.ascender.R.id.relativeLayout;
      RelativeLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all four lookups pass, so a root of another
      // type throws ClassCastException.
      return new UnlockLeaderboardRecylcerviewItemBinding((RelativeLayout) rootView, imageView,
          rankingContainer, rankingTextview, relativeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
