/*
 * Binds the broadcast-group row layout. Its RelativeLayout root serves as broadcastGroup, and it
 * holds four child views for the last message, a status indicator, a title and the title row. bind
 * casts the root, then looks up the children in field order and stops at the first missing one
 * with a NullPointerException naming its ID. A returned binding therefore has all six references
 * set.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

/**
 * A view binding class for the layout/boardcast_group.xml file.
 */
public final class BoardcastGroupBinding implements ViewBinding {
  /**
   * Same object as broadcastGroup, since bind passes the cast root for both.
   */
  private final RelativeLayout rootView;

  /**
   * #broadcastGroup
   */
  public final RelativeLayout broadcastGroup;

  /**
   * #lastMessage
   */
  public final TextView lastMessage;

  /**
   * #statusIndicator
   */
  public final ImageView statusIndicator;

  /**
   * com.syvavia.R.id.title
   */
  public final TextView title;

  /**
   * #title_layout
   */
  public final LinearLayout titleLayout;

  private BoardcastGroupBinding(RelativeLayout rootView, RelativeLayout broadcastGroup,
      TextView lastMessage, ImageView statusIndicator, TextView title, LinearLayout titleLayout) {
    this.rootView = rootView;
    this.broadcastGroup = broadcastGroup;
    this.lastMessage = lastMessage;
    this.statusIndicator = statusIndicator;
    this.title = title;
    this.titleLayout = titleLayout;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * applies [layoutInflater] with null and do not attach to a parent
   */
  @NonNull
  public static BoardcastGroupBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  /**
   * applies [layoutInflater] and [parent] to [layout]
   */
  @NonNull
  public static BoardcastGroupBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding by hand keeps root as the layout root for bind. parent must
    // be non-null when attachToParent is true.
    View root = layoutInflater.inflate(R.layout.boardcast_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoardcastGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException ahead of any missing-view error.
      RelativeLayout broadcastGroup = (RelativeLayout) rootView;

      // Each step stores its ID before searching. After a break, id names the first absent view,
      // and later views go unchecked. For example, without statusIndicator, title is never
      // searched.
      id = R.id.lastMessage;
      TextView lastMessage = rootView.findViewById(id);
      if (lastMessage == null) {
        break missingId;
      }

      id = R.id.statusIndicator;
      ImageView statusIndicator = rootView.findViewById(id);
      if (statusIndicator == null) {
        break missingId;
      }

      // This ID comes from com.syvavia.R, not from this module's R. If title is missing, the
      // message names that resource.
      id = com.syvavia.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // title_layout is resolved from this module's R again, after the title lookup above.
      id = R.id.title_layout;
      LinearLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      return new BoardcastGroupBinding((RelativeLayout) rootView, broadcastGroup, lastMessage,
          statusIndicator, title, titleLayout);
    }
    // Resolves whichever ID the last step stored, including the one from com.syvavia.R, into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
