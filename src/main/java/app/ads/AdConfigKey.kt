package app.ads

/** The kinds of banner that the configuration's adType names: a Google Ad Manager unit or a plain image. */
enum class AdConfigKey(val value: String) {
    GAM_CONFIG("gam"),
    IMAGE("image"),
}
