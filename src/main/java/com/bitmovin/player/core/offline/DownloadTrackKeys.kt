package com.bitmovin.player.core.offline

import com.bitmovin.player.core.persistence.StreamIdentifier
import java.io.DataInputStream
import java.io.DataOutputStream

/**
 * The stream ids a track state file holds (the records core/streamid's DASH, HLS and Smooth ids write:
 * version, type, then period (DASH only), group, track and variant index).
 */
data class StoredStreamKey(
    val type: String,
    val periodIndex: Int,
    val groupIndex: Int,
    val streamIndex: Int,
    val variantIndex: Int,
) : StreamIdentifier<StoredStreamKey> {
    override fun serialize(output: DataOutputStream) {
        output.writeInt(1)
        output.writeUTF(type)
        if (type == "dash") output.writeInt(periodIndex)
        output.writeInt(groupIndex)
        output.writeInt(streamIndex)
        output.writeInt(variantIndex)
    }
}

object DownloadTrackKeys {
    private fun deserializer(type: String) = object : StreamIdentifier.Deserializer(type, 1) {
        override fun deserialize(input: DataInputStream, version: Int): StreamIdentifier<*> {
            val periodIndex = if (type == "dash") input.readInt() else 0
            val groupIndex = input.readInt()
            val streamIndex = input.readInt()
            val variantIndex = if (version > 0) input.readInt() else -1
            return StoredStreamKey(type, periodIndex, groupIndex, streamIndex, variantIndex)
        }
    }

    @JvmField
    val deserializers: Array<StreamIdentifier.Deserializer> = arrayOf(deserializer("dash"), deserializer("hls"), deserializer("smooth"))
}
