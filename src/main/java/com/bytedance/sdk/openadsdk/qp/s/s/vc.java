/*
 * Adapts a FilterWord across a Bridge in both directions. A vc built from a Bridge forwards each
 * FilterWord getter and setter as bridge.call with a numeric id. A vc built from a FilterWord
 * answers those same ids in call() by invoking the wrapped word. Option lists are wrapped element
 * by element, so each side only ever handles its own type. The protected s hook lets subclasses
 * see calls that do not return early.
 */
package com.bytedance.sdk.openadsdk.qp.s.s;

import b.b.a.a.a.a.a_2;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.FilterWord;

import java.util.ArrayList;
import java.util.List;

public final class vc implements Bridge, FilterWord {
    /**
     * Set by both constructors. It is only used by the FilterWord methods, so a FilterWord-backed
     * vc never reads it.
     */
    private final Bridge bridge;

    /**
     * Stays null when the vc is built from a Bridge, so call() on such an instance returns null
     * for every id.
     */
    private FilterWord filterWord;

    public vc(FilterWord filterWord) {
        this.filterWord = filterWord;
        this.bridge = a_2.c;
    }

    public vc(Bridge bridge) {
        // A null bridge falls back to a_2.c, so the field is never null.
        this.bridge = bridge == null ? a_2.c : bridge;
    }

    @Override
    public String getId() {
        // The far side's call() answers id 241103 with filterWord.getId(); each getter here pairs
        // with one case there in the same way.
        return bridge.call(241103, a_2.c(0).a(), String.class);
    }

    @Override
    public String getName() {
        return bridge.call(241104, a_2.c(0).a(), String.class);
    }

    @Override
    public boolean isValid() {
        return bridge.call(241107, a_2.c(0).a(), boolean.class);
    }

    @Override
    public List<FilterWord> getOptions() {
        // The far side returns null when its word has no option list, and that null is turned into
        // an empty list here. So this method never returns null.
        List options = bridge.call(241108, a_2.c(0).a(), List.class);
        if (options == null) {
            options = new ArrayList(0);
        }

        List<FilterWord> filterWords = new ArrayList<>();
        for (Object object : options) {
            // Each element must be a Bridge, otherwise the cast throws ClassCastException; each
            // one is wrapped so the caller gets FilterWord objects back.
            filterWords.add(new vc((Bridge) object));
        }
        return filterWords;
    }

    @Override
    public boolean hasSecondOptions() {
        return bridge.call(241106, a_2.c(0).a(), boolean.class);
    }

    @Override
    public void addOption(FilterWord option) {
        a_2 valueBuilder = a_2.c(1);
        // The option is wrapped so the far side receives a Bridge in slot 0, which case 241101
        // reads back with objectValue(0, Bridge.class).
        valueBuilder.h(0, new vc(option));
        bridge.call(241101, valueBuilder.a(), Void.class);
    }

    @Override
    public void setIsSelected(boolean isSelected) {
        a_2 valueBuilder = a_2.c(1);
        // Slot 0 carries the flag that case 241102 reads with booleanValue(0).
        valueBuilder.j(0, isSelected);
        bridge.call(241102, valueBuilder.a(), Void.class);
    }

    @Override
    public boolean getIsSelected() {
        return bridge.call(241105, a_2.c(0).a(), boolean.class);
    }

    @Override
    public ValueSet values() {
        return a_2.b_4;
    }

    @Override
    public <T> T call(int functionId, ValueSet obj, Class<T> cls) {
        // A Bridge-backed vc has nothing to dispatch to, so it returns before the hook runs.
        if (filterWord == null) {
            return null;
        }
        switch (functionId) {
            case 241103:
                return (T) filterWord.getId();
            case 241104:
                return (T) filterWord.getName();
            case 241107:
                // The primitive result is boxed to Boolean and returned through the unchecked cast
                // to T.
                return (T) Boolean.class.cast(filterWord.isValid());
            case 241105:
                return (T) Boolean.class.cast(filterWord.getIsSelected());
            case 241106:
                return (T) Boolean.class.cast(filterWord.hasSecondOptions());
            case 241108:
                // Each option goes out as a bridge, as getOptions() on the far side reads them.
                List<FilterWord> words = filterWord.getOptions();
                // A null list passes through as null; getOptions() on the receiving side maps it
                // to an empty list.
                if (words == null) {
                    return null;
                }
                List<Bridge> options = new ArrayList<>();
                for (FilterWord word : words) {
                    options.add(new vc(word));
                }
                return (T) options;
            // The setter ids break out of the switch, so they reach the hook and return null.
            case 241101:
                vc filterWordBridge = new vc(obj.objectValue(0, Bridge.class));
                filterWord.addOption(filterWordBridge);
                break;
            case 241102:
                boolean isSelected = obj.booleanValue(0);
                filterWord.setIsSelected(isSelected);
                break;
        }

        // Reached only for 241101, 241102 and unknown ids, because the getter cases return
        // earlier.
        s(functionId, obj, cls);
        return null;
    }

    /**
     * Empty here; subclasses override it to observe calls after dispatch.
     */
    protected void s(int functionId, ValueSet obj, Class cls) {

    }
}
