/*
 * Converts the player API Cue into ExoPlayer's Cue through ExoPlayer's Cue.Builder, which is the
 * opposite direction to CueUtils.toCue.
 */
package com.bitmovin.player.core.subtitle3;

import android.graphics.Bitmap;
import android.text.Layout;

import com.bitmovin.player.api.media.subtitle.Cue;

public final class CueDataMapper {
    /**
     * Maps an API Cue to ExoPlayer's Cue and copies only the layout, text and image fields the Cue exposes.
     */
    public static final com.google.android.exoplayer2.text.Cue toCueData(Cue cue) {
        Layout.Alignment textAlignment = cue.getTextAlignment();
        float fractionalPosition = cue.getPosition();
        int positionAnchor = cue.getPositionAnchor().getValue();
        float line = cue.getLine();
        int lineType = cue.getLineType().getValue();
        int lineAnchor = cue.getLineAnchor().getValue();
        float size = cue.getSize();
        float bitmapHeight = cue.getBitmapHeight();
        Bitmap image = cue.getImage() != null ? cue.getImage() : null;
        String text = cue.getText() != null ? cue.getText() : null;
        boolean isWindowColorSet = cue.getWindowColorSet();
        // The fallback colour only sets the local value. When the flag is false the builder never
        // receives setWindowColor, so the built cue keeps the builder's own window colour state.
        int windowColor = isWindowColorSet ? cue.getWindowColor() : -16777216;
        // -3.4028235E38f is -Float.MAX_VALUE, which ExoPlayer's Cue uses to mark a dimension as
        // unset. Text size is therefore always left unset, paired with Integer.MIN_VALUE as its
        // unset type, and shear is fixed at zero.
        float textSize = -3.4028235E38f;
        float shearDegrees = 0.0f;
        // Vertical type is always passed as Integer.MIN_VALUE, ExoPlayer's unset type, so no
        // vertical setting from the API cue reaches the result.
        com.google.android.exoplayer2.text.Cue.Builder builder = new com.google.android.exoplayer2.text.Cue.Builder().setText(text).setTextAlignment(textAlignment).setBitmap(image).setLine(line, lineType).setLineAnchor(lineAnchor).setPosition(fractionalPosition).setPositionAnchor(positionAnchor).setTextSize(textSize, Integer.MIN_VALUE).setSize(size).setBitmapHeight(bitmapHeight).setVerticalType(Integer.MIN_VALUE).setShearDegrees(shearDegrees);
        return isWindowColorSet ? builder.setWindowColor(windowColor).build() : builder.build();
    }
}
