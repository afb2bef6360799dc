/*
 * Abstract base with a Passthrough subclass; neither declares any members.
 */
package markdownimage;

/** Turns an image destination into an address; the app's Markdown shows no images. */
public abstract class DestinationProcessor {

	public static final class Passthrough extends DestinationProcessor {
	}
}
