/*
 * Reads and writes a list of VersionedPayload records in one file through an AtomicFile. The file
 * holds an int file version, written as 0, then an int record count, then each record in
 * VersionedPayload's layout. An empty list deletes the file and a missing file reads back as an
 * empty array, so both cases round-trip.
 */
package com.bitmovin.player.core.persistence;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import com.google.android.exoplayer2.util.Util;

public class TrackStateStore {
    private final File file;
    private final com.google.android.exoplayer2.util.AtomicFile atomicFile;

    public TrackStateStore(File file) {
        this.file = file;
        this.atomicFile = new com.google.android.exoplayer2.util.AtomicFile(file);
    }

    public File getFile() {
        // Returns a new File built from the absolute path, not the stored field itself.
        return new File(file.getAbsolutePath());
    }

    public VersionedPayload[] readTracks(StreamIdentifier.Deserializer... deserializers) {
        try {
            if (!file.exists()) {
                return new VersionedPayload[0];
            }

            InputStream inputStream = null;
            try {
                inputStream = atomicFile.openRead();
                DataInputStream dis = new DataInputStream(inputStream);
                int version = dis.readInt();

                // Versions above 0 are rejected; 0 and negative values are read with the current
                // layout.
                if (version > 0) {
                    throw new IOException("Unsupported track state file version: " + version);
                }

                int tracks = dis.readInt();

                // A negative count makes this allocation throw NegativeArraySizeException.
                VersionedPayload[] result = new VersionedPayload[tracks];
                for (int i = 0; i < tracks; i++) {
                    result[i] = VersionedPayload.read(dis, deserializers);
                }
                return result;
            } finally {
                Util.closeQuietly(inputStream);
            }
        } catch (Throwable e) {
            // I/O errors propagate unchecked
            throw sneakyThrow(e);
        }
    }

    /**
     * The cast erases to Throwable, so checked exceptions such as IOException leave readTracks
     * without being declared; the return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public void writeTracks(VersionedPayload... tracks) throws IOException {
        if (tracks.length == 0) {
            atomicFile.delete();
            return;
        }

        DataOutputStream outputStream = null;
        try {
            outputStream = new DataOutputStream(atomicFile.startWrite());
            outputStream.writeInt(0);
            outputStream.writeInt(tracks.length);

            for (VersionedPayload track : tracks) {
                VersionedPayload.write(track, outputStream);
            }
            // Finish the atomic write by dropping the backup file
            outputStream.close();
            atomicFile.endWrite(outputStream);
        } catch (Throwable e) {
            Util.closeQuietly(outputStream);
            throw e;
        }
    }
}
