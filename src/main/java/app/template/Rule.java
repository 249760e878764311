package app.template;

/**
 * A rule: a condition that, when met, lets the rule's consequences run.
 */
public interface Rule {
    Condition getCondition();
}
