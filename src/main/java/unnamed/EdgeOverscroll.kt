/*
 * Drives a stretch or glow overscroll on the four edges of a container from drag deltas and fling
 * velocities, using the platform edge effects held in edgeEffects. setSize must run first: each
 * pull divides its delta by the stored width or height, and performFling skips the edges while the
 * size is empty. The pull methods and performFling move the edges, releaseEdges lets them settle,
 * and any path that changes an edge calls invalidate, which writes invalidationState so its
 * readers redraw. On API 31 and later the edges stretch and report their distance; older releases
 * use onPull and absorb only into idle edges.
 */
package unnamed

import android.content.Context
import android.os.Build
import kotlin.math.roundToInt

/**
 * color is converted to ARGB once for edgeEffects, and effectCfg reaches only the physics built
 * below API 31.
 */
class EdgeOverscroll(
    context: Context,
    val scope: OverscrollScope,
    color: Color,
    effectCfg: ScrollConfig
) {
    /** The form Java callers use: the glow colour boxed. */
    constructor(context: Context, scope: OverscrollScope, color: ColorValue, effectCfg: ScrollConfig) :
        this(context, scope, Color(color.value.toULong()), effectCfg)

    var isFlinging = false
    /**
     * Pointer position in container pixels; while Unspecified, currentOffset falls back to the
     * container centre.
     */
    var offset = Offset.Unspecified
    val edgeEffects = EdgeEffects(context, color.toArgb())
    /**
     * invalidate writes Unit here to signal that the edges need redrawing.
     */
    val invalidationState = LazyValue(Unit, Alignment.DEFAULT)
    /**
     * Fixed at true, so invalidate always writes.
     */
    val enabled = true
    /**
     * Changed only through setSize, which also resizes the edges.
     */
    var size = Size.Zero
        private set
    var lastPosition = -1L

    val physics: OverscrollModifier

    init {
        val spec = ScrollSpec(null, null, OverscrollCallback(this, 0))
        // API 31 and later build the physics without effectCfg; older releases pass it in.
        physics = if (Build.VERSION.SDK_INT >= 31) {
            ScrollPhysics(
                spec = spec,
                context = this,
                edgeEffects = edgeEffects
            )
        } else {
            ScrollPhysics(
                spec = spec,
                context = this,
                edgeEffects = edgeEffects,
                config = effectCfg
            )
        }
    }

    /**
     * Calls onRelease on each edge effect that has been created and asks for a redraw if any of
     * them is still animating afterwards. Edges never created stay null and are skipped.
     */
    fun releaseEdges() {
        var needsInvalidate = false

        val top = edgeEffects.topEffect
        if (top != null) {
            top.onRelease()
            needsInvalidate = !top.isFinished
        }

        val bottom = edgeEffects.bottomEffect
        if (bottom != null) {
            bottom.onRelease()
            needsInvalidate = !bottom.isFinished || needsInvalidate
        }

        val left = edgeEffects.leftEffect
        if (left != null) {
            left.onRelease()
            needsInvalidate = !left.isFinished || needsInvalidate
        }

        val right = edgeEffects.rightEffect
        if (right != null) {
            right.onRelease()
            needsInvalidate = !right.isFinished || needsInvalidate
        }

        if (needsInvalidate) invalidate()
    }

    /**
     * Splits a fling between the stretched edges, the content and the edges again. With an empty
     * size, the whole velocity goes straight to fling. Otherwise, a stretched edge facing the
     * fling absorbs part of it first (for example, a stretched left edge with negative x
     * velocity). The rest goes to fling, which returns what it used, and the remainder is absorbed
     * by the edge it points at.
     */
    suspend fun performFling(velocity: Velocity, fling: suspend (Velocity) -> Velocity) {
        if (size.isEmpty()) {
            fling(velocity)
            return
        }
        // Stretched edges take their share of the fling before the content gets the rest
        val consumedX = if (EdgeEffects.isStretched(edgeEffects.leftEffect) && velocity.x < 0f) {
            absorbVelocity(edgeEffects.obtainLeftEffect(), velocity.x, size.width, scope)
        } else if (EdgeEffects.isStretched(edgeEffects.rightEffect) && velocity.x > 0f) {
            -absorbVelocity(edgeEffects.obtainRightEffect(), -velocity.x, size.width, scope)
        } else {
            0f
        }
        val consumedY = if (EdgeEffects.isStretched(edgeEffects.topEffect) && velocity.y < 0f) {
            absorbVelocity(edgeEffects.obtainTopEffect(), velocity.y, size.height, scope)
        } else if (EdgeEffects.isStretched(edgeEffects.bottomEffect) && velocity.y > 0f) {
            -absorbVelocity(edgeEffects.obtainBottomEffect(), -velocity.y, size.height, scope)
        } else {
            0f
        }
        val consumed = Velocity(consumedX, consumedY)
        if (consumed != Velocity.Zero) {
            invalidate()
        }
        val available = velocity - consumed
        // For example, available (0, 1000) with fling returning (0, 700) leaves (0, 300), so the
        // top edge absorbs 300.
        val leftover = available - fling(available)
        isFlinging = false
        if (leftover.x > 0f) {
            val effect = edgeEffects.obtainLeftEffect()
            val absorbed = leftover.x.roundToInt()
            // Below API 31, the velocity is absorbed only by an edge that has finished animating.
            if (Build.VERSION.SDK_INT >= 31) {
                effect.onAbsorb(absorbed)
            } else if (effect.isFinished) {
                effect.onAbsorb(absorbed)
            }
        } else if (leftover.x < 0f) {
            val effect = edgeEffects.obtainRightEffect()
            // The negative leftover is negated so onAbsorb receives a positive velocity.
            val absorbed = -leftover.x.roundToInt()
            if (Build.VERSION.SDK_INT >= 31) {
                effect.onAbsorb(absorbed)
            } else if (effect.isFinished) {
                effect.onAbsorb(absorbed)
            }
        }
        if (leftover.y > 0f) {
            val effect = edgeEffects.obtainTopEffect()
            val absorbed = leftover.y.roundToInt()
            if (Build.VERSION.SDK_INT >= 31) {
                effect.onAbsorb(absorbed)
            } else if (effect.isFinished) {
                effect.onAbsorb(absorbed)
            }
        } else if (leftover.y < 0f) {
            val effect = edgeEffects.obtainBottomEffect()
            val absorbed = -leftover.y.roundToInt()
            if (Build.VERSION.SDK_INT >= 31) {
                effect.onAbsorb(absorbed)
            } else if (effect.isFinished) {
                effect.onAbsorb(absorbed)
            }
        }
        releaseEdges()
    }

    fun invalidate() {
        if (enabled) {
            invalidationState.value = Unit
        }
    }

    /**
     * Stores the new size and, when it differs, rounds it to whole pixels and resizes every
     * created edge, negation edges included. Left and right take height then width, the axes
     * swapped against top and bottom. For example, 399.6 by 800.2 becomes 400 by 800. Edges are
     * released only when an earlier non-zero size is replaced, so the first layout leaves them
     * alone.
     */
    fun setSize(size: Size) {
        val oldIsZero = this.size == Size.Zero
        val sameSize = size == this.size
        this.size = size
        if (!sameSize) {
            val glowSize = IntSize(size.width.roundToInt(), size.height.roundToInt())
            edgeEffects.size = glowSize
            edgeEffects.topEffect?.setSize(glowSize.width, glowSize.height)
            edgeEffects.bottomEffect?.setSize(glowSize.width, glowSize.height)
            edgeEffects.leftEffect?.setSize(glowSize.height, glowSize.width)
            edgeEffects.rightEffect?.setSize(glowSize.height, glowSize.width)
            edgeEffects.topEffectNegation?.setSize(glowSize.width, glowSize.height)
            edgeEffects.bottomEffectNegation?.setSize(glowSize.width, glowSize.height)
            edgeEffects.leftEffectNegation?.setSize(glowSize.height, glowSize.width)
            edgeEffects.rightEffectNegation?.setSize(glowSize.height, glowSize.width)
        }
        if (!oldIsZero && !sameSize) {
            releaseEdges()
        }
    }

    /**
     * Pulls the top edge by delta.y and returns the pixels consumed. The delta is normalised by
     * height (50 over 1000 gives 0.05), and the pointer's horizontal fraction is the displacement.
     * Below API 31, onPull takes all of it, so 0.05 times 1000 returns 50.
     */
    fun pullTop(delta: Offset): Float {
        val normalizedOffset = currentOffset().x
        val secondaryDelta = delta.y / size.height

        val edgeEffect = edgeEffects.obtainTopEffect()
        val sdkInt = Build.VERSION.SDK_INT
        val consumedByEdgeY = if (sdkInt >= 31) {
            EdgeEffectApi31.onPullDistance(edgeEffect, secondaryDelta, normalizedOffset)
        } else {
            edgeEffect.onPull(secondaryDelta, normalizedOffset)
            secondaryDelta
        }

        val consumedBy = size.height * consumedByEdgeY
        val residual = when {
            sdkInt >= 31 -> EdgeEffectApi31.getDistance(edgeEffect)
            else -> 0f
        }

        // On API 31 and later, while the edge still has distance left, the full delta.y is
        // returned instead of the scaled amount.
        if (residual == 0f) {
            return consumedBy
        }

        return delta.y
    }

    /**
     * Mirrors pullTop for the bottom edge: the delta is negated going in and the result negated
     * coming out, and the displacement is measured from the other side as 1 minus the horizontal
     * fraction.
     */
    fun pullBottom(delta: Offset): Float {
        val normalizedOffset = currentOffset().x
        val secondaryDelta = delta.y / size.height

        val edgeEffect = edgeEffects.obtainBottomEffect()
        val displacement = 1 - normalizedOffset
        val sdkInt = Build.VERSION.SDK_INT
        val pulled = if (sdkInt >= 31) {
            EdgeEffectApi31.onPullDistance(edgeEffect, -secondaryDelta, displacement)
        } else {
            edgeEffect.onPull(-secondaryDelta, displacement)
            -secondaryDelta
        }
        val consumedByEdgeY = -pulled

        val consumedBy = size.height * consumedByEdgeY
        val residual = when {
            sdkInt >= 31 -> EdgeEffectApi31.getDistance(edgeEffect)
            else -> 0f
        }

        if (residual == 0f) {
            return consumedBy
        }

        return delta.y
    }

    /**
     * Same scheme along x for the left edge, with the displacement taken as 1 minus the vertical
     * fraction.
     */
    fun pullLeft(delta: Offset): Float {
        val normalizedOffset = currentOffset().y
        val secondaryDelta = delta.x / size.width

        val edgeEffect = edgeEffects.obtainLeftEffect()
        val displacement = 1 - normalizedOffset
        val sdkInt = Build.VERSION.SDK_INT
        val consumedByEdgeX = if (sdkInt >= 31) {
            EdgeEffectApi31.onPullDistance(edgeEffect, secondaryDelta, displacement)
        } else {
            edgeEffect.onPull(secondaryDelta, displacement)
            secondaryDelta
        }

        val consumedBy = size.width * consumedByEdgeX
        val residual = when {
            sdkInt >= 31 -> EdgeEffectApi31.getDistance(edgeEffect)
            else -> 0f
        }

        if (residual == 0f) {
            return consumedBy
        }

        return delta.x
    }

    /**
     * Right-edge counterpart of pullLeft: the delta is negated in and out, and the vertical
     * fraction is used as is.
     */
    fun pullRight(delta: Offset): Float {
        val normalizedOffset = currentOffset().y
        val secondaryDelta = delta.x / size.width

        val edgeEffect = edgeEffects.obtainRightEffect()
        val sdkInt = Build.VERSION.SDK_INT
        val pulled = if (sdkInt >= 31) {
            EdgeEffectApi31.onPullDistance(edgeEffect, -secondaryDelta, normalizedOffset)
        } else {
            edgeEffect.onPull(-secondaryDelta, normalizedOffset)
            -secondaryDelta
        }
        val consumedByEdgeX = -pulled

        val consumedBy = size.width * consumedByEdgeX
        val residual = when {
            sdkInt >= 31 -> EdgeEffectApi31.getDistance(edgeEffect)
            else -> 0f
        }

        if (residual == 0f) {
            return consumedBy
        }

        return delta.x
    }

    // Pointer position relative to the container, falling back to its center
    fun currentOffset(): Offset {
        var offset = this.offset
        if (offset.isUnspecified) {
            offset = size.center
        }
        // Divides by the size to give fractions, so a pointer at (200, 300) in a 400 by 600
        // container gives (0.5, 0.5), as does the centre fallback for any non-zero size.
        return Offset(offset.x / size.width, offset.y / size.height)
    }
}
