/*
 * Signals an access-token error as a FacebookException that carries only a message.
 */
package app.session;

import com.facebook.FacebookException;

public final class AccessTokenException extends FacebookException {

  public static final long serialVersionUID = 1L;

  public AccessTokenException(String message) {
    super(message);
  }
}
