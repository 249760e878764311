package com.solmenia.networking.model.quickplay;

import java.util.Objects;

import aj.b_2;

import kotlin.collections.EmptySet;

import yi.c0_2;
import yi.g0_2;
import yi.t_2;
import yi.y_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reads and writes UrlAdParameters with all ten values required as strings. Each JSON key keeps
 * its "ads." prefix as part of one flat name, and several keys differ from their field names
 * ("ads.is_lat" is isLat, "ads.mode" is adsMode).
 */
public final class UrlAdParametersJsonAdapter extends t_2<UrlAdParameters> {
    public final t_2<String> stringAdapter;
    /**
     * Each name's position here is the case number in the read switch. Reordering or inserting a
     * name without renumbering the cases would store values into the wrong fields.
     */
    public final y_2.a_2 options = y_2.a_2.a(
            "ads.description_url", "ads.url", "ads.vid", "ads.msid", "ads.an", "ads.rdid", "ads.idtype", "ads.is_lat", "ads.ppid", "ads.mode");

    public UrlAdParametersJsonAdapter(g0_2 moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // One string adapter serves all ten fields because they share the same type and
        // annotations.
        this.stringAdapter = moshi.c(String.class, EmptySet.INSTANCE, "descriptionUrl");
    }

    @Override
    public void f(c0_2 writer, UrlAdParameters value_) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null object is rejected before any output is written, so no half-written object is
        // left behind.
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        
        // Keys are always written in this fixed order, and every one is present, because no field
        // is optional.
        writer.c();
        writer.x("ads.description_url");
        this.stringAdapter.f(writer, value_.descriptionUrl);
        writer.x("ads.url");
        this.stringAdapter.f(writer, value_.url);
        writer.x("ads.vid");
        this.stringAdapter.f(writer, value_.vid);
        writer.x("ads.msid");
        this.stringAdapter.f(writer, value_.msid);
        writer.x("ads.an");
        this.stringAdapter.f(writer, value_.an);
        writer.x("ads.rdid");
        this.stringAdapter.f(writer, value_.rdid);
        writer.x("ads.idtype");
        this.stringAdapter.f(writer, value_.idtype);
        writer.x("ads.is_lat");
        this.stringAdapter.f(writer, value_.isLat);
        writer.x("ads.ppid");
        this.stringAdapter.f(writer, value_.ppid);
        writer.x("ads.mode");
        this.stringAdapter.f(writer, value_.adsMode);
        writer.m();
    }

    @Override
    public UrlAdParameters b(y_2 reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        
        reader.c();
        String descriptionUrl = null;
        String url = null;
        String vid = null;
        String msid = null;
        String an = null;
        String rdid = null;
        String idtype = null;
        String isLat = null;
        String ppid = null;
        String adsMode = null;

        // An explicit null for any known key fails at once, naming both the field and its JSON
        // key.
        while (reader.t()) {
            switch (reader.j0(this.options)) {
                case -1:
                    reader.o0();
                    reader.p0();
                    break;
                case 0:
                    descriptionUrl = this.stringAdapter.b(reader);
                    if (descriptionUrl == null) {
                        throw b_2.o("descriptionUrl", "ads.description_url", reader);
                    }
                    break;
                case 1:
                    url = this.stringAdapter.b(reader);
                    if (url == null) {
                        throw b_2.o("url", "ads.url", reader);
                    }
                    break;
                case 2:
                    vid = this.stringAdapter.b(reader);
                    if (vid == null) {
                        throw b_2.o("vid", "ads.vid", reader);
                    }
                    break;
                case 3:
                    msid = this.stringAdapter.b(reader);
                    if (msid == null) {
                        throw b_2.o("msid", "ads.msid", reader);
                    }
                    break;
                case 4:
                    an = this.stringAdapter.b(reader);
                    if (an == null) {
                        throw b_2.o("an", "ads.an", reader);
                    }
                    break;
                case 5:
                    rdid = this.stringAdapter.b(reader);
                    if (rdid == null) {
                        throw b_2.o("rdid", "ads.rdid", reader);
                    }
                    break;
                case 6:
                    idtype = this.stringAdapter.b(reader);
                    if (idtype == null) {
                        throw b_2.o("idtype", "ads.idtype", reader);
                    }
                    break;
                case 7:
                    isLat = this.stringAdapter.b(reader);
                    if (isLat == null) {
                        throw b_2.o("isLat", "ads.is_lat", reader);
                    }
                    break;
                case 8:
                    ppid = this.stringAdapter.b(reader);
                    if (ppid == null) {
                        throw b_2.o("ppid", "ads.ppid", reader);
                    }
                    break;
                case 9:
                    adsMode = this.stringAdapter.b(reader);
                    if (adsMode == null) {
                        throw b_2.o("adsMode", "ads.mode", reader);
                    }
                    break;
            }
        }
        
        // A key that never appeared fails here, checked in field order, so the first missing one
        // is reported. Only a fully populated object is ever built.
        reader.i();
        
        if (descriptionUrl == null) {
            throw b_2.h("descriptionUrl", "ads.description_url", reader);
        }
        if (url == null) {
            throw b_2.h("url", "ads.url", reader);
        }
        if (vid == null) {
            throw b_2.h("vid", "ads.vid", reader);
        }
        if (msid == null) {
            throw b_2.h("msid", "ads.msid", reader);
        }
        if (an == null) {
            throw b_2.h("an", "ads.an", reader);
        }
        if (rdid == null) {
            throw b_2.h("rdid", "ads.rdid", reader);
        }
        if (idtype == null) {
            throw b_2.h("idtype", "ads.idtype", reader);
        }
        if (isLat == null) {
            throw b_2.h("isLat", "ads.is_lat", reader);
        }
        if (ppid == null) {
            throw b_2.h("ppid", "ads.ppid", reader);
        }
        if (adsMode == null) {
            throw b_2.h("adsMode", "ads.mode", reader);
        }
        
        return new UrlAdParameters(descriptionUrl, url, vid, msid, an, rdid, idtype, isLat, ppid, adsMode);
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(UrlAdParameters)";
    }
}
