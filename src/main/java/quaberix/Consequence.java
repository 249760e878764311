/*
 * Holds a rule's consequence as a value. Equality, hashing and toString all use the three fields,
 * so two consequences with the same id, type and detail map compare equal and hash alike.
 */
package quaberix;

import java.util.Map;
import java.util.Objects;

/**
 * What a rule does when its condition is met: an id, a type and the details for that type.
 */
public final class Consequence {
    public final String id;
    public final String type;
    public final Map<String, Object> detail;

    public Consequence(String id, String type, Map<String, Object> detail) {
        this.id = id;
        this.type = type;
        this.detail = detail;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Consequence)) {
            return false;
        }
        Consequence other = (Consequence) o;
        // Objects.equals allows any field to be null, and detail maps compare by their entries, as
        // Map.equals defines.
        return Objects.equals(id, other.id) && Objects.equals(type, other.type) && Objects.equals(detail, other.detail);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, type, detail);
    }

    @Override
    public String toString() {
        return "Consequence(id=" + id + ", type=" + type + ", detail=" + detail + ")";
    }
}
