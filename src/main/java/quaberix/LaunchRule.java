/*
 * Holds one rule's condition and its list of consequences as final references. It exposes the
 * condition through the Rule interface and defines value-based equality, so rules with equal
 * fields compare equal and hash alike.
 */
package quaberix;

import java.util.List;
import java.util.Objects;

import app.template.Condition;
import app.template.Rule;

/**
 * A rule that pairs a {@code Condition} with a list of [Consequence] objects.
 */
public final class LaunchRule implements Rule {

    public LaunchRule(Condition condition, List<Consequence> consequenceList) {
        this.condition = condition;
        this.consequenceList = consequenceList;
    }

    public final Condition condition;

    @Override
    public final Condition getCondition() {
        return this.condition;
    }

    public final List<Consequence> consequenceList;

    @Override
    public final String toString() {
        return new StringBuilder("LaunchRule(condition=").append(condition).append(", consequenceList=")
                .append(consequenceList).append(")").toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof LaunchRule) {
                LaunchRule other = (LaunchRule) o;
                // Objects.equals lets either field be null, as long as it is null on both sides.
                if (Objects.equals(condition, other.condition) && Objects.equals(consequenceList, other.consequenceList)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Condition condition = this.condition;
        // The hash is 31 times the condition's hash plus the list's hash, using 0 for a null
        // field. It covers the same two fields equals compares.
        int result = (condition != null ? condition.hashCode() : 0) * 31;
        List<Consequence> consequences = consequenceList;
        return result + (consequences != null ? consequences.hashCode() : 0);
    }
}
