/*
 * Base for an immutable, random-access list whose subclasses supply get and size, while the
 * index-based mutators throw UnsupportedOperationException. Equality, hashing, search and array
 * copying all work through get, and iteration goes through IndexedListIterator, with one shared
 * iterator for empty lists. fromArray and copyOf build array-backed lists and reuse
 * RegularImmutableList.EMPTY when there are no elements.
 */
package cast;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

import javax.annotation.CheckForNull;

public abstract class ImmutableList extends ImmutableCollection
  implements List, RandomAccess {

  public static final IndexedListIterator EMPTY_ITERATOR =
    new IndexedListIterator(RegularImmutableList.EMPTY, 0);

  public static ImmutableList fromArray(Object[] array, int size) {
    if (size == 0) {
      return RegularImmutableList.EMPTY;
    } else {
      return new RegularImmutableList(array, size);
    }
  }

  public static ImmutableList copyOf(Collection elements) {
    if (elements instanceof ImmutableCollection) {
      ImmutableList abstractList = ((ImmutableCollection) elements).asImmutableList();
      // A partial view is not returned as is; it is wrapped again from its own toArray copy.
      if (abstractList.isPartialView()) {
        Object[] array = abstractList.toArray();
        abstractList = fromArray(array, array.length);
      }
      return abstractList;
    }
    Object[] object = elements.toArray();
    // Elements are checked for null before wrapping; hashCode below calls hashCode on every
    // element and relies on that.
    ObjectArrays.checkElementsNotNull(object, object.length);
    return fromArray(object, object.length);
  }

  @Override
  @Deprecated
  public final boolean addAll(int index, Collection newElements) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean equals(@CheckForNull Object object) {
    if (object == this) {
      return true;
    }
    if (!(object instanceof List)) {
      return false;
    }
    List<?> list = (List<?>) object;
    int size = size();
    if (size != list.size()) {
      return false;
    }
    // Sizes already match, so a random-access list is compared by index; other lists are walked
    // with their iterator, which must also run out at the same point.
    if (list instanceof RandomAccess) {
      for (int i = 0; i < size; i++) {
        Object element = this.get(i);
        Object other = list.get(i);
        if (element != other && (element == null || !element.equals(other))) {
          return false;
        }
      }
      return true;
    }
    Iterator<?> iterator2 = list.iterator();
    for (Object element : this) {
      if (!iterator2.hasNext()) {
        return false;
      }
      Object other = iterator2.next();
      if (element != other && (element == null || !element.equals(other))) {
        return false;
      }
    }
    return !iterator2.hasNext();
  }

  @Override
  public final Iterator iterator() {
    return listIterator(0);
  }

  @Override
  public final UnmodifiableIterator unmodifiableIterator() {
    return listIterator(0);
  }

  @Override
  public final int indexOf(@CheckForNull Object object) {
    // A null argument is reported absent without scanning, which also keeps contains(null) false.
    if (object == null) {
      return -1;
    }
    int size = size();
    for (int i = 0; i < size; i++) {
      if (object.equals(get(i))) {
        return i;
      }
    }
    return -1;
  }

  @Override
  public final int lastIndexOf(@CheckForNull Object object) {
    if (object == null) {
      return -1;
    }
    for (int i = size() - 1; i >= 0; i--) {
      if (object.equals(get(i))) {
        return i;
      }
    }
    return -1;
  }

  @Override
  public final ListIterator listIterator() {
    return listIterator(0);
  }

  @Override
  public final UnmodifiableListIterator listIterator(int index) {
    // index may equal size: for a list of 3, listIterator(3) is valid and starts at the end, while
    // 4 fails the check.
    Preconditions.checkPositionIndex(index, size());
    if (isEmpty()) {
      return EMPTY_ITERATOR;
    }
    return new IndexedListIterator(this, index);
  }

  @Override
  @Deprecated
  public final void add(int index, Object element) {
    throw new UnsupportedOperationException();
  }

  @Deprecated
  @Override
  public final Object set(int index, Object element) {
    throw new UnsupportedOperationException();
  }

  @Deprecated
  @Override
  public final Object remove(int index) {
    throw new UnsupportedOperationException();
  }

  @Override
  @Deprecated
  public final ImmutableList asImmutableList() {
    return this;
  }

  @Override
  public final boolean contains(@CheckForNull Object object) {
    return indexOf(object) >= 0;
  }

  @Override
  public int copyIntoArray(Object[] dst) {
    int size = this.size();
    for (int i = 0; i < size; i++) {
      // dst needs at least size slots from index 0; the returned count is the number of slots
      // written.
      dst[i] = get(i);
    }
    return size;
  }

  @Override
  public final int hashCode() {
    int hashCode = 1;
    int size = size();
    for (int i = 0; i < size; i++)  {
      // Same formula as List.hashCode, so for elements a and b the result is 31 * (31 +
      // a.hashCode()) + b.hashCode(), equal to that of any other list holding them.
      hashCode = 31 * hashCode + get(i).hashCode();
    }
    return hashCode;
  }

  @Override
  public ImmutableList subList(int fromIndex, int toIndex) {
    Preconditions.checkPositionIndexes(fromIndex, toIndex, size());
    int length = toIndex - fromIndex;
    // For a list of 5, subList(0, 5) returns this, subList(2, 2) returns EMPTY, and subList(1, 3)
    // returns a SubList view of 2 elements starting at 1.
    if (length == size()) {
      return this;
    } else if (length == 0) {
      return RegularImmutableList.EMPTY;
    } else {
      return new SubList(this, fromIndex, length);
    }
  }
}
