/*
 * Binds the forum list layout: a RecyclerView and a TintedProgressBar under a ConstraintLayout
 * root. Both child IDs come from com.ekocustom.ascender.R. bind resolves the list first, then the
 * progress bar. It returns a binding only when both are present and otherwise throws, naming the
 * first missing ID.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.syvavia.eko.views.TintedProgressBar;

public final class FragmentForumListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView forumRecylcerview;

  @NonNull
  public final TintedProgressBar progressbar;

  private FragmentForumListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView forumRecylcerview, @NonNull TintedProgressBar progressbar) {
    this.rootView = rootView;
    this.forumRecylcerview = forumRecylcerview;
    this.progressbar = progressbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForumListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.fragment_forum_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForumListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The field name forumRecylcerview matches the ID's entry name, so the two spellings have to
      // stay in step.
      id = com.ekocustom.ascender.R.id.forum_recylcerview;
      RecyclerView forumRecylcerview = rootView.findViewById(id);
      if (forumRecylcerview == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.progressbar;
      // findViewById is generic, so the cast to TintedProgressBar happens at this assignment. A
      // view of another type under this ID throws ClassCastException instead of taking the
      // missing-ID path.
      TintedProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      // The ConstraintLayout cast applies only to the root. The two children can sit at any depth
      // beneath it.
      return new FragmentForumListBinding((ConstraintLayout) rootView, forumRecylcerview,
          progressbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
