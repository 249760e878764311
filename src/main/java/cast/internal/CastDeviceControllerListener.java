/*
 * Callback contract for a cast device controller's events delivered over a binder. Each event
 * arrives as one method, covering application connection, text and binary messages, playback,
 * mute, volume and status updates, request results, errors and disconnection. The package's stub
 * calls these after decoding a transaction.
 */
package cast.internal;

import android.os.IInterface;

import castsdk.ApplicationMetadata;

public interface CastDeviceControllerListener extends IInterface {
    void onApplicationConnected(ApplicationMetadata metadata, String first, String second, boolean flag);

    void onBinaryMessage(String namespace, byte[] message);

    void onErrorCode(int code);

    void onLaunchResult(int result);

    void onMessageSent(long requestId, int status);

    void onMuteChanged(int value);

    void onPlaybackState(int state);

    void onReady(int value);

    void onRemoteError(int code);

    void onRequestSent(long requestId);

    void onRequestStatus(int status);

    void onStatusUpdated(EventStore status);

    void onTextMessage(String namespace, String message);

    void onVolumeUpdated(DeviceState state);

    void onDisconnected();
}
