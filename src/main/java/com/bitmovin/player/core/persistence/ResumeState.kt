package com.bitmovin.player.core.persistence

/** Whether a download may go on (Resumable) or was put on hold (Suspended); stored by name. */
enum class ResumeState { Resumable, Suspended }
