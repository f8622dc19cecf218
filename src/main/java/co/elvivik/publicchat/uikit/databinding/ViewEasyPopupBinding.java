/*
 * Binds a popup layout that has a RelativeLayout root and one required RecyclerView child. inflate
 * creates the tree without attaching and passes it to bind. bind finds the list by ID and throws a
 * NullPointerException naming that ID if it is missing.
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

public final class ViewEasyPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Must be a RecyclerView somewhere under the root. A view with this ID but another class causes
   * a ClassCastException in bind.
   */
  @NonNull
  public final RecyclerView viewEasyPopupRecyclerView;

  private ViewEasyPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView viewEasyPopupRecyclerView) {
    this.rootView = rootView;
    this.viewEasyPopupRecyclerView = viewEasyPopupRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEasyPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEasyPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, so the popup's root is returned. Attaching below
    // calls addView on parent, which must then be non-null.
    View root = inflater.inflate(R.layout.view_easy_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEasyPopupBinding bind(@NonNull View rootView) {
    int id;
    // The single null check breaks here, and id then holds the RecyclerView's ID for the message.
    missingId: {
      id = R.id.view_easy_popup_recycler_view;
      RecyclerView viewEasyPopupRecyclerView = rootView.findViewById(id);
      if (viewEasyPopupRecyclerView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ViewEasyPopupBinding((RelativeLayout) rootView, viewEasyPopupRecyclerView);
    }
    // Builds the message from the readable name of the missing ID rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
