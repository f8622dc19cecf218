/*
 * Holds the single text view of the post-file list footer through view binding, with no variables
 * or dirty tracking. inflate creates the layout and passes it to bind, which finds the view by id
 * and fails with a named error if it is absent.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvivik.socialcloud.uikit.community.R;

public final class AmityItemFooterViewPostFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLoadMoreFiles;

  private AmityItemFooterViewPostFileBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvLoadMoreFiles) {
    this.rootView = rootView;
    this.tvLoadMoreFiles = tvLoadMoreFiles;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmityItemFooterViewPostFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmityItemFooterViewPostFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false and added by hand afterwards; with attachToParent true, parent
    // must not be null or addView throws.
    View root = inflater.inflate(R.layout.amity_item_footer_view_post_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmityItemFooterViewPostFileBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.tvLoadMoreFiles;
      TextView tvLoadMoreFiles = rootView.findViewById(id);
      if (tvLoadMoreFiles == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is a different type fails here.
      return new AmityItemFooterViewPostFileBinding((LinearLayout) rootView, tvLoadMoreFiles);
    }
    // The message uses the resource name instead of the number, so it shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
