/*
 * Inflates or wraps the view_text_comment layout, whose root is itself the single TextView exposed
 * as commentResult, so no child lookup happens.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

public final class ViewTextCommentBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView commentResult;

  private ViewTextCommentBinding(@NonNull TextView rootView, @NonNull TextView commentResult) {
    this.rootView = rootView;
    this.commentResult = commentResult;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTextCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTextCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_text_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTextCommentBinding bind(@NonNull View rootView) {
    // Explicit check despite the annotation, so a null root fails here with a NullPointerException
    // naming rootView instead of failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the comment view; a root that is not a TextView throws ClassCastException
    // here, and commentResult and getRoot return the same object.
    TextView commentResult = (TextView) rootView;

    return new ViewTextCommentBinding((TextView) rootView, commentResult);
  }
}
