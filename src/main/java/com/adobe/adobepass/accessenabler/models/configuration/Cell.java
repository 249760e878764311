/*
 * Generic JSON cell pairing a value with a visible flag, each null when its key is absent;
 * PassConfiguration uses it with String values.
 */
package com.adobe.adobepass.accessenabler.models.configuration;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class Cell<T> implements Serializable {
    @SerializedName("value")
    private T value;
    @SerializedName("visible")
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
