/*
 * Immutable model of one scheduled airing, read from JSON with short keys, plus helpers that turn
 * its raw string fields into display text and flags. Flags such as isLive and isGame come from
 * exact "true" string matches. The title and name helpers read the first entry of lists on the
 * nested program and fall back to "" when anything along the way is null or empty. The schedule
 * helpers parse the ISO start and end strings into Date values, and isOnAir compares them with the
 * current time. equals, hashCode and toString cover every field, and copy builds a fresh instance
 * from its arguments alone.
 */
package com.solmenia.networking.model.quickplay;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;
import com.solmenia.networking.model.scores.TeamLocationType;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import timeutil.DateTimeUtils;

@JsonClass(generateAdapter = true)
public final class Airing {

    /**
     * Fields are not null-checked on construction, so any of them may be null.
     */
    public final List<String> imageAssets;
    public final Pgm program;
    public final List<String> products;
    public final Ch channel;
    public final String airingDate;
    public final String programId;
    public final String exUt;
    public final String contentType;
    public final String channelId;
    public final Long airingDuration;
    public final String isGame;
    public final String createdDateTime;
    public final String airingId;
    public final String l2vId;
    public final String evLive;
    public final String src;
    public final String uniqueResourceName;
    public final String publicationStatus;
    /**
     * The schedule bounds are kept as raw strings. getAiringStartDate and getAiringEndDate parse
     * them on every call, and getStatusLine prints the start string unparsed.
     */
    public final String scheduleStartDate;
    public final String scheduleEndDate;
    public final String updatedTime;
    public final String evReplay;
    public final String scChty;
    public final String idVersion;

    public Airing(@Json(name = "ch") Ch channel, @Json(name = "cid") String channelId,
                  @Json(name = "ct") String createdDateTime, @Json(name = "cty") String contentType,
                  @Json(name = "dt") String airingDate, @Json(name = "dur") Long airingDuration,
                  @Json(name = "ex_ut") String exUt, String airingId, @Json(name = "key")
                  String idVersion, @Json(name = "l2v_id") String l2vId,
                  @Json(name = "pgm") Pgm program, @Json(name = "pgm_id") String programId,
                  @Json(name = "prd") List<String> products,
                  @Json(name = "sc_chty") String scChty, @Json(name = "sc_ed_dt") String scheduleEndDate,
                  @Json(name = "sc_st_dt") String scheduleStartDate, @Json(name = "src") String src,
                  @Json(name = "st") String publicationStatus, @Json(name = "urn") String uniqueResourceName,
                  @Json(name = "ut") String updatedTime, @Json(name = "ia") List<String> imageAssets,
                  @Json(name = "ev_live") String evLive, @Json(name = "ev_replay") String evReplay,
                  @Json(name = "isGame") String isGame) {

        this.channel = channel;
        this.channelId = channelId;
        this.createdDateTime = createdDateTime;
        this.contentType = contentType;
        this.airingDate = airingDate;
        this.airingDuration = airingDuration;
        this.exUt = exUt;
        this.airingId = airingId;
        this.idVersion = idVersion;
        this.l2vId = l2vId;
        this.program = program;
        this.programId = programId;
        this.products = products;
        this.scChty = scChty;
        this.scheduleEndDate = scheduleEndDate;
        this.scheduleStartDate = scheduleStartDate;
        this.src = src;
        this.publicationStatus = publicationStatus;
        this.uniqueResourceName = uniqueResourceName;
        this.updatedTime = updatedTime;
        this.imageAssets = imageAssets;
        this.evLive = evLive;
        this.evReplay = evReplay;
        this.isGame = isGame;
    }


    /**
     * Both null and "" come back as "", so callers never see null.
     */
    public String getProgramId() {
        return programId != null && programId.length() > 0 ? programId : "";
    }

    /**
     * Joins the display title, the raw start string and LIVE or RECORDED with " | ". Because of
     * the parentheses, only the mode word is upper-cased. For example, title "Final" with isLive
     * true gives Final, then the start string, then LIVE, and a null start prints as "null".
     */
    public String getStatusLine() {
        return getDisplayTitle() + " | " +scheduleStartDate + " | " + (isLive() ? "Live" : "Recorded").toUpperCase(Locale.ROOT);
    }

    /**
     * Matches only the exact lowercase string "true"; "TRUE", "1" or null all give false.
     */
    public boolean isGame() {
        return isGame == null ? false : isGame.equals("true");
    }

    /**
     * Same exact-match rule as isGame, applied to evLive.
     */
    public boolean isLive() {
        return evLive == null ? false : evLive.equals("true");
    }

    /**
     * Requires now to be strictly between start and end, so at exactly either bound, as converted
     * by DateTimeUtils, the airing is not on air. The date getters throw if either schedule string
     * is null or lacks a zone or offset.
     */
    public boolean isOnAir() {
        LocalDateTime airingStartDateTime = DateTimeUtils.toLocalDateTime(getAiringStartDate());
        LocalDateTime airingEndDateTime = DateTimeUtils.toLocalDateTime(getAiringEndDate());
        LocalDateTime today = DateTimeUtils.toLocalDateTime(new Date());
        return today.isBefore(airingEndDateTime) && today.isAfter(airingStartDateTime);
    }

    @Nullable
    public String getRating() {
        // Null when there is no program or its getR() value is null; otherwise that value's
        // String.valueOf text.
        return program != null ? (program.getR() != null ? String.valueOf(program.getR()) : null) : null;
    }

    /**
     * Covers four cases. Live with evReplay not "true" gives "Live", and not live with evReplay
     * "true" gives "Replay". Live with evReplay "true", or neither flag set, gives null.
     */
    @Nullable
    public String getBroadcastType() {
        boolean isLive = this.isLive();

        if (isLive) {
            boolean notReplay = this.evReplay == null ? true : !this.evReplay.equals("true");

            if (notReplay) {
                return "Live";
            }
        }

        // A live airing reaches this line only when evReplay was "true", and it skips this block,
        // since isLive() again returns true from the same final field.
        if (!this.isLive()) {
            boolean isReplay = this.evReplay != null ? this.evReplay.equals("true") : false;
            if (isReplay) {
                return "Replay";
            }
        }

        return null;
    }

    /**
     * Takes the first team whose type equals the HOME value; its name is the first localized name,
     * the result is "" and later teams are not checked. Also returns "" when program or its team
     * list is null.
     */
    public String getHomeTeamName() {
        Tm homeTeam = null;

        if (program != null && program.getTm() != null) {
            for (Tm team : program.getTm()) {
                // Intrinsics.areEqual is null-safe, so a team whose type is null is passed over
                // rather than throwing.
                if (Intrinsics.areEqual(team.type, TeamLocationType.HOME.getValue())) {
                    homeTeam = team;
                    break;
                }
            }
        }
        return homeTeam != null ? homeTeam.firstLanguageName() : "";
    }

    /**
     * Same search as getHomeTeamName but matching the AWAY value. The first matching team wins,
     * and "" is returned when the program, its team list or a match is absent.
     */
    public String getAwayTeamName() {
        Tm awayTeam = null;

        if (program != null && program.getTm() != null) {
            for (Tm team : program.getTm()) {
                if (Intrinsics.areEqual(team.type, TeamLocationType.AWAY.getValue())) {
                    awayTeam = team;
                    break;
                }
            }
        }
        return awayTeam != null ? awayTeam.firstLanguageName() : "";
    }

    /**
     * Only the first getLostl() entry is consulted. If its name is null, the result is
     * getFallbackTitle() even when later entries have names, and an absent or empty list also
     * falls back.
     */
    public String getDisplayTitle() {
        if (program != null && program.getLostl() != null && !program.getLostl().isEmpty()) {
            return program.getLostl().get(0).name != null ?
                    program.getLostl().get(0).name : getFallbackTitle();
        } else {
            return getFallbackTitle();
        }
    }

    /**
     * Reads the first getLoen() entry's name and gives "" for a null program, a null or empty
     * list, or a null name. Unlike getDisplayTitle, it has no further fallback.
     */
    public String getSecondaryName() {
        if (program != null && program.getLoen() != null && !program.getLoen().isEmpty()) {
            return program.getLoen().get(0).name != null ?
                    program.getLoen().get(0).name : "";
        } else {
            return "";
        }
    }

    /**
     * Same first-entry rule, applied to program.getEpisodeNumber().
     */
    public String getLeadName() {
        if (program != null && program.getEpisodeNumber() != null && !program.getEpisodeNumber().isEmpty()) {
            return program.getEpisodeNumber().get(0).name != null ?
                    program.getEpisodeNumber().get(0).name : "";
        } else {
            return "";
        }
    }

    /**
     * Last link in the title chain: the first getLon() entry's name, else "". This means
     * getDisplayTitle never returns null.
     */
    public String getFallbackTitle() {
        if (program != null && program.getLon() != null && !program.getLon().isEmpty()) {
            return program.getLon().get(0).name != null ?
                    program.getLon().get(0).name : "";
        } else {
            return "";
        }
    }

    /**
     * ISO_DATE_TIME accepts strings with or without an offset, but Instant.from needs one, so a
     * start string without a zone or offset throws DateTimeException. A null string throws
     * NullPointerException, and the string is parsed anew on each call.
     */
    @NotNull
    public final Date getAiringStartDate() {
        Date from = Date.from(Instant.from(DateTimeFormatter.ISO_DATE_TIME.parse(scheduleStartDate)));
        // Non-null check on the result; an instant too large for Date makes Date.from throw
        // IllegalArgumentException before this line.
        Intrinsics.checkNotNullExpressionValue(from, "from(Instant.from(DateTi\u2026arse(scheduleStartDate)))");
        return from;
    }

    /**
     * Same parsing rules and failures as getAiringStartDate, applied to scheduleEndDate.
     */
    @NotNull
    public final Date getAiringEndDate() {
        Date from = Date.from(Instant.from(DateTimeFormatter.ISO_DATE_TIME.parse(scheduleEndDate)));
        Intrinsics.checkNotNullExpressionValue(from, "from(Instant.from(DateTi\u2026.parse(scheduleEndDate)))");
        return from;
    }

    /**
     * Takes every field as an argument and reads none from this instance, so a value is kept only
     * if the caller passes it back in.
     */
    @NotNull
    public final Airing copy(@Json(name = "ch") Ch channel, @Json(name = "cid") String channelId,
                             @Json(name = "ct") String createdDateTime, @Json(name = "cty") String contentType,
                             @Json(name = "dt") String airingDate, @Json(name = "dur") Long airingDuration,
                             @Json(name = "ex_ut") String exUt, String airingId, @Json(name = "key")
                             String idVersion, @Json(name = "l2v_id") String l2vId,
                             @Json(name = "pgm") Pgm program, @Json(name = "pgm_id") String programId,
                             @Json(name = "prd") List<String> products,
                             @Json(name = "sc_chty") String scChty, @Json(name = "sc_ed_dt") String scheduleEndDate,
                             @Json(name = "sc_st_dt") String scheduleStartDate, @Json(name = "src") String src,
                             @Json(name = "st") String publicationStatus, @Json(name = "urn") String uniqueResourceName,
                             @Json(name = "ut") String updatedTime, @Json(name = "ia") List<String> imageAssets,
                             @Json(name = "ev_live") String evLive, @Json(name = "ev_replay") String evReplay,
                             @Json(name = "isGame") String isGame) {
        return new Airing(channel, channelId, createdDateTime, contentType, airingDate, airingDuration, exUt,
                airingId, idVersion, l2vId, program, programId, products, scChty, scheduleEndDate,
                scheduleStartDate, src, publicationStatus, uniqueResourceName, updatedTime, imageAssets, evLive,
                evReplay, isGame);
    }

    @Override
    @NotNull
    public String toString() {
        // Labels mostly follow field names, but airingId prints as "id", l2vId as "l2VID", and the
        // live and replay flags as "ev_live" and "ev_replay".
        return "Airing(channel=" + channel + ", channelId=" + channelId + ", createdDateTime=" + createdDateTime
                + ", contentType=" + contentType + ", airingDate=" + airingDate + ", airingDuration="
                + airingDuration + ", exUt=" + exUt + ", id=" + airingId + ", idVersion=" + idVersion
                + ", l2VID=" + l2vId + ", program=" + program + ", programId=" + programId + ", products="
                + products + ", scChty=" + scChty + ", scheduleEndDate=" + scheduleEndDate
                + ", scheduleStartDate=" + scheduleStartDate + ", src=" + src + ", publicationStatus="
                + publicationStatus + ", uniqueResourceName=" + uniqueResourceName + ", updatedTime="
                + updatedTime + ", imageAssets=" + imageAssets + ", ev_live=" + evLive + ", ev_replay="
                + evReplay + ", isGame=" + isGame + ')';
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        // instanceof also rejects null; each field is then compared null-safely with
        // Intrinsics.areEqual, and the first mismatch returns false.
        if (!(o instanceof Airing)) return false;
        Airing that = (Airing) o;
        if (!Intrinsics.areEqual(channel, that.channel)) return false;
        if (!Intrinsics.areEqual(channelId, that.channelId)) return false;
        if (!Intrinsics.areEqual(createdDateTime, that.createdDateTime)) return false;
        if (!Intrinsics.areEqual(contentType, that.contentType)) return false;
        if (!Intrinsics.areEqual(airingDate, that.airingDate)) return false;
        if (!Intrinsics.areEqual(airingDuration, that.airingDuration)) return false;
        if (!Intrinsics.areEqual(exUt, that.exUt)) return false;
        if (!Intrinsics.areEqual(airingId, that.airingId)) return false;
        if (!Intrinsics.areEqual(idVersion, that.idVersion)) return false;
        if (!Intrinsics.areEqual(l2vId, that.l2vId)) return false;
        if (!Intrinsics.areEqual(program, that.program)) return false;
        if (!Intrinsics.areEqual(programId, that.programId)) return false;
        if (!Intrinsics.areEqual(products, that.products)) return false;
        if (!Intrinsics.areEqual(scChty, that.scChty)) return false;
        if (!Intrinsics.areEqual(scheduleEndDate, that.scheduleEndDate)) return false;
        if (!Intrinsics.areEqual(scheduleStartDate, that.scheduleStartDate)) return false;
        if (!Intrinsics.areEqual(src, that.src)) return false;
        if (!Intrinsics.areEqual(publicationStatus, that.publicationStatus)) return false;
        if (!Intrinsics.areEqual(uniqueResourceName, that.uniqueResourceName)) return false;
        if (!Intrinsics.areEqual(updatedTime, that.updatedTime)) return false;
        if (!Intrinsics.areEqual(imageAssets, that.imageAssets)) return false;
        if (!Intrinsics.areEqual(evLive, that.evLive)) return false;
        if (!Intrinsics.areEqual(evReplay, that.evReplay)) return false;
        if (!Intrinsics.areEqual(isGame, that.isGame)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result;
        // Null fields add 0, and the running value is multiplied by 31 before each remaining
        // field, in the same order equals checks them. As a result, equal airings always hash
        // alike.
        result = channel == null ? 0 : channel.hashCode();
        result = 31 * result + (channelId == null ? 0 : channelId.hashCode());
        result = 31 * result + (createdDateTime == null ? 0 : createdDateTime.hashCode());
        result = 31 * result + (contentType == null ? 0 : contentType.hashCode());
        result = 31 * result + (airingDate == null ? 0 : airingDate.hashCode());
        result = 31 * result + (airingDuration == null ? 0 : airingDuration.hashCode());
        result = 31 * result + (exUt == null ? 0 : exUt.hashCode());
        result = 31 * result + (airingId == null ? 0 : airingId.hashCode());
        result = 31 * result + (idVersion == null ? 0 : idVersion.hashCode());
        result = 31 * result + (l2vId == null ? 0 : l2vId.hashCode());
        result = 31 * result + (program == null ? 0 : program.hashCode());
        result = 31 * result + (programId == null ? 0 : programId.hashCode());
        result = 31 * result + (products == null ? 0 : products.hashCode());
        result = 31 * result + (scChty == null ? 0 : scChty.hashCode());
        result = 31 * result + (scheduleEndDate == null ? 0 : scheduleEndDate.hashCode());
        result = 31 * result + (scheduleStartDate == null ? 0 : scheduleStartDate.hashCode());
        result = 31 * result + (src == null ? 0 : src.hashCode());
        result = 31 * result + (publicationStatus == null ? 0 : publicationStatus.hashCode());
        result = 31 * result + (uniqueResourceName == null ? 0 : uniqueResourceName.hashCode());
        result = 31 * result + (updatedTime == null ? 0 : updatedTime.hashCode());
        result = 31 * result + (imageAssets == null ? 0 : imageAssets.hashCode());
        result = 31 * result + (evLive == null ? 0 : evLive.hashCode());
        result = 31 * result + (evReplay == null ? 0 : evReplay.hashCode());
        result = 31 * result + (isGame == null ? 0 : isGame.hashCode());
        return result;
    }
}
