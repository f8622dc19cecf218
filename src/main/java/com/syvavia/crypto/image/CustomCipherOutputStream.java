/*
 * CipherOutputStream subclass whose flush only calls the parent's flush and adds no behaviour of
 * its own.
 */
package com.syvavia.crypto.image;

import java.io.IOException;
import java.io.OutputStream;

import javax.crypto.Cipher;
import javax.crypto.CipherOutputStream;

public class CustomCipherOutputStream extends CipherOutputStream {

  public CustomCipherOutputStream(OutputStream os, Cipher c) {
    super(os, c);
  }

  @Override
  public void flush() throws IOException {
    super.flush();
  }
}
