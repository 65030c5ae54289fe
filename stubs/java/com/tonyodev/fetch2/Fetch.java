// Stand-in for fetch2's Fetch (fetch2 not served): a download manager, one per namespace, over its configuration's downloader.
package com.tonyodev.fetch2;

import java.util.HashMap;
import java.util.Map;

public interface Fetch {

    final class Impl implements Fetch {

        private static final Map<String, Fetch> INSTANCES = new HashMap<>();

        private final FetchConfiguration configuration;

        private Impl(FetchConfiguration configuration) {
            this.configuration = configuration;
        }

        public static synchronized Fetch getInstance(FetchConfiguration configuration) {
            Fetch fetch = INSTANCES.get(configuration.getNamespace());
            if (fetch == null) {
                fetch = new Impl(configuration);
                INSTANCES.put(configuration.getNamespace(), fetch);
            }
            return fetch;
        }
    }
}
