/*
 * Named sink that writes a buffer at a channel offset and flushes.
 */
package ads.container;

import java.nio.ByteBuffer;

public interface ChannelSink {
    void flush();

    void write(Channel channel, ByteBuffer byteBuffer, long offset, WriteCallback writeCallback);

    String getName();
}
