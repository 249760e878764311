/*
 * Writes a flag and value pair into a config message. It builds a FlagValueMessage from the held
 * boolean and int, then stores it as the builder's flag value.
 */
package ads.container;

public final class BooleanIntSetter implements ConfigUpdate {
    public final boolean enabled;
    public final int value;

    public BooleanIntSetter(boolean enabled, int value) {
        this.enabled = enabled;
        this.value = value;
    }

    @Override
    public final void apply(ConfigMessageBuilder builder) {
        boolean enabled = this.enabled;
        int value = this.value;
        int initMarker = ConfigValues.initMarker;
        MessageBuilder flagBuilder = FlagValueMessage.newBuilder();
        // The flag is written only when it differs from the new message's current flag, but the
        // value is always written. copyOnWrite comes before every change to a builder's instance.
        boolean changed = ((FlagValueMessage) flagBuilder.instance).getFlag() != enabled;
        if (changed) {
            flagBuilder.copyOnWrite();
            FlagValueMessage.setFlag((FlagValueMessage) flagBuilder.instance, enabled);
        }
        flagBuilder.copyOnWrite();
        FlagValueMessage.setValue((FlagValueMessage) flagBuilder.instance, value);
        FlagValueMessage flagValue = (FlagValueMessage) flagBuilder.build();
        builder.copyOnWrite();
        ConfigMessage.setFlagValue((ConfigMessage) builder.instance, flagValue);
    }
}
