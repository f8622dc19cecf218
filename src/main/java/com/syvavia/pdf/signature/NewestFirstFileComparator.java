package com.syvavia.pdf.signature;

import java.io.File;
import java.util.Comparator;

/**
 * @see DigitalSignatureViewModel#compareFirst
 */
public final class DigitalSignatureViewModelComparator1 implements Comparator<File> {
  /**
   * Shared stateless instance; ordering is fully delegated to
   * DigitalSignatureViewModel.compareFirst, so any change in sort order belongs there.
   */
  public static final DigitalSignatureViewModelComparator1 INSTANCE =
      new DigitalSignatureViewModelComparator1();

  private DigitalSignatureViewModelComparator1() {};

  @Override
  public int compare(File o1, File o2) {
    return DigitalSignatureViewModel.compareFirst(o1, o2);
  }
}
