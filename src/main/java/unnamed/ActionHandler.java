package unnamed;

import com.bradera.vpn.R;

import java.util.Map;

/**
 * One class serves many two-argument callbacks. The index picks the branch in invoke, and each
 * branch casts its arguments to fixed types, so a mismatched caller fails with ClassCastException.
 */
public final class ActionHandler implements td0 {
    public final int index;

    /**
     * Both constructors leave the same state; only index affects behavior.
     */
    public ActionHandler(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Drawing branches return this shared value rather than a result of their own.
        Object unit = wf2.a;
        int i = this.index;
        // Cases 1 to 19 follow one pattern: read the flag word, then either draw or take the skip
        // path.
        switch (i) {
            case 0: {
                String str = (String) first;
                kw element = (kw) second;
                // An empty accumulator yields the element alone, so no leading separator appears:
                // "" and X give "X", while "A" and B give "A, B". A null accumulator throws.
                if (str.length() != 0) {
                    return str + ", " + element;
                }
                return element.toString();
            }
            case 1: {
                ts composer = (ts) first;
                int intValue = (Integer) second;
                // Any value other than 2 in the low two bits counts as changed; bit 0 is passed on
                // separately.
                boolean changed = (intValue & 3) != 2;
                ne0 composerImpl = (ne0) composer;
                // draw only when the composer asks for it, otherwise skip the group
                if (composerImpl.O(intValue & 1, changed)) {
                    pb0 fontFamily = FontFamilies.appFontFamily;
                    m92.b("Поиск приложений", null, 0L, z22.e(14), null, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 24582, 0, 261998);
                } else {
                    composerImpl.R();
                }
                return unit;
            }
            case 2: {
                ts composer2 = (ts) first;
                int intValue2 = (Integer) second;
                boolean changed = (intValue2 & 3) != 2;
                ne0 composerImpl3 = (ne0) composer2;
                if (composerImpl3.O(intValue2 & 1, changed)) {
                    rj0.a(ev.I(R.drawable.ic_search, composerImpl3, 0), null, null, 0L, composerImpl3, 56, 12);
                } else {
                    composerImpl3.R();
                }
                return unit;
            }
            case 3: {
                ts composer3 = (ts) first;
                int intValue3 = (Integer) second;
                boolean changed = (intValue3 & 3) != 2;
                ne0 composerImpl4 = (ne0) composer3;
                if (composerImpl4.O(intValue3 & 1, changed)) {
                    rj0.a(ev.I(R.drawable.ic_close, composerImpl4, 0), "Очистить поиск", null, 0L, composerImpl4, 56, 12);
                } else {
                    composerImpl4.R();
                }
                return unit;
            }
            case 4: {
                ts composer4 = (ts) first;
                int intValue4 = (Integer) second;
                boolean changed = (intValue4 & 3) != 2;
                ne0 composerImpl5 = (ne0) composer4;
                // Nothing is drawn here; the branch only takes the skip call when drawing is not
                // requested. Case 5 behaves the same.
                if (!composerImpl5.O(intValue4 & 1, changed)) {
                    composerImpl5.R();
                }
                return unit;
            }
            case 5: {
                ts composer5 = (ts) first;
                int intValue5 = (Integer) second;
                boolean changed = (intValue5 & 3) != 2;
                ne0 composerImpl6 = (ne0) composer5;
                if (!composerImpl6.O(intValue5 & 1, changed)) {
                    composerImpl6.R();
                }
                return unit;
            }
            case 6: {
                ts composer6 = (ts) first;
                int intValue6 = (Integer) second;
                boolean changed = (intValue6 & 3) != 2;
                ne0 composerImpl7 = (ne0) composer6;
                if (composerImpl7.O(intValue6 & 1, changed)) {
                    pb0 fontFamily = FontFamilies.appFontFamily;
                    m92.b("Проверка соединения", null, 0L, 0L, mc0.g, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composerImpl7, 1572870, 0, 261950);
                } else {
                    composerImpl7.R();
                }
                return unit;
            }
            case 7: {
                ts composer7 = (ts) first;
                int intValue7 = (Integer) second;
                boolean changed = (intValue7 & 3) != 2;
                ne0 composerImpl9 = (ne0) composer7;
                if (composerImpl9.O(intValue7 & 1, changed)) {
                    m92.b("Активировать", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl9, 6, 0, 262142);
                } else {
                    composerImpl9.R();
                }
                return unit;
            }
            case 8: {
                ts composer8 = (ts) first;
                int intValue8 = (Integer) second;
                boolean changed = (intValue8 & 3) != 2;
                ne0 composerImpl10 = (ne0) composer8;
                if (composerImpl10.O(intValue8 & 1, changed)) {
                    m92.b("Удалить", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl10, 6, 0, 262142);
                } else {
                    composerImpl10.R();
                }
                return unit;
            }
            case 9: {
                ts composer9 = (ts) first;
                int intValue9 = (Integer) second;
                boolean changed = (intValue9 & 3) != 2;
                ne0 composerImpl11 = (ne0) composer9;
                if (composerImpl11.O(intValue9 & 1, changed)) {
                    m92.b("Удалить группу?", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl11, 6, 0, 262142);
                } else {
                    composerImpl11.R();
                }
                return unit;
            }
            case 10: {
                ts composer10 = (ts) first;
                int intValue10 = (Integer) second;
                boolean changed = (intValue10 & 3) != 2;
                ne0 composerImpl12 = (ne0) composer10;
                if (composerImpl12.O(intValue10 & 1, changed)) {
                    m92.b("Действие нельзя отменить.", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl12, 6, 0, 262142);
                } else {
                    composerImpl12.R();
                }
                return unit;
            }
            case 11: {
                ts composer11 = (ts) first;
                int intValue11 = (Integer) second;
                boolean changed = (intValue11 & 3) != 2;
                ne0 composerImpl13 = (ne0) composer11;
                if (composerImpl13.O(intValue11 & 1, changed)) {
                    m92.b("Выбрать все", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl13, 6, 0, 262142);
                } else {
                    composerImpl13.R();
                }
                return unit;
            }
            case 12: {
                ts composer12 = (ts) first;
                int intValue12 = (Integer) second;
                boolean changed = (intValue12 & 3) != 2;
                ne0 composerImpl14 = (ne0) composer12;
                if (composerImpl14.O(intValue12 & 1, changed)) {
                    m92.b("Снять все", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl14, 6, 0, 262142);
                } else {
                    composerImpl14.R();
                }
                return unit;
            }
            case 13: {
                ts composer13 = (ts) first;
                int intValue13 = (Integer) second;
                boolean changed = (intValue13 & 3) != 2;
                ne0 composerImpl15 = (ne0) composer13;
                if (composerImpl15.O(intValue13 & 1, changed)) {
                    m92.b("Удалить группу", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl15, 6, 0, 262142);
                } else {
                    composerImpl15.R();
                }
                return unit;
            }
            case 14: {
                ts composer14 = (ts) first;
                int intValue14 = (Integer) second;
                boolean changed = (intValue14 & 3) != 2;
                ne0 composerImpl16 = (ne0) composer14;
                if (composerImpl16.O(intValue14 & 1, changed)) {
                    pb0 fontFamily = FontFamilies.appFontFamily;
                    mc0 weight = mc0.g;
                    m92.b("Нет доступных серверов", null, 0L, z22.e(18), weight, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composerImpl16, 1597446, 0, 261934);
                } else {
                    composerImpl16.R();
                }
                return unit;
            }
            case 15: {
                ts composer15 = (ts) first;
                int intValue15 = (Integer) second;
                boolean changed = (intValue15 & 3) != 2;
                ne0 composerImpl17 = (ne0) composer15;
                if (composerImpl17.O(intValue15 & 1, changed)) {
                    // Case 19 builds its color the same way.
                    long color = ep.b(ep.c, 0.5F);
                    pb0 fontFamily = FontFamilies.appFontFamily;
                    m92.b("В выбранной локации отсутствуют доступные серверы. Попробуйте сменить локацию на другую", null, color, z22.e(14), null, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composerImpl17, 24966, 0, 261994);
                } else {
                    composerImpl17.R();
                }
                return unit;
            }
            case 16: {
                ts composer16 = (ts) first;
                int intValue16 = (Integer) second;
                boolean changed = (intValue16 & 3) != 2;
                ne0 composerImpl18 = (ne0) composer16;
                if (composerImpl18.O(intValue16 & 1, changed)) {
                    pb0 fontFamily = FontFamilies.appFontFamily;
                    mc0 weight = mc0.g;
                    m92.b("Подписка", null, 0L, z22.e(18), weight, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composerImpl18, 1597446, 0, 261934);
                } else {
                    composerImpl18.R();
                }
                return unit;
            }
            case 17: {
                ts composer17 = (ts) first;
                int intValue17 = (Integer) second;
                boolean changed = (intValue17 & 3) != 2;
                ne0 composerImpl19 = (ne0) composer17;
                if (composerImpl19.O(intValue17 & 1, changed)) {
                    long color = AppTheme.secondaryTextColor;
                    pb0 fontFamily = FontFamilies.appFontFamily;
                    m92.b("https://portal.example/ваш-токен", null, color, z22.e(15), null, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composerImpl19, 24960, 0, 261994);
                } else {
                    composerImpl19.R();
                }
                return unit;
            }
            case 18: {
                ts composer18 = (ts) first;
                int intValue18 = (Integer) second;
                boolean changed = (intValue18 & 3) != 2;
                ne0 composerImpl20 = (ne0) composer18;
                if (composerImpl20.O(intValue18 & 1, changed)) {
                    pb0 fontFamily = FontFamilies.appFontFamily;
                    mc0 weight = mc0.g;
                    m92.b("Доступно обновление", null, 0L, z22.e(18), weight, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composerImpl20, 14180358, 0, 261934);
                } else {
                    composerImpl20.R();
                }
                return unit;
            }
            case 19: {
                ts composer19 = (ts) first;
                int intValue19 = (Integer) second;
                boolean changed = (intValue19 & 3) != 2;
                ne0 composerImpl21 = (ne0) composer19;
                if (composerImpl21.O(intValue19 & 1, changed)) {
                    long color = ep.b(ep.c, 0.5F);
                    pb0 fontFamily = FontFamilies.appFontFamily;
                    m92.b("Установите новую версию приложения", null, color, z22.e(14), null, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composerImpl21, 12607878, 0, 261994);
                } else {
                    composerImpl21.R();
                }
                return unit;
            }
            case 20: {
                mw context = (mw) first;
                kw element = (kw) second;
                // The element's key is dropped from the context before recombining, and the
                // element is then added back.
                mw remaining = context.r(element.getKey());
                j60 empty = j60.a;
                // This is a reference comparison: only the exact j60.a instance sends back the
                // element alone.
                if (remaining != empty) {
                    rf0 interceptorKey = rf0.y;
                    // When an entry exists under rf0.y, it is pulled out and placed outermost,
                    // ahead of the element and the rest.
                    ow interceptor = (ow) remaining.G(interceptorKey);
                    if (interceptor == null) {
                        return new gq(element, remaining);
                    }
                    mw rest = remaining.r(interceptorKey);
                    // If removing that entry leaves j60.a, the pair holds only that entry and the
                    // element.
                    if (rest == empty) {
                        return new gq(interceptor, element);
                    }
                    return new gq(interceptor, new gq(element, rest));
                }
                return element;
            }
            case 21: {
                Boolean bool = (Boolean) first;
                // Unboxing makes a null first argument throw. The value is returned as given and
                // the element is ignored.
                bool.booleanValue();
                kw element = (kw) second;
                return bool;
            }
            case 22: {
                // Cases 22 and 23 share this body, but they are separate copies; changing one does
                // not change the other.
                mw outer = (mw) first;
                kw inner = (kw) second;
                return outer.F(inner);
            }
            case 23: {
                mw outer = (mw) first;
                kw inner = (kw) second;
                return outer.F(inner);
            }
            case 24: {
                zp1 scope = (zp1) first;
                ot0 state = (ot0) second;
                // Returns the two values read from state.e.b and state.e.c, in that order.
                return yo.F(new Integer[] {((se1) state.e.b).h(), ((se1) state.e.c).h()});
            }
            case 25: {
                zp1 scope = (zp1) first;
                Map<?, ?> saved = ((rt0) second).c();
                // An empty map is reported as null, so callers get null instead of an empty map.
                if (saved.isEmpty()) {
                    saved = null;
                }
                return saved;
            }
            case 26: {
                ts composer20 = (ts) first;
                ((Integer) second).intValue();
                SectionComposables.drawEmptyPlaceholder(composer20, mu.S(1));
                return unit;
            }
            case 27: {
                ((Integer) first).intValue();
                ServerInfo serverInfo = (ServerInfo) second;
                return serverInfo.id;
            }
            case 28: {
                ts composer21 = (ts) first;
                ((Integer) second).intValue();
                ScreenComposables.drawProgressIndicator(composer21, mu.S(1));
                return unit;
            }
            default: {
                ts composer22 = (ts) first;
                ((Integer) second).intValue();
                // Reached for every index not listed above, including negative ones.
                ScreenComposables.drawHeaderBar(composer22, mu.S(7));
                return unit;
            }
        }
    }

    // the first argument is not used
    public ActionHandler(int arity, int index) {
        this.index = index;
    }
}
