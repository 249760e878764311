/*
 * A stream identifier holding periodIndex, groupIndex, streamIndex and a variant index. It is
 * written as version 1, the tag "dash", then the four ints. The deserializer reads only the index
 * ints, so the stream must already be past the version and tag when deserialize is called.
 */
package com.bitmovin.player.core.streamid;

import com.bitmovin.player.core.persistence.StreamIdentifier;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import m9.w_2;

public class DashStreamId extends w_2 implements StreamIdentifier<w_2> {

    public static StreamIdentifier.Deserializer DESERIALIZER = new StreamIdentifier.Deserializer("dash", 1) {
        @Override
        public StreamIdentifier deserialize(DataInputStream dataInputStream, int version) throws IOException {
            int periodIndex = dataInputStream.readInt();
            int trackGroupIndex = dataInputStream.readInt();
            int trackIndex = dataInputStream.readInt();
            // Version 0 data has no variant int, so the variant index becomes -1.
            int variantIndex = version > 0 ? dataInputStream.readInt() : -1;
            return new DashStreamId(periodIndex, trackGroupIndex, trackIndex, variantIndex);
        }
    };

    private final int variantIndex;

    public DashStreamId(int periodIndex, int trackGroupIndex, int trackIndex, int variantIndex) {
        super(periodIndex, trackGroupIndex, trackIndex);
        this.variantIndex = variantIndex;
    }

    @Override
    public void serialize(DataOutputStream output) throws IOException {
        output.writeInt(1);
        output.writeUTF("dash");
        output.writeInt(periodIndex);
        output.writeInt(groupIndex);
        output.writeInt(streamIndex);
        // Always written, which matches the version 1 written first, since deserialize reads the
        // variant back when the version is above 0.
        output.writeInt(variantIndex);
    }

}
