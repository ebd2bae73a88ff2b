/*
 * Turns a subscription body into server entries grouped by country. parseSubscription decodes and
 * trims the bytes, then reads either an Xray-style array of profiles or a sing-box-style object
 * with an outbounds array. It keeps only entries that have a proxy outbound with a usable server
 * and a non-empty country code, and passes them to groupNodes. groupNodes buckets the entries by
 * country name and takes display names from the countryNames table. hasValidServer holds the Xray
 * address and port check. The constant sets decide which protocols and outbound types count as
 * servers.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Has only static constants and static methods, so no state is kept between calls.
 */
public final class SubscriptionParser
{
    /**
     * Both spellings of the sing-box url-test group type; the second pass of the object branch
     * checks types against this set.
     */
    public static final Set<String> urlTestTypes =
            SetFactory.of(new String[] { "urltest", "url-test" });
    /**
     * Group and utility outbound types that the object branch never lists as servers on their own.
     * Url-test types are handled before this set is checked.
     */
    public static final Set<String> specialOutboundTypes =
            SetFactory.of(new String[] { "selector", "urltest", "url-test",
                                         "direct", "block", "dns" });

    /**
     * Xray protocols accepted as real proxies in the array branch. Each one has a case in
     * hasValidServer that locates its server object.
     */
    public static final Set<String> proxyProtocols =
            SetFactory.of(new String[] { "vless", "vmess", "trojan",
                                         "shadowsocks", "hysteria", "hysteria2" });

    /**
     * Maps two-letter country codes to Russian display names. groupNodes reads it to name a group;
     * a code missing here falls back to the first entry's remarks.
     */
    public static final Map<String, String> countryNames =
            MapFactory.toMap(new CountryEntry[] {
                                 new CountryEntry("AD", "Андорра"),
                                 new CountryEntry("AE", "ОАЭ"),
                                 new CountryEntry("AF", "Афганистан"),
                                 new CountryEntry("AL", "Албания"),
                                 new CountryEntry("AM", "Армения"),
                                 new CountryEntry("AQ", "Антарктида"),
                                 new CountryEntry("AR", "Аргентина"),
                                 new CountryEntry("AT", "Австрия"),
                                 new CountryEntry("AU", "Австралия"),
                                 new CountryEntry("AZ", "Азербайджан"),
                                 new CountryEntry("BA", "Босния и Герцеговина"),
                                 new CountryEntry("BD", "Бангладеш"),
                                 new CountryEntry("BE", "Бельгия"),
                                 new CountryEntry("BG", "Болгария"),
                                 new CountryEntry("BH", "Бахрейн"),
                                 new CountryEntry("BR", "Бразилия"),
                                 new CountryEntry("BY", "Беларусь"),
                                 new CountryEntry("CA", "Канада"),
                                 new CountryEntry("CH", "Швейцария"),
                                 new CountryEntry("CL", "Чили"),
                                 new CountryEntry("CN", "Китай"),
                                 new CountryEntry("CO", "Колумбия"),
                                 new CountryEntry("CR", "Коста-Рика"),
                                 new CountryEntry("CY", "Кипр"),
                                 new CountryEntry("CZ", "Чехия"),
                                 new CountryEntry("DE", "Германия"),
                                 new CountryEntry("DK", "Дания"),
                                 new CountryEntry("DO", "Доминикана"),
                                 new CountryEntry("DZ", "Алжир"),
                                 new CountryEntry("EC", "Эквадор"),
                                 new CountryEntry("EE", "Эстония"),
                                 new CountryEntry("EG", "Египет"),
                                 new CountryEntry("ES", "Испания"),
                                 new CountryEntry("FI", "Финляндия"),
                                 new CountryEntry("FR", "Франция"),
                                 new CountryEntry("GB", "Великобритания"),
                                 new CountryEntry("GE", "Грузия"),
                                 new CountryEntry("GR", "Греция"),
                                 new CountryEntry("HK", "Гонконг"),
                                 new CountryEntry("HR", "Хорватия"),
                                 new CountryEntry("HU", "Венгрия"),
                                 new CountryEntry("ID", "Индонезия"),
                                 new CountryEntry("IE", "Ирландия"),
                                 new CountryEntry("IL", "Израиль"),
                                 new CountryEntry("IN", "Индия"),
                                 new CountryEntry("IQ", "Ирак"),
                                 new CountryEntry("IR", "Иран"),
                                 new CountryEntry("IS", "Исландия"),
                                 new CountryEntry("IT", "Италия"),
                                 new CountryEntry("JP", "Япония"),
                                 new CountryEntry("KG", "Кыргызстан"),
                                 new CountryEntry("KR", "Южная Корея"),
                                 new CountryEntry("KW", "Кувейт"),
                                 new CountryEntry("KZ", "Казахстан"),
                                 new CountryEntry("LT", "Литва"),
                                 new CountryEntry("LU", "Люксембург"),
                                 new CountryEntry("LV", "Латвия"),
                                 new CountryEntry("MA", "Марокко"),
                                 new CountryEntry("MD", "Молдова"),
                                 new CountryEntry("ME", "Черногория"),
                                 new CountryEntry("MK", "Северная Македония"),
                                 new CountryEntry("MX", "Мексика"),
                                 new CountryEntry("MY", "Малайзия"),
                                 new CountryEntry("NG", "Нигерия"),
                                 new CountryEntry("NL", "Нидерланды"),
                                 new CountryEntry("NO", "Норвегия"),
                                 new CountryEntry("NZ", "Новая Зеландия"),
                                 new CountryEntry("PA", "Панама"),
                                 new CountryEntry("PE", "Перу"),
                                 new CountryEntry("PH", "Филиппины"),
                                 new CountryEntry("PK", "Пакистан"),
                                 new CountryEntry("PL", "Польша"),
                                 new CountryEntry("PT", "Португалия"),
                                 new CountryEntry("QA", "Катар"),
                                 new CountryEntry("RO", "Румыния"),
                                 new CountryEntry("RS", "Сербия"),
                                 new CountryEntry("RU", "Россия"),
                                 new CountryEntry("SA", "Саудовская Аравия"),
                                 new CountryEntry("SE", "Швеция"),
                                 new CountryEntry("SG", "Сингапур"),
                                 new CountryEntry("SY", "Сирия"),
                                 new CountryEntry("SI", "Словения"),
                                 new CountryEntry("SK", "Словакия"),
                                 new CountryEntry("TH", "Таиланд"),
                                 new CountryEntry("TJ", "Таджикистан"),
                                 new CountryEntry("TM", "Туркменистан"),
                                 new CountryEntry("TR", "Турция"),
                                 new CountryEntry("TW", "Тайвань"),
                                 new CountryEntry("UA", "Украина"),
                                 new CountryEntry("US", "США"),
                                 new CountryEntry("UY", "Уругвай"),
                                 new CountryEntry("UZ", "Узбекистан"),
                                 new CountryEntry("VN", "Вьетнам"),
                                 new CountryEntry("ZA", "ЮАР")
                               });

    /**
     * Returns one ServerGroup per country found in the subscription. Malformed JSON, a missing
     * outbounds array in object form, or a non-string group member ends the call with the original
     * exception.
     */
    public static ArrayList<ServerGroup> parseSubscription(byte[] bytes)
    {
        // JSON errors propagate unchecked
        try {
        // Trimming matters here: leading whitespace or a newline would otherwise hide the "[" or
        // "{" that picks the format below.
        var text = TextUtil.trim(new String(bytes, TextCharsets.UTF_8)).toString();
        // The first character picks the format: "[" an Xray array of profiles, "{" a sing-box
        // object (whose own arrays must not send it to the array branch).
        if (StringMatch.startsWith(text, "[", false)) {
            var jsonArray = new JSONArray(text);
            var entries = new ArrayList<ServerEntry>();

            // Each array element is one complete profile. optJSONObject returns null for
            // non-object elements, and those are skipped.
            int len = jsonArray.length();
            for (int i = 0; i < len; i++) {
                var profile = jsonArray.optJSONObject(i);
                if (profile == null) {
                    continue;
                }

                // optString gives "" for a missing key, so a profile without remarks trims to
                // blank and is dropped.
                var remarksStr = profile.optString("remarks");
                var name = TextUtil.trim(remarksStr).toString();
                if (TextUtil.isBlank(name)) {
                    continue;
                }

                // Picks this profile's proxy tag from its outbounds. A qualifying outbound needs a
                // known protocol, a valid server and a non-blank tag.
                var proxyTag = (String)null;
                var outbounds = profile.optJSONArray("outbounds");
                if (outbounds != null) {
                    int nOut = outbounds.length();
                    for (int j = 0; j < nOut; ++j) {
                        var ob = outbounds.optJSONObject(j);
                        if (ob == null) {
                            continue;
                        }

                        var protocol = ob.optString("protocol");
                        // Locale.ROOT keeps the match stable: under a Turkish locale "HYSTERIA"
                        // would lowercase to a dotless i and miss the set.
                        var lower = protocol.toLowerCase(Locale.ROOT);
                        if (!proxyProtocols.contains(lower) ||
                            !hasValidServer(lower, ob))
                        {
                            continue;
                        }

                        var tag = ob.optString("tag");
                        if (TextUtil.isBlank(tag)) {
                            tag = null;
                        }

                        if (tag == null) {
                            continue;
                        }

                        // A qualifying tag named "proxy" wins outright and ends the scan. For
                        // example, qualifying tags "de-1" then "proxy" give "proxy"; "de-1" then
                        // "nl-1" give "de-1".
                        if (tag.equals("proxy")) {
                            proxyTag = tag;
                            break;
                        }

                        // Without a "proxy" tag, the first qualifying tag is kept and later ones
                        // are ignored.
                        if (proxyTag == null)
                            proxyTag = tag;
                    }
                }
                // A profile with no usable proxy outbound yields no entry at all.
                if (proxyTag == null) {
                    continue;
                }

                // The country is derived from the remarks text. An empty code means no country was
                // recognised, and the profile is skipped.
                var cc_name = ResultUtils.countryEntryOf(name);
                var code = (String) cc_name.code;
                var country = (String) cc_name.name;
                if (code.length() == 0) {
                    continue;
                }

                // Country names containing "Обход" mark bypass entries; every other entry is
                // STANDARD.
                var kind = TextUtil.contains(country, "Обход", false)
                        ? OutboundKind.BYPASS
                        : OutboundKind.STANDARD;
                // The whole profile is stored as JSON, so the entry can later be used as a
                // complete configuration.
                var rawJson = profile.toString();
                // Starts empty; it is filled only when balancer routing yields proxies. Otherwise
                // the fallback below puts in the single proxy tag.
                var obList = (List<String>) EmptyListHolder.INSTANCE;
                var routing = profile.optJSONObject("routing");
                // Each break leaves this labelled block early. obList then stays empty and the
                // entry falls back to its proxy tag.
                balancerRouting:
                if (routing != null) {
                    var rules = routing.optJSONArray("rules");
                    if (rules == null) {
                        break balancerRouting;
                    }

                    var balancers = routing.optJSONArray("balancers");
                    if (balancers == null) {
                        break balancerRouting;
                    }

                    // Balancer expansion needs rules, balancers and outbounds together. A missing
                    // outbounds array skips it.
                    outbounds = profile.optJSONArray("outbounds");
                    if (outbounds == null) {
                        break balancerRouting;
                    }

                    var routingBalancers = new RoutingBalancers();
                    {
                        int nRules = rules.length();

                        // Gathers each non-blank balancerTag named by a routing rule. These are
                        // the balancers that actually route traffic.
                        for (int idx = 0; idx < nRules; ++idx) {
                            var rule = rules.optJSONObject(idx);
                            if (rule == null) {
                                continue;
                            }

                            var balancerTag = rule.optString("balancerTag");
                            if (TextUtil.isBlank(balancerTag)) {
                                balancerTag = null;
                            }

                            if (balancerTag == null) {
                                continue;
                            }

                            routingBalancers.add(balancerTag);
                        }
                    }

                    var balancerTags = routingBalancers.tags;
                    balancerTags.compact();
                    // When no rule names a balancer, RoutingBalancers.EMPTY is used instead of the
                    // collected object.
                    var itBalancers =
                        balancerTags.size > 0 ?
                            routingBalancers :
                            RoutingBalancers.EMPTY;

                    var selectors = ListBuilders.newList();
                    {
                        int nBalancers = balancers.length();

                        // Only balancers referenced by a rule add selectors. With rules naming
                        // "auto" and balancers "auto" (selector "de-") and "spare" (selector
                        // "nl-"), the selectors are just ["de-"].
                        for (int idx = 0; idx < nBalancers; ++idx) {
                            var balancer = balancers.optJSONObject(idx);
                            if (balancer == null) {
                                continue;
                            }

                            var balancerTag = balancer.optString("tag");
                            if (!itBalancers.tags.containsKey(balancerTag)) {
                                continue;
                            }

                            var selector = balancer.optJSONArray("selector");
                            if (selector == null) {
                                continue;
                            }

                            int rcnt = selector.length();
                            for (int ru = 0; ru < rcnt; ru++) {
                                String token = selector.optString(ru);
                                // Empty selector strings are dropped before matching.
                                if (token.length() <= 0) {
                                    token = null;
                                }
                                if (token == null) {
                                    continue;
                                }
                                selectors.add(token);
                            }
                        }
                    }

                    selectors = ListBuilders.copyOf(selectors);
                    if (!selectors.isEmpty()) {
                        // Collects outbounds that qualify like the proxy tag did (non-blank tag,
                        // known protocol, valid server) and whose tag matches some selector.
                        var proxies = ListBuilders.newList();
                        int next = outbounds.length();

                        for (int idx = 0; idx < next; ++idx) {
                            var outbound = outbounds.optJSONObject(idx);
                            if (outbound == null) {
                                continue;
                            }

                            var tag = outbound.optString("tag");
                            var protocol = outbound.optString("protocol");
                            var lower = protocol.toLowerCase(Locale.ROOT);
                            if (TextUtil.isBlank(tag)) {
                                continue;
                            }

                            if (!proxyProtocols.contains(lower) ||
                                !hasValidServer(lower, outbound))
                            {
                                continue;
                            }

                            if (selectors.isEmpty()) {
                                continue;
                            }

                            // keep the outbound if its tag starts with any balancer selector
                            boolean matched = false;
                            // Stops at the first selector the tag matches, so a tag is added at
                            // most once per outbound even if several selectors match it.
                            // Continuing the example, vless tags "de-1", "de-2" and "nl-1" with
                            // selector "de-" keep "de-1" and "de-2".
                            ListIterator iterator = selectors.listIterator(0);
                            while (iterator.hasNext()) {
                                if (StringMatch.contains(tag,
                                                         (String) iterator.next(),
                                                         false))
                                {
                                    matched = true;
                                    break;
                                }
                            }

                            if (!matched) {
                                continue;
                            }

                            proxies.add(tag);
                        }

                        proxies = ListBuilders.copyOf(proxies);

                        // The matched tags become the entry's outbound list, in the order the
                        // outbounds appear.
                        obList = ListOps.toList(
                                    ListOps.flatten(
                                        ListOps.asSequence(proxies)));
                    }
                }

                // Without balancer matches, the entry's outbound list is just its proxy tag. For
                // example, a profile with no routing section and proxy tag "proxy" gets ["proxy"].
                obList = ((Collection)obList).isEmpty() ?
                            (List<String>)ListBuilders.singletonList(proxyTag) :
                            (List<String>)obList;

                entries.add(new ServerEntry(
                                name,
                                code,
                                country,
                                kind,
                                rawJson,
                                proxyTag,
                                (List<String>)obList));
            }

            // Entries keep profile order, which groupNodes preserves.
            return groupNodes(entries);
        }
        else if (StringMatch.startsWith(text, "{", false)) {
            // Object form: each outbound is a candidate server, except group types and the members
            // of url-test groups.
            var jsonObject = new JSONObject(text);
            var outbounds = jsonObject.getJSONArray("outbounds");
            var servers = new ArrayList<ServerEntry>();
            // First pass: records every tag referenced by any url-test group. The set collapses
            // duplicates, since one server can sit in several groups.
            var urlTestSelectors = (Set<String>) new LinkedHashSet<String>();

            int len = outbounds.length();
            for (int i = 0; i < len; ++i) {
                var singboxServer = outbounds.getJSONObject(i);
                var lowerx = singboxServer.optString("type").toLowerCase(Locale.ROOT);

                boolean b = lowerx.equals("urltest");
                boolean b2 = lowerx.equals("url-test");
                if ((b||b2)) {
                    var ous = singboxServer.optJSONArray("outbounds");
                    if (ous != null) {
                        int outLen = ous.length();
                        for (int VerticalAlignmentAdapter = 0; VerticalAlignmentAdapter < outLen; VerticalAlignmentAdapter++) {
                            // getString throws if a group member is not a string, and that aborts
                            // the whole parse.
                            urlTestSelectors.add(ous.getString(VerticalAlignmentAdapter));
                        }
                    }
                }
            }

            // Second pass: decides per outbound whether it becomes an entry. It needs the member
            // set from the first pass to be complete, which is why the passes are separate.
            int len2 = outbounds.length();
            for (int i2 = 0; i2 < len2; ++i2) {
                var outbound = outbounds.getJSONObject(i2);
                var type = outbound.optString("type").toLowerCase(Locale.ROOT);
                var tag = outbound.optString("tag", "");
                if (TextUtil.isBlank(tag)) {
                    continue;
                }

                // A url-test group counts as a server if at least one of its members exists and
                // ResultUtils.isUsable accepts it.
                boolean b = urlTestTypes.contains(type);
                if (b) {
                    var ous = outbound.optJSONArray("outbounds");
                    if (ous == null) {
                        continue;
                    }

                    boolean valid = false;
                    int outLen = ous.length();

                    // The outer loop ends at the first usable member. Each reference scans all
                    // outbounds and takes the first tag that matches.
                    for (int idx = 0; idx < outLen && !valid; idx++) {
                        var selectorRef = ous.getString(idx);
                        var resolved = (JSONObject) null;
                        int nRes = outbounds.length();
                        for (int k = 0; k < nRes; k++) {
                            var obj = outbounds.getJSONObject(k);
                            String tagz = obj.optString("tag");
                            if (Equality.areEqual(tagz, selectorRef)) {
                                resolved = obj;
                                break;
                            }
                        }
                        if (resolved != null && ResultUtils.isUsable(resolved)) {
                            valid = true;
                        }
                    }

                    if (!valid) {
                        continue;
                    }
                }
                else {
                    // Selector, direct, block and dns outbounds are never listed.
                    boolean b2 = specialOutboundTypes.contains(type);
                    if (b2) {
                        continue;
                    }

                    // Members of url-test groups are not listed separately. For example, with
                    // group "auto" over "de-1" and "de-2", only "auto" can become an entry.
                    boolean b3 = urlTestSelectors.contains(tag);
                    if (b3) {
                        continue;
                    }

                    boolean b4 = ResultUtils.isUsable(outbound);
                    if (!b4) {
                        continue;
                    }
                }

                if (TextUtil.isBlank(tag)) {
                    continue;
                }

                // Here the outbound tag serves as both the entry name and the text the country is
                // read from.
                var cc_name = ResultUtils.countryEntryOf(tag);
                var code = (String) cc_name.code;
                var country = (String) cc_name.name;
                if (code.length() != 0) {
                    // Each entry stores the whole document as its raw JSON, and stores its own tag
                    // as both proxy tag and sole outbound.
                    servers.add(new ServerEntry(
                                    tag,
                                    code,
                                    country,
                                    TextUtil.contains(country, "Обход", false) ?
                                        OutboundKind.BYPASS :
                                        OutboundKind.STANDARD,
                                    Objects.requireNonNull(jsonObject.toString()),
                                    tag,
                                    ListBuilders.singletonList(tag)));
                }
            }

            return groupNodes(servers);
        }
        else {
            // Reached for any text not starting with "[" or "{", including an empty body after
            // trimming. The return below runs only if fail does not throw.
            IllegalStateHelper.fail("Unsupported subscription format");
            return null;
        }
        }
        catch (Throwable thrown) {
            // rethrowUnchecked rethrows the original throwable unchanged and unwrapped. The throw
            // keyword only ends this path for Java's flow analysis.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Buckets entries by countryName in first-seen order, then names each bucket from countryNames
     * or, failing that, from its first entry.
     */
    public static ArrayList<ServerGroup> groupNodes(ArrayList<ServerEntry> nodes)
    {
        // LinkedHashMap keeps groups in the order their country first appears in the input.
        var grouped = new LinkedHashMap<String, List<ServerEntry>>();

        for (var node : nodes) {
            var key = node.countryName;
            var g = grouped.get(key);
            if (g == null) {
                g = new ArrayList<ServerEntry>();
                grouped.put(key, g);
            }
            g.add(node);
        }

        var groups = new ArrayList<ServerGroup>(grouped.size());
        for (var entry : grouped.entrySet())
        {
            var name = entry.getKey();
            var list = entry.getValue();
            // The code is recomputed from the group's country name rather than taken from an
            // entry.
            var code = ResultUtils.countryCodeOf(name);
            var localized = countryNames.get(code);

            // The list cannot be empty: a bucket is created only when a node is added to it, so
            // the first entry always exists.
            String displayName = (localized != null) ?
                    localized :
                    ListOps.first(list).remarks;

            groups.add(new ServerGroup(name, list, displayName, code));
        }

        return groups;
    }

    /**
     * Returns true only when the outbound's protocol-specific server object has a non-blank
     * address and a port from 1 to 65535. The protocol must already be lowercase.
     */
    public static boolean hasValidServer(String protocol, JSONObject outbound)
    {
        // Every supported protocol keeps its server data under settings, so a missing settings
        // object fails at once.
        var settings = outbound.optJSONObject("settings");
        if (settings == null) {
            return false;
        }

        JSONObject server;
        // Only the first vnext or servers element is checked; later servers in those arrays do not
        // affect the result.
        switch (protocol) {
            case "vless": // FALLTHROUGH
            case "vmess":
            {
                var vnext = settings.optJSONArray("vnext");
                server = (vnext != null) ? vnext.optJSONObject(0) : null;
                break;
            }

            case "trojan":// FALLTHROUGH
            case "shadowsocks":
            {
                var servers = settings.optJSONArray("servers");
                server = (servers != null) ? servers.optJSONObject(0) : null;
                break;
            }

            // Hysteria variants keep address and port directly in settings.
            case "hysteria":// FALLTHROUGH
            case "hysteria2":
            {
                server = settings;
                break;
            }

            // Unknown protocols have no server object and are rejected.
            default:
            {
                server = null;
                break;
            }
        }

        if (server == null) {
            return false;
        }

        var address = server.optString("address");
        var port = server.optInt("port", 0);
        // optInt defaults to 0, so a missing port fails. For example, port 443 passes, while 0 or
        // 65536 fails.
        return !TextUtil.isBlank(address) && 1 <= port && port < 65536;
    }

    /**
     * Throws any throwable, checked or not, without wrapping it. At the call site T is inferred as
     * a runtime exception, so no throws clause is needed, and the unchecked cast has no effect at
     * run time.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
