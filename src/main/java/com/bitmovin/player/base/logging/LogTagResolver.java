/*
 * Derives a log tag from the call stack. getTag captures the current stack and takes the first
 * frame whose class is neither this resolver nor the source class passed to the constructor, and
 * tagFor reduces that frame's class name to its simple name. Every match of Logger2's pattern is
 * then stripped, and on API levels below 26 the result is cut to 23 characters.
 */
package com.bitmovin.player.base.logging;

import com.bitmovin.player.base.internal.util.EnvironmentUtil;

import kotlin.reflect.KClass;

import java.util.List;
import java.util.NoSuchElementException;
import java.util.regex.Matcher;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class LogTagResolver<T> {
    private final List<String> ignoredClassNames;

    public LogTagResolver(KClass<T> source) {
        Intrinsics.checkNotNullParameter(source, "source");
        // Holds exactly two qualified names, compared against frame class names in getTag.
        this.ignoredClassNames = kotlin.collections.CollectionsKt.listOf(new String[]{Reflection.getOrCreateKotlinClass(LogTagResolver.class).getQualifiedName(), source.getQualifiedName()});
    }

    private final String tagFor(StackTraceElement stackTraceElement) {
        String className = stackTraceElement.getClassName();
        Intrinsics.checkNotNullExpressionValue(className, "className");
        // For example com.example.player.Foo$Bar becomes Foo$Bar; a name with no dot is returned
        // whole.
        String substringAfterLast = StringsKt.substringAfterLast(className, '.', className);
        Matcher matcher = Logger2.getPattern().matcher(substringAfterLast);
        if (matcher.find()) {
            // Removes every match of the pattern, not only the one that find located.
            substringAfterLast = matcher.replaceAll("");
            Intrinsics.checkNotNullExpressionValue(substringAfterLast, "matcher.replaceAll(\"\")");
        }
        // Truncate to 23 characters on API levels below 26
        return (substringAfterLast.length() <= 23 || EnvironmentUtil.getBuildSdkInt() >= 26) ? substringAfterLast : StringsKt.take(substringAfterLast, 23);
    }

    public final String getTag() {
        // The new Throwable records the stack at this call, so the resolver's own frames come
        // first and are skipped.
        Throwable th = new Throwable();
        StackTraceElement[] stackTrace = th.getStackTrace();
        Intrinsics.checkNotNullExpressionValue(stackTrace, "Throwable()\n        .stackTrace");
        // First frame that belongs neither to this resolver nor to the source class
        for (StackTraceElement stackTraceElement : stackTrace) {
            if (!this.ignoredClassNames.contains(stackTraceElement.getClassName())) {
                return tagFor(stackTraceElement);
            }
        }
        // Only reached when every frame on the stack belongs to an ignored class.
        throw new NoSuchElementException("Array contains no element matching the predicate.");
    }
}
