// Stands in for material3's PaletteTokens (its tonal palette, internal in material3) under the name DurationConstants
// reads; hands on to the real one. DurationConstants is material3's ColorDarkTokens (its 44 entries and their aliases
// match ColorDarkTokens 1.3.1 without Primary, Secondary, SurfaceTint and Tertiary), so each field is the palette
// entry the dark token at that place names.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.material3.tokens.PaletteTokens
import androidx.compose.ui.graphics.Color

private fun raw(color: Color): Long = color.value.toLong()

object ke1 {
    @JvmField val c = raw(PaletteTokens.Error20)
    @JvmField val d = raw(PaletteTokens.Error30)
    @JvmField val f = raw(PaletteTokens.Error80)
    @JvmField val g = raw(PaletteTokens.Error90)
    @JvmField val h = raw(PaletteTokens.Neutral0)
    @JvmField val i = raw(PaletteTokens.Neutral10)
    @JvmField val k = raw(PaletteTokens.Neutral12)
    @JvmField val l = raw(PaletteTokens.Neutral17)
    @JvmField val m = raw(PaletteTokens.Neutral20)
    @JvmField val n = raw(PaletteTokens.Neutral22)
    @JvmField val o = raw(PaletteTokens.Neutral24)
    @JvmField val p = raw(PaletteTokens.Neutral4)
    @JvmField val q = raw(PaletteTokens.Neutral6)
    @JvmField val s = raw(PaletteTokens.Neutral90)
    @JvmField val y = raw(PaletteTokens.NeutralVariant30)
    @JvmField val A = raw(PaletteTokens.NeutralVariant60)
    @JvmField val B = raw(PaletteTokens.NeutralVariant80)
    @JvmField val D = raw(PaletteTokens.Primary10)
    @JvmField val F = raw(PaletteTokens.Primary20)
    @JvmField val G = raw(PaletteTokens.Primary30)
    @JvmField val H = raw(PaletteTokens.Primary40)
    @JvmField val I = raw(PaletteTokens.Primary80)
    @JvmField val J = raw(PaletteTokens.Primary90)
    @JvmField val K = raw(PaletteTokens.Secondary10)
    @JvmField val M = raw(PaletteTokens.Secondary20)
    @JvmField val N = raw(PaletteTokens.Secondary30)
    @JvmField val P = raw(PaletteTokens.Secondary80)
    @JvmField val Q = raw(PaletteTokens.Secondary90)
    @JvmField val R = raw(PaletteTokens.Tertiary10)
    @JvmField val T = raw(PaletteTokens.Tertiary20)
    @JvmField val U = raw(PaletteTokens.Tertiary30)
    @JvmField val W = raw(PaletteTokens.Tertiary80)
    @JvmField val X = raw(PaletteTokens.Tertiary90)
}
