/*
 * Adapts SignatureViewModel.compareByLastModified to the Comparator interface through one shared
 * instance, so it can be passed to sorting calls.
 */
package com.syvavia.pdf.signature;

import java.io.File;
import java.util.Comparator;

/**
 * @see SignatureViewModel#compareByLastModified
 */
public final class CompareByLastModified implements Comparator<File> {
  public static final CompareByLastModified INSTANCE = new CompareByLastModified();

  /**
   * Being private, this constructor leaves INSTANCE as the only instance other classes can use.
   */
  private CompareByLastModified() {};

  @Override
  public int compare(File o1, File o2) {
    return SignatureViewModel.compareByLastModified(o1, o2);
  }
}
