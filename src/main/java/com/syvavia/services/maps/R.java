package com.syvavia.services.maps;

/**
 * Empty, pseudo-R class.
 */
public final class R {
  private R() { }
}
