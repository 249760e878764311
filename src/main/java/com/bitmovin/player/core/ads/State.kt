package com.bitmovin.player.core.ads

/**
 * The ad component's state object as the di graph's DefaultStateFactory hands it out (a new one
 * per get()). Its one use is DefaultStateFactory; no member of it is called.
 */
class State
