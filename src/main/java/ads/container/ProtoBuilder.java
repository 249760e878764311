/*
 * Fluent builder over DataMessage. Both constructors start from the default instance. Each setter
 * calls copyOnWrite before changing the held instance and returns this so calls can be chained.
 */
package ads.container;

public final class ProtoBuilder extends MessageBuilder implements BuilderView {
    public ProtoBuilder() {
        super(DataMessage.defaultInstance());
    }

    public final ProtoBuilder setName(String str) {
        copyOnWrite();
        DataMessage.setName((DataMessage) this.instance, str);
        return this;
    }

    public final ProtoBuilder setLong(long value) {
        copyOnWrite();
        DataMessage.setLong((DataMessage) this.instance, value);
        return this;
    }

    public final ProtoBuilder setValue(String str) {
        copyOnWrite();
        DataMessage.setValue((DataMessage) this.instance, str);
        return this;
    }

    public final ProtoBuilder setInt(int value) {
        copyOnWrite();
        DataMessage.setInt((DataMessage) this.instance, value);
        return this;
    }

    public ProtoBuilder(BuilderTag tag) {
        // The tag argument is not read, so this constructor behaves like the no-argument one.
        super(DataMessage.defaultInstance());
    }
}
