/*
 * Zero-argument Kotlin function that Section wraps in a lazy value to report whether any of its
 * items is locked. invoke scans the section's items and stops at the first locked one.
 */
package app.sections;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Lambda;

public final class LockedItemsCheck extends Lambda implements kotlin.jvm.functions.Function0 {
    public final Section section;

    public LockedItemsCheck(Section section) {
        super(0);
        this.section = section;
    }

    // True when any item of the section is locked.
    @Override
    public final Object invoke() {
        List<SectionItem> items = section.getItems();
        boolean isCollection = items instanceof Collection;
        boolean anyLocked = false;
        // An empty list answers false without iterating. The instanceof test is always true for a
        // non-null List.
        if (!isCollection || !items.isEmpty()) {
            Iterator<SectionItem> iterator = items.iterator();
            do {
                if (!iterator.hasNext()) {
                    return anyLocked;
                }
            } while (!iterator.next().isLocked());
            // Reached only when the loop stopped on a locked item.
            anyLocked = true;
        }
        return anyLocked;
    }
}
