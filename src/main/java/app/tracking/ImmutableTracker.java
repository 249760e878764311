package app.tracking;

/**
 * The team selection model's tracker. The model only creates it; nothing in the tree reads it.
 */
public final class ImmutableTracker {
}
