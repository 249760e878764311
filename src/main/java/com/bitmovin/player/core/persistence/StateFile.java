/*
 * Base for single-value state files; subclasses set file and atomicFile in their constructors, and
 * clear deletes through atomicFile.
 */
package com.bitmovin.player.core.persistence;

import java.io.File;

public abstract class StateFile {
    public File file;
    public com.google.android.exoplayer2.util.AtomicFile atomicFile;

    public void clear() {
        atomicFile.delete();
    }
}
