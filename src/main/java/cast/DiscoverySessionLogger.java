/*
 * Turns discovery lifecycle callbacks into ClientEvent records on a shared DiscoverySession and
 * logs them through its eventLogger with codes 351 to 354. Apart from reportFailure, each callback
 * locks the session, reads or writes its state number, and fills a ClientSessionSummary builder.
 * The expected order is startSession, which sets state 2, then onDevicesChanged while that state
 * holds, then endSession, which moves to 3, and finally logSessionSummary, which moves to 4 and
 * resets the session.
 */
package cast;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.UUID;

import t1.DeviceRouter.DeviceInfo2;

/** {@link DiscoveryListener} that logs the events of a {@link DiscoverySession}. */
public final class DiscoverySessionLogger extends DiscoveryListener {
  public final DiscoverySession session;

  public DiscoverySessionLogger(DiscoverySession session) {
    this.session = session;
  }

  @Override
  public final void startSession() {
    synchronized (session) {
      session.reset();
      session.sessionId = UUID.randomUUID().toString();
      session.startTime = session.currentTime();
      session.sessionCount = 1;
      session.state = 2;

      DiscoverySummaryBuilder builder = ClientSessionSummary.newBuilder();
      builder.setSessionId(session.sessionId);
      builder.setStartTime(session.startTime);
      // copyOnWrite comes before each direct setter on builder.instance so that the builder edits
      // its own copy of the message.
      builder.copyOnWrite();
      ClientSessionSummary.setSessionCount((ClientSessionSummary) builder.instance, 1);
      ClientEvent event = session.buildEvent(builder);
      session.eventLogger.log(event, 351);
    }
  }

  @Override
  public final void endSession() {
    synchronized (session) {
      // Ending a session that is not in state 2 logs a bare event with no summary and leaves the
      // stored times alone.
      if (session.state != 2) {
        ClientEvent event = session.buildEvent(null);
        session.eventLogger.log(event, 352);
      } else {
        // The end time kept in selectString is read back by logSessionSummary.
        session.selectString = session.currentTime(); // mark as ended
        session.state = 3;

        DiscoverySummaryBuilder builder = ClientSessionSummary.newBuilder();
        builder.setSessionId(session.sessionId);
        builder.copyOnWrite();
        ClientSessionSummary.setEndTime((ClientSessionSummary) builder.instance, session.selectString);
        ClientEvent event = session.buildEvent(builder);
        session.eventLogger.log(event, 352);
      }
    }
  }

  @Override
  public final void onDevicesChanged(List discoveredDevices) {
    synchronized (session) {
      if (session.state == 2) {
        // Elements must be DeviceInfo2; any other type fails this cast.
        for (DeviceInfo2 device : (List<DeviceInfo2>) discoveredDevices) {
          session.addDevice(device);
        }

        // A negative value means no time is recorded yet, so only the first call in state 2 stores
        // one, even when the list passed is empty.
        if (session.firstDeviceTime < 0L) { // mark when we first discover a device
          session.firstDeviceTime = session.currentTime();
        }
      }
    }
  }

  @Override
  public final void reportFailure() {
    session.eventLogger.log(session.buildEvent(null), 354);
  }

  @Override
  public final void logSessionSummary(DeviceInfo2 connectedDevice) {
    synchronized (session) {
      // State 1 logs a bare 353 event without building any summary.
      if (session.state == 1) {
        session.eventLogger.log(session.buildEvent(null), 353);
      } else {
        session.state = 4; // summary logged

        DiscoverySummaryBuilder builder = ClientSessionSummary.newBuilder();
        builder.setSessionId(session.sessionId);
        builder.setStartTime(session.startTime);
        builder.copyOnWrite();
        ClientSessionSummary.setEndTime((ClientSessionSummary) builder.instance, session.selectString);
        builder.copyOnWrite();
        ClientSessionSummary.setFirstDeviceTime((ClientSessionSummary) builder.instance, session.firstDeviceTime);
        builder.copyOnWrite();
        ClientSessionSummary.setSessionCount((ClientSessionSummary) builder.instance, session.sessionCount);
        long summaryTime = session.currentTime();
        builder.copyOnWrite();
        ClientSessionSummary.setSummaryTime((ClientSessionSummary) builder.instance, summaryTime);

        List<DeviceSummary> deviceSummaries = new ArrayList<>();
        // Device summaries come from the devices recorded before the connected device is added
        // below, so a connected device never seen during discovery supplies only the connected id.
        for (DeviceEntry deviceEntry : (Collection<DeviceEntry>) session.devices.values()) {
          GeneratedMessageBuilder deviceSummaryBuilder = DeviceSummary.newBuilder();
          deviceSummaryBuilder.copyOnWrite();
          DeviceSummary.setDeviceId((DeviceSummary) deviceSummaryBuilder.instance, deviceEntry.deviceId);
          deviceSummaryBuilder.copyOnWrite();
          DeviceSummary.setTimestamp((DeviceSummary) deviceSummaryBuilder.instance, deviceEntry.timestamp);

          deviceSummaries.add((DeviceSummary) deviceSummaryBuilder.build());
        }
        builder.copyOnWrite();
        ClientSessionSummary.setDevices((ClientSessionSummary) builder.instance, deviceSummaries);

        if (connectedDevice != null) {
          DeviceEntry connectedDeviceEntry = session.addDevice(connectedDevice);
          builder.copyOnWrite();
          ClientSessionSummary.setConnectedDeviceId((ClientSessionSummary) builder.instance, connectedDeviceEntry.deviceId);
        }

        // The event is built before reset clears the session fields it read from.
        ClientEvent event = session.buildEvent(builder);
        session.reset();

        DiscoverySession.LOG.debug("logging ClientDiscoverySessionSummary. Device Count: " + session.devices.size());
        session.eventLogger.log(event, 353);
      }
    }
  }
}
