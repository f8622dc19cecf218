/*
 * Adapts a list of auth domains for a spinner. The closed spinner shows a label followed by the
 * domain name; the drop-down rows show only the bare name.
 */
package com.syvavia.signin;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.syvavia.core.model.auth.AuthDomain;
import com.syvavia.eko.R;

import java.util.List;

public class SignInDomainSpinnerAdapter extends BaseAdapter {

	/**
	 * Kept by reference, not copied, so later changes to the caller's list show up in getCount and
	 * getItem; a null list makes getCount throw.
	 */
	private List<AuthDomain> domains;

	public SignInDomainSpinnerAdapter(List<AuthDomain> domains) {
		this.domains = domains;
	}

	@Override
	public int getCount() {
		return domains.size();
	}

	@Override
	public AuthDomain getItem(int position) {
		return domains.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Position doubles as the id, so an id matches the same domain only while the list order
		// stays fixed.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		IdmDomainViewHolder holder;
		if (convertView != null) {
			// A recycled view carries its holder in its tag, which is set below when the view is
			// first inflated.
			holder = (IdmDomainViewHolder) convertView.getTag();
		} else {
			convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_login_spinner_text, parent, false);
			holder = new IdmDomainViewHolder();
			// The layout's root must itself be a TextView, or this cast throws ClassCastException.
			holder.domainName = (TextView) convertView;
			convertView.setTag(holder);
		}

		String domainLabel = parent.getContext().getString(R.string.general_domain) + ": " + getItem(position).getDomainName();
		SpannableStringBuilder domainName = new SpannableStringBuilder(domainLabel);
		// Colours the label black from its first space to the end. Example: with a resource string
		// of Domain and a name of acme, the label is Domain: acme, the first space is at index 7,
		// and " acme" is coloured. A space inside the resource string would move the start
		// earlier. The added ": " guarantees a space, so indexOf never returns -1 here.
		domainName.setSpan(new ForegroundColorSpan(Color.rgb(0, 0, 0)), domainLabel.indexOf(" "), domainName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		holder.domainName.setText(domainName);

		return convertView;
	}

	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) {
		IdmDomainViewHolder holder;
		if (convertView != null) {
			holder = (IdmDomainViewHolder) convertView.getTag();
		} else {
			convertView = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
			holder = new IdmDomainViewHolder();
			holder.domainName = (TextView) convertView;
			convertView.setTag(holder);
		}

		// Drop-down rows use the platform list-item layout and show only the name, without the
		// label or colour span.
		holder.domainName.setText(getItem(position).getDomainName());

		return convertView;
	}

	class IdmDomainViewHolder {
		TextView domainName;
	}

}
