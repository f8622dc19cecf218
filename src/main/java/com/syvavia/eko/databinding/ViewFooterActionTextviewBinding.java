/*
 * Wraps a layout that is a single TextView, exposing it both as the root and as actionTextview.
 * There are no children to find, so bind only rejects null and casts.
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

public final class ViewFooterActionTextviewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView actionTextview;

  private ViewFooterActionTextviewBinding(@NonNull TextView rootView,
      @NonNull TextView actionTextview) {
    this.rootView = rootView;
    this.actionTextview = actionTextview;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFooterActionTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFooterActionTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by inflate; addView below attaches only on request, so attachToParent true with
    // a null parent fails there.
    View root = inflater.inflate(R.layout.view_footer_action_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFooterActionTextviewBinding bind(@NonNull View rootView) {
    // Casting null would succeed and leave both fields null, so this check makes a null view fail
    // at once.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as the root; a root of another type throws ClassCastException.
    TextView actionTextview = (TextView) rootView;

    return new ViewFooterActionTextviewBinding((TextView) rootView, actionTextview);
  }
}
