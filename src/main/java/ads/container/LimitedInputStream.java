/*
 * Wraps an input stream and counts the bytes it delivers in bytesRead, for both single-byte and
 * array reads. FilterInputStream's read(byte[]) goes through the three-argument read, so those
 * bytes are counted too. The limit is stored alongside.
 */
package ads.container;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream extends FilterInputStream {
    public long bytesRead;
    public final long limit;

    public LimitedInputStream(InputStream inputStream, long limit) {
        super(inputStream);
        this.limit = limit;
    }

    @Override
    public final int read() throws IOException {
        int read = super.read();
        // A result of -1 marks end of stream and adds nothing to the count.
        if (read != -1) {
            this.bytesRead++;
        }
        return read;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        int read = super.read(buffer, offset, length);
        if (read != -1) {
            this.bytesRead += (long) read;
        }
        return read;
    }
}
