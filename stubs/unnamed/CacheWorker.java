package unnamed;

import com.android.volley.Cache;
import com.android.volley.ResponseDelivery;

import java.util.concurrent.BlockingQueue;

/** Stand-in for Volley's CacheDispatcher under a name the app's files use. */
public class CacheWorker extends com.android.volley.CacheDispatcher {
    public CacheWorker(BlockingQueue cacheQueue, BlockingQueue networkQueue, Cache cache, ResponseDelivery delivery) {
        super(cacheQueue, networkQueue, cache, delivery);
    }
}
