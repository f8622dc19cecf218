package com.syvavia.pdf.signature;

import java.io.File;
import java.util.Comparator;

/** Orders files by their last-modified time, newest first. */
public final class NewestFirstFileComparator implements Comparator<File> {
  /** Shared stateless instance. */
  public static final NewestFirstFileComparator INSTANCE =
      new NewestFirstFileComparator();

  private NewestFirstFileComparator() {};

  @Override
  public int compare(File o1, File o2) {
    return Long.compare(o2.lastModified(), o1.lastModified());
  }
}
