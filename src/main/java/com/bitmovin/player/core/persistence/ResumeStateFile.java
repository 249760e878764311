package com.bitmovin.player.core.persistence;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import na.m0_2;

public class ResumeStateFile extends StateFile {

    public ResumeStateFile(File file) {
        this.file = file;
        this.atomicFile = new na.b_2(file);
    }

    /**
     * A missing file and an I/O error both yield Resumable. An unknown stored name yields
     * Suspended and is written back.
     */
    public ResumeState readState() {
        ResumeState resumeState = ResumeState.Resumable;
        if(!file.exists()) {
            return resumeState;
        }

        InputStream inputStream = null;
        try {
            inputStream = atomicFile.c();
            DataInputStream dis = new DataInputStream(inputStream);
            resumeState = ResumeState.valueOf(dis.readUTF());
        } catch (IOException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            try {
                resumeState = ResumeState.Suspended;
                writeState(resumeState);
            } catch (IOException e1) {
                e1.printStackTrace();
            }finally {
                // Forces Suspended even when rewriting the file failed.
                resumeState = ResumeState.Suspended;
            }
        } finally {
            m0_2.g(inputStream);
        }

        return resumeState;
    }

    /**
     * Any failure hands the stream to m0_2.g and rethrows. Precise rethrow keeps the declared type
     * at IOException.
     */
    public void writeState(ResumeState state) throws IOException {
        DataOutputStream outputStream = null;
        try {
            outputStream = new DataOutputStream(atomicFile.d());
            outputStream.writeUTF(state.name());
            // Finish the atomic write by dropping the backup file
            outputStream.close();
            atomicFile.b.delete();
        } catch (Throwable e) {
            m0_2.g(outputStream);
            throw e;
        }
    }
}
