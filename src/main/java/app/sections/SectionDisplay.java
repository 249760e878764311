package app.sections;

/**
 * How a section is shown (its title and description), compared by equals.
 */
public interface SectionDisplay {
}
