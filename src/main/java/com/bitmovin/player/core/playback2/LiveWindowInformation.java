/*
 * Live variant of the source window state: it adds a suggested live edge and a start position
 * inside the window to the fields kept by SourceState. Equality, hashing and the text form cover
 * the inherited fields plus these two. Copies made through WindowInformationKt keep both values
 * when the window's times change.
 */
package com.bitmovin.player.core.playback2;

public final class LiveWindowInformation extends SourceState {
    private final long startPositionInWindow;

    private final long suggestedLiveEdgeInWindow;

    public LiveWindowInformation(long windowStartTime, long sessionStartTime, long localSessionStartTime, boolean areStartTimesSynthesized, long duration, Long elapsedRealTimeEpochOffset, long suggestedLiveEdgeInWindow, long startPositionInWindow) {
        // For this type the last base argument is always null.
        super(windowStartTime, sessionStartTime, localSessionStartTime, areStartTimesSynthesized, duration, elapsedRealTimeEpochOffset, null);
        this.suggestedLiveEdgeInWindow = suggestedLiveEdgeInWindow;
        this.startPositionInWindow = startPositionInWindow;
    }

    public final long getStartPositionInWindow() {
        return startPositionInWindow;
    }

    public final long getSuggestedLiveEdgeInWindow() {
        return suggestedLiveEdgeInWindow;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Checked before super.equals, so a VodWindowInformation with the same base fields never
        // equals a live one.
        if (!(other instanceof LiveWindowInformation)) {
            return false;
        }
        // Base fields are compared first; the two live-only positions are compared only when those
        // match.
        if (!super.equals(other)) {
            return false;
        }
        if (suggestedLiveEdgeInWindow != ((LiveWindowInformation) other).suggestedLiveEdgeInWindow) {
            return false;
        }
        if (startPositionInWindow != ((LiveWindowInformation) other).startPositionInWindow) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the hashes as ((base * 31 + hash(suggested edge)) * 31 + hash(start position)).
        int hashCode = super.hashCode() * 31;
        int hashCode2 = (Long.hashCode(suggestedLiveEdgeInWindow) + hashCode) * 31;
        return Long.hashCode(startPositionInWindow) + hashCode2;
    }

    @Override
    public String toString() {
        // Lists the base fields first, then the two live-only ones, with
        // elapsedRealTimeEpochOffset last.
        StringBuilder stringBuilder = new StringBuilder("LiveWindowInformation(windowStartTime=");
        stringBuilder.append(getWindowStartTime());
        stringBuilder.append(", sessionStartTime=");
        stringBuilder.append(getSessionStartTime());
        stringBuilder.append(", localSessionStartTime=");
        stringBuilder.append(getLocalSessionStartTime());
        stringBuilder.append(", areStartTimesSynthesized=");
        stringBuilder.append(getAreStartTimesSynthesized());
        stringBuilder.append(", duration=");
        stringBuilder.append(getDuration());
        stringBuilder.append(", suggestedLiveEdgeInWindow=");
        stringBuilder.append(suggestedLiveEdgeInWindow);
        stringBuilder.append(", startPositionInWindow=");
        stringBuilder.append(startPositionInWindow);
        stringBuilder.append(", elapsedRealTimeEpochOffset=");
        stringBuilder.append(getElapsedRealTimeEpochOffset());
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
