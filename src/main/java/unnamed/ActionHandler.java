/*
 * Implements a two-argument function whose behaviour is fixed by the index given at construction,
 * with invoke switching on that index to one of thirty branches. Branches 1–19, 26, 28 and the
 * default take a composer and an int flag word, draw one text label, icon or helper composable (4
 * and 5 draw nothing), and return Unit. Branches 0, 20–25 and 27 instead combine or pick out
 * values from their two arguments. An instance holds no state beyond its index, so one class
 * serves as many distinct callbacks. Arguments are cast unchecked, so a caller must pass the types
 * the chosen branch expects or a ClassCastException follows.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import com.bradera.vpn.R;

import java.util.Map;

public final class ActionHandler implements Function2 {
    /**
     * Chooses the invoke branch and never changes after construction; values outside 0–28,
     * including negatives, fall to the default branch.
     */
    public final int index;

    public ActionHandler(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Shared return value for every branch that only draws.
        Object unit = Unit.INSTANCE;
        int i = this.index;
        switch (i) {
            case 0: {
                // Branch 0 joins a running string and an element with a comma and a space, leaving
                // out the separator when the string is empty: ("", x) gives "x", then ("x", y)
                // gives "x, y", so folding from an empty string never yields a leading separator.
                String str = (String) first;
                kw element = (kw) second;
                if (str.length() != 0) {
                    return str + ", " + element;
                }
                return element.toString();
            }
            case 1: {
                ComposerApi composer = (ComposerApi) first;
                int intValue = (Integer) second;
                // changed is false only when the low two bits of the flag word are binary 10: a
                // flag of 2 or 6 gives false, while 0, 1 or 3 give true; bit 0 is passed to O
                // separately.
                boolean changed = (intValue & 3) != 2;
                ComposerWrapper composerImpl = (ComposerWrapper) composer;
                // draw only when the composer asks for it, otherwise skip the group
                if (composerImpl.O(intValue & 1, changed)) {
                    FontFamilyHolder fontFamily = FontFamilies.appFontFamily;
                    // Draws a fixed label in the app font family, with its size taken from
                    // z22.e(14) and no explicit weight or color.
                    MaterialText.b("Поиск приложений", null, 0L, z22.e(14), null, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 24582, 0, 261998);
                } else {
                    composerImpl.R();
                }
                return unit;
            }
            case 2: {
                ComposerApi composer2 = (ComposerApi) first;
                int intValue2 = (Integer) second;
                boolean changed = (intValue2 & 3) != 2;
                ComposerWrapper composerImpl3 = (ComposerWrapper) composer2;
                if (composerImpl3.O(intValue2 & 1, changed)) {
                    // Draws the search drawable loaded through ev.I with no content description,
                    // unlike branch 3, which passes one.
                    MaterialIcon.a(ev.I(R.drawable.ic_search, composerImpl3, 0), null, null, 0L, composerImpl3, 56, 12);
                } else {
                    composerImpl3.R();
                }
                return unit;
            }
            case 3: {
                ComposerApi composer3 = (ComposerApi) first;
                int intValue3 = (Integer) second;
                boolean changed = (intValue3 & 3) != 2;
                ComposerWrapper composerImpl4 = (ComposerWrapper) composer3;
                if (composerImpl4.O(intValue3 & 1, changed)) {
                    // The close icon is the only icon here given a text description.
                    MaterialIcon.a(ev.I(R.drawable.ic_close, composerImpl4, 0), "Очистить поиск", null, 0L, composerImpl4, 56, 12);
                } else {
                    composerImpl4.R();
                }
                return unit;
            }
            case 4: {
                ComposerApi composer4 = (ComposerApi) first;
                int intValue4 = (Integer) second;
                boolean changed = (intValue4 & 3) != 2;
                ComposerWrapper composerImpl5 = (ComposerWrapper) composer4;
                // Branches 4 and 5 emit nothing when O returns true and only call R otherwise, so
                // they keep the same flag handling with no content.
                if (!composerImpl5.O(intValue4 & 1, changed)) {
                    composerImpl5.R();
                }
                return unit;
            }
            case 5: {
                ComposerApi composer5 = (ComposerApi) first;
                int intValue5 = (Integer) second;
                boolean changed = (intValue5 & 3) != 2;
                ComposerWrapper composerImpl6 = (ComposerWrapper) composer5;
                if (!composerImpl6.O(intValue5 & 1, changed)) {
                    composerImpl6.R();
                }
                return unit;
            }
            case 6: {
                ComposerApi composer6 = (ComposerApi) first;
                int intValue6 = (Integer) second;
                boolean changed = (intValue6 & 3) != 2;
                ComposerWrapper composerImpl7 = (ComposerWrapper) composer6;
                if (composerImpl7.O(intValue6 & 1, changed)) {
                    FontFamilyHolder fontFamily = FontFamilies.appFontFamily;
                    // Sets FontWeights.g as the weight but no explicit size, unlike the headings
                    // in branches 14, 16 and 18, which set both.
                    MaterialText.b("Проверка соединения", null, 0L, 0L, FontWeights.g, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composerImpl7, 1572870, 0, 261950);
                } else {
                    composerImpl7.R();
                }
                return unit;
            }
            case 7: {
                ComposerApi composer7 = (ComposerApi) first;
                int intValue7 = (Integer) second;
                boolean changed = (intValue7 & 3) != 2;
                ComposerWrapper composerImpl9 = (ComposerWrapper) composer7;
                if (composerImpl9.O(intValue7 & 1, changed)) {
                    // Branches 7 to 13 draw plain labels with no font, size, weight or color
                    // arguments, and differ only in the string.
                    MaterialText.b("Активировать", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl9, 6, 0, 262142);
                } else {
                    composerImpl9.R();
                }
                return unit;
            }
            case 8: {
                ComposerApi composer8 = (ComposerApi) first;
                int intValue8 = (Integer) second;
                boolean changed = (intValue8 & 3) != 2;
                ComposerWrapper composerImpl10 = (ComposerWrapper) composer8;
                if (composerImpl10.O(intValue8 & 1, changed)) {
                    MaterialText.b("Удалить", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl10, 6, 0, 262142);
                } else {
                    composerImpl10.R();
                }
                return unit;
            }
            case 9: {
                ComposerApi composer9 = (ComposerApi) first;
                int intValue9 = (Integer) second;
                boolean changed = (intValue9 & 3) != 2;
                ComposerWrapper composerImpl11 = (ComposerWrapper) composer9;
                if (composerImpl11.O(intValue9 & 1, changed)) {
                    MaterialText.b("Удалить группу?", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl11, 6, 0, 262142);
                } else {
                    composerImpl11.R();
                }
                return unit;
            }
            case 10: {
                ComposerApi composer10 = (ComposerApi) first;
                int intValue10 = (Integer) second;
                boolean changed = (intValue10 & 3) != 2;
                ComposerWrapper composerImpl12 = (ComposerWrapper) composer10;
                if (composerImpl12.O(intValue10 & 1, changed)) {
                    MaterialText.b("Действие нельзя отменить.", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl12, 6, 0, 262142);
                } else {
                    composerImpl12.R();
                }
                return unit;
            }
            case 11: {
                ComposerApi composer11 = (ComposerApi) first;
                int intValue11 = (Integer) second;
                boolean changed = (intValue11 & 3) != 2;
                ComposerWrapper composerImpl13 = (ComposerWrapper) composer11;
                if (composerImpl13.O(intValue11 & 1, changed)) {
                    MaterialText.b("Выбрать все", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl13, 6, 0, 262142);
                } else {
                    composerImpl13.R();
                }
                return unit;
            }
            case 12: {
                ComposerApi composer12 = (ComposerApi) first;
                int intValue12 = (Integer) second;
                boolean changed = (intValue12 & 3) != 2;
                ComposerWrapper composerImpl14 = (ComposerWrapper) composer12;
                if (composerImpl14.O(intValue12 & 1, changed)) {
                    MaterialText.b("Снять все", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl14, 6, 0, 262142);
                } else {
                    composerImpl14.R();
                }
                return unit;
            }
            case 13: {
                ComposerApi composer13 = (ComposerApi) first;
                int intValue13 = (Integer) second;
                boolean changed = (intValue13 & 3) != 2;
                ComposerWrapper composerImpl15 = (ComposerWrapper) composer13;
                if (composerImpl15.O(intValue13 & 1, changed)) {
                    MaterialText.b("Удалить группу", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl15, 6, 0, 262142);
                } else {
                    composerImpl15.R();
                }
                return unit;
            }
            case 14: {
                ComposerApi composer14 = (ComposerApi) first;
                int intValue14 = (Integer) second;
                boolean changed = (intValue14 & 3) != 2;
                ComposerWrapper composerImpl16 = (ComposerWrapper) composer14;
                if (composerImpl16.O(intValue14 & 1, changed)) {
                    FontFamilyHolder fontFamily = FontFamilies.appFontFamily;
                    FontWeights weight = FontWeights.g;
                    // Branches 14, 16 and 18 share the weight FontWeights.g and the size
                    // z22.e(18); branch 18 differs only in the trailing integer it passes.
                    MaterialText.b("Нет доступных серверов", null, 0L, z22.e(18), weight, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composerImpl16, 1597446, 0, 261934);
                } else {
                    composerImpl16.R();
                }
                return unit;
            }
            case 15: {
                ComposerApi composer15 = (ComposerApi) first;
                int intValue15 = (Integer) second;
                boolean changed = (intValue15 & 3) != 2;
                ComposerWrapper composerImpl17 = (ComposerWrapper) composer15;
                if (composerImpl17.O(intValue15 & 1, changed)) {
                    // Text color is derived through BoxedColor.b from BoxedColor.c and 0.5F;
                    // branch 19 uses the same color and the same z22.e(14) size.
                    long color = BoxedColor.b(BoxedColor.c, 0.5F);
                    FontFamilyHolder fontFamily = FontFamilies.appFontFamily;
                    MaterialText.b("В выбранной локации отсутствуют доступные серверы. Попробуйте сменить локацию на другую", null, color, z22.e(14), null, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composerImpl17, 24966, 0, 261994);
                } else {
                    composerImpl17.R();
                }
                return unit;
            }
            case 16: {
                ComposerApi composer16 = (ComposerApi) first;
                int intValue16 = (Integer) second;
                boolean changed = (intValue16 & 3) != 2;
                ComposerWrapper composerImpl18 = (ComposerWrapper) composer16;
                if (composerImpl18.O(intValue16 & 1, changed)) {
                    FontFamilyHolder fontFamily = FontFamilies.appFontFamily;
                    FontWeights weight = FontWeights.g;
                    MaterialText.b("Подписка", null, 0L, z22.e(18), weight, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composerImpl18, 1597446, 0, 261934);
                } else {
                    composerImpl18.R();
                }
                return unit;
            }
            case 17: {
                ComposerApi composer17 = (ComposerApi) first;
                int intValue17 = (Integer) second;
                boolean changed = (intValue17 & 3) != 2;
                ComposerWrapper composerImpl19 = (ComposerWrapper) composer17;
                if (composerImpl19.O(intValue17 & 1, changed)) {
                    // Uses the theme's secondary text color rather than a derived one, with the
                    // size z22.e(15).
                    long color = AppTheme.secondaryTextColor;
                    FontFamilyHolder fontFamily = FontFamilies.appFontFamily;
                    MaterialText.b("https://portal.example/ваш-токен", null, color, z22.e(15), null, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composerImpl19, 24960, 0, 261994);
                } else {
                    composerImpl19.R();
                }
                return unit;
            }
            case 18: {
                ComposerApi composer18 = (ComposerApi) first;
                int intValue18 = (Integer) second;
                boolean changed = (intValue18 & 3) != 2;
                ComposerWrapper composerImpl20 = (ComposerWrapper) composer18;
                if (composerImpl20.O(intValue18 & 1, changed)) {
                    FontFamilyHolder fontFamily = FontFamilies.appFontFamily;
                    FontWeights weight = FontWeights.g;
                    MaterialText.b("Доступно обновление", null, 0L, z22.e(18), weight, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composerImpl20, 14180358, 0, 261934);
                } else {
                    composerImpl20.R();
                }
                return unit;
            }
            case 19: {
                ComposerApi composer19 = (ComposerApi) first;
                int intValue19 = (Integer) second;
                boolean changed = (intValue19 & 3) != 2;
                ComposerWrapper composerImpl21 = (ComposerWrapper) composer19;
                if (composerImpl21.O(intValue19 & 1, changed)) {
                    long color = BoxedColor.b(BoxedColor.c, 0.5F);
                    FontFamilyHolder fontFamily = FontFamilies.appFontFamily;
                    MaterialText.b("Установите новую версию приложения", null, color, z22.e(14), null, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composerImpl21, 12607878, 0, 261994);
                } else {
                    composerImpl21.R();
                }
                return unit;
            }
            case 20: {
                // Branch 20 calls r on the context with the element's key, then builds a chain of
                // gq nodes in which any value found under rf0.y is placed first.
                mw context = (mw) first;
                kw element = (kw) second;
                mw remaining = context.r(element.getKey());
                j60 empty = j60.a;
                // When r returns exactly the j60.a instance, compared by reference, the element
                // alone is returned with no gq wrapper.
                if (remaining != empty) {
                    rf0 interceptorKey = rf0.y;
                    InterceptorElement interceptor = (InterceptorElement) remaining.G(interceptorKey);
                    // With no value under rf0.y, the element is paired with the remaining context
                    // as gq(element, remaining).
                    if (interceptor == null) {
                        return new gq(element, remaining);
                    }
                    mw rest = remaining.r(interceptorKey);
                    // If only the rf0.y value remained, the result is gq(interceptor, element);
                    // otherwise it is gq(interceptor, gq(element, rest)), so in both cases the
                    // interceptor sits in the outer left position.
                    if (rest == empty) {
                        return new gq(interceptor, element);
                    }
                    return new gq(interceptor, new gq(element, rest));
                }
                return element;
            }
            case 21: {
                Boolean bool = (Boolean) first;
                // Unboxing here makes a null first argument throw NullPointerException. The
                // element is ignored and the flag passes through unchanged, so a fold using this
                // branch returns its initial value.
                bool.booleanValue();
                kw element = (kw) second;
                return bool;
            }
            case 22: {
                mw outer = (mw) first;
                kw inner = (kw) second;
                // Branches 22 and 23 are identical: each returns the result of calling F on the
                // first argument with the second.
                return outer.F(inner);
            }
            case 23: {
                mw outer = (mw) first;
                kw inner = (kw) second;
                return outer.F(inner);
            }
            case 24: {
                zp1 scope = (zp1) first;
                LazyListStateRef state = (LazyListStateRef) second;
                // Reads h() from the IntStateHolders at state.e.b and state.e.c, in that order,
                // and hands both to yo.F as a two-element array; scope is unused.
                return yo.F(new Integer[] {((IntStateHolder) state.e.b).h(), ((IntStateHolder) state.e.c).h()});
            }
            case 25: {
                zp1 scope = (zp1) first;
                Map<?, ?> saved = ((SaveableRegistry) second).c();
                // An empty map is turned into null, so callers never receive an empty map; a
                // non-empty map is returned as obtained from c().
                if (saved.isEmpty()) {
                    saved = null;
                }
                return saved;
            }
            case 26: {
                ComposerApi composer20 = (ComposerApi) first;
                ((Integer) second).intValue();
                // Unboxing the flag only rejects null. The caller's flag is not forwarded, and
                // mu.S(1) is passed to the helper instead.
                SectionComposables.drawEmptyPlaceholder(composer20, mu.S(1));
                return unit;
            }
            case 27: {
                ((Integer) first).intValue();
                ServerInfo serverInfo = (ServerInfo) second;
                // Returns the server's id field; the integer first argument is unboxed but
                // otherwise unused.
                return serverInfo.id;
            }
            case 28: {
                ComposerApi composer21 = (ComposerApi) first;
                ((Integer) second).intValue();
                // As in branch 26, the caller's flag is discarded and mu.S(1) is passed instead.
                ScreenComposables.drawProgressIndicator(composer21, mu.S(1));
                return unit;
            }
            default: {
                // The default branch serves index 29 and any other value not matched above,
                // passing mu.S(7) rather than the caller's flag.
                ComposerApi composer22 = (ComposerApi) first;
                ((Integer) second).intValue();
                ScreenComposables.drawHeaderBar(composer22, mu.S(7));
                return unit;
            }
        }
    }

    // the first argument is not used
    public ActionHandler(int arity, int index) {
        // The index is stored without a range check, so any int is accepted.
        this.index = index;
    }
}
