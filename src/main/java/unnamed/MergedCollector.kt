/*
 * Packs several unrelated flow collectors into one class. kind picks the branch of emit that
 * handles each value, and first through fourth hold that branch's inputs, which are cast back to
 * their real types on every emit. Kind 0 relaunches a task per value, kind 1 starts or ends an
 * input session on focus, kind 2 tallies interactions into an indication node, and kind 3 emits
 * built state downstream. Any other kind merges slot positions into a holder and the view model's
 * uiState. The constructor used must fill the slots as that kind's branch casts them, or the casts
 * throw.
 */
package unnamed

class MergedCollector : FlowCollector<Any?> {
    // selects which of the merged collectors this instance acts as
    val kind: Int
    /**
     * The meaning of each slot depends on kind: for kind 3, fourth is the downstream collector,
     * and for kind 4 it is the slot template list.
     */
    val fourth: Any?
    val first: Any?
    val second: Any?
    val third: Any?

    constructor(
        downstream: FlowCollector<Any?>,
        builder: StateBuilder,
        ids: List<*>,
        key: ScreenKey,
        keys: Set<*>
    ) {
        // Kind 3 layout: builder in first, ids in second, keys in third, downstream in fourth.
        kind = 3
        fourth = downstream
        first = builder
        second = ids
        third = keys
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            // Only one task runs at a time. The previous one is cancelled and joined before the
            // next is launched, and holder keeps the latest.
            0 -> {
                val holder = first as ObjectHolder
                val previous = holder.value as Task?
                if (previous != null) {
                    previous.cancel(FlowCancellationException("Child of the scoped flow was cancelled"))
                    previous.join()
                }
                holder.value = (second as TaskScope).launchTask {
                    (third as LatestTransformFlow).transform(fourth as FlowCollector<Any?>, value)
                }
            }
            // A session starts only when the emitted value is true and the state also reports
            // focus; every other case ends it.
            1 -> {
                val focused = value as Boolean
                val manager = third as SelectionManager
                val state = first as InputState
                if (focused && state.hasFocus()) {
                    startInputSession(
                        second as InputService,
                        state,
                        manager.currentValue(),
                        fourth as ImeOptions,
                        manager.offsetMapping
                    )
                } else {
                    endInputSession(state)
                }
            }
            // Press, hover and focus are counters rather than flags, so overlapping interactions
            // stack: press, press, release leaves 1, still pressed. Release and cancel both undo a
            // press.
            2 -> {
                val interaction = value as Interaction
                val focusCount = third as IntHolder
                val hoverCount = second as IntHolder
                val pressCount = first as IntHolder
                if (interaction is PressInteraction) {
                    pressCount.value++
                } else if (interaction is ReleaseInteraction) {
                    pressCount.value--
                } else if (interaction is CancelInteraction) {
                    pressCount.value--
                } else if (interaction is HoverEnterInteraction) {
                    hoverCount.value++
                } else if (interaction is HoverExitInteraction) {
                    hoverCount.value--
                } else if (interaction is FocusInteraction) {
                    focusCount.value++
                } else if (interaction is UnfocusInteraction) {
                    focusCount.value--
                }
                val pressed = pressCount.value > 0
                val hovered = hoverCount.value > 0
                val focused = focusCount.value > 0
                val node = fourth as IndicationNode
                var changed = false
                if (node.isPressed != pressed) {
                    node.isPressed = pressed
                    changed = true
                }
                if (node.isHovered != hovered) {
                    node.isHovered = hovered
                    changed = true
                }
                if (node.isFocused != focused) {
                    node.isFocused = focused
                    changed = true
                }
                // The node is redrawn only when at least one of its three flags flipped.
                if (changed) {
                    invalidateDraw(node)
                }
            }
            3 -> {
                val entries = value as List<KeyValue>
                // associate keeps the last value for a repeated key; the map is then built into
                // state with the flag set to true.
                val map = entries.associate { it.key to it.value }
                val downstream = fourth as FlowCollector<Any?>
                val builder = first as StateBuilder
                val ids = second as List<*>
                val keys = third as Set<*>
                downstream.emit(builder.build(ids, map, true, keys))
            }
            else -> {
                // Acts only while the key matches the owner's current key; otherwise the value is
                // dropped and neither holder nor uiState changes. With no templates, the incoming
                // groups are stored as they are.
                var groups = value as List<SlotGroup>
                if ((second as ScreenKey) == (third as SelectionViewModel).currentKey) {
                    val holder = first as ObjectHolder
                    val templates = fourth as List<SlotTemplate>?
                    if (templates != null) {
                        val owner = third as SelectionViewModel
                        val current = holder.value as List<SlotGroup>
                        val key = second as ScreenKey
                        val groupsById = groups.associateBy { it.id }
                        val selectedKeys = owner.selectedKeys(key).toSet()
                        // positions the selected keys currently hold in the incoming groups
                        val assignedPositions = LinkedHashMap<SlotKey, Int?>()
                        // Incoming groups serve only as a source of positions. For each template
                        // whose group arrived, each selected key at template index i takes the
                        // position of the incoming slot with index i, or null if there is none. A
                        // key found in several templates keeps the last match.
                        for (template in templates) {
                            val group = groupsById[template.id] ?: continue
                            val slotsByIndex = group.slots.associateBy { it.index }
                            template.keys.forEachIndexed { index, slotKey ->
                                if (selectedKeys.contains(slotKey)) {
                                    assignedPositions[slotKey] = slotsByIndex[index]?.position
                                }
                            }
                        }
                        val templateKey = second as ScreenKey
                        val templatesById = templates.associateBy { it.id }
                        val templateKeys = owner.selectedKeys(templateKey).toSet()
                        // The result is built from the groups already in holder, not the incoming
                        // ones. In each non-linked group with a template, a slot whose key has a
                        // non-null assigned position takes it when it differs: if keysByIndex maps
                        // slot 1 to a key assigned 3, held slot 1 moves to 3.
                        val updated = current.map { group ->
                            var result = group
                            if (!group.type.isLinked()) {
                                val template = templatesById[group.id]
                                if (template != null) {
                                    val keysByIndex = SelectionViewModel.keysByIndex(template, templateKeys)
                                    var changed = false
                                    val slots = group.slots.map { slot ->
                                        val slotKey = keysByIndex[slot.index]
                                        val position = if (slotKey != null) assignedPositions[slotKey] else null
                                        var updatedSlot = slot
                                        if (position != null) {
                                            val oldPosition = slot.position
                                            if (oldPosition == null || position != oldPosition) {
                                                updatedSlot = slot.copy(position = position)
                                                changed = true
                                            }
                                        }
                                        updatedSlot
                                    }
                                    // The group's own position is chosen again from its
                                    // non-negative slot positions, and only when some slot moved.
                                    if (changed) {
                                        result = group.copy(
                                            position = chooseIndex(slots.mapNotNull { it.position }.filter { it >= 0 }),
                                            slots = slots
                                        )
                                    }
                                }
                            }
                            result
                        }
                        // linked groups follow the position chosen among the other groups
                        val sharedPosition = chooseIndex(
                            updated.filter { !it.type.isLinked() }.mapNotNull { it.position }.filter { it >= 0 }
                        )
                        // Linked groups take sharedPosition whenever theirs differs from it.
                        groups = updated.map { group ->
                            if (group.type.isLinked() && group.position != sharedPosition) {
                                group.copy(position = sharedPosition)
                            } else {
                                group
                            }
                        }
                    }
                    // holder is written first because the loop below copies its value into
                    // uiState.
                    holder.value = groups
                    val uiState = (third as SelectionViewModel).uiState
                    val source = first as ObjectHolder
                    // Compare-and-set retry: if uiState changed between the read and the write,
                    // the copy is rebuilt from the fresh value so its other fields are kept.
                    while (true) {
                        val previous = uiState.value
                        val next = (previous as SelectionUiState).copy(groups = source.value as List<SlotGroup>)
                        if (uiState.compareAndSet(previous, next)) break
                    }
                }
            }
        }
    }

    /**
     * Kind 4, like any kind outside 0 to 3, reaches the final branch of emit.
     */
    constructor(key: ScreenKey, owner: SelectionViewModel, holder: ObjectHolder, templates: List<*>?) {
        kind = 4
        second = key
        third = owner
        first = holder
        fourth = templates
    }

    /**
     * Generic form for any kind; each slot must hold what that kind's branch of emit casts it to.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }
}
