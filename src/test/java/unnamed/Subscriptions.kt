/*
 * Holds the subscription texts the tests share: an Xray JSON array and a sing-box JSON object,
 * whose servers are all on 127.0.0.1. It also offers two helpers for tests that run the whole app.
 * serve must run before fetch, since fetch throws unless the host list names a server that knows
 * its token.
 */
package unnamed

import apiserver.SubscriptionApiServer
import com.bradera.vpn.AppComponent
import kotlinx.coroutines.runBlocking
import org.json.JSONArray

/** Subscriptions in both formats the parser reads, for the tests. */
object Subscriptions {
    private fun vless(tag: String, port: Int) =
        """{"tag":"$tag","protocol":"vless","settings":{"vnext":[{"address":"127.0.0.1","port":$port}]}}"""

    /**
     * Each profile carries one case. Германия 2 adds a "proxy" tag after another tag, Германия 3
     * has only a port-0 vless and a server-less shadowsocks, and Германия 4 has a hysteria2 with
     * its address in settings. "No country" has no flag, and Финляндия has two balancers, of which
     * only b is named by a rule.
     */
    val xray = """[
      {"remarks":"🇩🇪 Германия 1","outbounds":[${vless("de-1", 4431)},{"tag":"direct","protocol":"freedom"}]},
      {"remarks":"🇩🇪 Германия 2","outbounds":[${vless("x", 4432)},
        {"tag":"proxy","protocol":"trojan","settings":{"servers":[{"address":"127.0.0.1","port":4433}]}}]},
      {"remarks":"🇳🇱 Нидерланды Обход","outbounds":[${vless("nl", 4434)}]},
      {"remarks":"No country","outbounds":[${vless("n", 4435)}]},
      {"remarks":"🇩🇪 Германия 3","outbounds":[${vless("bad", 0)},{"tag":"ss","protocol":"shadowsocks","settings":{}}]},
      {"remarks":"🇩🇪 Германия 4","outbounds":[{"tag":"hy","protocol":"hysteria2","settings":{"address":"127.0.0.1","port":4441}}]},
      {"remarks":"🇫🇮 Финляндия","outbounds":[${vless("fi-1", 4436)},${vless("fi-2", 4437)},${vless("se-1", 4438)}],
       "routing":{"rules":[{"balancerTag":"b"}],"balancers":[{"tag":"b","selector":["fi-"]},{"tag":"c","selector":["se-"]}]}}
    ]"""

    /**
     * fr-a has an empty server, США 2 has port 0, and direct is reached only through the route
     * rule.
     */
    val singBox = """{"outbounds":[
      {"type":"urltest","tag":"🇫🇷 Франция","outbounds":["fr-a","fr-b"]},
      {"type":"vless","tag":"fr-a","server":"","server_port":443},
      {"type":"vless","tag":"fr-b","server":"127.0.0.1","server_port":4439},
      {"type":"trojan","tag":"🇺🇸 США 1","server":"127.0.0.1","server_port":4440},
      {"type":"trojan","tag":"🇺🇸 США 2","server":"127.0.0.1","server_port":0},
      {"type":"direct","tag":"direct"}],
      "route":{"rules":[{"outbound":"direct"}]}}"""

    /** Starts [api] with the Xray subscription under token "tok" and points the app's host list at it. */
    fun serve(api: SubscriptionApiServer, component: AppComponent) {
        AndroidKeyStoreProvider.install()
        api.start()
        api.register("tok", xray)
        component.preferences.edit().putString("api_hosts", JSONArray(listOf(api.url)).toString()).commit()
    }

    /** Saves token "tok" and fetches its subscription. */
    fun fetch(component: AppComponent) {
        component.configStore.saveSubscriptionToken("tok")
        runBlocking { component.subscriptionRepository.fetchConfigs().getOrThrow() }
    }
}
