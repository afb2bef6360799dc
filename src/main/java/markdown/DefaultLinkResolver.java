/*
 * Opens a link by starting an ACTION_VIEW intent from the view's context; with no app to handle
 * it, startActivity throws.
 */
package markdown;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class DefaultLinkResolver {

	public void resolve(View view, String link) {
		view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
	}
}
