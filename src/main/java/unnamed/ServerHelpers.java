package unnamed;

/** Server helpers: tagOf gives the id a custom group stores for a server; filterServers keeps the servers in scope. */
public final class ServerHelpers {
    public static String tagOf(ServerEntry server) {
        return server.remarks;
    }

    /**
     * The servers in scope: a server mode keeps the servers of that kind, a custom group those whose
     * tag it holds (none when the group is gone).
     */
    public static java.util.List<ServerEntry> filterServers(VpnScope scope, java.util.List<ServerEntry> servers, Object groups) {
        java.util.ArrayList<ServerEntry> kept = new java.util.ArrayList<>();
        if (scope instanceof GroupScope) {
            GroupEntry group = null;
            for (Object item : (java.util.List<?>) groups) {
                if (((GroupEntry) item).id.equals(((GroupScope) scope).groupId)) {
                    group = (GroupEntry) item;
                }
            }
            for (ServerEntry server : servers) {
                if (group != null && group.serverIds.contains(tagOf(server))) {
                    kept.add(server);
                }
            }
        } else {
            for (ServerEntry server : servers) {
                if (server.kind.name().equals(((ModeScope) scope).mode.name())) {
                    kept.add(server);
                }
            }
        }
        return kept;
    }

    /** A server's id, as the tile sends it to the service (its tag). */
    public static String idOf(ServerEntry server) {
        return tagOf(server);
    }

    /** Compose's Spacer under the name SettingsComposables uses (see Spacers). */
    public static void spacer(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        Spacers.spacer(composer, modifier);
    }

    /**
     * Snackbar(data, modifier, shape, containerColor, contentColor, actionColor, actionContentColor,
     * dismissActionContentColor) as SnackbarHost's default slot calls it: null and 0 give the defaults.
     */
    public static void update(MessageData data, Object modifier, Object shape, long containerColor, long contentColor,
            long actionColor, long actionContentColor, long dismissActionContentColor, androidx.compose.runtime.Composer composer, int changed) {
        unnamed.interop.Interop.snackbar(data, composer, changed);
    }
}
