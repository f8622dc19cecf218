/*
 * Decides whether a file looks like a PDF by reading its leading bytes and its last eight bytes
 * into one buffer. It then checks for the "%PDF-" signature at the start and an "%%EOF" marker in
 * the trailing eight bytes.
 */
package com.syvavia.pdf.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class PDFManager {

  public boolean isPdf(File in) throws IOException {
    return isPdf(in, false);
  }

  public boolean isPdf(File in, boolean withVersion) throws IOException {
    if (in == null) return false;
    // The base header is the five signature bytes; withVersion adds three more so the version
    // digits are read too.
    int pdfHeaderSize = withVersion ? 5 + 3 : 5;

    int pdfFooterSize = 8;
    byte[] fileHeader = new byte[pdfHeaderSize + pdfFooterSize];
    int counter = 0;
    try (InputStream inputStream = new FileInputStream(in)) {
      inputStream.read(fileHeader, counter, pdfHeaderSize);
      // After the header read, this skip lands on the final eight bytes. For a 1000-byte file with
      // a 13-byte buffer, it skips 987 bytes from position 5 to position 992.
      inputStream.skip(in.length() - (pdfHeaderSize + pdfFooterSize));
      inputStream.read(fileHeader, pdfHeaderSize, pdfFooterSize);
    }
    return isPdf(fileHeader);
  }

  public boolean isPdf(byte[] fileHeader) {

    if (fileHeader == null) return false;

    if (fileHeader.length < 5) return false;

    //  0x25,0x50,0x44,0x46,0x2D = %PDF-
    if (fileHeader[0] == 0x25
        && fileHeader[1] == 0x50
        && fileHeader[2] == 0x44
        && fileHeader[3] == 0x46
        && fileHeader[4] == 0x2D) {

      // The scan covers only the trailing eight bytes, where the footer was stored.
      int counter = Math.max(0, fileHeader.length - 8);
      int stage = 0;
      boolean space = false;
      boolean cr = false;
      boolean lf = false;
      while (counter < fileHeader.length) {

        // Stage counts progress through "%%EOF" and is never reset. The else-if stops a single '%'
        // from advancing two stages at once.
        if (stage == 0 && fileHeader[counter] == 0x25) stage++;
        else if (stage == 1 && fileHeader[counter] == 0x25) stage++;
        if (stage == 2 && fileHeader[counter] == 0x45) stage++;
        if (stage == 3 && fileHeader[counter] == 0x4F) stage++;
        if (stage == 4 && fileHeader[counter] == 0x46) stage++;

        // Whitespace after the EOF marker
        if (stage == 5 && fileHeader[counter] == 0x20) space = true;
        // These flags are set only after the full marker is seen, and they affect only the printed
        // line.
        if (stage == 5 && fileHeader[counter] == 0x0d) cr = true;
        if (stage == 5 && fileHeader[counter] == 0x0a) lf = true;
        counter++;
      }
      // EOF OK
      if (stage == 5) {
        // Get PDF Version
        String version =
            fileHeader.length > 13
                ? String.format("%s%s%s", (char) fileHeader[5], (char) fileHeader[6], ((char) fileHeader[7]))
                : "?";
        // Only the 16-byte withVersion buffer exceeds 13 bytes, so bytes 5 to 7 hold the version;
        // the 13-byte buffer prints "?".
        System.out.printf(
            "Version : %s | Space : %b | CR : %b | LF : %b%n", version, space, cr, lf);
        return true;
      }
    }
    return false;
  }
}
