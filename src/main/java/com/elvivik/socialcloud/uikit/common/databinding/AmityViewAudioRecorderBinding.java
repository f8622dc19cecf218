/*
 * Declares the typed view holder for the amity_view_audio_recorder layout. It exposes six id'd
 * views as final fields (delete and record buttons, chronometer, recorder container, ripple
 * background and release label) plus two bindable Booleans, disable and delete. The setters are
 * abstract and the getters return the protected fields, so the subclass decides how each value
 * changes the views. Every static inflate and bind overload goes through ViewDataBinding with
 * R.layout.amity_view_audio_recorder.
 */
package com.elvivik.socialcloud.uikit.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.common.R;
import com.elvivik.socialcloud.uikit.common.components.AmityRippleBackground;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class AmityViewAudioRecorderBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView btnDelete;

  @NonNull
  public final ShapeableImageView btnRecordAudio;

  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final ConstraintLayout layoutRecorder;

  @NonNull
  public final AmityRippleBackground rippleBackGround;

  @NonNull
  public final TextView tvRelease;

  /**
   * Boxed, so null is allowed; the subclass's executeBindings treats null as false through
   * safeUnbox.
   */
  @Bindable
  protected Boolean mDisable;

  @Bindable
  protected Boolean mDelete;

  /**
   * Each view argument is stored as given; the subclass supplies them from its bindings array.
   */
  protected AmityViewAudioRecorderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull ShapeableImageView btnDelete,
      @NonNull ShapeableImageView btnRecordAudio, @NonNull Chronometer chronometer,
      @NonNull ConstraintLayout layoutRecorder, @NonNull AmityRippleBackground rippleBackGround,
      @NonNull TextView tvRelease) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.btnRecordAudio = btnRecordAudio;
    this.chronometer = chronometer;
    this.layoutRecorder = layoutRecorder;
    this.rippleBackGround = rippleBackGround;
    this.tvRelease = tvRelease;
  }

  @Nullable
  public Boolean getDisable() {
    return mDisable;
  }

  public abstract void setDisable(@Nullable Boolean disable);

  public abstract void setDelete(@Nullable Boolean delete);

  @Nullable
  public Boolean getDelete() {
    return mDelete;
  }

  /**
   * Uses the default binding component. With attachToRoot false, the parent only supplies layout
   * params.
   */
  @NonNull
  public static AmityViewAudioRecorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmityViewAudioRecorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AmityViewAudioRecorderBinding>inflateInternal(inflater, R.layout.amity_view_audio_recorder, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must add the returned root to a view hierarchy
   * itself.
   */
  @NonNull
  public static AmityViewAudioRecorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmityViewAudioRecorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AmityViewAudioRecorderBinding>inflateInternal(inflater, R.layout.amity_view_audio_recorder, null, false, component);
  }

  /**
   * Binds an existing view, which must come from amity_view_audio_recorder because the result is
   * cast to this type.
   */
  public static AmityViewAudioRecorderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmityViewAudioRecorderBinding bind(@NonNull View view, @Nullable Object component) {
    return (AmityViewAudioRecorderBinding)bind(component, view, R.layout.amity_view_audio_recorder);
  }
}
