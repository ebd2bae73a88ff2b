/*
 * Bundles six unrelated Compose bodies into one Function3. caseIndex picks the body, and each body
 * casts the four captured values to its own types. invoke receives a receiver scope, a composer
 * and an Integer of flags. Cases 0 to 4 return Unit, while the default body returns a
 * ComposeModifier. Every body follows one pattern: a value read with L() is rebuilt and handed to
 * h0 only when it equals EmptySlot.a or when a key check on the composer reports a change. The W
 * and p(false) calls are paired on every path and must stay that way in each branch.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.State;

import android.view.View;

import com.bradera.vpn.R;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ComposeBlockLambda implements Function3 {

    // Selects which composable body invoke runs.
    public final int caseIndex;
    /**
     * Captured values whose types depend on caseIndex. Every case casts all four, so a value of
     * the wrong type for a case throws ClassCastException only when invoke runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Case-1 form: the label function, the iv labelScope, the row content and the click action,
     * stored in that order.
     */
    public ComposeBlockLambda(Function2 label, iv labelScope, Function3 content, Function0 onClick) {
        this.caseIndex = 1;
        this.first = label;
        this.second = labelScope;
        this.third = content;
        this.fourth = onClick;
    }

    /**
     * Any caseIndex other than 0 to 4 falls to the default cursor body. The flags Integer is
     * unboxed in every case, so a null one throws, though only cases 1 to 3 use its bits.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object flagsArg) {
        int index = this.caseIndex;
        // Compared with each L() result to tell whether a value still has to be created.
        Object empty = EmptySlot.a;
        Object unit = Unit.INSTANCE;
        Object fourthValue = this.fourth;
        Object thirdValue = this.third;
        Object secondValue = this.second;
        Object firstValue = this.first;
        switch (index) {
            case 0:
                PrefetchState prefetchState = (PrefetchState) firstValue;
                ComposeModifier modifier = (ComposeModifier) secondValue;
                LazyMeasurePolicy measurePolicy = (LazyMeasurePolicy) thirdValue;
                c61 itemProviderState = (c61) fourthValue;
                SaveableStateHolderRef stateHolder = (SaveableStateHolderRef) receiver;
                ((Integer) flagsArg).intValue();
                ComposerWrapper lazyComposer = (ComposerWrapper) composerArg;
                // The item content factory and the layout state below are created only on the
                // EmptySlot.a check. Later calls keep the first instances even when stateHolder or
                // itemProviderState change.
                Object contentFactory = lazyComposer.L();
                if (contentFactory == empty) {
                    contentFactory = new ks0(stateHolder, new ba(itemProviderState, 15));
                    lazyComposer.h0(contentFactory);
                }
                ks0 itemContentFactory = (ks0) contentFactory;
                Object layoutState = lazyComposer.L();
                if (layoutState == empty) {
                    layoutState = new k32(new sl0(itemContentFactory));
                    lazyComposer.h0(layoutState);
                }
                k32 subcomposeState = (k32) layoutState;
                // Prefetch work is wired only when a PrefetchState was given; otherwise only an
                // empty W/p pair is recorded.
                if (prefetchState != null) {
                    lazyComposer.W(1743490539);
                    lazyComposer.W(887527095);
                    // vj1.a wins when it is non-null; otherwise the scheduler comes from the
                    // current View, looked up again whenever f(view) reports a change.
                    tj1 scheduler = vj1.a;
                    if (scheduler != null) {
                        lazyComposer.W(1345554384);
                    } else {
                        lazyComposer.W(1345603457);
                        View view = (View) lazyComposer.j(LocalViewHolder.f);
                        boolean viewChanged = lazyComposer.f(view);
                        Object cachedScheduler = lazyComposer.L();
                        if (viewChanged || cachedScheduler == empty) {
                            // A new f9 is stored on the view under the compose_prefetch_scheduler
                            // tag, so later lookups on the same View get that one scheduler back
                            // instead of making another.
                            Object tag = view.getTag(R.id.compose_prefetch_scheduler);
                            tj1 viewScheduler = tag instanceof tj1 ? (tj1) tag : null;
                            if (viewScheduler == null) {
                                viewScheduler = new f9(view);
                                view.setTag(R.id.compose_prefetch_scheduler, viewScheduler);
                            }
                            cachedScheduler = viewScheduler;
                            lazyComposer.h0(cachedScheduler);
                        }
                        scheduler = (tj1) cachedScheduler;
                    }
                    // These two close the branch group and the 887527095 group; the p(false) after
                    // rm2.h closes the 1743490539 group.
                    lazyComposer.p(false);
                    lazyComposer.p(false);
                    Object[] keys = {prefetchState, itemContentFactory, subcomposeState, scheduler};
                    // The non-short-circuit | makes all four checks run on every pass; with || a
                    // true first result would skip the later calls.
                    boolean keysChanged = lazyComposer.f(prefetchState) | lazyComposer.h(itemContentFactory) | lazyComposer.h(subcomposeState) | lazyComposer.h(scheduler);
                    Object effect = lazyComposer.L();
                    if (keysChanged || effect == empty) {
                        effect = new PrefetchEffect(prefetchState, itemContentFactory, subcomposeState, scheduler, 6);
                        lazyComposer.h0(effect);
                    }
                    // keys holds the same four objects the effect captures, passed together with
                    // it to rm2.h.
                    rm2.h(keys, (pd0) effect, lazyComposer);
                    lazyComposer.p(false);
                } else {
                    lazyComposer.W(1744076749);
                    lazyComposer.p(false);
                }
                int prefetchDefault = PrefetchDefaults.a;
                // If then returns null, the original modifier is kept.
                if (prefetchState != null) {
                    ComposeModifier chained = modifier.then(new PrefetchStateModifier(prefetchState));
                    if (chained != null) {
                        modifier = chained;
                    }
                }
                // measureBlock captures itemContentFactory and measurePolicy, so a change in
                // either rebuilds it. SubcomposeLayouts.g then gets it with subcomposeState and
                // the possibly chained modifier.
                boolean policyChanged = lazyComposer.f(itemContentFactory) | lazyComposer.f(measurePolicy);
                Object measureBlock = lazyComposer.L();
                if (policyChanged || measureBlock == empty) {
                    measureBlock = new RestartOrMeasureLambda(10, itemContentFactory, measurePolicy);
                    lazyComposer.h0(measureBlock);
                }
                SubcomposeLayouts.g(subcomposeState, modifier, (Function2) measureBlock, lazyComposer, 8);
                return unit;
            case 1:
                Function2 label = (Function2) firstValue;
                iv labelScope = (iv) secondValue;
                Function3 content = (Function3) thirdValue;
                Function0 onClick = (Function0) fourthValue;
                RowScopeApi rowScope = (RowScopeApi) receiver;
                ComposerWrapper labelComposer = (ComposerWrapper) composerArg;
                int labelFlags = ((Integer) flagsArg).intValue();
                // When neither bit of 6 is set, 4 is added if f(rowScope) reports a change and 2
                // otherwise. Example: flags 0 with a change become 4, and 4 & 19 is 4, not 18, so
                // the body runs.
                if ((labelFlags & 6) == 0) {
                    labelFlags |= labelComposer.f(rowScope) ? 4 : 2;
                }
                if (labelComposer.O(labelFlags & 1, (labelFlags & 19) != 18)) {
                    // The label function is called with the composer and 0, and its result is cast
                    // to String.
                    String labelText = (String) label.invoke(labelComposer, 0);
                    // A label rejected by StringHelpers.J goes to RequireFailure.c with this message before the row is
                    // built.
                    if (StringHelpers.J(labelText)) {
                        RequireFailure.c("Label must not be blank");
                    }
                    // Only makes a null labelScope throw; its value is not used further.
                    labelScope.getClass();
                    // Shifting by 9 and masking with 7168 moves flag bits 1 to 3 into bits 10 to
                    // 12. Flags 4 give 2048, and flags 2 give 1024.
                    ColorFactory.labeledItem.c(labelText, Boolean.TRUE, rowScope, content, onClick, labelComposer, (labelFlags << 9) & 7168);
                } else {
                    labelComposer.R();
                }
                return unit;
            case 2:
                GroupCreator groupCreator = (GroupCreator) firstValue;
                Function0 groupAction = (Function0) secondValue;
                pd0 groupCallback = (pd0) thirdValue;
                State uiState = (State) fourthValue;
                xp groupsScope = (xp) receiver;
                ComposerWrapper groupsComposer = (ComposerWrapper) composerArg;
                int groupsFlags = ((Integer) flagsArg).intValue();
                // A null groupsScope throws here before any composer call.
                groupsScope.getClass();
                if (groupsComposer.O(groupsFlags & 1, (groupsFlags & 17) != 16)) {
                    // A non-null editor shows the group editor, otherwise the group list. Each
                    // branch opens its own W group and closes it with p(false).
                    if (((GroupsUiState) uiState.getValue()).editor != null) {
                        groupsComposer.W(1540775550);
                        String editingId = (String) groupCreator.editingGroupId.getValue();
                        // With no editing id, no lookup is made and editingGroup stays null.
                        CustomServerGroup editingGroup = editingId != null ? groupCreator.repository.findGroup(editingId) : null;
                        List sections = ((GroupsUiState) uiState.getValue()).sections;
                        int serverFilter = ((GroupsUiState) uiState.getValue()).selectedTotal;
                        // Sums the servers over all sections, and every element must be a
                        // CountrySection. Sections with 3 and 5 servers give 8; no sections give 0.
                        Iterator sectionIterator = ((GroupsUiState) uiState.getValue()).sections.iterator();
                        int serverTotal = 0;
                        while (sectionIterator.hasNext()) {
                            serverTotal += ((CountrySection) sectionIterator.next()).servers.size();
                        }
                        // Each GroupCreator method reference below is rebuilt only when
                        // h(groupCreator) reports a change, so all of them are keyed on the same
                        // GroupCreator.
                        boolean closeChanged = groupsComposer.h(groupCreator);
                        Object closeEditor = groupsComposer.L();
                        if (closeChanged || closeEditor == empty) {
                            closeEditor = new ActionReference(0, groupCreator, GroupCreator.class, "closeEditor", "closeEditor()V", 0, 4);
                            groupsComposer.h0(closeEditor);
                        }
                        Function0 closeAction = (Function0) (hp0) closeEditor;
                        boolean renameChanged = groupsComposer.h(groupCreator);
                        Object renameGroup = groupsComposer.L();
                        if (renameChanged || renameGroup == empty) {
                            renameGroup = new ReceiverActionLambda(1, groupCreator, GroupCreator.class, "renameEditingGroup", "renameEditingGroup(Ljava/lang/String;)V", 0, 3);
                            groupsComposer.h0(renameGroup);
                        }
                        pd0 renameAction = (pd0) (hp0) renameGroup;
                        boolean serverChanged = groupsComposer.h(groupCreator);
                        Object toggleServer = groupsComposer.L();
                        if (serverChanged || toggleServer == empty) {
                            toggleServer = new ReceiverActionLambda(1, groupCreator, GroupCreator.class, "toggleServer", "toggleServer(Ljava/lang/String;)V", 0, 4);
                            groupsComposer.h0(toggleServer);
                        }
                        pd0 toggleServerAction = (pd0) (hp0) toggleServer;
                        boolean countryChanged = groupsComposer.h(groupCreator);
                        Object toggleCountry = groupsComposer.L();
                        if (countryChanged || toggleCountry == empty) {
                            toggleCountry = new ReceiverActionLambda(1, groupCreator, GroupCreator.class, "toggleCountry", "toggleCountry(Lcom/bradera/vpn/presentation/screens/groups/GroupsManagerViewModel$CountrySection;)V", 0, 5);
                            groupsComposer.h0(toggleCountry);
                        }
                        pd0 toggleCountryAction = (pd0) (hp0) toggleCountry;
                        boolean selectAllChanged = groupsComposer.h(groupCreator);
                        Object selectAll = groupsComposer.L();
                        if (selectAllChanged || selectAll == empty) {
                            selectAll = new ActionReference(0, groupCreator, GroupCreator.class, "selectAllInEditor", "selectAllInEditor()V", 0, 5);
                            groupsComposer.h0(selectAll);
                        }
                        Function0 selectAllAction = (Function0) (hp0) selectAll;
                        boolean clearAllChanged = groupsComposer.h(groupCreator);
                        Object clearAll = groupsComposer.L();
                        if (clearAllChanged || clearAll == empty) {
                            clearAll = new ActionReference(0, groupCreator, GroupCreator.class, "clearAllInEditor", "clearAllInEditor()V", 0, 6);
                            groupsComposer.h0(clearAll);
                        }
                        Function0 clearAllAction = (Function0) (hp0) clearAll;
                        boolean deleteEditingChanged = groupsComposer.h(groupCreator);
                        Object deleteEditing = groupsComposer.L();
                        if (deleteEditingChanged || deleteEditing == empty) {
                            deleteEditing = new ActionReference(0, groupCreator, GroupCreator.class, "deleteEditingGroup", "deleteEditingGroup()V", 0, 7);
                            groupsComposer.h0(deleteEditing);
                        }
                        // serverFilter comes from selectedTotal, and serverTotal comes from the
                        // loop above. The last seven callbacks are the GroupCreator references
                        // built here.
                        ColorFactory.groupEditor(editingGroup, sections, serverFilter, serverTotal, closeAction, renameAction, toggleServerAction, toggleCountryAction, selectAllAction, clearAllAction, (Function0) (hp0) deleteEditing, groupsComposer, 0);
                        groupsComposer.p(false);
                    } else {
                        groupsComposer.W(1541470632);
                        List groups = ((GroupsUiState) uiState.getValue()).groups;
                        boolean loading = ((GroupsUiState) uiState.getValue()).loading;
                        boolean countChanged = groupsComposer.h(groupCreator);
                        Object serverCount = groupsComposer.L();
                        if (countChanged || serverCount == empty) {
                            serverCount = new ReceiverActionLambda(1, groupCreator, GroupCreator.class, "serverCount", "serverCount(Lcom/bradera/vpn/domain/subscription/model/CustomServerGroup;)I", 0, 6);
                            groupsComposer.h0(serverCount);
                        }
                        pd0 serverCountAction = (pd0) (hp0) serverCount;
                        boolean createChanged = groupsComposer.h(groupCreator);
                        Object createGroup = groupsComposer.L();
                        if (createChanged || createGroup == empty) {
                            createGroup = new TargetAction(groupCreator, 8);
                            groupsComposer.h0(createGroup);
                        }
                        Function0 createAction = (Function0) createGroup;
                        boolean openChanged = groupsComposer.h(groupCreator);
                        Object openEditor = groupsComposer.L();
                        if (openChanged || openEditor == empty) {
                            openEditor = new ReceiverActionLambda(1, groupCreator, GroupCreator.class, "openEditor", "openEditor(Ljava/lang/String;)V", 0, 1);
                            groupsComposer.h0(openEditor);
                        }
                        pd0 openAction = (pd0) (hp0) openEditor;
                        // CombinedCallback captures both groupCallback and groupAction, so a
                        // change in either rebuilds it. groupAction is also passed to groupList on
                        // its own.
                        boolean callbacksChanged = groupsComposer.f(groupCallback) | groupsComposer.f(groupAction);
                        Object combined = groupsComposer.L();
                        if (callbacksChanged || combined == empty) {
                            combined = new CombinedCallback(14, groupCallback, groupAction);
                            groupsComposer.h0(combined);
                        }
                        pd0 combinedAction = (pd0) combined;
                        boolean deleteChanged = groupsComposer.h(groupCreator);
                        Object deleteGroup = groupsComposer.L();
                        if (deleteChanged || deleteGroup == empty) {
                            deleteGroup = new ReceiverActionLambda(1, groupCreator, GroupCreator.class, "deleteGroup", "deleteGroup(Lcom/bradera/vpn/domain/subscription/model/CustomServerGroup;)V", 0, 2);
                            groupsComposer.h0(deleteGroup);
                        }
                        // serverCountAction, openAction and the delete reference are keyed on
                        // groupCreator, while createAction comes from TargetAction rather than a
                        // method reference.
                        ColorFactory.groupList(groups, loading, serverCountAction, groupAction, createAction, openAction, combinedAction, (pd0) (hp0) deleteGroup, groupsComposer, 0);
                        groupsComposer.p(false);
                    }
                } else {
                    groupsComposer.R();
                }
                return unit;
            case 3:
                Function0 firstAction = (Function0) firstValue;
                Function0 secondAction = (Function0) secondValue;
                c61 dialogState = (c61) thirdValue;
                c61 expandedState = (c61) fourthValue;
                xp menuScope = (xp) receiver;
                ComposerWrapper menuComposer = (ComposerWrapper) composerArg;
                int menuFlags = ((Integer) flagsArg).intValue();
                // A null menuScope throws here before anything is composed.
                menuScope.getClass();
                if (menuComposer.O(menuFlags & 1, (menuFlags & 17) != 16)) {
                    // The first two clicks wrap their action together with expandedState and are
                    // rebuilt when f reports a change in that action.
                    lr firstItem = n11.m;
                    boolean firstChanged = menuComposer.f(firstAction);
                    Object firstClick = menuComposer.L();
                    if (firstChanged || firstClick == empty) {
                        firstClick = new MenuClickLambda(firstAction, expandedState, 0);
                        menuComposer.h0(firstClick);
                    }
                    e8.b(firstItem, (Function0) firstClick, null, false, null, null, menuComposer, 6);
                    lr secondItem = n11.n;
                    boolean secondChanged = menuComposer.f(secondAction);
                    Object secondClick = menuComposer.L();
                    if (secondChanged || secondClick == empty) {
                        secondClick = new MenuClickLambda(secondAction, expandedState, 3);
                        menuComposer.h0(secondClick);
                    }
                    e8.b(secondItem, (Function0) secondClick, null, false, null, null, menuComposer, 6);
                    lr thirdItem = n11.o;
                    // The third click has no key check, so it keeps the expandedState and
                    // dialogState captured on the first pass. Its item is also passed 54 instead
                    // of 6.
                    Object thirdClick = menuComposer.L();
                    if (thirdClick == empty) {
                        thirdClick = new MenuStateLambda(14, expandedState, dialogState);
                        menuComposer.h0(thirdClick);
                    }
                    e8.b(thirdItem, (Function0) thirdClick, null, false, null, null, menuComposer, 54);
                } else {
                    menuComposer.R();
                }
                return unit;
            case 4:
                NetworkSettings networkSettings = (NetworkSettings) firstValue;
                pd0 firstHandler = (pd0) secondValue;
                pd0 secondHandler = (pd0) thirdValue;
                pd0 thirdHandler = (pd0) fourthValue;
                AnimatedVisibilityScopeHolder sectionScope = (AnimatedVisibilityScopeHolder) receiver;
                ComposerApi settingsComposer = (ComposerApi) composerArg;
                ((Integer) flagsArg).intValue();
                sectionScope.getClass();
                // Runs on every call, with no O check or R path, and passes the composer on as
                // ComposerApi.
                SettingsComposables.showProtocolSection(networkSettings, firstHandler, secondHandler, thirdHandler, settingsComposer, 0);
                return unit;
            default:
                SolidCursorBrush cursorStyle = (SolidCursorBrush) firstValue;
                TextFieldFocus focusState = (TextFieldFocus) secondValue;
                TextFieldValueHolder textValue = (TextFieldValueHolder) thirdValue;
                // The selection is read as a long before the branch; TextRangeValue.c tests it
                // below.
                long selection = textValue.b;
                l91 textLayout = (l91) fourthValue;
                ComposeModifier baseModifier = (ComposeModifier) receiver;
                ComposerWrapper cursorComposer = (ComposerWrapper) composerArg;
                ((Integer) flagsArg).intValue();
                cursorComposer.W(-84507373);
                // The kt.x Boolean decides the CursorAnimation, and g rebuilds it whenever that
                // Boolean changes.
                boolean blinkEnabled = ((Boolean) cursorComposer.j(kt.x)).booleanValue();
                boolean blinkChanged = cursorComposer.g(blinkEnabled);
                Object animationState = cursorComposer.L();
                if (blinkChanged || animationState == empty) {
                    animationState = new CursorAnimation(blinkEnabled);
                    cursorComposer.h0(animationState);
                }
                CursorAnimation cursorAnimation = (CursorAnimation) animationState;
                // Any value of cursorStyle.a other than 16 counts as having a color.
                boolean hasColor = cursorStyle.a != 16;
                ComposeModifier cursorModifier;
                // All four must hold: the kt.u flag, focus, TextRangeValue.c on the selection, and a color.
                // Otherwise EmptyModifier.a is returned and baseModifier is dropped.
                if (((Boolean) ((WindowFocusReading) (WindowFocusInfo) cursorComposer.j(kt.u)).b.getValue()).booleanValue() && focusState.b() && TextRangeValue.c(selection) && hasColor) {
                    cursorComposer.W(-707487962);
                    AnnotatedStringHolder text = textValue.a;
                    TextRangeValue range = new TextRangeValue(selection);
                    // The blink effect goes to rm2.j with the text and selection range as keys,
                    // and is rebuilt only when h(cursorAnimation) reports a change.
                    boolean animationChanged = cursorComposer.h(cursorAnimation);
                    Object blinkEffect = cursorComposer.L();
                    if (animationChanged || blinkEffect == empty) {
                        blinkEffect = new CursorBlinkEffect(cursorAnimation, null, 12);
                        cursorComposer.h0(blinkEffect);
                    }
                    rm2.j(text, range, (Function2) blinkEffect, cursorComposer);
                    // All five inputs of CursorDrawing are checked, joined with | so each check
                    // runs every time.
                    boolean drawChanged = cursorComposer.h(cursorAnimation) | cursorComposer.h(textLayout) | cursorComposer.f(textValue) | cursorComposer.h(focusState) | cursorComposer.f(cursorStyle);
                    Object drawBlock = cursorComposer.L();
                    if (drawChanged || drawBlock == empty) {
                        CursorDrawing draw = new CursorDrawing(cursorAnimation, textLayout, textValue, focusState, cursorStyle);
                        cursorComposer.h0(draw);
                        drawBlock = draw;
                    }
                    // i2.z combines baseModifier with the draw block; this is the only path that
                    // returns a modifier built on baseModifier.
                    cursorModifier = i2.z(baseModifier, (pd0) drawBlock);
                    cursorComposer.p(false);
                } else {
                    cursorComposer.W(-705473241);
                    cursorComposer.p(false);
                    cursorModifier = EmptyModifier.a;
                }
                // Closes the -84507373 group on both paths.
                cursorComposer.p(false);
                return cursorModifier;
        }
    }

    /**
     * Stores the four values in order under the given caseIndex, so any case can be built this
     * way.
     */
    public ComposeBlockLambda(Object first, Object second, Object third, Object fourth, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Case-3 form. The third and fourth parameters are stored swapped: expandedState goes to
     * fourth and dialogState to third, matching the casts in invoke.
     */
    public ComposeBlockLambda(Function0 firstAction, Function0 secondAction, c61 expandedState, c61 dialogState) {
        this.caseIndex = 3;
        this.first = firstAction;
        this.second = secondAction;
        this.fourth = expandedState;
        this.third = dialogState;
    }
}
