/*
 * Lists auth regions in a spinner. The closed spinner shows a localized label followed by ": " and
 * the region name, with the text from the first space onward in black. The open drop-down shows
 * only the region name. Both getView and getDropDownView reuse rows through a holder stored in the
 * view's tag.
 */
package com.syvavia.signin;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.syvavia.core.model.auth.AuthRegion;
import com.syvavia.eko.R;

import java.util.List;

public class SignInRegionSpinnerAdapter extends BaseAdapter {

  /**
   * getCount and getItem read this list directly, so spinner positions map one-to-one to list
   * indexes.
   */
  private List<AuthRegion> items;

  public SignInRegionSpinnerAdapter(List<AuthRegion> items) {
    this.items = items;
  }

  @Override
  public int getCount() {
    return items.size();
  }

  @Override
  public AuthRegion getItem(int i) {
    return items.get(i);
  }

  @Override
  public long getItemId(int i) {
    // The position doubles as the id, so an id points to the same region only while the list order
    // stays the same.
    return i;
  }

  @Override
  public View getView(int i, View view, ViewGroup viewGroup) {
    IdmDomainViewHolder holder;
    if (view != null) {
      holder = (IdmDomainViewHolder) view.getTag();
    } else {
      view = LayoutInflater.from(viewGroup.getContext()).inflate(
          R.layout.item_login_spinner_text, viewGroup, false);

      holder = new IdmDomainViewHolder();
      // The inflated layout's root is cast straight to TextView, so item_login_spinner_text must
      // have a TextView as its root.
      holder.regionName = (TextView) view;
      view.setTag(holder);
    }

    String span = viewGroup.getContext().getString(R.string.general_region) + ": " + getItem(i).getName();
    SpannableStringBuilder ssb = new SpannableStringBuilder(span);
    // The span starts at the first space in the whole string. If the label resolves to "Region",
    // the text is "Region: EU" and indexes 7 to 10 (" EU") turn black. A label that contains its
    // own space would start the span earlier.
    ssb.setSpan(new ForegroundColorSpan(Color.rgb(0, 0, 0)), span.indexOf(" "), ssb.length(), android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    holder.regionName.setText(ssb);

    return view;
  }

  @Override
  public View getDropDownView(int i, View view, ViewGroup viewGroup) {
    IdmDomainViewHolder holder;
    if (view != null) {
      holder = (IdmDomainViewHolder) view.getTag();
    } else {
      view = LayoutInflater.from(viewGroup.getContext()).inflate(
          android.R.layout.simple_list_item_1, viewGroup, false);

      holder = new IdmDomainViewHolder();
      holder.regionName = (TextView) view;
      view.setTag(holder);
    }
    holder.regionName.setText(getItem(i).getName());

    return view;
  }

  class IdmDomainViewHolder {

    TextView regionName;

    IdmDomainViewHolder() {
      // no-op
    }
  }
}
