/*
 * Process-wide Bridge that answers numeric request types. Type 2 returns the singleton itself and
 * type 3 returns the app context. Type 9 registers an EventListener through the lifecycle object.
 * Types 4 to 8 go to the Caller stored under key 4, and type 10 looks up a Caller by the int in
 * slot 0. a() exposes the lifecycle object as activity lifecycle callbacks.
 */
package com.bytedance.sdk.openadsdk.s;

import android.app.Application;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.Caller;
import com.bykv.vk.openvk.api.proto.EventListener;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTAppContextHolder;

/**
 * Process-wide singleton bridge. Lookups that need the callers return null until s(a_2) has been
 * called.
 */
public final class qp implements Bridge {

    /**
     * Null until s(a_2) is called. Types 4 to 8 and 10 read it and yield null while it is unset.
     */
    private a_2 callers;

    private static volatile qp instance;

    private qp() {
    }

    public static qp s() {
        // Double-checked locking. Because instance is volatile, other threads see a fully built
        // instance.
        if (instance == null) {
            synchronized (qp.class) {
                if (instance == null) {
                    instance = new qp();
                }
            }
        }

        return instance;
    }

    @Override
    public ValueSet values() {
        b.b.a.a.a.a.a_2 result = b.b.a.a.a.a.a_2.b();
        result.f(10000, 5);
        return result.a();
    }

    @Override
    public <T> T call(int type, ValueSet valueSet, Class<T> cls) {
        Object result = null;
        switch (type) {
            case 2:
                result = s();
                break;
            case 3:
                result = TTAppContextHolder.getContext();
                break;
            case 9:
                // Any slot-0 value that is not an EventListener is ignored without error.
                Object object = valueSet.objectValue(0, Object.class);
                if (object instanceof EventListener) {
                    s((EventListener) object);
                }
                break;
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
                if (callers != null) {
                    // All five types share the Caller under key 4. The original type is passed on
                    // so that Caller can tell them apart.
                    Caller caller = callers.s(4);
                    if (caller != null) {
                        result = caller.call(type, valueSet, cls);
                    }
                }
                break;
            case 10:
                if (callers != null) {
                    // For example, slot 0 holding 4 returns the same Caller that types 4 to 8 are
                    // routed to.
                    int key = valueSet.intValue(0);
                    result = callers.s(key);
                }

                break;
        }

        // Unknown ids, or callers not yet set, give null. The cast is unchecked, so a wrong cls
        // fails only where the caller assigns it.
        return (T) result;
    }

    /**
     * One instance per singleton. Every type-9 listener goes through it, and a() hands it out.
     */
    private s lifecycle = new s();

    /**
     * The adapter turns its a() callback into event 1 and its s() callback into event 0, both with
     * a null payload. Each type-9 call builds a new adapter.
     */
    private void s(EventListener listener) {
        lifecycle.s(new s.s_2() {
            @Override
            public void a() {
                listener.onEvent(1, null);
            }

            @Override
            public void s() {
                listener.onEvent(0, null);
            }
        });
    }

    public Application.ActivityLifecycleCallbacks a() {
        return lifecycle;
    }

    /**
     * Replaces any earlier callers; later lookups use the new one.
     */
    public void s(a_2 callers) {
        this.callers = callers;
    }
}
