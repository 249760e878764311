package com.bitmovin.player.core.subtitle3;

import android.graphics.Bitmap;
import android.text.Layout;

import com.bitmovin.player.api.media.subtitle.Cue;

public final class CueDataMapper {
    /**
     * Maps an API Cue to z9.a_2 and copies only the layout, text and image fields the Cue exposes.
     */
    public static final z9.a_2 toCueData(Cue cue) {
        Layout.Alignment textAlignment = cue.getTextAlignment();
        float fractionalPosition = cue.getFractionalPosition();
        int positionAnchor = cue.getPositionAnchor().getValue();
        float line = cue.getLine();
        int lineType = cue.getLineType().getValue();
        int lineAnchor = cue.getLineAnchor().getValue();
        float size = cue.getSize();
        float bitmapHeight = cue.getBitmapHeight();
        Bitmap image = cue.getImage() != null ? cue.getImage() : null;
        String text = cue.getText() != null ? cue.getText() : null;
        boolean isWindowColorSet = cue.isWindowColorSet();
        // When no window color is set, a fixed fallback color goes along with the false flag.
        int windowColor = isWindowColorSet ? cue.getWindowColor() : -16777216;
        // -3.4028235E38f (-Float.MAX_VALUE) is the same unset marker that CueUtils.buildCue tests
        // for.
        float textSize = -3.4028235E38f;
        float shearDegrees = 0.0f;
        // Integer.MIN_VALUE fills the two int slots that this mapper never sets from the Cue.
        return new z9.a_2(text, textAlignment, null, image, line, lineType, lineAnchor, fractionalPosition, positionAnchor, Integer.MIN_VALUE, textSize, size, bitmapHeight, isWindowColorSet, windowColor, Integer.MIN_VALUE, shearDegrees);
    }
}
