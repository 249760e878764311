/*
 * Converts a Container to and from a JSON object with 22 snake_case keys, handing each value to a
 * child adapter that the constructor obtains from Moshi once. Several properties share a child
 * adapter: every String property except id goes through clickActionAdapter, lod and lon share
 * lodListAdapter, and logo_overlay and tag_overlay share logoOverlayAdapter. Reading collects
 * values into locals and then builds the Container in one of two ways. If src_ty was present it
 * calls the public constructor. Otherwise it calls a reflected constructor that takes a bitmask of
 * missing parameters, which is looked up once and cached in constructorRef.
 */
package com.solmenia.networking.model.quickplay;

import java.io.IOException;

import java.lang.reflect.Constructor;
import java.util.List;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import kotlin.jvm.internal.Intrinsics;

public final class ContainerJsonAdapter extends JsonAdapter {
    /**
     * Key names in the order fromJson's switch expects, because selectName returns a key's
     * position in this list: "appliesif" is 0, "src_ty" is 16 and "urn" is 21. Reordering the list
     * without renumbering the cases would route values into the wrong fields.
     */
    public final JsonReader.Options options;

    public final JsonAdapter<Appliesif> appliesifAdapter;

    public final JsonAdapter<List<CD>> cdListAdapter;

    /**
     * Despite its name, this is the String adapter for every String property except id, both when
     * reading and when writing.
     */
    public final JsonAdapter<String> clickActionAdapter;

    public final JsonAdapter<List<Diar>> diarListAdapter;

    public final JsonAdapter<Boolean> editAdapter;

    public final JsonAdapter<List<I>> iListAdapter;

    /**
     * A separate String adapter for id, the one property that fromJson refuses to leave null.
     */
    public final JsonAdapter<String> idAdapter;

    /**
     * Shared by the lod and lon properties, which both hold lists of Lod.
     */
    public final JsonAdapter<List<Lod>> lodListAdapter;

    /**
     * Shared by the logo_overlay and tag_overlay properties.
     */
    public final JsonAdapter<Overlay> logoOverlayAdapter;

    public final JsonAdapter<ScrollStyle> scrollStyleAdapter;

    public final JsonAdapter<TextStyle> textStyleAdapter;

    /**
     * Lazily filled cache for the defaults constructor. It is volatile so a value stored by one
     * thread is seen by the others. If two threads race, each looks the constructor up and stores
     * an equivalent one.
     */
    public volatile Constructor<Container> constructorRef;

    public ContainerJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("appliesif", "cd", "click_action", "con_tg", "diar", "ed_dt", "edit", "i", "iar", "id", "lo", "lod", "logo_overlay", "lon", "s", "scroll_style", "src_ty", "st_dt", "stl", "tag_overlay", "text_style", "urn");
        EmptySet emptySet = EmptySet.INSTANCE;
        // The empty annotation set asks for the plain adapter of each type. The last argument is
        // the property name Moshi reports if no adapter can be found.
        this.appliesifAdapter = moshi.adapter(Appliesif.class, emptySet, "appliesif");
        this.cdListAdapter = moshi.adapter(Types.newParameterizedType(List.class, CD.class), emptySet, "cd");
        this.clickActionAdapter = moshi.adapter(String.class, emptySet, "clickAction");
        this.diarListAdapter = moshi.adapter(Types.newParameterizedType(List.class, Diar.class), emptySet, "diar");
        this.editAdapter = moshi.adapter(Boolean.class, emptySet, "edit");
        this.iListAdapter = moshi.adapter(Types.newParameterizedType(List.class, I.class), emptySet, "i");
        this.idAdapter = moshi.adapter(String.class, emptySet, "id");
        this.lodListAdapter = moshi.adapter(Types.newParameterizedType(List.class, Lod.class), emptySet, "lod");
        this.logoOverlayAdapter = moshi.adapter(Overlay.class, emptySet, "logoOverlay");
        this.scrollStyleAdapter = moshi.adapter(ScrollStyle.class, emptySet, "scrollStyle");
        this.textStyleAdapter = moshi.adapter(TextStyle.class, emptySet, "textStyle");
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        Container container2 = (Container) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (container2 == null) {
            NullPointerException nullPointerException = new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
            throw nullPointerException;
        }
        writer.beginObject();
        writer.name("appliesif");
        this.appliesifAdapter.toJson(writer, container2.getAppliesif());
        writer.name("cd");
        this.cdListAdapter.toJson(writer, container2.getCd());
        writer.name("click_action");
        this.clickActionAdapter.toJson(writer, container2.getClickAction());
        writer.name("con_tg");
        this.clickActionAdapter.toJson(writer, container2.getConTg());
        writer.name("diar");
        this.diarListAdapter.toJson(writer, container2.getDiar());
        writer.name("ed_dt");
        this.clickActionAdapter.toJson(writer, container2.getEdDt());
        writer.name("edit");
        this.editAdapter.toJson(writer, container2.getEdit());
        writer.name("i");
        this.iListAdapter.toJson(writer, container2.getI());
        writer.name("iar");
        this.clickActionAdapter.toJson(writer, container2.getIar());
        writer.name("id");
        this.idAdapter.toJson(writer, container2.getId());
        writer.name("lo");
        this.clickActionAdapter.toJson(writer, container2.getLo());
        writer.name("lod");
        this.lodListAdapter.toJson(writer, container2.getLod());
        writer.name("logo_overlay");
        this.logoOverlayAdapter.toJson(writer, container2.getLogoOverlay());
        writer.name("lon");
        this.lodListAdapter.toJson(writer, container2.getLon());
        writer.name("s");
        this.clickActionAdapter.toJson(writer, container2.getS());
        writer.name("scroll_style");
        this.scrollStyleAdapter.toJson(writer, container2.getScrollStyle());
        writer.name("src_ty");
        this.clickActionAdapter.toJson(writer, container2.getSrcTy());
        writer.name("st_dt");
        this.clickActionAdapter.toJson(writer, container2.getStDt());
        writer.name("stl");
        this.clickActionAdapter.toJson(writer, container2.getStl());
        writer.name("tag_overlay");
        this.logoOverlayAdapter.toJson(writer, container2.getTagOverlay());
        writer.name("text_style");
        this.textStyleAdapter.toJson(writer, container2.getTextStyle());
        writer.name("urn");
        this.clickActionAdapter.toJson(writer, container2.getUrn());
        writer.endObject();
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder();
        sb2.append("GeneratedJsonAdapter");
        sb2.append("(Container)");
        return sb2.toString();
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        // The try covers the whole read so that the checked exceptions from the reflective
        // constructor lookup and newInstance can leave through rethrow. IOExceptions and Moshi's
        // data exceptions pass through unchanged, because rethrow throws the same object.
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // Bit i set means constructor parameter i should take its default. Starting at -1 sets
            // every bit, and only bit 16, for src_ty, is ever cleared below.
            int mask = -1;
            Appliesif appliesIf = null;
            List<CD> cards = null;
            String clickAction = null;
            String containerTag = null;
            List<Diar> diaries = null;
            String endDateTime = null;
            Boolean edit = null;
            List<I> items = null;
            String aspectRatio = null;
            String id = null;
            String layout = null;
            List<Lod> localizedDescriptions = null;
            Overlay logoOverlay = null;
            List<Lod> localizedDirectorNames = null;
            String subtitle = null;
            ScrollStyle scrollStyle = null;
            String sourceType = null;
            String startDateTime = null;
            String style = null;
            Overlay tagOverlay = null;
            TextStyle textStyle = null;
            String uniqueResourceName = null;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    // -1 means the key is not in options. The name and its whole value, including
                    // any nested object or array, are skipped so the reader stays aligned on the
                    // next key.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        appliesIf = this.appliesifAdapter.fromJson(reader);
                        break;
                    case 1:
                        cards = this.cdListAdapter.fromJson(reader);
                        break;
                    case 2:
                        clickAction = this.clickActionAdapter.fromJson(reader);
                        break;
                    case 3:
                        containerTag = this.clickActionAdapter.fromJson(reader);
                        break;
                    case 4:
                        diaries = this.diarListAdapter.fromJson(reader);
                        break;
                    case 5:
                        endDateTime = this.clickActionAdapter.fromJson(reader);
                        break;
                    case 6:
                        edit = this.editAdapter.fromJson(reader);
                        break;
                    case 7:
                        items = this.iListAdapter.fromJson(reader);
                        break;
                    case 8:
                        aspectRatio = this.clickActionAdapter.fromJson(reader);
                        break;
                    case 9:
                        id = this.idAdapter.fromJson(reader);
                        // An explicit "id": null fails here with unexpectedNull. A missing id is
                        // handled differently: it fails after the loop with missingProperty.
                        if (id == null) {
                            throw com.squareup.moshi.internal.Util.unexpectedNull("id", "id", reader);
                        }
                        break;
                    case 10:
                        layout = this.clickActionAdapter.fromJson(reader);
                        break;
                    case 11:
                        localizedDescriptions = this.lodListAdapter.fromJson(reader);
                        break;
                    case 12:
                        logoOverlay = this.logoOverlayAdapter.fromJson(reader);
                        break;
                    case 13:
                        localizedDirectorNames = this.lodListAdapter.fromJson(reader);
                        break;
                    case 14:
                        subtitle = this.clickActionAdapter.fromJson(reader);
                        break;
                    case 15:
                        scrollStyle = this.scrollStyleAdapter.fromJson(reader);
                        break;
                    case 16:
                        sourceType = this.clickActionAdapter.fromJson(reader);
                        // src_ty is the only parameter with a default value; clear its bit once read
                        mask &= ~0x10000;
                        break;
                    case 17:
                        startDateTime = this.clickActionAdapter.fromJson(reader);
                        break;
                    case 18:
                        style = this.clickActionAdapter.fromJson(reader);
                        break;
                    case 19:
                        tagOverlay = this.logoOverlayAdapter.fromJson(reader);
                        break;
                    case 20:
                        textStyle = this.textStyleAdapter.fromJson(reader);
                        break;
                    case 21:
                        uniqueResourceName = this.clickActionAdapter.fromJson(reader);
                        break;
                    default:
                        break;
                }
            }
            // Consumes the object's closing brace, leaving the reader positioned after this object
            // for the caller.
            reader.endObject();
            Container container;
            // -65537 is -1 with only bit 16 cleared, which means src_ty was present. Every
            // argument is then known, so the ordinary constructor is called with no reflection.
            if (mask == -65537) {
                // id can only be null here if the key never appeared, since a present null was
                // already rejected inside the loop.
                if (id == null) {
                    throw com.squareup.moshi.internal.Util.missingProperty("id", "id", reader);
                }
                container = new Container(appliesIf, cards, clickAction, containerTag, diaries, endDateTime, edit, items, aspectRatio, id, layout, localizedDescriptions, logoOverlay, localizedDirectorNames, subtitle, scrollStyle, sourceType, startDateTime, style, tagOverlay, textStyle, uniqueResourceName);
            } else {
                // src_ty was absent: use the synthetic constructor that fills in defaults from the mask
                Constructor<Container> localConstructor = this.constructorRef;
                if (localConstructor == null) {
                    // The parameter types must match Container's defaults constructor exactly: the
                    // 22 property types in options order, then the int mask, then Moshi's marker
                    // class. Any change to Container's properties needs the same change here.
                    localConstructor = Container.class.getDeclaredConstructor(Appliesif.class, List.class, String.class, String.class, List.class, String.class, Boolean.class, List.class, String.class, String.class, String.class, List.class, Overlay.class, List.class, String.class, ScrollStyle.class, String.class, String.class, String.class, Overlay.class, TextStyle.class, String.class, int.class, com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorRef = localConstructor;
                    Intrinsics.checkNotNullExpressionValue(localConstructor, "Container::class.java.ge\u2026his.constructorRef = it }");
                }
                // 24 slots: the 22 properties at the same indexes as their options keys, then the
                // mask at 22 and the marker at 23.
                Object[] args = new Object[24];
                args[0] = appliesIf;
                args[1] = cards;
                args[2] = clickAction;
                args[3] = containerTag;
                args[4] = diaries;
                args[5] = endDateTime;
                args[6] = edit;
                args[7] = items;
                args[8] = aspectRatio;
                // Checked before the instance is built, so a missing id raises missingProperty
                // with the reader's path instead of reaching the constructor.
                if (id == null) {
                    throw com.squareup.moshi.internal.Util.missingProperty("id", "id", reader);
                }
                args[9] = id;
                args[10] = layout;
                args[11] = localizedDescriptions;
                args[12] = logoOverlay;
                args[13] = localizedDirectorNames;
                args[14] = subtitle;
                args[15] = scrollStyle;
                args[16] = sourceType;
                args[17] = startDateTime;
                args[18] = style;
                args[19] = tagOverlay;
                args[20] = textStyle;
                args[21] = uniqueResourceName;
                // On this branch the mask is still -1. Bit 16 is what requests the src_ty default,
                // and args[16] holds null only as a placeholder.
                args[22] = mask;
                args[23] = null;
                // Exceptions thrown inside the constructor arrive wrapped in
                // InvocationTargetException, which the catch rethrows as it is.
                Object instance = localConstructor.newInstance(args);
                Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst\u2026torMarker */ null\n      )");
                container = (Container) instance;
            }
            return container;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
