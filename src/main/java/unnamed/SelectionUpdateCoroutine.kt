/*
 * Runs one of two suspend jobs, picked by kind, which is fixed by the constructor used. Kind 0
 * sets dragState.e from wu.O0 and then passes a HandleDragDetector and a HandleDragStep to
 * dragState.a. Kind 1 runs SuggestSelectionCoroutine through ClassifierBlock under n11.M. It maps
 * the suggested range through the layout. It writes that range into the field state only if the
 * range changed and the field still shows the same text and layout. The fields of the other kind
 * stay null, so invokeSuspend must never reach a branch whose fields were not set.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Only the two secondary constructors call this one, and each fixes kind and position.
 */
class SelectionUpdateCoroutine private constructor(val kind: Int, private val position: Long) {
    private var dragState: gg2? = null
    private var owner: wu? = null
    private var handle: hk? = null
    private var callback: co0? = null

    private var classificationState: wh1? = null
    private var text: String? = null
    private var previousSelection: TextRangeValue? = null
    private var fieldState: s82? = null
    private var layout: l91? = null

    /**
     * Kind 1 stores the selection as position; the drag fields stay null.
     */
    constructor(
        classificationState: wh1,
        text: String,
        selection: Long,
        previousSelection: TextRangeValue,
        fieldState: s82,
        layout: l91
    ) : this(1, selection) {
        this.classificationState = classificationState
        this.text = text
        this.previousSelection = previousSelection
        this.fieldState = fieldState
        this.layout = layout
    }

    /**
     * Kind 0 stores only the drag fields, so every text field stays null.
     */
    constructor(dragState: gg2, owner: wu, handle: hk, position: Long, callback: co0) : this(0, position) {
        this.dragState = dragState
        this.owner = owner
        this.handle = handle
        this.callback = callback
    }

    /**
     * For kind 0, receiver is cast to PointerInputScope and throws if it is anything else; kind 1
     * ignores receiver.
     */
    suspend fun invokeSuspend(receiver: Any?) {
        if (kind == 0) {
            val manager = dragState!!
            val owner = owner!!
            val handle = handle!!
            manager.e = wu.O0(owner, handle, position)
            val layoutCoordinates = HandleDragDetector(owner, manager, callback!!, receiver as PointerInputScope)
            val function12 = HandleDragStep(owner, manager, handle, 6)
            manager.a(layoutCoordinates, function12)
            return
        }
        val state = classificationState!!
        val vq = text!!
        val hk = fieldState!!
        val layout = layout!!
        // Ask the text classifier for a suggested selection on the classifier's context
        val suggested: TextRangeValue? = if (vq.isNotEmpty() && !TextRangeValue.c(position)) {
            // The classifier is not asked when the text is empty or when TextRangeValue.c holds for the
            // selection.
            val td = SuggestSelectionCoroutine(position, state, vq)
            // A null result from the classifier block leads to the early return below, so nothing
            // changes.
            n11.M(state.a, ClassifierBlock(state, td, null, 9)) as TextRangeValue?
        } else {
            null
        }
        if (suggested == null) {
            return
        }
        // The packed range keeps the start in the high 32 bits and the end in the low 32. For
        // example, 0x0000000500000009 gives start 5 and end 9, and each offset goes through
        // layout.f.
        val l = suggested.a
        // Map the suggested start and end offsets through the layout
        val offsetForPosition = d52.d(layout.f((l shr 32).toInt()), layout.f((l and 0xFFFFFFFFL).toInt()))
        // If the mapped range equals the previous selection, nothing is written.
        if (!TextRangeValue.a(offsetForPosition, previousSelection)) {
            // If the field's text or layout changed while the classifier ran, the result is
            // dropped rather than applied to different content.
            if (hk.n().a.b == vq && layout === hk.b) {
                hk.c.invoke(s82.e(hk.n().a, offsetForPosition))
                // The applied range is kept in hk.v after the change is sent through hk.c.
                hk.v = TextRangeValue(offsetForPosition)
            }
        }
    }
}
