package app.option;

import java.io.IOException;

/**
 * An {@link IOException} whose message carries the status code of a failed load.
 */
public final class StatusException extends IOException {
  private static final long serialVersionUID = 1L;

  public StatusException(String message, int responseCode, Throwable cause) {
    // The code is appended to the message, so "Load failed" with 404 reads "Load failed, status
    // code: 404".
    super(message + ", status code: " + responseCode, cause);
  }
}
