package unnamed;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.ui.text.SaversKt;

/** Stand-in for Compose's text savers (ui-text's Savers.kt) under the names MultiSwitchFunction uses. */
public final class Savers {
    /**
     * The seven savers from here down to baseSaver wrap no Compose saver; each one from unitSaver
     * on wraps the saver Compose's Savers.kt gives for its type.
     */
    public static final ObjectSaver alignmentSaver = new ObjectSaver(null);
    public static final ObjectSaver directionSaver = new ObjectSaver(null);
    public static final ObjectSaver hyphenationSaver = new ObjectSaver(null);
    public static final ObjectSaver lineHeightSpecSaver = new ObjectSaver(null);
    public static final ObjectSaver styleSaver = new ObjectSaver(null);
    public static final ObjectSaver synthesisSaver = new ObjectSaver(null);
    public static final ObjectSaver baseSaver = new ObjectSaver(null);
    public static final ObjectSaver unitSaver = of(SaversKt.getSaver(androidx.compose.ui.unit.TextUnit.Companion));
    public static final ObjectSaver colorSaver = of(SaversKt.getSaver(androidx.compose.ui.graphics.Color.Companion));
    public static final ObjectSaver indentSaver = of(SaversKt.getSaver(androidx.compose.ui.text.style.TextIndent.Companion));
    public static final ObjectSaver weightLevelSaver = of(SaversKt.getSaver(androidx.compose.ui.text.font.FontWeight.Companion));
    public static final ObjectSaver baselineShiftSaver = of(SaversKt.getSaver(androidx.compose.ui.text.style.BaselineShift.Companion));
    public static final ObjectSaver transformSaver = of(SaversKt.getSaver(androidx.compose.ui.text.style.TextGeometricTransform.Companion));
    public static final ObjectSaver localeSetSaver = of(SaversKt.getSaver(androidx.compose.ui.text.intl.LocaleList.Companion));
    public static final ObjectSaver decorationSaver = of(SaversKt.getSaver(androidx.compose.ui.text.style.TextDecoration.Companion));
    public static final ObjectSaver shadowSaver = of(SaversKt.getSaver(androidx.compose.ui.graphics.Shadow.Companion));
    public static final ObjectSaver appearanceSaver = of(SaversKt.getSpanStyleSaver());

    private static ObjectSaver of(Saver saver) {
        return new ObjectSaver(saver);
    }

    /** save(value, saver, scope): false for no value. */
    public static Object save(Object value, ValueSaver saver, ValueCell scope) {
        return SaversKt.save(value, saver, scope);
    }
}
