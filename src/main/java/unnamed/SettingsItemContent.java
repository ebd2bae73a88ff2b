package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * A settings item: kind 1 the traffic statistics switch, kind 3 the ping types (section contents:
 * composer, changed), kind 4 the URL a proxy ping fetches (AnimatedVisibility content: scope,
 * composer, changed); its arity follows the kind, as Kotlin's function-type casts read it.
 */
final class SettingsItemContent implements Function2, Function3, kotlin.jvm.internal.FunctionBase {
    private final NetworkSettings settings;
    private final Animator handler;
    private final int kind;

    SettingsItemContent(NetworkSettings settings, Animator handler, int kind) {
        this.settings = settings;
        this.handler = handler;
        this.kind = kind;
    }

    SettingsItemContent(Animator handler, NetworkSettings settings, int kind) {
        this(settings, handler, kind);
    }

    @Override
    public int getArity() {
        return kind == 4 ? 3 : 2;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (kind == 1) {
            boolean on = settings.statsEnabled;
            SettingsComposables.showToggleRow("Статистика трафика", on ? "Скорость и объём трафика считаются" : "Трафик не считается",
                    on, handler, true, c, 0, 0);
            return kotlin.Unit.INSTANCE;
        }
        for (PingType type : PingType.values()) {
            boolean proxy = type == PingType.PROXY;
            SettingsComposables.showOptionCheck(proxy ? "Через прокси" : "TCP",
                    proxy ? "Запрос к URL через сервер" : "Время подключения к серверу", settings.pingType == type,
                    () -> handler.invoke(type), c, 0);
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        SettingsComposables.showActionButton(0, 8, (Composer) composer, handler, settings.pingUrl, "URL для проверки", true);
        return kotlin.Unit.INSTANCE;
    }
}
