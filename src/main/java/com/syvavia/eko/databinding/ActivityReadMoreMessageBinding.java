/*
 * Binds the activity_read_more_message layout: a LinearLayout root, a message TextView, and an
 * included toolbar bound as a nested ToolbarBlackTextBinding. readMoreActivityLayout is not looked
 * up: it is the root itself, so it and getRoot refer to the same view. bind checks the text view
 * and then the toolbar, throwing with the name of the first one absent.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

public final class ActivityReadMoreMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout readMoreActivityLayout;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final ToolbarBlackTextBinding toolbar;

  private ActivityReadMoreMessageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout readMoreActivityLayout, @NonNull TextView textMessage,
      @NonNull ToolbarBlackTextBinding toolbar) {
    this.rootView = rootView;
    this.readMoreActivityLayout = readMoreActivityLayout;
    this.textMessage = textMessage;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReadMoreMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReadMoreMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for LayoutParams only; attachment happens through addView when requested.
    View root = inflater.inflate(R.layout.activity_read_more_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReadMoreMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as this view, so no ID check is made. A root that is not a
      // LinearLayout throws ClassCastException here, before any lookup.
      LinearLayout readMoreActivityLayout = (LinearLayout) rootView;

      // id is set before the lookup, so if text_message is absent the throw names it.
      id = R.id.text_message;
      TextView textMessage = rootView.findViewById(id);
      if (textMessage == null) {
        break missingId;
      }

      // The toolbar ID comes from com.syvavia.workflow.R and its contents are bound as a
      // ToolbarBlackTextBinding.
      id = com.syvavia.workflow.R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBlackTextBinding binding_toolbar = ToolbarBlackTextBinding.bind(toolbar);

      // readMoreActivityLayout and the root argument are the same object, passed twice.
      return new ActivityReadMoreMessageBinding((LinearLayout) rootView, readMoreActivityLayout,
          textMessage, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
