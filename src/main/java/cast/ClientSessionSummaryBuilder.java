/*
 * Builder whose two constructors both start from the MessageDefaults default instance; the tag
 * argument is not used.
 */
package cast;

public final class ClientSessionSummaryBuilder extends GeneratedMessageBuilder
implements MessageLiteOrBuilder {

  public ClientSessionSummaryBuilder() {
    super(MessageDefaults.getDefaultInstance());
  }

  public ClientSessionSummaryBuilder(fd.BuilderTag tag) {
    super(MessageDefaults.getDefaultInstance());
  }
}
