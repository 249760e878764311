package com.bitmovin.player.core.drm2;

import com.bitmovin.player.api.metadata.Metadata;
import com.bitmovin.player.api.metadata.emsg.EventMessage;
import com.bitmovin.player.api.metadata.id3.ApicFrame;
import com.bitmovin.player.api.metadata.id3.BinaryFrame;
import com.bitmovin.player.api.metadata.id3.ChapterFrame;
import com.bitmovin.player.api.metadata.id3.ChapterTocFrame;
import com.bitmovin.player.api.metadata.id3.CommentFrame;
import com.bitmovin.player.api.metadata.id3.GeobFrame;
import com.bitmovin.player.api.metadata.id3.Id3Frame;
import com.bitmovin.player.api.metadata.id3.PrivFrame;
import com.bitmovin.player.api.metadata.id3.TextInformationFrame;
import com.bitmovin.player.api.metadata.id3.UrlLinkFrame;
import com.bitmovin.player.api.metadata.scte.ScteMessage;
import com.bitmovin.player.core.util.Equality;

import com.bitmovin.player.core.hls.ScteTag;



import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Converts raw player metadata entries into the public Metadata types, keeping the entries in
 * their original order.
 */
public class MetadataConverter {

    private static final Logger LOG = LoggerFactory.getLogger(MetadataConverter.class);

    /**
     * Specifies the split pattern of key-value pairs from the SCTE35 tag.
     *
     * The regular expression used consists of the following two parts:
     * <pre>([^,]*="[^"]*"),|([^,]*),</pre>
     *
     * The first part applies for key value pairs where the value looks like the following:
     * <pre>myAttribute="myAttributeValue"</pre>
     *
     * The second part matches all key value pairs which have no value at all, for example:
     * <pre>myAttribute</pre>
     */
    private static final Pattern ATTRIBUTE_PATTERN = Pattern.compile("([^,]*=\"[^\"]*\"),|([^,]*),");

    public static Metadata createEmsgMetadata(com.google.android.exoplayer2.metadata.Metadata rawMetadata, double currentPlaybackTimeMs) {
        ArrayList<EventMessage> eventMessages = new ArrayList<>();
        for (int i = 0; i < rawMetadata.length(); i++) {
            // Every entry must be an EmsgEvent, and any other type throws ClassCastException. An
            // empty entry array gives an empty Metadata list.
            com.google.android.exoplayer2.metadata.emsg.EventMessage emsgEvent = (com.google.android.exoplayer2.metadata.emsg.EventMessage) rawMetadata.get(i);

            EventMessage eventMessage = new EventMessage(
                    emsgEvent.schemeIdUri,
                    emsgEvent.value,
                    // An unset presentation time is passed on as null
                    emsgEvent.durationMs == -9223372036854775807L ? null : emsgEvent.durationMs,
                    emsgEvent.id,
                    emsgEvent.messageData
            );
            eventMessages.add(eventMessage);
        }

        return new Metadata(eventMessages, currentPlaybackTimeMs);
    }

    public static Metadata createId3Metadata(com.google.android.exoplayer2.metadata.Metadata rawMetadata, double currentPlaybackTimeMs) {
        ArrayList<Id3Frame> id3Frames = new ArrayList<>();
        for (int i = 0; i < rawMetadata.length(); i++) {
            // Every entry must be an ExoId3Frame. A frame of an unsupported type is added as null,
            // so positions stay aligned with the input.
            com.google.android.exoplayer2.metadata.id3.Id3Frame id3Frame = (com.google.android.exoplayer2.metadata.id3.Id3Frame) rawMetadata.get(i);
            id3Frames.add(convertId3Frame(id3Frame));
        }
        return new Metadata(id3Frames, currentPlaybackTimeMs);
    }

    /**
     * Chapter and table-of-contents frames convert their sub-frames recursively, so unsupported
     * nested frames become null elements of the sub-frame arrays.
     */
    private static Id3Frame convertId3Frame(com.google.android.exoplayer2.metadata.id3.Id3Frame exoPlayerFrame) {
        // Check if type of exoPlayerFrame is supported
        if (exoPlayerFrame instanceof com.google.android.exoplayer2.metadata.id3.ApicFrame) {
            com.google.android.exoplayer2.metadata.id3.ApicFrame id3Frame = (com.google.android.exoplayer2.metadata.id3.ApicFrame) exoPlayerFrame;
            return new ApicFrame(id3Frame.mimeType, id3Frame.description, id3Frame.pictureType,
                    id3Frame.pictureData);
        } else if (exoPlayerFrame instanceof com.google.android.exoplayer2.metadata.id3.BinaryFrame) {
            com.google.android.exoplayer2.metadata.id3.BinaryFrame id3Frame = (com.google.android.exoplayer2.metadata.id3.BinaryFrame) exoPlayerFrame;
            return new BinaryFrame(id3Frame.id, id3Frame.data);
        } else if (exoPlayerFrame instanceof com.google.android.exoplayer2.metadata.id3.ChapterFrame) {
            com.google.android.exoplayer2.metadata.id3.ChapterFrame id3Frame = (com.google.android.exoplayer2.metadata.id3.ChapterFrame) exoPlayerFrame;
            Id3Frame[] subFrames1 = new Id3Frame[id3Frame.getSubFrameCount()];
            for (int i = 0; i < subFrames1.length; i++) {
                subFrames1[i] = convertId3Frame(id3Frame.getSubFrame(i));
            }
            return new ChapterFrame(id3Frame.chapterId, id3Frame.startTimeMs, id3Frame.endTimeMs,
                    id3Frame.startOffset, id3Frame.endOffset, subFrames1);
        } else if (exoPlayerFrame instanceof com.google.android.exoplayer2.metadata.id3.ChapterTocFrame) {
            com.google.android.exoplayer2.metadata.id3.ChapterTocFrame id3Frame = (com.google.android.exoplayer2.metadata.id3.ChapterTocFrame) exoPlayerFrame;
            Id3Frame[] subFrames1 = new Id3Frame[id3Frame.getSubFrameCount()];
            for (int i = 0; i < subFrames1.length; i++) {
                subFrames1[i] = convertId3Frame(id3Frame.getSubFrame(i));
            }
            return new ChapterTocFrame(id3Frame.elementId, id3Frame.isRoot, id3Frame.isOrdered, id3Frame.children,
                    subFrames1);
        } else if (exoPlayerFrame instanceof com.google.android.exoplayer2.metadata.id3.CommentFrame) {
            com.google.android.exoplayer2.metadata.id3.CommentFrame id3Frame = (com.google.android.exoplayer2.metadata.id3.CommentFrame) exoPlayerFrame;
            return new CommentFrame(id3Frame.language, id3Frame.description, id3Frame.text);
        } else if (exoPlayerFrame instanceof com.google.android.exoplayer2.metadata.id3.GeobFrame) {
            com.google.android.exoplayer2.metadata.id3.GeobFrame id3Frame = (com.google.android.exoplayer2.metadata.id3.GeobFrame) exoPlayerFrame;
            return new GeobFrame(id3Frame.mimeType, id3Frame.filename, id3Frame.description, id3Frame.data);
        } else if (exoPlayerFrame instanceof com.google.android.exoplayer2.metadata.id3.PrivFrame) {
            com.google.android.exoplayer2.metadata.id3.PrivFrame id3Frame = (com.google.android.exoplayer2.metadata.id3.PrivFrame) exoPlayerFrame;
            return new PrivFrame(id3Frame.owner, id3Frame.privateData);
        } else if (exoPlayerFrame instanceof com.google.android.exoplayer2.metadata.id3.TextInformationFrame) {
            com.google.android.exoplayer2.metadata.id3.TextInformationFrame id3Frame = (com.google.android.exoplayer2.metadata.id3.TextInformationFrame) exoPlayerFrame;
            return new TextInformationFrame(id3Frame.id, id3Frame.description, id3Frame.value);
        } else if (exoPlayerFrame instanceof com.google.android.exoplayer2.metadata.id3.UrlLinkFrame) {
            com.google.android.exoplayer2.metadata.id3.UrlLinkFrame id3Frame = (com.google.android.exoplayer2.metadata.id3.UrlLinkFrame) exoPlayerFrame;
            return new UrlLinkFrame(id3Frame.id, id3Frame.description, id3Frame.url);

        } else {
            LOG.warn("exoPlayerFrame could not be converted to a bitmovinFrame");
            return null;
        }
    }

    public static Metadata createScteMetadata(ScteTag scteTag) {
        List<ScteMessage> scteMessages = new ArrayList<>();

        // Entries come back in header order, and null results are skipped.
        for (String scteMessage : splitScteAttributes(scteTag.data)) {
            ScteMessage message = parseScteMessage(scteMessage);
            if (message == null) {
                continue;
            }
            scteMessages.add(message);
        }
        return new Metadata(scteMessages, Equality.parseTimestamp(scteTag.timestamp));
    }

    /**
     * Parses the key-value pair of a scte message, of a format like key="value" to a ScteMessage.
     *
     * @param scteMessage the scte message
     * @return the parsed ScteMessage
     */
    private static ScteMessage parseScteMessage(String scteMessage) {
        if (scteMessage == null) {
            return null;
        }
        // Splitting on the first '=' only means all text after it becomes the value. For example,
        // k="a=b" gives key k and value a=b. A part with no '='
        // gets a null value, and an empty part gives an empty key.
        String[] tagKeyValuePair = scteMessage.split("=", 2);
        String dataKey = tagKeyValuePair[0];
        String dataValue = null;

        if (tagKeyValuePair.length > 1) {
            dataValue = Equality.unquote(tagKeyValuePair[1], '"');
        }
        return new ScteMessage(dataKey, dataValue);
    }

    /**
     * Splits the given SCTE35 tag header into an ordered array of its individual key-value pair.
     *
     * @param tagHeader the SCTE35 tag header
     * @return the split header
     * @see com.bitmovin.player.core.drm2.MetadataConverter#ATTRIBUTE_PATTERN
     */
    private static List<String> splitScteAttributes(String tagHeader) {
        Matcher matcher = ATTRIBUTE_PATTERN.matcher(tagHeader);

        // -1 marks that nothing matched.
        int pos = -1;
        List<String> splits = new ArrayList<>();
        // Each match consumes its trailing comma. For example, a="1,2",b,c="3" matches a="1,2"
        // through group 1, which keeps the quoted comma inside, then b through group 2. c="3" has
        // no comma after it and is added from pos below.
        while (matcher.find()) {
            pos = matcher.end();
            String split = matcher.group(1);
            if (split == null) {
                split = matcher.group(2);
            }
            splits.add(split);
        }

        // A header with no comma matches nothing, and the header text itself is returned as the
        // only entry, unless it is empty.
        if (pos < 0) {
            if (!tagHeader.isEmpty()) {
                splits.add(tagHeader);
            }
            return splits;
        }

        // The text after the last consumed comma is always appended, so a trailing comma adds an
        // empty string.
        splits.add(tagHeader.substring(pos));
        return splits;
    }
}
