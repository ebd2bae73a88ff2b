package unnamed;

import kotlin.jvm.functions.Function1;

/** A node action applied on every composition under the name SettingsComposables uses (NodeUpdateAction implements it). */
public interface KeyHashInitializer extends Function1 {
}
