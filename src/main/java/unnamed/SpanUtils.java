/*
 * Sets a span after removing every existing span of the same class whose start, end and flags all
 * equal the new ones.
 */
package unnamed;

import android.text.Spannable;

public final class SpanUtils {
    
    public static void replaceSpan(Spannable spannable, Object newSpan,  int start, int end, int flag) {
        // getSpans also returns spans that only overlap the range; the check below keeps those.
        Object[]    spans               = spannable.getSpans(start, end, newSpan.getClass());
        for (Object span : spans) {
            int     spanStart           = spannable.getSpanStart(span);
            int     spanEnd             = spannable.getSpanEnd(span);
            int     spanFlags           = spannable.getSpanFlags(span);
            if (spanStart == start && spanEnd == end && spanFlags == flag) {
                spannable.removeSpan(span);
            }
        }
        spannable.setSpan(newSpan, start, end, flag);
    }
}
