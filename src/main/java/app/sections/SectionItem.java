package app.sections;

/**
 * An item of a section; a section tells whether any of its items is hidden or locked.
 */
public interface SectionItem {
    boolean isHidden();

    boolean isLocked();
}
