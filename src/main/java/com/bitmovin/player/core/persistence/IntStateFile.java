/*
 * Persists one int in a file through an AtomicFile, treating zero as the absent value: writing
 * zero deletes the file, and reading a missing file or one that fails to read returns zero.
 */
package com.bitmovin.player.core.persistence;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import com.google.android.exoplayer2.util.Util;

public class IntStateFile extends StateFile {

    public IntStateFile(File file) {
        this.file = file;
        this.atomicFile = new com.google.android.exoplayer2.util.AtomicFile(file);
    }

    public int readValue() {
        if (!file.exists()) {
            return 0;
        }

        InputStream inputStream = null;
        try {
            inputStream = atomicFile.openRead();
            DataInputStream dis = new DataInputStream(inputStream);
            // Reads the four-byte big-endian int written by writeValue; a file too short raises
            // EOFException, which is caught below as an IOException.
            return dis.readInt();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            Util.closeQuietly(inputStream);
        }

        return 0;
    }

    public void writeValue(int value) throws IOException {
        // Deleting instead of storing zero keeps the missing-file case and the stored value in
        // agreement for readValue.
        if (value == 0) {
            clear();
            return;
        }

        DataOutputStream outputStream = null;
        try {
            outputStream = new DataOutputStream(atomicFile.startWrite());
            outputStream.writeInt(value);
            // Finish the atomic write by dropping the backup file
            outputStream.close();
            atomicFile.endWrite(outputStream);
        } catch (Throwable e) {
            Util.closeQuietly(outputStream);
            throw e;
        }
    }
}
