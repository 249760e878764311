/*
 * Stores a ResumeState by its enum name in a file through an AtomicFile. A missing file or an I/O
 * failure while reading yields Resumable, while a stored name that matches no constant is replaced
 * on disk by Suspended, and Suspended is returned.
 */
package com.bitmovin.player.core.persistence;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import com.google.android.exoplayer2.util.Util;

public class ResumeStateFile extends StateFile {

    public ResumeStateFile(File file) {
        this.file = file;
        this.atomicFile = new com.google.android.exoplayer2.util.AtomicFile(file);
    }

    public ResumeState readState() {
        ResumeState resumeState = ResumeState.Resumable;
        if(!file.exists()) {
            return resumeState;
        }

        InputStream inputStream = null;
        try {
            inputStream = atomicFile.openRead();
            DataInputStream dis = new DataInputStream(inputStream);
            // Pairs with writeUTF in writeState: the name is stored in modified UTF-8 behind a
            // two-byte length prefix.
            resumeState = ResumeState.valueOf(dis.readUTF());
        } catch (IOException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            // valueOf rejects unknown names with IllegalArgumentException; the file is rewritten
            // so the next read finds a valid name, and Suspended is returned even if that rewrite
            // fails.
            try {
                resumeState = ResumeState.Suspended;
                writeState(resumeState);
            } catch (IOException e1) {
                e1.printStackTrace();
            }finally {
                resumeState = ResumeState.Suspended;
            }
        } finally {
            Util.closeQuietly(inputStream);
        }

        return resumeState;
    }

    /**
     * Any failure closes the stream quietly and rethrows. Precise rethrow keeps the declared type
     * at IOException.
     */
    public void writeState(ResumeState state) throws IOException {
        DataOutputStream outputStream = null;
        try {
            outputStream = new DataOutputStream(atomicFile.startWrite());
            outputStream.writeUTF(state.name());
            // Finish the atomic write by dropping the backup file
            outputStream.close();
            atomicFile.endWrite(outputStream);
        } catch (Throwable e) {
            Util.closeQuietly(outputStream);
            throw e;
        }
    }
}
