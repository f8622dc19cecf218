/*
 * Concrete binding for message_quick_reply_someone. It turns the view tree into a 20-slot array
 * once, casts each slot into the parent's typed fields, and tracks a single dirty flag. A static
 * table maps view ids to slots; slots 0 to 3 and 5 are not in it, and the constructor clears their
 * tags after binding them. The layout declares no variables, so a binding pass only resets the
 * flag, setVariable stores nothing, and no field changes are observed.
 */
package com.syvavia.eko.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvavia.eko.R;

public class MessageQuickReplySomeoneBindingImpl extends MessageQuickReplySomeoneBinding {

  /**
   * No include mapping is supplied, so the included layouts in slots 4, 5 and 6 are bound by hand
   * in the constructor.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Keys are view ids and values are slot indices. For example, R.id.time maps to 16, and the
    // constructor casts bindings[16] to the time TextView. The avatar and title ids come from
    // other resource packages than this module's R.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.message_text_container, 4);
    sViewsWithIds.put(R.id.translation_text_container, 6);
    sViewsWithIds.put(R.id.message_container, 7);
    sViewsWithIds.put(com.ekocustom.ascender.R.id.avatar, 8);
    sViewsWithIds.put(R.id.message_box, 9);
    sViewsWithIds.put(R.id.name_container, 10);
    sViewsWithIds.put(R.id.name, 11);
    sViewsWithIds.put(com.syvavia.R.id.title, 12);
    sViewsWithIds.put(R.id.bubble, 13);
    sViewsWithIds.put(R.id.reply_to_view, 14);
    sViewsWithIds.put(R.id.link_preview, 15);
    sViewsWithIds.put(R.id.time, 16);
    sViewsWithIds.put(R.id.quick_reply_message_bubble_filler, 17);
    sViewsWithIds.put(R.id.quick_reply_menu_container, 18);
    sViewsWithIds.put(R.id.message_forwarding_checkbox, 19);
  }
  // views
  @Nullable
  private final ViewAcknowledgementBinding mboundView2;

  public MessageQuickReplySomeoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 20 is the array size: one more than 19, the highest slot index in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private MessageQuickReplySomeoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order must match the parent constructor. Slot 0 is the root and becomes
    // quickReplyMessageContainer. Slot 1 becomes bubbleMessage, slot 2 ack and slot 3
    // translationBubble. Each nested binding is built only when its slot is non-null.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[2]
        , (com.syvavia.feature.authorized.avatar.view.AvatarView) bindings[8]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.RelativeLayout) bindings[1]
        , (com.syvavia.thread_.view.LinkPreviewView) bindings[15]
        , (android.widget.RelativeLayout) bindings[9]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.CheckBox) bindings[19]
        , bindings[4] != null ? com.syvavia.eko.databinding.MessageTextSomeoneBoxBinding.bind((android.view.View) bindings[4]) : null
        , (android.widget.TextView) bindings[11]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[18]
        , (android.view.View) bindings[17]
        , (android.widget.LinearLayout) bindings[0]
        , (com.syvavia.thread_.view.InMessageReplyToView) bindings[14]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[12]
        , (android.widget.RelativeLayout) bindings[3]
        , bindings[6] != null ? com.syvavia.eko.databinding.MessageTextTranslationBoxBinding.bind((android.view.View) bindings[6]) : null
        );
    // The views found without an id have their tags cleared once they are held in fields.
    this.ack.setTag(null);
    this.bubbleMessage.setTag(null);
    this.mboundView2 = (bindings[5] != null) ? com.syvavia.eko.databinding.ViewAcknowledgementBinding.bind((android.view.View) bindings[5]) : null;
    this.quickReplyMessageContainer.setTag(null);
    this.translationBubble.setTag(null);
    // Records this binding on the root view so it can be looked up from that view later.
    setRootTag(root);
    // Marks the binding dirty and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1L is the only flag bit, because no variables exist to give other bits meaning.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With no expressions to evaluate, a pass only clears the flags, which makes
      // hasPendingBindings report false afterwards.
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any variable id, even though nothing is stored.
    return true;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
