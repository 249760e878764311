/*
 * Converts between a JSON object and ScoresEventResponse using one Moshi sub-adapter per field
 * type, fetched once in the constructor and kept in final fields. fromJson walks the object's keys
 * and routes each one through the options index into a local variable. After the closing brace it
 * checks the required values eventId, eventStatus, eventTime and teams before building the
 * response. league, lastPeriod, sportsName, scheduledPeriods and liveStatus may be absent or null
 * and pass through as null, and toJson writes all nine keys in a fixed order with the same
 * sub-adapters.
 */
package com.solmenia.networking.model.scores;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;
import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class ScoresEventResponseJsonAdapter extends JsonAdapter<ScoresEventResponse> {

    /**
     * Each name's position is its case number in fromJson's switch, so "teams" maps to 7; adding
     * or reordering a name means changing the matching case.
     */
    public final JsonReader.Options options = JsonReader.Options.of("eventId", "eventStatus", "league", "eventTime",
            "lastPeriod", "sportsName", "scheduledPeriods", "teams", "liveStatus");

    public final JsonAdapter<Integer> eventIdAdapter;

    public final JsonAdapter<EventStatus> eventStatusAdapter;

    public final JsonAdapter<League> leagueAdapter;

    public final JsonAdapter<String> eventTimeAdapter;

    public final JsonAdapter<Integer> lastPeriodAdapter;

    public final JsonAdapter<String> sportsNameAdapter;

    public final JsonAdapter<List<ScoresTeam>> teamsAdapter;

    public final JsonAdapter<LiveStatus> liveStatusAdapter;

    public ScoresEventResponseJsonAdapter(Moshi moshi) {

        super();
        // Integer.TYPE asks Moshi for the primitive int adapter, since eventId is a required
        // number.
        this.eventIdAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "eventId");
        this.eventStatusAdapter = moshi.adapter(EventStatus.class, EmptySet.INSTANCE, "eventStatus");
        this.leagueAdapter = moshi.adapter(League.class, EmptySet.INSTANCE, "league");
        this.eventTimeAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "eventTime");
        // The boxed Integer adapter turns JSON null into a null count instead of failing.
        this.lastPeriodAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "lastPeriod");
        this.sportsNameAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "sportsName");
        this.teamsAdapter = moshi.adapter(Types.newParameterizedType(List.class, ScoresTeam.class), EmptySet.INSTANCE, "teams");
        this.liveStatusAdapter = moshi.adapter(LiveStatus.class, EmptySet.INSTANCE, "liveStatus");
    }

    @Override
    public ScoresEventResponse fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Integer eventId = null;
        EventStatus eventStatus = null;
        League league = null;
        String eventTime = null;
        Integer lastPeriod = null;
        String sportsName = null;
        Integer scheduledPeriods = null;
        List<ScoresTeam> teams = null;
        LiveStatus liveStatus = null;
        while (reader.hasNext()) {
            // selectName returns the index of a known key, for example "eventTime" gives 3, or -1
            // for an unlisted key.
            switch (reader.selectName(options)) {
                case -1:
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // payload don't abort the parse.
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // A repeated key overwrites the earlier value, so the last occurrence wins.
                    eventId = eventIdAdapter.fromJson(reader);
                    // A key that is present with JSON null fails here, while a key that is missing
                    // altogether fails only after the loop.
                    if (eventId == null) {
                        throw Util.unexpectedNull("eventId", "eventId", reader);
                    }

                    break;
                case 1:
                    eventStatus = eventStatusAdapter.fromJson(reader);
                    if (eventStatus == null) {
                        throw Util.unexpectedNull("eventStatus", "eventStatus", reader);
                    }

                    break;
                case 2:
                    // league has no null check, so a null or absent league stays null in the
                    // response.
                    league = leagueAdapter.fromJson(reader);
                    break;
                case 3:
                    eventTime = eventTimeAdapter.fromJson(reader);
                    if (eventTime == null) {
                        throw Util.unexpectedNull("eventTime", "eventTime", reader);
                    }

                    break;
                case 4:
                    lastPeriod = lastPeriodAdapter.fromJson(reader);
                    break;
                case 5:
                    sportsName = sportsNameAdapter.fromJson(reader);
                    break;
                case 6:
                    // Reuses lastPeriodAdapter because scheduledPeriods is also a nullable
                    // Integer.
                    scheduledPeriods = lastPeriodAdapter.fromJson(reader);
                    break;
                case 7:
                    teams = teamsAdapter.fromJson(reader);
                    if (teams == null) {
                        throw Util.unexpectedNull("teams", "teams", reader);
                    }

                    break;
                case 8:
                    liveStatus = liveStatusAdapter.fromJson(reader);
                    break;
                default:
                    break;
            }
        }
        // Consumes the closing brace; the required-field checks below run only after the whole
        // object has been read.
        reader.endObject();
        if (eventId == null) {
            throw Util.missingProperty("eventId", "eventId", reader);
        }

        // Unboxing must come after the check above, because unboxing a missing eventId would throw
        // NullPointerException instead of the named missing-property error.
        int eventIdAttr = eventId;
        if (eventStatus == null) {
            throw Util.missingProperty("eventStatus", "eventStatus", reader);
        }

        if (eventTime == null) {
            throw Util.missingProperty("eventTime", "eventTime", reader);
        }

        if (teams == null) {
            throw Util.missingProperty("teams", "teams", reader);
        }

        return new ScoresEventResponse(eventIdAttr, eventStatus, league, eventTime, lastPeriod, sportsName, scheduledPeriods, teams, liveStatus);
    }

    @Override
    public void toJson(JsonWriter jsonWriter, ScoresEventResponse scoresEventResponse) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // A null response is refused before beginObject, so no partial object reaches the writer.
        Objects.requireNonNull(scoresEventResponse, "value_ was null! Wrap in .nullSafe() to write nullable values.");

        jsonWriter.beginObject();
        jsonWriter.name("eventId");
        eventIdAdapter.toJson(jsonWriter, scoresEventResponse.eventId);
        jsonWriter.name("eventStatus");
        eventStatusAdapter.toJson(jsonWriter, scoresEventResponse.eventStatus);
        jsonWriter.name("league");
        leagueAdapter.toJson(jsonWriter, scoresEventResponse.league);
        jsonWriter.name("eventTime");
        eventTimeAdapter.toJson(jsonWriter, scoresEventResponse.eventTime);
        jsonWriter.name("lastPeriod");
        lastPeriodAdapter.toJson(jsonWriter, scoresEventResponse.lastPeriod);
        jsonWriter.name("sportsName");
        sportsNameAdapter.toJson(jsonWriter, scoresEventResponse.sportsName);
        jsonWriter.name("scheduledPeriods");
        lastPeriodAdapter.toJson(jsonWriter, scoresEventResponse.scheduledPeriods);
        jsonWriter.name("teams");
        teamsAdapter.toJson(jsonWriter, scoresEventResponse.teams);
        jsonWriter.name("liveStatus");
        liveStatusAdapter.toJson(jsonWriter, scoresEventResponse.liveStatus);
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        // Fixed label identifying this adapter in logs and debugging output.
        return "GeneratedJsonAdapter(ScoresEventResponse)";
    }
}
