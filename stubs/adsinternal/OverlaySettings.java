// Stand-in for the ad SDK (no network, no real ads): only what this project calls.
package adsinternal;

/** The ad overlay's settings, in the order that its callers pass them. */
public final class OverlaySettings {

    public final boolean settingCheck;
    public final boolean deviceState;
    public final boolean settingState;
    public final float volume;
    public final boolean flag;
    public final boolean configFlag;
    public final boolean extra;

    public OverlaySettings(boolean settingCheck, boolean deviceState, boolean settingState, float volume, boolean flag,
                           boolean configFlag, boolean extra) {
        this.settingCheck = settingCheck;
        this.deviceState = deviceState;
        this.settingState = settingState;
        this.volume = volume;
        this.flag = flag;
        this.configFlag = configFlag;
        this.extra = extra;
    }
}
