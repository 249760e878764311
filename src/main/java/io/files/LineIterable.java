/*
 * A sequence over the lines of a shared BufferedReader, using readLine, which drops line
 * terminators. Each iterator reads ahead at most one line: hasNext fetches it and next hands it
 * out. Every iterator reads from the same reader, so lines taken by one are gone for the others.
 * The reader is not closed here.
 */
package io.files;

import java.io.BufferedReader;
import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.markers.KMappedMarker;

import kotlin.sequences.Sequence;

public final class LineIterable implements Sequence<String> {
    public final BufferedReader reader;

    public LineIterable(BufferedReader bufferedReader) {
        this.reader = bufferedReader;
    }

    @Override
    public final Iterator<String> iterator() {
        final class LineIterator implements Iterator, KMappedMarker {
            /**
             * nextValue holds a line read by hasNext and not yet returned; null means nothing is
             * buffered. done records end of stream, so readLine is not called again after it
             * returns null.
             */
            public String nextValue;
            public boolean done;

            @Override
            public final boolean hasNext() {
                try {
                    String nextValue = this.nextValue;
                    boolean z = true;
                    // A line that is already buffered is kept, so repeated hasNext calls do not
                    // skip lines. For input "a\nb", hasNext buffers "a", next returns it, hasNext
                    // buffers "b", and after next returns "b" the following hasNext gets null and
                    // sets done.
                    if (nextValue == null && !done && (this.nextValue = LineIterable.this.reader.readLine()) == null) {
                        done = true;
                    }
                    return this.nextValue == null ? false : z;
                } catch (Throwable thrown) {
                    // An exception from readLine reaches the caller as it is, with no wrapping.
                    throw rethrow(thrown);
                }
            }

            @Override
            public final Object next() {
                // next calls hasNext itself, so it works without a prior hasNext call. At end of
                // stream it throws NoSuchElementException.
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                String nextValue = this.nextValue;
                // Clearing the buffer makes the next hasNext read a fresh line.
                this.nextValue = null;
                Intrinsics.checkNotNull(nextValue);
                return nextValue;
            }

            @Override
            public final void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }

            // Rethrows checked exceptions such as IOException without declaring them.
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
        return new LineIterator();
    }
}
