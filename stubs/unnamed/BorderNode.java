package unnamed;

import androidx.compose.foundation.layout.RowColumnParentData;
import androidx.compose.ui.node.ParentDataModifierNode;
import androidx.compose.ui.unit.Density;

/**
 * Stand-in for Compose's LayoutWeightNode under the name the app's files use (see
 * BorderElement): width is the weight, clip whether the child fills it.
 */
public final class BorderNode extends NodeLink implements ParentDataModifierNode {
    public float width;
    public boolean clip;

    @Override
    public Object modifyParentData(Density density, Object parentData) {
        RowColumnParentData data = parentData instanceof RowColumnParentData ? (RowColumnParentData) parentData : new RowColumnParentData();
        data.setWeight(width);
        data.setFill(clip);
        return data;
    }
}
