/*
 * Declares four int-to-int methods, one each for left, right, top and bottom.
 */
package unnamed;

public interface IntMapper {
    int offsetLeft(int i);

    int offsetRight(int i);

    int offsetTop(int i);

    int offsetBottom(int i);
}
