/*
 * Schema factory that supports no message type; messageInfoFor throws IllegalStateException
 * whenever it is called.
 */
package cast;

public final class NoMessageInfoFactory implements SchemaFactory {

  @Override
  public final boolean isSupported(Class messageType) {
    return false;
  }

  @Override
  public final MessageInfo messageInfoFor(Class messageType) {
    throw new IllegalStateException("This should never be called.");
  }
}
