package unnamed;

/** Stand-in for a material3 menu-item colours holder under the name the app's files use. */
public final class ButtonColors {
    public final long containerColor;
    public final long contentColor;
    public final long iconColor;
    public final long unselectedContentColor;
    public final long unselectedIconColor;

    public ButtonColors(long containerColor, long contentColor, long iconColor, long unselectedContentColor, long unselectedIconColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.iconColor = iconColor;
        this.unselectedContentColor = unselectedContentColor;
        this.unselectedIconColor = unselectedIconColor;
    }
}
