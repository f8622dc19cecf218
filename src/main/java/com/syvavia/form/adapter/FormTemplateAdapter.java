/*
 * Shows a list of form templates in a RecyclerView, one row per template with its name and a
 * theme-tinted icon. The caller supplies the list and a single click listener; the ViewHolder
 * wires that listener and the tint once when a row is made, and onBindViewHolder only sets the
 * name for the row's position. setData swaps in a new list and redraws every row.
 */
package com.syvavia.form.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syvavia.Models.FormTemplateDBv2;
import com.syvavia.colorizer.ColorType;
import com.syvavia.colorizer.Colorizer;
import com.syvavia.eko.R;

import java.util.List;

public class FormTemplateAdapter extends RecyclerView.Adapter<FormTemplateAdapter.ViewHolder> {

  Context context;
  List<FormTemplateDBv2> dbList;
  View.OnClickListener clickListener;

  public FormTemplateAdapter(
      Context context, List<FormTemplateDBv2> formTemplateDBs, View.OnClickListener clickListener) {
    this.context = context;
    this.dbList = formTemplateDBs;
    this.clickListener = clickListener;
  }

  @Override
  public FormTemplateAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view =
        LayoutInflater.from(context)
            .inflate(R.layout.item_form_template, parent, /* attachToRoot= */ false);
    return new ViewHolder(view);
  }

  @Override
  public void onBindViewHolder(FormTemplateAdapter.ViewHolder holder, int position) {
    // An empty or null name clears the text, so a recycled row never keeps the name it showed
    // before.
    String templateName = dbList.get(position).getName();
    if (templateName != null && !templateName.isEmpty()) {
      holder.formName.setText(templateName);
    } else {
      holder.formName.setText("");
    }
  }

  @Override
  public int getItemCount() {
    // dbList must be non-null, whether it came from the constructor or from setData, because
    // size() is called on it directly.
    return dbList.size();
  }

  /**
   * Keeps the given list by reference, so later changes to that list show only after another
   * notify call.
   */
  public void setData(List<FormTemplateDBv2> formTemplateDBs) {
    this.dbList = formTemplateDBs;
    notifyDataSetChanged();
  }

  public class ViewHolder extends RecyclerView.ViewHolder {

    TextView formName;
    ImageView formImageView;

    public ViewHolder(View view) {
      super(view);
      formName = view.findViewById(R.id.form_name);
      formImageView = view.findViewById(R.id.form_icon_imageview);
      // The tint is applied when the holder is created, not on bind, because it is the same for
      // every row.
      Colorizer.apply(ColorType.THEME_COLOR).toColorFilter().on(formImageView);
      view.setOnClickListener(clickListener);
      view.setTag(getAdapterPosition());
    }
  }
}
