/*
 * Computes the total size in bytes of a file or of a whole directory tree.
 */
package com.bitmovin.player.core.download2;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class FileSizeUtil {

    private static final long getSizeRecursive(File file) {
        long size;
        // A path that does not exist counts as 0 bytes.
        if (!file.exists()) {
            size = 0;
        } else if (!file.isDirectory()) {
            size = file.length();
        } else {
            // A directory counts its own length plus every child's size, recursing into
            // subdirectories. For example, a 4096-byte directory holding files of 100 and 200
            // bytes gives 4396.
            long length = file.length() + 0;
            File[] listFiles = file.listFiles();
            size = length;
            // listFiles returns null on an I/O error, which leaves only the directory's own
            // length.
            if (listFiles != null) {
                File[] fileArr = listFiles;
                int count = fileArr.length;
                int i = 0;
                while (i < count) {
                    File child = fileArr[i];
                    i++;
                    Intrinsics.checkNotNullExpressionValue(child, "it");
                    size += getSizeRecursive(child);
                }
            }
        }
        return size;
    }

    public static final long getSize(File file) {
        return getSizeRecursive(file);
    }
}
