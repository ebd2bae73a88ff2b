package unnamed

import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.bradera.vpn.R

/*
 * The compiled lambdas of the settings screens (SettingsComposables): the section contents, the
 * handlers they hand on and the small blocks (transition, keyboard action, semantics, icon layer).
 * A content lambda is (composer, changed), or (scope, composer, changed) inside AnimatedVisibility.
 */

private fun Any?.c(): Composer = this as Composer

/** A card of menu rows: kind 2 the DNS row, kind 1 the top-up row. */
class MenuItemContent(private val kind: Int, private val onClick: Function0<*>) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?) {
        if (kind == 2) {
            SettingsComposables.showItemRow("DNS", R.drawable.ic_settings_dns, onClick, composer.c(), 0)
        } else {
            SettingsComposables.showItemRow("Пополнить баланс", R.drawable.ic_settings_top_up, onClick, composer.c(), 0)
        }
    }
}

/** A card of the routing and ping rows. */
class MenuItemPair(kind: Int, private val onRouting: Function0<*>, private val onPing: Function0<*>) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?) {
        SettingsComposables.showItemRow("Маршрутизация", R.drawable.ic_settings_routing, onRouting, composer.c(), 0)
        SettingsComposables.showItemRow("Пинг", R.drawable.ic_settings_ping, onPing, composer.c(), 0)
    }
}

/**
 * A section's content: kind 1 the card of the general, notification and about rows (first, second,
 * third: notifications, about, general); kind 2 the DNS providers (settings, onDnsModeChange,
 * onCustomDnsChange) and, for CUSTOM, the two server fields.
 */
class SettingsContentBlock(private val first: Any?, private val second: Any?, private val third: Any?, private val kind: Int) :
    (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?) {
        if (kind == 1) {
            SettingsComposables.showItemRow("Общие", R.drawable.ic_settings_general, third as Function0<*>, composer.c(), 0)
            SettingsComposables.showItemRow("Уведомления", R.drawable.ic_settings_notifications, first as Function0<*>, composer.c(), 0)
            SettingsComposables.showItemRow("О приложении", R.drawable.ic_settings_about, second as Function0<*>, composer.c(), 0)
            return
        }
        val settings = first as NetworkSettings
        val onModeChange = second as Animator
        for (mode in DnsMode.values()) {
            val (title, subtitle) = DNS_MODES.getValue(mode)
            SettingsComposables.showOptionCheck(title, subtitle, settings.dnsMode == mode, { onModeChange.invoke(mode) }, composer.c(), 0)
        }
        if (settings.dnsMode == DnsMode.CUSTOM) {
            @Suppress("UNCHECKED_CAST")
            val onCustomDnsChange = third as Function2<Any?, Any?, Any?>
            val primary = settings.customDns.getOrElse(0) { "" }
            val secondary = settings.customDns.getOrElse(1) { "" }
            SettingsComposables.showActionButton(0, 8, composer.c(), ValueHandler { onCustomDnsChange(it, secondary) }, primary, "Основной DNS", true)
            SettingsComposables.showActionButton(0, 8, composer.c(), ValueHandler { onCustomDnsChange(primary, it) }, secondary, "Резервный DNS", true)
        }
    }

    private companion object {
        val DNS_MODES = mapOf(
            DnsMode.SYSTEM_DEFAULT to ("Системный" to "DNS текущей сети"),
            DnsMode.CLOUDFLARE to ("Cloudflare" to "1.1.1.1"),
            DnsMode.GOOGLE to ("Google" to "8.8.8.8"),
            DnsMode.YANDEX to ("Яндекс" to "77.88.8.8"),
            DnsMode.QUAD9 to ("Quad9" to "9.9.9.9"),
            DnsMode.CUSTOM to ("Свой" to "Серверы, указанные вручную"),
        )
    }
}

/** A value handler (Function1) built from a Kotlin lambda. */
class ValueHandler(private val block: (Any?) -> Any?) : pd0 {
    override fun invoke(value: Any?): Any? = block(value)
}

/** The protocol section: plain DNS, DoT or DoH; for CUSTOM providers (custom) the DoT host or DoH URL field. */
class ProtocolContent(
    private val custom: Boolean, private val settings: NetworkSettings, private val onSecureDnsModeChange: Animator,
    private val onDotHostnameChange: Animator, private val onDohUrlChange: Animator,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?) {
        for (mode in SecureDnsMode.values()) {
            val (title, subtitle) = when (mode) {
                SecureDnsMode.OFF -> "Обычный DNS" to "Запросы без шифрования"
                SecureDnsMode.DOT -> "DNS-over-TLS" to "Шифрование TLS, порт 853"
                SecureDnsMode.DOH -> "DNS-over-HTTPS" to "Шифрование через HTTPS"
            }
            SettingsComposables.showOptionCheck(title, subtitle, settings.secureDnsMode == mode, { onSecureDnsModeChange.invoke(mode) },
                composer.c(), 0)
        }
        // Each field in its own group, so the DoH field doesn't take the DoT field's remembered label.
        (composer as ComposerImpl).startReplaceGroup(settings.secureDnsMode.ordinal)
        if (custom && settings.secureDnsMode == SecureDnsMode.DOT) {
            SettingsComposables.showActionButton(0, 8, composer.c(), onDotHostnameChange, settings.dotServer ?: "", "Хост DoT", true)
        } else if (custom && settings.secureDnsMode == SecureDnsMode.DOH) {
            SettingsComposables.showActionButton(0, 8, composer.c(), onDohUrlChange, settings.dohServer ?: "", "URL DoH", true)
        }
        composer.end(false)
    }
}

/**
 * The DNS handlers of the server settings page: kind 0 takes a DNS mode, kind 1 a secure DNS mode;
 * both hand it on and then point the DoT host and DoH URL at the provider's own (dohServerFor), if it has them.
 */
class DnsModeHandler(
    private val kind: Int, private val onChange: Animator, private val onDotHostnameChange: Animator,
    private val onDohUrlChange: Animator, private val settings: NetworkSettings,
) : pd0 {
    override fun invoke(value: Any?): Any? {
        onChange.invoke(value)
        val server = SettingsComposables.dohServerFor(if (kind == 0) value as DnsMode else settings.dnsMode)
        if (server != null) {
            onDotHostnameChange.invoke(server.host)
            onDohUrlChange.invoke(server.url)
        }
        return Unit
    }
}

/** The network section: LAN access (the SOCKS port and credentials) and the auto-server switch. */
class NetworkSectionContent(
    private val settings: NetworkSettings, private val socksPort: Int, private val username: String, private val password: String,
    private val onLanAccessChange: Animator, private val onAutoSwitchChange: Animator,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?) {
        SettingsComposables.showLanAccess(socksPort, 0, composer.c(), onLanAccessChange, username, password, settings.allowLan)
        SettingsComposables.showReconnectOption(settings.autoServerSwitchEnabled, onAutoSwitchChange, composer.c(), 0)
    }
}

/** The settings pages' transition (kind 2): a short cross-fade. */
class CrossFadeTransition(kind: Int) : Animator {
    override fun invoke(scope: Any?): Any? = fadeIn(tween(220)) togetherWith fadeOut(tween(220))
}

/** A text field's done action (kind 1): clears the focus, which also hides the keyboard. */
class ClearFocusAction(private val navController: NavController, kind: Int) : Animator {
    override fun invoke(scope: Any?): Any? = navController.real.clearFocus()
}

/** A text field's semantics (kind 5): its label as the content description. */
class ContentDescriptionAction(private val label: String, kind: Int) : Animator {
    override fun invoke(receiver: Any?): Any? {
        (receiver as SemanticsPropertyReceiver).contentDescription = label
        return Unit
    }
}

/** A menu row's chevron layer (kind 28): the down chevron turned to point right. */
class ChevronRotation(kind: Int) : Animator {
    override fun invoke(scope: Any?): Any? {
        (scope as GraphicsLayerScope).rotationZ = -90f
        return Unit
    }
}
