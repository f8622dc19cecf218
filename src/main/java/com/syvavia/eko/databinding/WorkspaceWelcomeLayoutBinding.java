/*
 * Wraps the workspace welcome layout: one image view and one text view inside a RelativeLayout
 * root. The inflate overloads build the tree and pass its root to bind. bind checks each required
 * child in order and builds a binding whose welcomeLayout field is the root itself.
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
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

public final class WorkspaceWelcomeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextView textView2;

  /**
   * Holds the same object as rootView, because bind uses the cast root for both.
   */
  @NonNull
  public final RelativeLayout welcomeLayout;

  private WorkspaceWelcomeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView4, @NonNull TextView textView2,
      @NonNull RelativeLayout welcomeLayout) {
    this.rootView = rootView;
    this.imageView4 = imageView4;
    this.textView2 = textView2;
    this.welcomeLayout = welcomeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkspaceWelcomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkspaceWelcomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters during inflation; the explicit addView
    // call below is the only place the root gets attached.
    View root = inflater.inflate(R.layout.workspace_welcome_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkspaceWelcomeLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first one missing is reported by its ID.
    int id;
    missingId: {
      // Checked before textView2. If both are missing, the exception names imageView4, because id
      // still holds its value when the block is left.
      id = R.id.imageView4;
      ImageView imageView4 = rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      // The cast comes after both lookups, so missing children are reported before a wrong root
      // type causes ClassCastException.
      RelativeLayout welcomeLayout = (RelativeLayout) rootView;

      return new WorkspaceWelcomeLayoutBinding((RelativeLayout) rootView, imageView4, textView2,
          welcomeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
