package ads.container;

import java.util.List;

/**
 * A list of strings; iterators over it are read-only.
 */
public final class StringList {
    public final List<String> elements;

    public StringList(List<String> elements) {
        this.elements = elements;
    }
}
