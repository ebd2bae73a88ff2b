package unnamed;

import androidx.compose.ui.text.AnnotatedString;

import java.util.ArrayList;

/**
 * Stand-in for Compose's AnnotatedString.Builder: a = text, b = style
 * ranges, c = the stack of ranges still open.
 */
public final class AnnotatedStringBuilder {
    public final StringBuilder a = new StringBuilder();
    public final ArrayList b = new ArrayList();
    public final ArrayList c = new ArrayList();

    /** pop(index): closes the open ranges from index up at the current length. */
    public final void c(int index) {
        if (index >= c.size()) {
            throw new IllegalStateException(index + " should be less than " + c.size());
        }
        while (c.size() - 1 >= index) {
            OpenStyleRange range = (OpenStyleRange) c.remove(c.size() - 1);
            range.c = a.length();
        }
    }

    /** toAnnotatedString() */
    public final AnnotatedStringHolder d() {
        AnnotatedString.Builder builder = new AnnotatedString.Builder(a.length());
        builder.append(a.toString());
        for (Object o : b) {
            OpenStyleRange range = (OpenStyleRange) o;
            int end = range.c == Integer.MIN_VALUE ? a.length() : range.c;
            builder.addStyle(((SpanStyleHolder) range.a).real, range.b, end);
        }
        return new AnnotatedStringHolder(builder.toAnnotatedString());
    }
}
