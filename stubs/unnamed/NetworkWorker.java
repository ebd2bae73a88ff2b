package unnamed;

import com.android.volley.Cache;
import com.android.volley.Network;
import com.android.volley.ResponseDelivery;

import java.util.concurrent.BlockingQueue;

/** Stand-in for Volley's NetworkDispatcher under a name the app's files use. */
public class NetworkWorker extends com.android.volley.NetworkDispatcher {
    public NetworkWorker(BlockingQueue queue, Network network, Cache cache, ResponseDelivery delivery) {
        super(queue, network, cache, delivery);
    }
}
