package app.template;

/**
 * A rule's condition. Each kind of condition brings its own evaluation.
 */
public interface Condition {
}
