/*
 * Binds a RelativeLayout-rooted layout whose only required child is a RecyclerView. inflate
 * creates the tree and passes it to bind. bind finds the list by ID and throws a
 * NullPointerException naming that ID if it is absent.
 */
package co.elvivik.publicchat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import co.elvivik.publicchat.uikit.R;

public final class ViewEasyBottomSheetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found with findViewById on the root, so it may sit at any depth under it, but it must be a
   * RecyclerView.
   */
  @NonNull
  public final RecyclerView viewEasyBottomSheetRecyclerView;

  private ViewEasyBottomSheetBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView viewEasyBottomSheetRecyclerView) {
    this.rootView = rootView;
    this.viewEasyBottomSheetRecyclerView = viewEasyBottomSheetRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEasyBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEasyBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, so the returned view is the RelativeLayout root.
    // Attaching below needs a non-null parent.
    View root = inflater.inflate(R.layout.view_easy_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEasyBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break here always means the RecyclerView's ID was not found under
    // rootView.
    missingId: {
      id = R.id.view_easy_bottom_sheet_recycler_view;
      RecyclerView viewEasyBottomSheetRecyclerView = rootView.findViewById(id);
      if (viewEasyBottomSheetRecyclerView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ViewEasyBottomSheetBinding((RelativeLayout) rootView,
          viewEasyBottomSheetRecyclerView);
    }
    // The resource name of the missing ID becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
