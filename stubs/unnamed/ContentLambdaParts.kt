// Stands in for the material3 button ContentLambda restarts (ContentComposables.content) and the names of
// its shape, colours and content: a thin adapter handing on to material3's Button.
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Shape

/** A button's shape. */
class ButtonShape(@JvmField val shape: Shape)

/** A button's colours. */
class ButtonColorSet(@JvmField val colors: ButtonColors)

/** A button's content: a composable lambda of its row scope. */
class ButtonRowContent(@JvmField val content: Function3<RowScope, androidx.compose.runtime.Composer, Int, Any?>)

object ContentComposables {
    /** material3's Button; a null shape, colours or padding takes Button's default. */
    @JvmStatic
    @Composable
    fun content(onClick: Function0<*>, modifier: Modifier? = null, enabled: Boolean, shape: ButtonShape?, colors: ButtonColorSet?, padding: ScrollConfig?, content: ButtonRowContent) {
        Button(
            { onClick.invoke() }, modifier.r(), enabled, shape?.shape ?: ButtonDefaults.shape, colors?.colors ?: ButtonDefaults.buttonColors(),
            contentPadding = padding?.toPadding() ?: ButtonDefaults.ContentPadding,
        ) { content.content(this, currentComposer, 0) }
    }
}
