package io.files;

import java.io.File;

import exceptions.FileOperationException;

/**
 * Reports a missing source file, with no second file.
 */
public final class SourceMissingException extends FileOperationException {

    public SourceMissingException(File file) {
        super(file, null, "The source file doesn't exist.");
    }

}
