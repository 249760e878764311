// A stand-in for the IMA SDK (com.google.ads.interactivemedia.v3), which is not served: there is no ad
// service, so a request for ads always ends in an AdErrorEvent and no ad is played.
package com.google.ads.interactivemedia.v3.api;

public class ImaSdkSettings {
    private String language = "en";
    private boolean debugMode;
    private String playerType;
    private String playerVersion;
    private boolean autoPlayAdBreaks = true;

    public String getLanguage() { return language; }
    public void setLanguage(String language) { this.language = language; }
    public boolean isDebugMode() { return debugMode; }
    public void setDebugMode(boolean debugMode) { this.debugMode = debugMode; }
    public String getPlayerType() { return playerType; }
    public void setPlayerType(String playerType) { this.playerType = playerType; }
    public String getPlayerVersion() { return playerVersion; }
    public void setPlayerVersion(String playerVersion) { this.playerVersion = playerVersion; }
    public boolean getAutoPlayAdBreaks() { return autoPlayAdBreaks; }
    public void setAutoPlayAdBreaks(boolean autoPlayAdBreaks) { this.autoPlayAdBreaks = autoPlayAdBreaks; }
}
