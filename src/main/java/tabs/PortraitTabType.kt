package tabs

/** The kinds of the full-screen player's portrait tabs, each with its own pair of icons. */
enum class PortraitTabType {
    STANDING,
    BOX_SCORE,
    BETS,
    ON_TODAY,
}
