/*
 * ID3 frames as timed-metadata entries, each reporting the type "ID3". Each concrete class holds
 * one frame's fields and either fixes its id (APIC, CHAP, CTOC, COMM, GEOB, PRIV) or takes it from
 * the caller. Chapter and table-of-contents frames nest further frames, which are read by count
 * and index.
 */
package com.bitmovin.player.api.metadata.id3

import com.bitmovin.player.api.metadata.Metadata

abstract class Id3Frame(@JvmField val id: String) : Metadata.Entry {
    override val type: String get() = "ID3"
}

class ApicFrame(@JvmField val mimeType: String, @JvmField val description: String?, @JvmField val pictureType: Int, @JvmField val pictureData: ByteArray) : Id3Frame("APIC")
/**
 * The id comes from the caller, as it does for TextInformationFrame and UrlLinkFrame, so one class
 * serves many frame ids.
 */
class BinaryFrame(id: String, @JvmField val data: ByteArray) : Id3Frame(id)
class ChapterFrame(@JvmField val chapterId: String, @JvmField val startTimeMs: Int, @JvmField val endTimeMs: Int, @JvmField val startOffset: Long, @JvmField val endOffset: Long, @JvmField val subFrames: Array<Id3Frame>) : Id3Frame("CHAP") {
    val subFrameCount: Int get() = subFrames.size
    /**
     * Throws ArrayIndexOutOfBoundsException for an index outside 0 until subFrameCount, and so
     * does getSubFrame in ChapterTocFrame.
     */
    fun getSubFrame(index: Int): Id3Frame = subFrames[index]
}
class ChapterTocFrame(@JvmField val elementId: String, @JvmField val isRoot: Boolean, @JvmField val isOrdered: Boolean, @JvmField val children: Array<String>, @JvmField val subFrames: Array<Id3Frame>) : Id3Frame("CTOC") {
    val subFrameCount: Int get() = subFrames.size
    fun getSubFrame(index: Int): Id3Frame = subFrames[index]
}
class CommentFrame(@JvmField val language: String, @JvmField val description: String, @JvmField val text: String) : Id3Frame("COMM")
class GeobFrame(@JvmField val mimeType: String, @JvmField val filename: String, @JvmField val description: String, @JvmField val data: ByteArray) : Id3Frame("GEOB")
class PrivFrame(@JvmField val owner: String, @JvmField val privateData: ByteArray) : Id3Frame("PRIV")
class TextInformationFrame(id: String, @JvmField val description: String?, @JvmField val value: String) : Id3Frame(id)
class UrlLinkFrame(id: String, @JvmField val description: String?, @JvmField val url: String) : Id3Frame(id)
