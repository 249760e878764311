package cast;

/**
 * Holds the lite extension schema and, when its class can be loaded, the full extension schema
 * (otherwise {@code null}).
 */
public final class ExtensionSchemas {

  public static final LiteExtensionSchema liteSchema = new LiteExtensionSchema();
  public static final FullExtensionSchema fullSchema = loadFullSchema();

  private static FullExtensionSchema loadFullSchema() {
    try {
      Class<?> clazz = Class.forName("com.google.protobuf.ExtensionSchemaFull");
      return (FullExtensionSchema) clazz.getDeclaredConstructor().newInstance();
    } catch (Exception e) {
      // The full schema is optional.
    }
    return null;
  }
}
