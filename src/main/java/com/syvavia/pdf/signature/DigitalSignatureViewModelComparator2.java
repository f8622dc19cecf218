package com.syvavia.pdf.signature;

import java.io.File;
import java.util.Comparator;

/** @see DigitalSignatureViewModel#compareSecond */
public final class DigitalSignatureViewModelComparator2 implements Comparator<File> {
  /**
   * Shared stateless instance; ordering is fully delegated to
   * DigitalSignatureViewModel.compareSecond, so any change in sort order belongs there.
   */
  public static final DigitalSignatureViewModelComparator2 INSTANCE =
      new DigitalSignatureViewModelComparator2();

  private DigitalSignatureViewModelComparator2() {};

  @Override
  public int compare(File o1, File o2) {
    return DigitalSignatureViewModel.compareSecond(o1, o2);
  }
}
