package markdownimage;

/** The default image loader and size resolver; the app's Markdown shows no images. */
public final class DefaultImageHandler {
}
