package push.tags;

import bl.g_2;

import cj.r;

import com.urbanairship.UAirship;

import dj.b_2;
import dj.d_2;

import hk.k_2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Applies device, channel and named user tags taken from the arguments.
 */
public abstract class TagGroupResolver extends dj.a_2 {
    /**
     * Handles device tags.
     *
     * @param tags The tags.
     */
    public abstract void updateDeviceTags(Set<String> tags);

    /**
     * Handles channel tag groups.
     *
     * @param tagGroups The tag groups.
     */
    public abstract void updateChannelTags(Map<String, Set<String>> tagGroups);

    /**
     * Handles named user tag groups.
     *
     * @param tagGroups The tag groups.
     */
    public abstract void updateNamedUserTags(Map<String, Set<String>> tagGroups);

    public final k_2 getAirshipComponent() {
        return UAirship.n().i;
    }

    @Override
    public final boolean a(b_2 resolverInput) {
        if (resolverInput.b.e()) {
            return false;
        }

        if (resolverInput.b.d() != null) {
            return true;
        }

        if (resolverInput.b.b() != null) {
            return true;
        }

        if (resolverInput.b.c() != null) {
            return true;
        }

        return false;
    }

    @Override
    public final d_2 c(b_2 resolverInput) {

        // Device tags can be updated up to three times in one call, once per source, each with its
        // own set.
        if (resolverInput.b.d() != null) {
            Set<String> tags = new HashSet<>();

            // d() is turned into a single tag with String.valueOf.
            String product = String.valueOf(resolverInput.b.d());
            tags.add(product);

            updateDeviceTags(tags);
        }

        if (resolverInput.b.b() != null) {
            Set<String> tags = new HashSet<>();

            // Null q() values are skipped, but the set is passed on even if it ends up empty.
            for (g_2 tag : resolverInput.b.b()) {
                if (tag.q() != null) {
                    tags.add(tag.q());
                }
            }
            updateDeviceTags(tags);
        }

        if (resolverInput.b.c() != null) {

            //Channel
            HashMap<String, Set<String>> channelTagOverlayAttributes = new HashMap<>();
            // Each key is a scope mapped to a list of tags. Scopes for which r.Q returns true, and
            // scopes with no tags, are dropped.
            Map<String, g_2> channelTagOverlayMap = resolverInput.b.c().i("channel").x().f();

            for (Map.Entry<String, g_2> addTag : channelTagOverlayMap.entrySet()) {
                String scope = addTag.getKey();

                HashSet<String> tags = new HashSet<>();
                for (g_2 tagAttribute : addTag.getValue().u().c()) {
                    tags.add(tagAttribute.q());
                }

                if (!r.Q(scope) && !tags.isEmpty()) {
                    channelTagOverlayAttributes.put(scope, tags);
                }
            }
            // The update only runs when at least one scope remains.
            if (!channelTagOverlayAttributes.isEmpty()) {
                updateChannelTags(channelTagOverlayAttributes);
            }

            //Named user
            HashMap<String, Set<String>> namedUserTagOverlayAttributes = new HashMap<>();
            Map<String, g_2> namedUserTagOverlayMap = resolverInput.b.c().i("named_user").x().f();

            for (Map.Entry<String, g_2> addTag : namedUserTagOverlayMap.entrySet()) {
                String scope = addTag.getKey();
                HashSet<String> tags = new HashSet<>();
                for (g_2 tagAttribute : addTag.getValue().u().c()) {
                    tags.add(tagAttribute.q());
                }
                if (!r.Q(scope) && !tags.isEmpty()) {
                    namedUserTagOverlayAttributes.put(scope, tags);
                }
            }
            if (!namedUserTagOverlayAttributes.isEmpty()) {
                updateNamedUserTags(namedUserTagOverlayAttributes);
            }

            //Device
            HashSet<String> tags = new HashSet<>();
            // Unlike the b() device tags above, these are only sent when the set is non-empty.
            for (g_2 tag : resolverInput.b.c().i("device").u()) {
                if (tag.q() != null) {
                    tags.add(tag.q());
                }
            }
            if (!tags.isEmpty()) {
                updateDeviceTags(tags);
            }
        }

        // Returns d_2.a() whichever sources were applied.
        return d_2.a();
    }
}
