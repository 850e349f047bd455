package unnamed;

import java.util.HashMap;

/** Feature flags: a key's value as set, else the key's default. */
public final class FeatureConfig extends HashMap<FeatureKey, Object> {

    @Override public Object get(Object key) {
        return containsKey(key) ? super.get(key) : ((FeatureKey) key).defaultValue;
    }
}
