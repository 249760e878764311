package push.tags;

import com.urbanairship.UAirship;
import com.urbanairship.actions.Action;
import com.urbanairship.actions.ActionArguments;
import com.urbanairship.actions.ActionResult;
import com.urbanairship.channel.AirshipChannel;
import com.urbanairship.json.JsonValue;
import com.urbanairship.util.UAStringUtil;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Applies device, channel and named user tags taken from the arguments.
 */
public abstract class TagGroupResolver extends Action {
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

    public final AirshipChannel getAirshipComponent() {
        return UAirship.shared().getChannel();
    }

    @Override
    public final boolean acceptsArguments(ActionArguments resolverInput) {
        if (resolverInput.getValue().isNull()) {
            return false;
        }

        if (resolverInput.getValue().getString() != null) {
            return true;
        }

        if (resolverInput.getValue().getList() != null) {
            return true;
        }

        if (resolverInput.getValue().getMap() != null) {
            return true;
        }

        return false;
    }

    @Override
    public final ActionResult perform(ActionArguments resolverInput) {

        // Device tags can be updated up to three times in one call, once per source, each with its
        // own set.
        if (resolverInput.getValue().getString() != null) {
            Set<String> tags = new HashSet<>();

            // getString() is turned into a single tag with String.valueOf.
            String product = String.valueOf(resolverInput.getValue().getString());
            tags.add(product);

            updateDeviceTags(tags);
        }

        if (resolverInput.getValue().getList() != null) {
            Set<String> tags = new HashSet<>();

            // Null getString() values are skipped, but the set is passed on even if it ends up empty.
            for (JsonValue tag : resolverInput.getValue().getList()) {
                if (tag.getString() != null) {
                    tags.add(tag.getString());
                }
            }
            updateDeviceTags(tags);
        }

        if (resolverInput.getValue().getMap() != null) {

            //Channel
            HashMap<String, Set<String>> channelTagOverlayAttributes = new HashMap<>();
            // Each key is a scope mapped to a list of tags. Scopes for which UAStringUtil.isEmpty returns true, and
            // scopes with no tags, are dropped.
            Map<String, JsonValue> channelTagOverlayMap = resolverInput.getValue().getMap().opt("channel").optMap().getMap();

            for (Map.Entry<String, JsonValue> addTag : channelTagOverlayMap.entrySet()) {
                String scope = addTag.getKey();

                HashSet<String> tags = new HashSet<>();
                for (JsonValue tagAttribute : addTag.getValue().optList().getList()) {
                    if (tagAttribute.getString() != null) {
                        tags.add(tagAttribute.getString());
                    }
                }

                if (!UAStringUtil.isEmpty(scope) && !tags.isEmpty()) {
                    channelTagOverlayAttributes.put(scope, tags);
                }
            }
            // The update only runs when at least one scope remains.
            if (!channelTagOverlayAttributes.isEmpty()) {
                updateChannelTags(channelTagOverlayAttributes);
            }

            //Named user
            HashMap<String, Set<String>> namedUserTagOverlayAttributes = new HashMap<>();
            Map<String, JsonValue> namedUserTagOverlayMap = resolverInput.getValue().getMap().opt("named_user").optMap().getMap();

            for (Map.Entry<String, JsonValue> addTag : namedUserTagOverlayMap.entrySet()) {
                String scope = addTag.getKey();
                HashSet<String> tags = new HashSet<>();
                for (JsonValue tagAttribute : addTag.getValue().optList().getList()) {
                    if (tagAttribute.getString() != null) {
                        tags.add(tagAttribute.getString());
                    }
                }
                if (!UAStringUtil.isEmpty(scope) && !tags.isEmpty()) {
                    namedUserTagOverlayAttributes.put(scope, tags);
                }
            }
            if (!namedUserTagOverlayAttributes.isEmpty()) {
                updateNamedUserTags(namedUserTagOverlayAttributes);
            }

            //Device
            HashSet<String> tags = new HashSet<>();
            // Unlike the getList() device tags above, these are only sent when the set is non-empty.
            for (JsonValue tag : resolverInput.getValue().getMap().opt("device").optList()) {
                if (tag.getString() != null) {
                    tags.add(tag.getString());
                }
            }
            if (!tags.isEmpty()) {
                updateDeviceTags(tags);
            }
        }

        // Returns an empty result whichever sources were applied.
        return ActionResult.newEmptyResult();
    }
}
