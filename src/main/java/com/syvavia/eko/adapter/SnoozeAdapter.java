package com.syvavia.eko.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;

import com.syvavia.eko.R;

/**
 * The snooze options (R.array.NotificationSetting), one row each with a progress view, kept on
 * the row's tag R.integer.snooze_progress_view and hidden until the option is being applied.
 */
public class SnoozeAdapter extends ArrayAdapter<String> {

  public SnoozeAdapter(Context context) {
    super(context, R.layout.item_snooze, R.id.txtTitle,
        context.getResources().getStringArray(R.array.NotificationSetting));
  }

  @NonNull
  @Override
  public View getView(int position, View convertView, @NonNull ViewGroup parent) {
    View view = super.getView(position, convertView, parent);
    if (view.getTag(R.integer.snooze_progress_view) == null) {
      View progress = view.findViewById(R.id.progress);
      progress.setVisibility(View.GONE);
      view.setTag(R.integer.snooze_progress_view, progress);
    }
    return view;
  }
}
