/*
 * Binds the post review layout as a plain ViewBinding. inflate builds the tree, and bind finds the
 * RecyclerView by id, throwing a NullPointerException that names the id if it is absent. The root
 * is cast to ConstraintLayout and stored twice, as the private root returned by getRoot and as the
 * public viewParent.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvivik.socialcloud.uikit.community.R;

public final class AmityFragmentPostReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvPostReview;

  @NonNull
  public final ConstraintLayout viewParent;

  private AmityFragmentPostReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvPostReview, @NonNull ConstraintLayout viewParent) {
    this.rootView = rootView;
    this.rvPostReview = rvPostReview;
    this.viewParent = viewParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmityFragmentPostReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmityFragmentPostReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters, and attach stays false. With attach set, inflate
    // would return the parent, and bind would search and cast it instead of the layout root.
    // Because addView is called on parent, a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.amity_fragment_post_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmityFragmentPostReviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only this child is looked up, so it is the only id the error can ever name.
      id = R.id.rvPostReview;
      RecyclerView rvPostReview = rootView.findViewById(id);
      if (rvPostReview == null) {
        break missingId;
      }

      // The root layout itself serves as viewParent
      ConstraintLayout viewParent = (ConstraintLayout) rootView;

      // The cast throws ClassCastException when the view passed to bind is not a ConstraintLayout.
      return new AmityFragmentPostReviewBinding((ConstraintLayout) rootView, rvPostReview,
          viewParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
