/*
 * Three stream kinds. PlaybackInfo defaults to LINEAR and exposes the constant's name through
 * getStreamTypeName.
 */
package app.analytics2;

public enum StreamType {
    VOD,
    LIVE,
    LINEAR
}
