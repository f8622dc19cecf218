package com.syvavia.pdf.signature;

import java.io.File;
import java.util.Comparator;

/**
 * @see DigitalSignatureViewModel#compareNewestFirst
 */
public final class NewestFirstFileComparator implements Comparator<File> {
  /**
   * Shared stateless instance; ordering is fully delegated to
   * DigitalSignatureViewModel.compareNewestFirst, so any change in sort order belongs there.
   */
  public static final NewestFirstFileComparator INSTANCE =
      new NewestFirstFileComparator();

  private NewestFirstFileComparator() {};

  @Override
  public int compare(File o1, File o2) {
    return DigitalSignatureViewModel.compareNewestFirst(o1, o2);
  }
}
