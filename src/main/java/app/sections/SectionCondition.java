package app.sections;

/**
 * A condition under which a section is shown, compared by equals.
 */
public interface SectionCondition {
}
