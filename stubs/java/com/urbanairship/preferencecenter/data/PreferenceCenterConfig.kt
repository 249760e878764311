// A stand-in for Airship's preference center data (com.urbanairship.preferencecenter.data, not served):
// a config, its sections and their items, with the display names.
package com.urbanairship.preferencecenter.data

data class CommonDisplay(val name: String? = null, val description: String? = null)

data class PreferenceCenterConfig(
    val id: String,
    val sections: List<Section>,
    val display: CommonDisplay = CommonDisplay()
)

sealed class Section {
    abstract val id: String
    abstract val items: List<Item>
    abstract val display: CommonDisplay

    data class Common(
        override val id: String,
        override val items: List<Item>,
        override val display: CommonDisplay
    ) : Section()
}

sealed class Item {
    abstract val id: String
    abstract val display: CommonDisplay

    data class ChannelSubscription(
        override val id: String,
        val subscriptionId: String,
        override val display: CommonDisplay
    ) : Item()
}
