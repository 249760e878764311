package com.adobe.adobepass.accessenabler.models.configuration;

import java.io.Serializable;

import pg.b_2;

/**
 * One configuration value plus its visibility flag. Either may be null, and getVisible returns the
 * wrapper Boolean unchanged.
 */
public class Cell<T> implements Serializable {
    @b_2("value")
    private T value;
    @b_2("visible")
    private Boolean visible;

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }

    public Boolean getVisible() {
        return visible;
    }

    public void setVisible(Boolean visible) {
        this.visible = visible;
    }
}
