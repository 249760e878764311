/*
 * A stream identifier holding groupIndex, streamIndex and a variant index, with no period index.
 * It is written as version 1, the tag "hls", then the three ints. deserialize expects the stream
 * to be already past the version and tag.
 */
package com.bitmovin.player.core.streamid;

import com.bitmovin.player.core.persistence.StreamIdentifier;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import m9.w_2;

public class HlsStreamId extends w_2 implements StreamIdentifier<w_2> {

    public static StreamIdentifier.Deserializer DESERIALIZER = new StreamIdentifier.Deserializer("hls", 1) {
        @Override
        public StreamIdentifier deserialize(DataInputStream dataInputStream, int version) throws IOException {
            int trackGroupIndex = dataInputStream.readInt();
            int trackIndex = dataInputStream.readInt();
            // Version 0 data lacks the variant int, which then defaults to -1.
            int variantIndex = version > 0 ? dataInputStream.readInt() : -1;
            return new HlsStreamId(trackGroupIndex, trackIndex, variantIndex);
        }
    };

    private final int variantIndex;

    public HlsStreamId(int trackGroupIndex, int streamIndex, int variantIndex) {
        super(trackGroupIndex, streamIndex);
        this.variantIndex = variantIndex;
    }

    @Override
    public void serialize(DataOutputStream output) throws IOException {
        // With version 1, deserialize reads back the variant int written last.
        output.writeInt(1);
        output.writeUTF("hls");
        output.writeInt(groupIndex);
        output.writeInt(streamIndex);
        output.writeInt(variantIndex);
    }
}
