/*
 * Collects rendered text and the spans to lay over it. setSpans flattens arrays and records each
 * span with its range. push adds each span at the head of the deque, so iteration yields the
 * newest span first.
 */
package markdown;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

import java.util.ArrayDeque;

public final class SpanBuilder {

	public final StringBuilder text = new StringBuilder();
	public final ArrayDeque<Span> spans = new ArrayDeque<>();

	public void append(CharSequence value) {
		text.append(value);
	}

	public void setSpans(Object what, int start, int end) {
		// Arrays may nest; every element gets the same range.
		if (what instanceof Object[]) {
			for (Object span : (Object[]) what) {
				setSpans(span, start, end);
			}
		} else if (what != null && end > start) {
			// SPAN_EXCLUSIVE_EXCLUSIVE means text inserted at either edge is not covered by the
			// span.
			spans.push(new Span(what, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE));
		}
	}

	public static final class Span {

		public final Object what;
		public final int start;
		public final int end;
		public final int flags;

		public Span(Object what, int start, int end, int flags) {
			this.what = what;
			this.start = start;
			this.end = end;
			this.flags = flags;
		}
	}

	/** Gives the spans back in reverse, so that those set last-first come out in the order made. */
	public static final class ReversedSpannableBuilder extends SpannableStringBuilder {

		public ReversedSpannableBuilder(CharSequence text) {
			super(text);
		}

		@Override
		public <T> T[] getSpans(int queryStart, int queryEnd, Class<T> kind) {
			T[] found = super.getSpans(queryStart, queryEnd, kind);
			// Swaps from both ends inward, so spans a, b, c become c, b, a with only a and c
			// moved.
			for (int i = 0, j = found.length - 1; i < j; i++, j--) {
				T swap = found[i];
				found[i] = found[j];
				found[j] = swap;
			}
			return found;
		}
	}
}
