package com.bitmovin.player.core.ads

/** The ads part's manager that the ads component hands out (AccessorFactory's, ComponentMFactory's); no member of it is called. */
interface AdsManager
