/*
 * Robolectric tests for the account dialog opened from the main screen's user button. They cover
 * what it shows with and without a stored account, its copy and close buttons, and the spans its
 * markdown renderer produces. open() optionally seeds the "account" preferences before clicking
 * the button. render() adds a last plugin whose processMarkdown discards its input and returns the
 * test text, then re-runs onCreateView. spans() flattens the resulting spans into strings that can
 * be compared.
 */
package dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.text.ParcelableSpan;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.view.LayoutInflater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import markdown.MarkdownPlugin;
import markdown.MarkdownRenderer;
import my.bintangstreaming.id.MainActivity;
import my.bintangstreaming.id.MainActivityTest;

@RunWith(RobolectricTestRunner.class)
public class AccountDialogFragmentTest {

	private static AccountDialogFragment open(boolean withAccount) throws Exception {
		MainActivity activity = MainActivityTest.startMain();
		if (withAccount) {
			// commit() writes synchronously, so the values are in place before the button opens
			// the dialog.
			activity.getSharedPreferences("account", Context.MODE_PRIVATE).edit().putString("code", "BTS-2041").putString("expired", "31-01-2027").putString("info", "Paket tahunan").commit();
		}
		activity.binding.buttonUser.performClick();
		MainActivityTest.idle();
		return (AccountDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("account");
	}

	private static String shown(AccountDialogFragment fragment) {
		// Ends with the two visibility ints run together: 00 when both views are VISIBLE (0), 88
		// when both are GONE (8).
		return fragment.binding.textCode.getText() + "|" + fragment.binding.textExpired.getText() + "|" + fragment.binding.textInfo.getText() + "|" + fragment.binding.labelInfo.getVisibility() + fragment.binding.textInfo.getVisibility();
	}

	private static Spanned render(String markdown) throws Exception {
		AccountDialogFragment fragment = open(false);
		MarkdownRenderer renderer = fragment.markwon;
		List<MarkdownPlugin> plugins = new ArrayList<>(renderer.plugins);
		plugins.add(new MarkdownPlugin() {
			@Override
			public String processMarkdown(String asset) {
				return markdown;
			}
		});
		// Keeps the existing renderer's buffer type, parser and visitor factory and adds only the
		// new plugin. Calling onCreateView directly then renders the how-to text again with this
		// renderer.
		fragment.markwon = new MarkdownRenderer(renderer.bufferType, renderer.parser, renderer.visitorFactory, plugins, true);
		fragment.onCreateView(LayoutInflater.from(fragment.requireContext()), null, null);
		return (Spanned) fragment.binding.textHowto.getText();
	}

	private static List<String> spans(Spanned text) {
		List<String> found = new ArrayList<>();
		for (Object span : text.getSpans(0, text.length(), ParcelableSpan.class)) {
			// A StyleSpan is named by its style, so Style1 is bold and Style2 is italic
			// (Typeface.BOLD is 1, ITALIC is 2). A URLSpan is named by its URL and any other span
			// by its class name, each followed by the text it covers.
			String kind = span instanceof StyleSpan ? "Style" + ((StyleSpan) span).getStyle() : span instanceof URLSpan ? ((URLSpan) span).getURL() : span.getClass().getSimpleName();
			found.add(kind + " " + text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)));
		}
		return found;
	}

	@Test
	public void showsTheStoredAccountAndTheHowToRendered() throws Exception {
		AccountDialogFragment fragment = open(true);
		assertEquals("BTS-2041|31-01-2027|Paket tahunan|00", shown(fragment));
		Spanned howto = (Spanned) fragment.binding.textHowto.getText();
		assertTrue(spans(howto).containsAll(List.of("RelativeSizeSpan Aktivasi akun", "Style1 kode", "Style1 30 hari", "BulletSpan Paket bulanan: 30 hari", "QuoteSpan Kode hanya berlaku untuk satu perangkat.")));
	}

	@Test
	public void withoutAnAccountShowsDashesAndHidesTheInfo() throws Exception {
		// With nothing stored, code and expiry show a dash, info is empty and both info views are
		// GONE, giving 88.
		assertEquals("—|—||88", shown(open(false)));
	}

	@Test
	public void copyPutsTheCodeOnTheClipboardAndCloseDismisses() throws Exception {
		AccountDialogFragment fragment = open(true);
		fragment.binding.buttonCopy.performClick();
		ClipboardManager clipboard = (ClipboardManager) fragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals("BTS-2041", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
		MainActivity activity = (MainActivity) fragment.requireActivity();
		fragment.binding.buttonClose.performClick();
		MainActivityTest.idle();
		// Close removes the fragment only after the main looper runs, so the tag then finds
		// nothing.
		assertNull(activity.getSupportFragmentManager().findFragmentByTag("account"));
	}

	@Test
	public void rendersEachBlockKindWhateverTheLineBreaks() throws Exception {
		// Mixes \r\n, \n and \r line endings. The expected text shows several effects: soft breaks
		// become spaces, two trailing spaces make a hard break and the closing ## is dropped. The
		// ordered list keeps its 3) and 4) markers, the rule renders as a no-break space and the
		// fenced code stays unparsed.
		Spanned text = render("## Judul ##\r\nsatu\ndua  \rtiga\r\n\r\n- a\n  - b\r- c\n\n3) x\n4) y\n\n> kutip\n> lanjut\n\n***\n\n```java\n*bukan* `kode`\n```");
		assertEquals("Judul\n\nsatu dua\ntiga\n\na\nb\nc\n\n3) x\n4) y\n\nkutip lanjut\n\n\u00a0\n\n*bukan* `kode`", text.toString());
		assertTrue(spans(text).containsAll(List.of("RelativeSizeSpan Judul", "BulletSpan a\nb", "BulletSpan b", "BulletSpan c", "Standard 3) x", "QuoteSpan kutip lanjut", "TypefaceSpan *bukan* `kode`")));
	}

	@Test
	public void rendersNestedEmphasisCodeLinksAndStrikethrough() throws Exception {
		Spanned text = render("***dua*** *a **b** c* `x*y*` [situs *kami*](http://w.example \"t\") ~~lama~~ ~satu~ **tak tutup");
		assertEquals("dua a b c x*y* situs kami lama ~satu~ **tak tutup", text.toString());
		// The list is compared in exact order. ***dua*** gets both bold and italic, and the inline
		// code gets a typeface span and a background span. The link keeps its inner italic, while
		// the single tilde and the unclosed ** stay literal.
		assertEquals(List.of("Style1 dua", "Style2 dua", "Style1 b", "Style2 a b c", "TypefaceSpan x*y*", "BackgroundColorSpan x*y*", "Style2 kami", "http://w.example situs kami", "StrikethroughSpan lama"), spans(text));
	}
}
