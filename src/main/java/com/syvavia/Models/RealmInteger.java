package com.syvavia.Models;

import io.realm.RealmObject;
import io.realm.com_syvavia_Models_RealmIntegerRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Wraps an Integer so a number can be kept in a RealmList of objects.
 */
public class RealmInteger extends RealmObject implements com_syvavia_Models_RealmIntegerRealmProxyInterface {

  /**
   * Boxed, so the stored value may be null.
   */
  private Integer value;

  public RealmInteger() {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  public RealmInteger(Integer value) {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
    realmSet$value(value);
  }

  public Integer getValue() {
    return realmGet$value();
  }

  public void setValue(Integer value) {
    realmSet$value(value);
  }

  /**
   * Compares the argument with the wrapped Integer, not with another RealmInteger; a RealmInteger
   * argument therefore only matches per its own equals, except that two null values match. Throws NullPointerException when obj is
   * null.
   */
  @Override
  public boolean equals(Object obj) {
    Integer value = realmGet$value();
    if (value == null && obj instanceof RealmInteger) {
      return ((RealmInteger) obj).realmGet$value() == null;
    }
    return obj.equals(value);
  }

  @Override
  public Integer realmGet$value() {
    return value;
  }

  @Override
  public void realmSet$value(Integer value) {
    this.value = value;
  }
}
