package b.b.a.a.a.a;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Pangle SDK's value-set builder: values put by key, built into a ValueSet that
 * reads them back.
 */
public final class a_2 {

    /** An empty ValueSet. */
    public static final ValueSet b_4 = b().a();

    /** The fallback Bridge: answers every call with nothing (false or 0 for a primitive class). */
    public static final Bridge c = new Bridge() {
        @Override
        public ValueSet values() {
            return b_4;
        }

        @Override
        public <T> T call(int functionId, ValueSet values, Class<T> cls) {
            Object nothing = cls == boolean.class ? Boolean.FALSE : cls == int.class ? (Object) 0 : null;
            return (T) nothing;
        }
    };

    private final Map<Integer, Object> values;

    private a_2(int size) {
        values = new HashMap<>(size);
    }

    public static a_2 c(int size) {
        return new a_2(size);
    }

    public static a_2 b() {
        return new a_2(0);
    }

    public a_2 h(int key, Object value) {
        values.put(key, value);
        return this;
    }

    public a_2 j(int key, boolean value) {
        return h(key, value);
    }

    public a_2 f(int key, int value) {
        return h(key, value);
    }

    public ValueSet a() {
        Map<Integer, Object> read = new HashMap<>(values);
        return new ValueSet() {
            @Override
            public int intValue(int key) {
                Object value = read.get(key);
                return value == null ? 0 : (Integer) value;
            }

            @Override
            public boolean booleanValue(int key) {
                return Boolean.TRUE.equals(read.get(key));
            }

            @Override
            public <T> T objectValue(int key, Class<T> cls) {
                return cls.cast(read.get(key));
            }
        };
    }
}
