package com.bitmovin.player.core.persistence;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import na.m0_2;

public class IntStateFile extends StateFile {

    public IntStateFile(File file) {
        this.file = file;
        this.atomicFile = new na.b_2(file);
    }

    /**
     * A missing file or a read error, including a short file, reads as 0.
     */
    public int readValue() {
        if (!file.exists()) {
            return 0;
        }

        InputStream inputStream = null;
        try {
            inputStream = atomicFile.c();
            DataInputStream dis = new DataInputStream(inputStream);
            return dis.readInt();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            m0_2.g(inputStream);
        }

        return 0;
    }

    public void writeValue(int value) throws IOException {
        // Zero is stored as no file at all, matching readValue's default.
        if (value == 0) {
            clear();
            return;
        }

        DataOutputStream outputStream = null;
        try {
            outputStream = new DataOutputStream(atomicFile.d());
            outputStream.writeInt(value);
            // Finish the atomic write by dropping the backup file
            outputStream.close();
            atomicFile.b.delete();
        } catch (Throwable e) {
            m0_2.g(outputStream);
            throw e;
        }
    }
}
