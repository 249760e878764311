package cast;

import java.util.Iterator;

import cj.CollectionsHelper;

/** An Iterable that always returns the shared iterator of {@link CollectionsHelper}. */
public final class EmptyIterable implements Iterable {
  @Override
  public final Iterator iterator() {
    return CollectionsHelper.EMPTY_ITERATOR;
  }
}
