/*
 * Immutable holder for five device description strings: type, name, model number, serial number
 * and user agent. equals, hashCode and toString are all computed over the five fields in
 * declaration order.
 */
package com.solmenia.networking.model.evergent;



import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

/**
 * generateAdapter = true has Moshi use a generated adapter for this type instead of reflection.
 */
@JsonClass(generateAdapter = true)
public final class DeviceMessage {
    public final String deviceType;
    public final String deviceName;
    public final String modelNo;
    public final String serialNo;
    public final String userAgent;

    /**
     * Stores the arguments as given, without null checks.
     */
    public DeviceMessage(String deviceType, String deviceName, String modelNo, String serialNo, String userAgent) {
        this.deviceType = deviceType;
        this.deviceName = deviceName;
        this.modelNo = modelNo;
        this.serialNo = serialNo;
        this.userAgent = userAgent;
    }

    /**
     * Folds the first four hashes with the multiplier 31 and adds userAgent's hash last, without
     * multiplying. Each field is dereferenced directly, so all five must be non-null when hashCode
     * is called.
     */
    @Override
    public final int hashCode() {
        int result = deviceType.hashCode() * 31;
        result = (result + deviceName.hashCode()) * 31;
        result = (result + modelNo.hashCode()) * 31;
        result = (result + serialNo.hashCode()) * 31;
        return userAgent.hashCode() + result;
    }

    @Override
    public final String toString() {
        return new StringBuilder("DeviceMessage(deviceType=").append(deviceType).append(", deviceName=").append(deviceName)
                .append(", modelNo=").append(modelNo).append(", serialNo=").append(serialNo).append(", userAgent=").append(userAgent).append(')').toString();
    }

    /**
     * Compares fields with Intrinsics.areEqual, which accepts null on either side, and stops at
     * the first field that differs.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DeviceMessage)) {
            return false;
        } else {
            DeviceMessage message = (DeviceMessage)other;
            if (!Intrinsics.areEqual(this.deviceType, message.deviceType)) {
                return false;
            } else if (!Intrinsics.areEqual(this.deviceName, message.deviceName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.modelNo, message.modelNo)) {
                return false;
            } else if (!Intrinsics.areEqual(this.serialNo, message.serialNo)) {
                return false;
            } else {
                if (!Intrinsics.areEqual(this.userAgent, message.userAgent)) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }

}
