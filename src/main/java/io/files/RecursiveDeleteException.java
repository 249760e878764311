package io.files;

import java.io.File;

import exceptions.FileOperationException;

/**
 * Passes two files and a message to FileOperationException.
 */
public final class RecursiveDeleteException extends FileOperationException {

    public RecursiveDeleteException(File file, File file2, String str) {
        super(file, file2, str);
    }

}
