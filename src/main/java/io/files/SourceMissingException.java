/*
 * A FileSystemException for a single file, with no second file and a fixed message saying the
 * source file doesn't exist.
 */
package io.files;

import java.io.File;

import kotlin.io.FileSystemException;

public final class SourceMissingException extends FileSystemException {

    public SourceMissingException(File file) {
        super(file, null, "The source file doesn't exist.");
    }

}
