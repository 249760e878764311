/*
 * Read-only list iterator over a StringList's element list. Navigation calls pass through to the
 * wrapped iterator, and the returned elements are cast to String. add, set and remove always throw
 * UnsupportedOperationException.
 */
package ads.container;

import java.util.ListIterator;

public final class StringListIteratorAdapter implements ListIterator {
    public final ListIterator iterator;

    /**
     * Starts at index, so the first next returns that position's element. Out-of-range indexes are
     * rejected by listIterator.
     */
    public StringListIteratorAdapter(StringList list, int index) {
        this.iterator = list.elements.listIterator(index);
    }

    @Override
    public final void add(Object o) {
        String str = (String) o;
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public final boolean hasPrevious() {
        return this.iterator.hasPrevious();
    }

    @Override
    public final Object next() {
        // The cast makes a non-String element fail here with ClassCastException rather than at the
        // caller.
        return (String) this.iterator.next();
    }

    @Override
    public final int nextIndex() {
        return this.iterator.nextIndex();
    }

    @Override
    public final Object previous() {
        return (String) this.iterator.previous();
    }

    @Override
    public final int previousIndex() {
        return this.iterator.previousIndex();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(Object o) {
        String str = (String) o;
        throw new UnsupportedOperationException();
    }
}
