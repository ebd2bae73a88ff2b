/*
 * Parses the shared Subscriptions texts as bytes. For the Xray list it checks country grouping,
 * display names, final tags, bypass marking and balancer outbounds; for the sing-box list, group
 * names and members; and for bad input, the exception types.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SubscriptionParserTest {
    private fun parse(text: String) = SubscriptionParser.parseSubscription(text.toByteArray())

    @Test
    fun xrayProfilesAreGroupedByCountryWithBypassMarked() {
        val groups = parse(Subscriptions.xray)
        assertEquals(listOf("DE", "NL", "FI"), groups.map { it.code })
        assertEquals(listOf("Германия", "Нидерланды", "Финляндия"), groups.map { it.displayName })
        val de = groups[0].servers
        // The first proxy tag wins unless one is "proxy"; invalid ports and profiles without a country drop out.
        assertEquals(listOf("de-1", "proxy", "hy"), de.map { it.finalTag })
        // The NL profile, whose remarks end in "Обход", is expected to be BYPASS.
        assertEquals(listOf(OutboundKind.STANDARD, OutboundKind.BYPASS), listOf(de[0].kind, groups[1].servers[0].kind))
        // Only balancers named by a routing rule select outbounds.
        assertEquals(listOf("fi-1", "fi-2"), groups[2].servers[0].outbounds)
    }

    @Test
    fun singBoxOutboundsAndUrlTestGroups() {
        val groups = parse(Subscriptions.singBox)
        assertEquals(listOf("🇫🇷 Франция", "🇺🇸 США"), groups.map { it.name })
        assertEquals(listOf("🇫🇷 Франция"), groups[0].servers[0].outbounds)
        // США 2 has port 0 and drops out, leaving one server.
        assertEquals(listOf("🇺🇸 США 1"), groups[1].servers.map { it.remarks })
    }

    @Test
    fun malformedOrUnsupportedTextThrows() {
        assertThrows(IllegalStateException::class.java) { parse("token expired") }
        // An object whose servers field is a number is expected to fail with JSONException rather
        // than IllegalStateException.
        assertThrows(org.json.JSONException::class.java) { parse("{\"servers\":1}") }
    }
}
