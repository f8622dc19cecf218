/*
 * Binds the view_search layout: a LinearLayout root holding one required AppCompatEditText. bind
 * looks that view up by ID and stores it in a public field beside the root. Both inflate overloads
 * inflate the layout detached, optionally add it to the parent, and then bind it.
 */
package co.elvivik.publicchat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import co.elvivik.publicchat.uikit.R;

@SuppressWarnings("unused")
public final class ViewSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText viewSearchEditText;

  private ViewSearchBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText viewSearchEditText) {
    this.rootView = rootView;
    this.viewSearchEditText = viewSearchEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root pointing at the inflated layout; when attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.view_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchBinding bind(@NonNull View rootView) {
    // Leaves the block when the child view is missing, to report its resource name.
    int id;
    missingId: {
      id = R.id.view_search_edit_text;
      AppCompatEditText viewSearchEditText = rootView.findViewById(id);
      if (viewSearchEditText == null) {
        break missingId;
      }

      return new ViewSearchBinding((LinearLayout) rootView, viewSearchEditText);
    }
    // Turns the numeric ID into its resource name so the exception names the missing view instead
    // of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
