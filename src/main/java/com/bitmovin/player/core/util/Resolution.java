/*
 * Immutable width and height pair with a precomputed aspect ratio, where equality and hashing use
 * only width and height.
 */
package com.bitmovin.player.core.util;

public final class Resolution {

    private final double aspectRatio;
    private final int height;
    private final int width;

    public Resolution(int i, int i2) {
        this.width = i;
        this.height = i2;
        // The division is done in doubles, so a zero height gives Infinity or NaN rather than an
        // exception.
        this.aspectRatio = (double) i / i2;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Resolution)) {
            return false;
        }
        final Resolution other2 = (Resolution) other;
        if (this.width != other2.width) {
            return false;
        }
        if (this.height != other2.height) {
            return false;
        }
        return true;
    }

    public final int getHeight() {
        return this.height;
    }

    public final int getWidth() {
        return this.width;
    }

    @Override
    public int hashCode() {
        // For example, 1920x1080 hashes to 1920 * 31 + 1080 = 60600. aspectRatio is left out
        // because it follows from the two sides.
        return (Integer.hashCode(this.width) * 31) + Integer.hashCode(this.height);
    }

    @Override
    public String toString() {
        final StringBuilder b = new StringBuilder("Resolution(width=").append(this.width).append(", height=");
        b.append(this.height);
        b.append(')');
        return b.toString();
    }
}
