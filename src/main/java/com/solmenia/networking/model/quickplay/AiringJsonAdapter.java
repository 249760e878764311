/*
 * Converts an Airing to and from a JSON object whose 24 keys are short codes such as "ch", "dur"
 * and "pgm". The constructor looks up five delegate adapters from Moshi once, and toJson and
 * fromJson both reuse them, so one String adapter serves every text field and one List<String>
 * adapter serves both "prd" and "ia". Reading maps each key through the options table to a
 * position, fills one local per field and builds the Airing at the end. Writing emits the same
 * keys in the same order. No field is checked as required, so an absent key simply leaves its
 * field null.
 */
package com.solmenia.networking.model.quickplay;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class AiringJsonAdapter extends JsonAdapter {
    /**
     * Key table for selectName; a key's position here is its case number in the fromJson switch,
     * so a key that is added or moved must be matched there.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;
    /**
     * Named for products but also used for imageAssets, since both are lists of strings.
     */
    public final JsonAdapter<List<String>> productsAdapter;
    public final JsonAdapter<Ch> channelAdapter;
    public final JsonAdapter<Long> longAdapter;
    public final JsonAdapter<Pgm> programAdapter;

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        // The cast throws ClassCastException for any value that is not an Airing.
        Airing airing = (Airing) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(airing, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        // Each call writes all 24 keys in the same order as the options table; null fields still
        // go through their adapters rather than being skipped here.
        writer.beginObject();
        writer.name("ch");
        channelAdapter.toJson(writer, airing.channel);
        writer.name("cid");
        stringAdapter.toJson(writer, airing.channelId);
        writer.name("ct");
        stringAdapter.toJson(writer, airing.createdDateTime);
        writer.name("cty");
        stringAdapter.toJson(writer, airing.contentType);
        writer.name("dt");
        stringAdapter.toJson(writer, airing.airingDate);
        writer.name("dur");
        longAdapter.toJson(writer, airing.airingDuration);
        writer.name("ex_ut");
        stringAdapter.toJson(writer, airing.exUt);
        writer.name("id");
        stringAdapter.toJson(writer, airing.airingId);
        writer.name("key");
        stringAdapter.toJson(writer, airing.idVersion);
        writer.name("l2v_id");
        stringAdapter.toJson(writer, airing.l2vId);
        writer.name("pgm");
        programAdapter.toJson(writer, airing.program);
        writer.name("pgm_id");
        stringAdapter.toJson(writer, airing.programId);
        writer.name("prd");
        productsAdapter.toJson(writer, airing.products);
        writer.name("sc_chty");
        stringAdapter.toJson(writer, airing.scChty);
        writer.name("sc_ed_dt");
        stringAdapter.toJson(writer, airing.scheduleEndDate);
        writer.name("sc_st_dt");
        stringAdapter.toJson(writer, airing.scheduleStartDate);
        writer.name("src");
        stringAdapter.toJson(writer, airing.src);
        writer.name("st");
        stringAdapter.toJson(writer, airing.publicationStatus);
        writer.name("urn");
        stringAdapter.toJson(writer, airing.uniqueResourceName);
        writer.name("ut");
        stringAdapter.toJson(writer, airing.updatedTime);
        writer.name("ia");
        productsAdapter.toJson(writer, airing.imageAssets);
        writer.name("ev_live");
        stringAdapter.toJson(writer, airing.evLive);
        writer.name("ev_replay");
        stringAdapter.toJson(writer, airing.evReplay);
        writer.name("isGame");
        stringAdapter.toJson(writer, airing.isGame);
        writer.endObject();
    }

    public AiringJsonAdapter(Moshi moshi) {
        super();
        // Throws at once if moshi is null, before any adapter lookup.
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("ch", "cid", "ct", "cty", "dt", "dur", "ex_ut", "id", "key", "l2v_id", "pgm", "pgm_id", "prd", "sc_chty", "sc_ed_dt", "sc_st_dt", "src", "st", "urn", "ut",
                "ia", "ev_live", "ev_replay", "isGame");
        Class<Ch> cls = Ch.class;
        // An empty qualifier set asks Moshi for the plain adapter of each type, with no
        // annotation-based variant.
        EmptySet emptySet = EmptySet.INSTANCE;
        this.channelAdapter = moshi.adapter(cls, emptySet, "channel");
        // The last argument only names the field for this lookup; the returned adapter is used for
        // every String field, not just channelId.
        this.stringAdapter = moshi.adapter(String.class, emptySet, "channelId");
        this.longAdapter = moshi.adapter(Long.class, emptySet, "airingDuration");
        this.programAdapter = moshi.adapter(Pgm.class, emptySet, "program");
        // Types.newParameterizedType builds the List<String> type at runtime, because a class
        // literal cannot carry the element type.
        this.productsAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), emptySet, "products");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // beginObject requires the next token to open an object, so an array or scalar fails here
        // before any field is read.
        reader.beginObject();
        // Every local starts null and stays null when its key is absent, so {} yields an Airing
        // with all 24 fields null.
        Ch channel = null;
        String channelId = null;
        String createdDateTime = null;
        String contentType = null;
        String airingDate = null;
        Long airingDuration = null;
        String exUt = null;
        String airingId = null;
        String idVersion = null;
        String l2vId = null;
        Pgm program = null;
        String programId = null;
        List<String> products = null;
        String scChty = null;
        String scheduleEndDate = null;
        String scheduleStartDate = null;
        String src = null;
        String publicationStatus = null;
        String uniqueResourceName = null;
        String updatedTime = null;
        List<String> imageAssets = null;
        String evLive = null;
        String evReplay = null;
        String isGame = null;
        while (reader.hasNext()) {
            // selectName returns the key's position in options, or -1 for a key that is not
            // listed. For example, {"dur": 120, "foo": 1} gives 5 for "dur", so airingDuration
            // becomes 120, and then -1 for "foo", whose name and value are skipped. A key that
            // appears twice is read twice and the later value wins.
            switch (reader.selectName(this.options)) {
                case -1:
                    // Both skips are needed: skipName consumes the unmatched key and skipValue
                    // consumes its whole value, nested content included, so the loop resumes at
                    // the next key.
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    channel = this.channelAdapter.fromJson(reader);
                    break;
                case 1:
                    channelId = this.stringAdapter.fromJson(reader);
                    break;
                case 2:
                    createdDateTime = this.stringAdapter.fromJson(reader);
                    break;
                case 3:
                    contentType = this.stringAdapter.fromJson(reader);
                    break;
                case 4:
                    airingDate = this.stringAdapter.fromJson(reader);
                    break;
                case 5:
                    airingDuration = this.longAdapter.fromJson(reader);
                    break;
                case 6:
                    exUt = this.stringAdapter.fromJson(reader);
                    break;
                case 7:
                    airingId = this.stringAdapter.fromJson(reader);
                    break;
                case 8:
                    idVersion = this.stringAdapter.fromJson(reader);
                    break;
                case 9:
                    l2vId = this.stringAdapter.fromJson(reader);
                    break;
                case 10:
                    program = this.programAdapter.fromJson(reader);
                    break;
                case 11:
                    programId = this.stringAdapter.fromJson(reader);
                    break;
                case 12:
                    products = this.productsAdapter.fromJson(reader);
                    break;
                case 13:
                    scChty = this.stringAdapter.fromJson(reader);
                    break;
                case 14:
                    scheduleEndDate = this.stringAdapter.fromJson(reader);
                    break;
                case 15:
                    scheduleStartDate = this.stringAdapter.fromJson(reader);
                    break;
                case 16:
                    src = this.stringAdapter.fromJson(reader);
                    break;
                case 17:
                    publicationStatus = this.stringAdapter.fromJson(reader);
                    break;
                case 18:
                    uniqueResourceName = this.stringAdapter.fromJson(reader);
                    break;
                case 19:
                    updatedTime = this.stringAdapter.fromJson(reader);
                    break;
                case 20:
                    imageAssets = this.productsAdapter.fromJson(reader);
                    break;
                case 21:
                    evLive = this.stringAdapter.fromJson(reader);
                    break;
                case 22:
                    evReplay = this.stringAdapter.fromJson(reader);
                    break;
                case 23:
                    isGame = this.stringAdapter.fromJson(reader);
                    break;
            }
        }
        reader.endObject();
        // Arguments are positional and must follow the Airing constructor's parameter order;
        // swapping two adjacent String fields here would still compile and exchange their values.
        return new Airing(channel, channelId, createdDateTime, contentType, airingDate, airingDuration, exUt, airingId, idVersion, l2vId, program, programId, products, scChty, scheduleEndDate, scheduleStartDate, src, publicationStatus, uniqueResourceName, updatedTime, imageAssets, evLive, evReplay, isGame);
    }

    @Override
    public final String toString() {
        // Fixed label that identifies this adapter when it is printed.
        return "GeneratedJsonAdapter(Airing)";
    }
}
