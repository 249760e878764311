package com.bitmovin.player.core.audio

/** The player component's audio session (ComponentFFactory's); no member of it is called. */
interface AudioSession
