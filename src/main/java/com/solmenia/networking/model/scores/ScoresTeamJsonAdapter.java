/*
 * Converts between a JSON object and ScoresTeam with sub-adapters obtained once from Moshi in the
 * constructor. One String adapter serves name and abbreviation, and one Integer adapter serves
 * win, loss and tie. fromJson gathers values into locals keyed by the options index, then after
 * the closing brace requires teamId, name, abbreviation, isWinner, teamLocationType and
 * linescores, leaving only the record counts optional. toJson writes the nine keys in a fixed
 * order through the same adapters.
 */
package com.solmenia.networking.model.scores;

import java.io.IOException;
import java.util.Objects;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class ScoresTeamJsonAdapter extends JsonAdapter<ScoresTeam> {

    /**
     * The order defines the switch cases in fromJson, so "isWinner" is 6 and "linescores" is 8;
     * the list and the cases must change together.
     */
    public final JsonReader.Options options = JsonReader.Options.of("teamId", "name", "abbreviation", "win", "loss",
            "tie", "isWinner", "teamLocationType", "linescores");

    public final JsonAdapter<Integer> teamIdAdapter;

    public final JsonAdapter<String> nameAdapter;

    public final JsonAdapter<Integer> winAdapter;

    public final JsonAdapter<Boolean> isWinnerAdapter;

    public final JsonAdapter<TeamLocationType> teamLocationTypeAdapter;

    public final JsonAdapter<LinesScores> linescoresAdapter;

    public ScoresTeamJsonAdapter(Moshi moshi) {

        super();
        // Integer.TYPE here and Boolean.TYPE below request primitive adapters for the two
        // non-nullable scalar fields, teamId and isWinner.
        this.teamIdAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "teamId");
        this.nameAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "name");
        // The boxed Integer adapter lets win, loss and tie read JSON null as null.
        this.winAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "win");
        this.isWinnerAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "isWinner");
        this.teamLocationTypeAdapter = moshi.adapter(TeamLocationType.class, EmptySet.INSTANCE, "teamLocationType");
        this.linescoresAdapter = moshi.adapter(LinesScores.class, EmptySet.INSTANCE, "linescores");
    }

    @Override
    public ScoresTeam fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Integer teamId = null;
        Boolean isWinner = null;
        String name = null;
        String abbreviation = null;
        Integer win = null;
        Integer loss = null;
        Integer tie = null;
        TeamLocationType teamLocationType = null;
        LinesScores linesScores = null;
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                // Unlisted keys return -1 and are skipped together with their values, so extra
                // fields are ignored.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // A repeated key overwrites the earlier value, so the last one wins.
                    teamId = teamIdAdapter.fromJson(reader);
                    // JSON null for a required key fails at once with the property name, while a
                    // missing key is caught only after the loop.
                    if (teamId == null) {
                        throw Util.unexpectedNull("teamId", "teamId", reader);
                    }

                    break;
                case 1:
                    name = nameAdapter.fromJson(reader);
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader);
                    }

                    break;
                case 2:
                    // abbreviation reads through nameAdapter, because both are plain strings.
                    abbreviation = nameAdapter.fromJson(reader);
                    if (abbreviation == null) {
                        throw Util.unexpectedNull("abbreviation", "abbreviation", reader);
                    }

                    break;
                case 3:
                    // There is no null check here, so a null or absent count stays null in the
                    // team.
                    win = winAdapter.fromJson(reader);
                    break;
                case 4:
                    loss = winAdapter.fromJson(reader);
                    break;
                case 5:
                    tie = winAdapter.fromJson(reader);
                    break;
                case 6:
                    isWinner = isWinnerAdapter.fromJson(reader);
                    if (isWinner == null) {
                        throw Util.unexpectedNull("isWinner", "isWinner", reader);
                    }

                    break;
                case 7:
                    teamLocationType = teamLocationTypeAdapter.fromJson(reader);
                    if (teamLocationType == null) {
                        throw Util.unexpectedNull("teamLocationType", "teamLocationType", reader);
                    }

                    break;
                case 8:
                    linesScores = linescoresAdapter.fromJson(reader);
                    if (linesScores == null) {
                        throw Util.unexpectedNull("linescores", "linescores", reader);
                    }

                    break;
                default:
                    break;
            }
        }
        // The closing brace is consumed before the required checks, so those checks see every key
        // the object held.
        reader.endObject();
        if (teamId == null) {
            throw Util.missingProperty("teamId", "teamId", reader);
        }
        // Unboxing follows the null check; in the reverse order, a missing teamId would raise
        // NullPointerException instead of the named missing-property error.
        int teamIdVal = teamId.intValue();
        if (name == null) {
            throw Util.missingProperty("name", "name", reader);
        }

        String nameVal = name;
        if (abbreviation == null) {
            throw Util.missingProperty("abbreviation", "abbreviation", reader);
        }

        if (isWinner == null) {
            throw Util.missingProperty("isWinner", "isWinner", reader);
        }

        // Same order rule for isWinner: check first, then unbox to the primitive the constructor
        // takes.
        boolean isWinnerVal = isWinner.booleanValue();
        if (teamLocationType == null) {
            throw Util.missingProperty("teamLocationType", "teamLocationType", reader);
        }

        if (linesScores == null) {
            throw Util.missingProperty("linescores", "linescores", reader);
        }

        // The call is positional, so the arguments follow the constructor's order: teamId, name,
        // abbreviation, win, loss, tie, isWinner, location, line scores.
        return new ScoresTeam(teamIdVal, nameVal, abbreviation, win, loss, tie, isWinnerVal, teamLocationType, linesScores);
    }

    @Override
    public void toJson(JsonWriter jsonWriter, ScoresTeam scoresTeam) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // A null team is refused before any output, so the writer never holds a half-written
        // object.
        Objects.requireNonNull(scoresTeam, "value_ was null! Wrap in .nullSafe() to write nullable values.");

        jsonWriter.beginObject();
        jsonWriter.name("teamId");
        this.teamIdAdapter.toJson(jsonWriter, scoresTeam.teamId);
        jsonWriter.name("name");
        this.nameAdapter.toJson(jsonWriter, scoresTeam.name);
        jsonWriter.name("abbreviation");
        this.nameAdapter.toJson(jsonWriter, scoresTeam.abbreviation);
        jsonWriter.name("win");
        this.winAdapter.toJson(jsonWriter, scoresTeam.win);
        jsonWriter.name("loss");
        this.winAdapter.toJson(jsonWriter, scoresTeam.loss);
        jsonWriter.name("tie");
        this.winAdapter.toJson(jsonWriter, scoresTeam.tie);
        jsonWriter.name("isWinner");
        // isWinner is boxed to fit the Boolean adapter's generic signature.
        this.isWinnerAdapter.toJson(jsonWriter, Boolean.valueOf(scoresTeam.isWinner));
        jsonWriter.name("teamLocationType");
        this.teamLocationTypeAdapter.toJson(jsonWriter, scoresTeam.teamLocationType);
        jsonWriter.name("linescores");
        this.linescoresAdapter.toJson(jsonWriter, scoresTeam.linescores);
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        // Fixed label identifying this adapter when it is printed.
        return "GeneratedJsonAdapter(ScoresTeam)";
    }
}
