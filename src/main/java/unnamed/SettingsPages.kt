package unnamed

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

private val secondaryText get() = Color(AppTheme.secondaryTextColor.toULong())

/** A titled (or untitled) card of a settings page. */
@Composable
private fun SettingsSection(title: String?, content: @Composable ColumnScope.() -> Unit) {
    Column(Modifier.fillMaxWidth()) {
        if (title != null) {
            Text(title, Modifier.padding(start = 4.dp, bottom = 8.dp), secondaryText, 13.sp)
        }
        Column(Modifier.fillMaxWidth().clip(RoundedCornerShape(16.dp)).background(Color(AppTheme.cardColor.toULong())), content = content)
    }
}

/** A scrolling settings page of sections. */
@Composable
private fun SettingsColumn(content: @Composable ColumnScope.() -> Unit) {
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(horizontal = 16.dp),
        Arrangement.spacedBy(24.dp),
    ) {
        content()
        Spacer(Modifier.height(20.dp))
    }
}

/** The settings pages' section cards under the name SettingsComposables uses. */
object SectionHeaders {
    /** A card under a title; content is a compiled composable lambda of (composer, changed). */
    @Composable
    @JvmStatic
    fun section(title: String, content: ComposedLambda) = SettingsSection(title) { content.invoke(ComposerWrapper.wrap(currentComposer), 0) }

    /** A card without a title. */
    @Composable
    @JvmStatic
    fun body(content: ComposedLambda) = SettingsSection(null) { content.invoke(ComposerWrapper.wrap(currentComposer), 0) }

    @JvmStatic
    fun backgroundColor(composer: Composer): Long = AppTheme.backgroundColor
}

/** The settings pieces SettingsComposables has no function of its own for. */
object SettingsPages {
    /** A settings page, full size; it takes the taps its content leaves, so they don't reach the screen below. */
    @Composable
    @JvmStatic
    fun page(action: ClickableAction, page: SettingsPage, content: SettingsNavContent) {
        Box(Modifier.fillMaxSize().clickable(action.source, null) {}) { content.showPage(page, ComposerWrapper.wrap(currentComposer)) }
    }

    /** The routing page: which apps the tunnel carries, and for a filter, the apps it lists. */
    @Composable
    @JvmStatic
    fun appFilter(mode: AppFilterMode, selectedApps: Set<*>, onModeChange: Animator, onToggleApp: Animator) {
        val context = LocalContext.current
        val apps = remember(context) { launchableApps(context) }
        SettingsColumn {
            SettingsSection("Режим") {
                for (option in AppFilterMode.values()) {
                    val (title, subtitle) = when (option) {
                        AppFilterMode.ALL -> "Все приложения" to "VPN для всех приложений"
                        AppFilterMode.BYPASS -> "Кроме выбранных" to "Выбранные приложения идут в обход VPN"
                        AppFilterMode.SELECTED_APPS -> "Только выбранные" to "VPN только для выбранных приложений"
                    }
                    SettingsComposables.showOptionCheck(title, subtitle, mode == option, { onModeChange.invoke(option) }, ComposerWrapper.wrap(currentComposer), 0)
                }
            }
            if (mode != AppFilterMode.ALL) {
                SettingsSection("Приложения") {
                    for ((label, packageName) in apps) {
                        SettingsComposables.showOptionCheck(label, packageName, packageName in selectedApps, { onToggleApp.invoke(packageName) },
                            ComposerWrapper.wrap(currentComposer), 0)
                    }
                }
            }
        }
    }

    /** The installed apps that have a launcher entry (other than this one), as (label, package) by label. */
    private fun launchableApps(context: Context): List<kotlin.Pair<String, String>> {
        val pm = context.packageManager
        return pm.getInstalledApplications(0)
            .filter { it.packageName != context.packageName && pm.getLaunchIntentForPackage(it.packageName) != null }
            .map { it.loadLabel(pm).toString() to it.packageName }
            .sortedBy { it.first.lowercase() }
    }

    /** The notifications page: speeds in the VPN notification, which needs the traffic statistics. */
    @Composable
    @JvmStatic
    fun notifications(settings: NetworkSettings, onChange: Animator) {
        SettingsColumn {
            SettingsSection("Уведомления") {
                val subtitle = if (settings.statsEnabled) "Скорость и трафик в уведомлении VPN" else "Включите статистику трафика"
                SettingsComposables.showToggleRow("Скорость в уведомлении", subtitle, settings.notificationSetting, onChange,
                    settings.statsEnabled, ComposerWrapper.wrap(currentComposer), 0, 0)
            }
        }
    }

    /** What a device on the LAN needs to use the SOCKS5 proxy. */
    @Composable
    @JvmStatic
    fun lanDetails(socksPort: Int, username: String, password: String) {
        Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), Arrangement.spacedBy(4.dp)) {
            for (line in listOf("Порт: $socksPort", "Логин: $username", "Пароль: $password")) {
                Text(line, color = secondaryText, fontSize = 13.sp)
            }
        }
    }

    /** A text field's decoration: the label while the value is empty, the field, and an underline if asked. */
    @Composable
    @JvmStatic
    fun fieldDecoration(label: String, value: String, underline: Boolean, innerField: @Composable () -> Unit) {
        Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
            Box {
                if (value.isEmpty()) {
                    Text(label, color = secondaryText, fontSize = 15.sp)
                }
                innerField()
            }
            if (underline) {
                HorizontalDivider(Modifier.padding(top = 8.dp), color = secondaryText.copy(alpha = 0.3f))
            }
        }
    }
}
