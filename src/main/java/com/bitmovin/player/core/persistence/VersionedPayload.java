/*
 * Pairs a StreamIdentifier with an int version and moves it to and from a data stream. write emits
 * format version 1, the version and the payload's own serialization; read skips an extra flag when
 * the format version is 0, then resolves the payload through the first matching deserializer.
 */
package com.bitmovin.player.core.persistence;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class VersionedPayload {

    private StreamIdentifier payload;
    private int version;

    public VersionedPayload(StreamIdentifier payload, int version) {
        this.payload = payload;
        this.version = version;
    }

    public static final StreamIdentifier readPayload(DataInputStream dis, StreamIdentifier.Deserializer... deserializers) throws IOException {
        int version = dis.readInt();
        String classname = dis.readUTF();

        for (StreamIdentifier.Deserializer deserializer : deserializers) {
            // The first deserializer whose type equals the stored name and whose version is at
            // least the stored one wins; stored version 2 skips a version-1 deserializer and
            // accepts version 3. The serialized payload must therefore start with an int version
            // and a UTF type name.
            if (classname.equals(deserializer.type) && deserializer.version >= version) {
                return deserializer.deserialize(dis, version);
            }
        }

        // DownloadException is an IOException, so it leaves through the declared throws clause.
        throw new com.google.android.exoplayer2.offline.DownloadException("No deserializer found for:" + classname + ", " + version);
    }

    public static VersionedPayload read(InputStream fileStream, StreamIdentifier.Deserializer... deserializers) throws IOException {
        DataInputStream dis = new DataInputStream(fileStream);
        int formatVersion = dis.readInt();
        int version = dis.readInt();
        // Format version 0 stores an extra flag before the payload
        if (formatVersion == 0) {
            dis.readBoolean();
        }
        StreamIdentifier payload = readPayload(dis, deserializers);
        return new VersionedPayload(payload, version);
    }

    public static void write(VersionedPayload versionedPayload, OutputStream fileStream) throws IOException {
        DataOutputStream dataOutputStream = new DataOutputStream(fileStream);
        dataOutputStream.writeInt(1);
        dataOutputStream.writeInt(versionedPayload.version);
        versionedPayload.payload.serialize(dataOutputStream);
        dataOutputStream.flush();
    }

    public StreamIdentifier getPayload() {
        return payload;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public int getVersion() {
        return version;
    }
}
