/*
 * Receiving side of the controller listener binder. onTransact maps each transaction code to one
 * listener method and reads that call's arguments from the incoming parcel in a fixed order. It
 * then ends the read through ParcelUtils and invokes the abstract callback that a subclass
 * implements. Codes 1 to 15 are handled and return true; any other code returns false.
 */
package cast.internal;

import android.os.Parcel;

import cast.BinderStub;
import cast.ParcelUtils;

import castsdk.ApplicationMetadata;

public abstract class CastDeviceControllerListenerStub extends BinderStub implements CastDeviceControllerListener {
    public CastDeviceControllerListenerStub() {
        // The descriptor string passed to the base class names the interface this stub serves.
        super("com.google.android.gms.cast.internal.ICastDeviceControllerListener");
    }

    /**
     * Arguments are read in exactly the order the sender wrote them, so reading a field out of
     * order or skipping one would shift every later value. The out parcel is never written, so no
     * reply data goes back.
     */
    @Override
    public final boolean onTransact(int code, Parcel in, Parcel out) {
        switch (code) {
            case 1:
                int readInt = in.readInt();
                ParcelUtils.finishRead(in);
                onReady(readInt);
                break;
            case 2:
                ApplicationMetadata metadata = (ApplicationMetadata) ParcelUtils.readParcelable(in, ApplicationMetadata.CREATOR);
                String readString = in.readString();
                String readString2 = in.readString();
                boolean z = false;
                // Booleans travel as ints: any nonzero value becomes true, so 1 and -1 both give
                // true and 0 gives false.
                if (in.readInt() != 0) {
                    z = true;
                }
                ParcelUtils.finishRead(in);
                onApplicationConnected(metadata, readString, readString2, z);
                break;
            case 3:
                int readInt2 = in.readInt();
                ParcelUtils.finishRead(in);
                onLaunchResult(readInt2);
                break;
            case 4:
                String readString3 = in.readString();
                double readDouble = in.readDouble();
                int flag = ParcelUtils.flag;
                boolean z2 = in.readInt() != 0;
                ParcelUtils.finishRead(in);
                onDisconnected();
                break;
            case 5:
                String readString4 = in.readString();
                String readString5 = in.readString();
                ParcelUtils.finishRead(in);
                onTextMessage(readString4, readString5);
                break;
            case 6:
                String readString6 = in.readString();
                byte[] bytes = in.createByteArray();
                ParcelUtils.finishRead(in);
                onBinaryMessage(readString6, bytes);
                break;
            case 7:
                int readInt3 = in.readInt();
                ParcelUtils.finishRead(in);
                onPlaybackState(readInt3);
                break;
            case 8:
                int readInt4 = in.readInt();
                ParcelUtils.finishRead(in);
                onErrorCode(readInt4);
                break;
            case 9:
                int readInt5 = in.readInt();
                ParcelUtils.finishRead(in);
                onRemoteError(readInt5);
                break;
            case 10:
                // The leading string is read to get past it; only the request id and status reach
                // onMessageSent.
                String readString7 = in.readString();
                long readLong = in.readLong();
                int readInt6 = in.readInt();
                ParcelUtils.finishRead(in);
                onMessageSent(readLong, readInt6);
                break;
            case 11:
                // As in case 10, the string is consumed so that the request id after it can be
                // read.
                String readString8 = in.readString();
                long readLong2 = in.readLong();
                ParcelUtils.finishRead(in);
                onRequestSent(readLong2);
                break;
            case 12:
                // Status and volume objects are rebuilt through their own CREATOR, so their field
                // layout must match what the sender wrote.
                EventStore status = (EventStore) ParcelUtils.readParcelable(in, EventStore.CREATOR);
                ParcelUtils.finishRead(in);
                onStatusUpdated(status);
                break;
            case 13:
                DeviceState deviceState = (DeviceState) ParcelUtils.readParcelable(in, DeviceState.CREATOR);
                ParcelUtils.finishRead(in);
                onVolumeUpdated(deviceState);
                break;
            case 14:
                int readInt7 = in.readInt();
                ParcelUtils.finishRead(in);
                onRequestStatus(readInt7);
                break;
            case 15:
                int readInt8 = in.readInt();
                ParcelUtils.finishRead(in);
                onMuteChanged(readInt8);
                break;
            default:
                return false;
        }
        return true;
    }
}
