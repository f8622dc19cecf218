/*
 * Wires the preview view's RecyclerView field from the inflated layout and clears it again on
 * unbind.
 */
package com.syvavia.chatv2.ui.customview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvavia.eko.R;

public class ThreadImagesPreviewView_ViewBinding implements Unbinder {
  private ThreadImagesPreviewView target;

  /**
   * Uses the view itself as the root in which the RecyclerView is looked up.
   */
  public ThreadImagesPreviewView_ViewBinding(ThreadImagesPreviewView target) {
    this(target, target);
  }

  public ThreadImagesPreviewView_ViewBinding(ThreadImagesPreviewView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or has another type, and the quoted text
    // names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.topic_image_preview_recyclerview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ThreadImagesPreviewView target = this.target;
    // A second unbind call fails here because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
