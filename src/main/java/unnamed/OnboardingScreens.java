/*
 * Renders the onboarding screen by calling the Compose composer directly. OnboardingScreen reads
 * the view model's uiState and a cached onStartClicked reference and passes both to
 * OnboardingBody. OnboardingBody draws a glow background, a scrolling column with a styled
 * headline and one OnboardingItem per feature, and StartButton beneath it. Each composable opens a
 * group with a fixed key, builds dirty bits from changed to decide whether to skip, and emits
 * layout nodes through one shared sequence, closing each with p(true). It then stores a restarter
 * so a later pass can rerun it with the same arguments.
 */
package unnamed;

import com.bradera.vpn.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

public abstract class OnboardingScreens {
    /**
     * colorAccent tints the feature icons, the app name in the headline, the GlowBackground.b call and the
     * start button's arrow and label. colorDark fills the feature icon box, and colorMuted colors
     * subtitles.
     */
    public static final long colorAccent = AppTheme.accentColor;
    public static final long colorDark = jm0.f(4279636525L);
    public static final long colorMuted = AppTheme.secondaryTextColor;

    /**
     * Draws one feature row: an icon box, a 15 spacer, then a weighted column with the title over
     * the subtitle. For each layout the key, local map and materialized modifier are read first,
     * a0 opens the node, and the ls setters fill it before its children follow.
     */
    public static final void OnboardingItem(OnboardingFeature feature, ComposerApi composer, int changed) {
        ComposerWrapper composerImpl = (ComposerWrapper) composer;
        composerImpl.Y(-2071384148);
        // The feature's two bits are 4 when f reports a change and 2 when it does not. With
        // changed = 0 and the same feature, dirty = 2, so (dirty & 3) == 2; unless bit 0 is set,
        // the call falls to R() and skips the body.
        int dirty = changed | (composerImpl.f(feature) ? 4 : 2);
        if (composerImpl.O(dirty & 1, (dirty & 3) != 2)) {
            FillElement fillWidth = az1.a;
            VerticalAlignmentAdapter verticalAlignment = rf0.m;
            RowMeasurePolicyAdapter rowPolicy = RowPolicies.a(n11.b, verticalAlignment, composerImpl, 48);
            int rowKey = Long.hashCode(composerImpl.T);
            CompositionLocalMapHolder rowLocalMap = composerImpl.l();
            ComposeModifier rowModifier = i2.H(composerImpl, fillWidth);
            ms.O.getClass();
            NodeConstructorFunction nodeFactory = ls.b;
            composerImpl.a0();
            // With S set, a fresh node is built from nodeFactory through k; otherwise k0 is called
            // and the node already in place is kept.
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.k0();
            }
            NodeSetterFunction setMeasurePolicy = ls.e;
            // Every node here is filled in the same order: measure policy, local map, composite
            // key plus its apply action, then modifier.
            x32.m(composerImpl, setMeasurePolicy, rowPolicy);
            NodeSetterFunction setLocalMap = ls.d;
            x32.m(composerImpl, setLocalMap, rowLocalMap);
            Integer rowKeyValue = rowKey;
            NodeSetterFunction setCompositeKey = ls.f;
            x32.m(composerImpl, setCompositeKey, rowKeyValue);
            NodeUpdateAction applyCompositeKey = ls.g;
            x32.l(composerImpl, applyCompositeKey);
            NodeSetterFunction setModifier = ls.c;
            x32.m(composerImpl, setModifier, rowModifier);
            EmptyModifier emptyModifier = EmptyModifier.a;
            // Icon box: az1.g with 64, clipped to rounded corners of 20.5, filled with colorDark,
            // contents placed by rf0.g.
            ComposeModifier iconBoxModifier = i2.p(n11.i(az1.g(emptyModifier, 64.0F), RoundedCorners.a(20.5F)), OnboardingScreens.colorDark, RectangleShapes.o);
            BoxMeasurePolicyAdapter iconBoxPolicy = BoxPolicies.d(rf0.g, false);
            int iconBoxKey = Long.hashCode(composerImpl.T);
            CompositionLocalMapHolder iconBoxLocalMap = composerImpl.l();
            ComposeModifier iconBoxMaterialized = i2.H(composerImpl, iconBoxModifier);
            composerImpl.a0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.k0();
            }
            x32.m(composerImpl, setMeasurePolicy, iconBoxPolicy);
            x32.m(composerImpl, setLocalMap, iconBoxLocalMap);
            // s2.y takes the key, the key setter and its apply action, covering the two steps done
            // one by one for the row.
            s2.y(iconBoxKey, composerImpl, setCompositeKey, composerImpl, applyCompositeKey);
            x32.m(composerImpl, setModifier, iconBoxMaterialized);
            // Ordinal 0 picks the users icon, 1 the location icon and 2 the servers icon; any
            // other value calls y22.b() and returns at once, before the restart scope is set.
            int ordinal = feature.type.ordinal();
            int iconRes;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        y22.b();
                        return;
                    }
                    iconRes = R.drawable.ic_onboarding_servers;
                } else {
                    iconRes = R.drawable.ic_onboarding_location;
                }
            } else {
                iconRes = R.drawable.ic_onboarding_users;
            }
            // Icon through az1.g with 28, tinted colorAccent, with a null second argument.
            MaterialIcon.a(ev.I(iconRes, composerImpl, 0), null, az1.g(emptyModifier, 28.0F), OnboardingScreens.colorAccent, composerImpl, 3512, 0);
            // Closes the icon box; the two p(true) calls after the subtitle close the text column
            // and then the row.
            composerImpl.p(true);
            qt.j(composerImpl, az1.k(15.0F));
            // Weight 1 with fill gives the text column whatever width the row has left after the
            // box and the spacer.
            LayoutWeight weight = new LayoutWeight(1.0F, true);
            // Title and subtitle stand 6 apart and are aligned by rf0.o.
            ColumnMeasurePolicyAdapter textColumnPolicy = up.a(new SpacedArrangement(6.0F, new AlignmentLambda(16)), rf0.o, composerImpl, 6);
            int textColumnKey = Long.hashCode(composerImpl.T);
            CompositionLocalMapHolder textColumnLocalMap = composerImpl.l();
            ComposeModifier textColumnModifier = i2.H(composerImpl, weight);
            composerImpl.a0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.k0();
            }
            x32.m(composerImpl, setMeasurePolicy, textColumnPolicy);
            x32.m(composerImpl, setLocalMap, textColumnLocalMap);
            s2.y(textColumnKey, composerImpl, setCompositeKey, composerImpl, applyCompositeKey);
            x32.m(composerImpl, setModifier, textColumnModifier);
            String title = feature.title;
            long titleColor = BoxedColor.c;
            FontFamilyHolder fontFamily = DefaultFontFamily.a;
            // Title uses size 18 with line height 24, subtitle 14 with 20; both come through z22.e
            // and share the default font family.
            long titleSize = z22.e(18);
            long titleLineHeight = z22.e(24);
            MaterialText.b(title, null, titleColor, titleSize, FontWeights.g, fontFamily, 0L, null, titleLineHeight, 0, false, 0, 0, null, composerImpl, 1597824, 48, 259882);
            String subtitle = feature.subtitle;
            long subtitleSize = z22.e(14);
            long subtitleLineHeight = z22.e(20);
            FontWeights subtitleWeight = FontWeights.e;
            MaterialText.b(subtitle, null, OnboardingScreens.colorMuted, subtitleSize, subtitleWeight, fontFamily, 0L, null, subtitleLineHeight, 0, false, 0, 0, null, composerImpl, 1597824, 48, 259882);
            composerImpl.p(true);
            composerImpl.p(true);
        } else {
            composerImpl.R();
        }
        // r() ends the restart group; when it returns a scope, the restarter stored there lets a
        // later pass call OnboardingItem again with the same feature and changed.
        RecomposeScopeHolder scope = composerImpl.r();
        if (scope != null) {
            scope.d = new OnboardingItemRestarter(changed, 15, feature);
        }
    }

    /**
     * Reads the latest OnboardingUiState from viewModel and hands it, with a cached reference to
     * onStartClicked, to OnboardingBody.
     */
    public static final void OnboardingScreen(ComposeModifier modifier, OnboardingViewModel viewModel, ComposerApi composer, int changed) {
        viewModel.getClass();
        ComposerWrapper composerImpl = (ComposerWrapper) composer;
        composerImpl.Y(242446185);
        // The modifier is always treated as defaulted here.
        int dirty = changed | 6 | (composerImpl.h(viewModel) ? 32 : 16);
        // 0x13 covers bit 0, the modifier's low bit and viewModel's low bit. With changed = 0 and
        // the same viewModel, dirty = 22 and 22 & 0x13 = 18, so the body is skipped unless forced.
        // A new viewModel gives 38, and 38 & 0x13 = 2 runs it.
        if (composerImpl.O(dirty & 1, (dirty & 0x13) != 18)) {
            OnboardingUiState state = (OnboardingUiState) CollectAsState.p(viewModel.uiState, composerImpl).getValue();
            // A new reference is built and stored through h0 only when viewModel is flagged or the
            // slot holds EmptySlot.a. Otherwise the object from L() is reused, so onStartClicked keeps
            // the same identity between passes.
            int invalid = (dirty & 0x70) == 32 || composerImpl.h(viewModel) ? 1 : 0;
            Object cached = composerImpl.L();
            if (invalid != 0 || cached == EmptySlot.a) {
                ViewModelMethodReference onStartReference = new ViewModelMethodReference(0, viewModel, OnboardingViewModel.class, "onStartClicked", "onStartClicked()V", 0, 26);
                composerImpl.h0(onStartReference);
                cached = onStartReference;
            }
            Function0 onStartClicked = (Function0) (hp0) cached;
            EmptyModifier defaultModifier = EmptyModifier.a;
            // 392 is 0x188. Bit 8 makes OnboardingBody compare state with h rather than f, and the
            // 0x180 pair stops it from checking the modifier. The state and callback pairs are
            // clear, so OnboardingBody checks those two itself.
            OnboardingBody(state, onStartClicked, defaultModifier, composerImpl, 392);
            // The stored callback receives EmptyModifier.a here whatever modifier was passed in.
            modifier = defaultModifier;
        } else {
            composerImpl.R();
        }
        RecomposeScopeHolder scope = composerImpl.r();
        if (scope != null) {
            // The restarter gets the original changed, so a restart repeats the same dirty
            // computation.
            scope.d = new RestartOrMeasureLambda(modifier, changed, 13, viewModel);
        }
    }

    /**
     * Lays out a box holding the glow background and a content column; the column holds a weighted
     * scroll area with headline and features, then a 16 spacer and StartButton.
     */
    public static final void OnboardingBody(OnboardingUiState state, Function0 onStartClicked, ComposeModifier modifier, ComposerApi composer, int changed) {
        state.getClass();
        onStartClicked.getClass();
        ComposerWrapper composerImpl = (ComposerWrapper) composer;
        composerImpl.Y(850865789);
        int dirty;
        // Each parameter owns a pair of dirty bits: state 0x6, onStartClicked 0x30, modifier
        // 0x180. A pair the caller already set is kept. Otherwise the higher bit (4, 32, 256)
        // means changed and the lower bit (2, 16, 128) means unchanged. Bit 8 of changed picks h
        // over f for state.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.f(state) : composerImpl.h(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.h(onStartClicked) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.f(modifier) ? 256 : 128;
        }
        // 0x93 is bit 0 plus the low bit of each pair, and 146 is those three low bits, so the
        // body is skipped only when nothing changed. A changed state gives 4 | 16 | 128 = 148, and
        // 148 & 0x93 = 144 runs it.
        if (composerImpl.O(dirty & 1, (dirty & 0x93) != 146)) {
            FillElement fillMaxSize = az1.c;
            // The caller's modifier comes first, then fill-max-size.
            ComposeModifier rootModifier = modifier.then(fillMaxSize);
            BoxMeasurePolicyAdapter rootPolicy = BoxPolicies.d(rf0.c, false);
            int rootKey = Long.hashCode(composerImpl.T);
            CompositionLocalMapHolder rootLocalMap = composerImpl.l();
            ComposeModifier rootMaterialized = i2.H(composerImpl, rootModifier);
            ms.O.getClass();
            NodeConstructorFunction nodeFactory = ls.b;
            composerImpl.a0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.k0();
            }
            NodeSetterFunction setMeasurePolicy = ls.e;
            x32.m(composerImpl, setMeasurePolicy, rootPolicy);
            NodeSetterFunction setLocalMap = ls.d;
            x32.m(composerImpl, setLocalMap, rootLocalMap);
            Integer rootKeyValue = rootKey;
            NodeSetterFunction setCompositeKey = ls.f;
            x32.m(composerImpl, setCompositeKey, rootKeyValue);
            NodeUpdateAction applyCompositeKey = ls.g;
            x32.l(composerImpl, applyCompositeKey);
            NodeSetterFunction setModifier = ls.c;
            x32.m(composerImpl, setModifier, rootMaterialized);
            rf0 boxScope = rf0.u;
            long accent = OnboardingScreens.colorAccent;
            // The glow is the root box's first child, so the content column emitted next draws
            // above it.
            GlowBackground.b(null, accent, composerImpl, 48);
            AlignmentAdapter contentAlignment = rf0.g;
            EmptyModifier emptyModifier = EmptyModifier.a;
            // Content column: placed by rf0.g inside the box, capped through az1.l at 480, filled,
            // passed through yo.V, then given the offsets 30 and 35 by i2.L and i2.N.
            ComposeModifier contentModifier = i2.N(i2.L(yo.V(az1.l(boxScope.k(emptyModifier, contentAlignment), 480.0F).then(fillMaxSize)), 30.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 35.0F, 7);
            HorizontalAlignmentAdapter horizontalAlignment = rf0.p;
            re verticalArrangement = n11.c;
            ColumnMeasurePolicyAdapter contentPolicy = up.a(verticalArrangement, horizontalAlignment, composerImpl, 48);
            int contentKey = Long.hashCode(composerImpl.T);
            CompositionLocalMapHolder contentLocalMap = composerImpl.l();
            ComposeModifier contentMaterialized = i2.H(composerImpl, contentModifier);
            composerImpl.a0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.k0();
            }
            x32.m(composerImpl, setMeasurePolicy, contentPolicy);
            x32.m(composerImpl, setLocalMap, contentLocalMap);
            s2.y(contentKey, composerImpl, setCompositeKey, composerImpl, applyCompositeKey);
            x32.m(composerImpl, setModifier, contentMaterialized);
            ComposeModifier weight = new LayoutWeight(1.0F, true);
            FillElement fillWidth = az1.a;
            // Weight 1 with fill gives this column the height left after the 16 spacer and
            // StartButton, which are siblings outside it; yo.j0 applies the state from yo.S.
            ComposeModifier scrollModifier = yo.j0(weight.then(fillWidth), yo.S(composerImpl), false, 14);
            ColumnMeasurePolicyAdapter scrollPolicy = up.a(verticalArrangement, horizontalAlignment, composerImpl, 48);
            int scrollKey = Long.hashCode(composerImpl.T);
            CompositionLocalMapHolder scrollLocalMap = composerImpl.l();
            ComposeModifier scrollMaterialized = i2.H(composerImpl, scrollModifier);
            composerImpl.a0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.k0();
            }
            x32.m(composerImpl, setMeasurePolicy, scrollPolicy);
            x32.m(composerImpl, setLocalMap, scrollLocalMap);
            s2.y(scrollKey, composerImpl, setCompositeKey, composerImpl, applyCompositeKey);
            x32.m(composerImpl, setModifier, scrollMaterialized);
            qt.j(composerImpl, az1.b(emptyModifier, 32.0F));
            // The headline is built in three pieces: leading text, the app name inside a style
            // range, then trailing text. d() turns the builder into the final annotated string.
            AnnotatedStringBuilder headlineBuilder = new AnnotatedStringBuilder();
            StringBuilder headlineText = headlineBuilder.a;
            headlineText.append("\u0418\u043d\u0442\u0435\u0440\u043d\u0435\u0442 \u0431\u0435\u0437 \u0433\u0440\u0430\u043d\u0438\u0446 \u0438 \u0446\u0435\u043d\u0437\u0443\u0440\u044b \u2014\n\u0441 ");
            // The app name is drawn in the accent color.
            SpanStyleHolder accentStyle = new SpanStyleHolder(accent, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534);
            // The range opens at the current text length, where the app name is about to start,
            // and is added both to the list b and to the open list c.
            OpenStyleRange accentRange = new OpenStyleRange(accentStyle, headlineText.length(), 0, 12);
            ArrayList styleRanges = headlineBuilder.b;
            styleRanges.add(accentRange);
            headlineBuilder.c.add(accentRange);
            int styleIndex = styleRanges.size() - 1;
            StringBuilder appended;
            try {
                appended = headlineText.append("ExampleVpn");
            } finally {
                // c(styleIndex) closes the range at the text's end even if append throws, so the
                // accent covers exactly the app name.
                headlineBuilder.c(styleIndex);
            }
            appended.append(" \u044d\u0442\u043e \u043f\u0440\u043e\u0441\u0442\u043e.");
            AnnotatedStringHolder headline = headlineBuilder.d();
            long headlineColor = BoxedColor.c;
            FontFamilyHolder fontFamily = DefaultFontFamily.a;
            long headlineSize = z22.e(24);
            long headlineLineHeight = z22.e(32);
            MaterialText.c(headline, fillWidth, headlineColor, headlineSize, FontWeights.h, fontFamily, 0L, headlineLineHeight, 0, false, 0, 0, null, null, null, composerImpl, 1597872);
            qt.j(composerImpl, az1.b(emptyModifier, 47.0F));
            // Feature rows stand 25 apart and are aligned by rf0.o across the full width.
            ColumnMeasurePolicyAdapter featuresPolicy = up.a(new SpacedArrangement(25.0F, new AlignmentLambda(16)), rf0.o, composerImpl, 6);
            int featuresKey = Long.hashCode(composerImpl.T);
            CompositionLocalMapHolder featuresLocalMap = composerImpl.l();
            ComposeModifier featuresMaterialized = i2.H(composerImpl, fillWidth);
            composerImpl.a0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.k0();
            }
            x32.m(composerImpl, setMeasurePolicy, featuresPolicy);
            x32.m(composerImpl, setLocalMap, featuresLocalMap);
            s2.y(featuresKey, composerImpl, setCompositeKey, composerImpl, applyCompositeKey);
            x32.m(composerImpl, setModifier, featuresMaterialized);
            // W opens a group around the loop, so the rows it emits, however many, stay inside one
            // group that p(false) closes.
            composerImpl.W(-1746947444);
            for (OnboardingFeature feature : (List<OnboardingFeature>) state.features) {
                // changed is 0, so each OnboardingItem compares its feature itself.
                OnboardingItem(feature, composerImpl, 0);
            }
            composerImpl.p(false);
            // These close the features column, then the scroll column after its trailing 32
            // spacer. The last two p(true) calls close the content column and the root box.
            composerImpl.p(true);
            qt.j(composerImpl, az1.b(emptyModifier, 32.0F));
            composerImpl.p(true);
            qt.j(composerImpl, az1.b(emptyModifier, 16.0F));
            // dirty & 0x70 carries the callback's pair, which sits at 0x30 in StartButton too, so
            // a set pair spares it the h check; its label bits stay clear.
            StartButton(onStartClicked, composerImpl, dirty & 0x70);
            composerImpl.p(true);
            composerImpl.p(true);
        } else {
            composerImpl.R();
        }
        RecomposeScopeHolder scope = composerImpl.r();
        if (scope != null) {
            scope.d = new OnboardingBodyRestarter(state, onStartClicked, modifier, changed, 12);
        }
    }

    /**
     * Draws the start button: a clipped row with a two-color gradient fill that receives onClick
     * through nn0.v. It holds the arrow icon, a 10 spacer and the label in colorAccent.
     */
    public static final void StartButton(Function0 onClick, ComposerApi composer, int changed) {
        ComposerWrapper composerImpl = (ComposerWrapper) composer;
        composerImpl.Y(-1425140058);
        int dirty;
        if ((changed & 6) == 0) {
            // The label is a constant, yet it still goes through f, so its pair of bits follows
            // the same 4 or 2 pattern as a parameter.
            dirty = (composerImpl.f("\u041d\u0430\u0447\u0430\u0442\u044c") ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The callback pair is computed only when the caller left 0x30 clear.
        int dirtyWithClick = (changed & 0x30) == 0 ? dirty | (composerImpl.h(onClick) ? 32 : 16) : dirty;
        // Same test as OnboardingScreen: bits 2 and 16 with bit 0 clear give 18 and skip. A new
        // onClick sets 32 instead, and 34 & 0x13 = 2 runs the body.
        if (composerImpl.O(dirtyWithClick & 1, (dirtyWithClick & 0x13) != 18)) {
            // Width from az1.a, 58 through az1.c, clipped to rounded corners of 26.
            ComposeModifier clipped = n11.i(az1.c(az1.a, 58.0F, 0.0F, 2), RoundedCorners.a(26.0F));
            BoxedColor[] gradientColors = new BoxedColor[2];
            long startColor = jm0.f(4280425546L);
            gradientColors[0] = new BoxedColor(startColor);
            long endColor = jm0.f(4281083233L);
            gradientColors[1] = new BoxedColor(endColor);
            List colors = yo.F(gradientColors);
            // Gradient offsets packed as two floats: start (0, 0), end (infinity, 0).
            long startX = Float.floatToRawIntBits(0.0F);
            // Both halves are zero, so startOffset is 0L.
            long startOffset = Float.floatToRawIntBits(0.0F) & 0xffffffffL | startX << 32;
            // Infinity's bits are 0x7F800000, so endOffset is 0x7F80000000000000L.
            long endOffset = (long) Float.floatToRawIntBits(Float.POSITIVE_INFINITY) << 32
                    | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
            // RoundedCorners.a(26.0F) is also used for the clip above; change both together.
            ComposeModifier buttonModifier = i2.L(nn0.v(jm0.v(i2.o(clipped, new GradientBrush(colors, null, startOffset, endOffset)), 1.0F, BoxedColor.b(BoxedColor.c, 0.16F), RoundedCorners.a(26.0F)),
                    false, null, null, onClick, 15), 0.0F, 12.0F, 1);
            // Row children arranged by n11.d and aligned by rf0.m.
            RowMeasurePolicyAdapter rowPolicy = RowPolicies.a(n11.d, rf0.m, composerImpl, 54);
            int rowKey = Long.hashCode(composerImpl.T);
            CompositionLocalMapHolder rowLocalMap = composerImpl.l();
            ComposeModifier rowMaterialized = i2.H(composerImpl, buttonModifier);
            ms.O.getClass();
            NodeConstructorFunction nodeFactory = ls.b;
            composerImpl.a0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.k0();
            }
            x32.m(composerImpl, ls.e, rowPolicy);
            x32.m(composerImpl, ls.d, rowLocalMap);
            Integer rowKeyValue = rowKey;
            x32.m(composerImpl, ls.f, rowKeyValue);
            x32.l(composerImpl, ls.g);
            x32.m(composerImpl, ls.c, rowMaterialized);
            PainterAdapter arrowIcon = ev.I(R.drawable.ic_onboarding_arrow_right, composerImpl, 0);
            ComposeModifier iconModifier = az1.g(EmptyModifier.a, 24.0F);
            long accent = OnboardingScreens.colorAccent;
            MaterialIcon.a(arrowIcon, null, iconModifier, accent, composerImpl, 3512, 0);
            qt.j(composerImpl, az1.k(10.0F));
            FontFamilyHolder fontFamily = DefaultFontFamily.a;
            long textSize = z22.e(18);
            long lineHeight = z22.e(24);
            // dirtyWithClick & 0xe forwards the label's change bits; the rest of the mask is
            // fixed.
            MaterialText.b("\u041d\u0430\u0447\u0430\u0442\u044c", null, accent, textSize, FontWeights.f, fontFamily, 0L, null, lineHeight, 0, false, 0, 0, null, composerImpl,
                    dirtyWithClick & 0xe | 0x186180, 48, 259882);
            composerImpl.p(true);
        } else {
            composerImpl.R();
        }
        RecomposeScopeHolder scope = composerImpl.r();
        if (scope != null) {
            // The restarter keeps onClick and the original changed for a later pass.
            scope.d = new StartButtonRestarter(changed, 1, onClick);
        }
    }
}
