/*
 * Storage contract for Attribute and Record objects. deleteAll and the name lookups take strings,
 * while save, insert, update and delete take objects.
 */
package app.storage;

import java.util.Collection;
import java.util.List;

public interface RecordStore {
    void save(Attribute attribute);

    List<Attribute> findByName(String name);

    void insert(Record record);

    void deleteAll(Collection<String> entities);

    List<Record> getAll();

    void delete(Record r);

    void update(Record record);

    List<Record> findByNames(Collection<String> names);
}
