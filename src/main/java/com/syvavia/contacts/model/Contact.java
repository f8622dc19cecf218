/*
 * Defines the contact model shared by stored rows and placeholder entries. Implementers supply raw
 * identity fields, and default methods derive the display name, visible email, initials, avatar
 * color, online state and external status. The name and email methods read a ContactNameSettings.
 * getName falls back to getFallbackName, which tries getDisplayEmail and then the settings'
 * fallback name.
 */
package com.syvavia.contacts.model;

import android.text.TextUtils;

import androidx.core.util.ObjectsCompat;

import com.google.common.base.Strings;

import org.joda.time.DateTime;

public interface Contact {
  String get_id();

  String getEmail();

  /**
   * Sentinel meaning no network id; isExternalContact treats it like a missing id.
   */
  default String getNid() {
    return "no_network_id";
  }

  String getFirstname();

  String getLastname();

  String getAvatar();

  String getPosition();

  default String getContextIndex() {
    return null;
  }

  /**
   * A contact is external only when both ids are present, neither is the sentinel, and they
   * differ: mine "n1" with theirs "n2" gives true, but a contact left on the default getNid gives
   * false.
   */
  default boolean isExternalContact(String myNetworkId) {
    String contactNid = getNid();

    boolean hasNetworkId = myNetworkId != null && contactNid != null &&
        !ObjectsCompat.equals(myNetworkId, "no_network_id")
        && !ObjectsCompat.equals(contactNid, "no_network_id");
    return  hasNetworkId && !ObjectsCompat.equals(myNetworkId, contactNid);
  }

  default String getLastSeen() {
    return null;
  }

  default boolean isOnline() {
    if (!TextUtils.isEmpty(getLastSeen())) {
      DateTime now = new DateTime(System.currentTimeMillis());
      DateTime lastSeen = new DateTime(getLastSeen());

      // Online means seen within the last 3 minutes and 1 second: a contact seen at 10:00:00 is
      // online at 10:03:00, since 10:03:01 is after it, and offline at 10:03:01.
      return lastSeen.plusMinutes(3).plusSeconds(1).isAfter(now);
    } else {
      return false;
    }
  }

  default boolean isBot() {
    return false;
  }

  default boolean isFavoriteContact() {
    return false;
  }

  default String getContactSortingKey() {
    return null;
  }

  default boolean isProxy() {
    return false;
  }

  default boolean isDeleted() { return false; }

  /**
   * Names are trimmed and nulls become empty, so whitespace-only names end in getFallbackName.
   */
  default String getName(ContactNameSettings nameSettings) {
    String firstname = Strings.nullToEmpty(getFirstname()).trim();
    String fullname = String.format("%s %s", firstname, Strings.nullToEmpty(getLastname()).trim()).trim();

    if (nameSettings.isDisplayFullName() && !Strings.isNullOrEmpty(firstname)) {
      return firstname;
    } else if (!nameSettings.isDisplayFullName() && !Strings.isNullOrEmpty(fullname)) {
      return fullname;
    } else {
      return getFallbackName(nameSettings);
    }


  }

  default String getFullName() {
    return String.format("%s %s", Strings.nullToEmpty(getFirstname()).trim(), Strings.nullToEmpty(getLastname()).trim()).trim();
  }

  default String getDisplayEmail(ContactNameSettings nameSettings) {
    if (nameSettings.getUserId().equals(get_id()) || !nameSettings.isMailRestricted()) {
      return getEmail();
    } else {
      return "";
    }
  }

  default String getFallbackName(ContactNameSettings nameSettings) {
    if (!Strings.isNullOrEmpty(getDisplayEmail(nameSettings))) {
      return getDisplayEmail(nameSettings);
    } else {
      return nameSettings.getFallbackName();
    }
  }

  /**
   * Adds the hex value of each id character and reduces modulo 10 after each step, so the result
   * is a ContactColor id from 0 to 9. For example, "a1" becomes "A1": 0+10=10 reduces to 0, then
   * 0+1=1, which gives PINK. An empty or null id gives RED, and a non-hex character throws
   * NumberFormatException.
   */
  default int fallbackColor() {
    String id = Strings.nullToEmpty(get_id()).toUpperCase().trim();
    int hash = 0;

    for (int i = 0; i < id.length(); i++) {
      hex:{
        String ch = String.valueOf(id.charAt(i));
        hash += Integer.valueOf(ch, 16);
      }

      hash = hash % 10;
    }

    return ContactColor.fromId(hash).getColor();
  }

  /**
   * Takes a name's first character only if it is an ASCII letter, keeping its case: "anna" with
   * "Öberg" gives "a".
   */
  default String fallbackName() {
    String firstname = Strings.nullToEmpty(getFirstname());
    String lastname = Strings.nullToEmpty(getLastname());

    StringBuilder lettersBuilder = new StringBuilder();
    if (!Strings.isNullOrEmpty(firstname) && firstname.substring(0, 1).matches("[a-zA-Z]+")) {
      lettersBuilder.append(firstname.substring(0, 1));
    }
    if (!Strings.isNullOrEmpty(lastname) && lastname.substring(0, 1).matches("[a-zA-Z]+")) {
      lettersBuilder.append(lastname.substring(0, 1));
    }

    return lettersBuilder.toString();
  }
}
