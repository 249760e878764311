package app.template;

/**
 * A rule of the rules engine: it applies when its condition holds.
 */
public interface Rule {
    Condition getCondition();
}
