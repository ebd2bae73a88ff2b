package unnamed

import org.json.JSONObject

/**
 * Adds [tag] and every outbound reachable from it to [keep]: the members of a selector or
 * url-test group and the outbound a "detour" names. Tags without an outbound are kept as named.
 */
fun collectReachableTags(tag: String, outboundsByTag: Map<String, JSONObject>, keep: LinkedHashSet<String>) {
    if (!keep.add(tag)) return
    val outbound = outboundsByTag[tag] ?: return
    if (outbound.optString("type").lowercase() in DnsConfigHelper.GROUP_TYPES) {
        val members = outbound.optJSONArray("outbounds")
        for (i in 0 until (members?.length() ?: 0)) {
            members!!.optString(i).takeIf { it.isNotBlank() }?.let { collectReachableTags(it, outboundsByTag, keep) }
        }
    }
    outbound.optString("detour").takeIf { it.isNotBlank() }?.let { collectReachableTags(it, outboundsByTag, keep) }
}
