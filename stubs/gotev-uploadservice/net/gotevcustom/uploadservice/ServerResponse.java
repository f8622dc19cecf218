// Stand-in for the upload service library (net.gotevcustom.uploadservice, a fork that no registry serves).
package net.gotevcustom.uploadservice;

import java.nio.charset.StandardCharsets;

/** The status code and body that the server answered an upload with. */
public class ServerResponse {
  private final int httpCode;
  private final byte[] body;

  public ServerResponse(int httpCode, byte[] body) {
    this.httpCode = httpCode;
    this.body = body == null ? new byte[0] : body;
  }

  public int getHttpCode() { return httpCode; }

  public byte[] getBody() { return body; }

  public String getBodyAsString() { return new String(body, StandardCharsets.UTF_8); }
}
