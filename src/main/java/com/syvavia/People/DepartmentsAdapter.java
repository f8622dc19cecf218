/*
 * Supplies department rows and alphabetical sticky headers to a list from Realm query results.
 * Each row shows the department name, falling back to "Unknown Department", a member count, and an
 * avatar loaded from a resize URL built from the department id. Header ids come from
 * getCurrentGroupHeader, which walks back to the first row sharing the name's uppercase first
 * letter; getHeaderView labels a header only when that id equals the position. The grouping fields
 * are static, so every instance of the adapter writes the same two values, and getItemViewType
 * also overwrites currentGroupHeader as a side effect.
 */
package com.syvavia.People;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.syvavia.Models.DepartmentsDB;
import com.syvavia.eko.R;
import com.syvavia.eko.Utils.Font;
import com.syvavia.eko.Utils.ImageUtils;
import com.syvavia.eko.views.CommendBorderView;

import io.realm.RealmResults;

import java.text.DecimalFormat;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

import timber.log.Timber;

/**
 * Header grouping relies on the list being ordered by department name, since a new header starts
 * wherever the first letter changes from the previous row.
 */
public class DepartmentsAdapter extends BaseAdapter implements StickyListHeadersAdapter {
  private static int currentGroupHeader;
  /**
   * Holds the letter from the latest getCurrentGroupHeader call; getHeaderView reads it straight
   * after calling getHeaderId for the same position, so that call must come first.
   */
  private static String currentGroupHeaderString;
  private final static String TXT_DEPARTMENTS_UNKNOWN = "Unknown Department";
  /**
   * Negative so it can never equal a real position in the header-id check.
   */
  private final static int CONTACT_UNKNOWN = -2;
  private volatile boolean showingFilteredResults = false;

  private DecimalFormat numFormat = new DecimalFormat("#,###,###");

  private RealmResults<DepartmentsDB> realmResults;
  private Context context;

  private class HeaderViewHolder {
    TextView headerText;
    TextView hintHeader;
    View hint;
  }

  private class NetworkUserHolder {
    CommendBorderView avatar;
    TextView name;
    TextView number;
  }

  public DepartmentsAdapter(Context context, RealmResults<DepartmentsDB> realmResults) {
    this.context = context;
    this.realmResults = realmResults;
  }

  @Override
  public View getHeaderView(int position, View convertView, ViewGroup parent) {

    if (showingFilteredResults)
      return new FrameLayout(context); // No header when filtered results.

    final Context context = parent.getContext();
    HeaderViewHolder holder;
    if (convertView == null) {
      holder = new HeaderViewHolder();
      LayoutInflater inflater = LayoutInflater.from(context);
      convertView = inflater.inflate(R.layout.header_row_contact, parent, false);

      holder.headerText = (TextView) convertView.findViewById(R.id.headerRowText);
      holder.headerText.setTypeface(Font.RobotoMedium(context));
      holder.hintHeader = (TextView) convertView.findViewById(R.id.hintHeader);
      holder.hintHeader.setTypeface(Font.RobotoMedium(context));
      holder.hint = convertView.findViewById(R.id.hint);
      convertView.setTag(holder);

    } else {
      holder = (HeaderViewHolder) convertView.getTag();
    }

    // Determine the text to use to title this header row.
    int itemViewType = this.getItemViewType(position);

    String departmentsTitle = "";

    // A row with no name gets the unknown title. Otherwise getHeaderId refreshes
    // currentGroupHeaderString and returns the group's first position; only that first row shows
    // the letter and later rows get an empty title. Example: names Apple, Art, Bank give ids 0, 0,
    // 2, so rows 0 and 2 show A and B.
    if (itemViewType == CONTACT_UNKNOWN) {
      departmentsTitle = TXT_DEPARTMENTS_UNKNOWN;
    } else if (getHeaderId(position) == position && !TextUtils.isEmpty(currentGroupHeaderString)) {
      departmentsTitle = currentGroupHeaderString;
    }

    holder.headerText.setText(departmentsTitle);

    return convertView;
  }

  @Override
  public long getHeaderId(int position) {
    // Every filtered row gets the same id, -1.
    if (showingFilteredResults)
      return -1;

    currentGroupHeader = getCurrentGroupHeader(position);

    return currentGroupHeader;
  }

  @Override
  public int getItemViewType(int position) {
    // Is position being processed matches a spot in the index?
    if (!TextUtils.isEmpty(getItem(position).getName())) {
      // Sets the header id for the position being processed.
      currentGroupHeader = position;
    } else {
      // Sets header id as -2 to avoid matching a position being processed.
      currentGroupHeader = CONTACT_UNKNOWN;
    }
    // Returns the position itself for a named row and -2 for an unnamed one; getHeaderView only
    // tests for the -2 case.
    return currentGroupHeader;
  }

  /**
   * Result is the first position of the row's letter group, found by walking back through earlier
   * rows, so it does not depend on the order of calls.
   */
  public int getCurrentGroupHeader(int position) {
    String departmentsName = getItem(position).getName();

    if (!TextUtils.isEmpty(departmentsName)) {
      // Upper-casing this name and each earlier name makes grouping ignore letter case, so "art"
      // and "Apple" share a group.
      departmentsName = departmentsName.toUpperCase();
      currentGroupHeaderString = String.valueOf(departmentsName.charAt(0)); // Shows only the first letter.
      currentGroupHeader = position;
      // Is previous member in the same group? Walk back to the first row of the group.
      while (currentGroupHeader > 0) {
        String previousName = getItem(currentGroupHeader - 1).getName();
        // An unnamed or differently lettered earlier row ends the group; otherwise the walk stops
        // at row 0, so each call costs up to the group's size.
        if (TextUtils.isEmpty(previousName)
            || !previousName.toUpperCase().startsWith(currentGroupHeaderString)) {
          break;
        }
        currentGroupHeader--;
      }
    } else {
      currentGroupHeaderString = TXT_DEPARTMENTS_UNKNOWN;
      currentGroupHeader = CONTACT_UNKNOWN;
    }
    return currentGroupHeader;
  }

  @Override
  public int getCount() {
    return realmResults.size();
  }

  @Override
  public DepartmentsDB getItem(int position) {
    return realmResults.get(position);
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {

    NetworkUserHolder holder;
    if (convertView == null) {
      LayoutInflater inflater = LayoutInflater.from(context);
      convertView = inflater.inflate(R.layout.people_department_item, parent, false);
      holder = new NetworkUserHolder();
      holder.name = (TextView) convertView.findViewById(R.id.name);
      holder.number = (TextView) convertView.findViewById(R.id.number);
      holder.avatar = (CommendBorderView) convertView.findViewById(com.ekocustom.ascender.R.id.avatar);
      convertView.setTag(holder);
    } else {
      holder = (NetworkUserHolder) convertView.getTag();
    }

    DepartmentsDB department = getItem(position);

    // Keeps the department id on the row view under a resource-id key, so code holding the row
    // view can read it back.
    convertView.setTag(R.integer.people_department_id, department.get_id());

    String name = department.getName();
    if (TextUtils.isEmpty(name)) {
      name = TXT_DEPARTMENTS_UNKNOWN;
    }

    holder.name.setText(name);
    // Groups digits with commas before the count goes into the members string, e.g. 12345 becomes
    // "12,345".
    String number = numFormat.format(department.getUserCount());
    holder.number.setText(context.getString(R.string.contacts_x_members, number));

    // The avatar dimension in pixels goes into the URL built from the department id.
    int imageSize = context.getResources().getDimensionPixelSize(R.dimen.avatar_width_height_people_view);
    Uri avatar = ImageUtils.appendResizeUrl(department.get_id(), imageSize);
    Timber.d("Department: %s: %s", department.getName(), avatar);
    holder.avatar.setImageURI(avatar);
    return convertView;
  }

  /**
   * Returns the raw name, without getView's "Unknown Department" fallback.
   */
  public String getDepartmentsName(int position) {
    return getItem(position).getName();
  }
}
