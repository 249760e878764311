/*
 * A FileSystemException that passes its file, its optional second file and its reason message
 * straight to the base class.
 */
package io.files;

import java.io.File;

import kotlin.io.FileSystemException;

public final class RecursiveDeleteException extends FileSystemException {

    public RecursiveDeleteException(File file, File file2, String str) {
        super(file, file2, str);
    }

}
