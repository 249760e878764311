/*
 * Serializable holder of optional text fields, all null by default, whose toString joins the set
 * ones into a single string. The headline, subheadline and detail are each followed by a newline.
 * The footer and extra are appended directly. With every field null, the result is the empty
 * string.
 */
package app.summary;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class Summary implements Serializable {
    public String headline = null;
    public String subheadline = null;
    public String detail = null;
    public String note = null;
    public String footer = null;
    public String extra = null;

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        String str = this.headline;
        if (str != null) {
            builder.append(str);
            builder.append("\n");
        }
        String str2 = this.subheadline;
        if (str2 != null) {
            builder.append(str2);
            builder.append("\n");
        }
        String str3 = this.detail;
        if (str3 != null) {
            builder.append(str3);
            builder.append("\n");
        }
        // No separator follows the footer, so footer "A" and extra "B" produce "AB".
        String str4 = this.footer;
        if (str4 != null) {
            builder.append(str4);
        }
        String str5 = this.extra;
        if (str5 != null) {
            builder.append(str5);
        }
        String sb = builder.toString();
        // Kotlin runtime null check on the built string.
        Intrinsics.checkNotNullExpressionValue(sb, "builder.toString()");
        return sb;
    }
}
