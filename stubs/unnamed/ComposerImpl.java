package unnamed;

/**
 * Stand-in for Compose's ComposerImpl under the name TaggedPolicy's composables cast to: the
 * composer with the restart scope, execute check and end-of-group calls of the compiled code.
 */
public interface ComposerImpl extends ts {
    boolean shouldExecute(int parametersChanged, boolean flags);

    void end(boolean isNode);

    @Override
    RestartScope endRestartGroup();
}
