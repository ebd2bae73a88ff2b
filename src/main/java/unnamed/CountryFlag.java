/*
 * Draws a server's country badge as a composable. An auto-select server gets a tinted rounded box
 * with a star icon. A server whose code is in flagsByCode gets that flag image clipped to a
 * rounded shape, and any other server gets a tinted box showing its label. drawFlag derives change
 * flags from its arguments and may skip its body when nothing relevant changed. It then registers
 * a FlagRecompose restart block so the composer can run it again with the same arguments. The flag
 * map is built once when the class loads and is only read afterwards.
 */
package unnamed;

import com.bradera.vpn.R;

import java.util.Locale;
import java.util.Map;

public abstract class CountryFlag {
    /**
     * Keys are upper-case two-letter codes and values are drawable resource ids. A code that is
     * not a key returns null from get, and drawFlag handles that by falling back to the label box.
     */
    public static final Map flagsByCode = Maps.mapOf(new KeyValuePair[]{new KeyValuePair("AE", Integer.valueOf(R.drawable.ic_flag_ae)), new KeyValuePair("AL", Integer.valueOf(R.drawable.ic_flag_al)), new KeyValuePair("AQ", Integer.valueOf(R.drawable.ic_flag_aq)), new KeyValuePair("AM", Integer.valueOf(R.drawable.ic_flag_am)), new KeyValuePair("AR", Integer.valueOf(R.drawable.ic_flag_ar)), new KeyValuePair("AT", Integer.valueOf(R.drawable.ic_flag_at)), new KeyValuePair("AU", Integer.valueOf(R.drawable.ic_flag_au)), new KeyValuePair("AZ", Integer.valueOf(R.drawable.ic_flag_az)), new KeyValuePair("BA", Integer.valueOf(R.drawable.ic_flag_ba)), new KeyValuePair("BD", Integer.valueOf(R.drawable.ic_flag_bd)), new KeyValuePair("BE", Integer.valueOf(R.drawable.ic_flag_be)), new KeyValuePair("BG", Integer.valueOf(R.drawable.ic_flag_bg)), new KeyValuePair("BH", Integer.valueOf(R.drawable.ic_flag_bh)), new KeyValuePair("BR", Integer.valueOf(R.drawable.ic_flag_br)), new KeyValuePair("BY", Integer.valueOf(R.drawable.ic_flag_by)), new KeyValuePair("CA", Integer.valueOf(R.drawable.ic_flag_ca)), new KeyValuePair("CH", Integer.valueOf(R.drawable.ic_flag_ch)), new KeyValuePair("CL", Integer.valueOf(R.drawable.ic_flag_cl)), new KeyValuePair("CN", Integer.valueOf(R.drawable.ic_flag_cn)), new KeyValuePair("CO", Integer.valueOf(R.drawable.ic_flag_co)), new KeyValuePair("CR", Integer.valueOf(R.drawable.ic_flag_cr)), new KeyValuePair("CY", Integer.valueOf(R.drawable.ic_flag_cy)), new KeyValuePair("CZ", Integer.valueOf(R.drawable.ic_flag_cz)), new KeyValuePair("DE", Integer.valueOf(R.drawable.ic_flag_de)), new KeyValuePair("DK", Integer.valueOf(R.drawable.ic_flag_dk)), new KeyValuePair("DZ", Integer.valueOf(R.drawable.ic_flag_dz)), new KeyValuePair("EE", Integer.valueOf(R.drawable.ic_flag_ee)), new KeyValuePair("EG", Integer.valueOf(R.drawable.ic_flag_eg)), new KeyValuePair("ES", Integer.valueOf(R.drawable.ic_flag_es)), new KeyValuePair("FI", Integer.valueOf(R.drawable.ic_flag_fi)), new KeyValuePair("FR", Integer.valueOf(R.drawable.ic_flag_fr)), new KeyValuePair("GB", Integer.valueOf(R.drawable.ic_flag_gb)), new KeyValuePair("GE", Integer.valueOf(R.drawable.ic_flag_ge)), new KeyValuePair("GR", Integer.valueOf(R.drawable.ic_flag_gr)), new KeyValuePair("HK", Integer.valueOf(R.drawable.ic_flag_hk)), new KeyValuePair("HR", Integer.valueOf(R.drawable.ic_flag_hr)), new KeyValuePair("HU", Integer.valueOf(R.drawable.ic_flag_hu)), new KeyValuePair("ID", Integer.valueOf(R.drawable.ic_flag_id)), new KeyValuePair("IE", Integer.valueOf(R.drawable.ic_flag_ie)), new KeyValuePair("IL", Integer.valueOf(R.drawable.ic_flag_il)), new KeyValuePair("IN", Integer.valueOf(R.drawable.ic_flag_in)), new KeyValuePair("IQ", Integer.valueOf(R.drawable.ic_flag_iq)), new KeyValuePair("IR", Integer.valueOf(R.drawable.ic_flag_ir)), new KeyValuePair("IS", Integer.valueOf(R.drawable.ic_flag_is)), new KeyValuePair("IT", Integer.valueOf(R.drawable.ic_flag_it)), new KeyValuePair("JP", Integer.valueOf(R.drawable.ic_flag_jp)), new KeyValuePair("KG", Integer.valueOf(R.drawable.ic_flag_kg)), new KeyValuePair("KR", Integer.valueOf(R.drawable.ic_flag_kr)), new KeyValuePair("KW", Integer.valueOf(R.drawable.ic_flag_kw)), new KeyValuePair("KZ", Integer.valueOf(R.drawable.ic_flag_kz)), new KeyValuePair("LT", Integer.valueOf(R.drawable.ic_flag_lt)), new KeyValuePair("LU", Integer.valueOf(R.drawable.ic_flag_lu)), new KeyValuePair("LV", Integer.valueOf(R.drawable.ic_flag_lv)), new KeyValuePair("MA", Integer.valueOf(R.drawable.ic_flag_ma)), new KeyValuePair("MD", Integer.valueOf(R.drawable.ic_flag_md)), new KeyValuePair("MK", Integer.valueOf(R.drawable.ic_flag_mk)), new KeyValuePair("MY", Integer.valueOf(R.drawable.ic_flag_my)), new KeyValuePair("NG", Integer.valueOf(R.drawable.ic_flag_ng)), new KeyValuePair("NL", Integer.valueOf(R.drawable.ic_flag_nl)), new KeyValuePair("NO", Integer.valueOf(R.drawable.ic_flag_no)), new KeyValuePair("NZ", Integer.valueOf(R.drawable.ic_flag_nz)), new KeyValuePair("PA", Integer.valueOf(R.drawable.ic_flag_pa)), new KeyValuePair("PH", Integer.valueOf(R.drawable.ic_flag_ph)), new KeyValuePair("PK", Integer.valueOf(R.drawable.ic_flag_pk)), new KeyValuePair("PL", Integer.valueOf(R.drawable.ic_flag_pl)), new KeyValuePair("QA", Integer.valueOf(R.drawable.ic_flag_qa)), new KeyValuePair("RO", Integer.valueOf(R.drawable.ic_flag_ro)), new KeyValuePair("RU", Integer.valueOf(R.drawable.ic_flag_ru)), new KeyValuePair("SA", Integer.valueOf(R.drawable.ic_flag_sa)), new KeyValuePair("SE", Integer.valueOf(R.drawable.ic_flag_se)), new KeyValuePair("SG", Integer.valueOf(R.drawable.ic_flag_sg)), new KeyValuePair("SI", Integer.valueOf(R.drawable.ic_flag_si)), new KeyValuePair("SK", Integer.valueOf(R.drawable.ic_flag_sk)), new KeyValuePair("SY", Integer.valueOf(R.drawable.ic_flag_sy)), new KeyValuePair("TH", Integer.valueOf(R.drawable.ic_flag_th)), new KeyValuePair("TJ", Integer.valueOf(R.drawable.ic_flag_tj)), new KeyValuePair("TR", Integer.valueOf(R.drawable.ic_flag_tr)), new KeyValuePair("TW", Integer.valueOf(R.drawable.ic_flag_tw)), new KeyValuePair("UA", Integer.valueOf(R.drawable.ic_flag_ua)), new KeyValuePair("US", Integer.valueOf(R.drawable.ic_flag_us)), new KeyValuePair("UY", Integer.valueOf(R.drawable.ic_flag_uy)), new KeyValuePair("UZ", Integer.valueOf(R.drawable.ic_flag_uz)), new KeyValuePair("VN", Integer.valueOf(R.drawable.ic_flag_vn)), new KeyValuePair("ZA", Integer.valueOf(R.drawable.ic_flag_za))});

    /**
     * The size f sets the badge size and, scaled down, the size of its icon or text. The modifier
     * argument is not applied to the drawn content; it only reaches the restart block when the
     * body is skipped.
     */
    public static final void drawFlag(Country serverSettings, Modifier modifier, float f, ComposeContext composeContext, int i) {
        OutlineShape defaultShape = OutlineShapes.DEFAULT;
        Alignment center = Alignments.CENTER;
        ComposerImpl composer2 = (ComposerImpl) composeContext;
        composer2.startRestartGroup(-1003881667);
        // Bits 2 and 4 of i describe serverSettings. If the caller left both clear, the composer
        // is asked whether the value changed, and 4 (changed) or 2 (same) is recorded. The value
        // 48 is always or-ed in for the modifier slot.
        int flags = ((i & 6) == 0 ? (composer2.changed(serverSettings) ? 4 : 2) | i : i) | 48;
        // Same scheme for f, two slots further up: 256 when changedFloat reports a change and 128
        // when it does not, unless the caller already set either bit.
        if ((i & 384) == 0) {
            flags |= composer2.changedFloat(f) ? 256 : 128;
        }
        Modifier usedModifier;
        // The mask 147 keeps bit 0 plus the "same" bits of all three slots, and the result equals
        // 146 only when serverSettings and f were both found unchanged. For example, flags
        // 2|48|128 = 178 gives 178 & 147 = 146, so the body may be skipped. A changed f gives
        // 2|48|256 = 306, and 306 & 147 = 18.
        if (composer2.shouldExecute(flags & 1, (flags & 147) != 146)) {
            // The 13.5 rounded shape is applied through clip on all three branches, so the flag
            // image and both boxes share the same outline.
            RoundedCornerShape shape = CornerShapes.create(13.5f);
            boolean isAuto = serverSettings.isAuto();
            ModifierCompanion composed = ModifierCompanion.INSTANCE;
            if (isAuto) {
                composer2.startReplaceGroup(-781261674);
                // Size, then clip, then background: the box is clipped before it is filled, so the
                // fill follows the rounded corners.
                Modifier boxModifier = Layout.background(ActionUtil.clip(Sizes.size(composed, f), shape), ColorFactory.fromLong(4286081012L), defaultShape);
                MeasurePolicy measurePolicy = AlignmentPresets.getMaybeCachedBoxMeasurePolicy(center, false);
                int keyHash = Long.hashCode(composer2.compoundKeyHash);
                CompositionLocalMap localMap = composer2.currentCompositionLocalMap();
                Modifier materialized = Layout.materializeModifier(composer2, boxModifier);
                NodeConstructor constructor = NodeOps.CONSTRUCTOR;
                // A new layout node is created only while inserting; otherwise the node already at
                // this slot is reused. The Updater calls below must keep this order, and the node
                // must be closed by endGroup(true) before the replace group's endGroup(false).
                composer2.startReusableNode();
                if (composer2.inserting) {
                    composer2.createNode(constructor);
                } else {
                    composer2.useNode();
                }
                Updater.set(composer2, NodeOps.SET_MEASURE_POLICY, measurePolicy);
                Updater.set(composer2, NodeOps.SET_LOCALS, localMap);
                Updater.set(composer2, NodeOps.SET_KEY_HASH, Integer.valueOf(keyHash));
                Updater.apply(composer2, NodeOps.ATTACH);
                Updater.set(composer2, NodeOps.SET_MODIFIER, materialized);
                ImagePainter painter = PainterResources.painterResource(R.drawable.ic_auto_star, composer2, 0);
                long tint = ColorValue.TINT;
                // The star takes half the badge, e.g. 20 for f = 40, and the box's CENTER measure
                // policy centres it.
                IconView.draw(painter, null, Sizes.size(composed, 0.5f * f), tint, composer2, 3128, 0);
                composer2.endGroup(true);
                composer2.endGroup(false);
            } else {
                composer2.startReplaceGroup(-780676890);
                // Locale.ROOT keeps the upper-casing independent of the device locale, so a code
                // such as "it" still becomes "IT" under locales with special dotted or dotless i
                // rules.
                String upperCase = serverSettings.code.toUpperCase(Locale.ROOT);
                Integer num = (Integer) flagsByCode.get(upperCase);
                if (num != null) {
                    // Distinct replace-group keys separate the auto, image and fallback branches.
                    // Switching a server between them therefore replaces the emitted content
                    // instead of reusing slots laid out for another branch.
                    composer2.startReplaceGroup(-780577814);
                    ChatHelper.image(PainterResources.painterResource(num.intValue(), composer2, 0), serverSettings.description, ActionUtil.clip(Sizes.size(composed, f), shape), null, ContentDefaults.NO_TINT, 0.0f, composer2, 24584, 104);
                    composer2.endGroup(false);
                } else {
                    composer2.startReplaceGroup(-780209193);
                    Modifier boxModifier = Layout.background(ActionUtil.clip(Sizes.size(composed, f), shape), ColorFactory.fromLong(4280953406L), defaultShape);
                    MeasurePolicy measurePolicy = AlignmentPresets.getMaybeCachedBoxMeasurePolicy(center, false);
                    int keyHash = Long.hashCode(composer2.compoundKeyHash);
                    CompositionLocalMap localMap = composer2.currentCompositionLocalMap();
                    Modifier materialized = Layout.materializeModifier(composer2, boxModifier);
                    NodeConstructor constructor = NodeOps.CONSTRUCTOR;
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }
                    Updater.set(composer2, NodeOps.SET_MEASURE_POLICY, measurePolicy);
                    Updater.set(composer2, NodeOps.SET_LOCALS, localMap);
                    Updater.set(composer2, NodeOps.SET_KEY_HASH, Integer.valueOf(keyHash));
                    Updater.apply(composer2, NodeOps.ATTACH);
                    Updater.set(composer2, NodeOps.SET_MODIFIER, materialized);
                    // The label is sized to 0.55 of the badge, e.g. 22 for f = 40. The remaining
                    // arguments are left to the defaults chosen by the trailing mask.
                    TextView.text(serverSettings.label, null, 0L, TextUnits.create(4294967296L, 0.55f * f), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262126);
                    composer2.endGroup(true);
                    composer2.endGroup(false);
                }
                // Closes the outer replace group of the non-auto path, after whichever inner
                // branch ran.
                composer2.endGroup(false);
            }
            // The restart block receives the companion modifier when the body ran, and the
            // caller's modifier when it was skipped.
            usedModifier = composed;
        } else {
            // Nothing was emitted, so the slots already recorded for this group are kept
            // unchanged.
            composer2.skipCurrentGroup();
            usedModifier = modifier;
        }
        Owner endRestartGroup = composer2.endRestartGroup();
        // The restart block is attached only when endRestartGroup returns a scope. It replays
        // drawFlag with the same server, size and mask.
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new FlagRecompose(serverSettings, usedModifier, f, i);
        }
    }
}
