/*
 * Stand-in for Filepicker's FPFile (io.filepicker.FPFile): the one served filepicker-android
 * (3.9.1) has no such class. An uploaded file as the program describes it to its callbacks.
 * Called members only.
 */
package io.filepicker;

public class FPFile {
  private final String localPath;
  private final String fpUrl;
  private final long size;
  private final String filename;
  private final String key;
  private final String type;

  public FPFile(String localPath, String fpUrl, long size, String filename, String key, String type) {
    this.localPath = localPath;
    this.fpUrl = fpUrl;
    this.size = size;
    this.filename = filename;
    this.key = key;
    this.type = type;
  }

  /** The uploaded file's id on the server. */
  public String getFPUrl() {
    return fpUrl;
  }
}
