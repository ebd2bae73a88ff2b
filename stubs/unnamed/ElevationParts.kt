package unnamed

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.ui.geometry.Offset

// material3's elevation animation pieces under the names AnimateDpCoroutine uses (thin adapters).

/** A button elevation: its hovered elevation (dp). */
interface ButtonElevation {
    val hoverValue: Float
}

/** Compose's interactions the elevation follows. */
typealias PressSignal = androidx.compose.foundation.interaction.PressInteraction.Press
typealias HoverSignal = HoverInteraction.Enter
typealias FocusSignal = FocusInteraction.Focus
typealias DragSignal = DragInteraction.Start

/** PressInteraction.Press at a packed Offset. */
fun PressSignal(position: Long): PressSignal =
    PressSignal(Offset(Float.fromBits((position shr 32).toInt()), Float.fromBits(position.toInt())))

/** material3's elevation animation specs (incoming, outgoing, hovered outgoing), read from material3. */
object ElevationSpecs {
    private fun spec(name: String): Any? =
        Class.forName("androidx.compose.material3.internal.ElevationKt").getDeclaredField(name).apply { isAccessible = true }.get(null)

    @JvmField val enterSpec = spec("DefaultIncomingSpec")
    @JvmField val exitSpec = spec("DefaultOutgoingSpec")
    @JvmField val hoverExitSpec = spec("HoveredOutgoingSpec")
}
