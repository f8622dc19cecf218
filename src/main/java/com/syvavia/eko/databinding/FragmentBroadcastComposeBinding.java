/*
 * Wraps the broadcast compose layout in a holder with four required children: a progress bar, a
 * list, a toolbar, and a send text view. The toolbar is kept as its own nested binding rather than
 * as a plain view. bind checks the children in a fixed order and stops at the first absent id. It
 * turns that id into its resource name and throws it as a NullPointerException, so only a complete
 * set of views reaches the private constructor.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.syvavia.eko.views.TintedProgressBar;

public final class FragmentBroadcastComposeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TintedProgressBar fragmentBroadcastComposeProgressbar;

  @NonNull
  public final RecyclerView fragmentBroadcastComposeRecyclerView;

  /**
   * Holds the nested binding built from the toolbar view, not the toolbar view itself.
   */
  @NonNull
  public final ToolbarBlackTextBinding fragmentBroadcastComposeToolbar;

  @NonNull
  public final TextView fragmentBroadcastSendButton;

  private FragmentBroadcastComposeBinding(@NonNull LinearLayout rootView,
      @NonNull TintedProgressBar fragmentBroadcastComposeProgressbar,
      @NonNull RecyclerView fragmentBroadcastComposeRecyclerView,
      @NonNull ToolbarBlackTextBinding fragmentBroadcastComposeToolbar,
      @NonNull TextView fragmentBroadcastSendButton) {
    this.rootView = rootView;
    this.fragmentBroadcastComposeProgressbar = fragmentBroadcastComposeProgressbar;
    this.fragmentBroadcastComposeRecyclerView = fragmentBroadcastComposeRecyclerView;
    this.fragmentBroadcastComposeToolbar = fragmentBroadcastComposeToolbar;
    this.fragmentBroadcastSendButton = fragmentBroadcastSendButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBroadcastComposeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root has no parent and no layout parameters
    // taken from one. The caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBroadcastComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater; it is done by addView only when asked. A true
    // attachToParent therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_broadcast_compose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBroadcastComposeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      TintedProgressBar fragmentBroadcastComposeProgressbar = rootView.findViewById(R.id.fragment_broadcast_compose_progressbar);
      if (fragmentBroadcastComposeProgressbar == null) {
        id = R.id.fragment_broadcast_compose_progressbar;
        break missingId;
      }

      RecyclerView fragmentBroadcastComposeRecyclerView = rootView.findViewById(R.id.fragment_broadcast_compose_recycler_view);
      if (fragmentBroadcastComposeRecyclerView == null) {
        id = R.id.fragment_broadcast_compose_recycler_view;
        break missingId;
      }

      // Fetched as a plain View, since it is only needed as the argument to
      // ToolbarBlackTextBinding.bind and is never cast here.
      View fragmentBroadcastComposeToolbar = rootView.findViewById(R.id.fragment_broadcast_compose_toolbar);
      if (fragmentBroadcastComposeToolbar == null) {
        id = R.id.fragment_broadcast_compose_toolbar;
        break missingId;
      }
      // This call runs before the send button is checked. It therefore runs even when the send
      // button later turns out to be missing. Any exception it raises leaves this method before
      // that check.
      ToolbarBlackTextBinding binding_fragmentBroadcastComposeToolbar = ToolbarBlackTextBinding.bind(fragmentBroadcastComposeToolbar);

      TextView fragmentBroadcastSendButton = rootView.findViewById(R.id.fragment_broadcast_send_button);
      if (fragmentBroadcastSendButton == null) {
        id = R.id.fragment_broadcast_send_button;
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is another type fails here with
      // ClassCastException.
      return new FragmentBroadcastComposeBinding((LinearLayout) rootView,
          fragmentBroadcastComposeProgressbar, fragmentBroadcastComposeRecyclerView,
          binding_fragmentBroadcastComposeToolbar, fragmentBroadcastSendButton);
    }
    // For example, if the progress bar, list and toolbar are all found but the send button is not,
    // id is R.id.fragment_broadcast_send_button. The toolbar binding built above is then
    // discarded, and the exception names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
