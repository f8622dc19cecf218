/*
 * Exposes six views of the post target selection layout as typed fields through the data binding
 * library. The abstract class is never built directly: the inflate and bind overloads hand the
 * layout resource to ViewDataBinding, which returns the concrete subclass and passes the views to
 * the protected constructor. Overloads without a component argument add DataBindingUtil's default
 * component and forward to the deprecated overloads, where the library call happens.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvivik.socialcloud.uikit.community.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class AmityFragmentPostTargetSelectionBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView avProfile;

  @NonNull
  public final ConstraintLayout clMyTimeline;

  @NonNull
  public final RecyclerView rvCommunity;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvCommunityLabel;

  @NonNull
  public final TextView tvMyTimelineLabel;

  /**
   * Fields are final and assigned only here, so a subclass must supply every view at construction.
   * The two TextView parameters share a type, so passing them in the wrong order would still
   * compile.
   */
  protected AmityFragmentPostTargetSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView avProfile, ConstraintLayout clMyTimeline,
      RecyclerView rvCommunity, View separator, TextView tvCommunityLabel,
      TextView tvMyTimelineLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avProfile = avProfile;
    this.clMyTimeline = clMyTimeline;
    this.rvCommunity = rvCommunity;
    this.separator = separator;
    this.tvCommunityLabel = tvCommunityLabel;
    this.tvMyTimelineLabel = tvMyTimelineLabel;
  }

  @NonNull
  public static AmityFragmentPostTargetSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form is the usual entry point for a fragment, with root as the container
    // and attachToRoot normally false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmityFragmentPostTargetSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout resource and returns the binding registered for it,
    // typed by the explicit type argument.
    return ViewDataBinding.<AmityFragmentPostTargetSelectionBinding>inflateInternal(inflater, R.layout.amity_fragment_post_target_selection, root, attachToRoot, component);
  }

  @NonNull
  public static AmityFragmentPostTargetSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmityFragmentPostTargetSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach leave the tree detached, with no layout parameters from a
    // container.
    return ViewDataBinding.<AmityFragmentPostTargetSelectionBinding>inflateInternal(inflater, R.layout.amity_fragment_post_target_selection, null, false, component);
  }

  public static AmityFragmentPostTargetSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmityFragmentPostTargetSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind wraps the existing view using this layout id, and the cast narrows the
    // result to this type.
    return (AmityFragmentPostTargetSelectionBinding)bind(component, view, R.layout.amity_fragment_post_target_selection);
  }
}
