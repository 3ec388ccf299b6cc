package com.bytedance.sdk.openadsdk.qp.s.s;

import b.b.a.a.a.a.a_2;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.FilterWord;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps a FilterWord in either direction. Built from a FilterWord, call() forwards to it; built
 * from a Bridge, the FilterWord methods forward to that bridge by function id.
 */
public final class vc implements Bridge, FilterWord {
    private final Bridge s;

    private FilterWord a;

    /**
     * Outgoing calls here go to a_2.c, so the FilterWord getters on this instance never reach the
     * wrapped word; only call() uses it.
     */
    public vc(FilterWord filterWord) {
        this.a = filterWord;
        this.s = a_2.c;
    }

    public vc(Bridge bridge) {
        // A null bridge falls back to a_2.c, so s is never null.
        this.s = bridge == null ? a_2.c : bridge;
    }

    @Override
    public String getId() {
        a_2 valueBuilder = a_2.c(0);
        return s.call(241103, valueBuilder.a(), String.class);
    }

    @Override
    public String getName() {
        a_2 valueBuilder = a_2.c(0);
        return s.call(241104, valueBuilder.a(), String.class);
    }

    @Override
    public boolean isValid() {
        a_2 valueBuilder = a_2.c(0);
        return s.call(241107, valueBuilder.a(), boolean.class);
    }

    @Override
    public List<FilterWord> getOptions() {
        a_2 valueBuilder = a_2.c(0);
        List options = s.call(241108, valueBuilder.a(), List.class);
        // A missing option list becomes an empty result instead of a null.
        if (options == null) {
            options = new ArrayList(0);
        }

        List<FilterWord> filterWords = new ArrayList<>();
        for (Object object : options) {
            // Every element is cast to Bridge; any other element type throws ClassCastException.
            filterWords.add(new vc((Bridge) object));
        }
        return filterWords;
    }

    @Override
    public boolean hasSecondOptions() {
        a_2 valueBuilder = a_2.c(0);
        return s.call(241106, valueBuilder.a(), boolean.class);
    }

    @Override
    public void addOption(FilterWord option) {
        a_2 valueBuilder = a_2.c(1);
        // The option is wrapped so the far side receives a Bridge; that wrapper's call() turns
        // 241101 back into addOption.
        valueBuilder.h(0, new vc(option));
        s.call(241101, valueBuilder.a(), Void.class);
    }

    @Override
    public void setIsSelected(boolean isSelected) {
        a_2 valueBuilder = a_2.c(1);
        valueBuilder.j(0, isSelected);
        s.call(241102, valueBuilder.a(), Void.class);
    }

    @Override
    public boolean getIsSelected() {
        a_2 valueBuilder = a_2.c(0);
        return s.call(241105, valueBuilder.a(), boolean.class);
    }

    @Override
    public ValueSet values() {
        return a_2.b_4;
    }

    @Override
    public <T> T call(int functionId, ValueSet obj, Class<T> cls) {
        // Instances built from a Bridge have no word here and answer every id with null.
        if (a == null) {
            return null;
        }
        switch (functionId) {
            case 241103:
                return (T) String.class.cast(a.getId());
            case 241104:
                return (T) String.class.cast(a.getName());
            case 241107:
                return (T) Boolean.class.cast(a.isValid());
            case 241105:
                return (T) Boolean.class.cast(a.getIsSelected());
            case 241106:
                return (T) Boolean.class.cast(a.hasSecondOptions());
            case 241108:
                // Each option goes out as a bridge, as getOptions() on the far side reads them.
                List<FilterWord> words = a.getOptions();
                if (words == null) {
                    return null;
                }
                List<Bridge> options = new ArrayList<>();
                for (FilterWord word : words) {
                    options.add(new vc(word));
                }
                return (T) options;
            case 241101:
                vc filterWordBridge = new vc(obj.objectValue(0, Bridge.class));
                a.addOption(filterWordBridge);
                break;
            case 241102:
                boolean isSelected = obj.booleanValue(0);
                a.setIsSelected(isSelected);
                break;
        }

        // Getter ids return above; setter ids and unknown ids reach this hook, then yield null.
        s(functionId, obj, cls);
        return null;
    }

    protected void s(int functionId, ValueSet obj, Class cls) {

    }
}
