package com.adobe.adobepass.accessenabler.models;

import java.util.ArrayList;

import pg.b_2;

public class Mvpds {

    @b_2("mvpd")
    private ArrayList<Mvpd> mvpd = null;

    /**
     * Null until set or deserialized from the "mvpd" key.
     */
    public ArrayList<Mvpd> getMvpd() {
        return mvpd;
    }

    public void setMvpd(ArrayList<Mvpd> mvpd) {
        this.mvpd = mvpd;
    }

}
