/*
 * Parses an HLS-style attribute list into a map: the shared lazily built regex finds each
 * NAME=value match, AttributeValueExtractor turns each into a name and unquoted value, and the
 * pairs are collected in input order.
 */
package com.bitmovin.player.core.util;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class HlsAttributeParser implements HttpHeaderProvider {
    // Splits an attribute list such as KEY=value,KEY2="quoted" into a map of name to unquoted value.
    @Override // com.bitmovin.player.core.util.HttpHeaderProvider
    public Map<String, String> getHeaders(String str) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "attributesString");
        kotlin.text.Regex regex = PatternHolder.attributePatternGetter();
        if (str.length() < 0) {
            throw new IndexOutOfBoundsException(new StringBuilder("Start index out of bounds: 0, input length: ")
                    .append(str.length()).toString());
        }
        kotlin.sequences.Sequence<kotlin.text.MatchResult> matches = regex.findAll(str, 0);
        kotlin.sequences.Sequence pairs = kotlin.sequences.SequencesKt.map(matches, AttributeValueExtractor.INSTANCE);
        // LinkedHashMap keeps attributes in input order; a repeated name keeps its first position
        // but takes the last value seen.
        Map map = new LinkedHashMap<>();
        Iterator iterator = pairs.iterator();
        while (true) {
            Iterator matchIterator = iterator;
            if (!matchIterator.hasNext()) {
                // Example: BANDWIDTH=800,CODECS="avc1,mp4a" yields BANDWIDTH to 800 and CODECS to
                // avc1,mp4a; input with no match returns an empty map.
                return kotlin.collections.MapsKt.toMap(map);
            }
            kotlin.Pair pair = (kotlin.Pair) matchIterator.next();
            map.put(pair.getFirst(), pair.getSecond());
        }
    }
}
