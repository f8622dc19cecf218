/*
 * Binds the empty archived topic list layout. inflate creates the tree and calls bind. bind looks
 * up the message text and the image by id, takes the root LinearLayout as topicListEmptyView, and
 * builds the binding. If either lookup returns null, bind throws a NullPointerException naming the
 * first missing id.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

public final class LayoutEmptyArchivedTopicListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyStageMsg;

  @NonNull
  public final ImageView emptyTopicImageview;

  /**
   * This is the same object as rootView; bind assigns the root to it.
   */
  @NonNull
  public final LinearLayout topicListEmptyView;

  private LayoutEmptyArchivedTopicListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyStageMsg, @NonNull ImageView emptyTopicImageview,
      @NonNull LinearLayout topicListEmptyView) {
    this.rootView = rootView;
    this.emptyStageMsg = emptyStageMsg;
    this.emptyTopicImageview = emptyTopicImageview;
    this.topicListEmptyView = topicListEmptyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyArchivedTopicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyArchivedTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; addView below attaches the root only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.layout_empty_archived_topic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyArchivedTopicListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error below.
    int id;
    missingId: {
      // The message id comes from the com.ekocustom.ascender R class, while the image id below
      // comes from this module's R.
      id = com.ekocustom.ascender.R.id.empty_stage_msg;
      TextView emptyStageMsg = rootView.findViewById(id);
      if (emptyStageMsg == null) {
        break missingId;
      }

      id = R.id.empty_topic_imageview;
      ImageView emptyTopicImageview = rootView.findViewById(id);
      if (emptyTopicImageview == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed, so a missing child is reported before a
      // wrong root type would surface as a ClassCastException.
      LinearLayout topicListEmptyView = (LinearLayout) rootView;

      return new LayoutEmptyArchivedTopicListBinding((LinearLayout) rootView, emptyStageMsg,
          emptyTopicImageview, topicListEmptyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
