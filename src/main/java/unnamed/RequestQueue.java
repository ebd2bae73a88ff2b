/*
 * Accepts requests, gives each a rising sequence number and routes it to either a cache queue or a
 * network queue. Requests are tracked in currentRequests under that set's own lock. Results are
 * delivered through a handler on the main looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public final class RequestQueue {
   public CacheWorker cacheWorker;
   public final RequestCache cache;
   public final NotificationStyle network;
   public final NetworkWorker[] dispatchers;
   public final MainThreadDelivery delivery;
   /**
    * incrementAndGet makes the first sequence 1, and because it is atomic, concurrent add calls
    * never get the same number.
    */
   public final AtomicInteger sequenceGenerator;
   public final HashSet currentRequests;
   /**
    * Both queues order elements by their natural ordering rather than by arrival.
    */
   public final PriorityBlockingQueue cacheQueue;
   public final PriorityBlockingQueue networkQueue;
   public final ArrayList finishedListeners;
   public final ArrayList waitingRequests;

   public RequestQueue(RequestCache cache, NotificationStyle network) {
      this.cache = cache;
      this.network = network;
      MainThreadDelivery mainDelivery = new MainThreadDelivery(new Handler(Looper.getMainLooper()));
      this.sequenceGenerator = new AtomicInteger();
      this.currentRequests = new HashSet();
      this.cacheQueue = new PriorityBlockingQueue();
      this.networkQueue = new PriorityBlockingQueue();
      this.finishedListeners = new ArrayList();
      this.waitingRequests = new ArrayList();
      this.dispatchers = new NetworkWorker[4];
      this.delivery = mainDelivery;
   }

   public final void add(VolleyRequest request) {
      // The request is bound to this queue before it is tracked or enqueued.
      request.setRequestQueue(this);
      synchronized (this.currentRequests) {
         this.currentRequests.add(request);
      }

      request.setSequence(this.sequenceGenerator.incrementAndGet());
      request.addMarker("add-to-queue");
      // Runs before the request is enqueued; if it throws, the request is already tracked but sits
      // in neither queue.
      this.processWaitingRequests();
      // Requests that opt out of caching skip the cache queue and go straight to the network
      // queue.
      if (!request.shouldCache()) {
         this.networkQueue.add(request);
      } else {
         this.cacheQueue.add(request);
      }
   }

   public final void processWaitingRequests() {
      synchronized (this.waitingRequests) {
         Iterator iterator = this.waitingRequests.iterator();
         // any queued entry is rejected
         if (iterator.hasNext()) {
            if (iterator.next() == null) {
               throw new NullPointerException();
            }
            throw new ClassCastException();
         }
      }
   }
}
