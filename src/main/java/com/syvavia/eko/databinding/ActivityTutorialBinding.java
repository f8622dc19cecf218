/*
 * Binds a layout whose root is a LinearLayout and holds a DotProgressStrip, a TextView button and
 * a ViewPager. The inflate overloads build the tree and pass its root to bind. bind looks up the
 * three children in a fixed order and stops at the first one that is absent, reporting it by
 * resource name. Only after all three are found is the root cast and the private constructor
 * called.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.syvavia.eko.R;
import com.syvavia.eko.views.DotProgressStrip;

public final class ActivityTutorialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DotProgressStrip dotProgressStrip;

  @NonNull
  public final TextView nextButton;

  @NonNull
  public final ViewPager pager;

  private ActivityTutorialBinding(@NonNull LinearLayout rootView,
      @NonNull DotProgressStrip dotProgressStrip, @NonNull TextView nextButton,
      @NonNull ViewPager pager) {
    this.rootView = rootView;
    this.dotProgressStrip = dotProgressStrip;
    this.nextButton = nextButton;
    this.pager = pager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the returned view is the layout root rather than the parent; attaching
    // happens afterwards, and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTutorialBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // Lookup order decides which ID is reported: if both the strip and the pager are absent,
      // only the strip's ID appears in the exception.
      id = R.id.dotProgressStrip;
      DotProgressStrip dotProgressStrip = (DotProgressStrip) rootView.findViewById(id);
      if (dotProgressStrip == null) {
        break missingId;
      }

      id = R.id.nextButton;
      TextView nextButton = (TextView) rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      // The pager's ID is taken from a different package's R class than the other two lookups.
      id = com.syvavia.workflow.R.id.pager;
      ViewPager pager = (ViewPager) rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the root is another type.
      return new ActivityTutorialBinding((LinearLayout) rootView, dotProgressStrip, nextButton,
          pager);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
