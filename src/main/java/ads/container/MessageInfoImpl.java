/*
 * Holds a message's default instance, info string and object table, and decodes a flags integer
 * from the start of the info string. The syntax and extended-format queries each read one bit of
 * that integer.
 */
package ads.container;

public final class MessageInfoImpl implements MessageInfo {
    public final ProtoMessage defaultInstance;
    public final String info;
    public final Object[] objects;
    public final int flags;

    public MessageInfoImpl(ProtoMessage defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
        // The flags are packed into the leading chars of info, 13 bits per char that is at or above 0xD800.
        int index = 0 + 1;
        char first = info.charAt(0);
        if (first < 55296) {
            this.flags = first;
            return;
        }
        // For example, the chars 0xD801 then 0x0002 give 1 from the first char's low 13 bits, then
        // 1 | (2 << 13) = 16385. A single first char such as 0x0041 gives flags 65 directly.
        int result = first & 8191;
        int shift = 13;
        while (true) {
            int next = index + 1;
            char current = info.charAt(index);
            if (current >= 55296) {
                result |= (current & 8191) << shift;
                shift += 13;
                index = next;
            } else {
                this.flags = result | (current << shift);
                return;
            }
        }
    }

    @Override
    public final boolean isExtendedFormat() {
        return (this.flags & 2) == 2;
    }

    @Override
    public final ProtoMessage getDefaultInstance() {
        return this.defaultInstance;
    }

    @Override
    public final int getSyntax() {
        // If the low bit is set the result is 1, otherwise 2. isExtendedFormat tests the bit with
        // value 2 instead.
        return (this.flags & 1) == 1 ? 1 : 2;
    }
}
