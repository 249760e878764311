/*
 * Deletes a file or a whole directory tree. It walks children first and deletes each entry, and
 * reports success only if nothing is left behind.
 */
package io.files;

import androidx.appcompat.widget.EnumChecks;

import java.io.File;

import kotlin.collections.AbstractIterator;

import kotlin.jvm.internal.Intrinsics;

import app.support.AuthHelper;

public class FileUtils extends AuthHelper {
    public static final boolean deleteRecursively(File file) {
        Intrinsics.checkNotNullParameter(file, "<this>");
        EnumChecks.checkEnumNotNull(2, "direction");
        // Direction 2 walks children first, so each directory's contents are deleted before the
        // directory. File.delete fails on a directory that is not empty.
        FileTreeWalk fileTreeWalk = new FileTreeWalk(file, 2);
        AbstractIterator iterator = fileTreeWalk.new WalkIterator();
        // Every file is tried; the result stays true only while all deletions succeed.
        outer: while (true) {
            boolean z = true;
            while (iterator.hasNext()) {
                File file2 = (File) iterator.next();
                // An entry counts as handled when delete succeeds or the entry no longer exists. z
                // is never set back to true after a failure, because continue outer runs only
                // while z is still true. A start path that does not exist gives an empty walk, and
                // the result is true.
                if ((file2.delete() || !file2.exists()) && z) {
                    continue outer;
                }
                z = false;
            }
            return z;
        }
    }
}
