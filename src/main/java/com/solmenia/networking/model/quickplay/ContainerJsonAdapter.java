package com.solmenia.networking.model.quickplay;

import java.lang.reflect.Constructor;
import java.util.List;

import kotlin.collections.EmptySet;

import yi.c0_2;
import yi.g0_2;
import yi.k0_2;
import yi.t_2;
import yi.y_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Moshi adapter for Container. Every key in options is always written on output. On input, unknown
 * keys are skipped and only id is required.
 */
public final class ContainerJsonAdapter extends t_2 {
    public final y_2.a_2 options;

    public final t_2<Appliesif> appliesifAdapter;

    public final t_2<List<CD>> cdListAdapter;

    public final t_2<String> clickActionAdapter;

    public final t_2<List<Diar>> diarListAdapter;

    public final t_2<Boolean> editAdapter;

    public final t_2<List<I>> iListAdapter;

    public final t_2<String> idAdapter;

    public final t_2<List<Lod>> lodListAdapter;

    public final t_2<Overlay> logoOverlayAdapter;

    public final t_2<ScrollStyle> scrollStyleAdapter;

    public final t_2<TextStyle> textStyleAdapter;

    /**
     * Set on first use of the defaults path and reused after that. Volatile, so a constructor
     * stored by one thread is seen by others; a race only repeats the lookup.
     */
    public volatile Constructor<Container> constructorRef;

    public ContainerJsonAdapter(g0_2 moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The index of each key here is its case number in b and its argument position in args.
        // For src_ty, index 16 is also the mask bit. Inserting a key shifts all three together.
        this.options = y_2.a_2.a("appliesif", "cd", "click_action", "con_tg", "diar", "ed_dt", "edit", "i", "iar", "id", "lo", "lod", "logo_overlay", "lon", "s", "scroll_style", "src_ty", "st_dt", "stl", "tag_overlay", "text_style", "urn");
        EmptySet emptySet = EmptySet.INSTANCE;
        this.appliesifAdapter = moshi.c(Appliesif.class, emptySet, "appliesif");
        this.cdListAdapter = moshi.c(k0_2.e(List.class, CD.class), emptySet, "cd");
        // This String adapter serves every String field except id, even though it is named after
        // clickAction.
        this.clickActionAdapter = moshi.c(String.class, emptySet, "clickAction");
        this.diarListAdapter = moshi.c(k0_2.e(List.class, Diar.class), emptySet, "diar");
        this.editAdapter = moshi.c(Boolean.class, emptySet, "edit");
        this.iListAdapter = moshi.c(k0_2.e(List.class, I.class), emptySet, "i");
        this.idAdapter = moshi.c(String.class, emptySet, "id");
        // Also reused for lon. The logo overlay adapter below is likewise reused for tag_overlay.
        this.lodListAdapter = moshi.c(k0_2.e(List.class, Lod.class), emptySet, "lod");
        this.logoOverlayAdapter = moshi.c(Overlay.class, emptySet, "logoOverlay");
        this.scrollStyleAdapter = moshi.c(ScrollStyle.class, emptySet, "scrollStyle");
        this.textStyleAdapter = moshi.c(TextStyle.class, emptySet, "textStyle");
    }

    @Override
    public final void f(c0_2 writer, Object value) {
        Container container2 = (Container) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (container2 == null) {
            NullPointerException nullPointerException = new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
            throw nullPointerException;
        }
        writer.c();
        writer.x("appliesif");
        this.appliesifAdapter.f(writer, container2.appliesIf);
        writer.x("cd");
        this.cdListAdapter.f(writer, container2.cards);
        writer.x("click_action");
        this.clickActionAdapter.f(writer, container2.clickAction);
        writer.x("con_tg");
        this.clickActionAdapter.f(writer, container2.containerTag);
        writer.x("diar");
        this.diarListAdapter.f(writer, container2.diaries);
        writer.x("ed_dt");
        this.clickActionAdapter.f(writer, container2.endDateTime);
        writer.x("edit");
        this.editAdapter.f(writer, container2.edit);
        writer.x("i");
        this.iListAdapter.f(writer, container2.items);
        writer.x("iar");
        this.clickActionAdapter.f(writer, container2.aspectRatio);
        writer.x("id");
        this.idAdapter.f(writer, container2.id);
        writer.x("lo");
        this.clickActionAdapter.f(writer, container2.layout);
        writer.x("lod");
        this.lodListAdapter.f(writer, container2.localizedDescriptions);
        writer.x("logo_overlay");
        this.logoOverlayAdapter.f(writer, container2.logoOverlay);
        writer.x("lon");
        this.lodListAdapter.f(writer, container2.localizedDirectorNames);
        writer.x("s");
        this.clickActionAdapter.f(writer, container2.subtitle);
        writer.x("scroll_style");
        this.scrollStyleAdapter.f(writer, container2.scrollStyle);
        writer.x("src_ty");
        this.clickActionAdapter.f(writer, container2.sourceType);
        writer.x("st_dt");
        this.clickActionAdapter.f(writer, container2.startDateTime);
        writer.x("stl");
        this.clickActionAdapter.f(writer, container2.style);
        writer.x("tag_overlay");
        this.logoOverlayAdapter.f(writer, container2.tagOverlay);
        writer.x("text_style");
        this.textStyleAdapter.f(writer, container2.textStyle);
        writer.x("urn");
        this.clickActionAdapter.f(writer, container2.uniqueResourceName);
        writer.m();
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder();
        sb2.append("GeneratedJsonAdapter");
        sb2.append("(Container)");
        return sb2.toString();
    }

    @Override
    public final Object b(y_2 reader) {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.c();
            // All 32 bits are set. Bit 16 matches src_ty at index 16, and a bit still set is
            // passed on so that parameter takes its default.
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
            while (reader.t()) {
                switch (reader.j0(this.options)) {
                    // Keys not in options land here. Both name and value are consumed, so the loop
                    // stays aligned on the next key.
                    case -1:
                        reader.o0();
                        reader.p0();
                        break;
                    case 0:
                        appliesIf = this.appliesifAdapter.b(reader);
                        break;
                    case 1:
                        cards = this.cdListAdapter.b(reader);
                        break;
                    case 2:
                        clickAction = this.clickActionAdapter.b(reader);
                        break;
                    case 3:
                        containerTag = this.clickActionAdapter.b(reader);
                        break;
                    case 4:
                        diaries = this.diarListAdapter.b(reader);
                        break;
                    case 5:
                        endDateTime = this.clickActionAdapter.b(reader);
                        break;
                    case 6:
                        edit = this.editAdapter.b(reader);
                        break;
                    case 7:
                        items = this.iListAdapter.b(reader);
                        break;
                    case 8:
                        aspectRatio = this.clickActionAdapter.b(reader);
                        break;
                    case 9:
                        id = this.idAdapter.b(reader);
                        // Rejects an explicit null for id. An id that never appears is caught
                        // after the loop.
                        if (id == null) {
                            throw aj.b_2.o("id", "id", reader);
                        }
                        break;
                    case 10:
                        layout = this.clickActionAdapter.b(reader);
                        break;
                    case 11:
                        localizedDescriptions = this.lodListAdapter.b(reader);
                        break;
                    case 12:
                        logoOverlay = this.logoOverlayAdapter.b(reader);
                        break;
                    case 13:
                        localizedDirectorNames = this.lodListAdapter.b(reader);
                        break;
                    case 14:
                        subtitle = this.clickActionAdapter.b(reader);
                        break;
                    case 15:
                        scrollStyle = this.scrollStyleAdapter.b(reader);
                        break;
                    case 16:
                        sourceType = this.clickActionAdapter.b(reader);
                        // src_ty is the only parameter with a default value; clear its bit once read
                        mask &= ~0x10000;
                        break;
                    case 17:
                        startDateTime = this.clickActionAdapter.b(reader);
                        break;
                    case 18:
                        style = this.clickActionAdapter.b(reader);
                        break;
                    case 19:
                        tagOverlay = this.logoOverlayAdapter.b(reader);
                        break;
                    case 20:
                        textStyle = this.textStyleAdapter.b(reader);
                        break;
                    case 21:
                        uniqueResourceName = this.clickActionAdapter.b(reader);
                        break;
                    default:
                        break;
                }
            }
            reader.i();
            Container container;
            // ~0x10000 is 0xFFFEFFFF, which is -65537. So this holds exactly when src_ty was read,
            // and every value can go to the direct constructor as parsed.
            if (mask == -65537) {
                // Both branches reject a missing id before constructing.
                if (id == null) {
                    throw aj.b_2.h("id", "id", reader);
                }
                container = new Container(appliesIf, cards, clickAction, containerTag, diaries, endDateTime, edit, items, aspectRatio, id, layout, localizedDescriptions, logoOverlay, localizedDirectorNames, subtitle, scrollStyle, sourceType, startDateTime, style, tagOverlay, textStyle, uniqueResourceName);
            } else {
                // src_ty was absent: use the synthetic constructor that fills in defaults from the mask
                Constructor<Container> localConstructor = this.constructorRef;
                if (localConstructor == null) {
                    // These types must follow the 22 fields in order, then int for the mask, then
                    // the trailing parameter type.
                    localConstructor = Container.class.getDeclaredConstructor(Appliesif.class, List.class, String.class, String.class, List.class, String.class, Boolean.class, List.class, String.class, String.class, String.class, List.class, Overlay.class, List.class, String.class, ScrollStyle.class, String.class, String.class, String.class, Overlay.class, TextStyle.class, String.class, int.class, aj.b_2.c);
                    this.constructorRef = localConstructor;
                    Intrinsics.checkNotNullExpressionValue(localConstructor, "Container::class.java.ge\u2026his.constructorRef = it }");
                }
                // Holds the 22 field values, then the mask at index 22 and null at index 23,
                // matching the parameter list looked up above.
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
                if (id == null) {
                    throw aj.b_2.h("id", "id", reader);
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
                args[22] = mask;
                args[23] = null;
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
