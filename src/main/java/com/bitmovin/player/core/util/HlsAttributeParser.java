package com.bitmovin.player.core.util;

import androidx.appcompat.widget.u0_2;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import nr.r$a;

public final class HlsAttributeParser implements HttpHeaderProvider {
    // Splits an attribute list such as KEY=value,KEY2="quoted" into a map of name to unquoted value.
    @Override // com.bitmovin.player.core.util.HttpHeaderProvider
    public Map<String, String> getHeaders(String str) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "attributesString");
        or.e_2 regex = PatternHolder.attributePatternGetter();
        if (str.length() < 0) {
            throw new IndexOutOfBoundsException(u0_2.b("Start index out of bounds: ", 0, ", input length: ")
                    .append(str.length()).toString());
        }
        or.f_2 firstMatch = new or.f_2(regex, str, 0);
        or.g_2 nextMatch = or.g_2.h;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nextMatch, "nextFunction");
        // Each regex match becomes a name/value pair through AttributeValueExtractor. For example,
        // BANDWIDTH=800,CODECS="a,b" gives BANDWIDTH to 800 and CODECS to a,b.
        nr.h_2 pairs = nr.p_2.B(new nr.g_2<>(firstMatch, nextMatch), AttributeValueExtractor.INSTANCE);
        // Insertion order keeps the attributes in input order. A repeated name keeps its last
        // value at the position where the name first appeared.
        Map map = new LinkedHashMap<>();
        Iterator iterator = ((nr.r) pairs).iterator();
        while (true) {
            r$a matchIterator = (r$a) iterator;
            if (!matchIterator.hasNext()) {
                return no.c0_2.P(map);
            }
            kotlin.Pair pair = (kotlin.Pair) matchIterator.next();
            map.put(pair.h, pair.i);
        }
    }
}
