/*
 * Lets an ActionModeHost drive a floating action mode: creating and preparing both fill the menu
 * through helper.a(menu), creation succeeds only when items were added, ending the mode closes
 * helper.a, and clicks are left unhandled.
 */
package unnamed;

import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

public final class ActionModeCallback extends ActionMode.Callback2 implements ActionMode.Callback {
    public final ActionModeHost helper;

    public ActionModeCallback(ActionModeHost helper) {
        this.helper = helper;
    }

    @Override
    public final boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        this.helper.getClass();
        return false;
    }

    @Override
    public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
        this.helper.a(menu);
        return menu.size() > 0;
    }

    @Override
    public final void onDestroyActionMode(ActionMode mode) {
        this.helper.a.close();
    }

    @Override
    public final void onGetContentRect(ActionMode mode, View view, Rect outRect) {
        Bounds bounds = (Bounds) this.helper.c.invoke();
        // Rect takes left, top, right and bottom, so Bounds fields a to d are rounded in that
        // order; 10.4 becomes 10 and 20.6 becomes 21.
        outRect.set(Math.round(bounds.a), Math.round(bounds.b), Math.round(bounds.c), Math.round(bounds.d));
    }

    @Override
    public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return this.helper.a(menu);
    }
}
