/*
 * Robolectric tests that drive the app-side bridge classes with a far side built here, recording
 * what crosses in the shared heard list and comparing it in call order. The filter-word wrapper is
 * tested wrapped around itself, so every getter goes out and back over a bridge. The reward,
 * play-again and dislike adapters are called by function id. The process bridge qp is checked for
 * its fixed answers, its caller table and its foreground and background events.
 */
package com.bytedance.sdk.openadsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import b.b.a.a.a.a.a_2;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.Caller;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.qp.s.s.vc;
import com.bytedance.sdk.openadsdk.s.qp;
import com.cocos.game.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Each bridge with its far side made here.
 */
@RunWith(RobolectricTestRunner.class)
public class BridgeTest {

    /**
     * Filled by the far side and by the listeners. JUnit builds a new instance for each test, so
     * each test starts with this list empty.
     */
    private final List<String> heard = new ArrayList<>();

    /** A far side that records each call and answers with its id. */
    private final Bridge far = new Bridge() {
        @Override
        public ValueSet values() {
            return a_2.b_4;
        }

        @Override
        public <T> T call(int functionId, ValueSet values, Class<T> cls) {
            // Records the id and slot 0 as text. In the play-again test, slot 0 holds the Bundle,
            // so the expected string is built from that Bundle's text.
            heard.add(functionId + " " + values.objectValue(0, Object.class));
            // The cast through Object returns the boxed id whatever cls is asked for, and cls is
            // never checked. The qp test asks for Integer.class and compares the result with the
            // id.
            return (T) (Object) functionId;
        }
    };

    /**
     * A plain FilterWord whose fields the tests read directly, so a change made through the bridge
     * can be seen on the original object.
     */
    static class Word implements FilterWord {
        final String id;
        final List<FilterWord> options = new ArrayList<>();
        boolean selected;

        Word(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            // The name is derived from the id, so word "1" is named "name 1". This lets an assert
            // tell which word a getter reached.
            return "name " + id;
        }

        public boolean isValid() {
            return true;
        }

        public List<FilterWord> getOptions() {
            return options;
        }

        public boolean hasSecondOptions() {
            return !options.isEmpty();
        }

        public void addOption(FilterWord option) {
            options.add(option);
        }

        public void setIsSelected(boolean isSelected) {
            selected = isSelected;
        }

        public boolean getIsSelected() {
            return selected;
        }
    }

    @Test
    public void filterWordReadAndChangedAcrossTheBridge() {
        Word word = new Word("1");
        word.addOption(new Word("2"));
        // Wraps the word, then wraps that wrapper as a Bridge, so near reaches the word only
        // through bridge calls.
        vc near = new vc((Bridge) new vc(word));

        assertEquals("1", near.getId());
        assertEquals("name 1", near.getName());
        assertTrue(near.isValid());
        assertTrue(near.hasSecondOptions());
        assertFalse(near.getIsSelected());
        near.setIsSelected(true);
        // Checks that the write reached the wrapped word itself, not only near's own view of it.
        assertTrue(word.selected && near.getIsSelected());

        near.addOption(new Word("3"));
        List<FilterWord> options = near.getOptions();
        // The option added through near is appended after the original option "2". So the list
        // read back has 2 entries: the original at index 0 and the new one at index 1.
        assertEquals(2, options.size());
        assertEquals("name 2", options.get(0).getName());
        assertEquals("3", options.get(1).getId());
        // The options read back are bridged views too, since selecting one marks the Word "3" held
        // in word.options.
        options.get(1).setIsSelected(true);
        assertTrue(word.options.get(1).getIsSelected());

        // With no bridge at all, the wrapper must not throw. It gives a null id, false validity
        // and an empty, not null, option list.
        vc empty = new vc((Bridge) null);
        assertNull(empty.getId());
        assertFalse(empty.isValid());
        assertTrue(empty.getOptions().isEmpty());
    }

    @Test
    public void playAgainConditionIsAskedAndAnsweredOverTheBridge() {
        Bundle answer = new Bundle();
        // The controller records the position it was asked about and answers at once through the
        // callback it was given.
        TTRewardVideoAd.RewardAdPlayAgainController controller = (position, callback) -> {
            answer.putInt("position", position);
            callback.onConditionReturn(answer);
        };
        // Id 122101 carries the position 3 in slot 0 and the far bridge in slot 1. The adapter
        // turns far into a callback whose answer comes back to far as id 123101.
        new com.bytedance.sdk.openadsdk.rb.s.s.s.a_2(controller)
                .call(122101, a_2.c(2).f(0, 3).h(1, far).a(), Void.class);
        assertEquals(3, answer.getInt("position"));
        // Exactly one call reached far, and its text embeds the same Bundle the controller filled,
        // so the answer was passed on as is.
        assertEquals(Collections.singletonList("123101 " + answer), heard);
    }

    @Test
    public void rewardInteractionIdsReachTheListener() {
        Bundle extra = new Bundle();
        Bridge bridge = new com.bytedance.sdk.openadsdk.rb.s.s.s.s(new TTRewardVideoAd.RewardAdInteractionListener() {
            public void onAdShow() {
                heard.add("show");
            }

            public void onAdVideoBarClick() {
                heard.add("click");
            }

            public void onAdClose() {
                heard.add("close");
            }

            public void onVideoComplete() {
                heard.add("complete");
            }

            public void onVideoError() {
                heard.add("error");
            }

            public void onRewardVerify(boolean verify, int amount, String name, int code, String message) {
                heard.add("verify " + verify + " " + amount + " " + name + " " + code + " " + message);
            }

            public void onRewardArrived(boolean valid, int type, Bundle bundle) {
                heard.add("arrived " + valid + " " + type + " " + (bundle == extra));
            }

            public void onSkippedVideo() {
                heard.add("skipped");
            }
        });
        // Ids 121101 to 121108 reach the eight listener methods in the order of the expected list.
        // Only 121106 and 121107 carry arguments.
        for (int id = 121101; id <= 121108; id++) {
            // 121106 packs verify, amount, name, code and message in slots 0 to 4, giving "verify
            // true 10 coin 0 ok". 121107 packs valid, type and the extra bundle, and the listener
            // checks that bundle by identity.
            ValueSet values = id == 121106 ? a_2.c(5).j(0, true).f(1, 10).h(2, "coin").f(3, 0).h(4, "ok").a()
                    : id == 121107 ? a_2.c(3).j(0, true).f(1, 1).h(2, extra).a() : a_2.b_4;
            assertNull(bridge.call(id, values, Void.class));
        }
        assertEquals(List.of("show", "click", "close", "complete", "error", "verify true 10 coin 0 ok",
                "arrived true 1 true", "skipped"), heard);
    }

    @Test
    public void dislikeIdsReachTheCallback() {
        Bridge bridge = new com.bytedance.sdk.openadsdk.vc.s.s.s.s(new TTAdDislike.DislikeInteractionCallback() {
            public void onShow() {
                heard.add("show");
            }

            public void onSelected(int position, String value, boolean enforce) {
                heard.add("selected " + position + " " + value + " " + enforce);
            }

            public void onCancel() {
                heard.add("cancel");
            }
        });
        // Ids 244101 to 244103 reach show, selected and cancel in turn. For selected, slots 0 to 2
        // give position 2, value "boring" and enforce true.
        bridge.call(244101, a_2.b_4, Void.class);
        bridge.call(244102, a_2.c(3).f(0, 2).h(1, "boring").j(2, true).a(), Void.class);
        bridge.call(244103, a_2.b_4, Void.class);
        assertEquals(List.of("show", "selected 2 boring true", "cancel"), heard);
    }

    @Test
    public void processBridgeAnswersItsIds() {
        qp bridge = qp.s();
        // Key 10000 of qp's values reads 5. Id 2 returns the bridge itself.
        assertEquals(5, bridge.values().intValue(10000));
        assertSame(bridge, bridge.call(2, a_2.b_4, Object.class));
        // Id 3 returns the context that BaseApplication.onCreate registered, which must be
        // Robolectric's application object for this assert to hold.
        assertSame(RuntimeEnvironment.getApplication(), bridge.call(3, a_2.b_4, Object.class));

        // With no caller table set, ids 4 and 10 give null rather than throwing.
        bridge.s((com.bytedance.sdk.openadsdk.s.a_2) null);
        assertNull(bridge.call(4, a_2.b_4, Object.class));
        assertNull(bridge.call(10, a_2.c(1).f(0, 4).a(), Object.class));

        Caller caller = new Caller() {
            @Override
            public <T> T call(int functionId, ValueSet values, Class<T> cls) {
                return far.call(functionId, values, cls);
            }
        };
        // Only key 4 is filled, yet ids 4 to 8 all reach this caller and return their own id. So
        // all five ids are handed on through the caller under key 4.
        bridge.s(new com.bytedance.sdk.openadsdk.s.a_2(Collections.singletonMap(4, caller)));
        for (int id = 4; id <= 8; id++) {
            assertEquals(id, (int) bridge.call(id, a_2.c(1).h(0, "arg").a(), Integer.class));
        }
        assertEquals(List.of("4 arg", "5 arg", "6 arg", "7 arg", "8 arg"), heard);
        // Id 10 looks up a caller by the key in slot 0: key 4 gives the caller itself, and key 5
        // gives null. Id 11 has no answer.
        assertSame(caller, bridge.call(10, a_2.c(1).f(0, 4).a(), Caller.class));
        assertNull(bridge.call(10, a_2.c(1).f(0, 5).a(), Caller.class));
        assertNull(bridge.call(11, a_2.b_4, Object.class));
    }

    @Test
    public void foregroundAndBackgroundEventsFollowTheActivities() throws Exception {
        // The tests share one process, whose activities from earlier tests never stopped.
        Field started = com.bytedance.sdk.openadsdk.s.s.class.getDeclaredField("started");
        started.setAccessible(true);
        // Zeroing the count makes the next start the first, so the listener hears exactly one
        // foreground event.
        started.set(qp.s().a(), 0);

        // Passing an argument that is not an EventListener to id 9 must not throw.
        qp.s().call(9, a_2.c(1).h(0, "not a listener").a(), Void.class);
        // Id 9 registers the listener. As the asserts below show, it then hears event 1 when the
        // app comes to the foreground and event 0 when it goes to the background.
        qp.s().call(9, a_2.c(1).h(0, (com.bykv.vk.openvk.api.proto.EventListener) (type, values) -> heard.add("event " + type)).a(), Void.class);
        ActivityController<StartActivity> first = Robolectric.buildActivity(StartActivity.class).setup();
        ActivityController<StartActivity> second = Robolectric.buildActivity(StartActivity.class).setup();
        // Two activities started, but only one event 1, because only the first start moves the
        // count up from zero.
        assertEquals(List.of("event 1"), heard);
        first.pause().stop();
        assertEquals(List.of("event 1"), heard);
        // Stopping the second activity brings the count back to 0 and fires event 0. Starting it
        // again fires event 1 once more.
        second.pause().stop();
        assertEquals(List.of("event 1", "event 0"), heard);
        second.start();
        assertEquals(List.of("event 1", "event 0", "event 1"), heard);
    }
}
