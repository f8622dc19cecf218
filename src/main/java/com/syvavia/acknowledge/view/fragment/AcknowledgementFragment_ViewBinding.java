/*
 * Assigns the fragment's recycler view from the source view, and throws if that id is absent or
 * the view is not a RecyclerView. unbind nulls the field, so the fragment keeps no reference to a
 * destroyed view.
 */
package com.syvavia.acknowledge.view.fragment;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.syvavia.eko.R;

/**
 * Binds the views and click handlers that AcknowledgementFragment declares with ButterKnife annotations.
 */
public class AcknowledgementFragment_ViewBinding implements Unbinder {
  private AcknowledgementFragment target;

  public AcknowledgementFragment_ViewBinding(final AcknowledgementFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_acknowledgement_recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AcknowledgementFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
