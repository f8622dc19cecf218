/*
 * Wraps the view_holder_easy_popup layout, a RelativeLayout root with one text view. Both inflate
 * overloads pass the inflated root to bind, which finds that text view by id and either builds the
 * wrapper or throws a NullPointerException naming the missing id.
 */
package co.elvivik.publicchat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import co.elvivik.publicchat.uikit.R;

public final class ViewHolderEasyPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView viewHolderEasyPopupTextView;

  private ViewHolderEasyPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView viewHolderEasyPopupTextView) {
    this.rootView = rootView;
    this.viewHolderEasyPopupTextView = viewHolderEasyPopupTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderEasyPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderEasyPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to derive layout params; attaching happens below, so root
    // remains the layout's own view.
    View root = inflater.inflate(R.layout.view_holder_easy_popup, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderEasyPopupBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still in "id".
    int id;
    // With a single lookup, the block either returns the wrapper or breaks with the text view's
    // id.
    missingId: {
      id = R.id.view_holder_easy_popup_text_view;
      AppCompatTextView viewHolderEasyPopupTextView = rootView.findViewById(id);
      if (viewHolderEasyPopupTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new ViewHolderEasyPopupBinding((RelativeLayout) rootView, viewHolderEasyPopupTextView);
    }
    // Turns the int id into package:id/name text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
