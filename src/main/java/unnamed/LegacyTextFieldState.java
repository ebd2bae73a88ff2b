/*
 * Holds the state of a text field: the current field value and its editor, a set of observable
 * values created through PainterResources.stateOf, three callbacks bound to this object, and the
 * field's layout coordinates once attached. Getters unwrap the observable holders with casts, and
 * the offset setters wrap longs in ConfigCompare, so readers and writers of each holder must agree
 * on its boxed type. Only the constructor sets the final holders; viewport, source, session,
 * webView, animator and timestamp stay writable.
 */
package unnamed;

public final class LegacyTextFieldState {
    public final ContentCaptureWrapper stateFlow;
    public final KeyboardController settings;
    public final ImeActionRunner gestureDetector;
    public Animator animator;
    public final MediaStateCallback scrollHandler;
    public final MediaStateCallback clickHandler;
    public final MediaStateCallback dismissHandler;
    public final HighlightPaint events;
    public final LazyValue startOffset;
    public final LazyValue endOffset;
    public final LazyValue isLoading;
    public final LazyValue zoomLevel;
    public final LazyValue lastError;
    public final LazyValue loadStatus;
    public final LazyValue isDragging;
    public final LazyValue isScrolling;
    public final LazyValue isVisible;
    public final LazyValue isFocused;
    public boolean isReady;
    public final LazyValue isEnabled;
    public final LazyValue isExpanded;
    public final LazyValue isPinned;
    public Viewport viewport;
    public final Owner owner;
    public Source source;
    public Session session;
    public FieldCoordinates webView;
    public long timestamp;

    public LegacyTextFieldState(Viewport viewport, Owner owner, KeyboardController settings) {
        this.viewport = viewport;
        this.owner = owner;
        this.settings = settings;
        // The wrapper's state and its editor are built from the same default source and offset, so
        // they start in agreement.
        ContentCaptureWrapper wrapper = new ContentCaptureWrapper(5, false);
        Source defaultSource = SourceDefaults.DEFAULT;
        long zero = ConfigCompare.ZERO;
        FieldValue initialState = new FieldValue(defaultSource, zero, null);
        wrapper.state = initialState;
        wrapper.editor = new SourceEditor(defaultSource, initialState.offset);
        this.stateFlow = wrapper;
        // Every boolean observable starts false except isEnabled, which starts true. loadStatus
        // starts at None and lastError at null.
        this.isLoading = PainterResources.stateOf(false);
        this.zoomLevel = PainterResources.stateOf(new Dimension(0.0f));
        this.lastError = PainterResources.stateOf(null);
        this.loadStatus = PainterResources.stateOf(LoadStatus.None);
        this.isDragging = PainterResources.stateOf(false);
        this.isScrolling = PainterResources.stateOf(false);
        this.isVisible = PainterResources.stateOf(false);
        this.isFocused = PainterResources.stateOf(false);
        this.isReady = true;
        this.isEnabled = PainterResources.stateOf(true);
        this.gestureDetector = new ImeActionRunner(this.settings);
        this.isExpanded = PainterResources.stateOf(false);
        this.isPinned = PainterResources.stateOf(false);
        this.animator = new AnimatorImpl(18);
        // The three callbacks share this state object and differ only in the kind number passed
        // with it.
        this.scrollHandler = new MediaStateCallback(this, 1);
        this.clickHandler = new MediaStateCallback(this, 2);
        this.dismissHandler = new MediaStateCallback(this, 3);
        this.events = HighlightPaints.create();
        this.timestamp = ColorValue.UNSET_TIMESTAMP;
        this.startOffset = PainterResources.stateOf(new ConfigCompare(zero));
        this.endOffset = PainterResources.stateOf(new ConfigCompare(zero));
    }

    public final LoadStatus getLoadStatus() {
        return (LoadStatus) loadStatus.getValue();
    }

    public final boolean isLoading() {
        return ((Boolean) isLoading.getValue()).booleanValue();
    }

    public final FieldCoordinates getActiveWebView() {
        FieldCoordinates webViewHolder = this.webView;
        // Coordinates that are unset or no longer active read as null, so callers get either null
        // or an active holder.
        if (webViewHolder == null || !webViewHolder.isActive()) {
            return null;
        }
        return webViewHolder;
    }

    public final ErrorInfo getLastError() {
        return (ErrorInfo) lastError.getValue();
    }

    /** The layout coordinates while attached, as the state's lambdas read them. */
    public final FieldCoordinates d() {
        return getActiveWebView();
    }

    public final void setEndOffset(long offset) {
        // The offset is stored boxed in a new ConfigCompare, the same type the constructor stored
        // for both offsets.
        this.endOffset.setValue(new ConfigCompare(offset));
    }

    public final void setStartOffset(long offset) {
        this.startOffset.setValue(new ConfigCompare(offset));
    }
}
