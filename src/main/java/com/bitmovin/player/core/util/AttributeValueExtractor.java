/*
 * Maps one match of the attribute regex to a pair of attribute name (group 1) and value (group 2)
 * with surrounding double quotes removed; HlsAttributeParser applies the shared INSTANCE to every
 * match.
 */
package com.bitmovin.player.core.util;

final class AttributeValueExtractor extends kotlin.jvm.internal.Lambda<kotlin.Pair<? extends String, ? extends String>>
        implements kotlin.jvm.functions.Function1<kotlin.text.MatchResult, kotlin.Pair<? extends String, ? extends String>> {
    public static final AttributeValueExtractor INSTANCE = new AttributeValueExtractor();

    public AttributeValueExtractor() {
        super(1);
    }

    @Override
    public final kotlin.Pair<String, String> invoke(kotlin.text.MatchResult regexMatch) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(regexMatch, "it");
        String str = (String) regexMatch.getGroupValues().get(1);
        String str2 = (String) regexMatch.getGroupValues().get(2);
        char[] charArray = {'"'};
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str2, "<this>");
        // trims the quote characters from both ends of the value
        int i = 0;
        int i2 = 0;
        // i scans forward from the start and lastIndex backward from the end; i2 switches from the
        // front phase (0) to the back phase (1) once a non-quote character is met at i.
        int lastIndex = str2.length() - 1;
        while (i <= lastIndex) {
            char charAt = str2.charAt(i2 == 0 ? i : lastIndex);
            int index = 0;
            while (true) {
                if (index >= charArray.length) {
                    index = -1;
                    break;
                }
                if (charAt == charArray[index]) {
                    break;
                }
                index++;
            }
            boolean z = index >= 0;
            if (i2 == 0) {
                if (z) {
                    i++;
                } else {
                    i2 = 1;
                }
            } else if (!z) {
                break;
            } else {
                lastIndex--;
            }
        }
        // Worked case: for the five-character value "abc" with its quotes, i stops at 1, lastIndex
        // drops from 4 to 3, and subSequence(1, 4) gives abc; an unquoted value comes back whole.
        return new kotlin.Pair<>(str, str2.subSequence(i, lastIndex + 1).toString());
    }
}
