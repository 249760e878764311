package com.bitmovin.player.api.metadata.id3

import com.bitmovin.player.api.metadata.Metadata

abstract class Id3Frame(val id: String) : Metadata.Entry {
    override val type: String get() = "ID3"
}

class ApicFrame(val mimeType: String, val description: String?, val pictureType: Int, val pictureData: ByteArray) : Id3Frame("APIC")
class BinaryFrame(id: String, val data: ByteArray) : Id3Frame(id)
class ChapterFrame(val chapterId: String, val startTimeMs: Int, val endTimeMs: Int, val startOffset: Long, val endOffset: Long, val subFrames: Array<Id3Frame>) : Id3Frame("CHAP")
class ChapterTocFrame(val elementId: String, val isRoot: Boolean, val isOrdered: Boolean, val children: Array<String>, val subFrames: Array<Id3Frame>) : Id3Frame("CTOC")
class CommentFrame(val language: String, val description: String, val text: String) : Id3Frame("COMM")
class GeobFrame(val mimeType: String, val filename: String, val description: String, val data: ByteArray) : Id3Frame("GEOB")
class PrivFrame(val owner: String, val privateData: ByteArray) : Id3Frame("PRIV")
class TextInformationFrame(id: String, val description: String?, val value: String) : Id3Frame(id)
class UrlLinkFrame(id: String, val description: String?, val url: String) : Id3Frame(id)
