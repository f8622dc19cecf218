/*
 * Binds view_quick_reply, a LinearLayout root containing a RecyclerView. inflate creates the tree
 * and calls bind, which exposes the root both as getRoot and as viewQuickReply and looks up the
 * RecyclerView. If the RecyclerView is missing it throws NullPointerException naming its id.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

public final class ViewQuickReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same LinearLayout as rootView, since bind assigns the cast root to it.
   */
  @NonNull
  public final LinearLayout viewQuickReply;

  @NonNull
  public final RecyclerView viewQuickReplyRecyclerView;

  private ViewQuickReplyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout viewQuickReply, @NonNull RecyclerView viewQuickReplyRecyclerView) {
    this.rootView = rootView;
    this.viewQuickReply = viewQuickReply;
    this.viewQuickReplyRecyclerView = viewQuickReplyRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewQuickReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewQuickReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because the root is attached only through
    // addView.
    View root = inflater.inflate(R.layout.view_quick_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewQuickReplyBinding bind(@NonNull View rootView) {
    // The cast happens before the lookup, so a root of the wrong type fails with
    // ClassCastException before any missing-view message.
    LinearLayout viewQuickReply = (LinearLayout) rootView;

    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // The id comes from another package's generated R class rather than com.syvavia.eko.R, so
      // the layout's RecyclerView must carry that id.
      id = com.ekocustom.ascender.R.id.view_quick_reply_recycler_view;
      RecyclerView viewQuickReplyRecyclerView = rootView.findViewById(id);
      if (viewQuickReplyRecyclerView == null) {
        break missingId;
      }

      return new ViewQuickReplyBinding((LinearLayout) rootView, viewQuickReply,
          viewQuickReplyRecyclerView);
    }
    // Only one lookup exists, so a failure here always reports view_quick_reply_recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
