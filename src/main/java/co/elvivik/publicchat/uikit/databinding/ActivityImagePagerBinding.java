/*
 * Gives typed access to the single ViewPager2 in the activity_image_pager layout. The inflate
 * overloads build the tree and hand it to bind, which checks for the pager and wraps it with the
 * LinearLayout root.
 */
package co.elvivik.publicchat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import co.elvivik.publicchat.uikit.R;

public final class ActivityImagePagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 activityImagePagerViewPager;

  private ActivityImagePagerBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 activityImagePagerViewPager) {
    this.rootView = rootView;
    this.activityImagePagerViewPager = activityImagePagerViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImagePagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImagePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is left to the flag, and that
    // path needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_image_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImagePagerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.activity_image_pager_view_pager;
      ViewPager2 activityImagePagerViewPager = rootView.findViewById(id);
      if (activityImagePagerViewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed. The pager is only ever searched
      // for beneath or at that root.
      return new ActivityImagePagerBinding((LinearLayout) rootView, activityImagePagerViewPager);
    }
    // The message carries the resource name, not the raw integer, so a missing pager reads as
    // id/activity_image_pager_view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
