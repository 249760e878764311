/*
 * Converts CafSourceOptions to and from a structure of two boolean elements: withCredentials at
 * index 0 and manifestWithCredentials at index 1. The static descriptor fixes the names and
 * indices. serialize writes both elements by index. deserialize reads them in whatever order the
 * decoder reports, records which ones were seen in a bit mask, and builds the object only when
 * both are present.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.casting.data.caf.CafSourceOptions;
import com.bitmovin.player.core.ads.MessagingHelper;

public final class CafSourceOptionsSerializer implements kotlinx.serialization.KSerializer<CafSourceOptions> {

    public static final CafSourceOptionsSerializer INSTANCE;
    private static final kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptor;

    static {
        INSTANCE = new CafSourceOptionsSerializer();
        // The helper returns a descriptor that already has the class name, an element count of 2
        // and the first element. The second element is added next, so it gets index 1. Reordering
        // these calls would change the indices that both methods depend on.
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor generatedDescriptor = MessagingHelper.createDeliveryTask("com.bitmovin.player.casting.data.caf.CafSourceOptions", null, 2, "withCredentials", false);
        generatedDescriptor.addElement("manifestWithCredentials", false);
        descriptor = generatedDescriptor;
    }

    private CafSourceOptionsSerializer() {
        super();
    }

    @Override
    public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return CafSourceOptionsSerializer.descriptor;
    }

    @Override
    public CafSourceOptions deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
        kotlinx.serialization.descriptors.SerialDescriptor descriptor = this.getDescriptor();
        kotlinx.serialization.encoding.CompositeDecoder c = decoder.beginStructure(descriptor);
        // Its answer is not used, so every format goes through the index loop below.
        c.decodeSequentially();
        int maskSet = 1;
        boolean withCredentials = false;
        int mask = 0;
        boolean manifestWithCredentials = false;
        while(maskSet != 0) {
            // -1 is the library's end-of-structure marker. If an index repeats, the later value
            // overwrites the earlier one and its bit simply stays set.
            int i = c.decodeElementIndex(descriptor);
            switch(i) {
                case -1: {
                    maskSet = 0;
                    break;
                }
                case 0: {
                    withCredentials = c.decodeBooleanElement(descriptor, 0);
                    mask |= 1;
                    break;
                }
                case 1: {
                    manifestWithCredentials = c.decodeBooleanElement(descriptor, 1);
                    mask |= 2;
                    break;
                }
                default: {
                    throw new kotlinx.serialization.UnknownFieldException(i);
                }
            }
        }
        c.endStructure(descriptor);
        // every element sets its bit when read; both are required
        if(3 != (mask & 3)) {
            // Example: if only withCredentials was read, mask is 1 and 1 & 3 is 1, so the helper
            // reports manifestWithCredentials as missing and throws. The throw null after it only
            // tells Java that control does not continue.
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(mask, 3, descriptor);
            throw null;
        }
        return new CafSourceOptions(withCredentials, manifestWithCredentials);
    }

    @Override
    public void serialize(kotlinx.serialization.encoding.Encoder encoder, CafSourceOptions value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        kotlinx.serialization.descriptors.SerialDescriptor descriptor = this.getDescriptor();
        kotlinx.serialization.encoding.CompositeEncoder c = encoder.beginStructure(descriptor);
        // Elements are written in index order, 0 then 1, matching the descriptor built in the
        // static block.
        c.encodeBooleanElement(descriptor, 0, value.getWithCredentials());
        c.encodeBooleanElement(descriptor, 1, value.getManifestWithCredentials());
        c.endStructure(descriptor);
    }
}
