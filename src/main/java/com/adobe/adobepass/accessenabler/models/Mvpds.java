/*
 * Gson model for the mvpd JSON array; getMvpd returns null when the key was missing.
 */
package com.adobe.adobepass.accessenabler.models;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class Mvpds {

    @SerializedName("mvpd")
    private ArrayList<Mvpd> mvpd = null;

    public ArrayList<Mvpd> getMvpd() {
        return mvpd;
    }

    public void setMvpd(ArrayList<Mvpd> mvpd) {
        this.mvpd = mvpd;
    }

}
