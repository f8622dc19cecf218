/*
 * Keeps the empty-state LinearLayout and the RecyclerView of the fragment_message layout, whose
 * root is a RelativeLayout. Inflation always goes through bind, which returns a binding only when
 * both ids are found.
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

public final class FragmentMessageBinding implements ViewBinding {
  /**
   * The view passed to bind, typed as RelativeLayout to match the cast there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout fragmentMessageEmptyView;

  @NonNull
  public final RecyclerView fragmentMessageRecyclerView;

  private FragmentMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout fragmentMessageEmptyView,
      @NonNull RecyclerView fragmentMessageRecyclerView) {
    this.rootView = rootView;
    this.fragmentMessageEmptyView = fragmentMessageEmptyView;
    this.fragmentMessageRecyclerView = fragmentMessageRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so parent only shapes the layout params; the explicit addView
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A missing empty view stops the block at once, so fragment_message_empty_view is reported
    // without the RecyclerView being searched.
    missingId: {
      id = R.id.fragment_message_empty_view;
      LinearLayout fragmentMessageEmptyView = rootView.findViewById(id);
      if (fragmentMessageEmptyView == null) {
        break missingId;
      }

      id = R.id.fragment_message_recycler_view;
      RecyclerView fragmentMessageRecyclerView = rootView.findViewById(id);
      if (fragmentMessageRecyclerView == null) {
        break missingId;
      }

      // Both lookups have succeeded here; the root must be a RelativeLayout for the cast to pass.
      return new FragmentMessageBinding((RelativeLayout) rootView, fragmentMessageEmptyView,
          fragmentMessageRecyclerView);
    }
    // Builds the exception message from the resource name of the id that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
