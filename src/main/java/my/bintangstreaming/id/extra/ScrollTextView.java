/*
 * Shows text on one line that scrolls as an endless marquee. It starts selected because a marquee
 * only runs on a selected view.
 */
package my.bintangstreaming.id.extra;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ScrollTextView extends AppCompatTextView {

	public ScrollTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setSingleLine();
		setEllipsize(TextUtils.TruncateAt.MARQUEE);
		setMarqueeRepeatLimit(-1);
		setSelected(true);
	}
}
