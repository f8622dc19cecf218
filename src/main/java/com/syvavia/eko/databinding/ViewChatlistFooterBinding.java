/*
 * Binds the chat list footer, a RelativeLayout root holding a TintedProgressBar, to typed fields.
 * inflate builds and optionally attaches the view, and bind checks the single child.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.syvavia.eko.views.TintedProgressBar;

public final class ViewChatlistFooterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as the root, exposed again under this name.
   */
  @NonNull
  public final RelativeLayout listItem;

  @NonNull
  public final TintedProgressBar viewChatlistFooterProgressBar;

  private ViewChatlistFooterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout listItem,
      @NonNull TintedProgressBar viewChatlistFooterProgressBar) {
    this.rootView = rootView;
    this.listItem = listItem;
    this.viewChatlistFooterProgressBar = viewChatlistFooterProgressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatlistFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from its XML attributes until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatlistFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_chatlist_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatlistFooterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    RelativeLayout listItem = (RelativeLayout) rootView;

    // With only one child to find, a single check replaces the labeled block, but an absent view
    // still fails in the same way, with its resource name in a NullPointerException.
    int id = R.id.view_chatlist_footer_progress_bar;
    TintedProgressBar viewChatlistFooterProgressBar = rootView.findViewById(id);
    if (viewChatlistFooterProgressBar == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ViewChatlistFooterBinding((RelativeLayout) rootView, listItem,
        viewChatlistFooterProgressBar);
  }
}
