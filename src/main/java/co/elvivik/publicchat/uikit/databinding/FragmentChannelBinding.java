/*
 * Gives typed access to the empty-state view and the RecyclerView of the fragment_channel layout.
 * The inflate overloads build the tree and pass it to bind. bind requires the empty view and then
 * the list, and wraps them with a RelativeLayout root rather than the LinearLayout that the
 * activity layouts use.
 */
package co.elvivik.publicchat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import co.elvivik.publicchat.uikit.R;

public final class FragmentChannelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This reference is stored as a LinearLayout, so the layout's element with this id must be that
   * type for the assignment in bind to work.
   */
  @NonNull
  public final LinearLayout fragmentChannelEmptyView;

  @NonNull
  public final RecyclerView fragmentChannelRecyclerView;

  private FragmentChannelBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout fragmentChannelEmptyView,
      @NonNull RecyclerView fragmentChannelRecyclerView) {
    this.rootView = rootView;
    this.fragmentChannelEmptyView = fragmentChannelEmptyView;
    this.fragmentChannelRecyclerView = fragmentChannelRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only shapes the root's layout parameters. Whether the root joins the parent
    // is decided by the flag below.
    View root = inflater.inflate(R.layout.fragment_channel, parent, false);
    // A true flag with a null parent reaches addView on null, so pass a real container when
    // attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChannelBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in "id" for the error message.
    int id;
    // The empty view is checked first, so if both views are missing, only its id appears in the
    // error.
    missingId: {
      id = R.id.fragment_channel_empty_view;
      LinearLayout fragmentChannelEmptyView = rootView.findViewById(id);
      if (fragmentChannelEmptyView == null) {
        break missingId;
      }

      id = R.id.fragment_channel_recycler_view;
      RecyclerView fragmentChannelRecyclerView = rootView.findViewById(id);
      if (fragmentChannelRecyclerView == null) {
        break missingId;
      }

      // The top element of the layout must be a RelativeLayout for this cast. Any other type
      // throws ClassCastException instead of the missing-view error.
      return new FragmentChannelBinding((RelativeLayout) rootView, fragmentChannelEmptyView,
          fragmentChannelRecyclerView);
    }
    // getResourceName supplies the readable package:id/name form of whichever lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
