/*
 * Gathers unrelated helpers behind one class whose kind number picks the behaviour of its callback
 * and toString methods. The companion holds helpers for byte paths, 15-bit field packing, view and
 * model lookups and library names, a lock-free removal from a shared ordered set, and a group that
 * reads a JSON configuration of outbounds: findServerAddress picks an outbound by tag, falling
 * back to findDefaultTag, and extracts its host and port with parseServerAddress. The instance
 * methods map result codes to log lines, send one binder call for an app-set callback, fill
 * display bounds and resolve then probe a host.
 */
package unnamed

import android.graphics.Rect
import android.os.Parcel
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.net.InetAddress
import java.util.Locale

/**
 * kind is fixed at construction and checked by onDiagnosticReceived, onResultReceived and
 * toString; kind 1 silences both log callbacks.
 */
open class PlatformUtils(val kind: Int) : ActivityCallback, LifecycleCallback, Listener, EventObserver {

    /**
     * The owner is not stored; every instance built this way has kind 29, which takes the default
     * branch in each kind check.
     */
    constructor(owner: ComponentRef) : this(29)

    companion object {
        @JvmField
        var instance: PlatformUtils? = null

        @JvmStatic
        fun isNotClassFile(path: PathRef): Boolean {
            // Keeps only the last path segment, trying slash first and backslash only when there
            // is no slash.
            var name = path.bytes
            var index = Bytes.lastIndexOf(name, PathSeparators.SLASH)
            if (index == -1) {
                index = Bytes.lastIndexOf(path.bytes, PathSeparators.BACKSLASH)
            }
            // With no separator, a two-byte name whose path has a volume letter becomes empty,
            // which cannot end in .class. Example: a/B.CLASS yields B.CLASS, which matches
            // ignoring case, so the result is false.
            if (index != -1) {
                name = Bytes.substring(name, index + 1, 0, 2)
            } else if (path.volumeLetter() != null && name.size() == 2) {
                name = Bytes.EMPTY
            }
            return !StringMatching.endsWith(name.utf8(), ".class", true)
        }

        // Unlinks the given entry from the shared ordered set, retrying until the update sticks
        @JvmStatic
        fun removeFromRegistry(target: PlatformUtils?) {
            var cell: StateCell
            var current: OrderedSet
            var updated: OrderedSet
            // Each pass rereads the cell so a retry works from the latest set; when target is
            // absent, updated is current and the loop ends without writing.
            do {
                cell = Registries.activeSet
                current = cell.value as OrderedSet
                var links = current.links
                val entry = links.get(target) as Links?
                if (entry == null) {
                    updated = current
                } else {
                    var previous = entry.previous
                    val next = entry.next
                    val root = links.root
                    // The key is removed from the hash structure first; if the root object is
                    // unchanged the old map is kept, and an emptied root becomes LinkMap.EMPTY.
                    val newRoot = root.remove(target?.hashCode() ?: 0, 0, target)
                    if (root !== newRoot) {
                        links = if (newRoot == null) {
                            LinkMap.EMPTY
                        } else {
                            LinkMap(newRoot, links.size - 1)
                        }
                    }
                    val end = ChainMarker.END
                    // Neighbours are relinked around the removed key so the previous entry's next
                    // and the next entry's previous skip it; END marks a missing neighbour at
                    // either end.
                    if (previous !== end) {
                        val previousLinks = links.get(previous) as Links
                        links = links.put(previous, Links(previousLinks.previous, next))
                    }
                    if (next !== end) {
                        val nextLinks = links.get(next) as Links
                        links = links.put(next, Links(previous, nextLinks.next))
                    }
                    // A removed key with no predecessor was first, so next becomes the new first;
                    // previous stays as the new last only when there was no successor, otherwise
                    // the old last is kept.
                    val first = if (previous !== end) current.first else next
                    if (next !== end) {
                        previous = current.last
                    }
                    updated = OrderedSet(first, previous, links)
                }
            } while (current !== updated && !cell.compareAndSet(current, updated))
        }

        @JvmStatic
        fun createEntry(type: Int, name: String): SystemInsetsEntry {
            return SystemInsetsEntry(type, name)
        }

        // Reads the 15-bit field at the given index
        @JvmStatic
        fun extractField(index: Int, packed: Long): Int {
            // Example: extractField(1, packFields(1, 2, 3, 4)) shifts by 15 and masks to 2;
            // indexes 0 to 3 cover the four fields, and the top marker bit never falls inside the
            // mask.
            return (packed shr (index * 15)).toInt() and 0x7fff
        }

        @JvmStatic
        fun createKey(type: Int, name: String): NamedInsets {
            // The key carries insets of 0 on every side together with name.
            return NamedInsets(InsetValues(0, 0, 0, 0), name)
        }

        @JvmStatic
        fun createModelProvider(owner: ModelStoreOwner, factory: DefaultModelFactory?, flags: Int): ModelProvider {
            var resolvedFactory: ModelFactory? = factory
            // The 2 bit of flags replaces the passed factory with the owner's default, or with the
            // shared default instance when the owner offers none.
            if ((flags and 2) != 0) {
                resolvedFactory = if (owner is DefaultFactoryProvider) {
                    owner.defaultFactory()
                } else {
                    DefaultModelFactory.INSTANCE
                }
            }
            // Extras come from the owner whenever it provides defaults, whatever the flags.
            val extras: CreationParams = if (owner is DefaultFactoryProvider) {
                owner.defaultExtras()
            } else {
                EmptyCreationParams.INSTANCE
            }
            // With the 2 bit clear and no factory passed, the !! throws a NullPointerException.
            return ModelProvider(owner.modelStore(), resolvedFactory!!, extras)
        }

        @JvmStatic
        fun rememberView(composer: UiComposer): ViewInsetsHolder {
            val key = LocalViews.VIEW
            val impl = composer as UiComposerImpl
            // The current view comes from the composition local, and its holder is shared through
            // getOrCreateWrapper's cache.
            val view = impl.consume(key) as View
            val holder = getOrCreateWrapper(view)
            // The effect lambda is rebuilt only when the holder or view changed since the last
            // composition, or when nothing is remembered yet.
            val changed = impl.changed(holder) or impl.changed(view)
            var effect = impl.rememberedValue()
            if (changed || effect === EmptyMarker.EMPTY) {
                effect = IndexedLambda(19, holder, view)
                impl.updateRememberedValue(effect)
            }
            Delays.disposableEffect(holder, effect as SingleArgFunction, impl)
            return holder
        }

        @JvmStatic
        fun parseServerAddress(config: JSONObject): IndexedPair {
            // Top-level server and server_port win when the host is non-blank and the port
            // positive; optInt yields 0 for a missing port, which falls through.
            val server = config.optString("server")
            val serverPort = config.optInt("server_port")
            if (!StringSearch.isBlank(server) && serverPort > 0) {
                return IndexedPair(server, serverPort)
            }
            val protocol = config.optString("protocol").lowercase(Locale.ROOT)
            // Without a settings object, and for any protocol not listed below, the result is an
            // empty host with port 0.
            val settings = config.optJSONObject("settings") ?: return IndexedPair("", 0)
            // The protocol is lowercased first, so matching ignores case: shadowsocks and trojan
            // read the first entry of servers, the hysteria variants read settings itself, and
            // vless and vmess read the first entry of vnext.
            val endpoint: JSONObject? = when (protocol) {
                "shadowsocks", "trojan" -> {
                    val servers: JSONArray? = settings.optJSONArray("servers")
                    servers?.optJSONObject(0)
                }
                "hysteria2", "hysteria" -> settings
                "vless", "vmess" -> {
                    val vnext: JSONArray? = settings.optJSONArray("vnext")
                    vnext?.optJSONObject(0)
                }
                else -> null
            }
            if (endpoint == null) {
                return IndexedPair("", 0)
            }
            // Missing fields give an empty address or port 0, which findServerAddress rejects.
            return IndexedPair(endpoint.optString("address"), endpoint.optInt("port"))
        }

        @JvmStatic
        fun findServerAddress(json: String, tag: String?): IndexedPair {
            // Malformed JSON, a non-object element in outbounds or a JSONException from
            // findDefaultTag all end in the catch and return a null host with port 0.
            try {
                val root = JSONObject(json)
                // A config without outbounds gives a null host, unlike the empty string
                // parseServerAddress returns.
                val outbounds = root.optJSONArray("outbounds") ?: return IndexedPair(null, 0)
                // A null tag defers to findDefaultTag; if that also finds nothing, every outbound
                // is a candidate.
                val targetTag = tag ?: findDefaultTag(root)
                val length = outbounds.length()
                for (i in 0 until length) {
                    val outbound = outbounds.getJSONObject(i)
                    // The first candidate in array order with a non-blank parsed host and a
                    // positive port wins; anything else moves on to the next outbound.
                    if (targetTag == null || outbound.optString("tag") == targetTag) {
                        val parsed = parseServerAddress(outbound)
                        val address = parsed.first as String
                        val port = (parsed.second as Number).toInt()
                        if (!StringSearch.isBlank(address) && port > 0) {
                            return IndexedPair(address, port)
                        }
                    }
                }
                return IndexedPair(null, 0)
            } catch (e: Exception) {
                return IndexedPair(null, 0)
            }
        }

        @JvmStatic
        fun getOrCreateWrapper(view: View): ViewInsetsHolder {
            val cache = ViewInsetsHolder.viewCache
            // Locking the shared cache makes look-up and insert one step, so two threads cannot
            // create two holders for the same view.
            val holder = synchronized(cache) {
                var existing = cache.get(view)
                if (existing == null) {
                    existing = ViewInsetsHolder(view)
                    cache.put(view, existing)
                }
                existing as ViewInsetsHolder
            }
            return holder
        }

        @JvmStatic
        fun toLibraryFileName(name: String): String {
            // Names already in lib-prefix, .so-suffix form are kept; otherwise
            // System.mapLibraryName applies the platform's pattern, so on Android foo becomes
            // libfoo.so and libfoo without the suffix becomes liblibfoo.so.
            if (name.startsWith("lib") && name.endsWith(".so")) {
                return name
            }
            return System.mapLibraryName(name)
        }

        // Packs four 15-bit fields into one long with the top bit set
        @JvmStatic
        fun packFields(first: Int, second: Int, third: Int, fourth: Int): Long {
            // Each argument keeps only its low 15 bits, so 0x8001 is stored as 1; the fields sit
            // at bit offsets 0, 15, 30 and 45.
            return ((second and 0x7fff).toLong() shl 15) or
                (first and 0x7fff).toLong() or
                ((third and 0x7fff).toLong() shl 30) or
                ((fourth and 0x7fff).toLong() shl 45) or
                Long.MIN_VALUE
        }

        @JvmStatic
        fun relativize(path: PathRef, base: PathRef): PathRef {
            // Works on text: base's UTF-8 text is stripped from the start of path's text,
            // backslashes become slashes, and the rest is resolved against ROOT.
            val prefix = base.bytes.utf8()
            val root = PathRoots.ROOT
            val relative = StringSearch.removePrefix(path.bytes.utf8(), prefix).replace('\\', '/')
            return root.resolve(relative)
        }

        // Picks the route's final tag, else the last rule's outbound, else a selector default,
        // else the first outbound that is not excluded by type or protocol
        @JvmStatic
        @Throws(JSONException::class)
        fun findDefaultTag(config: JSONObject): String? {
            val route = config.optJSONObject("route")
            var finalTag: String? = route?.optString("final")
            // A blank final counts as absent, and a missing route leaves it null.
            if (finalTag == null || StringSearch.isBlank(finalTag)) {
                finalTag = null
            }
            if (finalTag != null) {
                return finalTag
            }
            val routing = config.optJSONObject("routing")
            val rules: JSONArray? = routing?.optJSONArray("rules")
            if (rules != null) {
                // Rules are scanned from last to first, and the first non-blank outboundTag found
                // wins.
                for (i in rules.length() - 1 downTo 0) {
                    val rule = rules.optJSONObject(i)
                    val outboundTag: String? = rule?.optString("outboundTag")
                    if (outboundTag != null && !StringSearch.isBlank(outboundTag)) {
                        return outboundTag
                    }
                }
            }
            val outbounds = config.optJSONArray("outbounds") ?: return null
            val length = outbounds.length()
            for (i in 0 until length) {
                val outbound = outbounds.getJSONObject(i)
                val type = outbound.optString("type").lowercase(Locale.ROOT)
                // Type matching ignores case; a selector with a blank default is skipped and the
                // search goes on.
                if (type == "selector") {
                    val defaultTag = outbound.optString("default")
                    val selected = if (StringSearch.isBlank(defaultTag)) null else defaultTag
                    if (selected != null) {
                        return selected
                    }
                }
            }
            val count = outbounds.length()
            for (i in 0 until count) {
                val outbound = outbounds.getJSONObject(i)
                val type = outbound.optString("type").lowercase(Locale.ROOT)
                val protocol = outbound.optString("protocol").lowercase(Locale.ROOT)
                // The first outbound whose type and protocol both lie outside the excluded sets
                // settles the result: its tag if non-blank, otherwise null without checking later
                // outbounds.
                if (!ServerPinger.excludedTypes.contains(type) && !ServerPinger.excludedProtocols.contains(protocol)) {
                    val outboundTag = outbound.optString("tag")
                    if (!StringSearch.isBlank(outboundTag)) {
                        return outboundTag
                    }
                    return null
                }
            }
            return null
        }
    }

    private fun noOp() {}

    private fun discard(code: Int, payload: Any?) {}

    /**
     * Kind 1 ignores the diagnostic; every other kind logs it at debug level.
     */
    override fun onDiagnosticReceived() {
        when (kind) {
            1 -> {}
            else -> Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
        }
    }

    /**
     * Builds one request parcel: interface token, the int 1, an object header opened and closed at
     * once, and the binder of a callback wrapping completion.
     */
    override fun accept(client: Any?, result: Any?) {
        val appSetClient = client as AppSetClient
        val completion = result as TaskResultSink
        val service = appSetClient.service as AppSetServiceProxy
        val callback = AppSetCallbackStub(completion)
        val data = Parcel.obtain()
        data.writeInterfaceToken("com.google.android.gms.appset.internal.IAppSetService")
        data.writeInt(1)
        SafeParcelHelper.finishObjectHeader(data, SafeParcelHelper.beginObjectHeader(data, 20293))
        data.writeStrongBinder(callback)
        val reply = Parcel.obtain()
        try {
            // Transaction code 1 is sent with flags 0, so the call waits for the reply;
            // readException rethrows any exception the remote side wrote into it.
            service.remote.transact(1, data, reply, 0)
            reply.readException()
        } finally {
            // Both parcels are recycled even when the transaction or readException throws.
            data.recycle()
            reply.recycle()
        }
    }

    override fun onResultReceived(code: Int, data: Any?) {
        when (kind) {
            1 -> {}
            else -> {
                // Codes without a name, such as 9, map to an empty message.
                val message = when (code) {
                    1 -> "RESULT_INSTALL_SUCCESS"
                    2 -> "RESULT_ALREADY_INSTALLED"
                    3 -> "RESULT_UNSUPPORTED_ART_VERSION"
                    4 -> "RESULT_NOT_WRITABLE"
                    5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
                    6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
                    7 -> "RESULT_IO_EXCEPTION"
                    8 -> "RESULT_PARSE_EXCEPTION"
                    10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
                    11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
                    else -> ""
                }
                // Codes 6, 7 and 8 are logged as errors with data cast to a Throwable; the rest go
                // to debug level, where data is ignored.
                if (code != 6 && code != 7 && code != 8) {
                    Log.d("ProfileInstaller", message)
                } else {
                    Log.e("ProfileInstaller", message, data as Throwable?)
                }
            }
        }
    }

    open fun fillDisplayBounds(view: View, rect: Rect) {
        // Fills rect with the whole display size from the view's resources, anchored at 0, 0, not
        // with the view's own position or size.
        val displayMetrics: DisplayMetrics = view.resources.displayMetrics
        rect.set(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels)
    }

    open fun filterString(sequence: CharSequence): Boolean {
        return false
    }

    override fun toString(): String {
        // Only kinds 12, 13 and 15 have fixed labels; every other kind falls back to
        // Object.toString.
        return when (kind) {
            12 -> "SharingStarted.Eagerly"
            13 -> "SharingStarted.Lazily"
            15 -> "ReusedSlotId"
            else -> super.toString()
        }
    }

    open fun onItemRangeChanged(host: ItemHost, start: Int, count: Int) {}

    // Resolves the host within the timeout, then probes it on the background dispatcher
    open suspend fun resolveAddressLatency(host: String, port: Int, timeoutMillis: Int): Any? {
        // If the lookup times out or yields no address, null is returned without probing;
        // otherwise the same timeout is passed on to ConnectProbe.
        val address = Timeouts.withTimeoutOrNull(timeoutMillis.toLong(), AddressLookup(host)) as InetAddress?
        if (address == null) {
            return null
        }
        val ioDispatcher = BackgroundDispatcher.INSTANCE
        return ContextSwitch.withContext(ioDispatcher, ConnectProbe(address, port, timeoutMillis, null))
    }
}
