/*
 * SAX handler that turns RSS item elements into Summary objects collected in items. startElement
 * opens a text buffer for title, description or link and reads image and thumbnail URLs from
 * attributes. characters appends text to whichever buffers are open, and endElement closes them;
 * when an item closes, endElement copies them into a Summary. All parse state sits in public
 * fields shared by the three callbacks, so they rely on the parser's start, text, end order, and
 * items only grows if an instance is reused.
 */
package app.feed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

import kotlin.text.StringsKt;

import app.summary.Summary;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

public final class RssFeedHandler extends DefaultHandler {
    /**
     * True from each element start until that element ends or a text chunk longer than two
     * characters arrives; firstText holds that chunk.
     */
    public boolean awaitingText;
    /**
     * Null until the first item starts; endElement does nothing while it is null, so channel-level
     * ends are ignored.
     */
    public Summary currentItem;
    public String firstText;
    /**
     * Set from the href attribute of elements whose qualified name contains image; cleared after
     * each item is stored.
     */
    public String imageUrl;
    public boolean inDescription;
    public boolean inLink;
    public boolean inTitle;
    public String link;
    public String pubDate;
    /**
     * Set from the url attribute of elements whose qualified name contains thumbnail; never
     * cleared, so it carries over to later items that lack one.
     */
    public String thumbnailUrl;
    public String title = "";
    public String description;
    public final ArrayList<Summary> items = new ArrayList<>();

    public final String extractImageUrl(String html) {
        if (html != null && StringsKt.contains(html, "<img", false) && StringsKt.contains(html, "src", false)) {
            List<String> parts = new Regex("src=\"").split(html, 0);
            // Drop trailing empty parts
            Collection trimmedParts = EmptyList.INSTANCE;
            ListIterator<String> iterator = parts.listIterator(parts.size());
            while (iterator.hasPrevious()) {
                if (iterator.previous().length() != 0) {
                    trimmedParts = CollectionsKt.take(parts, iterator.nextIndex() + 1);
                    break;
                }
            }
            String[] array = (String[]) trimmedParts.toArray(new String[0]);
            if (array.length == 2 && array[1].length() > 0) {
                String source = array[1].substring(0, StringsKt.indexOf(array[1], "\"", 0, false));
                Intrinsics.checkNotNullExpressionValue(source, "this as java.lang.String…ing(startIndex, endIndex)");
                List<String> urlParts = new Regex("http").split(source, 0);
                // Drop trailing empty parts
                Collection trimmedUrlParts = EmptyList.INSTANCE;
                ListIterator<String> urlIterator = urlParts.listIterator(urlParts.size());
                while (urlIterator.hasPrevious()) {
                    if (urlIterator.previous().length() != 0) {
                        trimmedUrlParts = CollectionsKt.take(urlParts, urlIterator.nextIndex() + 1);
                        break;
                    }
                }
                String[] urlArray = (String[]) trimmedUrlParts.toArray(new String[0]);
                if (urlArray.length <= 2) {
                    return source;
                }
                StringBuilder builder = new StringBuilder("http");
                builder.append(urlArray[2]);
                return builder.toString();
            }
        }
        return null;
    }

    @Override // org.xml.sax.helpers.DefaultHandler, org.xml.sax.ContentHandler
    public final void characters(char[] ch, int start, int length) {
        Intrinsics.checkNotNullParameter(ch, "ch");
        String text = new String(ch, start, length);
        // Chunks of two characters or fewer leave awaitingText set, so a later, longer chunk of
        // the same element can still become firstText.
        if (this.awaitingText && text.length() > 2) {
            this.firstText = text;
            this.awaitingText = false;
        }
        if (this.inTitle) {
            this.title = this.title + text;
        }
        if (this.inDescription) {
            String currentDescription = this.description;
            Intrinsics.checkNotNull(currentDescription);
            this.description = currentDescription + text;
        }
        if (this.inLink) {
            String currentLink = this.link;
            Intrinsics.checkNotNull(currentLink);
            this.link = currentLink + text;
        }
    }

    @Override // org.xml.sax.helpers.DefaultHandler, org.xml.sax.ContentHandler
    public final void endElement(String uri, String localName, String qName) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(localName, "localName");
        Intrinsics.checkNotNullParameter(qName, "qName");
        this.awaitingText = false;
        if (this.currentItem != null) {
            String lowerCase = localName.toLowerCase();
            Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase()");
            switch (lowerCase.hashCode()) {
                case -1724546052:
                    if (lowerCase.equals("description")) {
                        this.inDescription = false;
                        // Clearing firstText means a later element that captures no text of its
                        // own reads an empty string instead of the description's text.
                        this.firstText = "";
                        return;
                    }
                    return;
                case -235611093:
                    if (lowerCase.equals("pubdate")) {
                        // Takes only the first captured chunk, not the element's full text; if the
                        // element captured nothing, whatever firstText an earlier element left is
                        // used.
                        this.pubDate = this.firstText;
                        return;
                    }
                    return;
                case 3242771:
                    if (lowerCase.equals("item")) {
                        // currentItem now points at the Summary being stored, so it stays non-null
                        // and later elements keep being handled.
                        Summary summary = new Summary();
                        this.currentItem = summary;
                        String itemTitle = this.title;
                        int end = itemTitle.length() - 1;
                        int begin = 0;
                        boolean startFound = false;
                        // Trim leading and trailing whitespace
                        while (begin <= end) {
                            // Characters with code 32 or below count as whitespace, as in
                            // String.trim; e.g. " \tNews \n" becomes News.
                            boolean isWhitespace = Intrinsics.compare(itemTitle.charAt(!startFound ? begin : end), 32) <= 0;
                            if (!startFound) {
                                if (!isWhitespace) {
                                    startFound = true;
                                } else {
                                    begin++;
                                }
                            } else if (!isWhitespace) {
                                break;
                            } else {
                                end--;
                            }
                        }
                        summary.headline = itemTitle.subSequence(begin, end + 1).toString();
                        summary.subheadline = this.link;
                        String itemImageUrl = this.imageUrl;
                        summary.detail = itemImageUrl;
                        summary.note = this.pubDate;
                        String itemDescription = this.description;
                        summary.footer = itemDescription;
                        summary.extra = this.thumbnailUrl;
                        if (itemImageUrl == null && itemDescription != null && extractImageUrl(itemDescription) != null) {
                            String descriptionText = this.description;
                            Intrinsics.checkNotNull(descriptionText);
                            summary.detail = extractImageUrl(descriptionText);
                        }
                        this.items.add(summary);
                        // Only link, imageUrl and pubDate are cleared here; title and description
                        // are reset by their next start tag, and thumbnailUrl is kept.
                        this.link = "";
                        this.imageUrl = null;
                        this.pubDate = "";
                        return;
                    }
                    return;
                case 3321850:
                    if (lowerCase.equals("link")) {
                        String text = this.firstText;
                        boolean hasText = false;
                        // An empty or never-set firstText leaves inLink true, so later text keeps
                        // being appended to link until a link end arrives with captured text.
                        if (text != null && text.length() > 0) {
                            hasText = true;
                        }
                        if (hasText) {
                            this.inLink = false;
                            this.firstText = "";
                            String currentLink = this.link;
                            this.link = currentLink != null ? StringsKt.replace(currentLink, "\n", "", false) : "";
                            return;
                        }
                        return;
                    }
                    return;
                case 110371416:
                    // Qualified names containing media, such as media:title, are skipped here and
                    // in startElement, so they neither open nor close the title buffer.
                    if (lowerCase.equals("title") && !StringsKt.contains(qName, "media", false)) {
                        this.inTitle = false;
                        this.firstText = "";
                        String currentTitle = this.title;
                        this.title = currentTitle != null ? StringsKt.replace(currentTitle, "\n", "", false) : "";
                        return;
                    }
                    return;
                default:
                    return;
            }
        }
    }

    @Override // org.xml.sax.helpers.DefaultHandler, org.xml.sax.ContentHandler
    public final void startElement(String uri, String localName, String qName, Attributes attributes) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(localName, "localName");
        Intrinsics.checkNotNullParameter(qName, "qName");
        this.awaitingText = true;
        String lowerCase = localName.toLowerCase();
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase()");
        switch (lowerCase.hashCode()) {
            case -1724546052:
                if (lowerCase.equals("description")) {
                    this.inDescription = true;
                    this.description = "";
                    break;
                }
                break;
            case 3242771:
                if (lowerCase.equals("item")) {
                    this.currentItem = new Summary();
                    break;
                }
                break;
            case 3321850:
                // atom:link is excluded by exact qualified name, so it neither resets nor feeds
                // the link buffer.
                if (lowerCase.equals("link") && !Intrinsics.areEqual(qName, "atom:link")) {
                    this.inLink = true;
                    this.link = "";
                    break;
                }
                break;
            case 110371416:
                if (lowerCase.equals("title") && !StringsKt.contains(qName, "media", false)) {
                    this.inTitle = true;
                    this.title = "";
                    break;
                }
                break;
        }
        // Matching is case-sensitive on the qualified name; an empty or missing href leaves the
        // previous imageUrl in place.
        if (attributes != null && StringsKt.contains(qName, "image", false)) {
            String value = attributes.getValue("href");
            if (value != null && value.length() > 0) {
                this.imageUrl = value;
            }
        }
        if (attributes != null && StringsKt.contains(qName, "thumbnail", false)) {
            String thumbnailValue = attributes.getValue("url");
            if (thumbnailValue != null && thumbnailValue.length() > 0) {
                this.thumbnailUrl = thumbnailValue;
            }
        }
    }
}
