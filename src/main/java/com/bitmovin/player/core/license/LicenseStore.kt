package com.bitmovin.player.core.license

import com.google.android.exoplayer2.util.AtomicFile
import java.io.File

/** The offline DRM licence (its key set id) of a content, kept in [file]. */
class LicenseStore(private val file: File) {
    /** The stored licence, or null when none is stored. */
    val license: ByteArray?
        get() = if (file.exists()) AtomicFile(file).openRead().use { it.readBytes() } else null

    fun saveLicense(license: ByteArray?) {
        if (license == null) return removeLicense()
        file.parentFile?.mkdirs()
        val atomicFile = AtomicFile(file)
        val output = atomicFile.startWrite()
        output.write(license)
        atomicFile.endWrite(output)
    }

    fun removeLicense() {
        AtomicFile(file).delete()
    }
}

object LicenseStoreFactory {
    /** Each call creates a store for the given file. */
    @JvmStatic
    fun create(file: File): LicenseStore = LicenseStore(file)
}
