package com.bitmovin.player.core.persistence;

import java.io.File;

/**
 * Subclass constructors must set both fields. clear() uses atomicFile.
 */
public abstract class StateFile {
    public File file;
    public na.b_2 atomicFile;

    public void clear() {
        atomicFile.a();
    }
}
