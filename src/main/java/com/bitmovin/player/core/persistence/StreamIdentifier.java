package com.bitmovin.player.core.persistence;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * A stream of a download that can be written to a state file and read back. serialize writes the
 * record that readPayload in VersionedPayload reads: a version, the type name, then the fields.
 */
public interface StreamIdentifier<T> {

    void serialize(DataOutputStream output) throws IOException;

    /** Reads the fields of one stream type, named {@link #type}, up to {@link #version}. */
    abstract class Deserializer {
        public final String type;
        public final int version;

        public Deserializer(String type, int version) {
            this.type = type;
            this.version = version;
        }

        public abstract StreamIdentifier deserialize(DataInputStream input, int version) throws IOException;
    }
}
