/*
 * Wraps one copy of the unlock_poll_result_recylcerview_item layout, holding its RelativeLayout
 * root and seven required children: pollBar, pollContainer, pollPercentContainer,
 * pollPercentTextview, pollSelectedImageview, pollTextview and relativeLayout11. The inflate
 * overloads inflate the layout detached, add it to the parent only on request, and pass it to
 * bind. bind looks up each child by an id from the app package in field order and calls the
 * private constructor only when all seven are present.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

public final class UnlockPollResultRecylcerviewItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout pollBar;

  @NonNull
  public final LinearLayout pollContainer;

  @NonNull
  public final RelativeLayout pollPercentContainer;

  @NonNull
  public final TextView pollPercentTextview;

  @NonNull
  public final ImageView pollSelectedImageview;

  @NonNull
  public final TextView pollTextview;

  @NonNull
  public final RelativeLayout relativeLayout11;

  private UnlockPollResultRecylcerviewItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout pollBar, @NonNull LinearLayout pollContainer,
      @NonNull RelativeLayout pollPercentContainer, @NonNull TextView pollPercentTextview,
      @NonNull ImageView pollSelectedImageview, @NonNull TextView pollTextview,
      @NonNull RelativeLayout relativeLayout11) {
    this.rootView = rootView;
    this.pollBar = pollBar;
    this.pollContainer = pollContainer;
    this.pollPercentContainer = pollPercentContainer;
    this.pollPercentTextview = pollPercentTextview;
    this.pollSelectedImageview = pollSelectedImageview;
    this.pollTextview = pollTextview;
    this.relativeLayout11 = relativeLayout11;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnlockPollResultRecylcerviewItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnlockPollResultRecylcerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the item root rather than parent because attachToRoot is false; when
    // attachToParent is true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.unlock_poll_result_recylcerview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnlockPollResultRecylcerviewItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Example: if poll_bar is missing, id keeps the poll_bar value, the break skips the other
      // six lookups, and the message names poll_bar.
      id = R.id.poll_bar;
      RelativeLayout pollBar = rootView.findViewById(id);
      if (pollBar == null) {
        break missingId;
      }

      id = R.id.poll_container;
      // pollContainer is the only LinearLayout here; if the view with poll_container is another
      // class, the assignment throws ClassCastException instead of the missing-view error.
      LinearLayout pollContainer = rootView.findViewById(id);
      if (pollContainer == null) {
        break missingId;
      }

      id = R.id.poll_percent_container;
      RelativeLayout pollPercentContainer = rootView.findViewById(id);
      if (pollPercentContainer == null) {
        break missingId;
      }

      id = R.id.poll_percent_textview;
      TextView pollPercentTextview = rootView.findViewById(id);
      if (pollPercentTextview == null) {
        break missingId;
      }

      id = R.id.poll_selected_imageview;
      ImageView pollSelectedImageview = rootView.findViewById(id);
      if (pollSelectedImageview == null) {
        break missingId;
      }

      id = R.id.poll_textview;
      TextView pollTextview = rootView.findViewById(id);
      if (pollTextview == null) {
        break missingId;
      }

      id = R.id.relativeLayout11;
      RelativeLayout relativeLayout11 = rootView.findViewById(id);
      if (relativeLayout11 == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all seven lookups succeed, so a root of
      // another type fails here with ClassCastException.
      return new UnlockPollResultRecylcerviewItemBinding((RelativeLayout) rootView, pollBar,
          pollContainer, pollPercentContainer, pollPercentTextview, pollSelectedImageview,
          pollTextview, relativeLayout11);
    }
    // Reached only through a break; getResourceName gives the full package:type/entry name of the
    // failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
