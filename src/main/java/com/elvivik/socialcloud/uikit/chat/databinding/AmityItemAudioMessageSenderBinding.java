/*
 * Holds typed references to the views of the amity_item_audio_message_sender layout, plus two
 * bindable values the layout reads: an audio message view model and an int position. Callers get
 * an instance from one of the static inflate or bind methods. Each of these hands the same layout
 * resource to ViewDataBinding. Data then goes in through the abstract setters, which a concrete
 * subclass implements.
 */
package com.elvivik.socialcloud.uikit.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.chat.R;
import com.elvivik.socialcloud.uikit.chat.messages.viewModel.AmityAudioMsgViewModel;

public abstract class AmityItemAudioMessageSenderBinding extends ViewDataBinding {
  @NonNull
  public final AmityViewDateBinding dateHeader;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ConstraintLayout layoutAudio;

  @NonNull
  public final TextView tvTime;

  @Bindable
  protected AmityAudioMsgViewModel mVmAudioMsg;

  @Bindable
  protected int mPosition;

  /**
   * Each view argument comes from the inflated hierarchy and is stored once in a final field, so
   * these references stay fixed for the life of the binding.
   */
  protected AmityItemAudioMessageSenderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AmityViewDateBinding dateHeader, ImageView ivPlay,
      ConstraintLayout layoutAudio, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateHeader = dateHeader;
    this.ivPlay = ivPlay;
    this.layoutAudio = layoutAudio;
    this.tvTime = tvTime;
  }

  public abstract void setVmAudioMsg(@Nullable AmityAudioMsgViewModel vmAudioMsg);

  @Nullable
  public AmityAudioMsgViewModel getVmAudioMsg() {
    return mVmAudioMsg;
  }

  public abstract void setPosition(int position);

  /**
   * Being a primitive int, the position reads 0 until setPosition has stored a value.
   */
  public int getPosition() {
    return mPosition;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters, and the caller must add the
   * returned root view to a parent itself.
   */
  @NonNull
  public static AmityItemAudioMessageSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmityItemAudioMessageSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AmityItemAudioMessageSenderBinding>inflateInternal(inflater, R.layout.amity_item_audio_message_sender, root, attachToRoot, component);
  }

  @NonNull
  public static AmityItemAudioMessageSenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmityItemAudioMessageSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated view detached and without parent
    // layout parameters.
    return ViewDataBinding.<AmityItemAudioMessageSenderBinding>inflateInternal(inflater, R.layout.amity_item_audio_message_sender, null, false, component);
  }

  public static AmityItemAudioMessageSenderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmityItemAudioMessageSenderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the data binding lookup which binding to produce for view, and the
    // result is cast back to this type.
    return (AmityItemAudioMessageSenderBinding)bind(component, view, R.layout.amity_item_audio_message_sender);
  }
}
