/*
 * Stores protocol message field values keyed by FieldDescriptor, checking each value against the
 * descriptor's Java type before it enters the map. Every write, including those made by clone,
 * goes through setField and therefore checkFieldValue. makeImmutable freezes the stored message
 * values and locks the map. Equality and hashing come directly from the map.
 */
package ads.container;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class FieldSet {
    public static final int NONE;
    public boolean isImmutable;
    public final FieldEntryMap fields;

    public final void makeImmutable() {
        // Repeat calls do nothing once isImmutable is set. Each LiteMessage value is frozen
        // through its schema and marked immutable before the map is locked.
        if (!this.isImmutable) {
            for (int i = 0; i < this.fields.arraySize(); i++) {
                Map.Entry e = this.fields.arrayEntryAt(i);
                if (e.getValue() instanceof LiteMessage) {
                    LiteMessage value = (LiteMessage) e.getValue();
                    Objects.requireNonNull(value);
                    SchemaRegistry.INSTANCE.schemaFor(value.getClass()).freezeMessage(value);
                    value.markImmutable();
                }
            }
            this.fields.lock();
            this.isImmutable = true;
        }
    }

    @Override
    public final Object clone() {
        FieldSet copy = new FieldSet();
        for (int i = 0; i < this.fields.arraySize(); i++) {
            Map.Entry e = this.fields.arrayEntryAt(i);
            // Copies go through setField, so each value is type-checked again and repeated lists
            // are copied into new ArrayLists. Message values themselves are shared with the
            // original.
            copy.setField((FieldDescriptor) e.getKey(), e.getValue());
        }
        OrderedEntryMap map = this.fields;
        // The overflow entries of the same map are then copied the same way.
        for (Map.Entry next : map.overflow.isEmpty() ? androidx.activity.q_2.n : map.overflow.entrySet()) {
            copy.setField((FieldDescriptor) next.getKey(), next.getValue());
        }
        return copy;
    }

    public static final void checkFieldValue(FieldDescriptor descriptor, Object obj) {
        FieldType fieldType = descriptor.getFieldType();
        byte[] bytes = ProtoConstants.BYTES;
        // A null value fails here, before any type test.
        Objects.requireNonNull(obj);
        FieldType doubleType = FieldType.DOUBLE;
        JavaType intType = JavaType.INT;
        // Each Java type ordinal accepts specific classes. For example, a field whose type has
        // ordinal 1 accepts only a Long, so passing Integer 5 breaks out of the switch and throws.
        // Ordinals outside 0 to 8 always reach the throw.
        switch (fieldType.getJavaType().ordinal()) {
            case 0:
                if (obj instanceof Integer) {
                    return;
                }
                break;
            case 1:
                if (obj instanceof Long) {
                    return;
                }
                break;
            case 2:
                if (obj instanceof Float) {
                    return;
                }
                break;
            case 3:
                if (obj instanceof Double) {
                    return;
                }
                break;
            case 4:
                if (obj instanceof Boolean) {
                    return;
                }
                break;
            case 5:
                if (obj instanceof String) {
                    return;
                }
                break;
            case 6:
                if ((obj instanceof ByteSequence) || (obj instanceof byte[])) {
                    return;
                }
                break;
            case 7:
                if ((obj instanceof Integer) || (obj instanceof EnumValue)) {
                    return;
                }
                break;
            case 8:
                if (obj instanceof ProtoMessage) {
                    return;
                }
                break;
        }
        throw new IllegalArgumentException(String.format("Wrong object type used with protocol message reflection.\nField number: %d, field java type: %s, value type: %s\n", Integer.valueOf(descriptor.getNumber()), descriptor.getFieldType().getJavaType(), obj.getClass().getName()));
    }

    public final void setField(FieldDescriptor descriptor, Object obj) {
        if (descriptor.isRepeated()) {
            if (obj instanceof List) {
                // The list is copied before checking, so later changes to the caller's list do not
                // alter the stored value. Each element is then checked on its own.
                ArrayList arrayList = new ArrayList();
                arrayList.addAll((List) obj);
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    checkFieldValue(descriptor, arrayList.get(i));
                }
                obj = arrayList;
            } else {
                // A repeated field given anything other than a List is rejected with a shorter
                // message.
                throw new IllegalArgumentException("Wrong object type used with protocol message reflection.");
            }
        } else {
            checkFieldValue(descriptor, obj);
        }
        this.fields.put(descriptor, obj);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FieldSet)) {
            return false;
        }
        // Two sets compare equal when their maps match, whatever their isImmutable state.
        return this.fields.equals(((FieldSet) obj).fields);
    }

    @Override
    public final int hashCode() {
        return this.fields.hashCode();
    }

    public FieldSet() {
        this.fields = new FieldEntryMap(16);
    }

    static {
        NONE = 0;
        new FieldSet(true);
    }

    /**
     * Starts with an empty map of capacity zero and is frozen at once. The static initializer
     * builds one such instance.
     */
    public FieldSet(boolean frozen) {
        this.fields = new FieldEntryMap(0);
        makeImmutable();
        makeImmutable();
    }
}
