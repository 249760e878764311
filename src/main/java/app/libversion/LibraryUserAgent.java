/*
 * Builds a user-agent string of name/version pairs. The set passed at construction is formatted
 * once into a fixed base, and each getUserAgent call appends whatever libraries the holder's
 * shared set contains at that moment. The holder's delegate must be a Set of LibraryInfo, and it
 * serves as the lock while it is wrapped.
 */
package app.libversion;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public final class LibraryUserAgent implements StateBase {
    public final String userAgentBase;
    public final HolderAdapter holder;

    public LibraryUserAgent(Set<LibraryInfo> set, HolderAdapter holderAdapter) {
        this.userAgentBase = formatLibraries(set);
        this.holder = holderAdapter;
    }

    /**
     * Entries are separated by one space with none trailing, in the set's iteration order; for {a
     * 1, b 2} the result is "a/1 b/2", and an empty set yields no characters.
     */
    public static String formatLibraries(Set<LibraryInfo> set) {
        StringBuilder sb = new StringBuilder();
        Iterator<LibraryInfo> it = set.iterator();
        while (it.hasNext()) {
            LibraryInfo next = it.next();
            sb.append(next.getLibraryName());
            sb.append('/');
            sb.append(next.getVersion());
            if (it.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final String getUserAgent() {
        Set<LibraryInfo> registered;
        synchronized ((Set<LibraryInfo>) this.holder.delegate) {
            registered = Collections.unmodifiableSet((Set<LibraryInfo>) this.holder.delegate);
        }
        // Returning the base alone here avoids a trailing separator space.
        if (registered.isEmpty()) {
            return this.userAgentBase;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(this.userAgentBase);
        sb.append(' ');
        Set<LibraryInfo> current;
        synchronized ((Set<LibraryInfo>) this.holder.delegate) {
            current = Collections.unmodifiableSet((Set<LibraryInfo>) this.holder.delegate);
        }
        sb.append(formatLibraries(current));
        return sb.toString();
    }
}
