/*
 * Models a content section with an id, display settings, items and conditions, and two lazily
 * computed flags: whether any item is hidden and whether any item is locked. Each flag runs its
 * check the first time its value is read and then caches the result, so later changes to a mutable
 * item list are not reflected. There are two concrete value types: SectionBreak, which carries no
 * items, and CommonSection, which carries its own list. Both compare and hash by their fields.
 */
package app.sections;


import java.util.List;

import kotlin.Lazy;

import kotlin.collections.EmptyList;

public abstract class Section {
    /**
     * Passing this during construction works because the check runs only on the first getValue,
     * after a subclass has set its items. A read from inside a subclass constructor would see
     * unset fields. Kotlin's default lazy is synchronized, so the check runs once.
     */
    public final Lazy hasHiddenItems = (Lazy) kotlin.LazyKt.lazy(new HiddenItemsCheck(this));

    public final Lazy hasLockedItems = (Lazy) kotlin.LazyKt.lazy(new LockedItemsCheck(this));

    public abstract String getId();

    public abstract SectionDisplay getDisplay();

    public abstract List<SectionItem> getItems();

    public abstract List<SectionCondition> getConditions();

    /**
     * A section whose items are fixed to EmptyList.INSTANCE whatever is passed in. Items are left out of equals
     * and hashCode.
     */
    public static final class SectionBreak extends Section {
        public final String id;
        public final SectionDisplay display;
        public final List<SectionCondition> conditions;
        /**
         * Always the shared empty list, so both lazy flags come out false for a break.
         */
        public final EmptyList items;

        /**
         * A null id is rejected with an exception, while display and conditions may be null.
         */
        public SectionBreak(String id, SectionDisplay display, List<? extends SectionCondition> conditions) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
            this.id = id;
            this.display = display;
            this.conditions = (List<SectionCondition>) conditions;
            items = EmptyList.INSTANCE;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SectionBreak)) {
                return false;
            }
            SectionBreak other = (SectionBreak) o;
            // areEqual is null-safe, so two breaks with null display or conditions compare equal.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(id, other.id)) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(display, other.display)) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(conditions, other.conditions)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A null display or conditions hashes as 0. With hashes id 1, display 2, conditions 3
            // the result is (1*31+2)*31+3 = 1026.
            int result = id.hashCode() * 31;
            int withDisplay = ((display == null ? 0 : display.hashCode()) + result) * 31;
            return (conditions == null ? 0 : conditions.hashCode()) + withDisplay;
        }

        @Override
        public final String toString() {
            // For example, id "a", null display and empty conditions give SectionBreak(id=a,
            // display=null, conditions=[]).
            return new StringBuilder("SectionBreak(id=").append(id).append(", display=").append(display)
                    .append(", conditions=").append(conditions).append(')').toString();
        }

        @Override
        public final List<SectionCondition> getConditions() {
            return conditions;
        }

        @Override
        public final SectionDisplay getDisplay() {
            return display;
        }

        @Override
        public final String getId() {
            return id;
        }

        @Override
        public final List<SectionItem> getItems() {
            return items;
        }
    }

    /**
     * A section with its own items. id, items, display and conditions all take part in equality
     * and hashing.
     */
    public static final class CommonSection extends Section {
        public final String id;
        public final List<SectionItem> items;
        public final SectionDisplay display;
        public final List<SectionCondition> conditions;

        public CommonSection(String id, List<? extends SectionItem> items, SectionDisplay display,
                List<? extends SectionCondition> conditions) {
            // Only id is checked for null. items is dereferenced in hashCode, so it must be
            // non-null there.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
            this.id = id;
            this.items = (List<SectionItem>) items;
            this.display = display;
            this.conditions = (List<SectionCondition>) conditions;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof CommonSection)) {
                return false;
            }
            CommonSection other = (CommonSection) o;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(id, other.id)) {
                return false;
            }
            // Items are compared with List equality, element by element in order.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(items, other.items)) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(display, other.display)) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(conditions, other.conditions)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int result = id.hashCode() * 31;
            // For example, hashes id 1, items 2, display 3 and conditions 4 give
            // ((1*31+2)*31+3)*31+4 = 31810.
            int withItems = (items.hashCode() + result) * 31;
            // A null display or conditions hashes as 0.
            int withDisplay = ((display == null ? 0 : display.hashCode()) + withItems) * 31;
            return (conditions == null ? 0 : conditions.hashCode()) + withDisplay;
        }

        @Override
        public final String toString() {
            // The printed name is "Common", not the class name. For example: Common(id=a,
            // items=[], display=null, conditions=null).
            return new StringBuilder("Common(id=").append(id).append(", items=").append(items)
                    .append(", display=").append(display).append(", conditions=").append(conditions).append(')').toString();
        }

        @Override
        public final List<SectionCondition> getConditions() {
            return conditions;
        }

        @Override
        public final SectionDisplay getDisplay() {
            return display;
        }

        @Override
        public final String getId() {
            return id;
        }

        @Override
        public final List<SectionItem> getItems() {
            return items;
        }
    }
}
