package cast;

/** Represents device entry in the session. */
public final class DeviceEntry {
  public final String deviceId;
  public final long timestamp;

  public DeviceEntry(String deviceId, long timestamp) {
    this.deviceId = deviceId;
    this.timestamp = timestamp;
  }
}
