/*
 * Maps the ten avatar color resources to the ids 0 to 9 produced by Contact.fallbackColor.
 */
package com.syvavia.contacts.model;

import com.syvavia.R;

public enum ContactColor {
  RED(R.color.contact_color_red, 0),
  PINK(R.color.contact_color_pink, 1),
  INDIGO(R.color.contact_color_indigo, 2),
  BLUE(R.color.contact_color_blue, 3),
  CYAN(R.color.contact_color_cyan, 4),
  GREEN(R.color.contact_color_green, 5),
  AMBER(R.color.contact_color_amber, 6),
  ORANGE(R.color.contact_color_orange, 7),
  BROWN(R.color.contact_color_brown, 8),
  NAVY(R.color.contact_color_navy, 9),
  ;

  private final int color;
  private final int id;

  ContactColor(int color, int id) {
    this.color = color;
    this.id = id;
  }

  public int getColor() {
    return color;
  }

  /**
   * Scans the constants linearly; any id without a match, such as -1 or 10, falls back to NAVY.
   */
  static public ContactColor fromId(int id) {
    for (ContactColor color : values()) {
      if (color.id == id) return color;
    }

    return NAVY;
  }
}
