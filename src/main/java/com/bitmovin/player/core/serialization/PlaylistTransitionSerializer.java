package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.source.Source;
import com.bitmovin.player.core.ads.MessagingHelper;

import java.lang.annotation.Annotation;

/**
 * Holds from and to, both Source, at indices 0 and 1. Both are required.
 */
public final class PlaylistTransitionSerializer implements as.c_2<PlayerEvent.PlaylistTransition> {
    public static final PlaylistTransitionSerializer INSTANCE = new PlaylistTransitionSerializer();
    private static final ds.d1_2 descriptor;

    static {
        // The count 2 matches the two names, and both pass false, since neither has a default in
        // decode.
        ds.d1_2 pluginGeneratedSerialDescriptor = MessagingHelper.createDeliveryTask("com.bitmovin.player.api.event.PlayerEvent.PlaylistTransition", null, 2, "from", false);
        pluginGeneratedSerialDescriptor.b("to", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    private PlaylistTransitionSerializer() {
    }

    @Override
    public PlayerEvent.PlaylistTransition deserialize(cs.c_2 decoder) {
        zo.k_2.f(decoder, "decoder");
        bs.e_2 descriptor = getDescriptor();
        cs.a_2 directDecodeStrategy = decoder.c(descriptor);
        directDecodeStrategy.A();
        boolean decoding = true;
        Object to = null;
        int seenFields = 0;
        Object from = null;
        while (decoding) {
            int elementIndex = directDecodeStrategy.q(descriptor);
            if (elementIndex == -1) {
                decoding = false;
            } else if (elementIndex == 0) {
                // from passes as.g_2 directly, while to wraps it in as.a_2. Each index must keep
                // the same arguments here as in serialize, or a written value will not read back.
                from = directDecodeStrategy.i(descriptor, 0, new as.g_2(zo.c0_2.a(Source.class), new Annotation[0]), from);
                seenFields |= 1;
            } else if (elementIndex == 1) {
                to = directDecodeStrategy.i(descriptor, 1, new as.a_2(zo.c0_2.a(Source.class), new as.g_2(zo.c0_2.a(Source.class), new Annotation[0]), new as.c_2[0]), to);
                seenFields |= 2;
            } else {
                throw new as.o_2(elementIndex);
            }
        }
        directDecodeStrategy.d(descriptor);
        // Both fields are required
        if (3 == (seenFields & 3)) {
            return new PlayerEvent.PlaylistTransition((Source) from, (Source) to);
        }
        zo.f0_2.j(seenFields, 3, descriptor);
        throw null;
    }

    @Override
    public void serialize(cs.d_2 encoder, PlayerEvent.PlaylistTransition playlistTransition) {
        zo.k_2.f(encoder, "encoder");
        zo.k_2.f(playlistTransition, "value");
        bs.e_2 descriptor = getDescriptor();
        cs.b_2 directEncodeStrategy = encoder.c(descriptor);
        directEncodeStrategy.D(descriptor, 0, new as.g_2(zo.c0_2.a(Source.class), new Annotation[0]), playlistTransition.getFrom());
        directEncodeStrategy.D(descriptor, 1, new as.a_2(zo.c0_2.a(Source.class), new as.g_2(zo.c0_2.a(Source.class), new Annotation[0]), new as.c_2[0]), playlistTransition.getTo());
        directEncodeStrategy.d(descriptor);
    }

    @Override
    public bs.e_2 getDescriptor() {
        return descriptor;
    }
}
