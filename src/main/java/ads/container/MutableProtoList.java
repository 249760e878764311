/*
 * A List that also offers raw element access, adding byte sequences, conversion to a plain List
 * and mutable copies.
 */
package ads.container;

import java.util.List;

public interface MutableProtoList extends List {
    Object getRaw(int i);

    void addValue(ByteSequence bytes);

    List toList();

    MutableProtoList mutableCopy();
}
