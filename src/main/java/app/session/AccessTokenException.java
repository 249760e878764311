package app.session;

import app.session.q_2;

/**
 * Carries only a message, passed straight to the superclass.
 */
public final class AccessTokenException extends q_2 {

  public static final long serialVersionUID = 1L;

  public AccessTokenException(String message) {
    super(message);
  }
}
