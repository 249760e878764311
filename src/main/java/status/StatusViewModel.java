package status;

/**
 * The model that the VOD search collection layout (vod_search_collection) binds: its binding takes
 * it as its variable and reads none of its members.
 */
public interface StatusViewModel {
}
