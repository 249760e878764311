package com.bitmovin.player.core.datasource;

import la.c0_2;

/**
 * A mutable copy of a loadable whose result can be replaced.
 */
public class LoadResultCopy<T> extends c0_2<T> {
    public LoadResultCopy(c0_2<T> toCopy) {
        super(toCopy.dataSource, toCopy.dataSpec, toCopy.type, toCopy.parser, toCopy.loadTaskId);
        // The result is taken once, at construction; setResult changes only this copy's field.
        result = toCopy.getResult();
    }

    public void setResult(T result) {
        this.result = result;
    }
}
