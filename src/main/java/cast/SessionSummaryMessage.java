/*
 * Lite protobuf message with client info, state, duration and device count fields, whose shared
 * default instance is registered with LiteMessage when the class loads.
 */
package cast;

public final class SessionSummaryMessage extends LiteMessage
  implements MessageLiteOrBuilder {

  private static final SessionSummaryMessage DEFAULT_INSTANCE = new SessionSummaryMessage();

  static {
	LiteMessage.registerDefaultInstance(SessionSummaryMessage.class, DEFAULT_INSTANCE);
  }

  
  private ClientInfo clientInfo;

  
  private int state;

  
  private int durationMs;

  
  private int deviceCount;

  @Override
  public final Object dynamicMethod(int method, Object args) {
    // Dispatches on method minus one: 1 returns byte 1, 2 null, 3 the message info, 4 a new
    // message, 5 a builder and 6 the default instance.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
          Object[] args2=new Object[] { "", "", app.sdk.util.Verifiers.ENUM_VERIFIER, "", "" };
      	  return new RawMessageInfo(DEFAULT_INSTANCE,"",args2);
      case 3:
        return new SessionSummaryMessage();
      case 4:
        return new SessionSummaryMessageBuilder(1);
      case 5:
        return DEFAULT_INSTANCE;
      default:
    }
    return null;
  }

  
  public static SessionSummaryMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
