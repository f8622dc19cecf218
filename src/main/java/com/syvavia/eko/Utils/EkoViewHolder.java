package com.syvavia.eko.Utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

/**
 * A view holder that binds its subclass's ButterKnife fields to the item view on construction.
 */
public class EkoViewHolder extends RecyclerView.ViewHolder {

  public EkoViewHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }
}
