// Stand-in for the ad SDK (no network, no real ads): only what this project calls.
package adsclient;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ClientConfig {

    public static final ClientConfig instance = new ClientConfig();

    public final Flags flags = new Flags();

    /** Flag values by key; a flag that is not set is off. */
    public static final class Flags {
        public final Map<Object, Boolean> values = new ConcurrentHashMap<>();

        public Object a(Object key) {
            return values.getOrDefault(key, Boolean.FALSE);
        }
    }
}
