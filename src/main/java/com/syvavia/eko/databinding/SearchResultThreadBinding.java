/*
 * Wraps an inflated search_result_thread layout, a RelativeLayout root holding seven TextViews, so
 * callers reach each text view through a field instead of repeated lookups. The inflate methods
 * create the layout and hand its root to bind. bind finds every child, checks each for null and
 * builds the instance through the private constructor. The fields are final and set once, so a
 * binding keeps pointing at the views found at bind time.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

public final class SearchResultThreadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView nextMessage;

  @NonNull
  public final TextView nextMessageName;

  @NonNull
  public final TextView previousMessage;

  @NonNull
  public final TextView previousMessageName;

  @NonNull
  public final TextView primaryResult;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private SearchResultThreadBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView nextMessage, @NonNull TextView nextMessageName,
      @NonNull TextView previousMessage, @NonNull TextView previousMessageName,
      @NonNull TextView primaryResult, @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.nextMessage = nextMessage;
    this.nextMessageName = nextMessageName;
    this.previousMessage = previousMessage;
    this.previousMessageName = previousMessageName;
    this.primaryResult = primaryResult;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root takes no layout params from a container and is attached
   * nowhere; the caller must place getRoot() in a hierarchy.
   */
  @NonNull
  public static SearchResultThreadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultThreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view. The view is then added below only when asked, and attachToParent
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.search_result_thread, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultThreadBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Lookups run in a fixed order and the first null breaks out. For example, if nextMessage is
    // found but nextMessageName is not, the message names nextMessageName and the later ids are
    // never checked.
    missingId: {
      id = R.id.nextMessage;
      TextView nextMessage = rootView.findViewById(id);
      if (nextMessage == null) {
        break missingId;
      }

      id = R.id.nextMessageName;
      TextView nextMessageName = rootView.findViewById(id);
      if (nextMessageName == null) {
        break missingId;
      }

      id = R.id.previousMessage;
      TextView previousMessage = rootView.findViewById(id);
      if (previousMessage == null) {
        break missingId;
      }

      id = R.id.previousMessageName;
      TextView previousMessageName = rootView.findViewById(id);
      if (previousMessageName == null) {
        break missingId;
      }

      id = R.id.primaryResult;
      TextView primaryResult = rootView.findViewById(id);
      if (primaryResult == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // This id comes from the com.syvavia R class rather than com.syvavia.eko, so the layout must
      // use that id for the title view or the lookup fails.
      id = com.syvavia.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if the
      // root passed in is not a RelativeLayout.
      return new SearchResultThreadBinding((RelativeLayout) rootView, nextMessage,
          nextMessageName, previousMessage, previousMessageName, primaryResult, time, title);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
