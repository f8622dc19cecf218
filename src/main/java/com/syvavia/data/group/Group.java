/*
 * Holds no state; its only constructor takes no arguments and does nothing.
 */
package com.syvavia.data.group;

public class Group {

  public Group() {

  }
}
