/*
 * Describes a border by its width and clip flag and keeps a node in step with it: create builds a
 * BorderNode holding both values, update copies them onto an existing one, and equals and hashCode
 * compare by value.
 */
package unnamed;

public final class BorderElement extends ModifierElement {
    public final boolean clip;
    public final float width;

    public BorderElement(float width, boolean clip) {
        this.width = width;
        this.clip = clip;
    }

    @Override
    public final NodeLink create() {
        BorderNode node = new BorderNode();
        node.width = this.width;
        node.clip = this.clip;
        return node;
    }

    @Override
    public final void update(NodeLink nodeLink) {
        // Throws ClassCastException for any node that is not a BorderNode.
        BorderNode node = (BorderNode) nodeLink;
        node.width = this.width;
        node.clip = this.clip;
    }

    @Override
    public final boolean equals(Object obj) {
        BorderElement borderElement;
        if (this == obj) {
            return true;
        }
        if (obj instanceof BorderElement) {
            borderElement = (BorderElement) obj;
        } else {
            borderElement = null;
        }
        if (borderElement == null) {
            return false;
        }
        if (this.width == borderElement.width && this.clip == borderElement.clip) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Width's hash times 31 plus clip's hash, which Boolean.hashCode makes 1231 for true or
        // 1237 for false.
        return Boolean.hashCode(this.clip) + (Float.hashCode(this.width) * 31);
    }
}
