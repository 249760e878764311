/*
 * Turns caption formats into display labels and remembers each label by format id, so a format
 * gets the same label when asked again.
 */
package com.bitmovin.player.core.quality;

import java.util.LinkedHashMap;
import java.util.Map;

import com.google.android.exoplayer2.Format;

public final class CaptionLabelFormatter implements LabelFormatter {
   private final Map<String, String> labels = new LinkedHashMap<>();
   private int captionCounter;

   public CaptionLabelFormatter() {
      this.captionCounter = 1;
   }

   private final String createCcLabel() {
      // Post-increment: the first call gives "Captions (CC1)" and the next gives "Captions (CC2)",
      // in the order such formats are first seen.
      int counter = this.captionCounter++;
      return String.format("Captions (CC%d)", counter);
   }

   // Labels are cached per format id; formats without a language get a numbered caption label
   @Override
   public String getLabel(Format format) {
      Map<String, String> labels = this.labels;
      String formatId = format.id;
      if (formatId == null) {
         // A format with a null id shares one cache entry with every other null-id format.
         formatId = "";
      }

      String label = labels.get(formatId);
      if (label == null) {
         label = format.language;
         if (label == null) {
            label = this.createCcLabel();
         }

         labels.put(formatId, label);
      }

      return label;
   }
}
