/*
 * Gives typed access to the text view and toolbar of the activity_long_message layout. Inflating
 * passes the new tree to bind, which checks the text view first and then the toolbar. It builds
 * the holder only when both are found under a LinearLayout root.
 */
package co.elvivik.publicchat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import co.elvivik.publicchat.uikit.R;

public final class ActivityLongMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView activityLongMessageTextView;

  @NonNull
  public final Toolbar activityLongMessageToolbar;

  private ActivityLongMessageBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView activityLongMessageTextView,
      @NonNull Toolbar activityLongMessageToolbar) {
    this.rootView = rootView;
    this.activityLongMessageTextView = activityLongMessageTextView;
    this.activityLongMessageToolbar = activityLongMessageToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLongMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLongMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout parameters but never attaches. Attaching happens
    // only in the branch below, and that branch dereferences parent.
    View root = inflater.inflate(R.layout.activity_long_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLongMessageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in "id" for the error message.
    int id;
    // If both views are absent, only the text view's id is reported, because it is checked first.
    missingId: {
      id = R.id.activity_long_message_text_view;
      AppCompatTextView activityLongMessageTextView = rootView.findViewById(id);
      if (activityLongMessageTextView == null) {
        break missingId;
      }

      id = R.id.activity_long_message_toolbar;
      Toolbar activityLongMessageToolbar = rootView.findViewById(id);
      if (activityLongMessageToolbar == null) {
        break missingId;
      }

      // Both views are now known to be non-null, which keeps the NonNull fields honest. The cast
      // still needs a LinearLayout root.
      return new ActivityLongMessageBinding((LinearLayout) rootView, activityLongMessageTextView,
          activityLongMessageToolbar);
    }
    // The id variable still holds the value from the failed lookup when control leaves the
    // labelled block, so the name resolved here is always that of the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
