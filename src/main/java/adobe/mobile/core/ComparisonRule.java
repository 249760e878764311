package adobe.mobile.core;

/**
 * A rule that compares the source value with its values as numbers.
 */
public abstract class ComparisonRule extends MatchRule
{
}
