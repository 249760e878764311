package notification;

/**
 * Where the player selection screens' preference center comes from: Airship's PreferenceCenter,
 * which PlayerSelectionViewModel asks directly.
 */
public final class PreferenceCenterRepository {
}
