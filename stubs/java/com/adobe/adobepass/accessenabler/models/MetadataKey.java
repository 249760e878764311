// Stand-in for com.adobe.adobepass.accessenabler.models.MetadataKey of the Adobe Pass
// AccessEnabler SDK, which is not served: which metadata is asked for, with its arguments.
package com.adobe.adobepass.accessenabler.models;

import android.util.Pair;

import java.io.Serializable;
import java.util.ArrayList;

public class MetadataKey implements Serializable {
    public static final int METADATA_KEY_TTL_AUTHN = 0;
    public static final int METADATA_KEY_TTL_AUTHZ = 1;
    public static final int METADATA_KEY_DEVICE_ID = 2;
    public static final int METADATA_KEY_USER_META = 3;

    private final int key;
    private final ArrayList<Pair<String, String>> arguments = new ArrayList<>();

    public MetadataKey(int key) {
        this.key = key;
    }

    public int getKey() {
        return key;
    }

    public void addArgument(Pair<String, String> argument) {
        arguments.add(argument);
    }

    public String getArgument(String name) {
        for (Pair<String, String> argument : arguments) {
            if (argument.first != null && argument.first.equals(name)) {
                return argument.second;
            }
        }
        return null;
    }

    public String getArgumentsAsString() {
        StringBuilder sb = new StringBuilder();
        for (Pair<String, String> argument : arguments) {
            if (sb.length() > 0) {
                sb.append(',');
            }
            sb.append(argument.first).append('=').append(argument.second);
        }
        return sb.toString();
    }
}
