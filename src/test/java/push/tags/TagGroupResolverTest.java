/*
 * Replaces the three update methods of TagGroupResolver with a Recorder that stores their
 * arguments instead of applying them. Each test then calls acceptsArguments or perform with
 * wrapped values, and the recorded lists show which updates ran and with which tags. The map tests
 * fix the rules for empty input: a group with no tags is dropped, and when nothing is left no
 * update method is called at all.
 */
package push.tags;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.urbanairship.actions.ActionArguments;
import com.urbanairship.actions.ActionValue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;

/** The tag action's rules: which arguments it takes, and which tags and groups it hands on. */
public class TagGroupResolverTest {

    /**
     * Each list gains one entry per call, so its size counts the calls and an empty list means
     * that method never ran.
     */
    private static final class Recorder extends TagGroupResolver {
        final List<Set<String>> deviceTags = new ArrayList<>();
        final List<Map<String, Set<String>>> channelTags = new ArrayList<>();
        final List<Map<String, Set<String>>> namedUserTags = new ArrayList<>();

        @Override
        public void updateDeviceTags(Set<String> tags) {
            deviceTags.add(tags);
        }

        @Override
        public void updateChannelTags(Map<String, Set<String>> tagGroups) {
            channelTags.add(tagGroups);
        }

        @Override
        public void updateNamedUserTags(Map<String, Set<String>> tagGroups) {
            namedUserTags.add(tagGroups);
        }
    }

    /**
     * Wraps any value as action arguments; args(null) is how the test passes no value.
     */
    private static ActionArguments args(Object value) {
        return new ActionArguments(ActionValue.wrap(value));
    }

    @Test
    public void acceptsAStringAListOrAMapButNotNothing() {
        Recorder action = new Recorder();
        // Only a missing value is refused; a string, a list and a map are all accepted.
        assertFalse(action.acceptsArguments(args(null)));
        assertTrue(action.acceptsArguments(args("NYY")));
        assertTrue(action.acceptsArguments(args(Arrays.asList("a", "b"))));
        assertTrue(action.acceptsArguments(args(Collections.singletonMap("device", Arrays.asList("a")))));
    }

    @Test
    public void aMapHandsOnChannelAndNamedUserGroupsAndDeviceTags() {
        Map<String, Object> channel = new HashMap<>();
        channel.put("favorite_teams", Arrays.asList("NYY", "BKN"));
        // The expected channel map below holds only favorite_teams, so this empty group must be
        // dropped before the update.
        channel.put("empty_group", Collections.emptyList());
        Map<String, Object> value = new HashMap<>();
        value.put("channel", channel);
        value.put("named_user", Collections.singletonMap("notifications_preference", Arrays.asList("GAME-ALERTS")));
        value.put("device", Arrays.asList("tablet"));

        Recorder action = new Recorder();
        action.perform(args(value));

        assertEquals(1, action.channelTags.size());
        // The lists are handed on as sets: ["NYY", "BKN"] becomes {NYY, BKN}, in one channel call.
        assertEquals(Collections.singletonMap("favorite_teams", new HashSet<>(Arrays.asList("NYY", "BKN"))), action.channelTags.get(0));
        assertEquals(Collections.singletonMap("notifications_preference", Collections.singleton("GAME-ALERTS")), action.namedUserTags.get(0));
        // The device list arrives as a single set in a single call.
        assertEquals(Collections.singletonList(Collections.singleton("tablet")), action.deviceTags);
    }

    @Test
    public void aMapWithNoDeviceTagsAndOnlyEmptyGroupsUpdatesNothing() {
        Map<String, Object> value = new HashMap<>();
        value.put("channel", Collections.singletonMap("empty_group", Collections.emptyList()));
        // With an empty device list and only an empty channel group, the expectation is no call at
        // all rather than calls with empty arguments.
        value.put("device", Collections.emptyList());

        Recorder action = new Recorder();
        action.perform(args(value));

        assertTrue(action.channelTags.isEmpty());
        assertTrue(action.namedUserTags.isEmpty());
        assertTrue(action.deviceTags.isEmpty());
    }
}
