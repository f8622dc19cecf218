/*
 * Holds typed references to the views of the amity_fragment_community_profile layout and a
 * bindable view model slot, and provides the static entry points that build such a binding. Each
 * inflate and bind overload ends in ViewDataBinding with that layout resource, using
 * DataBindingUtil's default binding component when the caller gives none. A concrete subclass
 * supplies the view references through the protected constructor and implements setViewModel,
 * while getViewModel only reads the stored field.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.community.R;
import com.elvivik.socialcloud.uikit.community.detailpage.AmityCommunityProfileViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class AmityFragmentCommunityProfileBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton btnJoin;

  @NonNull
  public final MaterialButton buttonChat;

  @NonNull
  public final MaterialButton buttonChatShorten;

  @NonNull
  public final MaterialButton buttonEditProfile;

  @NonNull
  public final RelativeLayout headerContainer;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout layoutMemberCount;

  @NonNull
  public final LinearLayout layoutPendingPostBanner;

  @NonNull
  public final LinearLayout layoutPostCount;

  @NonNull
  public final TextView textviewBannerDescription;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvMemberCount;

  @NonNull
  public final TextView tvMemberUnit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPostCount;

  @NonNull
  public final TextView tvPostUnit;

  @Bindable
  protected AmityCommunityProfileViewModel mViewModel;

  /**
   * Stores each view handed in by the subclass, which takes them from the array built for the
   * inflated layout; _localFieldCount goes to ViewDataBinding as the number of observable fields
   * the subclass watches.
   */
  protected AmityFragmentCommunityProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnJoin, MaterialButton buttonChat,
      MaterialButton buttonChatShorten, MaterialButton buttonEditProfile,
      RelativeLayout headerContainer, ImageView ivAvatar, LinearLayout layoutMemberCount,
      LinearLayout layoutPendingPostBanner, LinearLayout layoutPostCount,
      TextView textviewBannerDescription, TextView tvCategory, TextView tvDescription,
      TextView tvMemberCount, TextView tvMemberUnit, TextView tvName, TextView tvPostCount,
      TextView tvPostUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnJoin = btnJoin;
    this.buttonChat = buttonChat;
    this.buttonChatShorten = buttonChatShorten;
    this.buttonEditProfile = buttonEditProfile;
    this.headerContainer = headerContainer;
    this.ivAvatar = ivAvatar;
    this.layoutMemberCount = layoutMemberCount;
    this.layoutPendingPostBanner = layoutPendingPostBanner;
    this.layoutPostCount = layoutPostCount;
    this.textviewBannerDescription = textviewBannerDescription;
    this.tvCategory = tvCategory;
    this.tvDescription = tvDescription;
    this.tvMemberCount = tvMemberCount;
    this.tvMemberUnit = tvMemberUnit;
    this.tvName = tvName;
    this.tvPostCount = tvPostCount;
    this.tvPostUnit = tvPostUnit;
  }

  /**
   * Abstract so the concrete binding decides whether storing a new view model also schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable AmityCommunityProfileViewModel viewModel);

  @Nullable
  public AmityCommunityProfileViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates the layout into root with the default component; with attachToRoot false the view is
   * not added to root, but root still supplies its layout parameters.
   */
  @NonNull
  public static AmityFragmentCommunityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static AmityFragmentCommunityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate overload that takes a container ends here; inflateInternal inflates the layout
    // resource and returns the binding created for its root.
    return ViewDataBinding.<AmityFragmentCommunityProfileBinding>inflateInternal(inflater, R.layout.amity_fragment_community_profile, root, attachToRoot, component);
  }

  @NonNull
  public static AmityFragmentCommunityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static AmityFragmentCommunityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attachment, so the inflated root has no parent layout parameters
    // until a caller adds it somewhere.
    return ViewDataBinding.<AmityFragmentCommunityProfileBinding>inflateInternal(inflater, R.layout.amity_fragment_community_profile, null, false, component);
  }

  /**
   * For a view already inflated from this layout; bound with the default component.
   */
  public static AmityFragmentCommunityProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AmityFragmentCommunityProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for view, and the cast relies on
    // that id matching this class.
    return (AmityFragmentCommunityProfileBinding)bind(component, view, R.layout.amity_fragment_community_profile);
  }
}
