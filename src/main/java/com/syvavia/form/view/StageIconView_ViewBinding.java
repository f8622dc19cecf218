/*
 * Binds and clears StageIconView's imageView field by looking up ic_stage in a source view.
 */
package com.syvavia.form.view;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvavia.eko.R;

public class StageIconView_ViewBinding implements Unbinder {
  
  private StageIconView target;
  
  @UiThread
  public StageIconView_ViewBinding(StageIconView target) {
    // Uses the target view itself as the root to search.
    this(target, target);
  }
  
  @UiThread
  public StageIconView_ViewBinding(StageIconView target, View source) {
    this.target = target;
    
    // ButterKnife throws if ic_stage is missing or is not an ImageView, so the field is never left
    // null here.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.ic_stage, "field 'imageView'", ImageView.class);
  }
  
  @Override
  public void unbind() {
    StageIconView target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    
    target.imageView = null;
  }
}
